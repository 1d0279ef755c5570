/*
 * Shows each problem category as a row titled with its menu text. Each row holds a nested list of
 * its child questions, drawn by a new ProblemListSonAdapter on every bind. Taps on img2 are
 * reported through the adapter's child-click listener. transForDate5 is a standalone helper that
 * turns a millisecond timestamp into a yyyy/MM/dd string.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.ProblemEntity;
import cpic.zhiyutong.com.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class ProblemListAdapter extends BaseQuickAdapter<ProblemEntity.ItemBean, BaseViewHolder> {
    private boolean btn = false;
    Context context;
    public ProblemListAdapter(Context context){
        super(R.layout.item_problem);
        this.context = context;
    }


    /**
     * Holds the nested list of the row bound last, because each convert reassigns it.
     */
    RecyclerView recyclerView;
    private  int indexPosition;

        @Override
        public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
            super.disableLoadMoreIfNotFullPage(recyclerView);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final ProblemEntity.ItemBean item) {
            holder.setText(R.id.text, StringUtils.stringNull(item.getProblemMenu()));
            holder.addOnClickListener(R.id.img2);
            ProblemListSonAdapter mainAdapter=new ProblemListSonAdapter();
            LinearLayoutManager mManager2=new LinearLayoutManager(context);
            recyclerView =  holder.getView(R.id.recycler_view);
            recyclerView.clearFocus();
            recyclerView.destroyDrawingCache();
            recyclerView.requestLayout();
            mainAdapter.getData().clear();

            List<ProblemEntity.ItemBean.Children> children = item.getChildren();

            // When children is null the row still gets an empty child adapter, so a recycled row
            // stops showing the previous category's questions.
            if(children != null) {
                recyclerView.setLayoutManager(mManager2);
                recyclerView.setNestedScrollingEnabled(false);
                mainAdapter.getData().addAll(children);
                mainAdapter.notifyDataSetChanged();
                recyclerView.setAdapter(mainAdapter);
            }else{
                mainAdapter.getData().clear();
                mainAdapter.notifyDataSetChanged();
                recyclerView.setAdapter(mainAdapter);
            }

        }

    /**
     * Uses the default time zone, so the same value can give different dates on devices in
     * different zones. longValue drops fractional milliseconds, and null returns an empty string.
     */
    public static String transForDate5(Double d) {
        if (d != null) {
            Long l = new Double(d).longValue();
            String str = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            // 对日期类进行格式化
            if (d != null) {
                try {
                    str = sdf.format(l);
                    return str;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }



}
