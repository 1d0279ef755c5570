/*
 * Request-side model holding eleven strings: certificate number and type, account name, contact
 * address, contract number, deposit bank and its number, phone number, relationship, and the
 * province and city where the account was opened. It has setters only, so callers fill it and its
 * values leave only through serialization such as Gson's toJson. Fields never set stay null, and
 * Gson leaves null fields out of its output by default.
 */
package cpic.zhiyutong.com.allnew.bean;

public class ElasticBean {

    private String certificateNo;
    private String accountName;
    private String certificateType;
    private String contactAddress;
    private String contractNo;
    private String depositBankNo;
    private String depositBank;
    private String phoneNum;
    private String relationShip;
    private String openProvince;
    private String openCity;

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setDepositBankNo(String depositBankNo) {
        this.depositBankNo = depositBankNo;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }

    public void setOpenProvince(String openProvince) {
        this.openProvince = openProvince;
    }

    public void setOpenCity(String openCity) {
        this.openCity = openCity;
    }
}
