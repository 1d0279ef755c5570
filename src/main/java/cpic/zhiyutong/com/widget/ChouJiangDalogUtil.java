/*
 * Shows a single-image pop-up through one shared instance. createDalog inflates the layout and
 * builds an AlertDialog, showDalog displays it at the content's natural width and centered, and
 * colseDalog dismisses it. Tapping the image closes the dialog first and then runs the caller's
 * ChouJCloseBack, so the callback sees the dialog already gone. createChouJDalog does both steps
 * in the order they are needed: build, then show.
 */
package cpic.zhiyutong.com.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cpic.zhiyutong.com.R;

public class ChouJiangDalogUtil implements View.OnClickListener {
    /**
     * Lazily created singleton; getInstance creates it on the first call without any locking.
     */
    private static ChouJiangDalogUtil dalogUtil;
    private AlertDialog alert;
    private View rootView;
    private int requestCode=-222;
    private ChouJCloseBack chouJCloseBack;

    public static ChouJiangDalogUtil getInstance(){
        if(dalogUtil==null){
            dalogUtil=new ChouJiangDalogUtil();
        }
        return dalogUtil;
    }
    public void createChouJDalog(Context context, ChouJCloseBack chouJCloseBack){
        createDalog(context,chouJCloseBack);
        showDalog();
    }

    public  void createDalog(Context context, ChouJCloseBack chouJCloseBack){
        // Kept in a field so both click handlers can reach it; each call replaces the previous
        // callback.
        this.chouJCloseBack=chouJCloseBack;
        rootView= LayoutInflater.from(context).inflate(R.layout.choujiang_dalog_layout,null);
        ImageView imageView=(ImageView)rootView.findViewById(R.id.error_dalog_img);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colseDalog();
                if(chouJCloseBack!=null){
                    chouJCloseBack.afterChouJClose();
                }
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.MyProgressDialog);
        builder.setView(rootView);
        alert = builder.create();
    }

    public void showDalog(){
        if(alert==null){
            return;
        }
        if(alert.isShowing()){
            return;
        }
        // The window's attributes are read and changed only after show(), so the values set below
        // apply to the live window.
        alert.show();
        Window window = alert.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        // Measuring with UNSPECIFIED specs yields the width the content asks for with no parent
        // limit. That width becomes the window width, so the dialog hugs the image instead of
        // taking the theme's default width.
        rootView.measure(widthSpec, heightSpec);
        lp.width =rootView.getMeasuredWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
    public void colseDalog(){
        if(alert==null){
            return;
        }
        if(alert.isShowing()){
            alert.dismiss();
            // Clearing the reference means showDalog does nothing until createDalog builds a new
            // dialog; a dialog that is built but not showing is kept.
            alert=null;
        }

    }

    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.error_dalog_btn){
            colseDalog();
            if(chouJCloseBack!=null){
                chouJCloseBack.afterChouJClose();
            }
        }
    }
    /**
     * Callback run after the user closes the pop-up.
     */
    public interface ChouJCloseBack{
        public void afterChouJClose();
    }
}
