/*
 * Holds one result record under item: result, apply number, two dates and the insured person's
 * name, all read through getters.
 */
package cpic.zhiyutong.com.allnew.ui.self.fallback.bean;

import cpic.zhiyutong.com.entity.AbsReEntity;

import java.io.Serializable;

public class FallBackOrderBean extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    /**
     * ItemBean implements Serializable, so it can be put into an Intent as a Serializable extra.
     */
    public static class ItemBean implements Serializable {

        private String result;
        private String applyNo;
        /**
         * Dates are kept as plain strings and are never parsed here.
         */
        private String backOutDate;
        private String insuredName;
        private String treatmentDate;

        public String getResult() {
            return result;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public String getBackOutDate() {
            return backOutDate;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public String getTreatmentDate() {
            return treatmentDate;
        }
    }
}
