/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager taken from the given
 * view's context. Each method does nothing if that service is null.
 */
package cpic.zhiyutong.com.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * 显示EditText的键盘
     *
     * @param et 输入焦点
     */
    public static void showKeyboard(View et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
        {
            // The view must hold focus before showSoftInput, because the input method only opens
            // for the focused view.
            et.requestFocus();
            imm.showSoftInput(et, 0);
        }
    }

    /**
     * 隐藏EditText的键盘
     *
     * @param et 输入焦点
     */
    public static void hideKeyboard(View et)
    {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
        {
            // Hiding goes by the view's window token, so it closes the keyboard for that window
            // whichever view has focus.
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        }
    }

    /**
     * 切换键盘显示与隐藏
     */
    public static void toggleSoftInput(View et) {
        InputMethodManager imm = (InputMethodManager) et.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            // The view only supplies the context here; the toggle acts on the current input
            // method.
            imm.toggleSoftInput(0, 0);
        }
    }
}
