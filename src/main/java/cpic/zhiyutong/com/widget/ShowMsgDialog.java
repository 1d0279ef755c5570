/*
 * Shows a message dialog with a single button from the dialog_showmsg layout. Here the Dialog is
 * held per instance. The static ShowMsgDialog methods create a new object, keep it in
 * showMsgDialog and show it at once. The button's default listener closes the same instance's
 * dialog.
 */
package cpic.zhiyutong.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cpic.zhiyutong.com.R;

/**
 * 显示提示语的dialog
 *
 */
public class ShowMsgDialog {
    public static final int btnOne = 1;
    public static final int btnTwo = 2;

    /**
     * Per instance; the constructor sets it and close clears it.
     */
    private Dialog mLoadingDialog;

    private static ShowMsgDialog showMsgDialog;

    public ShowMsgDialog(Context context, String msg, String bt_msg, View.OnClickListener click) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.dialog_showmsg, null);


        LinearLayout linearLayout01 = (LinearLayout) view.findViewById(R.id.dialog_view);

        TextView text_1 = (TextView) view.findViewById(R.id.text_1_1);
        TextView text_2 = (TextView) view.findViewById(R.id.text_2_1);
        TextView button_02 = (TextView) view.findViewById(R.id.dialog_photo_button_2);
        // A null msg keeps the layout's default text.
        if (msg!=null){
            text_2.setText(msg);
        }

        // myLinser is a field initializer, so it is already set here even though it is declared
        // further down. The label bt_msg is applied only together with a non-null click, which
        // then replaces closing. With a null click the button keeps its layout text and just
        // closes.
        button_02.setOnClickListener(myLinser);
        if (click != null) {
            button_02.setText(bt_msg);
            button_02.setOnClickListener(click);
        }

        mLoadingDialog = new Dialog(context, R.style.loading_dialog);
        mLoadingDialog.setContentView(view);

    }

    /**
     * @param context
     * @param msg
     */
    public static void ShowMsgDialog(Context context, String msg) {
        // Delegates with no label and no listener, giving a button that only closes.
        ShowMsgDialog(context, msg, null, null);
    }

    /**
     * @param context
     * @param msg
     * @param bt_msg   按钮文字
     * @param listener 按钮的监听
     */
    public static void ShowMsgDialog(Context context, String msg, String bt_msg, View.OnClickListener listener) {
        // The new instance replaces the one kept in showMsgDialog; this call does not close the
        // earlier dialog.
        showMsgDialog = new ShowMsgDialog(context, msg, bt_msg, listener);
        showMsgDialog.show();
    }

    /**
     * 返回/关闭的监听
     */
    private View.OnClickListener myLinser = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mLoadingDialog != null) {
                close();
            }
        }
    };

    /**
     * 显示对话框
     */
    public void show() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        if (mLoadingDialog == null) {
            return;
        }
        mLoadingDialog.show();
    }


    /**
     * 判断dialog是否正在显示
     *
     * @return
     */
    public boolean isShowing() {
        if (mLoadingDialog == null) {
            return false;
        }
        return mLoadingDialog.isShowing();
    }

    /**
     * 关闭对话框
     */
    public void close() {
        // Dismisses only a visible dialog, then drops the reference so show() on this instance
        // does nothing afterwards.
        if (mLoadingDialog != null) {
            if (isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }

    }
}
