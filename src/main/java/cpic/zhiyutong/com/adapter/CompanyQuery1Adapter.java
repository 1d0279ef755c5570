/*
 * Shows one row per product result, with the product name followed by "项下". Inside each row, a
 * nested RecyclerView is filled with that product's fund entries through a new
 * CompanyQuery1SonAdapter. The infoList and recyclerView fields are overwritten on every bind, so
 * they only hold the values of the row bound last.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.CompanySelectEntity;
import cpic.zhiyutong.com.utils.StringUtils;

import java.util.List;

public class CompanyQuery1Adapter extends BaseQuickAdapter<CompanySelectEntity.ItemBean.ResultList, BaseViewHolder> {
    /**
     * Context from the constructor, reused for every nested adapter and layout manager built in
     * convert.
     */
    Context context;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    List<CompanySelectEntity.ItemBean.ResultList.InfoList> infoList;
    private String fundClientId;
    private String fundClientInfoId;

    public CompanyQuery1Adapter(Context context) {
        super(R.layout.ac_company_select_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanySelectEntity.ItemBean.ResultList item) {
        helper.setText(R.id.text_name, StringUtils.stringNull(item.getProductName()) + "项下");
        infoList = item.getInfoList();
        // A fresh child adapter and layout manager are created on every bind, even when the list
        // is null and they go unused.
        CompanyQuery1SonAdapter adapter=new CompanyQuery1SonAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // With a null list, the nested view keeps whatever adapter and items it had from an
        // earlier bind of the same recycled row.
        if (infoList != null) {
            recyclerView = helper.getView(R.id.recycler_view);
            recyclerView.setLayoutManager(manager);
            // Nested scrolling is turned off so the inner list does not take part in nested
            // scrolls with the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
            // The child adapter's backing list is cleared and refilled in place, and
            // notifyDataSetChanged then redraws every child row.
            adapter.getData().clear();
            adapter.getData().addAll(infoList);
            adapter.notifyDataSetChanged();
        }
    }

}
