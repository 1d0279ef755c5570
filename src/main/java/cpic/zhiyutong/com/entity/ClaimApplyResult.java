/*
 * Carries one Item of eight string fields, reached through getItem and setItem. Unlike the
 * list-based entities in this package, it does not extend AbsReEntity and holds a single object
 * rather than a list. item stays null until setItem is called, so callers must check it before
 * reading.
 */
package cpic.zhiyutong.com.entity;

public class ClaimApplyResult {

    private Item item;

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    /**
     * The eight fields are plain strings with no checks. Flags such as isQuickSettle and
     * isOutsource hold whatever text was set, and any field that was never set reads back as null.
     */
    public static class Item {

        private String organId;
        private String applyNo;
        private String regGeneralType;
        private String companyName;
        private String batchRegNo;
        private String isQuickSettle;
        private String isOutsource;
        private String insuredCertiCode;

        public void setInsuredCertiCode(String insuredCertiCode) {
            this.insuredCertiCode = insuredCertiCode;
        }

        public String getInsuredCertiCode() {

            return insuredCertiCode;
        }
        public String getApplyNo() {
            return applyNo;
        }

        public String getBatchRegNo() {
            return batchRegNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getIsOutsource() {
            return isOutsource;
        }

        public String getIsQuickSettle() {
            return isQuickSettle;
        }

        public String getOrganId() {
            return organId;
        }

        public String getRegGeneralType() {
            return regGeneralType;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setBatchRegNo(String batchRegNo) {
            this.batchRegNo = batchRegNo;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setIsOutsource(String isOutsource) {
            this.isOutsource = isOutsource;
        }

        public void setIsQuickSettle(String isQuickSettle) {
            this.isQuickSettle = isQuickSettle;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        public void setRegGeneralType(String regGeneralType) {
            this.regGeneralType = regGeneralType;
        }
    }
}
