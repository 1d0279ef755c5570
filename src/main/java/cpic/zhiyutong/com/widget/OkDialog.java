/*
 * Shows a result dialog from the ok_dalog_layout layout, whose image, title, order number, date,
 * type and message fields are filled or hidden differently by four private constructors. Each
 * static showCumDialog method picks one constructor by its argument list, builds an AlertDialog
 * around rootView, and shows it. The dialog is held per instance, while comDialog keeps the latest
 * instance. The image button closes the dialog, unless a constructor attaches the caller's
 * listener in its place. close() dismisses the dialog, drops it, and clears comDialog if it still
 * refers to the closing instance.
 */
package cpic.zhiyutong.com.widget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cpic.zhiyutong.com.R;

public class OkDialog {
    /**
     * Latest instance made by a showCumDialog method. close() clears it only when it still refers
     * to the closing instance, so closing an older dialog leaves a newer one referenced.
     */
    private static OkDialog comDialog;
    private Dialog mLoadingDialog;
    public static final int btnOne = 1;
    public static final int btnTwo = 2;
    /**
     * Inflated layout shared by every constructor's field lookups and handed to the AlertDialog
     * builder.
     */
    private View rootView;


    /**
     * Fixed network-error form: hides linear1, relative2, the type pair, the order number and the
     * date, and sets a fixed title and message. The button keeps the closing listener in this
     * form.
     */
    private OkDialog(Context context, View.OnClickListener lis) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        //通过LayoutInflater的inflate方法返回的是一个View的对象，我们就可以显示这个view对象到Dialog上。
        rootView = LayoutInflater.from(context).inflate(R.layout.ok_dalog_layout, null);
        ImageView error_dalog_img_ = (ImageView) rootView.findViewById(R.id.error_dalog_img);
        LinearLayout linear1 = (LinearLayout) rootView.findViewById(R.id.linear1);
        RelativeLayout relative2 = (RelativeLayout) rootView.findViewById(R.id.relative2);
        linear1.setVisibility(View.GONE);
        relative2.setVisibility(View.GONE);
        TextView errot_dalog_title_ = (TextView) rootView.findViewById(R.id.errot_dalog_title);
        TextView shouliHao_ = (TextView) rootView.findViewById(R.id.shouliHao);
        TextView date_ = (TextView) rootView.findViewById(R.id.date);
        TextView shuoming_ = (TextView) rootView.findViewById(R.id.shuoming);
        TextView type = (TextView) rootView.findViewById(R.id.type);
        TextView typeT = (TextView) rootView.findViewById(R.id.typeT);
        type.setVisibility(View.GONE);
        typeT.setVisibility(View.GONE);
        shouliHao_.setVisibility(View.GONE);
        date_.setVisibility(View.GONE);
        shuoming_.setText("网络请求错误！");


        //关闭按钮

        ImageView dialog_photo_button_1 = (ImageView) rootView.findViewById(R.id.error_dalog_btn);
        error_dalog_img_.setBackgroundResource(R.mipmap.error3);
        errot_dalog_title_.setText("网络请求");
        dialog_photo_button_1.setOnClickListener(myLinser);

        //定义Dialog布局和参数
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(rootView);
        mLoadingDialog = alertDialogBuilder.create();

    }

    /**
     * Hides the same rows as the fixed form, but the title and message come from the caller, and a
     * non-null lis replaces the closing listener.
     */
    private OkDialog(Context context, View.OnClickListener lis,String title,String wenTi) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        //通过LayoutInflater的inflate方法返回的是一个View的对象，我们就可以显示这个view对象到Dialog上。
        rootView = LayoutInflater.from(context).inflate(R.layout.ok_dalog_layout, null);

        ImageView error_dalog_img_ = (ImageView) rootView.findViewById(R.id.error_dalog_img);
        LinearLayout linear1 = (LinearLayout) rootView.findViewById(R.id.linear1);
        RelativeLayout relative2 = (RelativeLayout) rootView.findViewById(R.id.relative2);
        linear1.setVisibility(View.GONE);
        relative2.setVisibility(View.GONE);

        TextView errot_dalog_title_ = (TextView) rootView.findViewById(R.id.errot_dalog_title);
        TextView shouliHao_ = (TextView) rootView.findViewById(R.id.shouliHao);
        TextView date_ = (TextView) rootView.findViewById(R.id.date);
        TextView shuoming_ = (TextView) rootView.findViewById(R.id.shuoming);
        TextView type = (TextView) rootView.findViewById(R.id.type);
        TextView typeT = (TextView) rootView.findViewById(R.id.typeT);
        type.setVisibility(View.GONE);
        typeT.setVisibility(View.GONE);
        shouliHao_.setVisibility(View.GONE);
        date_.setVisibility(View.GONE);
        shuoming_.setText(wenTi);
        //关闭按钮
        ImageView dialog_photo_button_1 = (ImageView) rootView.findViewById(R.id.error_dalog_btn);
        error_dalog_img_.setBackgroundResource(R.mipmap.error3);
        errot_dalog_title_.setText(title);
        dialog_photo_button_1.setOnClickListener(myLinser);
        if (lis != null) {
            dialog_photo_button_1.setOnClickListener(lis);
        }
        //定义Dialog布局和参数
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(rootView);
        mLoadingDialog = alertDialogBuilder.create();

    }

    /**
     * Order-number form: linear1 and relative2 stay as inflated, only the type pair is hidden, and
     * orderNo, date and problem fill their fields.
     */
    private OkDialog(Context context, View.OnClickListener lis, String title, String orderNo, String date, String problem) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        //通过LayoutInflater的inflate方法返回的是一个View的对象，我们就可以显示这个view对象到Dialog上。
        rootView = LayoutInflater.from(context).inflate(R.layout.ok_dalog_layout, null);

        ImageView errot_dalog_img_ = (ImageView) rootView.findViewById(R.id.error_dalog_img);
        TextView errot_dalog_title_ = (TextView) rootView.findViewById(R.id.errot_dalog_title);
        TextView shouliHao_ = (TextView) rootView.findViewById(R.id.shouliHao);
        TextView date_ = (TextView) rootView.findViewById(R.id.date);
        TextView type = (TextView) rootView.findViewById(R.id.type);
        TextView typeT = (TextView) rootView.findViewById(R.id.typeT);
        type.setVisibility(View.GONE);
        typeT.setVisibility(View.GONE);
        TextView shuoming_ = (TextView) rootView.findViewById(R.id.shuoming);
        //关闭按钮
        ImageView dialog_photo_button_1 = (ImageView) rootView.findViewById(R.id.error_dalog_btn);
        errot_dalog_img_.setBackgroundResource(R.mipmap.error3);
        errot_dalog_title_.setText(title);
        shouliHao_.setText(orderNo);
        date_.setText(date);
        shuoming_.setText(problem);
        dialog_photo_button_1.setOnClickListener(myLinser);
        if (lis != null) {
            dialog_photo_button_1.setOnClickListener(lis);
        }
        //定义Dialog布局和参数
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(rootView);
        mLoadingDialog = alertDialogBuilder.create();

    }

    /**
     * Like the order-number form, but the type pair's visibility follows type_, and the error
     * image keeps its inflated background.
     */
    @SuppressLint("ResourceAsColor")
    private OkDialog(Context context, View.OnClickListener lis, String title, String orderNo, String date, String type_, String problem) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        //通过LayoutInflater的inflate方法返回的是一个View的对象，我们就可以显示这个view对象到Dialog上。
        rootView = LayoutInflater.from(context).inflate(R.layout.ok_dalog_layout, null);

        ImageView error_dalog_img_ = (ImageView) rootView.findViewById(R.id.error_dalog_img);
        TextView errot_dalog_title_ = (TextView) rootView.findViewById(R.id.errot_dalog_title);
        TextView shouliHao_ = (TextView) rootView.findViewById(R.id.shouliHao);
        TextView date_ = (TextView) rootView.findViewById(R.id.date);
        TextView type = (TextView) rootView.findViewById(R.id.type);
        TextView typeT = (TextView) rootView.findViewById(R.id.typeT);
        TextView shuoming_ = (TextView) rootView.findViewById(R.id.shuoming);
        // Null hides both type views. Any non-null value, even an empty string, shows them, so
        // type_ "" gives a visible type row with empty text.
        if (type_ == null) {
            type.setVisibility(View.GONE);
            typeT.setVisibility(View.GONE);
        } else {
            type.setVisibility(View.VISIBLE);
            typeT.setVisibility(View.VISIBLE);
            type.setText(type_);
        }
        //关闭按钮
        ImageView dialog_photo_button_1 = (ImageView) rootView.findViewById(R.id.error_dalog_btn);
        errot_dalog_title_.setText(title);
        errot_dalog_title_.setText(title);
        shouliHao_.setText(orderNo);
        date_.setText(date);
        shuoming_.setText(problem);
        // A non-null lis replaces the closing listener, so the button then closes the dialog only
        // if lis does.
        dialog_photo_button_1.setOnClickListener(myLinser);
        if (lis != null) {
            dialog_photo_button_1.setOnClickListener(lis);
        }
        //定义Dialog布局和参数
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(rootView);
        mLoadingDialog = alertDialogBuilder.create();
    }

    /**
     * Uses the six-argument order-number constructor.
     */
    public static void showCumDialog(Context context, View.OnClickListener lis, String title, String orderno, String date, String problem) {
        comDialog = new OkDialog(context, lis, title, orderno, date, problem);
        comDialog.show();
    }

    /**
     * Uses the title-and-message constructor.
     */
    public static void showCumDialog3(Context context, View.OnClickListener lis, String title, String wenti) {
        comDialog = new OkDialog(context, lis,title,wenti);
        comDialog.show();
    }
    /**
     * Uses the fixed network-error constructor.
     */
    public static void showCumDialog4(Context context, View.OnClickListener lis) {
        comDialog = new OkDialog(context, lis);
        comDialog.show();
    }
    /**
     * type is passed before problem, matching the position of type_ in the seven-argument
     * constructor.
     */
    public static void showCumDialog2(Context context, View.OnClickListener lis, String title, String orderNo, String date, String type, String problem) {
        comDialog = new OkDialog(context, lis, title, orderNo, date, type, problem);
        comDialog.show();
    }

    public void show() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        if (mLoadingDialog == null)
            return;
        // The window exists once show() has run, so its background is then set to the
        // R.color.transparent resource, which colours the area around rootView's own drawing.
        mLoadingDialog.show();
        mLoadingDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

    }

    public boolean isShowing() {
        if (mLoadingDialog == null)
            return false;

        return mLoadingDialog.isShowing();
    }

    /**
     * Field initializers run before any constructor body, so this listener is ready when the
     * constructors attach it.
     */
    private View.OnClickListener myLinser = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mLoadingDialog != null) {
                close();
            }
        }
    };

    //关闭Dialog
    public void close() {
        // Dismisses only if showing, then drops the dialog so this instance's show() does nothing
        // afterwards.
        if (mLoadingDialog != null) {
            if (isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
        if (comDialog == this) {
            comDialog = null;
        }
    }
}
