/*
 * Signs a user in by SMS or verification code, by password, through the WeChat auth SDK, or by a
 * face check. In code mode, doSendVcode asks the server for a code (reply type 16) and starts a
 * 120-second countdown. doLogin then posts the login (type 17). In password mode, doLogin first
 * fetches a public key (type 57). initWebView passes that key and the password to a script in a
 * local page. JsToJava receives the script's result and posts the type-17 login. On every resume,
 * enquiry asks the server whether face login is open. The reply can reveal btn_face, which leads
 * to getZimid, the ZIMFacade verify flow and goAliphoto.
 */
package cpic.zhiyutong.com.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.ResetPwOne;
import cpic.zhiyutong.com.allnew.bean.FacezimId;
import cpic.zhiyutong.com.allnew.ui.NetActivity;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.AlibabaCodeBean;
import cpic.zhiyutong.com.allnew.utils.DesUtils;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsFgt;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.CodeTypeBean;
import cpic.zhiyutong.com.entity.LoginItem;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.entity.WxEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.utils.VerifyUtil;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.WxDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Fragment for the login screen. Every server call goes through presenter.doAction with an int
 * tag, and onNetResponse dispatches on that tag. The face-login calls are posted directly with
 * OkGo. isMobile, flag, pwd, mp, vcode and the countdown fields carry state between the click
 * handlers and the replies.
 */
@SuppressLint({"SetJavaScriptEnabled", "ValidFragment"})
public class LoginFragment extends AbsFgt implements TimeUtil.TimeDownEvent {

    // Root layout handed to KeyboardUtil in initMoveKeyBoard; it is only set through the
    // constructor.
    private LinearLayout lastLinearLayout;

    @BindView(R.id.text_intput_right_vcode)
    TextView textIntputRightVcode;

    @BindView(R.id.text_wx_logo)
    TextView text_wx_logo;

    @BindView(R.id.text_login_wx)
    TextView text_login_wx;

    @BindView(R.id.text_input_left_1)
    EditText textInputLeft1;

    @BindView(R.id.part_form_input_vcode)
    RelativeLayout part_form_input_vcode;
    @BindView(R.id.text_input_left_vcode)
    EditText textInputLeftVcode;

    @BindView(R.id.part_form_input_5)
    RelativeLayout part_form_input_5;

    @BindView(R.id.text_input_left_5)
    EditText text_input_left_5;

    @BindView(R.id.text_intput_right_1)
    TextView textIntputRight1;

    @BindView(R.id.text_intput_right_5)
    TextView textIntputRight5;

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.text_type)
    Button text_type;

    @BindView(R.id.txt_customer_agreement)
    TextView txt_customer_agreement;

    @BindView(R.id.text_error)
    TextView textError;
    @BindView(R.id.btn_face)
    Button btn_face;
    @BindView(R.id.layout_register_user)
    RelativeLayout layoutRegisterUser;
    @BindView(R.id.box_register_user)
    CheckBox boxRegisterUser;

    private UserInfoItem.Item userItem;
    private String Certi_code;
    private String IDCardFont;
    private String IDCardFontReverse;
    private String str_shenzd_type;
    private Dialog mDialog;
    private long firstTime;
    private String psw;
    private String psw2;

    // Becomes "1" only when the QUERYMESSAGE reply reports face login as open; btn_face does
    // nothing while it is "0".
    private String oCROrganization = "0";
    // Name and ID number from the QUERYMESSAGE reply; getZimid sends them as certName and certNo.
    private String usersName,usersIdCard;

    private OptionsPickerView<Object> pvCustomOptions;
    // True while a new code may be requested; doSendVcode returns early when false. It is cleared
    // when a send succeeds and set again when the countdown ends or a login succeeds.
    protected boolean flagTime = true;
    // Chosen by doSendVcode from the form of the account text. It decides which key carries the
    // account in the type-17 code login.
    String sendWay = "";
    protected String USER_INFO = "USER_INFO";
    private TimePickerView pvTime;
    // Reply tag for the WeChat login branch in onNetResponse.
    private int WX_CODE = 4384;

    Unbinder unbinder;


    // The given layout is kept for initMoveKeyBoard, which runs from onCreateView.
    @SuppressLint("ValidFragment")
    public LoginFragment(LinearLayout lastLinearLayout) {
        this.lastLinearLayout = lastLinearLayout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Order matters: ButterKnife.bind must come before setView and initMoveKeyBoard, because both
    // touch the bound views. presenter.setiView(this) routes network replies to onNetResponse.
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = View.inflate(mContect, R.layout.ac_login_fragment, null);
        // Installs the face SDK with this context before getZimid can call ZIMFacade.getMetaInfos
        // or ZIMFacadeBuilder.create.
        ZIMFacade.install(getContext());
        unbinder = ButterKnife.bind(this, view);
        presenter.setiView(this);
        // Hidden here but shown again by setView, which selects code-login mode.
        textIntputRightVcode.setVisibility(View.GONE);

        setView();

        // Pans the window instead of resizing it, so the form stays in place when the keyboard
        // opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initMoveKeyBoard();

        return view;
    }


    // Puts the form into code-login mode with empty fields, then wires the agreement checkbox to
    // the saved "user_agreement" flag.
    private void setView() {
        part_form_input_vcode.setVisibility(View.VISIBLE);
        textInputLeft1.setHint("手机号码/身份证号码");
        text_type.setText("密码登录");
        textIntputRightVcode.setVisibility(View.VISIBLE);
        part_form_input_5.setVisibility(View.GONE);
        textError.setText("");
        isMobile = true;
        textInputLeft1.setText("");
        textInputLeftVcode.setText("");


        // While unchecked, btnNext and btn_face are disabled and the WeChat entry is hidden. Every
        // change is also saved, so the choice survives the next visit.
        boxRegisterUser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btnNext.setEnabled(true);
                    btn_face.setEnabled(true);
                    text_wx_logo.setVisibility(View.VISIBLE);
                    text_login_wx.setVisibility(View.VISIBLE);
                    SpUtils.saveBool("user_agreement", true);
                } else {
                    btnNext.setEnabled(false);
                    btn_face.setEnabled(false);
                    text_wx_logo.setVisibility(View.GONE);
                    text_login_wx.setVisibility(View.GONE);
                    SpUtils.saveBool("user_agreement", false);
                }
            }
        });
        // The listener is attached first, so this restore goes through it. setChecked only calls
        // the listener when the state actually changes.
        if (SpUtils.getBool("user_agreement")) {
            boxRegisterUser.setChecked(true);

        } else {
            boxRegisterUser.setChecked(false);

        }
        txt_customer_agreement.setVisibility(View.GONE);
    }


    // Copies of the key and password, read later by onPageFinished when the page has loaded.
    String key2, pwd2;

    // Makes a fresh WebView with the JsToJava bridge registered as "stub" and loads the local
    // page. When the page finishes, it calls rsaKey(key, password); the script is expected to
    // answer through stub.jsCallbackMethod.
    protected void initWebView(String key, String _pwd) {
        key2 = key;
        pwd2 = _pwd;
        // Any WebView left from an earlier password attempt is destroyed before a new one replaces
        // it.
        if (mWebView != null) {
            mWebView.destroy();
        }
        mWebView = new WebView(getContext());

        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.addJavascriptInterface(new JsToJava(), "stub");

        mWebView.loadUrl("file:///android_asset/test.html");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Follows any navigation inside this same WebView and reports it as handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both arguments are wrapped in single quotes, so the script receives them as
                // string literals.
                String url2 = "javascript:rsaKey('" + key2 + "','" + pwd2 + "')";
                mWebView.loadUrl(url2);
            }
        });

    }

    private void getPrxResult(String key, String _pwd) {
        String url = "javascript:rsaKey(" + key + "," + _pwd + ")";
        mWebView.loadUrl(url);
    }

    // Object the page script sees as "stub". jsCallbackMethod takes the processed password and
    // sends the password login.
    private class JsToJava {
        @JavascriptInterface
        public void jsCallbackMethod(String s) {
            //参数为js函数返回的值
            pwd = s;
            // Builds the same type-17 request that code login uses, but with flag "1". doLogin has
            // already set flag to "1", userName to the account and mp and vcode to null for this
            // path.
            Map mapHead = ParentPresenter.getHeadMap(null);
            mapHead.put("subject", "ZYT_TB_087");

            Map mapBusi = ParentPresenter.getBusiMap(null);

            mapBusi.put("flag", flag);
            mapBusi.put("userName", DesUtils.encode(userName));
            mapBusi.put("pwd", pwd);
            mapBusi.put("mp", DesUtils.encode(mp));
            mapBusi.put("valicateCode", vcode);
            mapBusi.put("operateType", "1");

            // The reply comes back to onNetResponse with tag 17, the same tag as code login.
            presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", mapHead, mapBusi, 17);
        }
    }


    // Runs after each edit of the account field. The clear button is shown once there is text, and
    // "get code" is enabled only while the field is non-empty.
    @OnTextChanged(value = R.id.text_input_left_1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChanged(Editable editable) {
        if (editable != null && editable.length() > 0) {
            textIntputRight1.setVisibility(View.VISIBLE);
            textIntputRightVcode.setEnabled(true);
        } else {
            textIntputRightVcode.setEnabled(false);
        }
    }


    // One handler for every clickable view in the form. Taps that ButtonUtils.isFastClick reports
    // as too quick are dropped before the base class sees them.
    @OnClick({R.id.text_intput_right_vcode,
            R.id.btn_next,
            R.id.txt_register_user,
            R.id.text_intput_right_6,
            R.id.text_type,
            R.id.text_intput_right_1,
            R.id.btn_face,
            R.id.txt_customer_agreement,
            R.id.txt_register_privacy,
            R.id.text_login_wx})
    @Override
    public void onClick(View view) {
        if (ButtonUtils.isFastClick())
            return;
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_next:
                doLogin();
                break;
            case R.id.text_type:
                swichLoginType();
                break;
            case R.id.text_intput_right_6:
                Intent ResactivityIntent = new Intent(getActivity(), ResetPwOne.class);
                startActivity(ResactivityIntent);
                break;
            case R.id.text_intput_right_vcode:
                doSendVcode();
                break;
            case R.id.text_intput_right_1:
                textInputLeft1.setText("");
                break;
            case R.id.text_login_wx:
                if (System.currentTimeMillis() - firstTime < 2000) {
                    firstTime = System.currentTimeMillis();
                    return;
                }
                // Sends a SendAuth request to the WeChat client, asking for the user-info scope.
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");
                api.registerApp("WX_APP_ID_PLACEHOLDER");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";//一般都是获用户的个人信息
                req.state = "none";
                api.sendReq(req);//调取微信客户端
                break;
            case R.id.txt_register_user:
                Intent intent1 = new Intent(mContect, NetActivity.class);
                intent1.putExtra("url", "https://service.insurer.example/eservice_zyt/ServiceAgreement.html");
                intent1.putExtra("title", "安和保险用户服务协议");
                startActivity(intent1);
                break;
            case R.id.txt_customer_agreement:

                Intent intent2 = new Intent(mContect, NetActivity.class);
                intent2.putExtra("url", "https://service.insurer.example/eservice_zyt/customerAgreement.html");
                intent2.putExtra("title", "安和保险客户服务协议");
                startActivity(intent2);
                break;
            case R.id.txt_register_privacy:


                Intent inten3 = new Intent(mContect, NetActivity.class);
                inten3.putExtra("url", "https://service.insurer.example/eservice_zyt/PrivacyClause.html");
                inten3.putExtra("title", "安和保险用户隐私条款");
                startActivity(inten3);

                break;
            // Works only after the QUERYMESSAGE reply has opened face login and supplied both name
            // and ID number; otherwise the tap is ignored.
            case R.id.btn_face:
                // 通过身份证信息 直接唤起 人脸识别
                if (oCROrganization.equals("1")) {
                    if (usersName != null && usersIdCard != null) {
                        getZimid(usersName, usersIdCard);
                    }
                }


                break;

        }
    }


    // Unbinds the views and destroys the WebView, so no page or JS bridge outlives the view.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }


    // Fields of the login request. doLogin sets them for the chosen mode, and JsToJava reads them
    // when the script calls back.
    private boolean isMobile = false;
    String userName = null;
    String flag = null;
    String pwd = null;
    String mp = null;
    String vcode = null;

    // Handles every presenter reply. Tag 17 re-enables btnNext even when checkResponse rejects the
    // reply. QUERYMESSAGE is handled and returned before the generic parse. Every other tag is
    // parsed as AbsReEntity and acts only when isSuc is "1"; otherwise the server message goes to
    // textError.
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onNetResponse(String result, int errorNo, int type) {
        super.onNetResponse(result, errorNo, type);
        if (type == 17) {
            btnNext.setEnabled(true);
        }
        if (!checkResponse(result, errorNo)) {
            return;
        }
        // A missing item hides btn_face. An item whose OCROrganization is "1" stores the user's
        // name and ID and shows the button. Any other value leaves both as they were.
        if (type == QUERYMESSAGE) {
            FacezimId facezimId = gson.fromJson(result, FacezimId.class);
            if (facezimId != null) {
                if (facezimId.getItem() == null) {
                    btn_face.setVisibility(View.GONE);
                } else {
                    if (facezimId.getItem().getOCROrganization().equals("1")) {
                        //人脸识别开通
                        oCROrganization = "1";
                        usersIdCard = facezimId.getItem().getIdCard();
                        usersName = facezimId.getItem().getUserName();
                        btn_face.setVisibility(View.VISIBLE);

                    }
                }
            }
            return;
        }


        AbsReEntity entity = gson.fromJson(result, AbsReEntity.class);
        if (entity.getError().getIsSuc().equals("1")) {
            // Code sent: unlocks login in code mode and starts a 120000 ms countdown, which
            // timeDown turns into button text.
            if (type == 16) {
                sendCode = true;
                cdt = TimeUtil.timeDown2(120000, this);
                cdt.start();
                flagTime = false;
                showMsg(entity.getError().getMsg() + ",若您无法获取验证码,请点击获取验证码按钮;若一直无法收到验证码,请通过邮箱方式验证");

            }
            // Public key for password login. item.pubKey and the password in pwd go to
            // initWebView; a reply without pubKey ends in the catch, which prints the message and
            // sends nothing further.
            if (type == 57) {

                Map<String, Object> map = gson.fromJson(result, Map.class);
                if (map != null && map.get("item") != null) {

                    try {
                        Map<String, Object> item = (Map<String, Object>) map.get("item");
                        initWebView(item.get("pubKey").toString(), pwd);

                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                }

            }
            // A non-empty userId logs the user in with an empty stored mobile and opens
            // MainActivity. Without it, a dialog explains that WeChat login needs a linked account
            // first.
            if (type == WX_CODE) {
                WxEntity wxEntity = gson.fromJson(result, WxEntity.class);
                if (wxEntity != null) {
                    if (wxEntity.getItem().getUserId() != null && wxEntity.getItem().getUserId().length() > 0) {
                        SharePreferenceUtil.setUserId(wxEntity.getItem().getUserId());
                        SharePreferenceUtil.setLoginTime(TimeUtil.getNowTime());
                        SharePreferenceUtil.setMobile("");
                        SpUtils.saveBool("login", true);
                        Intent intent2 = new Intent(getActivity(), MainActivity.class);
                        intent2.putExtra("mobile", mobile);
                        startActivity(intent2);
                    } else {
                        WxDialog.showCumDialog(getContext(), "请先在安和保险微信公众号登录你的账号，再使用微信登录功能或者直接使用您的账号登录", false, null);
                    }
                }
            }
            // Tags 17 and 19 share this success path. A reply with a userId stores the id, login
            // time, mobile, login flag and token, opens MainActivity and clears the form.
            if (type == 17 || type == 19) {
                LoginItem loginItem = gson.fromJson(result, LoginItem.class);

                if (loginItem.getItem().getUserId() != null) {

                    NetParentAc.shopingCarNumber = false;
                    SharePreferenceUtil.setUserId(loginItem.getItem().getUserId());
                    SharePreferenceUtil.setLoginTime(TimeUtil.getNowTime());
                    SharePreferenceUtil.setMobile(mobile);
                    SpUtils.saveBool("login", true);
                    SpUtils.saveStr("logintoken", loginItem.getItem().getToken());
                    Intent intent2 = new Intent(getActivity(), MainActivity.class);
                    intent2.putExtra("mobile", mobile);
                    startActivity(intent2);
                    textInputLeft1.setText("");
                    textInputLeftVcode.setText("");
                    text_input_left_5.setText("");
                    textError.setText("");

                    // Stops a running code countdown and restores the button, so a later return to
                    // this screen can request a new code at once.
                    if (cdt != null) {
                        cdt.cancel();
                        flagTime = true;
                        textIntputRightVcode.setEnabled(true);
                        textIntputRightVcode.setText("获取验证码");
                    }
                }

            }

        } else if (entity.getError().getMsg() != null) {
            // Failure with a message: the server text is shown in textError; a failure without a
            // message changes nothing.
            textError.setVisibility(View.VISIBLE);
            textError.setText(entity.getError().getMsg());
        }
    }



    protected String str_userItem;
    // True once a code was sent successfully and the 120 s countdown is still running; timeDown
    // clears it when the countdown ends.
    boolean sendCode = false;

    // Reads the inputs with spaces removed and picks the mode from the visibility of the code row.
    // Code mode posts the type-17 login directly. Password mode checks the password and then only
    // asks for the public key (type 57); the login itself leaves from JsToJava.
    private void doLogin() {
        mobile = textInputLeft1.getText() == null ? null
                : textInputLeft1.getText().toString().replace(" ", "");
        psw = text_input_left_5.getText() == null ? null
                : text_input_left_5.getText().toString().replace(" ", "");
        psw2 = textInputLeftVcode.getText() == null ? null
                : textInputLeftVcode.getText().toString().replace(" ", "");

        // Code mode: flag "2", no user name or password. The account text becomes mp, and the
        // entered code becomes vcode.
        if (part_form_input_vcode.getVisibility() == View.VISIBLE) {
            flag = "2";
            userName = null;
            pwd = null;
            mp = mobile;
            vcode = psw2;

            if (vcode == null || vcode.length() < 1) {
                textError.setVisibility(View.VISIBLE);
                textError.setText("*验证码不能为空");
                return;
            }
            // Blocks login until a code has been sent in the current countdown window.
            if (!sendCode) {
                textError.setVisibility(View.VISIBLE);
                textError.setText("*请获取验证码");
                return;
            }

            Map mapHead = ParentPresenter.getHeadMap(null);
            mapHead.put("subject", "ZYT_TB_087");

            Map mapBusi = ParentPresenter.getBusiMap(null);

            mapBusi.put("flag", flag);
            mapBusi.put("userName", DesUtils.encode(userName));
            mapBusi.put("pwd", pwd);

            // The account is DES-encoded under the key that matches sendWay: "1" as mp, "3" as
            // certiCode, "2" as email. If sendWay is still empty, none of the three keys is added.
            if ("1".equals(sendWay)) {
                mapBusi.put("mp", DesUtils.encode(mp));
            } else if ("3".equals(sendWay)) {
                mapBusi.put("certiCode", DesUtils.encode(mp));
            } else if ("2".equals(sendWay)) {
                mapBusi.put("email", DesUtils.encode(mp));
            }


            mapBusi.put("valicateCode", vcode);
            mapBusi.put("operateType", "1");

            presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", mapHead, mapBusi, 17);
        } else {
            // Password mode: the account text becomes userName, and JsToJava reuses these values
            // once the script answers.
            flag = "1";
            userName = mobile;
            pwd = psw;
            mp = null;
            vcode = null;

            if (pwd == null || pwd.length() < 1) {
                textError.setVisibility(View.VISIBLE);
                textError.setText("*密码不能为空");
                return;
            }
            //界面输入账户与密码
            if (!VerifyUtil.checkValueMatch(pwd, "^(?![\\d]+$)(?![a-z]+$)(?![A-Z]+$)(?![!#$%^&*]+$)[\\da-zA-z!#$%^&*]{8,16}$", true)) {
                showMsg("温馨提示：密码长度8-16位，且至少包含数字、字母及特殊字符中的两种，字母区分大小写。");
                return;
            }

            // Public-key request; its reply, tag 57, starts the WebView step with pwd.
            Map mapHead = ParentPresenter.getHeadMap(null);
            mapHead.put("subject", "ZYT_WT_071");
            mapHead.put("userId", "123");

            Map mapBusi = ParentPresenter.getBusiMap(null);

            presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", mapHead, mapBusi, 57);

            // Hides the loading dialog right after posting; the login request follows later from
            // JsToJava.
            hideLoadingDialog();
            return;

        }
    }

    // Chooses sendWay from the account text, then asks the server to send a code (tag 16). The
    // checks run in order, so a later match overrides an earlier one. An 11-character value gives
    // "1", an 18-character value gives "3", and any value containing "@" gives "2", even one of 11
    // or 18 characters.
    public void doSendVcode() {
        mobile = textInputLeft1.getText() == null ? null
                : textInputLeft1.getText().toString().replace(" ", "");

        boolean careFlag = false;

        if (mobile.length() == 11) {
            sendWay = "1";
            careFlag = true;
        }

        if (mobile.length() == 18) {
            sendWay = "3";
            careFlag = true;
        }

        if (mobile.contains("@")) {
            sendWay = "2";
            careFlag = true;
        }

        if (!careFlag) {
            showMsg("无效用户名，请重新输入");
        } else {
            // A valid account while a countdown is running is silently ignored.
            if (!flagTime) {
                return;
            }
            Map mapHead = ParentPresenter.getHeadMap(null);
            mapHead.put("subject", "ZYT_WT_002");

            Map mapBusi = ParentPresenter.getBusiMap(null);

            mapBusi.put("sendWay", sendWay);
            mapBusi.put("sendText", mobile);
            mapBusi.put("serviceType", "1");

            presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", mapHead, mapBusi, 16);
        }
    }

    // Toggles between code login and password login by swapping the visible rows, hint and label,
    // and clearing the error text. Only the code field is emptied; the account text stays.
    public void swichLoginType() {
        if (part_form_input_vcode.getVisibility() == View.VISIBLE) {
            part_form_input_vcode.setVisibility(View.GONE);
            part_form_input_5.setVisibility(View.VISIBLE);
            textIntputRightVcode.setVisibility(View.GONE);
            textInputLeft1.setHint(R.string.user_name_hint);
            text_type.setText("验证码登录");
            textError.setText("");
            isMobile = false;
        } else {
            part_form_input_vcode.setVisibility(View.VISIBLE);
            textInputLeft1.setHint("手机号码/身份证号码");
            text_type.setText("密码登录");
            textIntputRightVcode.setVisibility(View.VISIBLE);
            part_form_input_5.setVisibility(View.GONE);
            textError.setText("");
            isMobile = true;
        }
        textInputLeftVcode.setText("");
    }

    // Countdown started on a successful send; it is kept so a successful login can cancel it.
    CountDownTimer cdt = null;

    // Countdown callback from TimeUtil. Any ms at or below 0 resets the button to "resend" and
    // drops sendCode. Other values show (120000 - ms) / 1000 seconds. For example, ms = 90000
    // shows "30秒".
    @Override
    public void timeDown(int ms) {
        // The callback can arrive after onDestroyView has unbound the views; it is then ignored.
        if (textIntputRightVcode == null) {
            return;
        }
        if (ms <= 0) {
            flagTime = true;
            textIntputRightVcode.setEnabled(true);
            sendCode = false;
            textIntputRightVcode.setText("重发验证码");
            return;
        }
        textIntputRightVcode.setEnabled(false);
        int time = (120000 - ms) / 1000;
        textIntputRightVcode.setText(time + "秒");
    }

    List<String> options1Items = new ArrayList<String>();
    List<List<Object>> options2Items = new ArrayList<List<Object>>();
    List<List<List<Object>>> options3Items = new ArrayList<List<List<Object>>>();

    // Left empty; this screen has no sex picker.
    @Override
    protected void showSexDialog(final TextView textView) {

    }

    CodeTypeBean.ItemBean.CodeTypeList cityListBean;

    // Created by initWebView and destroyed by initWebView or onDestroyView.
    WebView mWebView = null;

    @Override
    protected void initTimePicker(TextView textView) {

    }

    // Returns false and does nothing else.
    @Override
    public boolean onBackPressed() {
        return false;
    }

    // Starts face login. It builds an InitFaceVerify request with the name, ID number and the
    // SDK's MetaInfo, then passes the returned certifyId to ZIMFacade.verify. On result code 1000,
    // it confirms with goAliphoto, opens MainActivity on tab index 1 and finishes the host
    // activity.
    public void getZimid(String name, String s) {

        //通过rpSDK获取本次认证使用的MetaInfo
        String metaInfos = ZIMFacade.getMetaInfos(getContext());

        // A null name or ID is sent as an empty string, so the map never holds null for them.
        Map mapHead = ParentPresenter.getHeadMap(null);
        mapHead.put("subject", "ZYT_TB_071");
        Map mapBusi = ParentPresenter.getBusiMap(null);
        mapBusi.put("bizCode", "FACE_SDK");
        mapBusi.put("certNo", s == null ? "" : s);
        mapBusi.put("certName", name == null ? "" : name);
        mapBusi.put("method", "InitFaceVerify");//固定值
        mapBusi.put("serviceType", "0");//固定值
        mapBusi.put("MetaInfo", metaInfos);
        // The first signature is the MD5 of the business map as JSON plus a fixed suffix, stored
        // in the head before the full body is built, so it is part of the signed body.
        String sign = DigestUtils.md5Hex(gson.toJson(mapBusi).toString() + "SIGN_SALT_PLACEHOLDER");
        mapHead.put("sign", sign);
        String json = AbsPresenter.getRequestJson(mapHead, mapBusi);
        // The second signature covers the whole request JSON plus the same suffix and travels in
        // the EGP-SIGN header.
        String getsign = DigestUtils.md5Hex(json + "SIGN_SALT_PLACEHOLDER");//加签
        // Tagged with this fragment so OkGo can find the call by tag.
        OkGo.<String>post("https://service.insurer.example/eservice_zyt/ServiceItfaServlet").upJson(json).headers("EGP-SIGN", getsign)
                .tag(this)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                         AlibabaCodeBean alibabaCodeBean;

                        try {
                            alibabaCodeBean = gson.fromJson(response.body(), AlibabaCodeBean.class);
                            ZIMFacade mIdentityFacade = ZIMFacadeBuilder.create(getContext());
                            if (alibabaCodeBean != null && alibabaCodeBean.getItem() != null) {
                                // Checked only after item is non-null. isSuc "0" shows the server
                                // message in a dialog that closes on tap; any other value goes on
                                // to verification.
                                if("0".equals(alibabaCodeBean.getError().getIsSuc())){
                                    DalogUtil.getInstance().createFailedDalog(getContext(), "温馨提示", alibabaCodeBean.getError().getMsg(), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            DalogUtil.getInstance().colseDalog();
                                        }
                                    });
                                    DalogUtil.getInstance().showDalog();
                                }else{
                                    // The SDK runs the face check for this certifyId and reports
                                    // through the callback.
                                    mIdentityFacade.verify(alibabaCodeBean.getItem().getResultObject().getCertifyId(), true, new ZIMCallback() {
                                        @Override
                                        public boolean response(ZIMResponse response) {
                                            if (response != null && 1000 == response.code) {
                                                Toast.makeText(getContext(), "认证成功", Toast.LENGTH_SHORT).show();
                                                // Only code 1000 counts as success. This branch sets
                                                // the login flag and login time but stores no user
                                                // id or token, unlike the password and code paths.
                                                goAliphoto(alibabaCodeBean.getItem().getResultObject().getCertifyId());
                                                Intent intent = new Intent(mContect, MainActivity.class);
                                                intent.putExtra("ActionIndex", 1);
                                                startActivity(intent);
                                                SpUtils.saveBool("login", true);
                                                SharePreferenceUtil.setLoginTime(TimeUtil.getNowTime());

                                                mContect.finish();
                                            } else {
                                                Toast.makeText(getContext(), "认证失败", Toast.LENGTH_SHORT).show();
                                            }
                                            // Returns true on both success and failure.
                                            return true;
                                        }
                                    });
                                }




                            } else {
                                Toast.makeText(getContext(), "请求失败", Toast.LENGTH_SHORT).show();
                            }


                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }


                    }
                });

    }

    // Posts a DescribeFaceVerify request for the certifyId, signed the same two ways as getZimid;
    // the reply body is read and not used.
    private void goAliphoto(String zimid) {
        Map mapHead = ParentPresenter.getHeadMap(null);
        mapHead.put("subject", "ZYT_TB_071");
        Map mapBusi = ParentPresenter.getBusiMap(null);
        mapBusi.put("method", "DescribeFaceVerify");
        mapBusi.put("certifyId", zimid);
        String sign = DigestUtils.md5Hex(gson.toJson(mapBusi).toString() + "SIGN_SALT_PLACEHOLDER");
        mapHead.put("sign", sign);
        String json = AbsPresenter.getRequestJson(mapHead, mapBusi);
        String getsign = DigestUtils.md5Hex(json + "SIGN_SALT_PLACEHOLDER");//加签
        OkGo.<String>post("https://service.insurer.example/eservice_zyt/ServiceItfaServlet").upJson(json).headers("EGP-SIGN", getsign)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();

                    }
                });

    }

    // Repeats the face-login query on every resume, so btn_face reflects the server state each
    // time the screen returns.
    @Override
    public void onResume() {
        super.onResume();
        enquiry();
    }

    // Sends a request with only the header subject; the reply comes back under QUERYMESSAGE.
    private void enquiry() {//发送老用户查询是否开启人脸识别的请求
        Map mapHead = ParentPresenter.getHeadMap(null);
        mapHead.put("subject", "ZYT_TB_056");
        Map mapBusi = ParentPresenter.getBusiMap(null);

        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", mapHead, mapBusi, QUERYMESSAGE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // Required by KeyboardUtil; finishing input with the custom keyboard triggers nothing here.
    class inputOverListener implements KeyboardUtil.InputFinishListener {

        @Override
        public void inputHasOver(int onclickType, EditText edittext) {
        }
    }

    // Reply tag for the face-login availability query.
    public static final int QUERYMESSAGE = 1202;
    private KeyboardUtil keyboardUtil;

    // Builds the custom keyboard on the layout from the constructor and attaches it to the
    // password field through its touch listener. The account field is passed in as
    // setOtherEdittext.
    private void initMoveKeyBoard() {
        keyboardUtil = new KeyboardUtil(getActivity(), lastLinearLayout, null);
        keyboardUtil.setOtherEdittext(textInputLeft1);
        keyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        keyboardUtil.setInputOverListener(new inputOverListener());

        text_input_left_5.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 6, -1));

    }

    /**
     * 系统键盘监听
     */
    class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener {
        /**
         * Keyboard open and close events are received and ignored.
         */
        @Override
        public void KeyBoardStateChange(int state, EditText edittext) {
        }
    }
}
