/*
 * Fetches the user's claim progress list from the service and shows it in a RecyclerView: up to
 * ten rows at first, with any further rows held back until txt_all_message is tapped. All three
 * requests here are built the same way: a head map carrying a subject code and a sign, a business
 * map, and an EGP-SIGN header hashed over the finished request JSON. Tapping a row opens
 * ClaimProgressInfoAc with that item as JSON. Tapping a row's button can start a cancellation
 * request, which on success chains into a second request whose reply opens FallBackOrderActivity.
 * One countdown center is shared by the adapter and the list and is released in onDestroy.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.ClaimProgressAdapter;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;
import cpic.zhiyutong.com.allnew.ui.self.fallback.FallBackOrderActivity;
import cpic.zhiyutong.com.allnew.ui.self.fallback.bean.FallBackOrderBean;
import cpic.zhiyutong.com.allnew.utils.Center;
import cpic.zhiyutong.com.allnew.utils.ICountDownCenter;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.ClaimProgressEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.widget.RemindDialog;

import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

public class ClaimProgressAc extends NewBaseActivity {

    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.f1)
    FrameLayout frameLayout;
    @BindView(R.id.ll_noData_shoppingCart)
    LinearLayout ll_noData_shoppingCart;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.txt_all_message)
    TextView txt_all_message;
    /**
     * Staging list for the adapter: it first holds the rows shown at once. When the reply has ten
     * or more items, it is refilled with everything after the first ten, and onClick later passes
     * that to the adapter.
     */
    private ArrayList<ClaimProgressEntity.ItemBean> claimProgressEntityBean;
    /**
     * Every item received, in reply order; nothing here clears it. An adapter position is used
     * directly as an index into it when opening details or cancelling.
     */
    private ArrayList<ClaimProgressEntity.ItemBean> itemBeans = new ArrayList<>();
    private ClaimProgressAdapter claimProgressAdapter;
    private ICountDownCenter countDownCenter;

    @Override
    public int getLayoutId() {
        return R.layout.ac_claim_find;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        textHeaderTitle.setText("理赔进度查询");
        // The list is created in code and added to frameLayout, with nested scrolling turned off
        // so scrolling is left to the enclosing NestedScrollView.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        claimProgressEntityBean = new ArrayList<>();
        // The same countdown center goes to the adapter here and has the list bound to it below;
        // onDestroy removes its observers.
        countDownCenter = new Center(1000, true);
        claimProgressAdapter = new ClaimProgressAdapter(countDownCenter);
        recyclerView.setAdapter(claimProgressAdapter);
        frameLayout.addView(recyclerView);
        countDownCenter.bindRecyclerView(recyclerView);
        claimProgressAdapter.setMyOnClickListener(new ClaimProgressAdapter.MyOnClickListener() {
            @Override
            public void onItemClick(ClaimProgressAdapter.ViewName view, int position, String result) {
                // ITEM opens the detail screen; BUTTON sends the cancellation request only when
                // the result text from the adapter differs from 申请撤销.
                switch (view){
                    case ITEM:
                        Intent intent = new Intent(ClaimProgressAc.this, ClaimProgressInfoAc.class);
                        // Serialised with the base gson and read back by ClaimProgressInfoAc from
                        // the json extra.
                        intent.putExtra("json", gson.toJson(itemBeans.get(position)));
                        startActivity(intent);
                        break;
                    case BUTTON:
                        if (!"申请撤销".equals(result)) {
                            applyCancellation(position);
                        }
                        break;
                }
            }
        });
        // Loading starts only after the adapter and views exist, because onSuccess writes to them.
        getMessage();
    }

    /**
     * Requests subject KHT060 with an empty partyNo. The sign is put into the head map before the
     * request JSON is built from both maps, and EGP-SIGN is then hashed over that finished JSON,
     * so any map change must come before those two steps.
     */
    private void getMessage() {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "KHT060");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("partyNo", "");
        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_SECRET"));
        final String json = AbsPresenter.getRequestJson(headMap, busiMap);
        String sig = DigestUtils.md5Hex(json + "YOUR_SIGN_SECRET");
        OkGo.<String>post("https://service.example/eservice/ServiceItfaServlet")
                .upJson(json)
                .headers("EGP-SIGN", sig)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The staging list is emptied so a repeat call does not carry rows
                            // over, while itemBeans keeps growing.
                            claimProgressEntityBean.clear();
                            ClaimProgressEntity claimProgressEntity = gson.fromJson(response.body(), ClaimProgressEntity.class);
                            // Only isSuc equal to 1 counts as success; any other value takes the
                            // error branch.
                            if (claimProgressEntity.getError().getIsSuc().equals("1")) {
                                if (claimProgressEntity != null && claimProgressEntity.getItem() != null && claimProgressEntity.getItem().size() > 0) {
                                    itemBeans.addAll(claimProgressEntity.getItem());
                                    // Example: 7 items go straight to the adapter and
                                    // txt_all_message keeps its layout visibility. 25 items show
                                    // the first 10, reveal txt_all_message and leave the other 15
                                    // staged. Exactly 10 also takes the second branch and leaves
                                    // an empty remainder.
                                    if (claimProgressEntity.getItem().size() < 10) {
                                        for (ClaimProgressEntity.ItemBean item : claimProgressEntity.getItem()) {
                                            // Each item's countdown value comes from
                                            // TimeUtil.overThreeMinutes on its apply date,
                                            // computed once at load time.
                                            item.setCountdown(TimeUtil.overThreeMinutes(item.getApplyDate()));
                                            claimProgressEntityBean.add(item);
                                        }
                                        claimProgressAdapter.setList(claimProgressEntityBean);
                                    } else {
                                        txt_all_message.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < 10; i++) {
                                            ClaimProgressEntity.ItemBean item = claimProgressEntity.getItem().get(i);
                                            item.setCountdown(TimeUtil.overThreeMinutes(item.getApplyDate()));
                                            claimProgressEntityBean.add(item);
                                        }
                                        claimProgressAdapter.setList(claimProgressEntityBean);
                                        // The same list object is reused: emptied after the first
                                        // ten are handed over, then filled from index 10 onward.
                                        claimProgressEntityBean.clear();
                                        for (int i = 10; i < claimProgressEntity.getItem().size(); i++) {
                                            ClaimProgressEntity.ItemBean item = claimProgressEntity.getItem().get(i);
                                            item.setCountdown(TimeUtil.overThreeMinutes(item.getApplyDate()));
                                            claimProgressEntityBean.add(item);
                                        }
                                    }
                                } else {
                                    // A successful reply with no items swaps the scroll view for
                                    // the empty view.
                                    ll_noData_shoppingCart.setVisibility(View.VISIBLE);
                                    scrollview.setVisibility(View.GONE);
                                }
                            } else {
                                // A failed reply shows the empty view and a dialog only when a
                                // message is present; with a null message the screen is left
                                // unchanged.
                                if (claimProgressEntity.getError().getMsg() != null) {
                                    ll_noData_shoppingCart.setVisibility(View.VISIBLE);
                                    scrollview.setVisibility(View.GONE);
                                    RemindDialog.showRemindDialog(ClaimProgressAc.this, claimProgressEntity.getError().getMsg(), null);
                                }
                            }

                        } catch (Exception e) {
                            // Any parse or access failure ends on the empty view rather than a
                            // partly filled list.
                            e.printStackTrace();
                            ll_noData_shoppingCart.setVisibility(View.VISIBLE);
                            scrollview.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    @OnClick({R.id.text_header_back, R.id.txt_all_message})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_header_back:
                finish();
                break;
            case R.id.txt_all_message:
                // Hands the staged remainder to the adapter and hides the link so it cannot be
                // tapped again.
                claimProgressAdapter.setList(claimProgressEntityBean);
                txt_all_message.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * @description :申请撤销
     */
    private void applyCancellation(final int position) {
        // Sends subject KHT062 with the row's apply number as appDocNo, or an empty string when it
        // is null; signing follows the same order as getMessage.
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "KHT062");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("appDocNo", itemBeans.get(position).getApplyNo() != null ? itemBeans.get(position).getApplyNo() : "");
        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_SECRET"));
        final String json = AbsPresenter.getRequestJson(headMap, busiMap);
        String sig = DigestUtils.md5Hex(json + "YOUR_SIGN_SECRET");
        OkGo.<String>post("https://service.example/eservice/ServiceItfaServlet")
                .upJson(json)
                .headers("EGP-SIGN", sig)
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            FallBackOrderBean fallBackOrderBean = gson.fromJson(response.body(), FallBackOrderBean.class);
                            // On success, a result of N moves on to getBackMessage for the same
                            // position; any other result only shows a failure toast.
                            if (fallBackOrderBean.getError().getIsSuc().equals("1")) {
                                if ("N".equals(fallBackOrderBean.getItem().getResult())) {
                                    getBackMessage(position);
                                } else {
                                    Toast.makeText(ClaimProgressAc.this, "申请撤销失败!", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                if (fallBackOrderBean.getError().getMsg() != null) {
                                    RemindDialog.showRemindDialog(ClaimProgressAc.this, fallBackOrderBean.getError().getMsg(), null);
                                }
                            }
                        } catch (Exception e) {
                            // Failures here are only logged; no view changes.
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Second step of a cancellation: sends subject ZYT_WT_101 for the same appDocNo. On success it
     * opens FallBackOrderActivity with the reply's item as the fallBackOrderBean extra. A failed
     * reply shows its message when present, and exceptions are only logged.
     */
    private void getBackMessage(final int position) {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_101");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("appDocNo", itemBeans.get(position).getApplyNo() != null ? itemBeans.get(position).getApplyNo() : "");
        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_SECRET"));
        final String json = AbsPresenter.getRequestJson(headMap, busiMap);
        String sig = DigestUtils.md5Hex(json + "YOUR_SIGN_SECRET");
        OkGo.<String>post("https://service.example/eservice/ServiceItfaServlet")
                .upJson(json)
                .headers("EGP-SIGN", sig)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            FallBackOrderBean fallBackOrderBean = gson.fromJson(response.body(), FallBackOrderBean.class);
                            if (fallBackOrderBean.getError().getIsSuc().equals("1")) {
                                Intent intent = new Intent(ClaimProgressAc.this, FallBackOrderActivity.class);
                                intent.putExtra("fallBackOrderBean", fallBackOrderBean.getItem());
                                startActivity(intent);
                            } else {
                                if (fallBackOrderBean.getError().getMsg() != null) {
                                    RemindDialog.showRemindDialog(ClaimProgressAc.this, fallBackOrderBean.getError().getMsg(), null);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the observers held by the countdown center shared with the adapter and list.
        countDownCenter.deleteObservers();
    }
}
