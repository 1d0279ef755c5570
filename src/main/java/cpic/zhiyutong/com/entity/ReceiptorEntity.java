/*
 * A mutable row holding one beneficiary's details, edited field by field through getters and
 * setters. Every value is a string except isShowDetail, an int that holds view state rather than
 * beneficiary data. Nothing here validates codes, dates or phone numbers, so callers must check
 * them before submitting.
 */
package cpic.zhiyutong.com.entity;

/**
 * 受益人（反洗钱信息）一行，界面上编辑后转为 BeneList 提交
 */
public class ReceiptorEntity {

    private String name;//姓名
    /**
     * Stored as given; the setter does not restrict it to M or F, so any other string passes
     * through unchanged.
     */
    private String gender;//性别 M/F
    private String nationality;//国籍
    private String job;//职业
    private String address;//工作单位
    private String relation;//与投保人关系
    private String mobile;//联系方式
    private String certiType;//证件类型
    private String certiCode;//证件号码
    /**
     * A plain string, not a date type, so neither its format nor its expiry is checked here.
     */
    private String effectDate;//证件有效日期
    /**
     * Defaults to 0, so a new row starts collapsed until something sets it to 1.
     */
    private int isShowDetail;//1 展开

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCertiType() {
        return certiType;
    }

    public void setCertiType(String certiType) {
        this.certiType = certiType;
    }

    public String getCertiCode() {
        return certiCode;
    }

    public void setCertiCode(String certiCode) {
        this.certiCode = certiCode;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public void setEffectDate(String effectDate) {
        this.effectDate = effectDate;
    }

    public int getIsShowDetail() {
        return isShowDetail;
    }

    /**
     * Accepts any int; only 1 counts as the expanded state, so values such as 2 or -1 behave like
     * collapsed.
     */
    public void setIsShowDetail(int isShowDetail) {
        this.isShowDetail = isShowDetail;
    }
}
