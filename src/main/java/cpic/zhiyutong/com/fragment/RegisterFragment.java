/*
 * Registration screen built on the shared login layout, where the user enters a phone number, an
 * SMS code and a password. All server calls go through the presenter, and onNetResponse tells them
 * apart by request code. Sending a code (16) starts a two-minute countdown, and flagTime blocks
 * resends until timeDown reports zero. Registering runs as a chain: doRegister validates the input
 * and asks for a public key (57). The key and password then go to a hidden WebView, whose script
 * calls JsToJava with the encrypted password, and that sends the register request (1). A
 * successful register stores login data, opens MainActivity and posts an agreement record.
 */
package cpic.zhiyutong.com.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.ui.NetActivity;
import cpic.zhiyutong.com.allnew.utils.DesUtils;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsFgt;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.LoginItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.utils.VerifyUtil;

import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

public class RegisterFragment extends AbsFgt implements TimeUtil.TimeDownEvent {
    @BindView(R.id.layout_register_user)
    RelativeLayout layoutRegisterUser;
    @BindView(R.id.text_wx_logo)
    TextView text_wx_logo;
    @BindView(R.id.text_login_wx)
    TextView text_login_wx;
    @BindView(R.id.text_type)
    Button text_type;
    @BindView(R.id.part_form_input_5)
    RelativeLayout part_form_input_5;
    @BindView(R.id.text_input_left_5)
    EditText text_input_left_5;
    @BindView(R.id.text_input_left_6)
    EditText text_input_left_6;
    @BindView(R.id.text_input_left_1)
    EditText textInputLeft1;
    @BindView(R.id.text_input_left_vcode)
    EditText textInputLeftVcode;
    @BindView(R.id.text_note_img)
    ImageView text_note_img;
    @BindView(R.id.text_intput_right_1)
    TextView textIntputRight1;
    @BindView(R.id.text_intput_right_5)
    TextView textIntputRight5;
    @BindView(R.id.text_intput_right_vcode)
    TextView textIntputRightVcode;
    @BindView(R.id.part_form_input_vcode)
    RelativeLayout part_form_input_vcode;
    @BindView(R.id.part_form_input_6)
    RelativeLayout part_form_input_6;
    @BindView(R.id.text_error)
    TextView textError;

    @BindView(R.id.text_note_layout)
    LinearLayout text_note_layout;
    @BindView(R.id.box_register_user)
    CheckBox boxRegisterUser;
    @BindView(R.id.txt_register_user)
    TextView txtRegisterUser;
    @BindView(R.id.txt_customer_agreement)
    TextView txt_customer_agreement;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Runs only the asset page's encryption script; the shown code never adds it to a layout. Each
     * initWebView call replaces it, and onDestroyView destroys it.
     */
    WebView mWebView = null;

    Unbinder unbinder;
    /**
     * True while a new SMS code may be requested. It goes false when a send succeeds, and back to
     * true when the countdown reaches zero or registration succeeds.
     */
    protected boolean flagTime = true;
    protected String USER_INFO = "USER_INFO";
    private int WX_CODE=4384;
    private boolean isMobile=false;
    private boolean noimg=false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the login layout, which setView then reshapes for registration;
        // presenter.setiView must run before any request so responses reach onNetResponse.
        View view = LayoutInflater.from(mContect).inflate(R.layout.ac_login_fragment, null, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.setiView(this);
        setView();
        // Pans the window instead of resizing it, so the keyboard does not squeeze the form.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN );
        return view;
    }

    /**
     * Shows the code row and password row 6, and hides row 5, the mode switch button and the
     * WeChat entries. btnNext ends up disabled, so registering requires ticking the agreement box
     * first.
     */
    private void setView() {
        textInputLeft1.setInputType(InputType.TYPE_CLASS_NUMBER);
        textInputLeft1.setHint("手机号");
        btnNext.setText("注册");
        part_form_input_vcode.setVisibility(View.VISIBLE);
        part_form_input_6.setVisibility(View.VISIBLE);
        part_form_input_5.setVisibility(View.GONE);
        text_type.setVisibility(View.GONE);
        textIntputRightVcode.setVisibility(View.VISIBLE);
        text_wx_logo.setVisibility(View.GONE);
        text_login_wx.setVisibility(View.GONE);
        text_input_left_5.setHint("请输入8～16位密码");
        btnNext.setEnabled(true);
        btnNext.setEnabled(false); //default false

        layoutRegisterUser.setVisibility(View.VISIBLE);

        // the register button is only enabled while the user agreement is checked
        boxRegisterUser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    btnNext.setEnabled(true);
                }else {
                    btnNext.setEnabled(false);
                }
            }
        });
    }


    @OnTextChanged(value = R.id.text_input_left_1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChanged(Editable s) {
        if (s != null && s.length() > 0) {
            textIntputRight1.setVisibility(View.VISIBLE);
            textIntputRightVcode.setEnabled(true);

            String phoneNo = s.toString().trim();
        } else {
            textIntputRightVcode.setEnabled(false);
        }

    }

    @Override
    @OnClick({R.id.text_type, R.id.btn_next, 2131297620, R.id.text_intput_right_vcode, R.id.text_intput_right_1,
            R.id.txt_register_user, R.id.txt_customer_agreement, R.id.txt_register_privacy})
    public void onClick(View view) {
        // Drops taps that come too soon after the previous one, so a double tap cannot send two
        // code or register requests.
        if (ButtonUtils.isFastClick()) {
            return;
        }

        super.onClick(view);

        switch (view.getId()) {
            case R.id.btn_next:
                  doRegister();
                break;
            case R.id.text_type:
                swichLoginType();
                break;
            case R.id.text_intput_right_vcode:
                doSendVcode();
                break;
            case R.id.text_intput_right_1:
                textInputLeft1.setText("");
                break;
            case R.id.txt_register_user:
                //注册协议
                Intent intentLaw = new Intent(mContect, NetActivity.class);
                intentLaw.putExtra("url", "https://service.portal.example/eservice_zyt/ServiceAgreement.html");
                intentLaw.putExtra("title", "示例用户服务协议");
                startActivity(intentLaw);
                break;
            case R.id.txt_customer_agreement:
                //客户服务协议
                Intent intentLaw2 = new Intent(mContect, NetActivity.class);
                intentLaw2.putExtra("url", "https://service.portal.example/eservice_zyt/customerAgreement.html");
                intentLaw2.putExtra("title", "示例客户服务协议");
                startActivity(intentLaw2);
                break;
            case R.id.txt_register_privacy:
                //隐私协议
                Intent intentLaw3 = new Intent(mContect, NetActivity.class);
                intentLaw3.putExtra("url", "https://service.portal.example/eservice_zyt/PrivacyClause.html");
                intentLaw3.putExtra("title", "示例用户隐私条款");
                startActivity(intentLaw3);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Views are unbound after the parent's teardown, and the hidden WebView is destroyed so
        // its page and JS bridge do not outlive the view.
        super.onDestroyView();// 解除锁定
        unbinder.unbind();
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    protected void initTimePicker(TextView v) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected void showSexDialog(TextView v) {

    }

    /**
     * Stores key and password in fields first, because the page loads asynchronously and
     * onPageFinished reads them later. Any earlier WebView is destroyed, so only one page can call
     * back.
     */
    protected void initWebView(String key2, String pwd2) {
        this.key2 = key2;
        this.pwd2 = pwd2;
        if (mWebView != null) {
            mWebView.destroy();
        }
        mWebView = new WebView(getContext());
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Exposes JsToJava to the page's script under the name "stub"; JavaScript must be enabled
        // above for the call to work.
        mWebView.addJavascriptInterface(new JsToJava(), "stub");// 将Java对象映射到JS对象
        mWebView.loadUrl("file:///android_asset/test.html");
        mWebView.setWebViewClient(new WebViewClient() {// WebViewClient帮助WebView去处理一些页面控制和请求通知
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {// 页面加载完成时回调
                super.onPageFinished(view, url);
                // Once the page is ready, this calls its rsaKey function with the public key and
                // plain password. The page is expected to call stub.jsCallbackMethod with the
                // result.
                String str = "javascript:rsaKey(" + toJsString(RegisterFragment.this.key2) + "," + toJsString(RegisterFragment.this.pwd2) +")";//rsaKey为JS方法名称,pubkey为参数
                mWebView.loadUrl(str);
            }
        });
    }

    private static String toJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.append("'").toString();
    }

    /**
     * Called by the page's script through the WebView bridge, not on the UI thread; it must not
     * touch views.
     */
    private class JsToJava {
        @JavascriptInterface
        public void jsCallbackMethod(String rsaPassword){
            // The encrypted result replaces the plain password, so the register request never
            // carries the raw text.
            pwd = rsaPassword;

            Map headMap = ParentPresenter.getHeadMap(null);
            headMap.put("subject", "ZYT_TB_087");

            Map busiMap = ParentPresenter.getBusiMap(null);
            // Uses the mobile and msgCode captured by doRegister, so this callback depends on
            // doRegister having run first. Only the phone number goes through DesUtils; msgCode is
            // sent as entered.
            busiMap.put("mp", DesUtils.encode(mobile));
            busiMap.put("pwd", pwd);
            busiMap.put("msgCode", msgCode);
            busiMap.put("operateType", "3");

            presenter.doAction("https://service.portal.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 1);
        }
    }

    CountDownTimer cdt;
    /**
     * Public key and plain password kept for onPageFinished, which runs after initWebView has
     * returned.
     */
    String key2,pwd2;
    @Override
    public void onNetResponse(String netResult, int taskId, int requestCode) {
        super.onNetResponse(netResult, taskId, requestCode);
        // A reply to request 17 re-enables btnNext even when the response fails the check below.
        if (requestCode==17){
            btnNext.setEnabled(true);
        }

        // Stops here when checkResponse rejects the reply, so nothing below runs for a failed
        // response.
        if (!checkResponse(netResult, taskId)) {
            return;
        }
        AbsReEntity absReEntity = gson.fromJson(netResult, AbsReEntity.class);

        if (absReEntity.getError().getIsSuc().equals("1")) {
            if (requestCode == 16) { // 发送验证码
                // 1000*60*2 = 120000 ms, a two-minute countdown that reports to timeDown; flagTime
                // stays false until it ends.
                cdt = TimeUtil.timeDown2(1000*60*2, this);
                cdt.start();
                flagTime = false;
                showMsg("发送验证码成功");
            }
            if (requestCode==1) { //注册 ，登录成功自动跳转到首页
                NetParentAc.shopingCarNumber = false;
                LoginItem loginItem = gson.fromJson(netResult, LoginItem.class);
                // Without a userId nothing is stored and no screen opens, but saveAgreement below
                // still runs.
                if (loginItem.getItem().getUserId() != null) {
                    SharePreferenceUtil.setUserId(loginItem.getItem().getUserId());
                    SharePreferenceUtil.setLoginTime(TimeUtil.getNowTime());
                    SharePreferenceUtil.setMobile("");
                    NetParentAc.typeFeagment = 0;
                    SpUtils.saveBool("login", true);
                    SpUtils.saveStr("logintoken", loginItem.getItem().getToken());
                    Intent it = new Intent(getActivity(), MainActivity.class);
                    it.putExtra("mobile", mobile);
                    it.putExtra("type", "register");
                    it.putExtra("msg", absReEntity.getError().getMsg());
                    startActivity(it);
                    textInputLeft1.setText("");
                    textInputLeftVcode.setText("");
                    text_input_left_6.setText("");
                    // A successful register stops any running countdown and resets the send-code
                    // button, so the form starts fresh.
                    if (cdt != null) {
                        cdt.cancel();
                        flagTime = true;
                        textIntputRightVcode.setEnabled(true);
                        textIntputRightVcode.setText("获取验证码");
                    }
                }

                saveAgreement();
            }
            if (requestCode == 57) { //获取公钥，对密码进行加密
                Map map = gson.fromJson(netResult, Map.class);
                if (map != null) {
                    if (null != map.get("item")) {
                        try {
                            // Continues the register chain: the server's pubKey plus the password
                            // read in doRegister go to the WebView. A missing pubKey throws, which
                            // is caught and printed, and the chain stops there.
                            initWebView(((Map) map.get("item")).get("pubKey").toString(), pwd);
                        }catch (Exception e){
                            System.out.println(e.getMessage());
                        }
                    }
                }
            }

        } else {

            // The server message wins; "注册失败" appears only for a failed register with no message.
            if (absReEntity.getError().getMsg() != null) {
                showMsg(absReEntity.getError().getMsg());
            } else {

                if (requestCode==1) {
                    showMsg("注册失败");
                }
            }
        }

    }

    /**
     *
     * 保存协议
     */
    private void saveAgreement(){
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_107");

        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("source", "2");

        // The sign is computed over busiMap's JSON plus the key and must be put into headMap
        // before getRequestJson, so it ends up inside the body.
        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString()+ "<SIGN_KEY>"));
        String map_string = AbsPresenter.getRequestJson(headMap, busiMap);
        // A second MD5 over the full request body plus the same key goes into the EGP-SIGN header.
        String sign_str_temp = DigestUtils.md5Hex(map_string + "<SIGN_KEY>");

        OkGo.<String>post("https://service.portal.example/eservice_zyt/ServiceItfaServlet")
                .upJson(map_string)
                .headers("EGP-SIGN", sign_str_temp)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }

    /**
     * Values read from the form by doRegister and later used by JsToJava, once the key round trip
     * has finished.
     */
    String msgCode = null;
    String vcode = null;
    String pwd = null;
    String userName = null;
    String flag = null;
    private String psw;
    private String psw2;
    private TimePickerView pvTime;
    private OptionsPickerView<Object> pvCustomOptions;
    private Dialog mDialog;

    private void doRegister() {

        // Spaces are stripped, so "138 0000 0000" counts as 11 digits.
        mobile = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString().replace(" ", "");
        msgCode = textInputLeftVcode.getText() == null ? null : textInputLeftVcode.getText().toString().replace(" ", "");
        pwd = text_input_left_6.getText() == null ? null : text_input_left_6.getText().toString().replace(" ", "");

        if (mobile.length() != 11) {
            showMsg("请输入正确手机号");
            return;
        }

        if (msgCode == null || msgCode.length()==0) {
            showMsg("请输入正确验证码");
            return;
        }

        // Lengths under 7 or over 16 share one message. The pattern below also rejects 7, because
        // it needs 8 to 16 chars.
        if (pwd == null || pwd.length() < 7) {
            showMsg("温馨提示：密码长度8-16位，且至少包含数字、字母及特殊字符中的两种，字母区分大小写。");
            return;
        }

        if (pwd.length() > 16) {
            showMsg("温馨提示：密码长度8-16位，且至少包含数字、字母及特殊字符中的两种，字母区分大小写。");
            return;
        }

        // Allows digits, letters and !#$%^&*, and rejects a password made of only one of those
        // three groups. For example, "abc12345" passes, while "12345678" and "abcdefgh" fail.
        if (!VerifyUtil.checkValueMatch(pwd, "^(?![\\d]+$)(?![a-zA-Z]+$)(?![!#$%^&*]+$)[\\da-zA-Z!#$%^&*]{8,16}$", true)) {
            showMsg("温馨提示：密码长度8-16位，且至少包含数字、字母及特殊字符中的两种，字母区分大小写。");
            return;
        }


        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_071");
        headMap.put("userId", "123");
        Map busiMap = ParentPresenter.getBusiMap(null);

        // This is only the first step of registering: it asks for the public key (57). The actual
        // register request (1) is sent later from JsToJava.
        presenter.doAction("https://service.portal.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 57);

        // The loading dialog is hidden right after the request is queued, not when the reply
        // arrives.
        hideLoadingDialog();

    }

    /**
     * 发送验证码
     */
    public void doSendVcode() {
        // Ignored while a countdown from an earlier successful send is still running.
        if (!flagTime) {
            return;
        }

        mobile = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString().replace(" ", "");
        if (mobile.length() != 11) {
            showMsg("请输入正确手机号");
            return;
        }

        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_WT_002");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("sendWay", "1");
        busiMap.put("sendText", mobile);
        busiMap.put("serviceType", "1");

        // Request code 16 makes onNetResponse start the countdown when the send succeeds.
        presenter.doAction("https://service.portal.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 16);
    }

    public void swichLoginType(){
        // Toggles between the code row and row 5 based on the code row's current visibility, and
        // records the chosen mode in isMobile.
        if(part_form_input_vcode.getVisibility()==View.VISIBLE){
            part_form_input_vcode.setVisibility(View.GONE);
            part_form_input_5.setVisibility(View.VISIBLE);
            textIntputRightVcode.setVisibility(View.GONE);
            textInputLeft1.setHint(R.string.user_name_hint);
            text_type.setText("验证码登录");
            textInputLeftVcode.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            textError.setText("");
            isMobile = false;
        }else{
            part_form_input_vcode.setVisibility(View.VISIBLE);
            textInputLeft1.setHint("手机号码");
            text_type.setText("密码登录");
            textIntputRightVcode.setVisibility(View.VISIBLE);
            part_form_input_5.setVisibility(View.GONE);
            textInputLeft1.setInputType(InputType.TYPE_CLASS_NUMBER);
            textInputLeftVcode.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            textError.setText("");
            isMobile = true;
        }
        // Both inputs are cleared on every switch, so text typed in one mode is never submitted in
        // the other.
        textInputLeft1.setText("");
        textInputLeftVcode.setText("");
    }


    /* -----------------timer start----------------- */
    @Override
    public void timeDown(int backTime) {
        // The timer can outlive the view; once unbinding has nulled the view fields, ticks are
        // ignored.
        if (textIntputRightVcode == null) {
            return;
        }
        if (backTime <= 0) {
            flagTime = true;
            textIntputRightVcode.setEnabled(true);
            textIntputRightVcode.setText("重发验证码");
        } else {
            textIntputRightVcode.setEnabled(false);
            // Subtracts backTime from the 120000 ms total and converts to seconds; for example,
            // backTime 90000 gives (120000 - 90000) / 1000 = 30, shown as "30秒".
            int backTimeNext = (1000*60*2 - backTime) / 1000;
            textIntputRightVcode.setText(backTimeNext + "秒");
        }
    }
}
