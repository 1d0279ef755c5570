/*
 * Starts a claim application as a chain of three server calls that begins when the Next button is
 * tapped. The calls are an eligibility check (241), creating the claim (248) and a
 * quick-compensation check (242), after which TaxClaimAcTwo opens with the collected data. Each
 * call goes through presenter.doAction, and its reply comes back to onNetResponse keyed by request
 * code. The fields carry results from one step to the next. btnNext is disabled when the chain
 * starts and re-enabled on each failure path and after the last step, so only one chain runs at a
 * time.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.AddClaimResult;
import cpic.zhiyutong.com.entity.QuickCompenResult;
import cpic.zhiyutong.com.entity.VerifyPermissionResult;
import cpic.zhiyutong.com.utils.ButtonUtils;

import java.util.Map;

public class TaxClaimAc extends NetParentAc {
    @BindView(R.id.text_header_title)
    TextView title;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Filled by replies: submitCustomerId and loaclInsuredItem by 241, serialNo and applyId by
     * 248, isQuick by 242; all go to the next screen.
     */
    String submitCustomerId;
    VerifyPermissionResult.ItemBean.Item loaclInsuredItem;
    String serialNo;
    String applyId;
    /**
     * "1" by default, "2" when the 242 reply reports exists = "1".
     */
    String isQuick = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tax_claim);
        ButterKnife.bind(this);
        title.setText("理赔申请");


    }

    @Override
    @OnClick({R.id.text_header_back, R.id.btn_next})
    public void onClick(View v) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);

        if (v.getId() == R.id.btn_next) {
            //下一页
            btnNext.setEnabled(false);
            VerifyPermissionFromServer();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the code used when opening TaxClaimAcTwo; a 512 result from it is passed back so
        // the caller also sees 512.
        if (requestCode == 200 && resultCode == 512) {
            Intent intent = new Intent();
            setResult(512, intent);
            finish();
        }
    }


    private void VerifyPermissionFromServer() {
        //校验用户是否有理赔资格
        Map head = ParentPresenter.getHeadMap(null);
        head.put("subject", "KHT016");
        Map busi = ParentPresenter.getBusiMap(null);
        busi.put("pageNo", "1");
        // A page size of 99999 asks for the whole list in one page, though only the first entry is
        // used.
        busi.put("pageSize", "99999");
        busi.put("applyType", "20");
        busi.put("insuredType", "1");
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, busi, 241);

    }

    //提交理赔申请
    private void AddTaxClaimApply() {
        Map head = ParentPresenter.getHeadMap(null);
        head.put("subject", "KHT042");
        Map busi = ParentPresenter.getBusiMap(null);
        busi.put("applyType", "20");
        busi.put("insuredType", "1");
        // Relies on loaclInsuredItem having been set by the 241 reply, which is the only caller
        // path.
        busi.put("customerId", loaclInsuredItem.getCustomerId());
        busi.put("insuredName", loaclInsuredItem.getInsuredName());
        busi.put("insuredGender", loaclInsuredItem.getInsuredGender());
        busi.put("insuredCertiType", loaclInsuredItem.getInsuredCertiType());
        busi.put("insuredCertiCode", loaclInsuredItem.getInsuredCertiCode());
        busi.put("insuredCountryName", loaclInsuredItem.getInsuredCountryName());
        busi.put("haveWechatClm",loaclInsuredItem.getHavewechatClm());
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, busi, 248);

    }

    //判断轻循环
    private void IsQuickCompen(String customerId) {
        Map head = ParentPresenter.getHeadMap(null);
        head.put("subject", "KHT048");
        Map busi = ParentPresenter.getBusiMap(null);
        busi.put("customerId", customerId);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, busi, 242);
    }

    @Override
    public void onNetResponse(String response, int errorCode, int requestCode) {
        super.onNetResponse(response, errorCode, requestCode);
        // 242 is the last step, so the button is re-enabled whatever the outcome, letting the user
        // retry after returning.
        if (242 == requestCode)
            btnNext.setEnabled(true);
        // A reply failing checkResponse ends the chain at any step.
        if (false == checkResponse(response, errorCode)) {
            btnNext.setEnabled(true);
            return;
        }
        AbsReEntity absReEntity = gson.fromJson(response, AbsReEntity.class);
        if (absReEntity.getError().getIsSuc().equals("1")) {
            //校验用户是否有理赔资格返回
            if (requestCode == 241) {
                VerifyPermissionResult verifyPermissionResult = gson.fromJson(response, VerifyPermissionResult.class);
                // An empty list stops the chain with a "no suitable insured person" message;
                // otherwise the first insured entry is used.
                if (verifyPermissionResult != null && verifyPermissionResult.getItem().getList().size() > 0) {
                    submitCustomerId = verifyPermissionResult.getItem().getSubmitCustomerId();
                    loaclInsuredItem = verifyPermissionResult.getItem().getList().get(0);
                    AddTaxClaimApply();
                } else {
                    showMsg("没有合适的出险人!");
                    btnNext.setEnabled(true);
                }
            }
            //轻循环返回
            if (requestCode == 242) {
                QuickCompenResult quickCompenResult = gson.fromJson(response, QuickCompenResult.class);
                if (quickCompenResult != null && quickCompenResult.getItem() != null) {
                    // Values other than "1" or "0" leave isQuick unchanged, so a "2" from an
                    // earlier run would carry over.
                    if (quickCompenResult.getItem().getExists().equalsIgnoreCase("1")) {
                        isQuick = "2";
                    } else if (quickCompenResult.getItem().getExists().equalsIgnoreCase("0")) {
                        isQuick = "1";
                    }
                    Intent intent = new Intent(this, TaxClaimAcTwo.class);
                    intent.putExtra("insuredInfo", loaclInsuredItem);
                    intent.putExtra("applyId", applyId);
                    intent.putExtra("insuredType","1");
                    intent.putExtra("serialNo", serialNo);
                    intent.putExtra("submitCustomerId", submitCustomerId);
                    intent.putExtra("isQuick", isQuick);
                    startActivityForResult(intent, 200);
                }
            }
            //增加理赔返回
            if (requestCode == 248) {
                AddClaimResult addClaimResult = gson.fromJson(response, AddClaimResult.class);
                if (addClaimResult != null && addClaimResult.getItem() != null) {
                    // "1" stores serialNo and applyId and moves on to the quick check; "0" shows
                    // the server's message; any other code just re-enables the button.
                    if (addClaimResult.getItem().getErrorCode().equals("1")) {
                        serialNo = addClaimResult.getItem().getSerialNo();
                        applyId = addClaimResult.getItem().getApplyId();
                        IsQuickCompen(loaclInsuredItem.getCustomerId());
                    } else if (addClaimResult.getItem().getErrorCode().equals("0")) {
                        showMsg(addClaimResult.getItem().getErrorMsg());
                        btnNext.setEnabled(true);
                    } else {
                        btnNext.setEnabled(true);
                    }
                } else {
                    btnNext.setEnabled(true);
                }
            }
        } else {
            // The server's message is shown when it sent one; the button is re-enabled either way.
            if (absReEntity.getError().getMsg() != null) {
                showMsg(absReEntity.getError().getMsg());
            }
            btnNext.setEnabled(true);
        }
    }
}
