package cpic.zhiyutong.com.allnew.ui.mine.policylist.bean;

public class PolicyQueryApplyBean {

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

        private String invoiceCode;
        private String invoiceNo;
        private String taxpayerNo;

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public String getTaxpayerNo() {
            return taxpayerNo;
        }
    }
}
