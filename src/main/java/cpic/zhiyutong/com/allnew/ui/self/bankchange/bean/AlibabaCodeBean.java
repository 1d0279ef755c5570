package cpic.zhiyutong.com.allnew.ui.self.bankchange.bean;

public class AlibabaCodeBean {

    private ErrorBean error;
    private ItemBean item;

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ErrorBean {

        private String isSuc;
        private String msg;

        public String getIsSuc() {
            return isSuc;
        }

        public void setIsSuc(String isSuc) {
            this.isSuc = isSuc;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public static class ItemBean {

        private ResultObjectBean resultObject;

        public ResultObjectBean getResultObject() {
            return resultObject;
        }

        public void setResultObject(ResultObjectBean resultObject) {
            this.resultObject = resultObject;
        }

        public static class ResultObjectBean {

            private String certifyId;

            public String getCertifyId() {
                return certifyId;
            }

            public void setCertifyId(String certifyId) {
                this.certifyId = certifyId;
            }
        }
    }
}
