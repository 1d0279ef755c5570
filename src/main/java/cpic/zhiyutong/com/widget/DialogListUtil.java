/*
 * Shows a list picker on one shared instance. createDalog loads the given items into the caller's
 * BaseQuickAdapter and builds an AlertDialog around a RecyclerView. showDalog then displays it
 * full width at the bottom of the screen with a slide animation. The cancel text is the only way
 * this class itself closes the dialog; item clicks are left to the adapter. Building and showing
 * are separate calls and must happen in that order.
 */
package cpic.zhiyutong.com.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;

import java.util.List;

public class DialogListUtil implements View.OnClickListener{
    private static DialogListUtil dalogUtil;
    private AlertDialog alert;
    private View rootView;
    private int requestCode=-222;
    protected BaseQuickAdapter adapter ;


    public static DialogListUtil getInstance(){
        if(dalogUtil==null){
            dalogUtil=new DialogListUtil();
        }
        return dalogUtil;
    }
    public void createDalog(Context context, List list, BaseQuickAdapter adapter) {
        // A null list returns before anything is touched, so any previously built dialog stays in
        // alert.
        if(list==null){
            return;
        }
        rootView= LayoutInflater.from(context).inflate(R.layout.dialog_layout_list,null);
        RecyclerView recyclerView=(RecyclerView) rootView.findViewById(R.id.recycler_view);
        TextView text_quexiao=(TextView)rootView.findViewById(R.id.text_quexiao);
        // Replaces the adapter's backing data in place. For example, an adapter holding 3 old
        // items and given a 2-item list ends with exactly those 2. Because getData() is changed
        // directly, the change is visible wherever else that adapter is used.
        adapter.getData().clear();
        adapter.getData().addAll(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // This singleton handles the click, and onClick checks the id before closing.
        text_quexiao.setOnClickListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(rootView);
        alert = builder.create();
    }
    public void createDalog(Context context, List list, BaseQuickAdapter adapter, String titleText) {
        if(list==null){
            return;
        }
        rootView= LayoutInflater.from(context).inflate(R.layout.dialog_layout_list,null);
        TextView title=(TextView)rootView.findViewById(R.id.title);
        // Same as the other overload, plus the title text.
        title.setText(titleText);
        RecyclerView recyclerView=(RecyclerView) rootView.findViewById(R.id.recycler_view);
        TextView text_quexiao=(TextView)rootView.findViewById(R.id.text_quexiao);
        adapter.getData().clear();
        adapter.getData().addAll(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        text_quexiao.setOnClickListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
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
        alert.show();
        Window window = alert.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and height are set after show(), once the window exists, so the dialog spans the
        // screen width and wraps its content height.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height =WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画
            // Bottom gravity together with the slide animation makes the list rise from the
            // screen's lower edge.
            window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
        }
    }
    public void colseDalog(){
        if(alert==null){
            return;
        }
        if(alert.isShowing()){
            alert.dismiss();
            // The reference is dropped only when the dialog was showing, and a later showDalog
            // needs a new createDalog call.
            alert=null;
        }

    }

    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.text_quexiao){
            colseDalog();
        }
    }


}
