/*
 * Plain holder for one person's details as listed in the field comments. Every value is a String,
 * so codes such as certificate type "15" or sex "1" keep their text form and must be compared as
 * text; nothing is validated or derived, and unset fields stay null.
 */
package cpic.zhiyutong.com.entity;

public class BeneList {
    private String beneName;//姓名（G07）

    private String certCode;//证件号码10/证件号码15
    private String certype;//证件类型，10-工商执照（WOA）/11-组织机构代码证/15-居民身份证/20-户口簿/22-港澳同胞回乡证/26-台湾同胞证/30-港澳台居民居住证/99-其它
    private String conType;//证件有效期类型1-日期2-长期
    private String effDate;//证件到期日
    private String occupation;//职业名称（G13）
    private String relationship;//与主被保险人关系G03
    private String sex;//性别1-男2-女
    private String work;//职业课ID(G12)
    /**
     * No code set is given for this field, so it holds whatever text the caller or payload
     * supplies.
     */
    private String nationality;
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
    public String getNationality() {
        return nationality;
    }

    public String getBeneName() {
        return beneName;
    }

    public String getCertCode() {
        return certCode;
    }

    public String getCertype() {
        return certype;
    }

    public String getConType() {
        return conType;
    }

    public String getEffDate() {
        return effDate;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getSex() {
        return sex;
    }

    public String getWork() {
        return work;
    }


    public void setBeneName(String beneName) {
        this.beneName = beneName;
    }

    public void setCertCode(String certCode) {
        this.certCode = certCode;
    }

    public void setCertype(String certype) {
        this.certype = certype;
    }

    public void setConType(String conType) {
        this.conType = conType;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setWork(String work) {
        this.work = work;
    }
}
