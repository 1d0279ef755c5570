/*
 * Holds a calculation result as a list of ItemBean rows, each a set of numeric-looking String
 * values. Nothing is computed here; the numbers arrive as text and callers must parse them before
 * doing arithmetic. The entity and its rows implement Serializable.
 */
package cpic.zhiyutong.com.entity;

import java.io.Serializable;
import java.util.List;

public class CalculationEntity extends AbsReEntity implements Serializable {

    /**
     * item : [{"DisRetAge":"63","monAvgWageRetire":"0.0","rsMonthlyClaim":"4963.264397119048","rsBalanceAssets":"675605.0940808475","rsSubstitutionRate":"119.76775140437361","monthlyRate":"75.8"}]
     */

    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * The sample carries one row, but item is a List, so callers reading get(0) depend on the
     * server sending at least one.
     */
    public static class ItemBean implements Serializable {
        /**
         * DisRetAge : 63
         * monAvgWageRetire : 0.0
         * rsMonthlyClaim : 4963.264397119048
         * rsBalanceAssets : 675605.0940808475
         * rsSubstitutionRate : 119.76775140437361
         * monthlyRate : 75.8
         */

        private String monthlyRate;
        /**
         * Kept as full-precision text, e.g. "4963.264397119048"; rounding for display is left to
         * the caller.
         */
        private String rsMonthlyClaim;
        private String rsBalanceAssets;
        private String monAvgWageRetire;
        private String rsSubstitutionRate;
        /**
         * Capitalised to match the DisRetAge key, so its accessors are getDisRetAge and
         * setDisRetAge.
         */
        private String DisRetAge;

        public String getMonthlyRate() {
            return monthlyRate;
        }

        public void setMonthlyRate(String monthlyRate) {
            this.monthlyRate = monthlyRate;
        }

        public String getRsMonthlyClaim() {
            return rsMonthlyClaim;
        }

        public void setRsMonthlyClaim(String rsMonthlyClaim) {
            this.rsMonthlyClaim = rsMonthlyClaim;
        }

        public String getRsBalanceAssets() {
            return rsBalanceAssets;
        }

        public void setRsBalanceAssets(String rsBalanceAssets) {
            this.rsBalanceAssets = rsBalanceAssets;
        }

        public String getDisRetAge() {
            return DisRetAge;
        }

        public void setDisRetAge(String DisRetAge) {
            this.DisRetAge = DisRetAge;
        }

        public String getMonAvgWageRetire() {
            return monAvgWageRetire;
        }

        public void setMonAvgWageRetire(String monAvgWageRetire) {
            this.monAvgWageRetire = monAvgWageRetire;
        }

        public String getRsSubstitutionRate() {
            return rsSubstitutionRate;
        }

        public void setRsSubstitutionRate(String rsSubstitutionRate) {
            this.rsSubstitutionRate = rsSubstitutionRate;
        }
    }
}
