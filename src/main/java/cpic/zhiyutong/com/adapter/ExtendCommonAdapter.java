/*
 * Wraps CommonAdapter for ListView and GridView and adds three optional listeners (delete,
 * checked, item click), each with a getter and setter. The listeners are only stored here, and
 * nothing in this class invokes them. Because convert is empty, a plain instance shows each row
 * exactly as the layout inflates it.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;

import cpic.zhiyutong.com.listener.OnCheckedListener;
import cpic.zhiyutong.com.listener.OnDeleteListener;
import cpic.zhiyutong.com.listener.OnItemClickListener;

import java.util.List;

public class ExtendCommonAdapter<T>extends CommonAdapter<T> {
    private OnDeleteListener<T> onDeleteListener;
    private OnCheckedListener<T> onCheckedListener;
    private OnItemClickListener<T> onItemClickListener;

    /**
     * The data list and layout id go straight to CommonAdapter, which owns them.
     */
    public ExtendCommonAdapter(Context context, List<T> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public OnDeleteListener<T> getOnDeleteListener() {
        return onDeleteListener;
    }

    public void setOnDeleteListener(OnDeleteListener<T> onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public OnCheckedListener<T> getOnCheckedListener() {
        return onCheckedListener;
    }

    public void setOnCheckedListener(OnCheckedListener<T> onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Left empty, so any binding of row views has to come from an override.
     */
    @Override
    public void convert(ViewHolder holder, T t, int position) {

    }

}
