/*
 * Holds a list of banks under item, each with a name, a code and a bankClicked flag.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bean;

import java.util.List;

public class UserBankCardList {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private List<BankListBean> bankList;

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public static class BankListBean {

            private String BANK_NAME;
            private String BANK_CODE;
            /**
             * The only field here with a setter, so it is the one piece of state code can change
             * after the list is filled; it is false until setBankClicked is called.
             */
            private boolean bankClicked;

            public String getBANK_NAME() {
                return BANK_NAME;
            }

            public String getBANK_CODE() {
                return BANK_CODE;
            }

            public boolean isBankClicked() {
                return bankClicked;
            }

            public void setBankClicked(boolean bankClicked) {
                this.bankClicked = bankClicked;
            }
        }
    }
}
