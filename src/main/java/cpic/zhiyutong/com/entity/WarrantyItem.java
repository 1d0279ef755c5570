/*
 * Holds a policy record as a WarrantyItem that extends AbsReEntity and wraps one ItemBean, whose
 * gpProd list holds GpProdBean entries. Data only flows in through setters and back out through
 * getters: no method computes, validates, converts or copies a value. ItemBean and GpProdBean
 * share many field names, such as polNo, liabStatus, insuSeq and masterCertiCode, but each object
 * stores its own value, so setting one never updates the other. Most values are Strings, including
 * amounts and ratios, while the date fields are java.util.Date, except ItemBean.endDate, which is
 * a String.
 */
package cpic.zhiyutong.com.entity;

import java.util.Date;
import java.util.List;

/**
 * Only the item field is declared here; whatever AbsReEntity adds is inherited unchanged, and none
 * of its methods is overridden in this class.
 */
public class WarrantyItem extends AbsReEntity{


    /**
     * Null until setItem is called, so code that walks getItem().getGpProd() needs a null check at
     * each step.
     */
    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    /**
     * Static nested class: it can be built on its own, with no hidden reference to an enclosing
     * WarrantyItem.
     */
    public static class ItemBean {

        private String insuSeq;
        private String polInsuId;
        private String liabStatus;
        private String liabStatusName;
        /**
         * endDate is a String here, unlike effDate and coverExpire below and unlike
         * GpProdBean.endDate, which is a Date; no code converts between the two forms.
         */
        private String endDate;
        private String assumpsit;
        private String deductLiab;
        private String haveClaim;
        private String staffCateName;
        private String staffRela;
        private String staffRelaName;
        private String masterRealName;
        private String masterCertiCode;
        /**
         * polNo, companyName, gradeNo and the other identifier fields are plain Strings, so
         * whatever text is set, empty or null included, comes back unchanged from the getter.
         */
        private String polNo;
        private String companyName;
        private String gradeNo;
        private String staffCate;
        //产品
        private List<WarrantyItem.ItemBean.GpProdBean> gpProd;
        private String realName;
        private String gender;
        private String partyNo;
        private String occupCode;
        /**
         * allotRatio is kept as text, so no numeric parsing or range check happens; a caller that
         * needs a number has to parse it and handle a failure there.
         */
        private String allotRatio;
        /**
         * effDate and coverExpire hold java.util.Date objects by reference: the setters store the
         * caller's instance and the getters return it, so mutating that Date later also changes
         * what this bean reports.
         */
        private Date effDate;
        private Date coverExpire;

        /**
         * Returns the stored list reference itself, or null if setGpProd was never called; an
         * empty list and null stay distinct, and changes made through the returned list show up in
         * this bean.
         */
        public List<GpProdBean> getGpProd() {
            return gpProd;
        }

        /**
         * The field is typed WarrantyItem.ItemBean.GpProdBean and this parameter uses the short
         * name GpProdBean; both name the same nested class, so any such list is accepted as is,
         * duplicates included.
         */
        public void setGpProd(List<GpProdBean> gpProd) {
            this.gpProd = gpProd;
        }

        public String getPolNo() {
            return polNo;
        }

        public void setPolNo(String polNo) {
            this.polNo = polNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }


        /**
         * getInsuSeq and the accessors that follow read or write one field each; every field has a
         * matching getter and setter, and none depends on another field, so calls may come in any
         * order.
         */
        public String getInsuSeq() {
            return insuSeq;
        }

        public void setInsuSeq(String insuSeq) {
            this.insuSeq = insuSeq;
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

        /**
         * staffCateName is stored apart from staffCate, as staffRelaName is from staffRela and
         * liabStatusName from liabStatus; no code derives a name from its code, so setting one
         * leaves the other as it was.
         */
        public String getStaffCateName() {
            return staffCateName;
        }

        public void setStaffCateName(String staffCateName) {
            this.staffCateName = staffCateName;
        }

        public String getStaffRela() {
            return staffRela;
        }

        public void setStaffRela(String staffRela) {
            this.staffRela = staffRela;
        }

        public String getStaffRelaName() {
            return staffRelaName;
        }

        public void setStaffRelaName(String staffRelaName) {
            this.staffRelaName = staffRelaName;
        }

        public String getPolInsuId() {
            return polInsuId;
        }

        public void setPolInsuId(String polInsuId) {
            this.polInsuId = polInsuId;
        }

        public String getLiabStatus() {
            return liabStatus;
        }

        public void setLiabStatus(String liabStatus) {
            this.liabStatus = liabStatus;
        }

        public String getLiabStatusName() {
            return liabStatusName;
        }

        public void setLiabStatusName(String liabStatusName) {
            this.liabStatusName = liabStatusName;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getAssumpsit() {
            return assumpsit;
        }

        public void setAssumpsit(String assumpsit) {
            this.assumpsit = assumpsit;
        }

        public String getDeductLiab() {
            return deductLiab;
        }

        public void setDeductLiab(String deductLiab) {
            this.deductLiab = deductLiab;
        }

        /**
         * haveClaim is a String, not a boolean, so it holds whatever text the caller supplies;
         * nothing here checks or normalizes it.
         */
        public String getHaveClaim() {
            return haveClaim;
        }

        public void setHaveClaim(String haveClaim) {
            this.haveClaim = haveClaim;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * gender is a String with no allowed-value check; GpProdBean has no field of this name, so
         * gender is held only on the ItemBean.
         */
        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getPartyNo() {
            return partyNo;
        }

        public void setPartyNo(String partyNo) {
            this.partyNo = partyNo;
        }

        /**
         * occupCode is stored as given, and no name field pairs with it, so nothing here maps the
         * code to a name.
         */
        public String getOccupCode() {
            return occupCode;
        }

        public void setOccupCode(String occupCode) {
            this.occupCode = occupCode;
        }

        public String getMasterRealName() {
            return masterRealName;
        }

        public void setMasterRealName(String masterRealName) {
            this.masterRealName = masterRealName;
        }

        public String getMasterCertiCode() {
            return masterCertiCode;
        }

        public void setMasterCertiCode(String masterCertiCode) {
            this.masterCertiCode = masterCertiCode;
        }

        public String getAllotRatio() {
            return allotRatio;
        }

        public void setAllotRatio(String allotRatio) {
            this.allotRatio = allotRatio;
        }

        public Date getEffDate() {
            return effDate;
        }

        /**
         * Passing null clears the date; the value is not checked against coverExpire, so an
         * effDate later than coverExpire is stored as given.
         */
        public void setEffDate(Date effDate) {
            this.effDate = effDate;
        }

        public Date getCoverExpire() {
            return coverExpire;
        }

        public void setCoverExpire(Date coverExpire) {
            this.coverExpire = coverExpire;
        }

        /**
         * GpProdBean is a static nested class of ItemBean, so entries can be created without an
         * ItemBean and are attached to one only through setGpProd.
         */
        public static class GpProdBean {

            /**
             * productId, productCode, productName and productAbbr are independent Strings; none is
             * looked up or filled in from another.
             */
            private String productId;
            private String productCode;
            private String productName;

            private String productAbbr;

            /**
             * polNo through masterCertiCode repeat ItemBean fields but are stored only in this
             * product entry; no code copies them down from or up to the enclosing ItemBean.
             */
            private String polNo;
            private String liabStatus;
            private String liabStatusName;
            private String insuSeq;
            private String gradeNo;
            private String staffCate;
            private String staffCateName;
            private String staffRela;
            private String staffRelaName;
            private String assumpsit;
            private String deductLiab;
            private String haveClaim;
            private String masterRealName;
            private String masterCertiCode;
            private String realName;
            private String partyNo;
            /**
             * isAccntProd, isTaxDelayProd and isBonusProd are Strings rather than booleans, so
             * their getters can return null or any text that was set.
             */
            private String insuProdId;
            private String isAccntProd;
            private String isTaxDelayProd;
            private String isBonusProd;
            private String certiCode;
            private String staffNo;
            private String allotRatioShow;
            /**
             * appAmount, ppAmount and the om and mp fee, transfer, claim, interest and premium
             * fields below are all kept as text; nothing sums, parses or rounds them, so any total
             * or comparison is left to the caller after parsing.
             */
            private String appAmount;
            private String ppAmount;
            private String omFirstFee;
            private String mpFirstFee;
            private String omRenewFee;
            private String mpRenewFee;
            private String anageFee;
            private String omTrnsfrIn;
            private String mpTrnsfrIn;
            private String omTrnsfrOut;
            private String mpTrnsfrOut;
            private String omClaimAmt;
            private String mpClaimAmt;
            private String omSettleInterest;
            private String mpSettleInterest;
            private String omPrem;
            private String mpPrem;
            private String omBonusPrem;
            private String mpBonusPrem;
            /**
             * llotRatio is a field of its own, distinct from ItemBean.allotRatio and from
             * allotRatioShow above; setting any one of them leaves the others as they were.
             */
            private String llotRatio;
            private String mpPaymentAccu;
            private String omPaymentAccu;
            /**
             * onusChoice and onusChoiceName are set separately, like the code-and-name pairs in
             * ItemBean, so nothing keeps them in step.
             */
            private String onusChoice;
            private String onusChoiceName;
            private String onusBalance;
            /**
             * ertiType is read and written only through getErtiType and setErtiType; it is
             * separate from certiCode and masterCertiCode.
             */
            private String ertiType;
            private String appUnit;
            private String appPrem;
            private String appAge;
            /**
             * Unlike ItemBean, all three dates here, effDate, coverExpire and endDate, are
             * java.util.Date held by reference, so a Date passed in and later changed by the
             * caller changes this entry too.
             */
            private Date effDate;
            private Date coverExpire;
            private Date endDate;
            /**
             * baleCode, baleName and baleShow are three independent Strings; their accessors come
             * first in the class, but nothing requires that order.
             */
            private String baleCode;
            private String baleName;
            private String baleShow;

            public String getBaleCode() {
                return baleCode;
            }

            public void setBaleCode(String baleCode) {
                this.baleCode = baleCode;
            }

            public String getBaleName() {
                return baleName;
            }

            public void setBaleName(String baleName) {
                this.baleName = baleName;
            }

            public String getBaleShow() {
                return baleShow;
            }

            public void setBaleShow(String baleShow) {
                this.baleShow = baleShow;
            }

            /**
             * Each accessor below reads or writes exactly one field, with one getter and one
             * setter per field, and no setter touches another field or has side effects.
             */
            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductAbbr() {
                return productAbbr;
            }

            public void setProductAbbr(String productAbbr) {
                this.productAbbr = productAbbr;
            }

            public String getPolNo() {
                return polNo;
            }

            public void setPolNo(String polNo) {
                this.polNo = polNo;
            }

            public String getLiabStatus() {
                return liabStatus;
            }

            public void setLiabStatus(String liabStatus) {
                this.liabStatus = liabStatus;
            }

            public String getLiabStatusName() {
                return liabStatusName;
            }

            public void setLiabStatusName(String liabStatusName) {
                this.liabStatusName = liabStatusName;
            }

            public String getInsuSeq() {
                return insuSeq;
            }

            public void setInsuSeq(String insuSeq) {
                this.insuSeq = insuSeq;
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

            public String getStaffCateName() {
                return staffCateName;
            }

            public void setStaffCateName(String staffCateName) {
                this.staffCateName = staffCateName;
            }

            public String getStaffRela() {
                return staffRela;
            }

            public void setStaffRela(String staffRela) {
                this.staffRela = staffRela;
            }

            public String getStaffRelaName() {
                return staffRelaName;
            }

            public void setStaffRelaName(String staffRelaName) {
                this.staffRelaName = staffRelaName;
            }

            public String getAssumpsit() {
                return assumpsit;
            }

            public void setAssumpsit(String assumpsit) {
                this.assumpsit = assumpsit;
            }

            public String getDeductLiab() {
                return deductLiab;
            }

            public void setDeductLiab(String deductLiab) {
                this.deductLiab = deductLiab;
            }

            public String getHaveClaim() {
                return haveClaim;
            }

            public void setHaveClaim(String haveClaim) {
                this.haveClaim = haveClaim;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            /**
             * partyNo, realName and the master fields are set per product entry, so entries in one
             * gpProd list may carry different values even under the same ItemBean.
             */
            public String getPartyNo() {
                return partyNo;
            }

            public void setPartyNo(String partyNo) {
                this.partyNo = partyNo;
            }

            public String getMasterRealName() {
                return masterRealName;
            }

            public void setMasterRealName(String masterRealName) {
                this.masterRealName = masterRealName;
            }

            public String getMasterCertiCode() {
                return masterCertiCode;
            }

            public void setMasterCertiCode(String masterCertiCode) {
                this.masterCertiCode = masterCertiCode;
            }

            public String getInsuProdId() {
                return insuProdId;
            }

            public void setInsuProdId(String insuProdId) {
                this.insuProdId = insuProdId;
            }

            public String getIsAccntProd() {
                return isAccntProd;
            }

            public void setIsAccntProd(String isAccntProd) {
                this.isAccntProd = isAccntProd;
            }

            public String getIsTaxDelayProd() {
                return isTaxDelayProd;
            }

            public void setIsTaxDelayProd(String isTaxDelayProd) {
                this.isTaxDelayProd = isTaxDelayProd;
            }

            public String getIsBonusProd() {
                return isBonusProd;
            }

            public void setIsBonusProd(String isBonusProd) {
                this.isBonusProd = isBonusProd;
            }

            public String getCertiCode() {
                return certiCode;
            }

            public void setCertiCode(String certiCode) {
                this.certiCode = certiCode;
            }

            /**
             * staffNo exists only on GpProdBean; ItemBean has no matching field.
             */
            public String getStaffNo() {
                return staffNo;
            }

            public void setStaffNo(String staffNo) {
                this.staffNo = staffNo;
            }

            public String getAllotRatioShow() {
                return allotRatioShow;
            }

            public void setAllotRatioShow(String allotRatioShow) {
                this.allotRatioShow = allotRatioShow;
            }

            public String getAppAmount() {
                return appAmount;
            }

            public void setAppAmount(String appAmount) {
                this.appAmount = appAmount;
            }

            public String getPpAmount() {
                return ppAmount;
            }

            public void setPpAmount(String ppAmount) {
                this.ppAmount = ppAmount;
            }

            /**
             * The om and mp values come in pairs such as omFirstFee and mpFirstFee; each half is
             * stored on its own, and nothing checks the two against each other.
             */
            public String getOmFirstFee() {
                return omFirstFee;
            }

            public void setOmFirstFee(String omFirstFee) {
                this.omFirstFee = omFirstFee;
            }

            public String getMpFirstFee() {
                return mpFirstFee;
            }

            public void setMpFirstFee(String mpFirstFee) {
                this.mpFirstFee = mpFirstFee;
            }

            public String getOmRenewFee() {
                return omRenewFee;
            }

            public void setOmRenewFee(String omRenewFee) {
                this.omRenewFee = omRenewFee;
            }

            public String getMpRenewFee() {
                return mpRenewFee;
            }

            public void setMpRenewFee(String mpRenewFee) {
                this.mpRenewFee = mpRenewFee;
            }

            public String getAnageFee() {
                return anageFee;
            }

            public void setAnageFee(String anageFee) {
                this.anageFee = anageFee;
            }

            public String getOmTrnsfrIn() {
                return omTrnsfrIn;
            }

            public void setOmTrnsfrIn(String omTrnsfrIn) {
                this.omTrnsfrIn = omTrnsfrIn;
            }

            public String getMpTrnsfrIn() {
                return mpTrnsfrIn;
            }

            public void setMpTrnsfrIn(String mpTrnsfrIn) {
                this.mpTrnsfrIn = mpTrnsfrIn;
            }

            public String getOmTrnsfrOut() {
                return omTrnsfrOut;
            }

            public void setOmTrnsfrOut(String omTrnsfrOut) {
                this.omTrnsfrOut = omTrnsfrOut;
            }

            public String getMpTrnsfrOut() {
                return mpTrnsfrOut;
            }

            public void setMpTrnsfrOut(String mpTrnsfrOut) {
                this.mpTrnsfrOut = mpTrnsfrOut;
            }

            public String getOmClaimAmt() {
                return omClaimAmt;
            }

            public void setOmClaimAmt(String omClaimAmt) {
                this.omClaimAmt = omClaimAmt;
            }

            public String getMpClaimAmt() {
                return mpClaimAmt;
            }

            public void setMpClaimAmt(String mpClaimAmt) {
                this.mpClaimAmt = mpClaimAmt;
            }

            public String getOmSettleInterest() {
                return omSettleInterest;
            }

            public void setOmSettleInterest(String omSettleInterest) {
                this.omSettleInterest = omSettleInterest;
            }

            public String getMpSettleInterest() {
                return mpSettleInterest;
            }

            public void setMpSettleInterest(String mpSettleInterest) {
                this.mpSettleInterest = mpSettleInterest;
            }

            public String getOmPrem() {
                return omPrem;
            }

            public void setOmPrem(String omPrem) {
                this.omPrem = omPrem;
            }

            public String getMpPrem() {
                return mpPrem;
            }

            public void setMpPrem(String mpPrem) {
                this.mpPrem = mpPrem;
            }

            public String getOmBonusPrem() {
                return omBonusPrem;
            }

            public void setOmBonusPrem(String omBonusPrem) {
                this.omBonusPrem = omBonusPrem;
            }

            public String getMpBonusPrem() {
                return mpBonusPrem;
            }

            public void setMpBonusPrem(String mpBonusPrem) {
                this.mpBonusPrem = mpBonusPrem;
            }

            public String getLlotRatio() {
                return llotRatio;
            }

            public void setLlotRatio(String llotRatio) {
                this.llotRatio = llotRatio;
            }

            public String getMpPaymentAccu() {
                return mpPaymentAccu;
            }

            public void setMpPaymentAccu(String mpPaymentAccu) {
                this.mpPaymentAccu = mpPaymentAccu;
            }

            public String getOmPaymentAccu() {
                return omPaymentAccu;
            }

            public void setOmPaymentAccu(String omPaymentAccu) {
                this.omPaymentAccu = omPaymentAccu;
            }

            public String getOnusChoice() {
                return onusChoice;
            }

            public void setOnusChoice(String onusChoice) {
                this.onusChoice = onusChoice;
            }

            public String getOnusChoiceName() {
                return onusChoiceName;
            }

            public void setOnusChoiceName(String onusChoiceName) {
                this.onusChoiceName = onusChoiceName;
            }

            /**
             * onusBalance is text too, so a balance is returned exactly as set, with no sign or
             * format check.
             */
            public String getOnusBalance() {
                return onusBalance;
            }

            public void setOnusBalance(String onusBalance) {
                this.onusBalance = onusBalance;
            }

            public String getErtiType() {
                return ertiType;
            }

            public void setErtiType(String ertiType) {
                this.ertiType = ertiType;
            }

            public String getAppUnit() {
                return appUnit;
            }

            public void setAppUnit(String appUnit) {
                this.appUnit = appUnit;
            }

            public String getAppPrem() {
                return appPrem;
            }

            public void setAppPrem(String appPrem) {
                this.appPrem = appPrem;
            }

            /**
             * appAge is a String, so an age comes in and goes out as text; no conversion to a
             * number happens here.
             */
            public String getAppAge() {
                return appAge;
            }

            public void setAppAge(String appAge) {
                this.appAge = appAge;
            }

            public Date getEffDate() {
                return effDate;
            }

            public void setEffDate(Date effDate) {
                this.effDate = effDate;
            }

            public Date getCoverExpire() {
                return coverExpire;
            }

            public void setCoverExpire(Date coverExpire) {
                this.coverExpire = coverExpire;
            }

            /**
             * Returns the Date held for endDate, or null if setEndDate was never called;
             * ItemBean.getEndDate returns a String instead, so code moving a value between the two
             * has to convert it.
             */
            public Date getEndDate() {
                return endDate;
            }

            /**
             * Stores the caller's Date as given, null included, with no check against effDate or
             * coverExpire.
             */
            public void setEndDate(Date endDate) {
                this.endDate = endDate;
            }
        }
    }
}
