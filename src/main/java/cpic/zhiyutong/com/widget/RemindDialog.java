/*
 * Shows a one-button reminder from the remind_dialog layout, optionally replacing its message with
 * the caller's tip. showRemindDialog builds an instance and shows it at once. The Dialog lives in
 * a static field, so the static isShowing() and close() act on the dialog built last. The button
 * closes the dialog unless the caller passes a listener, which then replaces that behaviour.
 */
package cpic.zhiyutong.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cpic.zhiyutong.com.R;

public class RemindDialog {

    /**
     * Shared by every instance, so each new instance replaces it, and close() clears it for all of
     * them.
     */
    private static Dialog mLoadingDialog;
    private static RemindDialog remindDialog;
    public static final int btnTwo = 2;

    private RemindDialog(Context context, String tip, View.OnClickListener lis) {
        // If a reminder is already on screen, construction stops and the following show() returns,
        // so the new request is dropped.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        //通过LayoutInflater的inflate方法返回的是一个View的对象，我们就可以显示这个view对象到Dialog上。
        View dialogView = LayoutInflater.from(context).inflate(R.layout.remind_dialog, null);
        LinearLayout linearLayout = (LinearLayout) dialogView.findViewById(R.id.dialog_view);
        TextView bt_text1 = (TextView) dialogView.findViewById(R.id.text_1_1);
        TextView bt_text2 = (TextView) dialogView.findViewById(R.id.text_2_1);
        TextView dialog_photo_button_2 = (TextView) dialogView.findViewById(R.id.dialog_photo_button_2);
        // A null tip leaves the layout's text in place.
        if (tip != null) {
            bt_text2.setText(tip);
        }
        dialog_photo_button_2.setOnClickListener(myLinser);
        // lis replaces the closing listener, so the button only closes the dialog if lis does.
        if (lis != null) {
            dialog_photo_button_2.setOnClickListener(lis);
        }
        mLoadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog

        mLoadingDialog.setContentView(dialogView);// 设置布局
    }

    public static void showRemindDialog(Context context, String tip) {
        showRemindDialog(context, tip, null);
    }

    public static void showRemindDialog(Context context, String tip, View.OnClickListener lis) {
        remindDialog = new RemindDialog(context, tip, lis);
        remindDialog.show();
    }

    public void show() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        if (mLoadingDialog == null)
            return;
        mLoadingDialog.show();
    }


    public static boolean isShowing() {
        if (mLoadingDialog == null)
            return false;
        return mLoadingDialog.isShowing();
    }

    private View.OnClickListener myLinser = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mLoadingDialog != null) {
                close();
            }
        }
    };

    /**
     * Dismisses only if showing, then clears the shared field, so a new reminder needs a fresh
     * showRemindDialog call.
     */
    public static void close() {
        if (mLoadingDialog != null) {
            if (isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
    }
}
