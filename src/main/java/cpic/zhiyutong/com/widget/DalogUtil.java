/*
 * Builds dialogs with an icon, a title and a message on one shared instance, in three forms. One
 * is a dialog whose close button calls a CusmorCloseBack. Another is a variant whose close button
 * runs a View.OnClickListener and which cannot be cancelled. The third is a four-field detail
 * dialog. Every create method only builds the AlertDialog into the alert field; showDalog must be
 * called afterwards to display it, and colseDalog dismisses and drops it. The listener and
 * requestCode fields persist on the singleton between dialogs.
 */
package cpic.zhiyutong.com.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cpic.zhiyutong.com.R;

public class DalogUtil{
    private static DalogUtil dalogUtil;
    private AlertDialog alert;
    private View rootView;
    /**
     * -222 means "no request code"; any other value makes the close button call afterClose(int)
     * once instead of afterClose().
     */
    private int requestCode=-222;
    /**
     * Only overwritten by a non-null listener, so a later call that passes null still uses the
     * previous callback.
     */
    CusmorCloseBack listener;
    Context context;

    public static DalogUtil getInstance(){
        if(dalogUtil==null){
            dalogUtil=new DalogUtil();
        }
        return dalogUtil;
    }

    public void createSuccedDalog(Context context, String msg,CusmorCloseBack listener,int requestCode){
        // Stored before building so the close button sees it. For example, 7 gives afterClose(7)
        // on close, and the field is then back to -222.
        this.requestCode=requestCode;
        createSuccedDalog(context,msg,listener);
    }
    public void createSuccedDalog(Context context,String msg,CusmorCloseBack listener){
        createDalog(context, R.mipmap.error_succed,"太好了",msg,listener);
    }
    public void createSuccedDalog(Context context,String msg,String buttonTx,View.OnClickListener listener){
        // Arguments pass straight through in order, so msg fills the title view and buttonTx fills
        // the message view.
        createDalog2(context, R.mipmap.error_succed,msg,buttonTx,listener);
    }


    public void createFailedDalog(Context context,String msg){
        createDalog(context,R.mipmap.wenxin_tishi,"温馨提示",msg);
    }
    public void createFailedDalog(Context context,String msg,String buttonTx,View.OnClickListener listener){
        createDalog2(context,R.mipmap.wenxin_tishi,msg,buttonTx,listener);
    }

    public void createDalog(Context context,int imgid,String title,String msg){
        // The close button dismisses through getInstance(), which is this same singleton.
        createDalog2(context, imgid, title, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInstance().colseDalog();
            }
        });
    }

    public void createDalog(Context context,int imgid,String title,String msg,CusmorCloseBack listener){
        rootView= LayoutInflater.from(context).inflate(R.layout.error_dalog_layout,null);
        ImageView imageView=(ImageView)rootView.findViewById(R.id.error_dalog_img);
        TextView textTitle=(TextView)rootView.findViewById(R.id.errot_dalog_title);
        TextView textMsg=(TextView)rootView.findViewById(R.id.errot_dalog_msg);
        ImageView closeBtn=(ImageView)rootView.findViewById(R.id.error_dalog_close);

        imageView.setBackgroundResource(imgid);
        textTitle.setText(title);
        // A null message is shown as empty text.
        textMsg.setText(msg==null?"":msg);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback can build and
                // show the next dialog.
                colseDalog();
                CusmorCloseBack closeBack=DalogUtil.this.listener;
                if(closeBack!=null){
                    // The code is read and reset before the callback runs, so it fires once, and a
                    // callback that opens a new dialog starts from the default.
                    if(requestCode!=-222){
                        int code=requestCode;
                        requestCode=-222;
                        closeBack.afterClose(code);
                    }else{
                        closeBack.afterClose();
                    }
                }
            }
        });
        if(listener!=null){
            this.listener=listener;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(rootView);
        alert = builder.create();
    }
    public void createDalog2(Context context,int imgid,String title,String msg, View.OnClickListener listener){
        // A dialog already on screen is left alone and nothing new is built.
        if(alert!=null&&alert.isShowing()){
            return;
        }
        rootView= LayoutInflater.from(context).inflate(R.layout.error_dalog_layout,null);
        ImageView imageView=(ImageView)rootView.findViewById(R.id.error_dalog_img);
        TextView textTitle=(TextView)rootView.findViewById(R.id.errot_dalog_title);
        TextView textMsg=(TextView)rootView.findViewById(R.id.errot_dalog_msg);
        ImageView closeBtn=(ImageView)rootView.findViewById(R.id.error_dalog_close);

        imageView.setBackgroundResource(imgid);
        textTitle.setText(title);
        textMsg.setText(msg==null?"":msg);
        if(listener!=null){
            closeBtn.setOnClickListener(listener);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(rootView);
        alert = builder.create();
        // Not cancelable, so the back key does not close it; only the close button's listener can.
        alert.setCancelable(false);
    }
    public void createOkDalog(Context context,String title,String msg1,String msg2,String msg3,String msg4){
        createDalog2(context,R.mipmap.wenxin_tishi,title,msg1,msg2,msg3,msg4,null);
    }
    /**
     * msg1 to msg4 fill the shouliHao, date, type and shuoming views in that order.
     */
    public void createDalog2(Context context, int imgid, String title, String msg1, String msg2, String msg3, String msg4, CusmorCloseBack listener){
        if(alert!=null&&alert.isShowing()){
            return;
        }
        rootView= LayoutInflater.from(context).inflate(R.layout.ok_dalog_layout,null);
        ImageView imageView=(ImageView)rootView.findViewById(R.id.error_dalog_img);
        TextView textTitle=(TextView)rootView.findViewById(R.id.errot_dalog_title);
        TextView guShouLiHao=(TextView) rootView.findViewById(R.id.shouliHao);
        TextView date=(TextView)rootView.findViewById(R.id.date);
        TextView ivType=(TextView)rootView.findViewById(R.id.type);
        TextView ivInstruction=(TextView)rootView.findViewById(R.id.shuoming);
        ImageView closeBtn=(ImageView)rootView.findViewById(R.id.error_dalog_btn);

        imageView.setBackgroundResource(imgid);
        textTitle.setText(title);
        guShouLiHao.setText(msg1);
        date.setText(msg2);
        ivType.setText(msg3);
        ivInstruction.setText(msg4);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colseDalog();
            }
        });
        if(listener!=null){
            this.listener=listener;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(rootView);
        alert = builder.create();
        alert.getWindow().setBackgroundDrawableResource(R.color.trans);
    }

    public void showDalog(){
        if(alert==null||alert.isShowing()){
            return;
        }
        alert.show();
        // The background is set again after show(), once the window is live.
        alert.getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    public void colseDalog(){
        if(alert==null){
            return;
        }
        if(alert.isShowing()){
            alert.dismiss();
            // As elsewhere, the reference is dropped only when the dialog was showing.
            alert=null;
        }
    }


    public interface CusmorCloseBack{
        void afterClose();
        void afterClose(int requestCode);
    }
}
