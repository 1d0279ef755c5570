/*
 * Holds one product purchase record: the outer type keeps a single ItemBean of product,
 * recruitment-period, balance and order strings, and that bean holds a FundsInfo with bank and
 * account-holder fields. Every value is a String, including dates, ratios and amounts, so callers
 * parse them before comparing or computing. All three types implement Serializable, so writing the
 * outer object also writes the FundsInfo and every string inside it.
 */
package cpic.zhiyutong.com.entity;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class layout. Changing fields in
 * ItemBean or FundsInfo changes their computed values and breaks reading copies serialized before
 * the change.
 */
public class ProductEntity extends AbsReEntity implements Serializable {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    /**
     * Mixes product terms, such as productStartdate, productEnddate, annualRatio and recruitment
     * start and end, with per-purchase data like buyCount, purchurseAmount, allotNo, fundOrderId
     * and tradeAcco, all in one flat bean.
     */
    public static class ItemBean implements Serializable {

        private String recruitmentEnd;
        private String isOping;
        private String balance;
        private String productStartdate;
        private String productEnddate;
        private String percentmoney;
        private String productDeadline;
        private String buyCount;
        /**
         * deductStatus and isOping are strings rather than booleans, so a check must compare
         * against the exact text received, and null means never set, not false.
         */
        private String deductStatus;
        /**
         * annualRatio and percentmoney are text, and this class does not fix whether they hold
         * "3.5" or "3.5%", so parsing code must handle the form it actually receives.
         */
        private String annualRatio;
        /**
         * Null until setFundsInfo runs; calling getFundsInfo().getBankNo() without a null check
         * throws NullPointerException when no FundsInfo was set.
         */
        private FundsInfo fundsInfo;
        private String recruitmentStart;
        /**
         * purchurseAmount keeps its spelling in getPurchurseAmount and setPurchurseAmount, so a
         * rename has to touch the field and both accessors together.
         */
        private String purchurseAmount;
        private String fundName;
        private String message;
        private String allotNo;
        private String fundOrderId;
        private String tradeAcco;//交易账号

        public String getProductDeadline() {
            return productDeadline;
        }

        public void setProductDeadline(String productDeadline) {
            this.productDeadline = productDeadline;
        }

        public String getRecruitmentStart() {
            return recruitmentStart;
        }

        public void setRecruitmentStart(String recruitmentStart) {
            this.recruitmentStart = recruitmentStart;
        }

        public String getAnnualRatio() {
            return annualRatio;
        }

        public void setAnnualRatio(String annualRatio) {
            this.annualRatio = annualRatio;
        }

        public String getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(String buyCount) {
            this.buyCount = buyCount;
        }

        public String getProductStartdate() {
            return productStartdate;
        }

        public void setProductStartdate(String productStartdate) {
            this.productStartdate = productStartdate;
        }

        public String getPurchurseAmount() {
            return purchurseAmount;
        }

        public void setPurchurseAmount(String purchurseAmount) {
            this.purchurseAmount = purchurseAmount;
        }

        public String getProductEnddate() {
            return productEnddate;
        }

        public void setProductEnddate(String productEnddate) {
            this.productEnddate = productEnddate;
        }

        public String getFundName() {
            return fundName;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public String getRecruitmentEnd() {
            return recruitmentEnd;
        }

        public void setRecruitmentEnd(String recruitmentEnd) {
            this.recruitmentEnd = recruitmentEnd;
        }

        public String getIsOping() {
            return isOping;
        }

        public void setIsOping(String isOping) {
            this.isOping = isOping;
        }

        public String getPercentmoney() {
            return percentmoney;
        }

        public void setPercentmoney(String percentmoney) {
            this.percentmoney = percentmoney;
        }

        public FundsInfo getFundsInfo() {
            return fundsInfo;
        }

        public void setFundsInfo(FundsInfo fundsInfo) {
            this.fundsInfo = fundsInfo;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getDeductStatus() {
            return deductStatus;
        }

        public void setDeductStatus(String deductStatus) {
            this.deductStatus = deductStatus;
        }

        public String getAllotNo() {
            return allotNo;
        }

        public void setAllotNo(String allotNo) {
            this.allotNo = allotNo;
        }

        public String getFundOrderId() {
            return fundOrderId;
        }

        public void setFundOrderId(String fundOrderId) {
            this.fundOrderId = fundOrderId;
        }

        public String getTradeAcco() {
            return tradeAcco;
        }

        public void setTradeAcco(String tradeAcco) {
            this.tradeAcco = tradeAcco;
        }

        /**
         * Groups bankNo, bankCode, bankName, realName, idNo and mp strings for the purchase.
         * productToken also appears on ProductInfo, but nothing here ties the two values together.
         */
        public static class FundsInfo implements Serializable {
            /**
             * fundCode, fundClientInfoId and billCompanyId are strings, so a value such as "007"
             * keeps its leading zeros instead of becoming 7.
             */
            private String fundCode;
            private String productToken;
            /**
             * 银行卡号
             */
            private String bankNo;
            private String realName;
            private String mp;
            private String bankCode;
            private String idNo;
            private String fundClientInfoId;
            private String billCompanyId;
            private String bankName;

            public String getIdNo() {
                return idNo;
            }

            public void setIdNo(String idNo) {
                this.idNo = idNo;
            }

            public String getProductToken() {
                return productToken;
            }

            public void setProductToken(String productToken) {
                this.productToken = productToken;
            }

            public String getBankNo() {
                return bankNo;
            }

            public void setBankNo(String bankNo) {
                this.bankNo = bankNo;
            }

            public String getMp() {
                return mp;
            }

            public void setMp(String mp) {
                this.mp = mp;
            }

            public String getFundCode() {
                return fundCode;
            }

            public void setFundCode(String fundCode) {
                this.fundCode = fundCode;
            }

            public String getBillCompanyId() {
                return billCompanyId;
            }

            public void setBillCompanyId(String billCompanyId) {
                this.billCompanyId = billCompanyId;
            }

            public String getFundClientInfoId() {
                return fundClientInfoId;
            }

            public void setFundClientInfoId(String fundClientInfoId) {
                this.fundClientInfoId = fundClientInfoId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

        }
    }
}
