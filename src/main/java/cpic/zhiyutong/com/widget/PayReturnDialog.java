/*
 * Shows a two-button dialog from the repay_dialog layout, optionally replacing its message with
 * the caller's tip. showPayReturnDialog builds an instance and shows it at once. The Dialog sits
 * in a static field, so the static isShowing() and close() act on the dialog built last. Button 2
 * always closes, and button 1 closes unless the caller supplies a listener for it.
 */
package cpic.zhiyutong.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cpic.zhiyutong.com.R;

public class PayReturnDialog {

    /**
     * Static and shared by every instance, so a new instance replaces it, and close() clears it
     * for all of them.
     */
    private static Dialog mLoadingDialog;
    private static PayReturnDialog payReturnDialog;
    public static final int btnOne = 1;
    public static final int btnTwo = 2;

    private PayReturnDialog(Context context, String tip, View.OnClickListener lis) {
        // While the shared dialog is on screen, construction returns early. show() then finds it
        // showing and does nothing, so the new tip is not displayed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        //通过LayoutInflater的inflate方法返回的是一个View的对象，我们就可以显示这个view对象到Dialog上。
        View dialogView = LayoutInflater.from(context).inflate(R.layout.repay_dialog, null);
        LinearLayout linearLayout = (LinearLayout) dialogView.findViewById(R.id.dialog_view);
        TextView bt_text1 = (TextView) dialogView.findViewById(R.id.text_1_1);
        TextView bt_text2 = (TextView) dialogView.findViewById(R.id.text_2_1);
        TextView dialog_photo_button_1 = (TextView) dialogView.findViewById(R.id.dialog_photo_button_1);
        TextView dialog_photo_button_2 = (TextView) dialogView.findViewById(R.id.dialog_photo_button_2);
        // A null tip keeps the text from repay_dialog, and any other value replaces it.
        if (tip != null) {
            bt_text2.setText(tip);
        }
        dialog_photo_button_1.setOnClickListener(myLinser);
        dialog_photo_button_2.setOnClickListener(myLinser);
        // lis goes on button 1 only, and button 2 keeps the closing listener.
        if (lis != null) {
            dialog_photo_button_1.setOnClickListener(lis);
        }
        mLoadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog

        mLoadingDialog.setContentView(dialogView);// 设置布局
    }

    public static void showPayReturnDialog(Context context, String tip) {
        showPayReturnDialog(context, tip, null);
    }

    public static void showPayReturnDialog(Context context, String tip, View.OnClickListener lis) {
        payReturnDialog = new PayReturnDialog(context, tip, lis);
        payReturnDialog.show();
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
     * Dismisses only if showing, but clears the shared field either way, so later show() calls on
     * existing instances do nothing.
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
