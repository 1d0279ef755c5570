/*
 * Shows a two-button message dialog through static entry points, each of which ends in a
 * constructor followed by show(). The Dialog lives in the static mLoadingDialog, which every
 * instance shares, so only one can be on screen: a constructor returns early while one is showing,
 * and show() then does nothing. By default both buttons call close(), which dismisses and clears
 * the shared dialog. A caller listener replaces that behaviour, so the caller must then call
 * close() itself.
 */
package cpic.zhiyutong.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cpic.zhiyutong.com.R;

public class ComDialog {
    private static Dialog mLoadingDialog;
    private static ComDialog comDialog;

    /**将按钮和提示语都显示出来*/
    public static void showCumDialog(Context context,String text){
        // A null listener means the right button only closes the dialog, and the left button stays
        // visible.
        showCumDialog(context,text,null);
    }
    public static void showCumDialog(Context context,String text,View.OnClickListener listener){
        showCumDialog(context,text,true,listener);

    }

    /**
     * Replaces comDialog on every call, even when the constructor returns early because a dialog
     * is still showing.
     */
    public static void showCumDialog(Context context,String text,boolean isShowBt1,View.OnClickListener listener){
        comDialog=new ComDialog(context,text,isShowBt1,listener);
        comDialog.show();
    }
    public static void showCumDialog(Context context,String text,String leftBtn,String rightBtn,boolean isShowBt1,View.OnClickListener listener){
        comDialog=new ComDialog(context,text,leftBtn,rightBtn,isShowBt1,listener);
        comDialog.show();
    }

    /**
     * title sets the left button's text and yesBtn the right button's; a null value keeps the
     * layout's text. A non-null listener replaces the close handler on both buttons.
     */
    private ComDialog(Context context,String s,String title,String yesBtn,boolean isShowBt,View.OnClickListener listener){
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.com_dialog, null);// 得到加载view
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);// 加载布局
        TextView text21 = (TextView) view.findViewById(R.id.text_1_1);
        TextView textView = (TextView) view.findViewById(R.id.text_2_1);
        TextView shu = (TextView) view.findViewById(R.id.shu);
        TextView one = (TextView) view.findViewById(R.id.dialog_photo_button_1);
        TextView tv = (TextView) view.findViewById(R.id.dialog_photo_button_2);
        if (s != null) {
            textView.setText(s);
        }
        if(title!=null){
            one.setText(title);
        }
        if(yesBtn!=null){
            tv.setText(yesBtn);
        }
        // Hides the left button and the shu view together, leaving only the right button.
        if(!isShowBt){
            one.setVisibility(View.GONE);
            shu.setVisibility(View.GONE);
        }
        // myLinser is an instance field initializer, so it is already set when the constructor
        // body runs.
        one.setOnClickListener(myLinser);
        tv.setOnClickListener(myLinser);

        if (listener!=null) {
            one.setOnClickListener(listener);
            tv.setOnClickListener(listener);
        }
        mLoadingDialog = new Dialog(context, R.style.loading_dialog);
        // Touches outside the dialog do not dismiss it; the buttons are the intended way out.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(view);

    }
    private ComDialog(Context context, String s,boolean isShowBt,View.OnClickListener listener) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.com_dialog, null);// 得到加载view
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);// 加载布局
        TextView text21 = (TextView) view.findViewById(R.id.text_1_1);
        TextView textView = (TextView) view.findViewById(R.id.text_2_1);
        TextView shu = (TextView) view.findViewById(R.id.shu);
        TextView one = (TextView) view.findViewById(R.id.dialog_photo_button_1);
        TextView tv = (TextView) view.findViewById(R.id.dialog_photo_button_2);
        if (s != null) {
            textView.setText(s);
        }
        if(!isShowBt){
            one.setVisibility(View.GONE);
            shu.setVisibility(View.GONE);
        }
        one.setOnClickListener(myLinser);
        tv.setOnClickListener(myLinser);

        // Unlike the six-argument constructor, only the right button gets the caller's listener,
        // so the left one still just closes.
        if (listener!=null) {
            tv.setOnClickListener(listener);
        }
        mLoadingDialog = new Dialog(context, R.style.loading_dialog);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(view);
    }
    private View.OnClickListener myLinser=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Calls the static close(), so it clears the shared dialog whichever instance built
            // it.
            if(mLoadingDialog!=null){
                close();
            }
        }
    };
    public void show(){
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        if (mLoadingDialog == null){
            return;
        }
        mLoadingDialog.show();
    }
    public static boolean isShowing(){
        if(mLoadingDialog==null){
            return false;
        }
        return mLoadingDialog.isShowing();
    }

    public static void close(){
        if (mLoadingDialog != null) {
            if(isShowing()){
                mLoadingDialog.dismiss();
            }
            // Cleared even when the dialog was already hidden, so the next constructor always
            // builds a fresh dialog.
            mLoadingDialog=null;
        }
    }
    public final static int btnOne=1;
    public final static int btnTwo=2;
}
