/*
 * Callback with no arguments, invoked when a hide occurs.
 */
package cpic.zhiyutong.com.listener;

public interface OnHideListener {

  void onHide();
}
