/*
 * Holds one page of a policy-list result as plain mutable data: an ErrorBean with status code,
 * flag and message, a PageBean with paging counters, and a list of ItemBean records, one per
 * policy row. Values go in only through setters and come out only through getters. No method
 * derives, validates or converts anything, so every String field reads null and every int field
 * reads 0 until set. Of these types only ItemBean implements Serializable, so a single row can be
 * written with Java serialization while the outer bean, its ErrorBean and its PageBean cannot.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bean;

import java.io.Serializable;
import java.util.List;

public class InsurancePolicyListBean {
    /**
     * Status block of the result; null until setError runs, so getError().getIsSuc() on an unset
     * bean throws NullPointerException.
     */
    private ErrorBean error;
    /**
     * Paging block, null until setPage runs. Its counters are not tied to the entries in item, so
     * item.size() and page.getPageSize() can differ.
     */
    private PageBean page;
    /**
     * Rows of the current page. setItem stores the caller's list and getItem returns that same
     * reference, so adding, removing or reordering entries through either side changes what this
     * bean holds. No copy or null check is made, so an unset list reads null, not empty.
     */
    private List<ItemBean> item;

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * Status details, all kept exactly as set. Because isSuc is text, success tests must compare
     * strings and allow null for an unset value. code is not a number here either, so "0" and "00"
     * are different values.
     */
    public static class ErrorBean {
        private String code;
        private String isSuc;
        private String msg;
        private String name;

        public String getIsSuc() {
            return isSuc;
        }

        public void setIsSuc(String isSuc) {
            this.isSuc = isSuc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Paging counters as primitive ints, so an absent value reads 0 and cannot be told apart from
     * an explicit zero. None is derived from another: with totalCount 45 and pageSize 10,
     * totalPage is 5 only if it was set to 5, since no method computes it. Whether pageNo starts
     * at 0 or 1 is not fixed by this class.
     */
    public static class PageBean {
        private int pageSize;
        private int pageNo;
        private int totalCount;
        private int totalPage;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * One policy row. It implements Serializable, and its fields are Strings or booleans with none
     * marked transient, so Java serialization writes every field. No serialVersionUID is declared,
     * so the runtime derives one from the class shape; adding, removing or renaming a field
     * changes it, and bytes written before the change then fail to deserialize. As a static nested
     * class it serializes without its outer InsurancePolicyListBean, which is not Serializable.
     */
    public static class ItemBean implements Serializable{
        /**
         * Starts false, the same value a boolean field gets by default. Its accessor is
         * isOpenDate, so as a JavaBeans property it is named openDate.
         */
        private boolean openDate = false;
        private String agreementFlag;
        /**
         * chooseBankCode, chooseBank and chooseBankNum are stored apart from accBank, accBankName
         * and accCode. No method copies one group into the other, so code that reads the acc
         * fields does not see a choice held only in the choose fields.
         */
        private String chooseBankCode;
        private String chooseBank;
        private String chooseBankNum;
        /**
         * Each place is kept as a name and an id (accProvince with accProvinceId, accCity with
         * accCityId). The class does not link them, so changing one without its partner leaves the
         * pair out of step.
         */
        private String accProvince;
        private String accProvinceId;
        private String accCity;
        private String accCityId;
        /**
         * Defaults to false; accessor isCheckMessage follows the JavaBeans naming for booleans.
         */
        private boolean checkMessage;
        private String accCode;
        private String masterRealName;
        /**
         * count is text, not a number, so arithmetic on it needs parsing first, and
         * Integer.parseInt throws NumberFormatException on a null or non-numeric value.
         */
        private String count;
        private String statusName;
        private String assumpsit;
        private String certiCode;
        private String tel;
        private String staffRelaName;
        private String addr;
        private String polNo;
        /**
         * endDate, effDate, birthday, coverExpire, acceptTime and similar values are plain strings
         * with no parsing or format check. Ordering them with compareTo goes by characters, which
         * matches date order only when every value uses the same zero-padded layout.
         */
        private String endDate;
        private String effDate;
        private String certiType;
        private String medicalDistrictName;
        /**
         * companyid and companyId are two distinct fields with their own accessors, getCompanyid
         * and getCompanyId. Setting one leaves the other unchanged, so code must read the same
         * spelling that was written.
         */
        private String companyid;
        private String accBankName;
        private String staffRela;
        private String policyId;
        /**
         * gender and genderName, like certiType and certiTypeName or liabStatus and
         * liabStatusName, pair a code with its display text as separate Strings. Neither is
         * computed from the other, so both must be set to stay in step.
         */
        private String gender;
        private String genderName;
        private String masterInsuId;
        /**
         * applicantId here and applicantid further down are separate fields; a value set under one
         * spelling is not visible through the other.
         */
        private String applicantId;
        private String gradeTypeName;
        /**
         * isDead and haveClaim are flag-like values held as Strings, so tests on them compare text
         * and must allow null.
         */
        private String isDead;
        private String incomeMonth;
        private String companyName;
        /**
         * allotRatio and allotRatioShow are stored independently; nothing here formats one into
         * the other.
         */
        private String allotRatio;
        private String email;
        private String staffNo;
        private String companyAbbr;
        private String allotRatioShow;
        private String accBank;
        private String applicantName;
        private String birthday;
        private String staffCateName;
        private String deductLiab;
        private String chargeNext;
        private String partyNo;
        private String coverExpire;
        private String certiTypeName;
        private String countProductId;
        private String masterCertiCode;
        /**
         * isPersonPay and ispersonpay differ only in case but are separate fields with getters
         * getIsPersonPay and getIspersonpay, so a value stored under one cannot be read through
         * the other.
         */
        private String isPersonPay;
        private String ispersonpay;
        private String liabStatusName;
        private String lastCharge;
        private String zip;
        private String mp;
        private String workDistrictName;
        /**
         * myRownum is a String, so sorting rows by it orders text: "10" sorts before "9" unless
         * the values are parsed to numbers first.
         */
        private String myRownum;
        private String haveClaim;
        private String liabStatus;
        private String gradeNo;
        /**
         * staffCate, staffCateName and staffCateShow are three independent Strings; none is
         * derived from another here.
         */
        private String staffCate;
        private String polProductName;
        private String acceptTime;
        private String insuSeq;
        private String polInsuId;
        private String realName;
        private String staffCateShow;
        private String companyId;
        private String applicantid;
        private String productName;
        private String occupCode;
        private String jobCostCenter;


        public String getAgreementFlag() {
            return agreementFlag;
        }

        public void setAgreementFlag(String agreementFlag) {
            this.agreementFlag = agreementFlag;
        }

        public String getChooseBankCode() {
            return chooseBankCode;
        }

        public void setChooseBankCode(String chooseBankCode) {
            this.chooseBankCode = chooseBankCode;
        }

        public String getChooseBank() {
            return chooseBank;
        }

        public void setChooseBank(String chooseBank) {
            this.chooseBank = chooseBank;
        }

        public String getChooseBankNum() {
            return chooseBankNum;
        }

        public void setChooseBankNum(String chooseBankNum) {
            this.chooseBankNum = chooseBankNum;
        }

        public String getAccProvince() {
            return accProvince;
        }

        public void setAccProvince(String accProvince) {
            this.accProvince = accProvince;
        }

        public String getAccProvinceId() {
            return accProvinceId;
        }

        public void setAccProvinceId(String accProvinceId) {
            this.accProvinceId = accProvinceId;
        }

        public String getAccCity() {
            return accCity;
        }

        public void setAccCity(String accCity) {
            this.accCity = accCity;
        }

        public String getAccCityId() {
            return accCityId;
        }

        public void setAccCityId(String accCityId) {
            this.accCityId = accCityId;
        }

        public boolean isCheckMessage() {
            return checkMessage;
        }

        public void setCheckMessage(boolean checkMessage) {
            this.checkMessage = checkMessage;
        }

        public boolean isOpenDate() {
            return openDate;
        }

        public void setOpenDate(boolean openDate) {
            this.openDate = openDate;
        }

        public String getAccCode() {
            return accCode;
        }

        public void setAccCode(String accCode) {
            this.accCode = accCode;
        }

        public String getMasterRealName() {
            return masterRealName;
        }

        public void setMasterRealName(String masterRealName) {
            this.masterRealName = masterRealName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getAssumpsit() {
            return assumpsit;
        }

        public void setAssumpsit(String assumpsit) {
            this.assumpsit = assumpsit;
        }

        public String getCertiCode() {
            return certiCode;
        }

        public void setCertiCode(String certiCode) {
            this.certiCode = certiCode;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getStaffRelaName() {
            return staffRelaName;
        }

        public void setStaffRelaName(String staffRelaName) {
            this.staffRelaName = staffRelaName;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getPolNo() {
            return polNo;
        }

        public void setPolNo(String polNo) {
            this.polNo = polNo;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getEffDate() {
            return effDate;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public String getCertiType() {
            return certiType;
        }

        public void setCertiType(String certiType) {
            this.certiType = certiType;
        }

        public String getMedicalDistrictName() {
            return medicalDistrictName;
        }

        public void setMedicalDistrictName(String medicalDistrictName) {
            this.medicalDistrictName = medicalDistrictName;
        }

        public String getCompanyid() {
            return companyid;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public String getAccBankName() {
            return accBankName;
        }

        public void setAccBankName(String accBankName) {
            this.accBankName = accBankName;
        }

        public String getStaffRela() {
            return staffRela;
        }

        public void setStaffRela(String staffRela) {
            this.staffRela = staffRela;
        }

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getGenderName() {
            return genderName;
        }

        public void setGenderName(String genderName) {
            this.genderName = genderName;
        }

        public String getMasterInsuId() {
            return masterInsuId;
        }

        public void setMasterInsuId(String masterInsuId) {
            this.masterInsuId = masterInsuId;
        }

        public String getApplicantId() {
            return applicantId;
        }

        public void setApplicantId(String applicantId) {
            this.applicantId = applicantId;
        }

        public String getGradeTypeName() {
            return gradeTypeName;
        }

        public void setGradeTypeName(String gradeTypeName) {
            this.gradeTypeName = gradeTypeName;
        }

        public String getIsDead() {
            return isDead;
        }

        public void setIsDead(String isDead) {
            this.isDead = isDead;
        }

        public String getIncomeMonth() {
            return incomeMonth;
        }

        public void setIncomeMonth(String incomeMonth) {
            this.incomeMonth = incomeMonth;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getAllotRatio() {
            return allotRatio;
        }

        public void setAllotRatio(String allotRatio) {
            this.allotRatio = allotRatio;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getStaffNo() {
            return staffNo;
        }

        public void setStaffNo(String staffNo) {
            this.staffNo = staffNo;
        }

        public String getCompanyAbbr() {
            return companyAbbr;
        }

        public void setCompanyAbbr(String companyAbbr) {
            this.companyAbbr = companyAbbr;
        }

        public String getAllotRatioShow() {
            return allotRatioShow;
        }

        public void setAllotRatioShow(String allotRatioShow) {
            this.allotRatioShow = allotRatioShow;
        }

        public String getAccBank() {
            return accBank;
        }

        public void setAccBank(String accBank) {
            this.accBank = accBank;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getStaffCateName() {
            return staffCateName;
        }

        public void setStaffCateName(String staffCateName) {
            this.staffCateName = staffCateName;
        }

        public String getDeductLiab() {
            return deductLiab;
        }

        public void setDeductLiab(String deductLiab) {
            this.deductLiab = deductLiab;
        }

        public String getChargeNext() {
            return chargeNext;
        }

        public void setChargeNext(String chargeNext) {
            this.chargeNext = chargeNext;
        }

        public String getPartyNo() {
            return partyNo;
        }

        public void setPartyNo(String partyNo) {
            this.partyNo = partyNo;
        }

        public String getCoverExpire() {
            return coverExpire;
        }

        public void setCoverExpire(String coverExpire) {
            this.coverExpire = coverExpire;
        }

        public String getCertiTypeName() {
            return certiTypeName;
        }

        public void setCertiTypeName(String certiTypeName) {
            this.certiTypeName = certiTypeName;
        }

        public String getCountProductId() {
            return countProductId;
        }

        public void setCountProductId(String countProductId) {
            this.countProductId = countProductId;
        }

        public String getMasterCertiCode() {
            return masterCertiCode;
        }

        public void setMasterCertiCode(String masterCertiCode) {
            this.masterCertiCode = masterCertiCode;
        }

        public String getIsPersonPay() {
            return isPersonPay;
        }

        public void setIsPersonPay(String isPersonPay) {
            this.isPersonPay = isPersonPay;
        }

        /**
         * Returns the lowercase field only; it never falls back to isPersonPay when this one is
         * null.
         */
        public String getIspersonpay() {
            return ispersonpay;
        }

        public void setIspersonpay(String ispersonpay) {
            this.ispersonpay = ispersonpay;
        }

        public String getLiabStatusName() {
            return liabStatusName;
        }

        public void setLiabStatusName(String liabStatusName) {
            this.liabStatusName = liabStatusName;
        }

        public String getLastCharge() {
            return lastCharge;
        }

        public void setLastCharge(String lastCharge) {
            this.lastCharge = lastCharge;
        }

        public String getZip() {
            return zip;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        public String getMp() {
            return mp;
        }

        public void setMp(String mp) {
            this.mp = mp;
        }

        public String getWorkDistrictName() {
            return workDistrictName;
        }

        public void setWorkDistrictName(String workDistrictName) {
            this.workDistrictName = workDistrictName;
        }

        public String getMyRownum() {
            return myRownum;
        }

        public void setMyRownum(String myRownum) {
            this.myRownum = myRownum;
        }

        public String getHaveClaim() {
            return haveClaim;
        }

        public void setHaveClaim(String haveClaim) {
            this.haveClaim = haveClaim;
        }

        public String getLiabStatus() {
            return liabStatus;
        }

        public void setLiabStatus(String liabStatus) {
            this.liabStatus = liabStatus;
        }

        public String getGradeNo() {
            return gradeNo;
        }

        public void setGradeNo(String gradeNo) {
            this.gradeNo = gradeNo;
        }

        public String getStaffCate() {
            return staffCate;
        }

        public void setStaffCate(String staffCate) {
            this.staffCate = staffCate;
        }

        public String getPolProductName() {
            return polProductName;
        }

        public void setPolProductName(String polProductName) {
            this.polProductName = polProductName;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getInsuSeq() {
            return insuSeq;
        }

        public void setInsuSeq(String insuSeq) {
            this.insuSeq = insuSeq;
        }

        public String getPolInsuId() {
            return polInsuId;
        }

        public void setPolInsuId(String polInsuId) {
            this.polInsuId = polInsuId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getStaffCateShow() {
            return staffCateShow;
        }

        public void setStaffCateShow(String staffCateShow) {
            this.staffCateShow = staffCateShow;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        /**
         * Returns applicantid alone and does not consult applicantId, so a null here does not mean
         * the other spelling is unset.
         */
        public String getApplicantid() {
            return applicantid;
        }

        public void setApplicantid(String applicantid) {
            this.applicantid = applicantid;
        }

        /**
         * productName and polProductName are separate fields; neither falls back to the other.
         */
        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getOccupCode() {
            return occupCode;
        }

        public void setOccupCode(String occupCode) {
            this.occupCode = occupCode;
        }

        /**
         * Like every String field in this row, jobCostCenter reads null until set, so code that
         * builds display text from it has to handle null.
         */
        public String getJobCostCenter() {
            return jobCostCenter;
        }

        public void setJobCostCenter(String jobCostCenter) {
            this.jobCostCenter = jobCostCenter;
        }
    }
}
