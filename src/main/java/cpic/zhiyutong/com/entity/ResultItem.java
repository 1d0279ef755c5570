package cpic.zhiyutong.com.entity;

/**
 * 删除购物车 ZYT_TB_011 / 收藏 ZYT_TB_013 的返回：result 为 1 表示成功
 */
public class ResultItem extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String result;

        public String getResult() {
            return result;
        }
    }
}
