/*
 * Adds no members; it gives ProductInfo a separate type to serve as the element type of
 * FavoriteItem's list.
 */
package cpic.zhiyutong.com.entity;

public class FavoriteList extends ProductInfo {

}
