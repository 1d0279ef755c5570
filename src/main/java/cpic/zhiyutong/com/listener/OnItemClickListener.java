/*
 * Callback that hands the clicked item's data to the listener.
 */
package cpic.zhiyutong.com.listener;

public interface OnItemClickListener<T> {

  void onItemClick(T data);
}
