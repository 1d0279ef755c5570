/*
 * Wraps the hot-product list in a nested item. The entries reuse ProductInfo, and the list stays
 * null if nothing fills it.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 首页热销产品 ZYT_TB_005 queryType=3 的返回
 */
public class ProductHotEntity extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private List<ProductInfo> productList;

        public List<ProductInfo> getProductList() {
            return productList;
        }
    }
}
