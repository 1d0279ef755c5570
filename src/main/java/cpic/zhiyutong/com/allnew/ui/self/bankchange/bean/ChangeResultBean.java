package cpic.zhiyutong.com.allnew.ui.self.bankchange.bean;

public class ChangeResultBean {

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

        private String applyNo;

        public String getApplyNo() {
            return applyNo;
        }
    }
}
