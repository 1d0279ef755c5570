/*
 * Callback reporting a checked state together with its data item.
 */
package cpic.zhiyutong.com.listener;

public interface OnCheckedListener<T> {
    void onChecked(boolean isChecked, T data);
}
