/*
 * Declares an empty public class with no fields or methods.
 */
package cpic.zhiyutong.com.allnew.ui.mine;

public class NewMineFragment  {
}
