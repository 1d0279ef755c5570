/*
 * Binds each ProtectEntity.ItemBean to an item_protect row by showing its plate name, and it
 * registers img2 so that taps on it reach the host's child-click listener. transForDate5 is a
 * static helper that turns epoch milliseconds into a yyyy/MM/dd string.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.ProtectEntity;
import cpic.zhiyutong.com.utils.StringUtils;

import java.text.SimpleDateFormat;

public class ProtectListAdapter extends BaseQuickAdapter<ProtectEntity.ItemBean, BaseViewHolder> {
    private boolean btn = false;
    private int indexPosition;

    @Override
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        super.disableLoadMoreIfNotFullPage(recyclerView);
    }

    Context context;
    public ProtectListAdapter(Context context) {
        super(R.layout.item_protect);
        this.context = context;
    }
    NestedScrollView scrollView;
    @Override
    protected void convert(BaseViewHolder holder, final ProtectEntity.ItemBean item) {
        holder.setText(R.id.text, StringUtils.stringNull(item.getPlateName()));
        // Only img2 is routed through the adapter, and the host tells the rows apart by the
        // position BaseQuickAdapter passes to its child-click listener.
        holder.addOnClickListener(R.id.img2);
    }


    /***
     * 美化时间戳
     */
    public static String transForDate5(Double dateD) {
        // Null gives an empty string; otherwise the double is truncated, so 1.5 becomes 1
        // millisecond, and then it is formatted in the default time zone.
        if (null != dateD) {
            Long dateL = new Double(dateD).longValue();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");

            if (null != dateD) {
                try {
                    return simpleDateFormat.format(dateL);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

}
