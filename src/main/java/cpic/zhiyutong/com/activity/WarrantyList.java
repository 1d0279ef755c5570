/*
 * Shows a paged, pull-to-refresh list of the user's policies, filtered by a status spinner.
 * Choosing a spinner entry sets type and calls onRefresh, which resets indexPage to 1 and calls
 * serachWarranty; reaching the list end calls onLoadMoreRequested, which raises indexPage and asks
 * for the next page. Replies arrive in onNetResponse, which replaces the rows for page 1, appends
 * them for later pages and stores totalNum. When a later-page request fails, indexPage is rolled
 * back. type, indexPage and totalNum are the state these steps share.
 */
package cpic.zhiyutong.com.activity;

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
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.WarrantyListAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.WarrantyEntity;
import cpic.zhiyutong.com.entity.WarrantyItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.CustomLoadMoreView;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.Map;

//保单查询

public class WarrantyList extends NetParentAc implements AdapterView.OnItemSelectedListener,BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener{
    /**
     * Request code handed to presenter.doAction for list queries and compared in onNetResponse to
     * pick the list branch.
     */
    public static final int REQUEST_CODE_BANK_91 = 144;
    private int pageSize = 3;//每页显示的条目数
    /**
     * Page number of the latest list request; 1 means the list is being rebuilt from scratch.
     */
    private int indexPage = 1;//显示的页码
    /**
     * Overwritten by each successful list reply; onLoadMoreRequested stops paging once the adapter
     * holds this many rows, so before any reply (0 rows, total 0) paging ends at once.
     */
    private int totalNum = 0 ;//总数量
    private int pageCount;//总页数
    private CustomLoadMoreView customLoadMoreView;
    private boolean mShouldScroll;
    private int mToPosition;
    protected String mobile;//手机号码
    protected String userId;//当前  登陆用户id

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.gank_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    Unbinder unbinder;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.spinner)
    Spinner spinnerText;
    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.txt_msg)
    TextView txtMsg;
    @BindView(R.id.ll_noData_shoppingCart)
    LinearLayout llNoData;//暂无数据提示

    String code;
    WarrantyItem.ItemBean itemBean;
    private int indexPosition;

    int status=1;
    /**
     * Status code sent with each query; "1" matches the spinner's first entry, and onItemSelected
     * switches it to "2" or "3".
     */
    private String type = "1";

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated and bound before setContentView so the bound fields can be wired to the adapter
        // below.
        View  mView = LayoutInflater.from(this).inflate(R.layout.ac_warranty, null, false);
        unbinder = ButterKnife.bind(this, mView);
        presenter.setiView(this);
        adapter = new WarrantyListAdapter(getContext());
        adapter.setOnItemChildClickListener(this);//-----按钮的点击监听事件
        adapter.setOnItemClickListener(this);//-----按钮的点击监听事件
        //开启上拉加载更多
        adapter.setEnableLoadMore(true);
        customLoadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(customLoadMoreView);
        // Attaches load-more to recyclerView, so scrolling to the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.clearFocus();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        textHeaderTitle.setText("我的保单");
        setContentView(mView);
        // onCreate sends no request itself; the first load comes from onItemSelected once the
        // spinner reports its selection.
        initializeSelect();
    }

    //初始话数据;
    public void initializeSelect(){

        // These labels are matched literally in onItemSelected, so changing one here without
        // changing it there leaves type unchanged for that entry.
        String[] items = {"有效保单", "停效保单", "终止保单"};
        //创建一个数组适配器
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, items);
        //设置下拉列表的风格
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        Spinner spin = (Spinner)super.findViewById(R.id.spinner);
        // The findViewById lookup works only because onCreate has already called
        // setContentView(mView).
        spin.setAdapter(adapter);

    }

    // 网络查询
    @Override
    public void onNetResponse(String json, int status, int requestCode) {
        // The refresh spinner and load-more footer are reset on every reply, success or failure,
        // so neither stays in a loading state.
        super.onNetResponse(json, status, requestCode);
        //停止刷新
        swipeRefreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        llNoData.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        if (!checkResponse(json, status)) {
            // Rolls back a failed later page so the next load-more retries it, e.g. a page 3
            // failure sets indexPage back to 2 and the next scroll asks for 3 again; page 1 is
            // never lowered.
            if (requestCode == REQUEST_CODE_BANK_91 && indexPage > 1) {
                indexPage--;
            }
            return;
        }
        //基类
        AbsReEntity base = gson.fromJson(json, AbsReEntity.class);
        if (base.getError().getIsSuc().equals("1")) {
            if (requestCode == REQUEST_CODE_BANK_91) {//保单列表查询
                WarrantyEntity warrantyEntity = gson.fromJson(json, WarrantyEntity.class);
                if (warrantyEntity != null  && warrantyEntity.getPage()!=null && warrantyEntity.getItem()!=null ) {
                    llNoData.setVisibility(View.GONE);
                    txtMsg.setVisibility(View.VISIBLE);
                    // After onRefresh indexPage is 1, so old rows are cleared before adding; on
                    // page 2 or later the new rows are appended.
                    if (indexPage < 2) {
                        adapter.getData().clear();
                    }
                    adapter.getData().addAll(warrantyEntity.getItem());
                    adapter.notifyDataSetChanged();
                    totalNum = warrantyEntity.getPage().getTotalCount();
                }else {
                    //没有数据显示暂无保单
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
            // Replies tagged 145 remove the row at indexPosition and animate its removal.
            if(requestCode == 145){
                adapter.getData().remove(indexPosition);
                adapter.notifyItemRemoved(indexPosition);
            }
        } else {
            // Same rollback as above, for a reply that arrived but reports failure.
            if (requestCode == REQUEST_CODE_BANK_91 && indexPage > 1) {
                indexPage--;
            }
            if(base.getError().getMsg()!=null) {
                // The server's empty-list message is matched literally and switches to the no-data
                // view; any other message goes to a failure dialog.
                if(base.getError().getMsg().equals("保单列表为空")){
                    //没有数据显示暂无保单
                    llNoData.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                    txtMsg.setVisibility(View.GONE);
                }else {
                    DalogUtil.getInstance().createFailedDalog(this, base.getError().getMsg());
                    DalogUtil.getInstance().showDalog();
                }
            }
        }
    }


    //----------按钮的点击监听事件
    @Override
    @OnClick({R.id.text_header_back,R.id.ll_noData_shoppingCart})
    public void onClick(View v) {
        if (ButtonUtils.isFastClick()) {//防重复点击
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_header_back:
                finish();
                break;
            case R.id.ll_noData_shoppingCart:
                // Tapping the no-data placeholder reloads page 1 for the current type.
                onRefresh();
                break;
        }
    }

    /**
     * 保单查询
     *
     * @param code 保单状态：1 有效保单，2 停效保单，3 终止保单
     * @param page 页码
     */
    private void serachWarranty(String code, int page) {
        //参数
        Map headParams = ParentPresenter.getHeadMap(null);
        headParams.put("subject", "ZYT_WT_049");
        Map bodyParams = ParentPresenter.getBusiMap(null);
        // pageNo comes from the caller, while the page size is sent as the fixed string "5".
        bodyParams.put("pageNo", page);
        bodyParams.put("pageSize", "5");
        bodyParams.put("status", code);//保单状态,1:有效保单，2：停效保单，3：终止保单
        //发送请求
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headParams, bodyParams, REQUEST_CODE_BANK_91);
    }

    // 保单状态选择
    @OnItemSelected(R.id.spinner)
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position下标是从0开始
        // 获取当前选中的内容；
        String val = spinnerText.getItemAtPosition(position).toString();
        // A label matching none of the three branches leaves type as it was.
        if("停效保单".equals(val)){
            type = "2";
        }else if("终止保单".equals(val)){
            type = "3";
        }else if("有效保单".equals(val)){
            type = "1";
        }
        // Old rows are cleared and the adapter is reattached so the previous status's policies
        // vanish before the new request returns.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);

        // 重新请求列表数据
        onRefresh();
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // 不需要写代码
    }


    @Override
    public void onLoadMoreRequested() {
        // E.g. totalNum 12 with 10 rows loaded requests another page; with 12 rows it stops and
        // sets the footer to status 4 instead.
        if (adapter.getData().size() >= totalNum) {
            adapter.loadMoreComplete();
            customLoadMoreView.setLoadMoreStatus(4);
            return;
        }
        // Incremented before sending; onNetResponse decrements it if this page fails.
        indexPage++;
        serachWarranty(type, indexPage);
    }
    @Override
    public void onRefresh() {
        // Clears any earlier end-of-list state and re-enables paging so a fresh list can page
        // again.
        adapter.loadMoreEnd(false);
        //设置是否可以上拉加载
        adapter.setEnableLoadMore(true);
        customLoadMoreView.setLoadMoreStatus(1);
        indexPage = 1;
        serachWarranty(type, indexPage);
        status = status + 1 ;
    }
}
