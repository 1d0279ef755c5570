/*
 * Shows one modal dialog at a time, inflated from renzh2_dialog, in one of three setups chosen by
 * the static showCumDialog overload. The setups are two buttons with the layout's own texts, a
 * single 确定 button under a message, or a title, content and custom button label. Each private
 * constructor inflates the view, wires the buttons and stores the new Dialog in the static
 * mLoadingDialog. Every instance, the close listener, show, isShowing and close all share that
 * field. The order is construct, then show, then close. Because close clears the field, show has
 * nothing to display until another showCumDialog builds a new dialog.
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
 * 公用dialog
 */

public class Renzh2Dialog {
    /**
     * Shared by all instances; null means nothing has been built yet or the last dialog was
     * closed.
     */
    private static Dialog mLoadingDialog;
    private static Renzh2Dialog comDialog;
    /**
     * Resource ids of the two buttons, the same values View.getId() returns for them inside a
     * click listener.
     */
    public static final int btnOne = R.id.dialog_photo_button_1;
    public static final int btnTwo = R.id.dialog_photo_button_2;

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
     * @param click   点击事件
     */
    private Renzh2Dialog(Context context, View.OnClickListener click) {
        // If a dialog of this class is already on screen, nothing is inflated and the field keeps
        // the visible dialog, so the show() that follows returns without effect.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.renzh2_dialog, null);


        LinearLayout linearLayout01 = (LinearLayout) view.findViewById(R.id.dialog_view);

        TextView text_1 = (TextView) view.findViewById(R.id.text_1_1);
        TextView text_2 = (TextView) view.findViewById(R.id.text_2_1);
        TextView button_01 = (TextView) view.findViewById(R.id.dialog_photo_button_1);
        TextView button_02 = (TextView) view.findViewById(R.id.dialog_photo_button_2);
        // Both buttons close by default; a non-null click replaces the close listener on the
        // second button, so that listener must call close() itself if the dialog should go away.
        button_01.setOnClickListener(myLinser);
        button_02.setOnClickListener(myLinser);
        if (click != null) {
            button_02.setOnClickListener(click);
        }

        // The dialog is built with the loading_dialog style but only appears once show() is
        // called.
        mLoadingDialog = new Dialog(context, R.style.loading_dialog);
        mLoadingDialog.setContentView(view);
    }

    /**
     * 构造函数
     *
     * @param context
     * @param message 提示内容
     */
    private Renzh2Dialog(Context context, String message) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.renzh2_dialog, null);


        LinearLayout linearLayout01 = (LinearLayout) view.findViewById(R.id.dialog_view);

        TextView text_1 = (TextView) view.findViewById(R.id.text_1_1);
        TextView text_2 = (TextView) view.findViewById(R.id.text_2_1);
        text_2.setText(message);
        TextView text_3 = (TextView) view.findViewById(R.id.text_3_1);
        // Hiding the third text line and the first button leaves one button, labelled 确定, that
        // only closes the dialog.
        text_3.setVisibility(View.GONE);
        TextView button_01 = (TextView) view.findViewById(R.id.dialog_photo_button_1);
        button_01.setVisibility(View.GONE);
        TextView button_02 = (TextView) view.findViewById(R.id.dialog_photo_button_2);
        button_02.setText("确定");
        button_02.setOnClickListener(myLinser);

        mLoadingDialog = new Dialog(context, R.style.loading_dialog);
        mLoadingDialog.setContentView(view);
    }


    /**
     * 构造函数
     *
     * @param context
     * @param click1  点击事件
     * @param title   标题
     * @param content 内容
     */
    private Renzh2Dialog(Context context, String title, String content, String buttonText, View.OnClickListener click1) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.renzh2_dialog, null);

        TextView text_1 = (TextView) view.findViewById(R.id.text_1_1);
        TextView text_2 = (TextView) view.findViewById(R.id.text_2_1);
        TextView text_3 = (TextView) view.findViewById(R.id.text_3_1);
        text_1.setText(title);
        text_2.setText(content);
        // Title and content fill the first two lines and the third is hidden, so this setup shows
        // exactly two lines of text.
        text_3.setVisibility(View.GONE);
        TextView button_01 = (TextView) view.findViewById(R.id.dialog_photo_button_1);
        TextView button_02 = (TextView) view.findViewById(R.id.dialog_photo_button_2);
        button_02.setText(buttonText);
        button_01.setOnClickListener(myLinser);
        button_02.setOnClickListener(myLinser);
        // The same replacement rule as the two-button setup applies: a custom listener takes over
        // from closing.
        if (click1 != null) {
            button_02.setOnClickListener(click1);
        }

        mLoadingDialog = new Dialog(context, R.style.loading_dialog);
        mLoadingDialog.setContentView(view);
    }


    /**
     * 单文本弹窗将其中一个按钮隐藏
     *
     * @param context ：上下文
     * @param message ：内容文本
     */
    public static void showCumDialog(Context context, String message) {
        // Each call makes a new instance and replaces comDialog, while the dialog itself lives in
        // the static field the constructor set.
        comDialog = new Renzh2Dialog(context, message);
        comDialog.show();
    }

    /**
     * 显示弹窗
     *
     * @param context ：上下文
     * @param click   ：第二个按钮点击事件
     */
    public static void showCumDialog(Context context, View.OnClickListener click) {
        comDialog = new Renzh2Dialog(context, click);
        comDialog.show();
    }


    /**
     * 显示弹窗
     *  @param context     :上下文
     * @param title       ：标题
     * @param content     ：内容
     * @param buttonText  ：按钮文字
     * @param click
     */
    public static void showCumDialog(Context context, String title, String content, String buttonText, View.OnClickListener click) {
        comDialog = new Renzh2Dialog(context, title, content, buttonText, click);
        comDialog.show();

    }

    /**
     * 显示对话框
     */
    public void show() {
        // Returns when the dialog is already visible, or when close() has cleared the field and no
        // new dialog was built.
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
        // False both when no dialog exists and when one exists but is hidden.
        if (mLoadingDialog == null) {
            return false;
        }
        return mLoadingDialog.isShowing();
    }

    /**
     * 关闭对话框
     */
    public static void close() {
        // Dismisses only a visible dialog, then always drops the reference, so a dialog that was
        // built but never shown is discarded too.
        if (mLoadingDialog != null) {
            if (isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
    }
}
