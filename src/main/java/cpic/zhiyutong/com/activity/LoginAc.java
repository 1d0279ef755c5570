/*
 * Drives the login screen, which switches between password login and SMS-code login, plus a WeChat
 * authorization path. Click handlers read the two text inputs, strip spaces and build header and
 * business maps, then send them through the inherited presenter with a numeric request code.
 * onNetResponse receives every reply and routes on that code; on success it stores the user id in
 * preferences, starts MainActivity and finishes. The mobile field is shared state: doLogin fills
 * it and onNetResponse later saves it and passes it on. A code arriving as the WX_code intent
 * extra, at creation or through onNewIntent, is exchanged via getWxOpenId.
 */
package cpic.zhiyutong.com.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.DesUtils;
import cpic.zhiyutong.com.base.LoginFamilyAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.LoginItem;
import cpic.zhiyutong.com.entity.WxEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.LocationUtils;
import cpic.zhiyutong.com.utils.LocationUtils2;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.utils.VerifyUtil;
import cpic.zhiyutong.com.widget.WxDialog;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LoginAc extends LoginFamilyAc {
    @BindView(R.id.text_intput_right_vcode)
    TextView textIntputRightVcode;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.text_register)
    TextView textRegister;
    @BindView(R.id.text_reset_pw)
    TextView textResetPw;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.text_input_left_vcode)
    EditText textInputLeftVcode;
    @BindView(R.id.text_input_left_1)
    EditText textInputLeft1;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.text_input_left_vcode_img)
    EditText textInputLeftVcodeImg;
    @BindView(R.id.text_intput_right_vcode_img)
    TextView textIntputRightVcodeImg;
    @BindView(R.id.part_form_input_vcode_img)
    RelativeLayout partFormInputVcodeImg;
    @BindView(R.id.text_header_back)
    RelativeLayout textHeaderBack;
    @BindView(R.id.text_error)
    TextView textError;
    @BindView(R.id.text_type_parent)
    LinearLayout textTypeParent;

    /**
     * Set by doLogin or doSendVcode from the inputs with spaces removed; onNetResponse reads
     * mobile again, so it holds the value from the last request rather than the current text.
     */
    private String mobile, psw;
    /**
     * True while the SMS-code form is shown; swichLoginType keeps it in step with the visibility
     * of textIntputRightVcode, and doLogin checks the image code only when it is true.
     */
    private boolean isMobile = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_login);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Password mode is the starting state: the send-code button and image-code row are hidden, the
     * second input is masked, and flagTime is opened so the first send-code request is allowed. It
     * ends by exchanging a WX code if the launching intent carried one.
     */
    private void initView() {
        setHeaderStatus(null, getResources().getString(R.string.app_welcome), null);
        textIntputRightVcode.setVisibility(View.GONE);
        textInputLeftVcode.setHint("密码");
        textType.setVisibility(View.VISIBLE);
        textTypeParent.setVisibility(View.VISIBLE);
        textHeaderBack.setVisibility(View.INVISIBLE);

        flagTime = true;

        swichImgCode(textIntputRightVcodeImg);
        partFormInputVcodeImg.setVisibility(View.GONE);

        textInputLeftVcode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        getWxOpenId(getIntent().getStringExtra("WX_code"));
    }

    /**
     * isFastClick drops rapid repeats before the base class sees the event. The login button sends
     * two requests in order: the login itself under request code 17, then device details under
     * code 111. doAutoLogin2 runs even when doLogin returned early on a validation error.
     */
    @Override
    @OnClick({R.id.text_register, R.id.text_reset_pw, R.id.btn_next, R.id.text_intput_right_vcode, R.id.text_intput_right_vcode_img, R.id.text_login_wx})
    public void onClick(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_next:
                doLogin();
                doAutoLogin2();
                break;

            case R.id.text_reset_pw:
                startActivity(new Intent(this, ResetPwOne.class));
                break;
            case R.id.text_register:
                startActivity(new Intent(this, RegisterAc.class));
                break;
            case R.id.text_intput_right_vcode:
                doSendVcode();
                break;
            case R.id.text_login_wx:
                // A click within 2000 ms of firstTime is ignored and moves firstTime to now;
                // firstTime starts at 0, so the first click always gets through.
                if (System.currentTimeMillis() - firstTime < 2000) {
                    firstTime = System.currentTimeMillis();
                    return;
                }
                // Registers the app with the WX API and sends an authorization request with
                // user-info scope; no reply to it is handled in this method.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                wxapi.registerApp("YOUR_WX_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                wxapi.sendReq(req);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the send-code button's visibility as the current mode: visible means SMS mode, so it
     * switches to password mode, and the reverse. Both branches clear the error text and both
     * inputs, so a value typed for one mode never carries into the other.
     */
    public void swichLoginType(View view) {
        if (textIntputRightVcode.getVisibility() == View.VISIBLE) {
            textIntputRightVcode.setVisibility(View.GONE);
            textType.setText("验证码安全登录");
            textInputLeft1.setHint(R.string.user_name_hint);
            textInputLeftVcode.setHint("密码");
            textInputLeftVcode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            partFormInputVcodeImg.setVisibility(View.GONE);
            textError.setText("");
            isMobile = false;
        } else {
            textIntputRightVcode.setVisibility(View.VISIBLE);
            textType.setText("密码登录");
            textInputLeft1.setHint("手机号码");
            textInputLeftVcode.setHint("验证码");
            partFormInputVcodeImg.setVisibility(View.VISIBLE);
            // The visible-password variation keeps the typed code readable, unlike the masked
            // password input.
            textInputLeftVcode.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            textError.setText("");
            isMobile = true;
        }
        textInputLeft1.setText("");
        textInputLeftVcode.setText("");
    }

    /**
     * Enables the login and send-code buttons only while the account field is non-empty. When the
     * trimmed text is exactly 11 characters and matches a 1 followed by ten digits, it is
     * rewritten in 3-4-4 groups, e.g. 13812345678 becomes 138 1234 5678, and the cursor moves to
     * the end.
     */
    @OnTextChanged(value = R.id.text_input_left_1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChanged(Editable s) {
        if (s != null && s.length() > 0) {
            btnNext.setEnabled(true);
            textIntputRightVcode.setEnabled(true);
            String result = s.toString().trim();
            if (result.length() == 11 && VerifyUtil.checkTextValueRight(textInputLeft1, "^1\\d{10}$")) {
                StringBuffer mobile = new StringBuffer(result.substring(0, 3))
                        .append(" ").append(result.substring(3, 7)).append(" ")
                        .append(result.substring(7, 11));
                // setText fires this watcher again, but the grouped text is 13 characters long, so
                // the length check fails and the rewrite does not repeat.
                textInputLeft1.setText(mobile.toString());
                textInputLeft1.setSelection(textInputLeft1.getText().toString().length());
            }
        } else {
            btnNext.setEnabled(false);
            textIntputRightVcode.setEnabled(false);
        }
    }

    /**
     * Only the text_login_wx branch of onClick reads or writes this value.
     */
    private long firstTime;

    /**
     * 自动登录接口
     */
    private void doAutoLogin2() {
        // Sends device details under request code 111: a place string from getAddress for the
        // current location, the app version code, the carrier and the device name. The coordinates
        // used come from LocationUtils.GetLocation; LocationUtils2.getLocations is started just
        // before.
        Map<String, String> mHeadParams = ParentPresenter.getHeadMap(null);
        mHeadParams.put("subject", "ZYT_WG_001");
        Map<String, Object> mBizParams = ParentPresenter.getBusiMap(null);

        LocationUtils2 loc = LocationUtils2.getInstance();
        loc.getLocations(this);

        LocationUtils lb = LocationUtils.getInstance();
        Location location = lb.GetLocation(this);
        // getAddress returns its fallback string instead of throwing when geocoding yields nothing
        // or fails with IOException.
        String address = getAddress(location.getLatitude(),location.getLongitude());
        mBizParams.put("geoPosition", address);
        mBizParams.put("appCurVersion", LocationUtils.getPackageInfo(getContext()).versionCode);
        mBizParams.put("carrier", LocationUtils.getOperator(getContext()));
        mBizParams.put("deviceName", LocationUtils.getDev());
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", mHeadParams, mBizParams, 111);
    }
    /**
     * Reverse-geocodes at most one result and builds a short place string from the Address's
     * toString output: the text between 1:" and the next quote, followed by the text after
     * feature= up to the next comma. For a toString containing 1:"A" and feature=B, the result is
     * AB. With no result, or on IOException, the initial fallback value is returned.
     */
    public String getAddress(double latitude,double longitude){
        Context mcontext = this;
        String city = "获取失败";
        Geocoder geocoder = new Geocoder(mcontext, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                city = address.toString();
                int SubLocalityKey = city.indexOf("1:\"");
                String SubLocalityValue = city.substring(SubLocalityKey+"1:\"".length(),city.indexOf("\"",SubLocalityKey+"1:\"".length()));
                int featureKey = city.indexOf("feature=");
                String featureValue = city.substring(featureKey+"feature=".length(),city.indexOf(",",featureKey+"feature=".length()));
                city = SubLocalityValue+featureValue;

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return city;
    }


    /**
     * Requests an SMS code under request code 16. flagTime gates it: it is true from initView and
     * becomes false once a send succeeds, so clicks during the countdown started in onNetResponse
     * are dropped. The image code is checked before the number, and the number must be 11
     * characters after spaces are removed.
     */
    @Override
    public void doSendVcode() {
        if (!flagTime) {
            return;
        }
        // Spaces are stripped because onAfterTextChanged shows the number in grouped form.
        mobile = (textInputLeft1.getText() == null) ? null : textInputLeft1.getText().toString().replace(" ", "");
        boolean imgCodeValid = checkImgCode(textInputLeftVcodeImg.getText() == null ? null : textInputLeftVcodeImg.getText().toString().replace(" ", ""));
        if (!imgCodeValid) {
            showMsg("请输入正确图片验证码");
            return;
        }
        if (mobile.length() != 11) {
            showMsg("请输入正确手机号");
            return;
        }
        Map<String, String> mHeadParams = ParentPresenter.getHeadMap(null);
        mHeadParams.put("subject", "ZYT_WT_002");
        Map<String, Object> mBizParams = ParentPresenter.getBusiMap(null);
        mBizParams.put("sendWay", "1");
        mBizParams.put("sendText", mobile);
        mBizParams.put("serviceType", "1");
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", mHeadParams, mBizParams, 16);
    }

    /**
     * 登录接口
     */
    private void doLogin() {
        // Branches on the visible mode: SMS mode sends flag 2 with the number and code, password
        // mode sends flag 1 with the account and password. Values for the other mode stay null,
        // and all four keys are always put. An empty second input shows an inline error and
        // returns before any request is sent.
        mobile = (textInputLeft1.getText() == null) ? null : textInputLeft1.getText().toString().replace(" ", "");
        psw = (textInputLeftVcode.getText() == null) ? null : textInputLeftVcode.getText().toString().replace(" ", "");

        String imgCode = (textInputLeftVcodeImg.getText() == null) ? null : textInputLeftVcodeImg.getText().toString().replace(" ", "");
        // Only SMS mode requires the image code.
        if (isMobile && !checkImgCode(imgCode)) {
            showMsg("请输入正确图片验证码");
            return;
        }
        Map<String, String> mHeadParams = ParentPresenter.getHeadMap(null);
        mHeadParams.put("subject", "ZYT_WT_001");
        Map<String, Object> mBizParams = ParentPresenter.getBusiMap(null);

        String userName = null, loginPsw = null, mobileNum = null, valicateCode = null;

        if (textIntputRightVcode.getVisibility() == View.VISIBLE) {
            mBizParams.put("flag", "2");
            mobileNum = mobile;
            valicateCode = psw;
            if (valicateCode == null || valicateCode.length() < 1) {
                textError.setVisibility(View.VISIBLE);
                textError.setText("*验证码不能为空");
                return;
            }
        } else {
            mBizParams.put("flag", "1");
            userName = mobile;
            loginPsw = psw;
            if (loginPsw == null || loginPsw.length() < 1) {
                textError.setVisibility(View.VISIBLE);
                textError.setText("*密码不能为空");
                return;
            }
        }
        // The account name and mobile number go through DesUtils.encode; the password and code are
        // sent as typed.
        mBizParams.put("userName", DesUtils.encode(userName));
        mBizParams.put("pwd", loginPsw);
        mBizParams.put("mp", DesUtils.encode(mobileNum));
        mBizParams.put("valicateCode", valicateCode);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", mHeadParams, mBizParams, 17);
        // Stays disabled until the reply for request code 17 arrives, when onNetResponse
        // re-enables it.
        btnNext.setEnabled(false);
    }

    /**
     * Routes every reply by the request code given to presenter.doAction. The login button is
     * re-enabled for code 17 before checkResponse, so it returns even when the reply is rejected.
     * A reply counts as success only when error.isSuc equals "1"; otherwise its message, if
     * present, is shown in textError.
     */
    @Override
    public void onNetResponse(String server, int hearedCode, int bizCode) {
        super.onNetResponse(server, hearedCode, bizCode);
        if (bizCode == 17) {
            btnNext.setEnabled(true);
        }
        if (!checkResponse(server, hearedCode)) {
            return;
        }

        AbsReEntity entity = gson.fromJson(server, AbsReEntity.class);
        if (entity.getError().getIsSuc().equals("1")) {
            if (bizCode == 16) {
                // Starts a 120000 ms (two-minute) countdown and closes flagTime so doSendVcode
                // ignores clicks meanwhile.
                TimeUtil.timeDown(120000, this);
                flagTime = false;
                showMsg("发送验证码成功");
            }
            // A non-empty user id logs the user in with an empty stored mobile; a missing or empty
            // one shows a dialog asking the user to log in through the official account first.
            if (bizCode == WX_CODE) {
                WxEntity entity1 = gson.fromJson(server, WxEntity.class);
                if (entity1 != null) {
                    if (entity1.getItem().getUserId() != null && entity1.getItem().getUserId().length() > 0) {
                        SharePreferenceUtil.setUserId(entity1.getItem().getUserId());
                        SharePreferenceUtil.setLoginTime(TimeUtil.getNowTime());
                        SharePreferenceUtil.setMobile("");
                        SensorsDataAPI.sharedInstance().login(entity1.getItem().getUserId());
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("mobile", mobile);
                        startActivity(intent);
                        finish();
                    }
                    else {
                        WxDialog.showCumDialog(getContext(), "请先在示例应用微信公众号登录你的账号，再使用微信登录功能或者直接使用您的账号登录", false, null);
                    }
                }
            }
            // Codes 17 and 19 share one path; this class itself never sends 19. A non-null user id
            // saves the id, login time, the mobile from the last doLogin, the login flag and
            // token, identifies the user to the analytics SDK, then opens MainActivity and
            // finishes this screen.
            if (bizCode == 17 || bizCode == 19) {
                LoginItem entity1 = gson.fromJson(server, LoginItem.class);
                if (entity1.getItem().getUserId() != null) {
                    SharePreferenceUtil.setUserId(entity1.getItem().getUserId());
                    SharePreferenceUtil.setLoginTime(TimeUtil.getNowTime());
                    SharePreferenceUtil.setMobile(mobile);
                    SpUtils.saveBool("login", true);
                    SpUtils.saveStr("logintoken", entity1.getItem().getToken());
                    SensorsDataAPI.sharedInstance().login(entity1.getItem().getUserId());
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("mobile", mobile);
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            if (entity.getError().getMsg() != null) {
                textError.setVisibility(View.VISIBLE);
                textError.setText(entity.getError().getMsg());
            }
        }
    }

    /**
     * Request code for the WX code exchange, distinct from 16, 17, 19 and 111 so its reply can be
     * told apart in onNetResponse.
     */
    private int WX_CODE = 0x1120;

    /**
     * setIntent is needed so getIntent returns the new intent carrying WX_code instead of the one
     * the activity was created with.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getWxOpenId(getIntent().getStringExtra("WX_code"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null or empty code, as on a launch without the extra, sends nothing; otherwise the
     * exchange goes out under WX_CODE.
     */
    private void getWxOpenId(String code) {
        if (code == null || code.length() < 1) {
            return;
        }
        Map<String, String> mHeadParams = ParentPresenter.getHeadMap(null);
        mHeadParams.put("subject", "ZYT_TB_048");
        Map<String, Object> mBizParams = ParentPresenter.getBusiMap(null);
        mBizParams.put("sysCode", "3");
        mBizParams.put("busiType", "getAppinfo");
        mBizParams.put("wxCode", code);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", mHeadParams, mBizParams, WX_CODE);
    }
}
