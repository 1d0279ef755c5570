/*
 * Shows a pull-to-refresh list of orders filtered by two spinners, one for order category and one
 * for time range, and fetches it through the inherited presenter. Each spinner's label is mapped
 * to a code, and those codes feed serachBanks(orderCate, orderTime). That method sends request
 * 144, and onNetResponse swaps the adapter's rows for the returned order list or reveals the
 * no-data layout. Pull-to-refresh, a tap on the no-data layout and later spinner changes all
 * re-send the current codes. Row taps open a PDF viewer or an order detail screen, depending on
 * each order's template and state.
 */
package cpic.zhiyutong.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.OrderInfoAc;
import cpic.zhiyutong.com.activity.ShowPdfAc;
import cpic.zhiyutong.com.adapter.OrderAdapter;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsFgt;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.OrderItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.Map;

public class OrderFinishListFragment extends AbsFgt implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout hFrame;

    @BindView(R.id.part_layout_noData)
    LinearLayout partLayoutNoData;

    @BindView(R.id.spinner1)
    Spinner spinner1;

    @BindView(R.id.spinner2)
    Spinner spinner2;

    OrderAdapter adapter;

    Unbinder unbinder;

    /**
     * Each map turns a visible spinner label into the code sent to the server, so every label
     * listed in initializeSelect must be a key here or the lookup yields null.
     */
    Map<String, String> spinner1Map = new HashMap<String, String>();
    Map<String, String> spinner2Map = new HashMap<String, String>();
    /**
     * These hold codes, not labels. While still empty they are not "0", so a refresh before any
     * selection sends them as empty strings.
     */
    String spinner2Text = "";
    String spinner1Text = "";
    /**
     * Each flag records that its spinner has reported a selection, and no query is sent until both
     * are set.
     */
    boolean spinnerBl = false;
    boolean spinner2Bl = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // The layout is inflated without a parent, and the bindings it gets are released in
       // onDestroyView.
       View view=LayoutInflater.from(mContect).inflate(R.layout.fg_order_list,null,false);
       unbinder= ButterKnife.bind(this,view);
       // The presenter needs this view attached before any doAction call, because results come
       // back through onNetResponse.
       presenter.setiView(this);

        adapter=new OrderAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Load-more is off because each response replaces the whole list.
        adapter.setEnableLoadMore(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setAdapter(adapter);


        hFrame.setLastUpdateTimeRelateObject(this);
        hFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                serachBanks(spinner2Text, spinner1Text);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh starts only when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        // This runs last because setting the adapters makes each spinner report its initial
        // selection. Those callbacks set both flags and so trigger the first query.
        initializeSelect();

       return view;
    }

    //初始化下拉条目
    public void initializeSelect() {
        // Code "0" means no filter: serachBanks leaves out the matching key when it receives "0".
        spinner1Map.put("全部", "0");
        spinner1Map.put("近一年", "1");

        spinner2Map.put("保险产品", "1");
        spinner2Map.put("基金产品", "2");
        spinner2Map.put("员工福利", "3");
        spinner2Map.put("全部类别", "0");
        String[] arr = new String[]{"全部", "近一年"};
        String[] arr2 = new String[]{"全部类别", "保险产品", "基金产品", "员工福利"};
        //适配器
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item2, arr);
        //设置样式
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //第二个下拉
        ArrayAdapter<String> arr_adapter2 = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item2, arr2);
        //设置样式
        arr_adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        spinner1.setAdapter(arr_adapter);
        spinner2.setAdapter(arr_adapter2);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);

        // Repeated taps in quick succession are ignored, so one tap opens one viewer.
        if (ButtonUtils.isFastClick()) {
            return;
        }

        OrderItem.ItemBean.OrderListBean orderBean= (OrderItem.ItemBean.OrderListBean) adapter.getData().get(position);
        Intent intent=new Intent(getActivity(), ShowPdfAc.class);

        // For template "TB_LEB_11", a child tap opens the viewer only when the order state is "3",
        // passing fileType "4" and the policy id. Other templates always open it with fileType "2"
        // and no policy id.
        if ("TB_LEB_11".equals(orderBean.getTemplate())) {
            if (orderBean.getOrderState().equals("3")) {
                intent.putExtra("productToken","");
                intent.putExtra("orderCode",orderBean.getOrderCode());
                intent.putExtra("fileType","4");
                intent.putExtra("urlPath","");
                intent.putExtra("policyId",orderBean.getPolicyId());
                startActivity(intent);
            }

        } else {
            intent.putExtra("productToken","");
            intent.putExtra("orderCode",orderBean.getOrderCode());
            intent.putExtra("fileType","2");
            intent.putExtra("urlPath","");
            startActivity(intent);
        }

    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Unlike onItemChildClick, there is no fast-click guard here.
        OrderItem.ItemBean.OrderListBean orderBean= (OrderItem.ItemBean.OrderListBean) adapter.getData().get(position);
        // A "TB_LEB_11" order in a state other than "3" does nothing on tap.
        if ("TB_LEB_11".equals(orderBean.getTemplate())) {


            if (orderBean.getOrderState().equals("3")) {
                Intent intent=new Intent(getActivity(), ShowPdfAc.class);
                intent.putExtra("productToken","");
                intent.putExtra("orderCode",orderBean.getOrderCode());
                intent.putExtra("fileType","4");
                intent.putExtra("urlPath","");
                intent.putExtra("policyId",orderBean.getPolicyId());
                startActivity(intent);
            }



        } else {
            //跳转到订单详情
            Intent intent=new Intent(getActivity(), OrderInfoAc.class);
            intent.putExtra("orderCode",orderBean.getOrderCode());
            intent.putExtra("template",orderBean.getTemplate());
            startActivity(intent);
        }
    }

    private void serachBanks() {

        // Sends fixed filters: orderType "2" and orderTime "1", with no category.
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_007");
        Map buiMap = ParentPresenter.getBusiMap(null);
        buiMap.put("orderType", "2");
        buiMap.put("orderTime", "1");

        presenter.doAction("https://service.insurer.example/api/ServiceItfaServlet", headMap, buiMap, 144);
    }
    /***
     * 筛选订单
     * @param orderCate
     * @param orderTime
     */
    private void serachBanks(String orderCate, String orderTime) {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_007");
        Map buiMap = ParentPresenter.getBusiMap(null);
        buiMap.put("orderType", "2");

        // "0" omits the key so the server applies no filter for it.
        if(!orderCate.equals("0")){
            buiMap.put("orderCate", orderCate);
        }
        if(!orderTime.equals("0")){
            buiMap.put("orderTime", orderTime);
        }

        presenter.doAction("https://service.insurer.example/api/ServiceItfaServlet", headMap, buiMap, 144);
    }

    @Override
    public void onNetResponse(String s, int code, int requestCode) {
        super.onNetResponse(s, code, requestCode);
        // Stopping the refresh indicator before the response check makes it stop on failed
        // responses too. The null check covers a response that arrives after unbind.
        if (hFrame != null) {
            hFrame.refreshComplete();
        }

        if (!checkResponse(s, code)) {
            return;
        }
        AbsReEntity reEntity = gson.fromJson(s, AbsReEntity.class);
        // A failure is shown in a dialog only when the server supplies a message, and nothing is
        // shown otherwise.
        if (reEntity.getError().getIsSuc().equals("1")) {

            if (requestCode == 144) {
                OrderItem orderItem = gson.fromJson(s, OrderItem.class);

                // A missing or empty list clears the adapter's rows and reveals the no-data layout.
                if (partLayoutNoData == null) {
                    return;
                }
                if (orderItem.getItem().getOrderList() != null && orderItem.getItem().getOrderList().size() > 0) {
                    // The adapter's backing list is cleared and refilled in place, not replaced
                    // with a new list.
                    adapter.getData().clear();
                    adapter.getData().addAll(orderItem.getItem().getOrderList());
                    adapter.notifyDataSetChanged();
                    partLayoutNoData.setVisibility(View.GONE);
                } else {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    partLayoutNoData.setVisibility(View.VISIBLE);

                }

            }

        } else {

            if (reEntity.getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(getActivity(), reEntity.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            }

        }
    }

    @OnClick(R.id.part_layout_noData)
    @Override
    public void onClick(View v) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);

        // Tapping the no-data layout retries with the current filter codes, behind the same
        // fast-click guard.
        serachBanks(spinner2Text, spinner1Text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, which is why onNetResponse checks them for null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs in onDestroy, not onDestroyView, so any adapter timers are stopped only when
        // the fragment itself goes away.
        adapter.cancelAllTimers();
    }

    @OnItemSelected({R.id.spinner1, R.id.spinner2})
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Both spinners share this handler, so the view id tells which filter changed. The other
        // spinner's last code is reused unchanged.
        switch (parent.getId()) {

            case R.id.spinner1:
                //第一个下拉事件
                spinner1Text = spinner1Map.get(spinner1.getItemAtPosition(position).toString());

                //判断另外一个是否已经赋值
                spinnerBl = true;
                // After the first selection from each spinner, every change here triggers a new
                // query.
                if (spinner2Bl) {
                    serachBanks(spinner2Text, spinner1Text);
                }
                break;
            case R.id.spinner2:
                //第二个下拉
                spinner2Text = spinner2Map.get(spinner2.getItemAtPosition(position).toString());

                spinner2Bl = true;
                if (spinnerBl) {
                    serachBanks(spinner2Text, spinner1Text);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
