/*
 * Wraps a list of ProductList entries under an inner Item. toString nests, giving e.g.
 * ProductItem{item=Item{productList=[ProductInfo{...}]}}, since ProductList inherits ProductInfo's
 * toString.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

public class ProductItem extends AbsReEntity {

    private Item item;

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    /**
     * A non-static inner class, so code creating one with new needs an enclosing ProductItem
     * instance.
     */
    public class Item {
        java.util.List<ProductList> productList;

        public List<ProductList> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductList> productList) {
            this.productList = productList;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "productList=" + productList +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ProductItem{" +
                "item=" + item +
                '}';
    }
}
