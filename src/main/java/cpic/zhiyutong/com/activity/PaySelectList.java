/*
 * Lists payment records fetched from the server in a recycler view. onCreate inflates and binds
 * the layout, attaches a PaySelectAdapter and sends a request tagged 144. onNetResponse either
 * shows a failure dialog or flattens the returned products' info lists into adapter rows, each row
 * carrying its parent product's name. The header back button closes the screen.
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
import cpic.zhiyutong.com.adapter.PaySelectAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.PaySelectEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PaySelectList extends NetParentAc implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated detached, then bound and populated. It is attached with
        // setContentView only at the end of onCreate.
        View view = LayoutInflater.from(this).inflate(R.layout.ac_pay_select, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Sets this activity as the presenter's view before serachBanks sends any request.
        presenter.setiView(this);
        // adapter is an inherited field. This activity receives its item and child clicks, and
        // load-more paging is off because each reply replaces the whole list.
        adapter = new PaySelectAdapter(getContext());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        serachBanks();
        textHeaderTitle.setText("缴费信息查询");

        setContentView(view);

    }

    @Override
    public void onNetResponse(String content, int errorType, int code) {
        super.onNetResponse(content, errorType, code);
        if (!this.checkResponse(content, errorType)) {
            return;
        }
        AbsReEntity entity = gson.fromJson(content, AbsReEntity.class);
        List<PaySelectEntity.ItemBean.InfoList> list = new ArrayList<>();
        // Failure covers a missing entity, a missing error block, or any success flag other than
        // "1".
        if (entity == null || entity.getError() == null || !"1".equals(entity.getError().getIsSuc())) {
            if (entity != null && entity.getError() != null && entity.getError() .getMsg() != null) {
                // Either of these two server messages is passed over without a dialog, leaving the
                // list as it was. Any other message is shown in a failure dialog.
                if (("暂无相关合同号").equals(entity.getError().getMsg())||("未获取任何数据").equals(entity.getError().getMsg())) {


                } else {
                    DalogUtil.getInstance().createFailedDalog(this, entity.getError().getMsg());
                    DalogUtil.getInstance().showDalog();

                }


            } else {
                // When no message is available, a generic failure dialog is shown.
                DalogUtil.getInstance().createFailedDalog(this, "系统异常");
                DalogUtil.getInstance().showDalog();

            }


        } else {

            if (code == 144) {
                PaySelectEntity paySelectEntity = gson.fromJson(content, PaySelectEntity.class);
                // Rows are flattened: each product's infoList entries get that product's name and
                // are appended in order. For example, two products with three and one entries give
                // four rows.
                for (PaySelectEntity.ItemBean items : paySelectEntity.getItem()
                        ) {
                    for (PaySelectEntity.ItemBean.InfoList infos : items.getInfoList()
                            ) {
                        infos.setProductName(items.getProductName());
                        list.add(infos);
                    }
                }


                if (paySelectEntity != null) {
                    // The adapter's data is cleared and refilled in place, and then a full refresh
                    // is requested, so each successful reply replaces the previous list.
                    adapter.getData().clear();
                    adapter.getData().addAll(list);
                    adapter.notifyDataSetChanged();
                }


            }
        }
    }


    @Override
    @OnClick({R.id.text_header_back})
    public void onClick(View v) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_header_back:
                finish();
                break;
        }
    }

    /**
     * 查询缴费信息
     */

    private void serachBanks() {
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        // Only the subject is added to the shared header, and 144 tags the reply for
        // onNetResponse.
        headMap.put("subject", "ZYT_WT_013");
        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 144);
    }


    /**
     * Item clicks, child clicks and spinner selections get no handling here beyond what the parent
     * class does.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);

    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }


}
