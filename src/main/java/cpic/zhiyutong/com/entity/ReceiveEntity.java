/*
 * Carries a list of ItemBean rows on top of whatever AbsReEntity provides, and both the outer
 * class and ItemBean implement Serializable. Each ItemBean is a flat bag of String fields with
 * get/set pairs and no validation, so every getter returns null until its setter is called.
 * setItem stores the caller's list reference directly, so later changes to that list show through
 * getItem().
 */
package cpic.zhiyutong.com.entity;

import java.io.Serializable;
import java.util.List;

public class ReceiveEntity extends AbsReEntity implements Serializable {

    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public static class ItemBean implements Serializable{

        /**
         * SumCurFundAmt starts with a capital letter, unlike its siblings, while its accessors are
         * getSumCurFundAmt and setSumCurFundAmt; the amount is held as text, so any arithmetic
         * needs parsing by the caller.
         */
        private String SumCurFundAmt;
        private String contractsCode;
        private String isManqi;//是否满期
        public String getIsManqi(){
            return isManqi;
        }
        public void setIsManqi(String isManqi){
            this.isManqi=isManqi;
        }
        /**
         * Fields declared after the isManqi accessors are still visible to every method of the
         * class, so their position has no effect on behaviour.
         */
        private String productName;
        private String companyName;
        /**
         * pratyNo and partyNo are two separate fields with separate accessors; setting one leaves
         * the other unchanged.
         */
        private String pratyNo;
        private String partyNo;//险种号码
        private String status;
        private String acctOrgId;//账户id
        /**
         * applyIntegerend and applyIntend are likewise independent, and each keeps only its own
         * value.
         */
        private String applyIntegerend;
        private String applyIntend;//申请非整回状态
        private String isGetMq;
        private String priceDate;
        public String getApplyIntend(){
            return applyIntend;
        }
        public void setApplyIntend(String applyIntend){
            this.applyIntend = applyIntend;
        }
        public String getIsGetMq() {
            return isGetMq;
        }

        public void setIsGetMq(String isGetMq) {
            this.isGetMq = isGetMq;
        }

        public String getPriceDate() {
            return priceDate;
        }

        public void setPriceDate(String priceDate) {
            this.priceDate = priceDate;
        }

        public String getContractsCode() {
            return contractsCode;
        }

        public void setContractsCode(String contractsCode) {
            this.contractsCode = contractsCode;
        }

        public String getSumCurFundAmt() {
            return SumCurFundAmt;
        }

        public void setSumCurFundAmt(String SumCurFundAmt) {
            this.SumCurFundAmt = SumCurFundAmt;
        }
        public String getApplyIntegerend() {
            return applyIntegerend;
        }

        public void setApplyIntegerend(String applyIntegerend) {
            this.applyIntegerend = applyIntegerend;
        }
        public  String getAcctOrgId(){
            return  acctOrgId;
        }

        public void setAcctOrgId(String acctOrgId) {
            this.acctOrgId = acctOrgId;
        }

        public String getPratyNo() {
            return pratyNo;
        }

        public void setPratyNo(String pratyNo) {
            this.pratyNo = pratyNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPartyNo() {
            return partyNo;
        }

        public void setPartyNo(String partyNo){
            this.partyNo = partyNo;
        }
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
