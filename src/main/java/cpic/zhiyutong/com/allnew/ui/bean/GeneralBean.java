package cpic.zhiyutong.com.allnew.ui.bean;

public class GeneralBean {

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
        private String msg;

        public String getIsSuc() {
            return isSuc;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static class ItemBean {

        private String status;

        public String getStatus() {
            return status;
        }
    }
}
