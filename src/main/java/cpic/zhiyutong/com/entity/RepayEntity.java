/*
 * Wraps one nested ItemBean on top of AbsReEntity, and getItem() returns null until setItem runs.
 * ItemBean holds every field that Repay13Entity has, plus location fields, several payment-amount
 * fields and a display flag, all as Strings with plain get/set pairs. Nothing here checks or
 * combines the amounts, so any relation between them is up to the code that fills them.
 */
package cpic.zhiyutong.com.entity;

public class RepayEntity extends AbsReEntity {

	
	private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

	/**
	 * ItemBean is a static nested class, so it can be created without a RepayEntity instance, for
	 * example as new RepayEntity.ItemBean().
	 */
	public static class ItemBean {
    	
    	
    	
    	private String CAPTCHA;
        private String certiCode;
        private String policyCode;
        private String AMOUNT;
        private String FKRMC;
        private String certiType;
        private String FKRZH;
        private String KFBANK;
        private String productName;
        private String CUSTACCOUNT;
        private String InsRelation;
        private String productToken;//产品唯一标识
        private String policyId;
        private String mp;
        private String orderCode;
        private String productCode;
        private String province;//省份
        private String city;//城市
        /**
         * The amount fields from interfacePay to thirdPrem are all Strings; summing them requires
         * parsing each one, and a null or empty value must be handled before parsing.
         */
        private String interfacePay;//接口支付费用
        private String interfaceProvider;//接口提供方
        private String selfPayment;//公积金支付金额
        private String individualPay;//个人支付
        private String unitPay;//单位支付
        /**
         * unitPrem is a separate field from unitPay; each has its own accessors, and setting one
         * does not touch the other.
         */
        private String unitPrem;
        private String thirdPrem;//三方支付金额
        /**
         * isShowPolnos is also a String, so its states are compared as text rather than read as a
         * boolean.
         */
        private String isShowPolnos;//按钮是否可点击
        
        
        
        public String getIsShowPolnos() {
			return isShowPolnos;
		}
		public void setIsShowPolnos(String isShowPolnos) {
			this.isShowPolnos = isShowPolnos;
		}
		public String getThirdPrem() {
			return thirdPrem;
		}
		public void setThirdPrem(String thirdPrem) {
			this.thirdPrem = thirdPrem;
		}
		public String getInterfacePay() {
			return interfacePay;
		}
		public void setInterfacePay(String interfacePay) {
			this.interfacePay = interfacePay;
		}
		public String getInterfaceProvider() {
			return interfaceProvider;
		}
		public void setInterfaceProvider(String interfaceProvider) {
			this.interfaceProvider = interfaceProvider;
		}
		public String getSelfPayment() {
			return selfPayment;
		}
		public void setSelfPayment(String selfPayment) {
			this.selfPayment = selfPayment;
		}
		public String getUnitPrem() {
			return unitPrem;
		}
		public void setUnitPrem(String unitPrem) {
			this.unitPrem = unitPrem;
		}
		public String getIndividualPay() {
			return individualPay;
		}
		public void setIndividualPay(String individualPay) {
			this.individualPay = individualPay;
		}
		public String getUnitPay() {
			return unitPay;
		}
		public void setUnitPay(String unitPay) {
			this.unitPay = unitPay;
		}
		public String getProvince() {
			return province;
		}
		public void setProvince(String province) {
			this.province = province;
		}
		public String getCity() {
			return city;
		}
		public void setCity(String city) {
			this.city = city;
		}
		public String getMp() {
			return mp;
		}
		public void setMp(String mp) {
			this.mp = mp;
		}
		public String getOrderCode() {
			return orderCode;
		}
		public void setOrderCode(String orderCode) {
			this.orderCode = orderCode;
		}
		public String getProductCode() {
			return productCode;
		}
		public void setProductCode(String productCode) {
			this.productCode = productCode;
		}
		public String getCAPTCHA() {
			return CAPTCHA;
		}
		/**
		 * Here the parameter name differs from the field only in the case of its first letter, so
		 * the bare CAPTCHA refers to the field and no this. is needed; the AMOUNT, FKRMC, FKRZH,
		 * KFBANK, CUSTACCOUNT and InsRelation setters use the same pattern. Renaming a parameter
		 * to match its field exactly would turn the line into a self-assignment of the parameter.
		 */
		public void setCAPTCHA(String cAPTCHA) {
			CAPTCHA = cAPTCHA;
		}
		public String getCertiCode() {
			return certiCode;
		}
		public void setCertiCode(String certiCode) {
			this.certiCode = certiCode;
		}
		public String getPolicyCode() {
			return policyCode;
		}
		public void setPolicyCode(String policyCode) {
			this.policyCode = policyCode;
		}
		public String getAMOUNT() {
			return AMOUNT;
		}
		public void setAMOUNT(String aMOUNT) {
			AMOUNT = aMOUNT;
		}
		public String getFKRMC() {
			return FKRMC;
		}
		public void setFKRMC(String fKRMC) {
			FKRMC = fKRMC;
		}
		public String getCertiType() {
			return certiType;
		}
		public void setCertiType(String certiType) {
			this.certiType = certiType;
		}
		public String getFKRZH() {
			return FKRZH;
		}
		public void setFKRZH(String fKRZH) {
			FKRZH = fKRZH;
		}
		public String getKFBANK() {
			return KFBANK;
		}
		public void setKFBANK(String kFBANK) {
			KFBANK = kFBANK;
		}
		public String getProductName() {
			return productName;
		}
		public void setProductName(String productName) {
			this.productName = productName;
		}
		public String getCUSTACCOUNT() {
			return CUSTACCOUNT;
		}
		public void setCUSTACCOUNT(String cUSTACCOUNT) {
			CUSTACCOUNT = cUSTACCOUNT;
		}
		public String getInsRelation() {
			return InsRelation;
		}
		public void setInsRelation(String insRelation) {
			InsRelation = insRelation;
		}
		public String getProductToken() {
			return productToken;
		}
		public void setProductToken(String productToken) {
			this.productToken = productToken;
		}
		public String getPolicyId() {
			return policyId;
		}
		public void setPolicyId(String policyId) {
			this.policyId = policyId;
		}
		
        
    }
}
