/*
 * Response model, outside AbsReEntity, whose payload sits under data rather than item. data
 * carries three strings, sign, url and nextNumber, each null when its key is absent.
 */
package cpic.zhiyutong.com.allnew.ui.mine.push.bean;

public class PushQuestionnaireBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String sign;
        private String url;
        private String nextNumber;

        public String getSign() {
            return sign;
        }

        public String getUrl() {
            return url;
        }

        public String getNextNumber() {
            return nextNumber;
        }
    }
}
