/*
 * Holds a list of ItemBean rows on top of AbsReEntity, each with seven string fields. getItem
 * returns the same list that setItem stored, and returns null until it has been set.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

public class ClaimQueryItem extends AbsReEntity {

    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * payAmount is text, so totals or comparisons need parsing first, and a malformed amount is
     * kept as given. applyDate and approvalDate are likewise unchecked strings.
     */
    public static class ItemBean {

        private String payAmount;
        private String billNumber;
        private String approvalDate;
        private String transferResult;
        private String insuredName;
        private String regNo;
        private String applyDate;

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getBillNumber() {
            return billNumber;
        }

        public void setBillNumber(String billNumber) {
            this.billNumber = billNumber;
        }

        public String getApprovalDate() {
            return approvalDate;
        }

        public void setApprovalDate(String approvalDate) {
            this.approvalDate = approvalDate;
        }

        public String getTransferResult() {
            return transferResult;
        }

        public void setTransferResult(String transferResult) {
            this.transferResult = transferResult;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getRegNo() {
            return regNo;
        }

        public void setRegNo(String regNo) {
            this.regNo = regNo;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }
    }
}
