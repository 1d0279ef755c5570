/*
 * Plain data holder for a response made of an error block and an item that carries a list of
 * policies. Each policy bundles its dates, remaining-days text, codes and URL with one PAY block,
 * one TBR block, and lists of BBRS and PTS entries, all nested as static classes. Every leaf value
 * is a String, and no method parses, checks or derives anything: getters return exactly what the
 * setters or a reflective JSON reader stored. Under Gson's default settings field names are the
 * JSON keys, matched case-sensitively, so renaming a field changes which key fills it.
 */
package cpic.zhiyutong.com.allnew.bean;

import java.util.List;

/**
 * Root object: item and error are independent, so a caller may find either, both or neither set,
 * and nothing here makes one exclude the other.
 */
public class EndMedicalBean {

    /**
     * Stays null until set, so code reading getItem().getPolicyList() must check item first; an
     * absent key leaves it null, not an empty ItemBean.
     */
    private ItemBean item;
    /**
     * Status block whose getters return null, not empty strings, when a key is absent.
     */
    private ErrorBean error;

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    /**
     * Static, so it can be created without an EndMedicalBean instance, which a reflective reader
     * needs when it builds the nested object on its own.
     */
    public static class ItemBean {
        /**
         * Null when the key is absent, while an empty JSON array gives an empty list under Gson,
         * so callers should handle both before looping.
         */
        private List<PolicyListBean> policyList;

        public List<PolicyListBean> getPolicyList() {
            return policyList;
        }

        public void setPolicyList(List<PolicyListBean> policyList) {
            this.policyList = policyList;
        }

        /**
         * One policy entry: its scalar fields and the PAY and TBR objects hold one value per
         * policy, while BBRS and PTS hold any number of entries, including none.
         */
        public static class PolicyListBean {
            /**
             * Dates are kept as raw strings in whatever format arrives, and nothing here validates
             * or orders them against each other.
             */
            private String expiredDate;
            private String effectDate;
            /**
             * Upper-case field names such as PAY, TBR, BBRS and PTS act as the JSON keys under
             * default Gson naming, and the accessors keep the same case, as in getPAY.
             */
            private PAYBean PAY;
            /**
             * Kept as text, so a value such as "15" must be parsed before any arithmetic or
             * comparison; comparing as strings would put "9" after "15".
             */
            private String remainingDays;
            private TBRBean TBR;
            /**
             * policyNo and policyCode are separate keys, each stored as given, with no link
             * between them checked.
             */
            private String policyNo;
            private String policyCode;
            private String url;
            /**
             * Null when the key is absent, so callers iterating BBRS or PTS must guard against
             * null as well as an empty list.
             */
            private List<BBRSBean> BBRS;
            private List<PTSBean> PTS;

            /**
             * Accessor pairs follow a different order from the fields, and each only reads or
             * replaces one field, with no side effects.
             */
            public String getRemainingDays() {
                return remainingDays;
            }

            public void setRemainingDays(String remainingDays) {
                this.remainingDays = remainingDays;
            }

            public String getExpiredDate() {
                return expiredDate;
            }

            public void setExpiredDate(String expiredDate) {
                this.expiredDate = expiredDate;
            }

            public String getEffectDate() {
                return effectDate;
            }

            public void setEffectDate(String effectDate) {
                this.effectDate = effectDate;
            }

            public String getPolicyNo() {
                return policyNo;
            }

            public void setPolicyNo(String policyNo) {
                this.policyNo = policyNo;
            }

            public String getPolicyCode() {
                return policyCode;
            }

            public void setPolicyCode(String policyCode) {
                this.policyCode = policyCode;
            }

            /**
             * Returns the stored reference itself, so changes made through it show up for every
             * holder of this policy.
             */
            public PAYBean getPAY() {
                return PAY;
            }

            public void setPAY(PAYBean PAY) {
                this.PAY = PAY;
            }

            public TBRBean getTBR() {
                return TBR;
            }

            public void setTBR(TBRBean TBR) {
                this.TBR = TBR;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Hands back the live list, not a copy, so adding or removing through it changes this
             * policy's data.
             */
            public List<BBRSBean> getBBRS() {
                return BBRS;
            }

            public void setBBRS(List<BBRSBean> BBRS) {
                this.BBRS = BBRS;
            }

            public List<PTSBean> getPTS() {
                return PTS;
            }

            public void setPTS(List<PTSBean> PTS) {
                this.PTS = PTS;
            }

            /**
             * One block per policy holding five text fields; the short upper-case names stay
             * exactly as they are, since under default naming they must match the incoming keys
             * letter for letter.
             */
            public static class PAYBean {
                /**
                 * FKRMC :
                 * FKRZH :
                 * province :
                 * KFBANK :
                 * city :
                 */

                private String FKRMC;
                /**
                 * Reading by key does not depend on field order, so the order here need not follow
                 * the key list in the comment above.
                 */
                private String FKRZH;
                private String KFBANK;
                private String province;
                private String city;

                public String getFKRZH() {
                    return FKRZH;
                }

                public void setFKRZH(String FKRZH) {
                    this.FKRZH = FKRZH;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getKFBANK() {
                    return KFBANK;
                }

                public void setKFBANK(String KFBANK) {
                    this.KFBANK = KFBANK;
                }

                public String getFKRMC() {
                    return FKRMC;
                }

                public void setFKRMC(String FKRMC) {
                    this.FKRMC = FKRMC;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }
            }

            /**
             * One person block per policy with thirteen text fields, including certiType and
             * certiCode as two separate strings that nothing here checks against each other.
             */
            public static class TBRBean {
                private String mp;
                private String gender;
                private String zip;
                private String address;
                private String mailAddress;
                private String name;
                /**
                 * Capitalised unlike its neighbours, so the expected key starts with an upper-case
                 * I, and a key written in lower case would leave this field null.
                 */
                private String InsuredOccupName3;
                private String nature;
                private String expiresEnd;
                private String certiCode;
                private String birthDay;
                private String certiType;
                private String tel;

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

                public String getInsuredOccupName3() {
                    return InsuredOccupName3;
                }

                public void setInsuredOccupName3(String insuredOccupName3) {
                    // No this. prefix is needed because the parameter's lower-case first letter
                    // keeps it apart from the field.
                    InsuredOccupName3 = insuredOccupName3;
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

                /**
                 * Stored as given; any age or date logic must parse it first.
                 */
                public String getBirthDay() {
                    return birthDay;
                }

                public void setBirthDay(String birthDay) {
                    this.birthDay = birthDay;
                }

                public String getCertiType() {
                    return certiType;
                }

                public void setCertiType(String certiType) {
                    this.certiType = certiType;
                }

                public String getExpiresEnd() {
                    return expiresEnd;
                }

                public void setExpiresEnd(String expiresEnd) {
                    this.expiresEnd = expiresEnd;
                }

                public String getNature() {
                    return nature;
                }

                public void setNature(String nature) {
                    this.nature = nature;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getMailAddress() {
                    return mailAddress;
                }

                public void setMailAddress(String mailAddress) {
                    this.mailAddress = mailAddress;
                }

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
            }

            /**
             * Entry in the BBRS list with fourteen text fields, most with an Insured prefix and a
             * capital first letter; a policy can hold several of these or none.
             */
            public static class BBRSBean {
                private String nature;
                private String InsuredIdType;
                private String InsuredName;
                private String InsuredEmail;
                private String InsuredZip;
                /**
                 * Upper-case first letter like the Insured fields, while nature and expiresEnd
                 * beside it expect lower-case keys.
                 */
                private String TbrRelation;
                private String InsuredAddr;
                private String InsuredSex;
                private String InsuredBirth;
                private String InsuredIdNo;
                private String InsuredMp;
                private String InsuredOccup3;
                /**
                 * Same name as the field in TBRBean, but each object keeps its own value, and the
                 * two are not linked.
                 */
                private String expiresEnd;
                private String InsuredTel;

                public String getInsuredIdType() {
                    return InsuredIdType;
                }

                public void setInsuredIdType(String insuredIdType) {
                    InsuredIdType = insuredIdType;
                }

                public String getInsuredName() {
                    return InsuredName;
                }

                public void setInsuredName(String insuredName) {
                    InsuredName = insuredName;
                }

                public String getInsuredEmail() {
                    return InsuredEmail;
                }

                public void setInsuredEmail(String insuredEmail) {
                    InsuredEmail = insuredEmail;
                }

                public String getTbrRelation() {
                    return TbrRelation;
                }

                public void setTbrRelation(String tbrRelation) {
                    TbrRelation = tbrRelation;
                }

                public String getInsuredSex() {
                    return InsuredSex;
                }

                public void setInsuredSex(String insuredSex) {
                    InsuredSex = insuredSex;
                }

                public String getInsuredZip() {
                    return InsuredZip;
                }

                public void setInsuredZip(String insuredZip) {
                    InsuredZip = insuredZip;
                }

                public String getInsuredTel() {
                    return InsuredTel;
                }

                public void setInsuredTel(String insuredTel) {
                    InsuredTel = insuredTel;
                }

                public String getExpiresEnd() {
                    return expiresEnd;
                }

                public void setExpiresEnd(String expiresEnd) {
                    this.expiresEnd = expiresEnd;
                }

                public String getNature() {
                    return nature;
                }

                public void setNature(String nature) {
                    this.nature = nature;
                }

                public String getInsuredBirth() {
                    return InsuredBirth;
                }

                public void setInsuredBirth(String insuredBirth) {
                    InsuredBirth = insuredBirth;
                }

                public String getInsuredMp() {
                    return InsuredMp;
                }

                public void setInsuredMp(String insuredMp) {
                    InsuredMp = insuredMp;
                }

                public String getInsuredAddr() {
                    return InsuredAddr;
                }

                public void setInsuredAddr(String insuredAddr) {
                    InsuredAddr = insuredAddr;
                }

                public String getInsuredIdNo() {
                    return InsuredIdNo;
                }

                public void setInsuredIdNo(String insuredIdNo) {
                    InsuredIdNo = insuredIdNo;
                }

                public String getInsuredOccup3() {
                    return InsuredOccup3;
                }

                public void setInsuredOccup3(String insuredOccup3) {
                    InsuredOccup3 = insuredOccup3;
                }
            }

            /**
             * Entry in the PTS list with ten text fields; amounts, units, flags and dates all
             * arrive as strings, so a caller must parse Amount or Unit before doing arithmetic.
             */
            public static class PTSBean {
                private String startDate;
                private String Amount;
                private String expiredDate;
                private String socialSecurity;
                private String denyReason;
                private String masterProductCode;
                /**
                 * Held as text, not a boolean, so a check must compare against the exact string in
                 * the data; Boolean.parseBoolean would treat anything but "true" in any case as
                 * false.
                 */
                private String allowRenew;
                private String Unit;
                private String benefitLevel;
                /**
                 * Capitalised key like Amount and Unit, while getProductId keeps the usual
                 * camel-case getter name.
                 */
                private String ProductId;

                public String getStartDate() {
                    return startDate;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

                public String getAmount() {
                    return Amount;
                }

                public void setAmount(String amount) {
                    Amount = amount;
                }

                public String getExpiredDate() {
                    return expiredDate;
                }

                public void setExpiredDate(String expiredDate) {
                    this.expiredDate = expiredDate;
                }

                public String getSocialSecurity() {
                    return socialSecurity;
                }

                public void setSocialSecurity(String socialSecurity) {
                    this.socialSecurity = socialSecurity;
                }

                public String getDenyReason() {
                    return denyReason;
                }

                public void setDenyReason(String denyReason) {
                    this.denyReason = denyReason;
                }

                public String getMasterProductCode() {
                    return masterProductCode;
                }

                public void setMasterProductCode(String masterProductCode) {
                    this.masterProductCode = masterProductCode;
                }

                public String getBenefitLevel() {
                    return benefitLevel;
                }

                public void setBenefitLevel(String benefitLevel) {
                    this.benefitLevel = benefitLevel;
                }

                public String getAllowRenew() {
                    return allowRenew;
                }

                public void setAllowRenew(String allowRenew) {
                    this.allowRenew = allowRenew;
                }

                public String getUnit() {
                    return Unit;
                }

                public void setUnit(String unit) {
                    Unit = unit;
                }

                public String getProductId() {
                    return ProductId;
                }

                public void setProductId(String productId) {
                    ProductId = productId;
                }
            }
        }
    }

    /**
     * Status block at the root; since isSuc is a string, a test such as "1".equals(getIsSuc())
     * compares text and also avoids a null pointer when the key is absent.
     */
    public static class ErrorBean {
        /**
         * isSuc : 1
         * name :
         * code :
         * msg :
         */

        private String isSuc;
        private String name;
        private String code;
        /**
         * Left null when the key is missing, so callers that show it need their own fallback text.
         */
        private String msg;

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
}
