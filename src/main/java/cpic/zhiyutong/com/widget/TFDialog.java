/*
 * Builds an AlertDialog from dialog_tf that shows a name, a certicode value and a message, plus
 * contact and update buttons. One shared instance comes from getInstance. createDalog inflates the
 * view and uses type to pick which info rows, button groups and separator labels appear. It then
 * binds the caller's listeners and stores the result in mLoadingDialog. showDalog displays that
 * dialog, and colseDalog, also bound to the close icon, dismisses it and clears the field, so each
 * display needs a fresh createDalog first.
 */
package cpic.zhiyutong.com.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cpic.zhiyutong.com.R;

/**
 * 返回相关页面弹窗
 */
public class TFDialog {
    private static TFDialog dialog;
    private Dialog mLoadingDialog;
    Context context;
    private View rootView;
    private AlertDialog alert;

    /**
     * Lazily creates the single shared instance on the first call and returns it afterwards.
     */
    public static TFDialog getInstance() {
        if (dialog == null) {
            dialog = new TFDialog();
        }
        return dialog;
    }


    /**
     * The seven-argument form passes a null third listener, leaving the updatemp button without a
     * click handler.
     */
    public void createDalog(Context context, String name, String certicode, String message, int type,
                            View.OnClickListener contactlistener, View.OnClickListener updateinfolistener) {
        createDalog(context, name, certicode, message, type, contactlistener, updateinfolistener, null);
    }

    public void createDalog(Context context, String name, String certicode, String message, int type,
                            View.OnClickListener contactlistener, View.OnClickListener updateinfolistener, View.OnClickListener updatempListener) {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_tf, null);
        LinearLayout linear = (LinearLayout) rootView.findViewById(R.id.linear);
        LinearLayout linear2 = (LinearLayout) rootView.findViewById(R.id.linear2);
        LinearLayout linear3 = (LinearLayout) rootView.findViewById(R.id.linear3);
        LinearLayout btn_part = (LinearLayout) rootView.findViewById(R.id.btn_part);
        LinearLayout btn_part2 = (LinearLayout) rootView.findViewById(R.id.btn_part2);
        LinearLayout btn_part3 = (LinearLayout) rootView.findViewById(R.id.btn_part3);
        TextView huozhe = (TextView) rootView.findViewById(R.id.huozhe);
        TextView huozhe2 = (TextView) rootView.findViewById(R.id.huozhe2);
        TextView name_tv = (TextView) rootView.findViewById(R.id.name);
        TextView certicode_tv = (TextView) rootView.findViewById(R.id.certicode);
        TextView message_tv = (TextView) rootView.findViewById(R.id.message);
        TextView error_msg_tv = (TextView) rootView.findViewById(R.id.error_msg);
        ImageView error_dalog_close = (ImageView) rootView.findViewById(R.id.error_dalog_close);
        Button contact_btn = (Button) rootView.findViewById(R.id.btn_contact);
        Button updateinfo_btn = (Button) rootView.findViewById(R.id.btn_updateinfo);
        Button updatemp_btn = (Button) rootView.findViewById(R.id.btn_updatemp);

        // type 1 shows the first two rows and hides the third row with btn_part3. type 2 swaps
        // that, relabels the contact button and shows btn_part3. type 3 hides all rows and button
        // groups. type 4 keeps only btn_part2 and changes the update button and error text. Any
        // other value leaves every view as the layout defines it.
        switch (type) {
            case 1:
                linear.setVisibility(View.VISIBLE);
                linear2.setVisibility(View.VISIBLE);
                linear3.setVisibility(View.GONE);
                huozhe2.setVisibility(View.GONE);
                btn_part3.setVisibility(View.GONE);
                break;
            case 2:
                linear.setVisibility(View.GONE);
                linear2.setVisibility(View.GONE);
                linear3.setVisibility(View.VISIBLE);
                contact_btn.setText("联系单位人事进行更改");
                huozhe2.setVisibility(View.VISIBLE);
                btn_part3.setVisibility(View.VISIBLE);
                break;
            case 3:
                linear.setVisibility(View.GONE);
                linear2.setVisibility(View.GONE);
                linear3.setVisibility(View.GONE);

                btn_part.setVisibility(View.GONE);
                btn_part2.setVisibility(View.GONE);
                huozhe.setVisibility(View.GONE);
                huozhe2.setVisibility(View.GONE);
                btn_part3.setVisibility(View.GONE);
                break;
            case 4:
                linear.setVisibility(View.GONE);
                linear2.setVisibility(View.GONE);
                linear3.setVisibility(View.GONE);

                btn_part.setVisibility(View.GONE);
                btn_part2.setVisibility(View.VISIBLE);
                huozhe.setVisibility(View.GONE);
                huozhe2.setVisibility(View.GONE);
                btn_part3.setVisibility(View.GONE);
                updateinfo_btn.setText("去完善");
                error_msg_tv.setText("需要完善个人信息才能进行员工福利方案的选择");
                break;
        }
        // Null or empty strings keep the layout's default text rather than blanking it.
        if (name != null && !name.equals("")) {
            name_tv.setText(name);
        }
        if (certicode != null && !certicode.equals("")) {
            certicode_tv.setText(certicode);
        }
        if (message != null && !message.equals("")) {
            message_tv.setText(message);
        }
        // The close icon always dismisses through colseDalog, whatever type was chosen.
        error_dalog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colseDalog();
            }
        });
        // Without a contact listener, the contact group and its separator are hidden regardless of
        // type. For example, type 2 with a null contactlistener still loses btn_part.
        if (contactlistener != null) {
            contact_btn.setOnClickListener(contactlistener);
        } else {
            huozhe.setVisibility(View.GONE);
            btn_part.setVisibility(View.GONE);
        }
        if (updateinfolistener != null) {
            updateinfo_btn.setOnClickListener(updateinfolistener);
        }
        if (updatempListener != null) {
            updatemp_btn.setOnClickListener(updatempListener);
        }
        // Each call builds a new AlertDialog and replaces the stored reference, so a dialog built
        // earlier is no longer reachable through this object.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(rootView);
        mLoadingDialog = builder.create();


    }

    /**
     * 显示对话框
     */
    public void showDalog() {
        // Skips a dialog that is already visible, or one cleared by colseDalog.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        if (mLoadingDialog == null) {
            return;
        }
        mLoadingDialog.show();
        // After the dialog is shown, its window background is replaced with the transparent color.
        mLoadingDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

    }


    /**
     * 关闭对话框
     */
    public void colseDalog() {
        // Dismisses only a visible dialog, then clears the reference so showDalog does nothing
        // until createDalog runs again.
        if (mLoadingDialog != null) {
            if (isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }

    }

    /**
     * 判断dialog是否正在显示
     *
     * @return
     */
    public boolean isShowing() {
        // False when no dialog is built as well as when it is hidden.
        if (mLoadingDialog == null) {
            return false;
        }
        return mLoadingDialog.isShowing();
    }


}
