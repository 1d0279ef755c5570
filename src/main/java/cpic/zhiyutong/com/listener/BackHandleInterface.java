/*
 * Callback that reports the selected fragment, either as an AbsFgt or as an int.
 */
package cpic.zhiyutong.com.listener;

import cpic.zhiyutong.com.base.abs.AbsFgt;

public interface BackHandleInterface {

  /**
   * 设置选中的Fragment
   *
   * @param selectedFragment 选中的Fragment
   */
  void onSelectedFragment(AbsFgt selectedFragment);

  /**
   * 设置选中的Fragment
   */
  void onSelectedFragment(int selectedFragment);
}
