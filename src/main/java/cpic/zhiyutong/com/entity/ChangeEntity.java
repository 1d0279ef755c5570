/*
 * Response with a list of ItemBean rows, each a flat set of String fields: organisation id, an
 * amount, company and product names, status, fund details and a contract code. All values are
 * text, including numbers like "5000", and nothing is checked or derived; fields missing from the
 * payload stay null. Some fields are declared among the accessors, so read the whole class to see
 * them all.
 */
package cpic.zhiyutong.com.entity;

import java.io.Serializable;
import java.util.List;

public class ChangeEntity extends AbsReEntity implements Serializable {

    /**
     * item : [{"acctOrgId":"31103001","applyIntegerend":"5000","companyName":"测试支付保险股份有限公司","productName":"领航稳健型","status":"1"}]
     */

    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * The sample shows only five keys; the fund, party, invest and contract fields stay null when
     * a payload omits them.
     */
    public static class ItemBean implements Serializable {
        /**
         * acctOrgId : 31103001
         * applyIntegerend : 5000
         * companyName : 测试支付保险股份有限公司
         * productName : 领航稳健型
         * status : 1
         */

        private String acctOrgId;
        /**
         * Holds a number as text, "5000" in the sample; parse before arithmetic.
         */
        private String applyIntegerend;
        private String companyName;
        private String partyNo;
        /**
         * A separate field from partyNo with its own getPratyNo and setPratyNo, so setting one
         * never changes the other.
         */
        private String pratyNo;
        private String productName;
        /**
         * Status code as text, "1" in the sample, so compare with equals.
         */
        private String status;
        private String fundName;
        /**
         * investRate and investSum are Strings too; no relation between them is computed here.
         */
        private String investRate;

        public String getInvestSum() {
            return investSum;
        }

        public void setInvestSum(String investSum) {
            this.investSum = investSum;
        }

        public String getFundId() {
            return fundId;
        }

        public void setFundId(String fundId) {
            this.fundId = fundId;
        }

        private String investSum;

        public String getContractsCode() {
            return contractsCode;
        }

        public void setContractsCode(String contractsCode) {
            this.contractsCode = contractsCode;
        }

        /**
         * contractsCode and fundId are declared after their accessors; Java allows that, and they
         * behave like the other fields.
         */
        private String contractsCode;

        private String fundId;

        public String getFundName() {
            return fundName;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public String getInvestRate() {
            return investRate;
        }

        public void setInvestRate(String investRate) {
            this.investRate = investRate;
        }

        public String getApplyIntegerend() {
            return applyIntegerend;
        }

        public void setApplyIntegerend(String applyIntegerend) {
            this.applyIntegerend = applyIntegerend;
        }

        public String getAcctOrgId() {
            return acctOrgId;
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

        public void setPartyNo(String partyNo) {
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
