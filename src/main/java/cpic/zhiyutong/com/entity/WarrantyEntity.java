/*
 * Holds a paged result: a PageBean of four paging counters and a list of ItemBean records, each of
 * which can carry its own list of GpProdBean rows. Values go in only through setters and come out
 * only through getters. No method here computes, checks or converts anything, so every field
 * returns exactly what was last stored, or null, 0 or false if nothing was. No call order is
 * required, and the three nested types are static, so each can be built and filled on its own
 * before being attached to its parent. Lists are stored and returned by reference, so the entity
 * shares them with whoever passed or fetched them.
 */
package cpic.zhiyutong.com.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes this class's own fields, plus those of any superclass that is itself
 * Serializable; if AbsReEntity is not Serializable, its fields are skipped and it must have a
 * no-argument constructor accessible here. None of the classes in this file declares
 * serialVersionUID, so the JVM computes one from each class's structure, and changing fields or
 * methods makes instances serialized before the change fail to deserialize.
 */
public class WarrantyEntity extends AbsReEntity implements Serializable {

    /**
     * Null until setPage is called; nothing creates a default PageBean, so readers must handle
     * null.
     */
    private PageBean page;
    /**
     * Holds the caller's list itself, not a copy. It is null until setItem runs, and a null list
     * and an empty list stay distinct states.
     */
    private List<ItemBean> item;

    /**
     * Returns the stored reference, so changes made through the returned PageBean's setters are
     * seen by every other holder of this entity.
     */
    public PageBean getPage() {
        return page;
    }

    /**
     * Accepts null and replaces any earlier PageBean without altering it.
     */
    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * The returned list is the same object passed to setItem; adding or removing elements through
     * it changes this entity's content directly.
     */
    public List<ItemBean> getItem() {
        return item;
    }

    /**
     * No copy or null check is made, so modifying the passed list later also changes what getItem
     * returns.
     */
    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * Static, so it keeps no reference to an enclosing WarrantyEntity and can be created as new
     * WarrantyEntity.PageBean(). It implements Serializable itself, which Java serialization needs
     * because WarrantyEntity's page field refers to it.
     */
    public static class PageBean implements Serializable {

        /**
         * All four counters are primitive ints, so an unset counter reads as 0 rather than null,
         * and a caller cannot tell "not supplied" from a real zero.
         */
        private int pageSize;
        /**
         * Not derived from the other counters. With totalCount 25 and pageSize 10, getTotalPage
         * still returns whatever setTotalPage last stored, or 0 if it was never called, not 3.
         */
        private int totalPage;
        /**
         * No bound is kept against totalPage: pageNo 5 with totalPage 3 is stored as given.
         * Whether numbering starts at 0 or 1 is up to whoever fills it.
         */
        private int pageNo;
        /**
         * Held as int, so a count above 2147483647 cannot be represented; a value from a wider
         * source must fit that range before setTotalCount is called.
         */
        private int totalCount;

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Takes any int, including 0 and negatives; a caller dividing totalCount by this value
         * must guard against 0 itself.
         */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Stored as is; keeping it consistent with totalCount and pageSize is left to the caller.
         */
        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getPageNo() {
            return pageNo;
        }

        /**
         * Accepts any int, including one past totalPage or below zero, with no adjustment.
         */
        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * Overwrites the previous count; nothing here recomputes totalPage in response.
         */
        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Static and Serializable like PageBean; each element of WarrantyEntity's item list is one of
     * these. Apart from stretch and gpProd, every field is a String, so numbers, dates, codes and
     * flags are held as unparsed text with no format enforced.
     */
    public static class ItemBean implements Serializable{

        private String applicantName;
        private String polProductName;
        /**
         * Kept as text, so code needing a number must parse it and handle null or non-numeric
         * content.
         */
        private String count;
        private String masterRealName;
        private String assumpsit;
        private String statusName;
        private String certiCode;
        private String tel;
        private String staffRelaName;
        private String polNo;
        /**
         * effDate and endDate are plain strings; nothing compares them or checks that one precedes
         * the other.
         */
        private String effDate;
        private String endDate;
        private String addr;
        private String certiType;
        private String medicalDistrictName;
        /**
         * Separate from companyId below, which differs only in letter case. Each has its own
         * getter and setter, and a value stored through one is not visible through the other.
         */
        private String companyid;
        private String staffRela;
        private String policyId;
        private String gender;
        private String genderName;
        private String masterInsuId;
        /**
         * Likewise independent of applicantid further down; a reader using both accessors only
         * sees both values if both setters were called.
         */
        private String applicantId;
        private String gradeTypeName;
        private String isDead;
        private String incomeMonth;
        private String companyName;
        private String staffNo;
        private String email;
        private String companyAbbr;
        /**
         * Independent of allotRatio; nothing here derives this display form from the raw ratio, so
         * changing one leaves the other as it was.
         */
        private String allotRatioShow;
        private String birthday;
        private String deductLiab;
        private String staffCateName; //员工类别
        private String chargeNext; //下次收费时间
        private String partyNo; //party code
        private String coverExpire; //保障期满日期
        private String certiTypeName; //证件类型
        private String masterCertiCode;//证件号码
        /**
         * isPersonPay and ispersonpay are two distinct fields with separate accessor pairs,
         * getIsPersonPay and getIspersonpay; setting one leaves the other at null.
         */
        private String isPersonPay; //是否为个人缴费
        private String liabStatusName;
        private String allotRatio;
        private String ispersonpay;  //是否为个人缴费
        private String lastCharge;  //上次缴费时间
        private String zip;
        private String workDistrictName;  //电话归属地
        private String mp;
        private String haveClaim;  //是否有理赔
        private String insuSeq;  //被保险人序号
        private String staffCate;  //雇员类别
        private String polInsuId;  //被保险人索引号
        private  String liabStatus;
        private String gradeNo;
        private String realName;  //真实姓名
        private String staffCateShow; //雇员类别
        private String companyId; //公司id
        private String applicantid;
        private String occupCode; //职业编码
        private String jobCostCenter; //费用中心
        private String acceptTime;
        /**
         * The only primitive flag in this class. It starts as false and, unlike the String fields,
         * can never be null.
         */
        private boolean stretch;
        private String myRownum;
        /**
         * Nested product rows for this record, held by reference; null until setGpProd is called.
         */
        private List<GpProdBean> gpProd;

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getPolProductName() {
            return polProductName;
        }

        public void setPolProductName(String polProductName) {
            this.polProductName = polProductName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Uses the is prefix that the JavaBeans convention reserves for primitive boolean getters,
         * so introspection tools see a property named stretch. Changing the field to Boolean or
         * renaming the method changes how such tools find it.
         */
        public boolean isStretch() {
            return stretch;
        }

        public void setStretch(boolean stretch) {
            this.stretch = stretch;
        }

        public String getMasterRealName() {
            return masterRealName;
        }

        public void setMasterRealName(String masterRealName) {
            this.masterRealName = masterRealName;
        }

        public String getAssumpsit() {
            return assumpsit;
        }

        public void setAssumpsit(String assumpsit) {
            this.assumpsit = assumpsit;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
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

        public String getPolNo() {
            return polNo;
        }

        public void setPolNo(String polNo) {
            this.polNo = polNo;
        }

        public String getEffDate() {
            return effDate;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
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

        /**
         * Reads only the all-lowercase companyid field, never companyId.
         */
        public String getCompanyid() {
            return companyid;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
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

        /**
         * Returns text, not a boolean, so callers must compare strings and handle null rather than
         * test it as a flag.
         */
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

        /**
         * These allotRatio accessors sit apart from the field's declaration; member order has no
         * effect in Java.
         */
        public String getAllotRatio() {
            return allotRatio;
        }

        public void setAllotRatio(String allotRatio) {
            this.allotRatio = allotRatio;
        }

        public String getStaffNo() {
            return staffNo;
        }

        public void setStaffNo(String staffNo) {
            this.staffNo = staffNo;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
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

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getDeductLiab() {
            return deductLiab;
        }

        public void setDeductLiab(String deductLiab) {
            this.deductLiab = deductLiab;
        }

        public String getStaffCateName() {
            return staffCateName;
        }

        public void setStaffCateName(String staffCateName) {
            this.staffCateName = staffCateName;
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

        public String getMasterCertiCode() {
            return masterCertiCode;
        }

        public void setMasterCertiCode(String masterCertiCode) {
            this.masterCertiCode = masterCertiCode;
        }

        /**
         * Returns the camel-case isPersonPay field only; getIspersonpay below reads a different
         * field.
         */
        public String getIsPersonPay() {
            return isPersonPay;
        }

        public void setIsPersonPay(String isPersonPay) {
            this.isPersonPay = isPersonPay;
        }

        public String getLiabStatusName() {
            return liabStatusName;
        }

        public void setLiabStatusName(String liabStatusName) {
            this.liabStatusName = liabStatusName;
        }

        /**
         * Reads the lowercase ispersonpay field, so it and getIsPersonPay can return different
         * values for the same record.
         */
        public String getIspersonpay() {
            return ispersonpay;
        }

        public void setIspersonpay(String ispersonpay) {
            this.ispersonpay = ispersonpay;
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

        /**
         * The row number is a String, so ordering by it as text puts "10" before "9"; parse it
         * first if numeric order matters.
         */
        public String getMyRownum() {
            return myRownum;
        }

        public void setMyRownum(String myRownum) {
            this.myRownum = myRownum;
        }

        public String getWorkDistrictName() {
            return workDistrictName;
        }

        public void setWorkDistrictName(String workDistrictName) {
            this.workDistrictName = workDistrictName;
        }

        public String getMp() {
            return mp;
        }

        public void setMp(String mp) {
            this.mp = mp;
        }

        public String getHaveClaim() {
            return haveClaim;
        }

        public void setHaveClaim(String haveClaim) {
            this.haveClaim = haveClaim;
        }

        public String getGradeNo() {
            return gradeNo;
        }

        public void setGradeNo(String gradeNo) {
            this.gradeNo = gradeNo;
        }

        public String getLiabStatus() {
            return liabStatus;
        }

        public void setLiabStatus(String liabStatus) {
            this.liabStatus = liabStatus;
        }

        public String getStaffCate() {
            return staffCate;
        }

        public void setStaffCate(String staffCate) {
            this.staffCate = staffCate;
        }

        public String getInsuSeq() {
            return insuSeq;
        }

        public void setInsuSeq(String insuSeq) {
            this.insuSeq = insuSeq;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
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

        /**
         * Reads companyId, which is distinct from the companyid field returned by getCompanyid.
         */
        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        /**
         * Reads applicantid, which is distinct from the applicantId field returned by
         * getApplicantId.
         */
        public String getApplicantid() {
            return applicantid;
        }

        public void setApplicantid(String applicantid) {
            this.applicantid = applicantid;
        }

        public String getOccupCode() {
            return occupCode;
        }

        public void setOccupCode(String occupCode) {
            this.occupCode = occupCode;
        }

        public String getJobCostCenter() {
            return jobCostCenter;
        }

        public void setJobCostCenter(String jobCostCenter) {
            this.jobCostCenter = jobCostCenter;
        }

        /**
         * Returns the live list; edits made through it change this ItemBean's rows.
         */
        public List<GpProdBean> getGpProd() {
            return gpProd;
        }

        /**
         * Stores the list without copying; passing null clears the rows.
         */
        public void setGpProd(List<GpProdBean> gpProd) {
            this.gpProd = gpProd;
        }

        /**
         * Static and Serializable, so each row is serialized as part of its ItemBean's gpProd
         * list. Every field is a String. Many names, such as polNo, effDate, liabStatus and
         * partyNo, repeat ItemBean's, but they are separate copies that nothing here keeps in step
         * with the parent.
         */
        public static class GpProdBean implements Serializable{
            /**
             * Amounts, premiums, fees, balances and ages below are all text. Any sum over rows
             * needs parsing, and null must be handled field by field, since none has a default.
             */
            private String  appPrem	;
            private String  empPaymentAccu	;
            private String  acctBalance	;
            private String  periodPrem	;
            private String  payFreq	;
            private String  payModes	;
            private String  chargeNext	;
            private String  chargePeriod	;
            private String  chargeExpire	;
            private String  isTaxDelayProd  ;
            private String  appAge	;
            private String  manageFee	;
            private String  polNo	;
            private String  effDate	;
            private String  endDate	;
            private String  appUnit	;
            private String  certiType	;
            private String  staffRela	;
            private String  age	;
            private String  comClaimAmt	;
            private String  baleName	;
            private String  bonusBalance	;
            private String  comTrnsfrOut	;
            private String  empSettleInterest	;
            private String  empBonusPrem	;
            private String  comTrnsfrIn	;
            private String  empTrnsfrIn	;
            private String  allotRatio	;
            private String  comPaymentAccu	;
            private String  empPrem	;
            private String  staffNo	;
            private String  insuProdId	;
            private String  baleCode	;
            private String  periodType	;
            private String  allotRatioShow	;
            private String  baleShow	;
            private String  bonusChoice	;
            private String  appAmount	;
            private String  comRenewFee	;
            private String  empRenewFee	;
            private String  deductLiab	;
            private String  comSettleInterest	;
            private String  staffCateName	;
            private String  partyNo	;
            private String  coverExpire	;
            private String  empTrnsfrOut	;
            private String  comPrem	;
            private String  comFirstFee	;
            private String  masterCertiCode	;
            private String  productAbbr	;
            private String  liabStatusName	;
            private String  isAccntProd	;
            private String  myRownum	;
            private String  haveClaim	;
            private String  gradeNo	;
            private String  liabStatus	;
            private String  productCode	;
            private String  staffCate	;
            private String  isTaxBene	;
            private String  productId	;
            private String  appAmountShow	;
            private String  comBonusPrem	;
            private String  isBonusProd	;
            private String  insuSeq	;
            private String  polInsuId	;
            private String  realName	;
            private String  empFirstFee	;
            private String  productName	;
            private String  bonusChoiceName	;
            private String  empClaimAmt	;
            private String  masterRealName;
            private String  assumpsit;

            public String getAcctBalance() {
                return acctBalance;
            }

            public void setAcctBalance(String acctBalance) {
                this.acctBalance = acctBalance;
            }

            /**
             * getPayFreg and setPayFreg read and write the same payFreq field as getPayFreq and
             * setPayFreq below, so both pairs always agree. Tools that find properties from method
             * names see two properties, payFreg and payFreq, carrying one value.
             */
            public String getPayFreg() {
                return payFreq;
            }

            /**
             * Writes payFreq, so a later setPayFreq call overwrites what this stored, and the
             * other way round.
             */
            public void setPayFreg(String payFreg) {
                this.payFreq = payFreg;
            }

            public String getPeriodPrem() {
                return periodPrem;
            }

            public void setPeriodPrem(String periodPrem) {
                this.periodPrem = periodPrem;
            }

            /**
             * Returns the same field as getPayFreg above.
             */
            public String getPayFreq() {
                return payFreq;
            }

            public void setPayFreq(String payFreq) {
                this.payFreq = payFreq;
            }

            public String getPayModes() {
                return payModes;
            }

            public void setPayModes(String payModes) {
                this.payModes = payModes;
            }

            /**
             * Independent of ItemBean's chargeNext, so a product row and its parent record can
             * hold different values.
             */
            public String getChargeNext() {
                return chargeNext;
            }

            public void setChargeNext(String chargeNext) {
                this.chargeNext = chargeNext;
            }

            public String getChargePeriod() {
                return chargePeriod;
            }

            public void setChargePeriod(String chargePeriod) {
                this.chargePeriod = chargePeriod;
            }

            public String getChargeExpire() {
                return chargeExpire;
            }

            public void setChargeExpire(String chargeExpire) {
                this.chargeExpire = chargeExpire;
            }

            public String getEmpClaimAmt() {
                return empClaimAmt;
            }

            public void setEmpClaimAmt(String empClaimAmt) {
                this.empClaimAmt = empClaimAmt;
            }

            public String getMasterRealName() {
                return masterRealName;
            }

            public void setMasterRealName(String masterRealName) {
                this.masterRealName = masterRealName;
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

            /**
             * Declared after its accessors and outside the main field list. Java allows fields
             * anywhere in the class body, so it behaves like the others and starts as null.
             */
            private String certiCode;

            public String getStaffRelaName() {
                return staffRelaName;
            }

            public void setStaffRelaName(String staffRelaName) {
                this.staffRelaName = staffRelaName;
            }

            /**
             * Same placement as certiCode; like any other non-transient field, it is part of the
             * serialized form.
             */
            private String staffRelaName;

            public String getPolNo() {
                return polNo;
            }

            public void setPolNo(String polNo) {
                this.polNo = polNo;
            }

            public String getEffDate() {
                return effDate;
            }

            public void setEffDate(String effDate) {
                this.effDate = effDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getAppUnit() {
                return appUnit;
            }

            public void setAppUnit(String appUnit) {
                this.appUnit = appUnit;
            }

            public String getCertiType() {
                return certiType;
            }

            public void setCertiType(String certiType) {
                this.certiType = certiType;
            }

            public String getStaffRela() {
                return staffRela;
            }

            public void setStaffRela(String staffRela) {
                this.staffRela = staffRela;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getEmpPaymentAccu() {
                return empPaymentAccu;
            }

            public void setEmpPaymentAccu(String empPaymentAccu) {
                this.empPaymentAccu = empPaymentAccu;
            }

            public String getComClaimAmt() {
                return comClaimAmt;
            }

            public void setComClaimAmt(String comClaimAmt) {
                this.comClaimAmt = comClaimAmt;
            }

            public String getBaleName() {
                return baleName;
            }

            public void setBaleName(String baleName) {
                this.baleName = baleName;
            }

            public String getBonusBalance() {
                return bonusBalance;
            }

            public void setBonusBalance(String bonusBalance) {
                this.bonusBalance = bonusBalance;
            }

            public String getComTrnsfrOut() {
                return comTrnsfrOut;
            }

            public void setComTrnsfrOut(String comTrnsfrOut) {
                this.comTrnsfrOut = comTrnsfrOut;
            }

            public String getEmpSettleInterest() {
                return empSettleInterest;
            }

            public void setEmpSettleInterest(String empSettleInterest) {
                this.empSettleInterest = empSettleInterest;
            }

            public String getEmpBonusPrem() {
                return empBonusPrem;
            }

            public void setEmpBonusPrem(String empBonusPrem) {
                this.empBonusPrem = empBonusPrem;
            }

            /**
             * Stored as text with no scale or currency attached; the same plain get/set pattern as
             * the other fields applies.
             */
            public String getManageFee(){
                return manageFee;
            }
            public void setManageFee(String manageFee){
                this.manageFee =manageFee;
            }
            public String getComTrnsfrIn() {
                return comTrnsfrIn;
            }

            public void setComTrnsfrIn(String comTrnsfrIn) {
                this.comTrnsfrIn = comTrnsfrIn;
            }

            public String getEmpTrnsfrIn() {
                return empTrnsfrIn;
            }

            public void setEmpTrnsfrIn(String empTrnsfrIn) {
                this.empTrnsfrIn = empTrnsfrIn;
            }

            public String getAllotRatio() {
                return allotRatio;
            }

            public void setAllotRatio(String allotRatio) {
                this.allotRatio = allotRatio;
            }

            public String getComPaymentAccu() {
                return comPaymentAccu;
            }

            public void setComPaymentAccu(String comPaymentAccu) {
                this.comPaymentAccu = comPaymentAccu;
            }

            public String getEmpPrem() {
                return empPrem;
            }

            public void setEmpPrem(String empPrem) {
                this.empPrem = empPrem;
            }

            public String getStaffNo() {
                return staffNo;
            }

            public void setStaffNo(String staffNo) {
                this.staffNo = staffNo;
            }

            public String getInsuProdId() {
                return insuProdId;
            }

            public void setInsuProdId(String insuProdId) {
                this.insuProdId = insuProdId;
            }

            public String getBaleCode() {
                return baleCode;
            }

            public void setBaleCode(String baleCode) {
                this.baleCode = baleCode;
            }

            public String getPeriodType() {
                return periodType;
            }

            public void setPeriodType(String periodType) {
                this.periodType = periodType;
            }

            /**
             * Kept apart from allotRatio in this row and from allotRatioShow in the parent
             * ItemBean; each is set on its own.
             */
            public String getAllotRatioShow() {
                return allotRatioShow;
            }

            public void setAllotRatioShow(String allotRatioShow) {
                this.allotRatioShow = allotRatioShow;
            }

            public String getBaleShow() {
                return baleShow;
            }

            public void setBaleShow(String baleShow) {
                this.baleShow = baleShow;
            }

            public String getBonusChoice() {
                return bonusChoice;
            }

            public void setBonusChoice(String bonusChoice) {
                this.bonusChoice = bonusChoice;
            }

            public String getAppAge() {
                return appAge;
            }

            public void setAppAge(String appAge) {
                this.appAge = appAge;
            }

            /**
             * A String flag read through getIsTaxDelayProd, so JavaBeans introspection treats it
             * as a text property named isTaxDelayProd rather than a boolean.
             */
            public String getIsTaxDelayProd() {
                return isTaxDelayProd;
            }

            public void setIsTaxDelayProd(String isTaxDelayProd) {
                this.isTaxDelayProd = isTaxDelayProd;
            }

            /**
             * appAmount and appAmountShow are independent; nothing here formats one into the
             * other, so both must be set for both to be present.
             */
            public String getAppAmount() {
                return appAmount;
            }

            public void setAppAmount(String appAmount) {
                this.appAmount = appAmount;
            }

            public String getComRenewFee() {
                return comRenewFee;
            }

            public void setComRenewFee(String comRenewFee) {
                this.comRenewFee = comRenewFee;
            }

            public String getEmpRenewFee() {
                return empRenewFee;
            }

            public void setEmpRenewFee(String empRenewFee) {
                this.empRenewFee = empRenewFee;
            }

            public String getDeductLiab() {
                return deductLiab;
            }

            public void setDeductLiab(String deductLiab) {
                this.deductLiab = deductLiab;
            }

            public String getComSettleInterest() {
                return comSettleInterest;
            }

            public void setComSettleInterest(String comSettleInterest) {
                this.comSettleInterest = comSettleInterest;
            }

            public String getStaffCateName() {
                return staffCateName;
            }

            public void setStaffCateName(String staffCateName) {
                this.staffCateName = staffCateName;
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

            public String getEmpTrnsfrOut() {
                return empTrnsfrOut;
            }

            public void setEmpTrnsfrOut(String empTrnsfrOut) {
                this.empTrnsfrOut = empTrnsfrOut;
            }

            public String getComPrem() {
                return comPrem;
            }

            public void setComPrem(String comPrem) {
                this.comPrem = comPrem;
            }

            public String getComFirstFee() {
                return comFirstFee;
            }

            public void setComFirstFee(String comFirstFee) {
                this.comFirstFee = comFirstFee;
            }

            public String getMasterCertiCode() {
                return masterCertiCode;
            }

            public void setMasterCertiCode(String masterCertiCode) {
                this.masterCertiCode = masterCertiCode;
            }

            public String getProductAbbr() {
                return productAbbr;
            }

            public void setProductAbbr(String productAbbr) {
                this.productAbbr = productAbbr;
            }

            public String getLiabStatusName() {
                return liabStatusName;
            }

            public void setLiabStatusName(String liabStatusName) {
                this.liabStatusName = liabStatusName;
            }

            /**
             * Another String flag behind a getIs name; callers compare its text rather than test
             * it as a boolean.
             */
            public String getIsAccntProd() {
                return isAccntProd;
            }

            public void setIsAccntProd(String isAccntProd) {
                this.isAccntProd = isAccntProd;
            }

            /**
             * Separate from ItemBean's myRownum, so a row's number and its parent's number are
             * unrelated unless a caller makes them so.
             */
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

            public String getGradeNo() {
                return gradeNo;
            }

            public void setGradeNo(String gradeNo) {
                this.gradeNo = gradeNo;
            }

            public String getLiabStatus() {
                return liabStatus;
            }

            public void setLiabStatus(String liabStatus) {
                this.liabStatus = liabStatus;
            }

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public String getStaffCate() {
                return staffCate;
            }

            public void setStaffCate(String staffCate) {
                this.staffCate = staffCate;
            }

            /**
             * Returns String, so getIsTaxBene exposes a text property named isTaxBene, not a
             * boolean named taxBene.
             */
            public String getIsTaxBene() {
                return isTaxBene;
            }

            public void setIsTaxBene(String isTaxBene) {
                this.isTaxBene = isTaxBene;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getAppAmountShow() {
                return appAmountShow;
            }

            public void setAppAmountShow(String appAmountShow) {
                this.appAmountShow = appAmountShow;
            }

            public String getComBonusPrem() {
                return comBonusPrem;
            }

            public void setComBonusPrem(String comBonusPrem) {
                this.comBonusPrem = comBonusPrem;
            }

            /**
             * Like the other is-named flags here, it is null until set, so a missing value and a
             * false-like code look different to a reader.
             */
            public String getIsBonusProd() {
                return isBonusProd;
            }

            public void setIsBonusProd(String isBonusProd) {
                this.isBonusProd = isBonusProd;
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

            public String getEmpFirstFee() {
                return empFirstFee;
            }

            public void setEmpFirstFee(String empFirstFee) {
                this.empFirstFee = empFirstFee;
            }

            /**
             * One of several premium fields, along with empPrem, comPrem and periodPrem. Nothing
             * here sums or relates them: empPrem "30" and comPrem "70" do not make appPrem "100"
             * unless a caller sets it so.
             */
            public String getAppPrem() {
                return appPrem;
            }

            public void setAppPrem(String appPrem) {
                this.appPrem = appPrem;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            /**
             * Separate from bonusChoice; nothing here maps a code to its name, so both are filled
             * independently by the caller.
             */
            public String getBonusChoiceName() {
                return bonusChoiceName;
            }

            public void setBonusChoiceName(String bonusChoiceName) {
                this.bonusChoiceName = bonusChoiceName;
            }
        }
    }
}
