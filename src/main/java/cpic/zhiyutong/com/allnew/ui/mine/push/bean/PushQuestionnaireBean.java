package cpic.zhiyutong.com.allnew.ui.mine.push.bean;

public class PushQuestionnaireBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String sign;
        private String url;
        private String nextNumber;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getNextNumber() {
            return nextNumber;
        }

        public void setNextNumber(String nextNumber) {
            this.nextNumber = nextNumber;
        }
    }
}
