/*
 * Keeps at most one loading MyDialog, in a static field shared by all callers. Every showLoading
 * first dismisses the previous dialog. stopLoading clears the field even when the dialog has
 * already closed, for example after being cancelled with the back key.
 */
package cpic.zhiyutong.com.widget;

import android.app.Activity;
import android.content.Context;

/**
 * 全局加载框：showLoading显示（已有则先关闭），stopLoading关闭
 */
public class CustomProgressDialog {

    private static MyDialog loadingDialog;

    public static void showLoading(Context context, String msg) {
        showLoading(context, msg, true);
    }

    /**
     * @param cancelable 是否可按返回键取消
     */
    public static void showLoading(Context context, String msg, boolean cancelable) {
        stopLoading();
        // No dialog is created for a finishing Activity, and the field then stays null.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        loadingDialog = new MyDialog(context, msg);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    public static void stopLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
