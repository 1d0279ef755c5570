/*
 * Shows one row per contract map, with contractsCode as the row title, and fills a nested
 * RecyclerView in that row with the map's productList through a PensionAccountQuery1SonAdapter.
 * Each bind creates a new child adapter and layout manager, so parent rows never share child
 * state.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;

import java.util.ArrayList;
import java.util.Map;

public class PensionAccountQuery1Adapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    private String fundClientId;
    private String fundClientInfoId;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Context context;
    ArrayList<Object> productList = new ArrayList<Object>();

    public PensionAccountQuery1Adapter(Context context) {

        super(R.layout.item_layout_pension_query);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, Map<String, Object> item) {
        holder.setText(R.id.text_view,item.get("contractsCode")==null?"":item.get("contractsCode").toString());

        // productList must be an ArrayList. If the key is missing the value is null and size()
        // then throws, and any other list type fails the cast.
        productList = (ArrayList<Object>) item.get("productList");


        PensionAccountQuery1SonAdapter mainAdapter = new PensionAccountQuery1SonAdapter(context);
        LinearLayoutManager mManager2 = new LinearLayoutManager(context);

        // With an empty list the nested view is emptied, so a recycled row drops the products it
        // showed before.
        if (productList.size() > 0) {
            recyclerView = holder.getView(R.id.recycler_view);
            recyclerView.setLayoutManager(mManager2);
            // Nested scrolling is turned off so the outer list scrolls the child rows along with
            // it.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(mainAdapter);
            mainAdapter.getData().clear();
            mainAdapter.getData().addAll((ArrayList) productList);
            mainAdapter.notifyDataSetChanged();
        } else {
            ((RecyclerView) holder.getView(R.id.recycler_view)).setAdapter(null);
        }



    }

}
