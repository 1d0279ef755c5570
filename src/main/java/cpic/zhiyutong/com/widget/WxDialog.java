/*
 * Builds and shows one app-wide message dialog from the com_dialog layout. The dialog lives in a
 * static field, so isShowing and close act on it without an instance. Each showCumDialog overload
 * fills in defaults and ends in the four-argument form, which constructs a WxDialog and calls
 * show. While a dialog is still showing, a new request does nothing, so callers must close the
 * current one before another message can appear.
 */
package cpic.zhiyutong.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cpic.zhiyutong.com.R;

public class WxDialog {

    /**
     * Shared by every instance; the constructor sets it and close clears it, so null means no
     * dialog exists.
     */
    private static  Dialog mLoadingDialog;
    private static WxDialog comDialog;
    //按钮id.
    public static final int btnOne = 1;
    public static final int btnTwo = 2;
    private WxDialog(Context context, String info, boolean flag, View.OnClickListener listener){
        // Returning here leaves the visible dialog in place; show then finds it showing and
        // returns too.
        if (mLoadingDialog != null &&  mLoadingDialog.isShowing())
        {
            return;
        }
        LayoutInflater inflater=LayoutInflater.from(context);
        View view=inflater.inflate( R.layout.com_dialog, null);
        final LinearLayout layout = (LinearLayout)view.findViewById(R.id.dialog_view);
        TextView textView = (TextView) view.findViewById(R.id.text_1_1);
        final View shu = view.findViewById(R.id.shu);
        TextView textView2 = (TextView) view.findViewById(R.id.text_2_1);
        TextView btnOne = (TextView) view.findViewById(R.id.dialog_photo_button_1);
        TextView btnTwo =  (TextView)view.findViewById(R.id.dialog_photo_button_2);
        if (null != info){

            textView2.setText(info);
        }
        // With flag false only the second button stays, and the view with id shu is hidden along
        // with the first.
        if (!flag){
            btnOne.setVisibility(View.GONE);
            shu.setVisibility(View.GONE);
        }
        btnOne.setOnClickListener(myLinser);
        btnTwo.setOnClickListener(myLinser);
        // A caller's listener replaces the closing listener on the second button, so that listener
        // must call close itself, or the dialog stays open and blocks later ones.
        if (null != listener){
            btnTwo.setOnClickListener(listener);
        }
        mLoadingDialog = new Dialog(context, R.style.loading_dialog);
        mLoadingDialog.setContentView( view);

    }

    public static void showCumDialog(Context context, String info){
        showCumDialog(context,info,null);
    }

    public static void showCumDialog(Context context, String info, View.OnClickListener listener){
        showCumDialog(context,info,true,listener);

    }
    public static void showCumDialog(Context context, String info, boolean flag, View.OnClickListener listener){
        comDialog = new WxDialog(context,info,flag, listener);
        comDialog.show();
    }

    public void show() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            return;
        if (mLoadingDialog == null)
            return;
        mLoadingDialog.show();

        Window dialogWindow = mLoadingDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }


    public static boolean isShowing() {
        if (mLoadingDialog == null)
            return false;
        return mLoadingDialog.isShowing();
    }

    public static void close() {
        if (mLoadingDialog != null) {
            if (isShowing())
                mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }
    /**
     * Field initialisers run before the constructor body, so this is already set when the buttons
     * are wired.
     */
    private  View.OnClickListener myLinser  = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mLoadingDialog != null)
            {
                close();
            }
        }
    };
}
