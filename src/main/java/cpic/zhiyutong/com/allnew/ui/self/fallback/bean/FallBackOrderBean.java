package cpic.zhiyutong.com.allnew.ui.self.fallback.bean;

import java.io.Serializable;

public class FallBackOrderBean {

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

    public static class ItemBean implements Serializable {

        private String result;
        private String applyNo;
        private String backOutDate;
        private String insuredName;
        private String treatmentDate;

        public String getResult() {
            return result;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public String getBackOutDate() {
            return backOutDate;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public String getTreatmentDate() {
            return treatmentDate;
        }
    }
}
