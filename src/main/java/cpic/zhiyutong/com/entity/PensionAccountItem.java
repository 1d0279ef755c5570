/*
 * Describes a pension account holder and that holder's linked accounts. The item carries identity,
 * certificate expiry, nationality, address and occupation strings, plus a list of account entries.
 * Each entry pairs bank details with fund and trade account identifiers and extra declaration
 * fields. The entry type has setters for most fields, which lets callers fill in or edit entries.
 * tradeAccount has a getter but no setter, while operateType through transPwd have setters but no
 * getters.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 养老金账户 ZYT_TB_034 的返回
 */
public class PensionAccountItem extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    /**
     * Holder-level fields are read-only strings. Names such as id_enddate and ofund_prof_code keep
     * their underscores, and their getters match them exactly.
     */
    public static class ItemBean {

        private String userName;
        private String certiCode;
        private String certiType;
        private String expriresway;//证件有效期方式
        /**
         * Stored as text, with no date type or format check here, so parse it wherever a real date
         * is needed.
         */
        private String id_enddate;//证件到期日
        private String fund_nationality;//国籍
        /**
         * A single string covering all three administrative levels rather than three separate
         * fields, so callers split it themselves.
         */
        private String addressCode;//省-市-区
        private String address;
        private String ofund_prof_code;//职业
        /**
         * Null rather than empty when nothing fills it; check it before iterating.
         */
        private List<PensionAccountListBean> pensionAccountList;

        public String getUserName() {
            return userName;
        }

        public String getCertiCode() {
            return certiCode;
        }

        public String getCertiType() {
            return certiType;
        }

        public String getExpriresway() {
            return expriresway;
        }

        public String getId_enddate() {
            return id_enddate;
        }

        public String getFund_nationality() {
            return fund_nationality;
        }

        public String getAddressCode() {
            return addressCode;
        }

        public String getAddress() {
            return address;
        }

        public String getOfund_prof_code() {
            return ofund_prof_code;
        }

        public List<PensionAccountListBean> getPensionAccountList() {
            return pensionAccountList;
        }

        /**
         * One linked account. Its setters let a caller fill in or change fields, such as the
         * default flag or the password, on an existing entry.
         */
        public static class PensionAccountListBean {

            private String bankName;
            private String bankCode;
            private String bankAccount;//银行账号
            private String mp;
            /**
             * A string flag: "1".equals(isDefault) marks the default account. Any other value,
             * including null, means the account is not the default.
             */
            private String isDefault;//1 默认账户
            private String fundAccount;//基金账号
            private String fundClientInfoId;
            /**
             * Can be read but has no setter, so this class offers no way to change it.
             */
            private String tradeAccount;
            private String operateType;//操作类型
            private String taxdweller;//税收居民身份
            private String userName;
            private String clientName;
            private String clientFullName;
            private String bankAccountName;
            private String certiType;
            private String capitalMode;
            private String certiCode;
            /**
             * Has a setter and no getter, so once set it cannot be read back through this class.
             */
            private String transPwd;//交易密码

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public String getMp() {
                return mp;
            }

            public void setMp(String mp) {
                this.mp = mp;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }

            public String getFundAccount() {
                return fundAccount;
            }

            public void setFundAccount(String fundAccount) {
                this.fundAccount = fundAccount;
            }

            public String getFundClientInfoId() {
                return fundClientInfoId;
            }

            public void setFundClientInfoId(String fundClientInfoId) {
                this.fundClientInfoId = fundClientInfoId;
            }

            public String getTradeAccount() {
                return tradeAccount;
            }

            public void setOperateType(String operateType) {
                this.operateType = operateType;
            }

            public void setTaxdweller(String taxdweller) {
                this.taxdweller = taxdweller;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setClientName(String clientName) {
                this.clientName = clientName;
            }

            public void setClientFullName(String clientFullName) {
                this.clientFullName = clientFullName;
            }

            public void setBankAccountName(String bankAccountName) {
                this.bankAccountName = bankAccountName;
            }

            public void setCertiType(String certiType) {
                this.certiType = certiType;
            }

            public void setCapitalMode(String capitalMode) {
                this.capitalMode = capitalMode;
            }

            public void setCertiCode(String certiCode) {
                this.certiCode = certiCode;
            }

            public void setTransPwd(String transPwd) {
                this.transPwd = transPwd;
            }
        }
    }
}
