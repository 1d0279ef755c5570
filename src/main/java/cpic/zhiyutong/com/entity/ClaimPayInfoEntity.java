/*
 * Holds a list of ClaimPayInfo rows, each a set of twelve string fields, on top of whatever
 * AbsReEntity supplies. getItem returns the stored list itself, not a copy, so changes made
 * through it are seen by every holder. Before setItem runs, getItem returns null rather than an
 * empty list.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

public class ClaimPayInfoEntity extends AbsReEntity{

    private List<ClaimPayInfo> item;

    public List<ClaimPayInfo> getItem() {
        return item;
    }

    public void setItem(List<ClaimPayInfo> item) {
        this.item = item;
    }

    /**
     * Every field is kept as text, including amounts, dates and row numbers, so nothing here
     * checks a date format or a numeric value. transferAmount must be parsed before any
     * arithmetic. myRownum compares as text unless converted first, so "10" sorts before "9".
     */
    public static class ClaimPayInfo {

        private String payeeName;
        private String accCode;
        private String myRownum;
        private String transferDate;
        private String accountDate;
        private String accName;
        private String certiCode;
        private String transferAmount;
        private String transferResult;
        private String failCause;
        private String accBank;
        private String certiType;

        public String getPayeeName() {
            return payeeName;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public String getAccCode() {
            return accCode;
        }

        public void setAccCode(String accCode) {
            this.accCode = accCode;
        }

        public String getMyRownum() {
            return myRownum;
        }

        public void setMyRownum(String myRownum) {
            this.myRownum = myRownum;
        }

        public String getTransferDate() {
            return transferDate;
        }

        public void setTransferDate(String transferDate) {
            this.transferDate = transferDate;
        }

        public String getAccountDate() {
            return accountDate;
        }

        public void setAccountDate(String accountDate) {
            this.accountDate = accountDate;
        }

        public String getAccName() {
            return accName;
        }

        public void setAccName(String accName) {
            this.accName = accName;
        }

        public String getCertiCode() {
            return certiCode;
        }

        public void setCertiCode(String certiCode) {
            this.certiCode = certiCode;
        }

        public String getTransferAmount() {
            return transferAmount;
        }

        public void setTransferAmount(String transferAmount) {
            this.transferAmount = transferAmount;
        }

        /**
         * transferResult and failCause are set independently and the class does not tie them
         * together, so a row can carry a failCause whatever transferResult holds.
         */
        public String getTransferResult() {
            return transferResult;
        }

        public void setTransferResult(String transferResult) {
            this.transferResult = transferResult;
        }

        public String getFailCause() {
            return failCause;
        }

        public void setFailCause(String failCause) {
            this.failCause = failCause;
        }

        public String getAccBank() {
            return accBank;
        }

        public void setAccBank(String accBank) {
            this.accBank = accBank;
        }

        public String getCertiType() {
            return certiType;
        }

        public void setCertiType(String certiType) {
            this.certiType = certiType;
        }
    }
}
