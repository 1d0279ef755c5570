/*
 * Runs the last step of a claim application. It reads the claim details from the launching Intent
 * and will not continue until the consent checkbox is ticked. With claimType "1" it posts a
 * quick-info request to the server. With claimType "2" it opens TaxClaimAcThree. Server replies
 * arrive in onNetResponse, keyed by request id. Request 3856 re-enables the button and shows a
 * success or failure dialog, and confirming the success dialog opens MainActivity on tab 2. A 512
 * result coming back from TaxClaimAcThree is passed on to this activity's own caller, and the
 * screen then closes.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.ClaimApplyResult;
import cpic.zhiyutong.com.entity.QuickInfoResult;
import cpic.zhiyutong.com.entity.VerifyPermissionResult;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.Map;

public class ClaimQuickMsgAc extends NetParentAc {
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.text_header_title)
    TextView title;
    @BindView(R.id.cb_check)
    CheckBox cb_check;
    /**
     * Set once in Init from Intent extras of the same names; an extra that is absent leaves its
     * field null, and customerId comes from insuredInfo instead.
     */
    String serialNo, accidentDate, applyId,insuredType, unitType, unitId, submitCustomerId, hospitalCode, isQuick, claimType,customerId,masterInsuId;
    VerifyPermissionResult.ItemBean.Item insuredInfo;
    ClaimApplyResult applyResult;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_claim_quick_msg);
        // Binding must happen before Init, because Init writes to title and btnNext.
        ButterKnife.bind(this);
        Init();
    }

    private void Init() {
        title.setText("理赔申请");
        btnNext.setText("确定");
        applyId = getIntent().getStringExtra("applyId");
        serialNo = getIntent().getStringExtra("serialNo");
        accidentDate = getIntent().getStringExtra("accidentDate");
        // insuredInfo must be present: the next line reads from it at once, and
        // getQuickInfoFromServer later reads its name and certificate fields.
        insuredInfo = (VerifyPermissionResult.ItemBean.Item) getIntent().getSerializableExtra("insuredInfo");
        customerId = insuredInfo.getCustomerId();
        insuredType=getIntent().getStringExtra("insuredType");
        unitType = getIntent().getStringExtra("unitType");
        unitId = getIntent().getStringExtra("unitId");
        submitCustomerId = getIntent().getStringExtra("submitCustomerId");
        hospitalCode = getIntent().getStringExtra("hospitalCode");
        isQuick = getIntent().getStringExtra("isQuick");
        claimType = getIntent().getStringExtra("claimType");
    }

    @Override
    @OnClick({R.id.check_msg, R.id.btn_next, R.id.text_header_back})
    public void onClick(View view) {
        // 忽略快速重复点击
        if(ButtonUtils.isFastClick()){
            return;
        }
        super.onClick(view);
        switch (view.getId()){
            case R.id.btn_next:
                if (cb_check.isChecked()){
                    // claimType is compared by calling equals on it, so it must be non-null here;
                    // any value other than "1" or "2" does nothing after the checkbox test.
                    if (claimType.equals("1")){
                        getQuickInfoFromServer();
                        // The button stays disabled until a response for request 3856 arrives and
                        // re-enables it.
                        btnNext.setEnabled(false);
                    }else if (claimType.equals("2")){
                        btnNext.setEnabled(false);
                        Intent intent = new Intent(this, TaxClaimAcThree.class);
                        intent.putExtra("accidentDate",accidentDate);
                        intent.putExtra("applyId",applyId);
                        intent.putExtra("serialNo",serialNo);
                        intent.putExtra("insuredType", insuredType);
                        intent.putExtra("insuredInfo",insuredInfo);
                        intent.putExtra("submitCustomerId",submitCustomerId);
                        intent.putExtra("hospitalCode",hospitalCode);
                        intent.putExtra("isQuick",isQuick);
                        startActivityForResult(intent, 200);
                        // Re-enabled right after the launch because this path does not wait for
                        // the network; request code 200 is matched in onActivityResult.
                        btnNext.setEnabled(true);
                    }
                }else {
                    showMsg("请勾选“本人已阅读并同意授权”!");
                }
                break;
            case R.id.check_msg:
                // Tapping the consent text flips the checkbox, so users can tap either the text or
                // the box.
                cb_check.setChecked(!cb_check.isChecked());
                break;
        }
    }

    @Override
    public void onNetResponse(String o, int errorStatus, int requestId) {
        super.onNetResponse(o, errorStatus, requestId);
        // The button is re-enabled before checkResponse, so a reply that is rejected or has an
        // error still frees it.
        if (requestId == 3856){
            btnNext.setEnabled(true);
        }
        if(!checkResponse(o, errorStatus))
            return;
        AbsReEntity absReEntity = gson.fromJson(o, AbsReEntity.class);
        // The shared envelope is parsed first. Only isSuc "1" leads to per-request handling;
        // anything else shows the server message or a generic failure toast.
        if (absReEntity.getError().getIsSuc().equals("1")) {
            if (requestId == 246){
                // A reply for request 246 that carries an item chains straight into the quick-info
                // request, so the flow ends in the 3856 branch either way.
                ClaimApplyResult applyResult = gson.fromJson(o, ClaimApplyResult.class);
                if (applyResult != null && applyResult.getItem() != null){
                    getQuickInfoFromServer();
                }
            }
            if (requestId == 3856){
                QuickInfoResult msgResult = gson.fromJson(o, QuickInfoResult.class);
                if (msgResult != null && msgResult.getItem() != null){
                    // success is a string field, so the match is against the text "true"; any
                    // other value, including "false", shows the failure dialog.
                    if (msgResult.getItem().getSuccess().equals("true")){
                        DalogUtil.getInstance().createSuccedDalog(ClaimQuickMsgAc.this, "提交成功", "您的理赔申请已提交成功！", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(ButtonUtils.isFastClick()){
                                    return;
                                }
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                intent.putExtra("tabIndex", 2);
                                startActivity(intent);
                                DalogUtil.getInstance().colseDalog();
                            }
                        });
                        DalogUtil.getInstance().showDalog();
                    }else {
                        // The failure dialog's body text comes from the envelope's error message,
                        // not from msgResult.
                        DalogUtil.getInstance().createFailedDalog(ClaimQuickMsgAc.this, "非常抱歉，您的申请未能成功受理", absReEntity.getError().getMsg(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DalogUtil.getInstance().colseDalog();
                            }
                        });
                        DalogUtil.getInstance().showDalog();
                    }
                }
            }
        }else {
            if (absReEntity.getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(ClaimQuickMsgAc.this, "温馨提示", absReEntity.getError().getMsg(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DalogUtil.getInstance().colseDalog();
                    }
                });
                DalogUtil.getInstance().showDalog();
            } else {
                showMsg("操作失败");
            }
        }
    }

    private void getQuickInfoFromServer() {
        // The header map's subject and the business map's keys select and describe the server
        // operation; the key names are kept as they stand.
        Map<String, String> header = ParentPresenter.getHeadMap(null);
        header.put("subject", "KHT021");
        Map<String, String> biz = ParentPresenter.getBusiMap(null);
        biz.put("patientName", insuredInfo.getInsuredName());
        biz.put("zjlx",insuredInfo.getInsuredCertiType());
        // The start and end dates are both the accident date, so the request covers a single day.
        biz.put("outStartDate",accidentDate);
        biz.put("outEndDate",accidentDate);
        biz.put("hospitalCode",hospitalCode);
        biz.put("medicalType", "10");
        biz.put("authorNo",serialNo);
        biz.put("zjh", insuredInfo.getInsuredCertiCode());
        // These keys are sent as empty strings rather than left out.
        biz.put("blh", "");
        biz.put("fph", "");
        biz.put("ywlsh", "");
        biz.put("bxh", "");
        biz.put("zfk", "");
        biz.put("khId", customerId);
        // Request id 3856 is the key onNetResponse uses to re-enable the button and read a
        // QuickInfoResult.
        presenter.doAction("https://service.example/eservice/ServiceItfaServlet", header, biz, 3856);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 512 from the TaxClaimAcThree launch is passed on with an empty Intent and this
        // screen closes, so the result can travel further back up the chain.
        if (requestCode == 200 && resultCode == 512){
            setResult(512, new Intent());
            finish();
        }

    }
}
