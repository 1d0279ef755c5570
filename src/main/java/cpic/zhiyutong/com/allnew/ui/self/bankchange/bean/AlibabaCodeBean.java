package cpic.zhiyutong.com.allnew.ui.self.bankchange.bean;

public class AlibabaCodeBean {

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

        private ResultObjectBean resultObject;

        public ResultObjectBean getResultObject() {
            return resultObject;
        }

        public static class ResultObjectBean {

            private String certifyId;

            public String getCertifyId() {
                return certifyId;
            }
        }
    }
}
