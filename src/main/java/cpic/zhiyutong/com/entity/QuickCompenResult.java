/*
 * Wraps one string flag, exists. Compare it with "1".equals(...) so that a null value counts as
 * not existing.
 */
package cpic.zhiyutong.com.entity;

/**
 * 是否已投微信快赔 KHT048 的返回：exists 1 是 0 否
 */
public class QuickCompenResult extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String exists;

        public String getExists() {
            return exists;
        }
    }
}
