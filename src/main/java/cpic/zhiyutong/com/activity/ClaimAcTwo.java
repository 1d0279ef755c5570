/*
 * Lets the user pick one unit from a list and saves that choice to the server before moving on in
 * the claim flow. Init reads the claim context from the intent and parses the UnitList JSON into
 * isEffPayPolResult. It then fills the adapter with one of the two unit lists and preselects the
 * first unit. Item taps keep exactly one unit marked and tracked in localItem. The next button
 * sends that unit to the server as request 245. A successful reply opens ClaimAcThree or
 * ClaimQuickMsgAc, and a 512 result from there is passed back to this screen's caller.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.UnitAdapter;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.IsEffPayPolResult;
import cpic.zhiyutong.com.entity.SaveAccidentDateResult;
import cpic.zhiyutong.com.entity.VerifyPermissionResult;
import cpic.zhiyutong.com.utils.ButtonUtils;

import java.util.List;
import java.util.Map;

public class ClaimAcTwo extends NetParentAc {
    public ClaimAcTwo() {
    }

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_header_title)
    TextView title;
    List<IsEffPayPolResult.Item.Unit> list;
    /**
     * The selected unit; SaveData and the next-screen extras read its type, id and cap.
     */
    IsEffPayPolResult.Item.Unit localItem;
    String serialNo;
    String insuredType;
    VerifyPermissionResult.ItemBean.Item insuredInfo;
    String accidentDate;
    String applyId;
    String submitCustomerId;
    /**
     * Only the value "1" counts as a match; it chooses both the unit list shown and the next
     * screen opened.
     */
    String isQuick;
    String hospitalCode;
    /**
     * Kept after Init because SaveData sends three of its flags.
     */
    IsEffPayPolResult isEffPayPolResult;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_claim_2);
        ButterKnife.bind(this);
        Init();
    }

    private void Init() {
        title.setText("理赔申请");
        btnNext.setText("确定");
        isQuick = getIntent().getStringExtra("isQuick");
        applyId = getIntent().getStringExtra("applyId");
        serialNo = getIntent().getStringExtra("serialNo");
        insuredType = getIntent().getStringExtra("insuredType");
        insuredInfo = (VerifyPermissionResult.ItemBean.Item) getIntent().getSerializableExtra("insuredInfo");
        submitCustomerId = getIntent().getStringExtra("submitCustomerId");
        hospitalCode = getIntent().getStringExtra("hospitalCode");
        accidentDate = getIntent().getStringExtra("accidentDate");
        // adapter is not declared in this class, so the parent class holds this field; this
        // activity receives both item and child clicks.
        adapter = new UnitAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setEnableLoadMore(false);
        // A single-column grid set to vertical behaves as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        String listStr = getIntent().getStringExtra("UnitList");
        isEffPayPolResult = gson.fromJson(listStr,IsEffPayPolResult.class);
        // isQuick "1" shows getNotQuickUnitList and any other value shows getQuickUnitList;
        // isQuick must be non-null here.
        if(isQuick.equals("1")){
            list = isEffPayPolResult.getItem().getNotQuickUnitList();
        }
        else {
            list = isEffPayPolResult.getItem().getQuickUnitList();
        }
        //默认选择第一个
        list.get(0).setSelected(1);
        // get(0) requires a non-empty list; the first unit starts as both marked and tracked.
        localItem = list.get(0);
        adapter.getData().addAll(list);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        IsEffPayPolResult.Item.Unit entity = (IsEffPayPolResult.Item.Unit) adapter.getData().get(position);
        List<IsEffPayPolResult.Item.Unit> items = adapter.getData();
        // Only the first unit marked 1 is cleared, which is enough while the one-selected rule
        // holds. For example, with A=1, B=0, C=0, tapping C gives A=0 and C=1, and localItem
        // becomes C. Tapping A again clears A and then sets it back.
        for (IsEffPayPolResult.Item.Unit item : items) {
            if (item.getSelected() == 1) {
                item.setSelected(0);
                break;
            }
        }
        entity.setSelected(1);
        adapter.notifyDataSetChanged();
        localItem = entity;
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Child clicks get the fast-click check, but plain item clicks go straight to onItemClick.
        if (ButtonUtils.isFastClick()){
            return;
        }
        onItemClick(adapter, view, position);
    }
    @Override
    @OnClick({R.id.text_header_back, R.id.btn_next})
    public void onClick(View v) {
        if (ButtonUtils.isFastClick()){
            return;
        }
        super.onClick(v);
        if (v.getId() == R.id.btn_next) {
            // localItem is set in Init, so this branch needs an empty or failed setup to show the
            // prompt.
            if (localItem != null) {
                //被暂停的保单
                if (localItem.getExistPolicyPause().equalsIgnoreCase("Y")){
                    showMsg("存在被暂停的保单");
                }else {
                    // Disabled until onNetResponse sees request 245, which stops a second save
                    // while one is in flight.
                    btnNext.setEnabled(false);
                    SaveData();
                }
            } else {
                showMsg("请选择单位进行理赔申请");
            }
        }
    }
    /**
     * 保存被保险人分单位信息
     */
    private void SaveData() {
        // The head map carries the subject code and the business map carries the claim fields; 245
        // is the request id matched in onNetResponse.
        Map map = ParentPresenter.getHeadMap(null);
        map.put("subject","KHT043");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("serialNo", serialNo );
        busiMap.put( "hospitalCode",hospitalCode);
        busiMap.put("accidentDate", accidentDate);
        //是否是快赔医院
        busiMap.put("isQuickPayHosp", isEffPayPolResult.getItem().getIsQuickPayHosp());
        busiMap.put("isEffQuickPayPol", isEffPayPolResult.getItem().getIsEffQuickPayPol());
        busiMap.put("isEffNonQuickPayPol", isEffPayPolResult.getItem().getIsEffNonQuickPayPol());
        busiMap.put("applyType","10");
        busiMap.put("unitType", localItem.getType() );
        busiMap.put("unitId", localItem.getUnitId());
        // The cap sent here is the same value later forwarded as toplimitAmount.
        busiMap.put("toplimitAmount",localItem.getToplimitAmount() );
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", map, busiMap, 245);
    }
    @Override
    public void onNetResponse(String response, int code, int requestId) {
        super.onNetResponse(response, code, requestId);

        if (requestId == 245) {
            // Re-enabled before the response is checked, so the button comes back even if
            // checkResponse fails.
            btnNext.setEnabled(true);
        }
        if (!checkResponse(response, code)) return;

        AbsReEntity data = gson.fromJson(response, AbsReEntity.class);
        // isSuc "1" means the call itself succeeded; the errorCode inside the item then decides
        // the outcome.
        if ( data.getError().getIsSuc().equals("1")) {
            if (requestId == 245) {
                SaveAccidentDateResult result = gson.fromJson(response, SaveAccidentDateResult.class);
                if (result != null && result.getItem() != null){
                    if (result.getItem().getErrorCode().equalsIgnoreCase("1")){
                        Intent intent;
                        // isQuick "1" leads to ClaimAcThree, and any other value leads to
                        // ClaimQuickMsgAc with claimType "1"; both receive the same extras below.
                        if (isQuick.equals("1")){
                            intent = new Intent(ClaimAcTwo.this, ClaimAcThree.class);
                        }else {
                            intent = new Intent(ClaimAcTwo.this, ClaimQuickMsgAc.class);
                            intent.putExtra("claimType", "1");
                        }
                        intent.putExtra("accidentDate", accidentDate);
                        intent.putExtra("toplimitAmount",localItem.getToplimitAmount());
                        intent.putExtra("applyId", applyId);
                        intent.putExtra("serialNo", serialNo);
                        intent.putExtra("insuredType", insuredType);
                        intent.putExtra("insuredInfo", insuredInfo);
                        intent.putExtra("unitType",localItem.getType() );
                        intent.putExtra("unitId", localItem.getUnitId());
                        intent.putExtra("submitCustomerId", submitCustomerId);
                        intent.putExtra("hospitalCode",hospitalCode);
                        startActivityForResult(intent, 200);
                    }else if(result.getItem().getErrorCode().equalsIgnoreCase("0")){
                        showMsg(result.getItem().getErrorMsg());
                        btnNext.setEnabled(true);
                        return;
                    }
                }
            }

        } else {
            // A failed call with a null message shows nothing.
            if (data.getError().getMsg() != null) {
                showMsg(data.getError().getMsg());
                btnNext.setEnabled(true);
                return;
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // 512 comes back from the next screen and is passed up with an empty Intent, so every
            // screen in the chain that handles it closes.
            if (resultCode == 512) {
                setResult(512, new Intent());
                finish();
            }
        }
    }
}
