/*
 * Shows a two-button confirmation dialog from a layout; showDeleteDialog creates and shows it in
 * one call. Each DeleteDialog holds its own Dialog, so nothing is shared between calls. Both
 * buttons close it by default. A caller listener takes over the right button and its text, while
 * the left button always closes.
 */
package cpic.zhiyutong.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cpic.zhiyutong.com.R;

public class DeleteDialog {
    private  Dialog mLoadingDialog;


    /**将按钮和提示语都显示出来*/
    public static void showDeleteDialog(Context context, String text){
        // With a null listener the right button keeps its layout text and just closes.
        showDeleteDialog(context,text,null,null);
    }
    public static void showDeleteDialog(Context context, String text,String rightBtn,View.OnClickListener listener){
        DeleteDialog deleteDialog=new DeleteDialog(context,text,rightBtn,listener);
        deleteDialog.show();
    }


    public DeleteDialog(Context context, String s, String yesBtn, View.OnClickListener listener) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancle, null);// 得到加载view
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);// 加载布局
        TextView text21 = (TextView) view.findViewById(R.id.text_1_1);
        TextView textView = (TextView) view.findViewById(R.id.text_2_1);
        TextView one = (TextView) view.findViewById(R.id.dialog_photo_button_1);
        TextView tv = (TextView) view.findViewById(R.id.dialog_photo_button_2);
        if (s != null) {
            textView.setText(s);
        }

        // myLinser is an instance field initializer, so it is set before this constructor body
        // runs.
        one.setOnClickListener(myLinser);
        tv.setOnClickListener(myLinser);

        if (listener!=null) {
            // yesBtn is applied only together with a listener; a text given without a listener is
            // ignored.
            tv.setText(yesBtn);
            tv.setOnClickListener(listener);
        }

        mLoadingDialog = new Dialog(context, R.style.loading_dialog);
        // No setCanceledOnTouchOutside call here, so outside taps follow the dialog's default
        // behaviour.
        mLoadingDialog.setContentView(view);

    }

    private View.OnClickListener myLinser=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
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
    public boolean isShowing(){
        if(mLoadingDialog==null){
            return false;
        }
        return mLoadingDialog.isShowing();
    }

    public void close(){
        if (mLoadingDialog != null) {
            if(isShowing()){
                mLoadingDialog.dismiss();
            }
            // Cleared after dismissing, so show() on this instance does nothing afterwards.
            mLoadingDialog=null;
        }
    }



}
