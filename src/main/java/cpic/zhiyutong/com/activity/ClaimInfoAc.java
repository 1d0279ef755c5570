/*
 * Shows the detail screen for one claim record passed in as JSON under the "json" intent extra.
 * After the item is parsed, its fields fill the header and a request tagged 257 loads claim
 * records for its registration number into the first list. A radio group switches between that
 * list and a second, payment list. Whenever the payment tab is chosen and no payment data is
 * stored yet, a request tagged 258 is sent for the first record that has a policy number.
 * onNetResponse routes each reply by its tag to the matching adapter, and tapping a row's status
 * control shows or hides that row's detail section.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.ClaimInfoAdapter;
import cpic.zhiyutong.com.adapter.ClaimInfoAdapter2;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.ClaimEntity;
import cpic.zhiyutong.com.entity.ClaimPayInfoEntity;
import cpic.zhiyutong.com.entity.ClaimQueryItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.List;
import java.util.Map;

import me.shihao.library.XRadioGroup;

/**
 * 理赔查询详情
 */
public class ClaimInfoAc extends NetParentAc implements XRadioGroup.OnCheckedChangeListener {


    @BindView(R.id.text_header_title) TextView textHeaderTitle;

    @BindView(R.id.text_label_1_1) TextView textLabel11;
    @BindView(R.id.text_value_1_1) TextView textValue11;
    @BindView(R.id.text_label_1_2) TextView textLabel12;
    @BindView(R.id.text_value_1_2) TextView textValue12;
    @BindView(R.id.text_label_1_3) TextView textLabel13;
    @BindView(R.id.text_value_1_3) TextView textValue13;

    @BindView(R.id.x_radio_group) XRadioGroup xRadioGroup;
    @BindView(R.id.text_g_2_1) TextView textG21;
    @BindView(R.id.text_g_2_2) TextView textG22;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.recycler_view2) RecyclerView recyclerView2;
    /**
     * Feeds recyclerView2 with payment rows, alongside the adapter field that feeds recyclerView
     * with claim records.
     */
    protected BaseQuickAdapter adapter2;

    /**
     * Raw JSON of the selected claim item; when the extra is absent it stays null, so initView
     * fills no fields and sends no request.
     */
    private String jsonItem;

    /**
     * Claim records from the last non-empty 257 reply; getOrderInfo2 takes the policy number from
     * these, and does nothing while this is null.
     */
    private List<ClaimEntity.ClaimEntityItem> claimEntityItem;
    /**
     * Payment rows from a non-empty 258 reply; null means not loaded yet, so choosing the payment
     * tab asks for them again.
     */
    private List<ClaimPayInfoEntity.ClaimPayInfo> claimPayInfo;
    /**
     * Parsed claim item whose regNo is sent with both requests.
     */
    private ClaimQueryItem.ItemBean itemBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_claim_info);
        ButterKnife.bind(this);

        textHeaderTitle.setText("理赔查询详情");

        // Read before initView, because initView parses this value.
        jsonItem = getIntent().getStringExtra("json");

        initView();
    }


    /**
     * Both lists are set up every time, but header values, the tab listener and the first request
     * happen only when the item parses and has a non-null regNo.
     */
    private void initView() {
        adapter = new ClaimInfoAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        adapter2 = new ClaimInfoAdapter2();
        adapter2.setOnItemChildClickListener(this);
        adapter2.setOnItemClickListener(this);
        adapter2.setEnableLoadMore(true);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(linearLayoutManager2);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setAdapter(adapter2);

        if (jsonItem != null) {
            itemBean = gson.fromJson(jsonItem, ClaimQueryItem.ItemBean.class);
            if (itemBean != null) {
                // Returning here also skips registering the tab listener, so switching tabs then
                // changes nothing.
                if (itemBean.getRegNo() == null) return;

                // Concatenating with an empty string turns a null field into the text "null"
                // instead of throwing.
                textValue11.setText("" + itemBean.getInsuredName());
                textValue12.setText("" + itemBean.getApplyDate());
                textValue13.setText("" + itemBean.getApprovalDate());

                xRadioGroup.setOnCheckedChangeListener(this);
                getOrderInfo();
            }
        }
    }

    /**
     * 查询理赔记录
     */
    private void getOrderInfo() {
        // The subject KHT028 plus regNo form the claim-record query; tag 257 sends the reply to
        // the first list in onNetResponse.
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "KHT028");

        //业务参数
        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("regNo", itemBean.getRegNo());

        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 257);
    }

    private void getOrderInfo2() {
        // Sends at most one request, for the first record with a non-empty policy number; with
        // records whose policy numbers are "", null, "P1" and "P2", only P1 is requested, and with
        // none at all nothing is sent.
        if (claimEntityItem == null) return;
        for (ClaimEntity.ClaimEntityItem claimItem : claimEntityItem) {
            if (claimItem.getPolicyNo() != null && (!"".equals(claimItem.getPolicyNo()))) {
                Map<String, String> headMap = ParentPresenter.getHeadMap(null);
                headMap.put("subject", "KHT029");

                //业务参数
                Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
                busiMap.put("regNo", itemBean.getRegNo());
                busiMap.put("polNo", claimItem.getPolicyNo());

                presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 258);
                break;
            }
        }
    }

    @Override
    public void onNetResponse(String tag, int responseCode, int what) {
        super.onNetResponse(tag, responseCode, what);
        // Replies that fail checkResponse are dropped before any parsing.
        if (!checkResponse(tag, responseCode)) return;
        AbsReEntity reEntity = gson.fromJson(tag, AbsReEntity.class);
        // Only an isSuc of "1" counts as success; otherwise the server message, when present, is
        // shown in a failure dialog.
        if (reEntity.getError().getIsSuc().equals("1")) {
            if (what == 257) {
                ClaimEntity claimEntity = gson.fromJson(tag, ClaimEntity.class);
                // A missing or empty item list leaves the shown rows and claimEntityItem as they
                // were.
                if (claimEntity.getItem() != null && claimEntity.getItem().size() > 0) {
                    // Clearing and refilling the adapter's own list replaces the rows in place
                    // before the refresh.
                    adapter.getData().clear();
                    adapter.getData().addAll(claimEntity.getItem());
                    adapter.notifyDataSetChanged();

                    claimEntityItem = claimEntity.getItem();
                }
            }

            if (what == 258) {
                ClaimPayInfoEntity claimPayInfoEntity = gson.fromJson(tag, ClaimPayInfoEntity.class);
                if (claimPayInfoEntity.getItem() != null && claimPayInfoEntity.getItem().size() > 0) {
                    // Storing this stops later switches to the payment tab from sending the
                    // request again.
                    claimPayInfo = claimPayInfoEntity.getItem();
                    adapter2.getData().clear();
                    adapter2.getData().addAll(claimPayInfoEntity.getItem());
                    adapter2.notifyDataSetChanged();
                }
            }

        } else {
            if (reEntity.getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(this, reEntity.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            }
        }
    }


    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        // Only the two tab ids are handled; any other id changes nothing.
        switch (checkedId) {
            case R.id.text_swich_radio_2_1:
                textG21.setVisibility(View.VISIBLE);
                textG22.setVisibility(View.INVISIBLE);

                recyclerView2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.text_swich_radio_2_2:
                textG21.setVisibility(View.INVISIBLE);
                textG22.setVisibility(View.VISIBLE);

                recyclerView.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);
                if (claimPayInfo == null) {

                    //查询赔付信息
                    getOrderInfo2();
                }
                break;
        }
    }

    @Override
    @OnClick({R.id.text_header_back, R.id.text_label_1_1})
    public void onClick(View view) {
        // The fast-click check comes before super, so a rapid repeat tap skips the base handling
        // too.
        if (ButtonUtils.isFastClick()) return;
        super.onClick(view);
        // Only the first label opens the progress screen; the header back button gets just the
        // base handling.
        if (view.getId() == R.id.text_label_1_1) {
            //查询理赔进度
            startActivity(new Intent(this, ClaimProgressAc.class));
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Here the fast-click check comes after super, so the base handling runs even for a rapid
        // repeat tap.
        if (ButtonUtils.isFastClick()) return;

        if (view.getId() == R.id.text_status_right) {
            // Only a tap from the claim list looks up the row in recyclerView; a tap from the
            // payment adapter gets null and is handled below.
            LinearLayout layout = adapter == this.adapter
                    ? (LinearLayout) adapter.getViewByPosition(recyclerView, position, R.id.layout_part_4)
                    : null;
            if (layout != null) {
                // Each tap flips the row's detail section between shown and gone.
                if (layout.getVisibility() == View.VISIBLE) {
                    layout.setVisibility(View.GONE);
                } else {
                    layout.setVisibility(View.VISIBLE);
                }
            }

            // Only a tap from the payment list toggles the tapped row there.
            LinearLayout layout2 = adapter == adapter2
                    ? (LinearLayout) adapter.getViewByPosition(recyclerView2, position, R.id.layout_part_4)
                    : null;
            if (layout2 != null) {
                if (layout2.getVisibility() == View.VISIBLE) {
                    layout2.setVisibility(View.GONE);
                } else {
                    layout2.setVisibility(View.VISIBLE);
                }
            }
        }
    }



}
