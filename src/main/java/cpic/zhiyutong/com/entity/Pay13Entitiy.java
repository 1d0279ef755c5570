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

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {

        private PayBean PAY;//支付信息
        private String logo;
        private String companyName;
        private List<BankListBean> bankList;
        private List<CertiTypeListBean> certiTypeList;

        public PayBean getPAY() {
            return PAY;
        }

        public void setPAY(PayBean PAY) {
            this.PAY = PAY;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public void setBankList(List<BankListBean> bankList) {
            this.bankList = bankList;
        }

        public List<CertiTypeListBean> getCertiTypeList() {
            return certiTypeList;
        }

        public void setCertiTypeList(List<CertiTypeListBean> certiTypeList) {
            this.certiTypeList = certiTypeList;
        }

        public static class PayBean {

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

            public void setAMOUNT(String AMOUNT) {
                this.AMOUNT = AMOUNT;
            }

            public String getCAPTCHA() {
                return CAPTCHA;
            }

            public void setCAPTCHA(String CAPTCHA) {
                this.CAPTCHA = CAPTCHA;
            }

            public String getCertiCode() {
                return certiCode;
            }

            public void setCertiCode(String certiCode) {
                this.certiCode = certiCode;
            }

            public String getCertiType() {
                return certiType;
            }

            public void setCertiType(String certiType) {
                this.certiType = certiType;
            }

            public String getFKRMC() {
                return FKRMC;
            }

            public void setFKRMC(String FKRMC) {
                this.FKRMC = FKRMC;
            }

            public String getInsRelation() {
                return InsRelation;
            }

            public void setInsRelation(String InsRelation) {
                this.InsRelation = InsRelation;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getPolicyCode() {
                return policyCode;
            }

            public void setPolicyCode(String policyCode) {
                this.policyCode = policyCode;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductToken() {
                return productToken;
            }

            public void setProductToken(String productToken) {
                this.productToken = productToken;
            }
        }

        public static class BankListBean {

            private String codeName;
            private String codeValue;

            public String getCodeName() {
                return codeName;
            }

            public void setCodeName(String codeName) {
                this.codeName = codeName;
            }

            public String getCodeValue() {
                return codeValue;
            }

            public void setCodeValue(String codeValue) {
                this.codeValue = codeValue;
            }
        }

        public static class CertiTypeListBean {

            private String codeName;
            private String codeValue;

            public String getCodeName() {
                return codeName;
            }

            public void setCodeName(String codeName) {
                this.codeName = codeName;
            }

            public String getCodeValue() {
                return codeValue;
            }

            public void setCodeValue(String codeValue) {
                this.codeValue = codeValue;
            }
        }
    }
}
