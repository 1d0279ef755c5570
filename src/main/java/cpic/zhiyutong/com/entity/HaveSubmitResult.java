/*
 * Wraps one Item of three string fields shaped like the sample object below. It does not extend
 * AbsReEntity, and item is null until setItem runs.
 */
package cpic.zhiyutong.com.entity;

public class HaveSubmitResult {

    /**
     * item : {"khtId":"1","partyNo":"","haveSubmit":"1"}
     */

    private Item item;

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    /**
     * Values stay strings, so haveSubmit holds text such as "1" rather than a number. An empty
     * partyNo is an empty string, which differs from a null, unset field.
     */
    public static class Item {
        /**
         * khtId : 1
         * partyNo :
         * haveSubmit : 1
         */

        private String khtId;
        private String partyNo;
        private String haveSubmit;

        public String getHaveSubmit() {
            return haveSubmit;
        }

        public String getKhtId() {
            return khtId;
        }

        public String getPartyNo() {
            return partyNo;
        }

        public void setHaveSubmit(String haveSubmit) {
            this.haveSubmit = haveSubmit;
        }

        public void setKhtId(String khtId) {
            this.khtId = khtId;
        }

        public void setPartyNo(String partyNo) {
            this.partyNo = partyNo;
        }
    }
}
