/*
 * Shows a confirmation dialog from the moren_dialog layout in one of two forms. The first form has
 * two buttons, and the caller's listener replaces the closing one on button 2. The second form
 * puts the caller's text into the message, hides button 1, and cannot be cancelled with the back
 * key. The Dialog lives in a static field, so every instance and the static isShowing() and
 * close() act on whichever dialog was built last, and closing it clears that field for all of
 * them.
 */
package cpic.zhiyutong.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cpic.zhiyutong.com.R;

public class MoRenDialog {

    /**
     * Static, so building any new instance replaces it, and close() from anywhere dismisses the
     * dialog built last.
     */
    public static Dialog mLoadingDialog;
    private static MoRenDialog comDialog;
    public static final int btnOne = 1;
    public static final int btnTwo = 2;

    public MoRenDialog(Context context, View.OnClickListener lis) {
        // If the shared dialog is on screen, construction stops here and leaves it in place. The
        // following show() then sees it showing and returns, so the new request is dropped.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        //通过LayoutInflater的inflate方法返回的是一个View的对象，我们就可以显示这个view对象到Dialog上。
        View dialogView = LayoutInflater.from(context).inflate(R.layout.moren_dialog, null);

        LinearLayout linearLayout = (LinearLayout) dialogView.findViewById(R.id.dialog_view);
        TextView bt_text1 = (TextView) dialogView.findViewById(R.id.text_1_1);
        TextView bt_text2 = (TextView) dialogView.findViewById(R.id.text_2_1);

        TextView dialog_photo_button_1 = (TextView) dialogView.findViewById(R.id.dialog_photo_button_1);
        TextView dialog_photo_button_2 = (TextView) dialogView.findViewById(R.id.dialog_photo_button_2);
        dialog_photo_button_1.setOnClickListener(myLinser);
        dialog_photo_button_2.setOnClickListener(myLinser);
        // lis replaces the closing listener on button 2, so that button only closes the dialog if
        // lis does so.
        if (lis != null) {
            dialog_photo_button_2.setOnClickListener(lis);
        }
        mLoadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog

        mLoadingDialog.setContentView(dialogView);// 设置布局
    }

    /**
     * One-button form: string becomes the text of text_2_1, button 1 and the shu view are hidden,
     * and setCancelable(false) keeps the back key from dismissing it.
     */
    public MoRenDialog(Context context, String string, View.OnClickListener lis, View.OnClickListener lis1) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        View dialogView = LayoutInflater.from(context).inflate(R.layout.moren_dialog, null);
        LinearLayout linearLayout = (LinearLayout) dialogView.findViewById(R.id.dialog_view);

        TextView bt_text1 = (TextView) dialogView.findViewById(R.id.text_1_1);
        TextView bt_text2 = (TextView) dialogView.findViewById(R.id.text_2_1);
        bt_text2.setText(string);
        TextView dialog_photo_button_1 = (TextView) dialogView.findViewById(R.id.dialog_photo_button_1);
        TextView dialog_photo_button_2 = (TextView) dialogView.findViewById(R.id.dialog_photo_button_2);
        View v_1 = dialogView.findViewById(R.id.shu);
        dialog_photo_button_1.setVisibility(View.GONE);
        v_1.setVisibility(View.GONE);
        dialog_photo_button_1.setOnClickListener(myLinser);
        dialog_photo_button_2.setOnClickListener(myLinser);
        // lis1 handles the visible button 2, and lis goes on button 1, which stays hidden.
        if (lis1 != null) {
            dialog_photo_button_2.setOnClickListener(lis1);
        }
        if (lis != null) {
            dialog_photo_button_1.setOnClickListener(lis);
        }
        mLoadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        mLoadingDialog.setCancelable(false);// 不可以用“返回键”取消
        mLoadingDialog.setContentView(linearLayout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
        mLoadingDialog.setContentView(dialogView);// 设置布局
    }

    public void showCumDialog(Context context) {
        showCumDialog(context, null);
    }

    /**
     * Builds a fresh instance with the two-button constructor and shows it. The instance this is
     * called on takes no part beyond making the call.
     */
    public void showCumDialog(Context context, View.OnClickListener lis) {
        comDialog = new MoRenDialog(context, lis);
        comDialog.show();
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
     * Dismisses only if the dialog is showing, but clears the shared field either way. Any
     * existing instance's show() then does nothing until a new instance is built.
     */
    public static void close() {
        if (mLoadingDialog != null) {
            if (isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
    }

    /**
     * Same steps as close(), reached through an instance.
     */
    public void close2() {
        if (mLoadingDialog != null) {
            if (isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
    }
}
