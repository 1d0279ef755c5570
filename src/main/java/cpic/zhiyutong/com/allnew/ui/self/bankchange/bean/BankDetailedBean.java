/*
 * Holds a bank-detail result as plain mutable data: an ErrorBean status block and a list of
 * ItemBean records, filled only through setters and read only through getters. No method computes,
 * validates or converts anything, and every field reads null until set. The nested ErrorBean and
 * ItemBean are different types from the like-named nested classes of InsurancePolicyListBean, so
 * code that uses both must qualify each by its outer class.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bean;

import java.util.List;

public class BankDetailedBean {
    /**
     * Status block; it stays null if setError never runs, so reading isSuc or name through it
     * needs a null check first.
     */
    private ErrorBean error;
    /**
     * The list reference is stored and returned as is, with no copy. Entries added or removed
     * through the list that getItem returns show up in this bean and in any other holder of the
     * same list, and an unset list reads null, not empty.
     */
    private List<ItemBean> item;

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * isSuc is a String, not a boolean, so success tests must compare text, and an absent value
     * reads null rather than false.
     */
    public static class ErrorBean {
        private String isSuc;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsSuc() {
            return isSuc;
        }

        public void setIsSuc(String isSuc) {
            this.isSuc = isSuc;
        }
    }

    /**
     * One record of String fields with no derived values. The payer fields (payerCertiCode,
     * payerCertiType, payerGender, payerBirthdate) are kept apart from certiCode, certiType,
     * gender and birthday, and setting one group never fills the other.
     */
    public static class ItemBean {
        private String accCode;
        /**
         * Dates such as birthday and payerBirthdate are plain strings; nothing here parses or
         * checks their format, so any text is accepted.
         */
        private String birthday;
        private String accLocalId;
        private String payerCertiCode;
        private String payerCertiType;
        private String certiCode;
        private String state;
        private String polNo;
        private String payerGender;
        private String certiType;
        private String accCityId;
        private String accType;
        private String accBankName;
        private String insuSeq;
        private String accName;
        private String gender;
        private String payerBirthdate;
        /**
         * accBank, accBankCode and accBankName are three independent strings; updating one leaves
         * the others unchanged, so code that switches the bank must set each one it later reads.
         */
        private String accBank;
        private String accBankCode;

        public String getAccCode() {
            return accCode;
        }

        public void setAccCode(String accCode) {
            this.accCode = accCode;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAccLocalId() {
            return accLocalId;
        }

        public void setAccLocalId(String accLocalId) {
            this.accLocalId = accLocalId;
        }

        public String getPayerCertiCode() {
            return payerCertiCode;
        }

        public void setPayerCertiCode(String payerCertiCode) {
            this.payerCertiCode = payerCertiCode;
        }

        public String getPayerCertiType() {
            return payerCertiType;
        }

        public void setPayerCertiType(String payerCertiType) {
            this.payerCertiType = payerCertiType;
        }

        public String getCertiCode() {
            return certiCode;
        }

        public void setCertiCode(String certiCode) {
            this.certiCode = certiCode;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getPolNo() {
            return polNo;
        }

        public void setPolNo(String polNo) {
            this.polNo = polNo;
        }

        public String getPayerGender() {
            return payerGender;
        }

        public void setPayerGender(String payerGender) {
            this.payerGender = payerGender;
        }

        public String getCertiType() {
            return certiType;
        }

        public void setCertiType(String certiType) {
            this.certiType = certiType;
        }

        public String getAccCityId() {
            return accCityId;
        }

        public void setAccCityId(String accCityId) {
            this.accCityId = accCityId;
        }

        public String getAccType() {
            return accType;
        }

        public void setAccType(String accType) {
            this.accType = accType;
        }

        public String getAccBankName() {
            return accBankName;
        }

        public void setAccBankName(String accBankName) {
            this.accBankName = accBankName;
        }

        public String getInsuSeq() {
            return insuSeq;
        }

        public void setInsuSeq(String insuSeq) {
            this.insuSeq = insuSeq;
        }

        public String getAccName() {
            return accName;
        }

        public void setAccName(String accName) {
            this.accName = accName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        /**
         * Returns the payer's own value as stored; it is not filled from birthday when null.
         */
        public String getPayerBirthdate() {
            return payerBirthdate;
        }

        public void setPayerBirthdate(String payerBirthdate) {
            this.payerBirthdate = payerBirthdate;
        }

        public String getAccBank() {
            return accBank;
        }

        public void setAccBank(String accBank) {
            this.accBank = accBank;
        }

        public String getAccBankCode() {
            return accBankCode;
        }

        public void setAccBankCode(String accBankCode) {
            this.accBankCode = accBankCode;
        }
    }
}
