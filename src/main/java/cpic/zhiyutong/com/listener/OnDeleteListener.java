/*
 * Callback that hands a listener the item to delete.
 */
package cpic.zhiyutong.com.listener;

public interface OnDeleteListener<T> {
    void onDelete(T data);
}
