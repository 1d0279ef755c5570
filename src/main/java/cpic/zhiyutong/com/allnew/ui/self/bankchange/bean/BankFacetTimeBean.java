/*
 * Carries two int counts under item, count and allowCount, with getters only; each reads 0 when
 * never filled.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bean;

public class BankFacetTimeBean {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private int count;
        private int allowCount;

        public int getCount() {
            return count;
        }

        public int getAllowCount() {
            return allowCount;
        }
    }
}
