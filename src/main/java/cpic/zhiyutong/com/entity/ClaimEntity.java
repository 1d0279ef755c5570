/*
 * Claim-detail response whose item is a list of case rows directly, not an object wrapping a list
 * as in the other responses here, so getItem() returns the rows themselves.
 */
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

    public static class ClaimEntityItem {

        private String policyNo;
        private String hospitalName;//就诊医院
        private String treatmentDate;//就诊时间
        /**
         * Amounts are text, so sums or comparisons need parsing, and an absent value is null
         * rather than zero.
         */
        private String applyAmount;//申请金额
        private String payAmount;//赔付金额
        private String caseResult;//案件结论
        private String resultNotes;//结论说明

        public String getPolicyNo() {
            return policyNo;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getTreatmentDate() {
            return treatmentDate;
        }

        public String getApplyAmount() {
            return applyAmount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getCaseResult() {
            return caseResult;
        }

        public String getResultNotes() {
            return resultNotes;
        }
    }
}
