package cpic.zhiyutong.com.allnew.ui.self.bankchange.bean;

public class BankFacetTimeBean {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {

        private int count;
        private int allowCount;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getAllowCount() {
            return allowCount;
        }

        public void setAllowCount(int allowCount) {
            this.allowCount = allowCount;
        }
    }
}
