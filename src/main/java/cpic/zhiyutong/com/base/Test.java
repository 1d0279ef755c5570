/*
 * Holds one record of string properties (client identity, certificate, bank account, fund account
 * and transaction password values) as a plain mutable bean with one getter and one setter per
 * field. No method validates, trims or copies anything, so a getter returns exactly the reference
 * last set, and every field is null until its setter runs.
 */
package cpic.zhiyutong.com.base;

/**
 * Nothing here ties fields together: setting the bank account leaves the bank code, bank name and
 * account name unchanged, so a caller that needs a consistent bank record must set each of them.
 */
public class Test {

    private String fundClientInfoId;
    private String operateType;
    private String taxdweller;
    private String userName;
    private String clientName;
    private String clientFullName;
    private String bankAccountName;
    /**
     * certiType and certiCode are independent strings, and no check ties a code to its type.
     */
    private String certiType;
    private String capitalMode;
    private String certiCode;
    private String fundClientId;
    /**
     * Kept as plain text in memory; getTransPwd returns the same String reference that setTransPwd
     * stored.
     */
    private String transPwd;
    private String mp;

    private String bankCode;

    private String bankName;
    private String bankAccount;

    /**
     * These accessors sit above the field they use. Java allows this because the order of field
     * declarations in a class body does not limit access from methods.
     */
    public String getFundAccount() {
        return fundAccount;
    }

    public void setFundAccount(String fundAccount) {
        this.fundAccount = fundAccount;
    }

    private String fundAccount;

    public String getMp() {
        return mp;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getFundClientInfoId() {
        return fundClientInfoId;
    }

    public void setFundClientInfoId(String fundClientInfoId) {
        this.fundClientInfoId = fundClientInfoId;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getTaxdweller() {
        return taxdweller;
    }

    public void setTaxdweller(String taxdweller) {
        this.taxdweller = taxdweller;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientFullName() {
        return clientFullName;
    }

    public void setClientFullName(String clientFullName) {
        this.clientFullName = clientFullName;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getCertiType() {
        return certiType;
    }

    public void setCertiType(String certiType) {
        this.certiType = certiType;
    }

    public String getCapitalMode() {
        return capitalMode;
    }

    public void setCapitalMode(String capitalMode) {
        this.capitalMode = capitalMode;
    }

    public String getCertiCode() {
        return certiCode;
    }

    public void setCertiCode(String certiCode) {
        this.certiCode = certiCode;
    }

    public String getFundClientId() {
        return fundClientId;
    }

    public void setFundClientId(String fundClientId) {
        this.fundClientId = fundClientId;
    }

    public String getTransPwd() {
        return transPwd;
    }

    public void setTransPwd(String transPwd) {
        this.transPwd = transPwd;
    }
}
