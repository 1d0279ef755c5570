package cpic.zhiyutong.com.allnew.ui.mine.policylist.bean;

public class PolicyQueryDownBean {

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

        private String downLoadUrl;
        private String shortLink;
        private String tkxzDownLoadUrl;

        public String getDownLoadUrl() {
            return downLoadUrl;
        }

        public String getShortLink() {
            return shortLink;
        }

        public String getTkxzDownLoadUrl() {
            return tkxzDownLoadUrl;
        }
    }
}
