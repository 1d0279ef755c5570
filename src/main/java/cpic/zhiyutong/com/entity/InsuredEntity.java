/*
 * Holds a list of Item rows, each with nine string fields and one int selection field; it does not
 * extend AbsReEntity. getItem returns the stored list itself, so a row marked through setSelected
 * stays marked for anyone holding that list. The list is null until setItem runs.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

public class InsuredEntity {

    private List<Item> item;

    public List<Item> getItem() {
        return item;
    }

    public void setItem(List<Item> item) {
        this.item = item;
    }

    /**
     * Identifying fields such as insuredId and insuredCustId are unchecked strings, so rows must
     * be matched on these fields with equals, not ==.
     */
    public static class Item {

        private String insuredName;
        private String insuredCustId;
        private String insuredId;
        private String masterRealName;
        private String insuredType;
        private String insuredGender;
        private String insuredRemark;
        private String masterCertiCode;
        private String attachedName;
        /**
         * selected is the only non-string field and starts at 0. The class gives no meaning to
         * other values, so whatever int setSelected receives is stored and returned unchanged.
         */
        private int selected = 0;

        public String getAttachedName() {
            return attachedName;
        }

        public String getInsuredCustId() {
            return insuredCustId;
        }

        public String getInsuredGender() {
            return insuredGender;
        }

        public String getInsuredId() {
            return insuredId;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public String getInsuredRemark() {
            return insuredRemark;
        }

        public String getInsuredType() {
            return insuredType;
        }

        public String getMasterCertiCode() {
            return masterCertiCode;
        }

        public String getMasterRealName() {
            return masterRealName;
        }

        public void setAttachedName(String attachedName) {
            this.attachedName = attachedName;
        }

        public void setInsuredCustId(String insuredCustId) {
            this.insuredCustId = insuredCustId;
        }

        public void setInsuredGender(String insuredGender) {
            this.insuredGender = insuredGender;
        }

        public void setInsuredId(String insuredId) {
            this.insuredId = insuredId;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public void setInsuredRemark(String insuredRemark) {
            this.insuredRemark = insuredRemark;
        }

        public void setInsuredType(String insuredType) {
            this.insuredType = insuredType;
        }

        public void setMasterCertiCode(String masterCertiCode) {
            this.masterCertiCode = masterCertiCode;
        }

        public void setMasterRealName(String masterRealName) {
            this.masterRealName = masterRealName;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
