/*
 * Shows the screen where the user enters an SMS code to confirm a bank account change. initData
 * asks the server to send a code using the sendWay and sendText extras. On success it shows the
 * server message and starts a 60-second countdown that locks the resend button. When the code
 * widget reports a full code, comparisonCode submits it with the account and policy data from the
 * "bankData" extra, and a success opens ChangeResultActivity with the application number. Each
 * request is signed twice: an MD5 of the body JSON goes in the header map, and an MD5 of the whole
 * request goes in the EGP-SIGN HTTP header.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bank;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;
import cpic.zhiyutong.com.allnew.ui.bean.GeneralBean;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.ChangeResultBean;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.InsurancePolicyListBean;
import cpic.zhiyutong.com.allnew.widget.InputIdentifyEdit;
import cpic.zhiyutong.com.allnew.widget.PwdInputMethodView;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.widget.CustomProgressDialog;

import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

public class VerificationCodeActivity extends NewBaseActivity {

    /**
     * Code-entry widget, paired in initView with the on-screen keypad held in pwdInputMethodView.
     */
    InputIdentifyEdit inputIdentifyView;
    PwdInputMethodView pwdInputMethodView;

    @BindView(R.id.txt_msg)
    TextView txt_msg;
    @BindView(R.id.txt_get_code)
    TextView txt_get_code;
    /**
     * Created in initView; sendMessage's success callback calls time.start(), so it must exist
     * before any send response arrives.
     */
    private TimeCount time;
    /**
     * comparisonCode reads every account and policy field from this object, so a missing
     * "bankData" extra fails submission with a NullPointerException.
     */
    private InsurancePolicyListBean.ItemBean itemBeans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vrification_code;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        itemBeans = (InsurancePolicyListBean.ItemBean) getIntent().getSerializableExtra("bankData");

        ((TextView) findViewById(R.id.text_header_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.text_header_title)).setText("输入验证码");

        inputIdentifyView = (InputIdentifyEdit) findViewById(R.id.inputIdentifyEdit);
        pwdInputMethodView = (PwdInputMethodView) findViewById(R.id.pwdInputMethodView);
        // The system keyboard is dismissed, and the input manager is handed to the code widget
        // together with the keypad view.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        inputIdentifyView.setImm(imm, pwdInputMethodView);


        // onInputFinish receives the completed code and submits it straight away; partial input is
        // ignored.
        inputIdentifyView.setInputCallBack(new InputIdentifyEdit.InputCallBack() {
            @Override
            public void onInputFinish(String result) {
                comparisonCode(result);
            }

            @Override
            public void onInputChange(String str) {

            }
        });

        // 60000 ms in total, ticking every 1000 ms.
        time = new TimeCount(60000, 1000);
        // Manual resend; onTick makes this button unclickable until the countdown finishes.
        txt_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }
        });
    }

    @Override
    public void initData() {
        // The first code is requested as soon as the screen loads, with no tap needed.
        sendMessage();
    }

    /**
     * Builds subject ZYT_WT_002 with serviceType "8", then posts it; the send channel and target
     * come from the intent extras.
     */
    private void sendMessage() {
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_002");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("sendWay", getIntent().getStringExtra("sendWay"));
        busiMap.put("sendText", getIntent().getStringExtra("sendText"));
        busiMap.put("serviceType", "8");

        // This sign covers only the body map and must be placed in the header before the request
        // JSON is built.
        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_KEY"));

        String request = AbsPresenter.getRequestJson(headMap, busiMap);
        // The second digest is taken over the full request, including the header sign above, so
        // the order of these two steps matters.
        String sign = DigestUtils.md5Hex(request + "YOUR_SIGN_KEY");

        OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet")
                .upJson(request)
                .headers("EGP-SIGN", sign)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GeneralBean generalBean = gson.fromJson(response.body(), GeneralBean.class);
                        // isSuc "1" shows the server message and starts the countdown, and "0"
                        // shows a toast. Any other value, or a missing error block, leaves the
                        // screen unchanged.
                        if (generalBean.getError() != null) {
                            if ("1".equals(generalBean.getError().getIsSuc())) {
                                txt_msg.setText(generalBean.getError().getMsg());
                                time.start();
                            } else if ("0".equals(generalBean.getError().getIsSuc())) {
                                Toast.makeText(VerificationCodeActivity.this, generalBean.getError().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Shows a blocking loading dialog, then posts subject KHT052 with the account, policy and
     * holder details plus the entered code.
     */
    private void comparisonCode(String result) {
        CustomProgressDialog.showLoading(this, "请等待...", false);
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "KHT052");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("accName", itemBeans.getRealName());
        busiMap.put("accCode", itemBeans.getChooseBankNum());
        busiMap.put("accBank", itemBeans.getChooseBankCode());
        busiMap.put("accBankName", "");
        busiMap.put("accProvince", itemBeans.getAccProvince());
        busiMap.put("accProvinceId", itemBeans.getAccProvinceId());
        busiMap.put("accCity", itemBeans.getAccCity());
        busiMap.put("accCityId", itemBeans.getAccCityId());

        busiMap.put("polNo", itemBeans.getPolNo());
        busiMap.put("polInsuId", itemBeans.getPolInsuId());
        busiMap.put("certiCode", itemBeans.getCertiCode());
        busiMap.put("certiType", itemBeans.getCertiType());
        busiMap.put("birthday", itemBeans.getBirthday());
        busiMap.put("gender", itemBeans.getGender());
        busiMap.put("source", "ZYT");

        // The code the user typed travels in the random field.
        busiMap.put("random", result);
        busiMap.put("sendText", getIntent().getStringExtra("sendText"));
        busiMap.put("userName", itemBeans.getRealName());
        busiMap.put("sendWay", getIntent().getStringExtra("sendWay"));

        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_KEY"));

        String request = AbsPresenter.getRequestJson(headMap, busiMap);
        String sign = DigestUtils.md5Hex(request + "YOUR_SIGN_KEY");

        OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet")
                .upJson(request)
                .headers("EGP-SIGN", sign)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // On any success response, whatever the outcome, the dialog is closed and
                        // the entered code is cleared, so a rejected code must be typed again.
                        CustomProgressDialog.stopLoading();
                        inputIdentifyView.clearResult();

                        ChangeResultBean changeResultBean = gson.fromJson(response.body(), ChangeResultBean.class);
                        if (changeResultBean.getError() != null) {
                            if ("1".equals(changeResultBean.getError().getIsSuc())) {
                                // Opens the result screen without finishing this one, so going
                                // back returns here.
                                toResultActivity(true, changeResultBean.getItem().getApplyNo());
                            } else if ("0".equals(changeResultBean.getError().getIsSuc())) {
                                Toast.makeText(VerificationCodeActivity.this, changeResultBean.getError().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network error only the dialog is closed; the entered code stays in
                        // the widget.
                        CustomProgressDialog.stopLoading();
                    }
                });

    }

    /**
     * Its one caller passes true, together with the application number from the server.
     */
    private void toResultActivity(boolean result, String applyNo) {
        Intent intent = new Intent(this, ChangeResultActivity.class);
        intent.putExtra("result", result);
        intent.putExtra("applyNo", applyNo);
        startActivity(intent);
    }

    /**
     * Empty: this screen's taps are handled by the listeners set in initView.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from updating the button after the screen is gone; the null
        // check covers a destroy before initView ran.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows the seconds left on the resend button and keeps the button locked until the countdown
     * ends.
     */
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//(每隔countDownInterval毫秒会回调一次方法)
            // Locked again on every tick, so the resend button stays disabled for the whole
            // countdown.
            txt_get_code.setClickable(false);
            // Integer division truncates: 42500 ms left shows as "42s" in blue, followed by the
            // resend prompt.
            String str = "<font color=\"#6b92ef\">" + millisUntilFinished / 1000 + "s</font>" + "后重新获取短信";
            txt_get_code.setText(Html.fromHtml(str));


        }

        @Override
        public void onFinish() { //如果计时器正常结束，则执行此方法
            // Restores the resend label and lets the user request a new code.
            txt_get_code.setText("重新获取验证码");
            txt_get_code.setClickable(true);
        }
    }
}
