package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 理赔案件明细 KHT028 的返回
 */
public class ClaimEntity extends AbsReEntity {

    private List<ClaimEntityItem> item;

    public List<ClaimEntityItem> getItem() {
        return item;
    }

    public void setItem(List<ClaimEntityItem> item) {
        this.item = item;
    }

    public static class ClaimEntityItem {

        private String policyNo;
        private String hospitalName;//就诊医院
        private String treatmentDate;//就诊时间
        private String applyAmount;//申请金额
        private String payAmount;//赔付金额
        private String caseResult;//案件结论
        private String resultNotes;//结论说明

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getTreatmentDate() {
            return treatmentDate;
        }

        public void setTreatmentDate(String treatmentDate) {
            this.treatmentDate = treatmentDate;
        }

        public String getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(String applyAmount) {
            this.applyAmount = applyAmount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getCaseResult() {
            return caseResult;
        }

        public void setCaseResult(String caseResult) {
            this.caseResult = caseResult;
        }

        public String getResultNotes() {
            return resultNotes;
        }

        public void setResultNotes(String resultNotes) {
            this.resultNotes = resultNotes;
        }
    }
}
