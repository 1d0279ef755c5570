/*
 * Walks up the parent chain from a view and returns its outermost ViewGroup ancestor.
 */
package cpic.zhiyutong.com.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class Utils {

    /**
     * 向上查找view所在窗口的根布局（最外层的ViewGroup）
     */
    public static ViewGroup findRootParent(View view) {
        // The view itself counts when it is a ViewGroup; a non-ViewGroup view with no parent
        // yields null.
        ViewGroup root = view instanceof ViewGroup ? (ViewGroup) view : null;
        ViewParent parent = view.getParent();
        while (parent instanceof ViewGroup) {
            root = (ViewGroup) parent;
            parent = parent.getParent();
        }
        return root;
    }
}
