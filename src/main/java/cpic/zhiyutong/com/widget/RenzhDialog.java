/*
 * Builds a confirm dialog from renzh_dialog. A private constructor inflates the layout, wires two
 * buttons and stores the Dialog in the static mLoadingDialog. The static showCumDialog or
 * showCumDialog2 methods construct and show it in one step. One setup keeps the layout's own
 * texts. The other fills in title and content and sets a fixed third line whose color comes from
 * resources. isShowing, close and close2 all act on the same static field, so any caller can close
 * whichever dialog is stored.
 */
package cpic.zhiyutong.com.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cpic.zhiyutong.com.R;

/**
 * 公用dialog
 */

public class RenzhDialog {
    /**
     * Shared by every instance; constructors set it and close or close2 reset it to null.
     */
    private static Dialog mLoadingDialog;
    private static RenzhDialog comDialog;
    /**
     * Plain values 1 and 2, not view ids.
     */
    public static final int btnOne = 1;
    public static final int btnTwo = 2;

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
     * 构造函数
     *
     * @param context
     * @param click
     */
    private RenzhDialog(Context context, View.OnClickListener click) {
        // With a dialog already visible, construction stops and the following show() does nothing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.renzh_dialog, null);


        LinearLayout linearLayout01 = (LinearLayout) view.findViewById(R.id.dialog_view);

        TextView text_1 = (TextView) view.findViewById(R.id.text_1_1);
        TextView text_2 = (TextView) view.findViewById(R.id.text_2_1);
        TextView button_01 = (TextView) view.findViewById(R.id.dialog_photo_button_1);
        TextView button_02 = (TextView) view.findViewById(R.id.dialog_photo_button_2);
        // Both buttons close by default; a non-null click replaces that on the second button only,
        // leaving closing to the caller's listener.
        button_01.setOnClickListener(myLinser);
        button_02.setOnClickListener(myLinser);
        if (click != null) {
            button_02.setOnClickListener(click);
        }

        mLoadingDialog = new Dialog(context, R.style.loading_dialog);
        mLoadingDialog.setContentView(view);
    }

    /**
     * 构造函数
     *
     * @param context
     * @param click
     * @param title   标题
     * @param content 内容
     */
    @SuppressLint("ResourceAsColor")
    private RenzhDialog(Context context, View.OnClickListener click, String title, String content) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.renzh_dialog, null);


        LinearLayout linearLayout01 = (LinearLayout) view.findViewById(R.id.dialog_view);

        TextView text_1 = (TextView) view.findViewById(R.id.text_1_1);
        TextView text_2 = (TextView) view.findViewById(R.id.text_2_1);
        text_1.setText(title);
        text_2.setText(content);
        TextView text_3 = (TextView) view.findViewById(R.id.text_3_1);
        // The third line gets a fixed text, and its color is read from the colorTxBlack333333
        // resource through the supplied context.
        text_3.setText("再来使用该功能哦!");
        text_3.setTextColor(context.getResources().getColor(R.color.colorTxBlack333333));
        TextView button_01 = (TextView) view.findViewById(R.id.dialog_photo_button_1);
        TextView button_02 = (TextView) view.findViewById(R.id.dialog_photo_button_2);
        button_01.setOnClickListener(myLinser);
        button_02.setOnClickListener(myLinser);
        if (click != null) {
            button_02.setOnClickListener(click);
        }

        mLoadingDialog = new Dialog(context, R.style.loading_dialog);
        mLoadingDialog.setContentView(view);
    }

    /**
     * Passes a null listener, so both buttons keep the default close behaviour.
     */
    public static void showCumDialog(Context context) {
        showCumDialog(context, null);
    }

    /**
     * 显示弹窗
     *
     * @param context ：上下文
     * @param click   ：第二个按钮点击事件
     */
    public static void showCumDialog(Context context, View.OnClickListener click) {
        comDialog = new RenzhDialog(context, click);
        comDialog.show();
    }


    /**
     * 显示弹窗
     *
     * @param context : 上下文
     * @param click   ：第二个按钮点击事件
     * @param title   ：标题
     * @param content ：内容
     */
    public static void showCumDialog2(Context context, View.OnClickListener click, String title, String content) {
        // A new instance replaces comDialog, and its constructor's dialog becomes the shared one
        // that show() displays.
        comDialog = new RenzhDialog(context, click, title, content);
        comDialog.show();

    }

    /**
     * 显示对话框
     */
    public void show() {
        // Skips an already visible dialog and a field cleared by close.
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
    public static boolean isShowing() {
        if (mLoadingDialog == null) {
            return false;
        }
        return mLoadingDialog.isShowing();
    }

    /**
     * 关闭对话框
     */
    public static void close() {
        // Dismisses only when visible, then clears the field so the next show needs a fresh
        // construction.
        if (mLoadingDialog != null) {
            if (isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }

    }


    /**
     * 关闭对话框
     */
    public void close2() {
        // Instance form of close; it acts on the same static dialog, so calling it on any
        // RenzhDialog object closes the current one.
        if (mLoadingDialog != null) {
            if (isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }

    }
}
