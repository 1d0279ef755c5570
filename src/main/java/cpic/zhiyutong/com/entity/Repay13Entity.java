/*
 * Flat String properties on top of AbsReEntity, with one get/set pair per field and no validation,
 * parsing or defaults, so every getter returns null until its setter is called. Every field here
 * also appears in RepayEntity.ItemBean, but this class keeps them directly on the object rather
 * than in a nested item, and it lacks the location, payment-split and display fields that ItemBean
 * adds.
 */
package cpic.zhiyutong.com.entity;

public class Repay13Entity extends AbsReEntity {

	private String CAPTCHA;
    private String certiCode;
    private String policyCode;
    /**
     * AMOUNT is text, not a number; callers must parse it before any arithmetic, and a null or
     * empty value passes through unchanged.
     */
    private String AMOUNT;
    private String FKRMC;
    private String certiType;
    private String FKRZH;
    private String KFBANK;
    private String productName;
    private String CUSTACCOUNT;
    private String InsRelation;
    private String mp;
    private String orderCode;
    private String productCode;


    private String productToken;//产品唯一标识

    public String getProductToken() {
        return productToken;
    }

    public void setProductToken(String productToken) {
        this.productToken = productToken;
    }

    /**
     * policyId is declared between accessors; its position has no effect because Java fields are
     * visible throughout the class.
     */
    private String policyId;


    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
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
     * The parameter has the same name as the field, so this.CAPTCHA is required; without it the
     * assignment would only overwrite the parameter and the field would stay null. The same holds
     * for every setter in this class.
     */
    public void setCAPTCHA(String CAPTCHA) {
        this.CAPTCHA = CAPTCHA;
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

    public void setAMOUNT(String AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public String getFKRMC() {
        return FKRMC;
    }

    public void setFKRMC(String FKRMC) {
        this.FKRMC = FKRMC;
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

    public void setFKRZH(String FKRZH) {
        this.FKRZH = FKRZH;
    }

    public String getKFBANK() {
        return KFBANK;
    }

    public void setKFBANK(String KFBANK) {
        this.KFBANK = KFBANK;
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

    public void setCUSTACCOUNT(String CUSTACCOUNT) {
        this.CUSTACCOUNT = CUSTACCOUNT;
    }

    public String getInsRelation() {
        return InsRelation;
    }

    public void setInsRelation(String InsRelation) {
        this.InsRelation = InsRelation;
    }
}
