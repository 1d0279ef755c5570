package cpic.zhiyutong.com.allnew.ui.self.fallback.bean;

import java.io.Serializable;

public class FallBackOrderBean {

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

    public static class ItemBean implements Serializable {

        private String result;
        private String applyNo;
        private String backOutDate;
        private String insuredName;
        private String treatmentDate;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public String getBackOutDate() {
            return backOutDate;
        }

        public void setBackOutDate(String backOutDate) {
            this.backOutDate = backOutDate;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getTreatmentDate() {
            return treatmentDate;
        }

        public void setTreatmentDate(String treatmentDate) {
            this.treatmentDate = treatmentDate;
        }
    }
}
