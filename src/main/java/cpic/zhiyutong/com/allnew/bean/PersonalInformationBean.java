package cpic.zhiyutong.com.allnew.bean;

public class PersonalInformationBean {

    private ErrorBean error;
    private ItemBean item;

    public ErrorBean getError() {
        return error;
    }

    public ItemBean getItem() {
        return item;
    }

    public static class ErrorBean {

        private String isSuc;

        public String getIsSuc() {
            return isSuc;
        }
    }

    public static class ItemBean {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
