/*
 * Binds one policy per row: policy number, holder name, dates, count and a status-coloured
 * background. It also fills a nested RecyclerView with the policy's products through a new
 * WarrantyListSonAdapter created on each bind. A button toggles the nested list between shown and
 * gone.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.WarrantyEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class WarrantyListAdapter extends BaseQuickAdapter<WarrantyEntity.ItemBean, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it only refers to the nested list of the most recently bound
     * row.
     */
    RecyclerView recyclerView;
    Context context;
    private int indexPosition;

    @Override
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        super.disableLoadMoreIfNotFullPage(recyclerView);
    }

    public WarrantyListAdapter(Context context){
        super(R.layout.item_layout_warranty);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WarrantyEntity.ItemBean item) {
        helper.setText(R.id.text_info_sf, item.getPolNo() == null ? "" : item.getPolNo());
        // The holder name falls back from applicant to company name to real name, then to "". A
        // 14-character name is cut to its first 10 characters plus "...".
        String str = item.getApplicantName() == null ? (item.getCompanyName() == null ? (item.getRealName() == null ? "" : item.getRealName()) : item.getCompanyName()) : item.getApplicantName();
        helper.setText(R.id.text_info_jyc, str.length() > 10 ? str.substring(0, 10) + "..." : str);
        helper.setText(R.id.text_info_tellc, item.getRealName() == null ? "" : item.getRealName());
        str = item.getEffDate() == null ? "" : item.getEffDate();
        // Keeps only the first 10 characters, so a value shaped like yyyy-MM-dd HH:mm:ss is shown
        // as yyyy-MM-dd; shorter values pass through unchanged.
        str = str.length() > 10 ? str.substring(0, 10) : str;
        String endstr = item.getEndDate() == null ? "" : item.getEndDate();
        endstr = endstr.length() > 10 ? endstr.substring(0, 10) : endstr;
        helper.setText(R.id.text_info_startDate, str);
        helper.setText(R.id.text_info_endDate, endstr);
        helper.setText(R.id.txt_danger_planted_num, item.getCount() == null ? "" : item.getCount());
        //保单状态背景位置
        str = item.getLiabStatusName() == null ? "" : item.getLiabStatusName();
        // Status names pick drawable levels 0, 1 and 2; any other name leaves the level as the
        // recycled row had it.
        if ("有效".equals(str)) {
            helper.getView(R.id.text_info_next_right).getBackground().setLevel(0);
        } else if ("停效".equals(str)) {
            helper.getView(R.id.text_info_next_right).getBackground().setLevel(1);
        } else if ("终止".equals(str)) {
            helper.getView(R.id.text_info_next_right).getBackground().setLevel(2);
        }

        // A fresh child adapter and layout manager are created per bind, so a recycled row never
        // shares product data with the row it last showed.
        WarrantyListSonAdapter listSonAdapter = new WarrantyListSonAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView = helper.getView(R.id.recycler_view2);
        recyclerView.clearFocus();
        recyclerView.destroyDrawingCache();
        recyclerView.requestLayout();

        listSonAdapter.getData().clear();
        final List<WarrantyEntity.ItemBean.GpProdBean> results = item.getGpProd();
        // When the policy has no product list, an empty adapter is still attached, so a recycled
        // row does not keep showing earlier products.
        if (results != null) {
            recyclerView.setLayoutManager(layoutManager);
            // Nested scrolling is turned off so that drag gestures scroll the outer list instead
            // of the inner one.
            recyclerView.setNestedScrollingEnabled(false);
            listSonAdapter.getData().addAll(results);
            listSonAdapter.notifyDataSetChanged();
            recyclerView.setAdapter(listSonAdapter);
        } else {
            listSonAdapter.getData().clear();
            listSonAdapter.notifyDataSetChanged();
            recyclerView.setAdapter(listSonAdapter);
        }

        final RecyclerView recyclerInsurance = helper.getView(R.id.recycler_view2);
        // The listener captures this row's own RecyclerView, so each button toggles only its own
        // product list; the toggle state is not stored on the item.
        helper.getView(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerInsurance.getVisibility() == View.VISIBLE) {
                    recyclerInsurance.setVisibility(View.GONE);
                } else {
                    recyclerInsurance.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Treats the value as epoch milliseconds and truncates any fraction through longValue. It
     * formats the result as yyyy/MM/dd in the default time zone and returns "" for null or when
     * formatting throws.
     */
    public static String transForDate5(Double insDate) {
        String result = "";
        if (insDate == null) {
            return result;
        }
        Double d1 = new Double(insDate);
        long time = d1.longValue();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        if (insDate != null) {
            try {
                result = formatter.format(time);
            } catch (Exception e) {
                e.printStackTrace();
                return result;
            }
            return result;
        }
        return result;
    }

}
