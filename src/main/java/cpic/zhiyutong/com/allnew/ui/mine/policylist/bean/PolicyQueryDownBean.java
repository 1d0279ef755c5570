package cpic.zhiyutong.com.allnew.ui.mine.policylist.bean;

public class PolicyQueryDownBean {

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

        private String downLoadUrl;
        private String shortLink;
        private String tkxzDownLoadUrl;

        public String getDownLoadUrl() {
            return downLoadUrl;
        }

        public void setDownLoadUrl(String downLoadUrl) {
            this.downLoadUrl = downLoadUrl;
        }

        public String getShortLink() {
            return shortLink;
        }

        public void setShortLink(String shortLink) {
            this.shortLink = shortLink;
        }

        public String getTkxzDownLoadUrl() {
            return tkxzDownLoadUrl;
        }

        public void setTkxzDownLoadUrl(String tkxzDownLoadUrl) {
            this.tkxzDownLoadUrl = tkxzDownLoadUrl;
        }
    }
}
