/*
 * Wraps one Item holding five string flags and two lists of Unit, shaped like the sample object
 * below; it does not extend AbsReEntity. The flags are text such as "0" or "1" in the sample, not
 * booleans, so callers must compare strings. Each Unit also carries an int selected field and
 * three string fields absent from the sample: existPolicyPause, toplimitAmount and type. item is
 * null until setItem runs.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

public class IsEffPayPolResult {

    /**
     * item : {"isCrsFinish":"0","isPolCrs":"0","isEffQuickPayPol":"1","isQuickPayHosp":"1","isEffNonQuickPayPol":"1","notQuickUnitList":[{"unitName":"保通速赔(方案1)","unitId":"999999"},{"unitName":"保通速赔(方案2)","unitId":"999998"},{"unitName":"规范法","unitId":"999997"},{"unitName":"双心法","unitId":"999996"},{"unitName":"保通速赔(方案3)","unitId":"999994"}],"quickUnitList":[{"unitName":"保通速赔(方案1)","unitId":"999999"},{"unitName":"保通速赔(方案2)","unitId":"999998"},{"unitName":"规范法","unitId":"999997"},{"unitName":"双心法","unitId":"999996"},{"unitName":"保通速赔(方案3)","unitId":"999994"}]}
     */

    private Item item;

    public void setItem(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public static class Item {
        /**
         * isCrsFinish : 0
         * isPolCrs : 0
         * isEffQuickPayPol : 1
         * isQuickPayHosp : 1
         * isEffNonQuickPayPol : 1
         * notQuickUnitList : [{"unitName":"保通速赔(方案1)","unitId":"999999"},{"unitName":"保通速赔(方案2)","unitId":"999998"},{"unitName":"规范法","unitId":"999997"},{"unitName":"双心法","unitId":"999996"},{"unitName":"保通速赔(方案3)","unitId":"999994"}]
         * quickUnitList : [{"unitName":"保通速赔(方案1)","unitId":"999999"},{"unitName":"保通速赔(方案2)","unitId":"999998"},{"unitName":"规范法","unitId":"999997"},{"unitName":"双心法","unitId":"999996"},{"unitName":"保通速赔(方案3)","unitId":"999994"}]
         */

        private String isCrsFinish;
        private String isPolCrs;
        private String isEffQuickPayPol;
        private String isQuickPayHosp;
        private String isEffNonQuickPayPol;
        /**
         * notQuickUnitList and quickUnitList are separate lists, even when they hold units with
         * the same unitId values, as in the sample. Each getter returns the stored reference,
         * which is null until its setter runs.
         */
        private List<Unit> notQuickUnitList;
        private List<Unit> quickUnitList;

        public String getIsCrsFinish() {
            return isCrsFinish;
        }

        public String getIsPolCrs() {
            return isPolCrs;
        }

        public void setIsCrsFinish(String isCrsFinish) {
            this.isCrsFinish = isCrsFinish;
        }

        public void setIsPolCrs(String isPolCrs) {
            this.isPolCrs = isPolCrs;
        }

        public List<Unit> getQuickUnitList() {
            return quickUnitList;
        }

        public String getIsEffNonQuickPayPol() {
            return isEffNonQuickPayPol;
        }

        public String getIsEffQuickPayPol() {
            return isEffQuickPayPol;
        }

        public String getIsQuickPayHosp() {
            return isQuickPayHosp;
        }

        public void setIsEffNonQuickPayPol(String isEffNonQuickPayPol) {
            this.isEffNonQuickPayPol = isEffNonQuickPayPol;
        }

        public void setIsEffQuickPayPol(String isEffQuickPayPol) {
            this.isEffQuickPayPol = isEffQuickPayPol;
        }

        public void setIsQuickPayHosp(String isQuickPayHosp) {
            this.isQuickPayHosp = isQuickPayHosp;
        }

        public List<Unit> getNotQuickUnitList() {
            return notQuickUnitList;
        }

        public void setNotQuickUnitList(List<Unit> notQuickUnitList) {
            this.notQuickUnitList = notQuickUnitList;
        }

        public void setQuickUnitList(List<Unit> quickUnitList) {
            this.quickUnitList = quickUnitList;
        }

        /**
         * selected lives on each Unit object and starts at 0. Two Units with the same unitId in
         * the two lists therefore keep separate selection state unless both lists hold the very
         * same object.
         */
        public static class Unit {
            /**
             * unitName : 保通速赔(方案1)
             * unitId : 999999
             */

            private String unitName;
            /**
             * unitId is a string, so the sample's six-digit ids compare as text and would keep any
             * leading zeros.
             */
            private String unitId;
            private String existPolicyPause;
            /**
             * toplimitAmount is text and must be parsed before it is compared with, or added to,
             * any amount.
             */
            private String toplimitAmount;
            private int selected = 0;

            public String getExistPolicyPause() {
                return existPolicyPause;
            }

            public String getToplimitAmount() {
                return toplimitAmount;
            }

            public String getUnitId() {
                return unitId;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setExistPolicyPause(String existPolicyPause) {
                this.existPolicyPause = existPolicyPause;
            }

            public void setToplimitAmount(String toplimitAmount) {
                this.toplimitAmount = toplimitAmount;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * type is declared after its accessors. Java resolves fields regardless of order, so
             * getType and setType still use it, and it starts as null.
             */
            private String type;
        }
    }
}
