/*
 * Holds a response listing bank entries: item wraps bankList, and each BankList element carries a
 * code, a display name, a single initial letter and an IS_TMS flag, all as Strings. Callers go
 * through getItem, then getBankList, then the per-bank getters; keys missing from the payload
 * leave fields null. Unlike AddressEntity, neither nested class implements Serializable.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 查找第三方支付银行服务配置
 */

public class BankServerReceiveEntity extends AbsReEntity {

    /**
     * item : {"bankList":[{"BANK_CODE":"CMB","BANK_NAME":"招商银行","FIRST_WORD":"Z","IS_TMS":"0"},{"BANK_CODE":"PABC","BANK_NAME":"平安银行","FIRST_WORD":"P","IS_TMS":"0"},{"BANK_CODE":"AGRICULTURAL","BANK_NAME":"农业银行","FIRST_WORD":"N","IS_TMS":"0"},{"BANK_CODE":"BHB","BANK_NAME":"河北银行","FIRST_WORD":"H","IS_TMS":"1"},{"BANK_CODE":"BJB","BANK_NAME":"北京银行","FIRST_WORD":"B","IS_TMS":"0"},{"BANK_CODE":"BOB","BANK_NAME":"北京银行（网银）","FIRST_WORD":"B","IS_TMS":"0"},{"BANK_CODE":"BOCO","BANK_NAME":"交通银行","FIRST_WORD":"J","IS_TMS":"0"},{"BANK_CODE":"CBHB","BANK_NAME":"渤海银行","FIRST_WORD":"B","IS_TMS":"0"},{"BANK_CODE":"CBHB_NEW","BANK_NAME":"渤海银行（新）","FIRST_WORD":"B","IS_TMS":"0"},{"BANK_CODE":"CEB","BANK_NAME":"光大银行","FIRST_WORD":"G","IS_TMS":"0"},{"BANK_CODE":"CGB","BANK_NAME":"广发银行","FIRST_WORD":"G","IS_TMS":"0"},{"BANK_CODE":"CGB_NEW","BANK_NAME":"广发银行（新）","FIRST_WORD":"G","IS_TMS":"0"},{"BANK_CODE":"CIB","BANK_NAME":"兴业银行","FIRST_WORD":"X","IS_TMS":"0"},{"BANK_CODE":"CMBC","BANK_NAME":"民生银行","FIRST_WORD":"M","IS_TMS":"1"},{"BANK_CODE":"CNCB","BANK_NAME":"中信银行","FIRST_WORD":"Z","IS_TMS":"1"},{"BANK_CODE":"HSB","BANK_NAME":"徽商银行","FIRST_WORD":"H","IS_TMS":"1"},{"BANK_CODE":"HXB","BANK_NAME":"华夏银行","FIRST_WORD":"H","IS_TMS":"0"},{"BANK_CODE":"ICBC","BANK_NAME":"工商银行","FIRST_WORD":"G","IS_TMS":"0"},{"BANK_CODE":"MAS","BANK_NAME":"大众专业银行","FIRST_WORD":"D","IS_TMS":"0"},{"BANK_CODE":"PSBS","BANK_NAME":"中国邮政储蓄银行","FIRST_WORD":"Z","IS_TMS":"0"},{"BANK_CODE":"RCCB","BANK_NAME":"农村信用联社","FIRST_WORD":"N","IS_TMS":"0"},{"BANK_CODE":"SDB","BANK_NAME":"深圳发展银行","FIRST_WORD":"S","IS_TMS":"0"},{"BANK_CODE":"SPDB","BANK_NAME":"浦发银行","FIRST_WORD":"P","IS_TMS":"0"},{"BANK_CODE":"SRCB","BANK_NAME":"上海农商银行","FIRST_WORD":"S","IS_TMS":"1"},{"BANK_CODE":"SRCB_NEW","BANK_NAME":"上海农商银行（新）","FIRST_WORD":"S","IS_TMS":"1"},{"BANK_CODE":"UPOP","BANK_NAME":"银联支付","FIRST_WORD":"Y","IS_TMS":"0"}]}
     */

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {
        private List<BankList> bankList;

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by this bean.
         */
        public List<BankList> getBankList() {
            return bankList;
        }

        public void setBankList(List<BankList> bankList) {
            this.bankList = bankList;
        }

        /**
         * Several sample entries share a FIRST_WORD such as "B", so that letter groups banks and
         * cannot identify one; BANK_CODE differs for each sample entry.
         */
        public static class BankList {
            /**
             * BANK_CODE : CMB
             * BANK_NAME : 招商银行
             * FIRST_WORD : Z
             * IS_TMS : 0
             */


            private String BANK_CODE;
            /**
             * Display text; the sample has entries whose names differ only by a bracketed suffix,
             * each with its own BANK_CODE such as CGB and CGB_NEW.
             */
            private String BANK_NAME;
            private String FIRST_WORD;
            /**
             * Only "0" and "1" appear in the sample; as a String it must be compared with equals,
             * not ==.
             */
            private String IS_TMS;

            public String getBANK_CODE() {
                return BANK_CODE;
            }

            public void setBANK_CODE(String BANK_CODE) {
                this.BANK_CODE = BANK_CODE;
            }

            public String getBANK_NAME() {
                return BANK_NAME;
            }

            public void setBANK_NAME(String BANK_NAME) {
                this.BANK_NAME = BANK_NAME;
            }

            public String getFIRST_WORD() {
                return FIRST_WORD;
            }

            public void setFIRST_WORD(String FIRST_WORD) {
                this.FIRST_WORD = FIRST_WORD;
            }

            public String getIS_TMS() {
                return IS_TMS;
            }

            public void setIS_TMS(String IS_TMS) {
                this.IS_TMS = IS_TMS;
            }
        }
    }
}
