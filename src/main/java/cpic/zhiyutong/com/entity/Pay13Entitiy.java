/*
 * Models a pending-order payment response. One item holds the pay details, a company logo and
 * name, and two code lists for banks and certificate types. PayBean gathers the order, policy,
 * product, payer and captcha fields as strings, keeping upper-case names such as AMOUNT and FKRMC.
 * No class here has setters, and the data is read only through the getters that exist. A null
 * item, PAY or list simply means nothing filled it.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 待支付订单 ZYT_TF_013 的返回
 */
public class Pay13Entitiy extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    /**
     * Each list field defaults to null, not to an empty list, so null-check it before looping.
     */
    public static class ItemBean {

        /**
         * Holds the order's payment details as strings; parse AMOUNT before doing any arithmetic
         * with it.
         */
        private PayBean PAY;//支付信息
        private String logo;
        private String companyName;
        private List<BankListBean> bankList;
        private List<CertiTypeListBean> certiTypeList;

        public PayBean getPAY() {
            return PAY;
        }

        public String getLogo() {
            return logo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public List<CertiTypeListBean> getCertiTypeList() {
            return certiTypeList;
        }

        public static class PayBean {

            /**
             * AMOUNT is text, so a free order is found by comparing it with the string "0". A
             * value such as "0.00" is not equal to "0" and would not count as free.
             */
            private String AMOUNT;//金额 "0" 为免费
            private String CAPTCHA;
            private String certiCode;
            private String certiType;
            private String FKRMC;//付款人名称
            private String InsRelation;
            private String orderCode;
            private String policyCode;
            private String productName;
            private String productToken;

            public String getAMOUNT() {
                return AMOUNT;
            }

            public String getCAPTCHA() {
                return CAPTCHA;
            }

            public String getCertiCode() {
                return certiCode;
            }

            public String getCertiType() {
                return certiType;
            }

            public String getFKRMC() {
                return FKRMC;
            }

            public String getInsRelation() {
                return InsRelation;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getPolicyCode() {
                return policyCode;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductToken() {
                return productToken;
            }
        }

        public static class BankListBean {

            private String codeName;
            private String codeValue;
        }

        public static class CertiTypeListBean {

            private String codeName;
            private String codeValue;

            public String getCodeName() {
                return codeName;
            }

            public String getCodeValue() {
                return codeValue;
            }
        }
    }
}
