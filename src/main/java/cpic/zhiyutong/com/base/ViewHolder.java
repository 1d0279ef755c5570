/*
 * Wraps a RecyclerView item view and caches its child views by id, so repeated lookups during
 * binding call findViewById only once per found id.
 */
package cpic.zhiyutong.com.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews;//相当于map,控件的集合，是扩展的不需要做泛型操作
    private View mConvertView;//布局
    /**
     * 生成一个holder
     */
    private ViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    public static ViewHolder create(Context context, int layoutId, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    public static ViewHolder create(View itemView){
        return  new ViewHolder(itemView);

    }

    /**
     * The cast is unchecked: the caller's expected type decides T, and a mismatch shows up as a
     * ClassCastException at the call site. An id that is not found caches null, so the next call
     * searches again.
     */
    public <T extends View> T getView(int viewId) {//根据id获取相应的控件
        View view = mViews.get(viewId);//先从已生成的集合中查找,有无，
        if (view == null) {
            view = mConvertView.findViewById(viewId);//不存在则插入
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView(){//获取view
        return mConvertView;
    }

    /**
     * The id must refer to a TextView or a subclass of it; an id that is not found throws
     * NullPointerException.
     */
    public void setText(int viewId, String str){
        TextView tv = getView(viewId);
        tv.setText(str);
    }
}
