/*
 * Fetches a list from the server and shows it in a RecyclerView. onCreate inflates the layout,
 * binds views with ButterKnife, wires a CompanyQuery1Adapter and calls serachBanks. serachBanks
 * posts a request through the inherited presenter with request ID 144. The reply comes back
 * through onNetResponse, which shows a failure dialog when the reply is rejected, or for ID 144
 * replaces the adapter's data with the parsed result list. The header back button closes the
 * screen.
 */
package cpic.zhiyutong.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.CompanyQuery1Adapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.CompanySelectEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.ArrayList;
import java.util.Map;

public class CompanySelectList extends NetParentAc implements
        AdapterView.OnItemSelectedListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(this);
        // The layout is inflated without a parent and bound directly, so the bound fields can be
        // used before setContentView is called at the end of this method.
        View view = inflater.inflate(R.layout.ac_company_select, null, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.setiView(this);
        adapter = new CompanyQuery1Adapter(getContext());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Load-more stays off because serachBanks asks for a single page of up to 99 rows.
        adapter.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        serachBanks();
        textHeaderTitle.setText("单位净值查询");
        setContentView(view);
    }

    @Override
    public void onNetResponse(String response, int requestCode, int requestID) {
        super.onNetResponse(response, requestCode, requestID);
        // If checkResponse rejects the response, the method returns before anything is parsed.
        if (!checkResponse(response, requestCode)) {
            return;
        }
        AbsReEntity table = gson.fromJson(response, AbsReEntity.class);
        new ArrayList<>();
        // A reply counts as successful only when it has an error object whose isSuc is exactly
        // "1". A null table, a missing error object or any other isSuc value takes the failure
        // branch.
        if (table == null || table.getError() == null || !"1".equals(table.getError().getIsSuc())) {
            if (table != null && table.getError() != null && table.getError().getMsg() != null) {
                // The two listed messages show nothing. Any other message is shown in a failure
                // dialog, and a missing message gets a fixed generic text instead.
                if ("暂无相关合同号".equals(table.getError().getMsg()) || "未获取任何数据".equals(table.getError().getMsg())) {
                    // "no data" messages are not shown to the user
                } else {
                    DalogUtil.getInstance().createFailedDalog(this, table.getError().getMsg());
                    DalogUtil.getInstance().showDalog();
                }
            } else {
                DalogUtil.getInstance().createFailedDalog(this, "系统异常");
                DalogUtil.getInstance().showDalog();
            }
        } else {
            // The same JSON is parsed a second time into CompanySelectEntity to read the list;
            // successful replies with other request IDs change nothing.
            if (requestID == 144) {
                CompanySelectEntity table1 = gson.fromJson(response, CompanySelectEntity.class);
                if (table1 != null) {
                    // Clearing before adding replaces the list rather than appending to it, so a
                    // repeated response does not duplicate rows.
                    adapter.getData().clear();
                    adapter.getData().addAll(table1.getItem().getResultList());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @OnClick(R.id.text_header_back)
    @Override
    public void onClick(View v) {
        // When ButtonUtils.isFastClick returns true, the click is dropped before the parent
        // handler or finish can run.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);
        if (v.getId() == R.id.text_header_back) {
            finish();
        }
    }

    private void serachBanks() {
        // The header carries the subject code, and the body carries busiType and paging values,
        // all passed as strings; onNetResponse matches the reply by the ID 144 given here.
        Map head = ParentPresenter.getHeadMap(null);
        head.put("subject", "KHT001");
        Map body = ParentPresenter.getBusiMap(null);
        body.put("busiType", "3");
        body.put("pageNo", "1");
        body.put("pageSize", "99");
        presenter.doAction("https://service.insurer.example/eservice/ServiceItfaServlet", head, body, 144);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
    }

}
