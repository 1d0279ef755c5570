/*
 * Wraps one Item that holds a list of FavoriteList entries, on top of AbsReEntity. toString nests
 * Item's toString, which prints the list through each element's own toString.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

public class FavoriteItem extends AbsReEntity {

    private Item item;

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    @Override
    public String toString() {
        return "ProductItem{" +
                "item=" + item +
                '}';
    }

    /**
     * Because this is a non-static inner class, each Item can only be created through an enclosing
     * FavoriteItem instance.
     */
    public class Item {
        List<FavoriteList> favoriteList;

        public List<FavoriteList> getFavoriteList() {
            return favoriteList;
        }

        public void setFavoriteList(List<FavoriteList> favoriteList) {
            this.favoriteList = favoriteList;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "favoriteList=" + favoriteList +
                    '}';
        }
    }
}
