/*
 * Shows orders queried with orderType "1" in a pull-to-refresh list that two spinners filter, and
 * lets the user cancel or pay for an order. Every request goes through presenter.doAction with a
 * numeric callback code, and onNetResponse routes each reply by that code: 144 fills the list, 145
 * removes the cancelled row, and 148 opens the repayment screen or a failure dialog. The filter
 * codes spinner1Text and spinner2Text are shared by pull-to-refresh, the spinners, the no-data tap
 * and the dialog retry, so every reload uses the current filters. Cancel and pay taps store the
 * tapped row in fields that later callbacks read.
 */
package cpic.zhiyutong.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cpic.zhiyutong.com.activity.RePayAc3;
import cpic.zhiyutong.com.activity.ShowPdfAc;
import cpic.zhiyutong.com.activity.WebActivity;
import cpic.zhiyutong.com.adapter.OrderAdapter;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsFgt;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.OrderItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.DeleteDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class OrderUnfinishListFragment extends AbsFgt implements AdapterView.OnItemSelectedListener {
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
    Unbinder unbinder;
    OrderAdapter adapter;
    /**
     * Each flag records that its spinner has reported a selection at least once; a spinner-driven
     * query runs only after both have, so a first selection from one spinner alone does not
     * trigger a load.
     */
    boolean spinnerBl = false;
    boolean spinner2Bl = false;
    /**
     * Row index for the 145 response to remove; -1 means no cancel has been confirmed yet.
     */
    private int deletePosition = -1;
    /**
     * Maps each spinner label to the code sent to the server; the code "0" means no filter, and
     * serachBanks leaves it out of the request.
     */
    Map<String, String> spinner1Map = new HashMap<>();
    Map<String, String> spinner2Map = new HashMap<>();
    /**
     * Current filter codes, written by onItemSelected and passed to every reload.
     */
    String spinner2Text = "";
    String spinner1Text = "";
    private DeleteDialog deleteDialog;
    private int REQ_CODE_to_PeopleInfoAc = 3;
    /**
     * Item of the last non-empty list response.
     */
    OrderItem.ItemBean itemBean;
    /**
     * clickPosition and listBean capture the row when cancel is tapped, for the dialog's callback;
     * orderListBean is overwritten on every button tap and is read when the 148 response arrives.
     */
    int  clickPosition;
    OrderItem.ItemBean.OrderListBean listBean;
    OrderItem.ItemBean.OrderListBean orderListBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound here, before recyclerView or the spinners are touched; the ButterKnife
        // binding also wires the no-data click and both spinner listeners.
        View contentView = LayoutInflater.from(mContect).inflate(R.layout.fg_order_list, null, false);
        unbinder = ButterKnife.bind(this, contentView);
        presenter.setiView(this);
        adapter = new OrderAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Load-more is off; rows change only by full replacement in the 144 branch or by removal
        // in the 145 branch.
        adapter.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        hFrame.setLastUpdateTimeRelateObject(this);
        // Pull-to-refresh reruns the query with the current filters; onNetResponse calls
        // refreshComplete to end the pull animation.
        hFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                serachBanks(spinner2Text, spinner1Text);
            }
        });

        initializeSelect();//初始化spinner selectItem

        // First load, run before either spinner has reported a selection.
        serachBanks(spinner2Text, spinner1Text);
        return contentView;
    }

    /**
     * The label arrays must match the map keys exactly, because onItemSelected looks the selected
     * label up in these maps; a label missing from its map would give a null code, and serachBanks
     * would then throw on equals.
     */
    public void initializeSelect(){
        spinner1Map.put("全部", "0");
        spinner1Map.put("近一年", "1");
        spinner2Map.put("保险产品", "1");
        spinner2Map.put("基金产品", "2");
        spinner2Map.put("员工福利", "3");
        spinner2Map.put("全部类别", "0");
        String[] ssp1 = new String[]{"全部", "近一年"};
        String[] ssp2 = new String[]{"全部类别", "保险产品", "基金产品","员工福利"};

        ArrayAdapter adapter1 = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item2, ssp1);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter adapter2 = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item2, ssp2);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(adapter1);
        spinner2.setAdapter(adapter2);
    }

    /**
     * Asks the server (subject ZYT_TF_013) about this order and policy before payment; the reply
     * comes back under code 148, and onNetResponse then opens RePayAc3 or shows a fixed failure
     * dialog.
     */
    private void checkTF(String ordercode, String policyid){
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TF_013");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("policyId", policyid);//保单编号
        busiMap.put("orderCode", ordercode);//订单号
        //请求接口
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 148);
    }

    /**
     * Handles a row's cancel and pay buttons and drops fast repeat taps. Cancel asks for
     * confirmation first. Pay branches on the row's template: TB_LEB_11 goes through checkTF,
     * while TB_LEB_9 and every other template open a payment web page with the order code, user id
     * and app id as query parameters.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        if (ButtonUtils.isFastClick())
            return;
        orderListBean = (OrderItem.ItemBean.OrderListBean) adapter.getData().get(position);

        if (view.getId() == R.id.btn_order_cancel) {//取消订单
            //弹出dailog提示
            clickPosition = position;
            // Copied into fields because the dialog's click runs later, when orderListBean may
            // already point to another row.
            listBean = orderListBean;
            deleteDialog = new DeleteDialog(getContext(), "确定取消此订单?", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteBanks(listBean);
                    // Recorded for the 145 response, which removes this index from the list.
                    deletePosition = clickPosition;
                    deleteDialog.close();
                }
            });
            deleteDialog.show();
        }
        if (view.getId() == R.id.btn_order_repay) {//付款
            if ("TB_LEB_11".equals(orderListBean.getTemplate())){
                checkTF(orderListBean.getOrderCode(), orderListBean.getPolicyId());
            } else if ("TB_LEB_9".equals(orderListBean.getTemplate())){
                Intent mIntent2 = new Intent(getContext(), WebActivity.class);
                // The buffer starts with "&" so it joins the orderCode parameter; for order code
                // A1 the URL ends in orderCode=A1&userId=<id>&appId=<id>.
                StringBuffer buffer = new StringBuffer();
                buffer.append("&userId").append("=").append(SharePreferenceUtil.getUserId()).append("&")
                        .append("appId").append("=").append(SharePreferenceUtil.getAppId());
                mIntent2.putExtra("WEB_URL", "https://service.insurer.example/eservice_zyt/index.html#/paySYYL?" + "orderCode=" + orderListBean.getOrderCode()+buffer);
                mIntent2.putExtra("TITLE", "税延养老");
                startActivity(mIntent2);
            } else {
                Intent mIntent2 = new Intent(getContext(), WebActivity.class);
                StringBuffer buffer = new StringBuffer();
                buffer.append("&userId").append("=").append(SharePreferenceUtil.getUserId()).append("&")
                        .append("appId").append("=").append(SharePreferenceUtil.getAppId());
                mIntent2.putExtra("WEB_URL", "https://service.insurer.example/eservice_zyt/index.html#/pay?" + "orderCode=" + orderListBean.getOrderCode()+buffer);
                mIntent2.putExtra("TITLE", orderListBean.getmProductName());
                startActivity(mIntent2);
            }
        }

    }

    /**
     * For TB_LEB_11 rows, the PDF viewer opens only when the order state is "3", and nothing
     * happens otherwise; getOrderState must not be null for these rows. Rows with any other
     * template open the order detail screen.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        OrderItem.ItemBean.OrderListBean bean = (OrderItem.ItemBean.OrderListBean) adapter.getData().get(position);
        if ("TB_LEB_11".equals(bean.getTemplate())) {
            if(bean.getOrderState().equals("3")){
                Intent intent = new Intent(getActivity(), ShowPdfAc.class);
                intent.putExtra("productToken", "");
                intent.putExtra("orderCode", bean.getOrderCode());
                intent.putExtra("fileType", "4");
                intent.putExtra("urlPath", "");
                intent.putExtra("policyId", bean.getPolicyId());
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(getActivity(), OrderInfoAc.class);
            intent.putExtra("orderCode", bean.getOrderCode());
            startActivity(intent);
        }
    }

    /**
     * Builds the list query (subject ZYT_TB_007, callback 144). A code of "0" means all and is
     * omitted: with the spinners on 全部类别 and 近一年, orderCate is left out and orderTime is sent as
     * "1". Neither argument may be null.
     */
    private void serachBanks(String orderCate, String orderTime) {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_007");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("orderType", "1");
        if (!orderCate.equals("0"))
            busiMap.put("orderCate", orderCate);
        if (!orderTime.equals("0"))
            busiMap.put("orderTime", orderTime);

        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 144);
    }

    /**
     * Cancels an order by its code (subject ZYT_TB_009, callback 145). A null row or order code
     * sends nothing, but the dialog callback still sets deletePosition afterwards.
     */
    private void deleteBanks(OrderItem.ItemBean.OrderListBean bean) {
        if (bean == null || bean.getOrderCode() == null){
            return;
        }
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_009");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("orderCode", bean.getOrderCode());

        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 145);
    }

    @Override
    public void onNetResponse(String response, int CODE, int callbackCode) {
        super.onNetResponse(response, CODE, callbackCode);
        // The refresh indicator is stopped first, for every reply, including the ones rejected
        // just below, so the pull header does not stay open.
        if (hFrame != null) {
            hFrame.refreshComplete();//获取数据，直接停止加载
        }
        if (!checkResponse(response, CODE))
            return;

        AbsReEntity absReEntity = gson.fromJson(response, AbsReEntity.class);
        // An isSuc of "1" means success; otherwise a dialog is shown only when the server sent a
        // message.
        if (absReEntity.getError().getIsSuc().equals("1")) {
            if (callbackCode == 144) {//查询所有OR分页查询的结果
                OrderItem orderItems = gson.fromJson(response, OrderItem.class);
                // The views may already be unbound when a late reply arrives; the reply is then
                // ignored.
                if (partLayoutNoData == null) {
                    return;
                }

                // An absent or empty list clears the rows and shows the no-data view. Rows are
                // replaced when the list has entries.
                if (orderItems.getItem().getOrderList() == null || orderItems.getItem().getOrderList().size() <= 0) {
                    adapter.getData().clear();//清空列表
                    adapter.notifyDataSetChanged();
                    partLayoutNoData.setVisibility(View.VISIBLE);
                } else {
                    adapter.getData().clear();//清空列表
                    adapter.getData().addAll(orderItems.getItem().getOrderList());
                    itemBean =orderItems.getItem();
                    adapter.notifyDataSetChanged();
                    partLayoutNoData.setVisibility(View.GONE);
                }
            }
            if (callbackCode == 145) {//删除Banks
                // Removes a row only once a cancel has been confirmed; notifyItemRemoved animates
                // just that row instead of redrawing the whole list.
                if (deletePosition >= 0) {
                    adapter.getData().remove(deletePosition);
                    adapter.notifyItemRemoved(deletePosition);
                }
            }
            // Reads orderListBean, the row of the last button tap, not a value taken from the
            // response.
            if (callbackCode ==148){
                Intent intent = new Intent(getActivity(), RePayAc3.class);
                intent.putExtra("orderCode", orderListBean.getOrderCode());
                intent.putExtra("policyId", orderListBean.getPolicyId());
                startActivity(intent);
            }
        } else if (absReEntity.getError().getMsg() != null) {
            // For the check request a fixed message replaces the server's, and closing the dialog
            // reloads the list with the current filters.
            if (callbackCode ==148){
                DalogUtil.getInstance().createFailedDalog(getActivity(), "温馨提示", "您的员福保障方案已失效，如需投保请联系企业经办。", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DalogUtil.getInstance().colseDalog();
                        serachBanks(spinner2Text, spinner1Text);
                    }
                });
                DalogUtil.getInstance().showDalog();
            } else {
                DalogUtil.getInstance().createFailedDalog(getActivity(), absReEntity.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            }
        }
    }


    /**
     * Sends policyId and insureStatus under subject ZYT_TF_015 with callback 13; onNetResponse has
     * no branch for 13, so a success reply only stops the refresh indicator.
     */
    private void updateStatus(String policyId, String insureStatus) {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TF_015");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("policyId", policyId);
        busiMap.put("insureStatus", insureStatus);

        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 13);
    }

    @Override
    @OnClick(R.id.part_layout_noData)
    public void onClick(View v) {
        // Fast repeat taps return before the base handler runs.
        if (ButtonUtils.isFastClick())
            return;
        super.onClick(v);
        //无数据时点击重新查询
        serachBanks(spinner2Text, spinner1Text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Stops the adapter's timers and this fragment's Timer; onDestroyView has already unbound the
     * views by this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.cancelAllTimers();
        timer.cancel();
    }

    Timer timer = new Timer();
    /**
     * Message 1 redraws the whole list and posts itself again after 1000 ms, so once it starts it
     * repeats every second.
     */
    private Handler handler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    adapter.notifyDataSetChanged();
                    handler.sendEmptyMessageDelayed(1, 1000);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * A selection that falls inside the fast-click window is ignored entirely, and its code is not
     * stored. Otherwise the label is resolved to its code; for example, picking 近一年 sets
     * spinner1Text to "1", but the query waits until spinner2 has also reported once.
     */
    @OnItemSelected({R.id.spinner1, R.id.spinner2})
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (ButtonUtils.isFastClick())
            return;
        String s;
        switch (parent.getId()) {
            case R.id.spinner1://选择日期
                spinnerBl = true;
                s = spinner1.getItemAtPosition(position).toString();
                spinner1Text = spinner1Map.get(s);
                if (spinner2Bl)//点击其中一个时，再执行查询功能
                    serachBanks(spinner2Text, spinner1Text);
                break;

            case R.id.spinner2://不同类型产品
                spinner2Bl = true;
                s = spinner2.getItemAtPosition(position).toString();
                spinner2Text = spinner2Map.get(s);
                if (spinnerBl)
                    serachBanks(spinner2Text, spinner1Text);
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
