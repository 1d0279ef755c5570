/*
 * Replaces a BaseQuickAdapter's rows with a single placeholder view. The view shows a message with
 * either an icon or a loading spinner. The three public methods differ only in message, icon and
 * loading flag, and all go through setAdapterView.
 */
package cpic.zhiyutong.com.allnew.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;

/**
 * 空页面view，加载中无数据view
 */
public class EmptyUtils {

    /**
     * Each call inflates a fresh view. In loading mode resId is ignored, and the image is hidden
     * in favour of the spinner.
     */
    private static void setAdapterView(BaseQuickAdapter adapter, Context context, String msg, int resId, boolean isLoading) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_empty, null);
        TextView txtMsg = view.findViewById(R.id.txt_msg);
        txtMsg.setText(msg);
        if (isLoading) {
            view.findViewById(R.id.img_head).setVisibility(View.GONE);
            view.findViewById(R.id.spin_kit).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) view.findViewById(R.id.img_head)).setImageResource(resId);
            view.findViewById(R.id.img_head).setVisibility(View.VISIBLE);
            view.findViewById(R.id.spin_kit).setVisibility(View.GONE);
        }
        // Clearing the data list in place before setting the empty view and notifying drops any
        // rows currently shown; callers must load data again to show content.
        adapter.getData().clear();
        adapter.setEmptyView(view);
        adapter.notifyDataSetChanged();
    }

    /**
     * 错误页面
     *
     * @param adapter  BaseQuickAdapter
     * @param context  上下文
     * @param errorMsg 错误信息
     */
    public static void showErrorView(BaseQuickAdapter adapter, Context context, String errorMsg) {
        setAdapterView(adapter, context, errorMsg, R.mipmap.wenxin_tishi, false);
    }

    /**
     * 空页面
     *
     * @param adapter  BaseQuickAdapter
     * @param context  上下文
     * @param emptyMsg 空信息
     */
    public static void showEmptyView(BaseQuickAdapter adapter, Context context, String emptyMsg) {
        setAdapterView(adapter, context, emptyMsg, R.mipmap.wenxin_tishi, false);
    }

    /**
     * 加载中页面
     *
     * @param adapter BaseQuickAdapter
     * @param context 上下文
     */
    public static void showLoadView(BaseQuickAdapter adapter, Context context) {
        setAdapterView(adapter, context, "加载中……", 0, true);
    }
}
