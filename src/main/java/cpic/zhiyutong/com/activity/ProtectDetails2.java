/*
 * Shows the policy-search results for the keyword and plateId passed in by ProtectDetails, with
 * the same paging, refresh and header-row handling. serachProtect sends both values under a
 * different subject. onNetResponse clears or appends rows by indexPage, moves page one's first
 * item into textName and records totalNum. onLoadMoreRequested stops when the adapter's row count
 * reaches totalNum minus the header item. onRefresh restarts from page one with the same keyword.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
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
import cpic.zhiyutong.com.adapter.ProtectDetailsAdapter2;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.ProtectDetailsEntity;
import cpic.zhiyutong.com.entity.ProtectEntity;
import cpic.zhiyutong.com.entity.WarrantyItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.CustomLoadMoreView;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.List;
import java.util.Map;

public class ProtectDetails2 extends NetParentAc implements AdapterView.OnItemSelectedListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    public static final int REQUEST_CODE_BANK_91 = 0x90;

    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private int pageCount;
    private CustomLoadMoreView customLoadMoreView;
    private int mToPosition;
    private int indexPosition;
    private boolean mShouldScroll;
    Unbinder unbinder;
    WarrantyItem.ItemBean itemBean;


    protected String userId;
    protected String mobile;
    String code;
    @BindView(R.id.gank_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    int status = 1;
    private int pageSize = 3;
    private int indexPage = 1;
    private int totalNum = 0;
    private ProtectEntity.ItemBean protectItem = new ProtectEntity.ItemBean();
    private String searchKey;
    private String plateId;


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.ac_protectdetails, null, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.setiView(this);
        Intent intentGet = getIntent();
        // Both values are read once here and reused for every page and refresh, so the search
        // cannot change within this screen.
        searchKey = intentGet.getStringExtra("search");
        plateId = intentGet.getStringExtra("plateId");
        adapter = new ProtectDetailsAdapter2(getContext(), getContext());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        customLoadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(customLoadMoreView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.clearFocus();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        textHeaderTitle.setText("我的保单");
        setContentView(view);
        // Asks for page one, matching the starting indexPage of 1.
        serachProtect(1, searchKey);

    }

    @Override
    public void onNetResponse(String request, int code, int position) {
        super.onNetResponse(request, code, position);
        swipeRefreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        // Shows the list again in case an earlier empty-list reply hid it. The spinners are
        // stopped first so they end even on a rejected reply.
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        if (!checkResponse(request, code)) return;
        AbsReEntity entity = gson.fromJson(request, AbsReEntity.class);
        if (entity.getError().getIsSuc().equals("1")) {
            if (position == REQUEST_CODE_BANK_91) {
                //获取保单列表
                ProtectDetailsEntity bankCardEntity = gson.fromJson(request, ProtectDetailsEntity.class);
                if (null != bankCardEntity && null != bankCardEntity.getPage() && bankCardEntity.getItem() != null) {
                    //保单详情
                    if (indexPage < 2) {
                        adapter.getData().clear();
                    }
                    List<ProtectDetailsEntity.ItemBean> list = bankCardEntity.getItem();
                    // On the first page the first item is taken off and only its article name goes
                    // to textName, so that page adds one row fewer than it returned.
                    if (indexPage < 2 && list.size() >= 1) {
                        textName.setText(list.get(0).getArticleName());
                        list.remove(0);
                    }

                    adapter.getData().addAll(list);
                    adapter.notifyDataSetChanged();
                    // The total count recorded here bounds onLoadMoreRequested.
                    totalNum = bankCardEntity.getPage().getTotalCount();
                }
            }
            if (position == 145) {
                adapter.getData().remove(indexPosition);
                adapter.notifyItemRemoved(indexPosition);
            }
        } else {
            // Errors on responses tagged 454 return before the message check, so they never hide
            // the list or show a dialog.
            if (position == 454) return;
            if (entity.getError().getMsg() != null) {
                // A reported empty policy list hides the list, and any other message is shown in a
                // failure dialog.
                if (entity.getError().getMsg().equals("保单列表为空")) {
                    swipeRefreshLayout.setVisibility(View.GONE);
                } else {
                    DalogUtil.getInstance().createFailedDalog(this, entity.getError().getMsg());
                    DalogUtil.getInstance().showDalog();
                }
            }
        }
    }


    @Override
    @OnClick({R.id.text_header_back, R.id.ll_noData_shoppingCart})
    public void onClick(View view) {
        if (ButtonUtils.isFastClick()) return;
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_noData_shoppingCart:
                onRefresh();
                break;
            case R.id.text_header_back:
                finish();
                break;
        }
    }


    //按关键字查询保单列表
    private void serachProtect(int indexPage, String key) {
        Map head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_WT_064");
        Map body = ParentPresenter.getBusiMap(null);
        body.put("pageNo", indexPage);
        body.put("searchKey", key);
        body.put("pageSize", "10");
        // Uses the plateId extra as received, not a value taken from a passed-in item.
        body.put("plateId", plateId);
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", head, body, REQUEST_CODE_BANK_91);
    }

    @Override
    public void onLoadMoreRequested() {
        // Page one's first item becomes the header, so the rows fall one short of totalNum.
        // Example: with totalNum 15, page 1 returns 10 and keeps 9, and 9 < 14 so page 2 is
        // fetched; it adds 5, and 14 >= 14 stops loading.
        if (adapter.getData().size() >= totalNum - 1) {
            adapter.loadMoreComplete();
            customLoadMoreView.setLoadMoreStatus(4);
            return;
        }
        indexPage++;
        serachProtect(indexPage, searchKey);
    }

    @Override
    public void onRefresh() {
        // Re-arms load more and resets the footer to status 1. indexPage returns to 1 so the
        // response replaces the rows, and the saved keyword is searched again.
        adapter.loadMoreEnd(false);
        adapter.setEnableLoadMore(true);
        customLoadMoreView.setLoadMoreStatus(1);
        indexPage = 1;
        serachProtect(indexPage, searchKey);
        status++;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
