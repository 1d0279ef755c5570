/*
 * Holds a list of Item records, each a flat set of String fields for company, product, status and
 * identifiers. Unlike most sibling entities it does not extend AbsReEntity, so it carries only
 * this list. Each Item is a plain get/set bag with no checks, the coded values noted beside the
 * fields are stored and returned as text, and the outer setter keeps the caller's list reference.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

public class TFProductEntity {

    private List<Item> item;
    public void setItem(List<Item> item){
        this.item = item;
    }
    public List<Item> getItem(){
        return item;
    }

    /**
     * Item is static, so it can be instantiated as new TFProductEntity.Item() without an outer
     * instance.
     */
    public static class Item{
        private String appStatus;//app可见状态，0表示不可见，1表示可见
        private String companyName;//保险公司名称
        private String effectYear;//保险年限
        private String insureStatus;//保单状态
        private String logo;//保险公司图片
        /**
         * mProductName has a lowercase m followed by a capital letter, and its accessors are
         * getmProductName and setmProductName rather than getMProductName, keeping the field's
         * exact spelling after get and set.
         */
        private String mProductName;//主产品名
        private String orderCode;//订单号
        private String polCate;//保险类型代码
        private String polCateName;//保险类型
        private String policyId;//保单id
        /**
         * prePolicyId and policyId are independent fields; nothing in this class links an item to
         * the entry that its prePolicyId names.
         */
        private String prePolicyId;//前险id
        private String productToken;//产品唯一标识
        private String underAgerSign;//投保人是否为未成年人0表示成年1表未成年
        
        /**
         * flag has no fixed set of values in this class; whatever string is set is returned
         * unchanged.
         */
        private String flag;

        public String getFlag() {
			return flag;
		}
		public void setFlag(String flag) {
			this.flag = flag;
		}
		public String getAppStatus() {
            return appStatus;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getEffectYear() {
            return effectYear;
        }

        public String getInsureStatus() {
            return insureStatus;
        }

        public String getLogo() {
            return logo;
        }

        public String getmProductName() {
            return mProductName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getPolCate() {
            return polCate;
        }

        public String getPolCateName() {
            return polCateName;
        }

        public String getPolicyId() {
            return policyId;
        }

        public String getPrePolicyId() {
            return prePolicyId;
        }

        public String getProductToken() {
            return productToken;
        }

        public String getUnderAgerSign() {
            return underAgerSign;
        }

        public void setAppStatus(String appStatus) {
            this.appStatus = appStatus;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setEffectYear(String effectYear) {
            this.effectYear = effectYear;
        }

        public void setInsureStatus(String insureStatus) {
            this.insureStatus = insureStatus;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setmProductName(String mProductName) {
            this.mProductName = mProductName;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setPolCate(String polCate) {
            this.polCate = polCate;
        }

        public void setPolCateName(String polCateName) {
            this.polCateName = polCateName;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public void setPrePolicyId(String prePolicyId) {
            this.prePolicyId = prePolicyId;
        }

        public void setProductToken(String productToken) {
            this.productToken = productToken;
        }

        public void setUnderAgerSign(String underAgerSign) {
            this.underAgerSign = underAgerSign;
        }
    }
}
