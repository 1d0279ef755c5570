/*
 * Shows a payout request's product, contract and account details taken from the launching Intent,
 * obtains an SMS verification code, and submits the request with that code. Three server calls
 * share one endpoint and are told apart by request code: 4 looks up the phone number, 2 sends the
 * code, and 1 submits. Tapping the code button runs 4; its success handler stores the number in
 * tele and then fires 2, whose success starts a 120-second countdown. The submit button fires 1
 * only when the code field is non-empty. The result dialog for 1, whether success or failure,
 * leads to MainActivity.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.StringUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.OkDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnItemSelectedListener with empty methods, and TimeUtil.TimeDownEvent, whose timeDown
 * callback drives the text and enabled state of the code button.
 */
public class ReceiveListSon2 extends NetParentAc implements AdapterView.OnItemSelectedListener, TimeUtil.TimeDownEvent {
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text8)
    TextView text8;

    /**
     * Handle returned by binding to the inflated root in onCreate; calling unbind on it clears the
     * bound views and their click listeners.
     */
    Unbinder unbinder;
    /**
     * Filled in onCreate from Intent extras of the same names; most are shown in text1 to text7
     * and sent again by serachOk or serachTell.
     */
    private String txtS;
    private String txtC;
    private String applyId;
    private String applyDate;
    private String contractsCode;
    private String productName;
    private String pratyNo;
    private String appPaySum;
    private String txtBank;
    private String txtW;
    private String txtN;
    private String txtBankName;
    /**
     * Phone number used in the code-sent message and sent as sendText; the lookup reply overwrites
     * it before each code request.
     */
    private String tele;
    /**
     * Set back to true when the countdown reaches zero.
     */
    protected boolean flagTime = true;
    /**
     * Takes the error.msg text of a successful code-send reply and is emptied when the countdown
     * ends; serachOk sends the typed text8 value, not this field.
     */
    private String msgCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated first so ButterKnife can bind against viewRoot before it is
        // attached; binding must run before the text1 to text7 calls below, or those fields are
        // still null.
        View viewRoot = LayoutInflater.from(this).inflate(R.layout.ac_receive_son2, null, false);
        unbinder = ButterKnife.bind(this, viewRoot);
        // Registers this activity as the presenter's view; every request below goes through this
        // presenter.
        presenter.setiView(this);


        Intent intent = getIntent();
        txtS = intent.getStringExtra("txtS");
        txtC = intent.getStringExtra("txtC");
        txtBank = intent.getStringExtra("txtBank");
        txtW = intent.getStringExtra("txtW");
        txtN = intent.getStringExtra("txtN");
        txtBankName = intent.getStringExtra("txtBankName");
        contractsCode = intent.getStringExtra("contractsCode");
        productName = intent.getStringExtra("productName");
        pratyNo = intent.getStringExtra("pratyNo");
        appPaySum = intent.getStringExtra("appPaySum");
        tele = intent.getStringExtra("tele");
        applyId = intent.getStringExtra("applyId");
        applyDate = intent.getStringExtra("applyDate");

        text1.setText(productName);
        text2.setText(contractsCode);
        // Province and city are joined with no separator, so extras "A" and "B" display as "AB".
        text3.setText(txtS + txtC);
        text4.setText(txtBank);
        text5.setText(txtW);
        text6.setText(txtN);
        text7.setText(txtBankName);


        textHeaderTitle.setText("金世满期领取");
        // The content view is set last, after the bound fields are filled, because those fields
        // were found in viewRoot rather than in the window.
        setContentView(viewRoot);

    }

    @Override
    public void onNetResponse(String data, int isSuccess, int requestCode) {
        super.onNetResponse(data, isSuccess, requestCode);
        // When checkResponse returns false, nothing below runs and this method shows no dialog.
        if (!checkResponse(data, isSuccess)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        AbsReEntity absReEntity = gson.fromJson(data, AbsReEntity.class);
        ArrayList<Object> objects = new ArrayList<>();
        //服务器提示正常
        if (absReEntity != null && absReEntity.getError() != null && "1".equals(absReEntity.getError().getIsSuc())) {
            //跟着请求码，获取具体值
            if (requestCode == 1) {
                // Submit succeeded: the dialog's button sets typeFeagment to 2 and opens
                // MainActivity with tabIndex 2.
                OkDialog.showCumDialog2(getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeFeagment = 2;
                        Intent intents = new Intent(getContext(), MainActivity.class);
                        intents.putExtra("tabIndex", 2);
                        startActivity(intents);
                    }
                }, "您的满期领取申请成功!"
                ,
                        applyId, applyDate, null,
                        "可以登录示例机构网上营业厅\n查询本次申请内容");
            }
            if (requestCode == 2) {
                // Starts the 120000 ms countdown that drives timeDown and locks the code button;
                // the countdown begins when the send reply arrives, not when the button is tapped.
                TimeUtil.timeDown(120000, this);

                // The reply is parsed again as a raw Map so that the msg entry of the error object
                // can be read.
                Map map1 = gson.fromJson(data, Map.class);
                Map map2 = (Map) map1.get("error");

                msgCode = map2.get("msg").toString();
                showMsg("验证码已发送到手机号" + tele);


            }
            // Phone lookup reply: only the first item's mobile is used, and a code is sent only
            // when that entry exists; an empty or absent item list shows the generic failure
            // dialog instead.
            if (requestCode == 4) {
                Map map1 = gson.fromJson(data, Map.class);
                ArrayList<Map<String, Object>> list = (ArrayList<Map<String, Object>>) map1.get("item");
                if (list != null && !list.isEmpty() && list.get(0).get("mobile") != null) {
                    tele = list.get(0).get("mobile").toString();
                    // Goes straight into the code request, so one tap on the code button produces
                    // request 4 and then request 2.
                    serachCode();
                } else {
                    DalogUtil.getInstance().createFailedDalog(this, "系统异常");
                    DalogUtil.getInstance().showDalog();
                }
            }

        } else if (requestCode == 1) {
            // A failed submit gets its own dialog with the same navigation to MainActivity; this
            // branch comes before the server-message branch below.
            OkDialog.showCumDialog(getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    typeFeagment = 2;
                    Intent intents = new Intent(getContext(), MainActivity.class);
                    intents.putExtra("tabIndex", 2);
                    startActivity(intents);
                }
            }, "您的满期领取申请未成功!"
            ,
                    applyId, applyDate
                    ,
                    "请联系您的企业经办进行后续处理");
        } else if (absReEntity != null && absReEntity.getError() != null && absReEntity.getError().getMsg() != null) {
            // For failed requests 2 and 4, the server's error message is shown when present;
            // otherwise a generic failure dialog appears.
            DalogUtil.getInstance().createFailedDalog(this, absReEntity.getError().getMsg());
            DalogUtil.getInstance().showDalog();
        } else {
            DalogUtil.getInstance().createFailedDalog(this, "系统异常");
            DalogUtil.getInstance().showDalog();
        }
    }

    @Override
    @OnClick({R.id.text_header_back, R.id.ll_noData_shoppingCart, R.id.text_intput_right_vcode})
    public void onClick(View view) {
        // Drops taps that ButtonUtils judges too close together, in addition to the debouncing
        // listener that the binding class installs.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.ll_noData_shoppingCart) {
            //判断验证码为空？
            if (StringUtils.stringNull(text8.getText().toString()).equals("")) {
                showMsg("验证码不能为空");
                return;
            }

            serachOk();
        } else if (i == R.id.text_header_back) {
            finish();
        } else if (i == R.id.text_intput_right_vcode) {
            // The code button starts with the phone lookup instead of sending a code directly, so
            // the number used is the one the server returns.
            serachTell();
        }
    }

    /**
     * Builds the submit request, whose reply arrives as request code 1. It also needs the fileList
     * extra, which is read from the launching Intent at send time rather than stored.
     */
    private void serachOk() {
        Map<String, Object> headMap_ = ParentPresenter.getHeadMap(null);
        headMap_.put("subject", "KHT008");

        Map<String, Object> busiMap_ = ParentPresenter.getBusiMap(null);

        busiMap_.put("appPaySum", appPaySum);
        busiMap_.put("applyId", applyId);
        // Account fields go out under server keys: txtS and txtC as province and city, txtBank as
        // acctBankName, txtW as branch, txtN as acctName, and txtBankName as acctNumber.
        busiMap_.put("acctProvince", txtS);
        busiMap_.put("acctCity", txtC);
        busiMap_.put("acctBankName", txtBank);
        busiMap_.put("acctBankBranch", txtW);
        busiMap_.put("acctName", txtN);
        busiMap_.put("acctNumber", txtBankName);
        busiMap_.put("confirmedApplyDate", applyDate);
        busiMap_.put("sendText", tele);
        // The code is taken from text8 exactly as typed at submit time.
        busiMap_.put("msgCode", text8.getText().toString());
        busiMap_.put("fileList", getIntent().getStringExtra("fileList"));


        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap_, busiMap_, 1);
    }

    /**
     * Asks the server to send a code to tele, using fixed sendWay and serviceType values; the
     * reply arrives as request code 2. Only the lookup reply handler calls this, after tele has
     * been refreshed.
     */
    private void serachCode() {
        Map<String, Object> headMap_ = ParentPresenter.getHeadMap(null);
        headMap_.put("subject", "ZYT_WT_002");

        Map<String, Object> busiMap_ = ParentPresenter.getBusiMap(null);
        busiMap_.put("sendWay", "1");
        busiMap_.put("sendText", tele);
        busiMap_.put("serviceType", "6");

        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap_, busiMap_, 2);
    }

    /**
     * Looks up the contact phone for pratyNo and contractsCode; the reply arrives as request code
     * 4.
     */
    private void serachTell() {
        Map<String, Object> headMap_ = ParentPresenter.getHeadMap(null);
        headMap_.put("subject", "KHT006");

        Map<String, Object> busiMap_ = ParentPresenter.getBusiMap(null);
        busiMap_.put("pratyNo", pratyNo);
        busiMap_.put("contractsCode", contractsCode);

        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap_, busiMap_, 4);
    }

    /**
     * Both adapter callbacks only pass the call on to the parent class.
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
    public void timeDown(int i) {
        // The button is looked up again on every tick; if it cannot be found, that tick is
        // ignored.
        View viewById = findViewById(R.id.text_intput_right_vcode);
        if (viewById == null) {
            return;
        }

        // A value of zero or below ends the countdown: the button is re-enabled and relabelled for
        // resending, and msgCode is emptied.
        if (i <= 0) {
            flagTime = true;
            viewById.setEnabled(true);
            ((TextView) viewById).setText("重发验证码");
            msgCode = "";
        } else {
            // Otherwise the button stays disabled and shows (120000 - i) / 1000 whole seconds; for
            // example, i = 30000 shows 90, and i = 119500 shows 0 because of integer division.
            viewById.setEnabled(false);
            ((TextView) viewById).setText((120000 - i) / 1000 + "秒");

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The spinner callbacks are required by the interface but do nothing here.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
