/*
 * Builds a dialog that lists the caller's items in a RecyclerView through the caller's adapter,
 * with two buttons under the list. showDialog creates an instance and shows it at once. The dialog
 * is held per instance, and close() dismisses it and drops it. Button 1 closes the dialog, and
 * button 2 does too unless the caller supplies its own listener.
 */
package cpic.zhiyutong.com.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;

import java.util.List;

public class InsuredDialog {

    /**
     * Overwritten by every showDialog call, so it refers to the most recently built instance.
     */
    private static InsuredDialog insuredDialog;
    /**
     * Per-instance dialog. Once close() sets it to null, show() does nothing and isShowing()
     * returns false, so a closed instance cannot be shown again and a new one must be built.
     */
    private Dialog mLoadingDialog;

    public  static final  int btnOne= 1;
    public  static final  int btnTwo= 2;
    public InsuredDialog(Context context, List mList, BaseQuickAdapter baseQuickAdapte, View.OnClickListener lis) {
        if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
            return;
        }
        //通过LayoutInflater的inflate方法返回的是一个View的对象，我们就可以显示这个view对象到Dialog上。
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_insured, null);
        LinearLayout linearLayout = (LinearLayout) dialogView.findViewById(R.id.dialog_view);
        RecyclerView mRecyclerView = (RecyclerView) linearLayout.findViewById(R.id.recycler_view);
        // The adapter's data list is cleared and refilled before the adapter is attached, so the
        // RecyclerView reads the new items when setAdapter runs. mList must not be that same list,
        // because clear() would empty it before addAll.
        baseQuickAdapte.getData().clear();
        baseQuickAdapte.getData().addAll(mList);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(baseQuickAdapte);
        //关闭按钮
        TextView dialog_photo_button_1 = (TextView) dialogView.findViewById(R.id.dialog_photo_button_1);
        TextView dialog_photo_button_2 = (TextView) dialogView.findViewById(R.id.dialog_photo_button_2);
        // Both buttons start with the closing listener. A non-null lis then replaces the listener
        // on button 2, so that button no longer closes the dialog by itself.
        dialog_photo_button_1.setOnClickListener(myLinser);
        dialog_photo_button_2.setOnClickListener(myLinser);
        if (lis != null) {
            dialog_photo_button_2.setOnClickListener(lis);
        }

        //定义Dialog布局和参数
        AlertDialog. Builder    alertDialogBuilder            = new AlertDialog. Builder(context);
        alertDialogBuilder.setView(dialogView);
        mLoadingDialog = alertDialogBuilder.create();
    }

    public static void showDialog(Context context,List mList,BaseQuickAdapter baseQuickAdapter, View.OnClickListener lis) {
        insuredDialog = new InsuredDialog(context,mList,baseQuickAdapter, lis);
        insuredDialog.show();
    }

    public void show() {
        if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
            return;
        }
        if (mLoadingDialog == null)
            return;
        mLoadingDialog.show();

    }
    public boolean isShowing() {
        if (mLoadingDialog == null)
            return false;

        return mLoadingDialog.isShowing();
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor attaches it to the buttons.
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
        if (mLoadingDialog != null) {
            if (isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
    }

}
