/*
 * Binds a phone number to an account by SMS code and logs in with it. sendMessage validates the
 * number and requests a code (ZYT_WT_002). On success it starts a 60-second countdown, which
 * drives timeDown and blocks resends through flagTime. toLogin validates the number and code, then
 * posts ZYT_TB_086 with a random 8-character password and the openId extra. On success it stores
 * the user id, login time, mobile and token, then opens MainActivity. Every request is signed
 * twice with MD5: once inside the head and once in the EGP-SIGN header.
 */
package cpic.zhiyutong.com.allnew.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;
import cpic.zhiyutong.com.allnew.ui.bean.GeneralBean;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.LoginItem;
import cpic.zhiyutong.com.utils.RegexUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;

import java.security.SecureRandom;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 绑定手机号界面（登录验证）
 */
public class BindingPhoneActivity extends NewBaseActivity implements TimeUtil.TimeDownEvent {

    /**
     * One shared generator used by createRandom for every password character.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    @BindView(R.id.txt_get_phone_code)
    TextView textVcode;

    @BindView(R.id.edit_phone_number)
    TextView editPhoneNumber;
    @BindView(R.id.edit_phone_code)
    TextView editPhoneCode;

    //发送的验证码是否已成功
    boolean sendCode = false;
    /**
     * True while a code may be requested. sendMessage clears it after a successful send, and
     * timeDown sets it again when the countdown reaches zero.
     */
    protected boolean flagTime = true;//时间标志符
    /**
     * Started after a successful send; onDestroy cancels it so no countdown callbacks arrive after
     * the activity is gone.
     */
    CountDownTimer countDownTimer;

    String mobile;//手机号
    String mobileCode;//验证码

    @Override
    public void initView() {
        // Binding must happen first, because the @BindView fields stay null until then.
        ButterKnife.bind(this);

        TextView textView = (TextView)findViewById(R.id.text_header_title);
        textView.setText("绑定手机号");
    }

    @Override
    @OnClick({R.id.txt_get_phone_code, R.id.txt_login, R.id.text_header_back})
    public void onClick(View v) {
        // All three clickable views share this handler, so the view id picks the action.
        int id = v.getId();
        if (id == R.id.txt_get_phone_code) {
            sendMessage();
        } else if (id == R.id.txt_login) {
            toLogin();
        } else if (id == R.id.text_header_back) {
            finish();
        }
    }

    /**
     * Spaces are stripped from both inputs before they are validated. The same trimmed mobile is
     * later saved and passed to MainActivity.
     */
    private void toLogin() {
        // getText() on a bound TextView normally returns non-null, so an empty box gives "" rather
        // than null. That empty number then fails the regex check below instead of this one.
        mobile = this.editPhoneNumber.getText() == null ? null : this.editPhoneNumber.getText().toString().replace(" ", "");
        if (mobile == null) {
            Toast.makeText(this, "请补充您的必填项信息", Toast.LENGTH_SHORT).show();
            return;
        }
        mobileCode = this.editPhoneCode.getText() == null ? null : this.editPhoneCode.getText().toString().replace(" ", "");
        // A code shorter than 4 characters, for example "123", is rejected before any request is
        // made.
        if (mobileCode.length() < 4) {
            Toast.makeText(this, "请补充您的必填项信息", Toast.LENGTH_SHORT).show();
            return;
        }

        //判断手机号合法性
        if (!RegexUtils.matches("[1][3,4,5,6,7,8,9][0-9]{9}", mobile)) {
            Toast.makeText(this, "请填写正确手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        //接口信息
        Map head = ParentPresenter.getHeadMap(null);
        //服务代码
        head.put("subject", "ZYT_TB_086");

        Map body = ParentPresenter.getBusiMap(null);
        //手机号码
        body.put("mp", mobile);
        //设置登录密码（默认为8位字符串）
        body.put("pwd", createRandom(false, 8));
        //验证码
        body.put("msgCode", mobileCode);
        // The openId comes from the Intent that launched this screen and may be null if no extra
        // was supplied.
        body.put("openId", getIntent().getStringExtra("openId"));

        // The sign goes into head before the request JSON is built, so the header hash below
        // covers it as well.
        String m5Str = DigestUtils.md5Hex(gson.toJson(body).toString() + "SIGN_KEY_PLACEHOLDER");
        head.put("sign", m5Str);

        String requestJson = AbsPresenter.getRequestJson(head, body);

        m5Str = DigestUtils.md5Hex(requestJson + "SIGN_KEY_PLACEHOLDER");

        PostRequest postRequest = (PostRequest) OkGo.post("https://service.example/eservice_zyt/ServiceItfaServlet").upJson(requestJson);
        postRequest.headers("EGP-SIGN", m5Str);
        postRequest.tag(this);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Success is judged only by a non-null item with a userId; otherwise the server's
                // error message is shown.
                LoginItem loginItem = gson.fromJson(response.body(), LoginItem.class);
                if (loginItem.getItem() != null && loginItem.getItem().getUserId() != null) {
                    NetParentAc.shopingCarNumber = false;
                    SharePreferenceUtil.setUserId(loginItem.getItem().getUserId());
                    SharePreferenceUtil.setLoginTime(TimeUtil.getNowTime());
                    SharePreferenceUtil.setMobile(mobile);
                    // The "logintoken" saved here is what LoginTokenService polls every ten
                    // seconds.
                    SpUtils.saveBool("login", true);
                    SpUtils.saveStr("logintoken", loginItem.getItem().getToken());
                    Intent intent = new Intent(BindingPhoneActivity.this, MainActivity.class);
                    intent.putExtra("mobile", mobile);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(BindingPhoneActivity.this, loginItem.getError().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Applies the same number checks as toLogin, without the code. flagTime then stops a new
     * request while the countdown is running.
     */
    private void sendMessage() {
        mobile = this.editPhoneNumber.getText() == null ? null : this.editPhoneNumber.getText().toString().replace(" ", "");
        if (mobile == null) {
            Toast.makeText(this, "请补充您的必填项信息", Toast.LENGTH_SHORT).show();
            return;
        }
        //判断手机号合法性
        if (!RegexUtils.matches("[1][3,4,5,6,7,8,9][0-9]{9}", mobile)) {
            Toast.makeText(this, "请填写正确手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        //判断定时器
        if (!flagTime)
            return;

        //接口信息
        Map head = ParentPresenter.getHeadMap(null);
        //服务代码
        head.put("subject", "ZYT_WT_002");

        Map body = ParentPresenter.getBusiMap(null);
        //发送方式
        body.put("sendWay", "1");
        //发送内容
        body.put("sendText", mobile);
        //业务类型
        body.put("serviceType", "2");

        // Same two-step signing as toLogin: the body hash goes into head, and the full-request
        // hash goes into the header.
        String m5Str = DigestUtils.md5Hex(gson.toJson(body).toString() + "SIGN_KEY_PLACEHOLDER");
        head.put("sign", m5Str);

        String requestJson = AbsPresenter.getRequestJson(head, body);

        m5Str = DigestUtils.md5Hex(requestJson + "SIGN_KEY_PLACEHOLDER");

        PostRequest postRequest = (PostRequest) OkGo.post("https://service.example/eservice_zyt/ServiceItfaServlet").upJson(requestJson);
        postRequest.headers("EGP-SIGN", m5Str);
        postRequest.tag(this);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                GeneralBean baseItem = gson.fromJson(response.body(), GeneralBean.class);
                //返回的结果
                if (baseItem.getError() != null) {
                    // isSuc "1" starts the 60,000 ms countdown and blocks resends, and "0" shows
                    // the server message. Any other value, or a missing error block, does nothing.
                    if ("1".equals(baseItem.getError().getIsSuc())) {
                        sendCode = true;
                        // Passes this activity as the TimeDownEvent receiver, so timeDown is where
                        // the countdown reaches the UI.
                        countDownTimer = TimeUtil.timeDown2(60000, BindingPhoneActivity.this);
                        countDownTimer.start();
                        flagTime = false;
                        Toast.makeText(BindingPhoneActivity.this, baseItem.getError().getMsg() + ",若您无法获取验证码,请点击获取验证码按钮;若一直无法收到验证码,请通过邮箱方式验证", Toast.LENGTH_SHORT).show();
                    } else if ("0".equals(baseItem.getError().getIsSuc())) {
                        Toast.makeText(BindingPhoneActivity.this, baseItem.getError().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void timeDown(int TimeNum) {
        // The view can already be unbound when a late countdown tick arrives.
        if (textVcode== null){
            return;
        }
        // At zero or below, resending is allowed again and the button reads "重发验证码".
        if (TimeNum <= 0) {
            flagTime = true;
            textVcode.setEnabled(true);
            sendCode = false;
            textVcode.setText("重发验证码");
        } else {
            textVcode.setEnabled(false);
            // The label is (60000 - TimeNum) / 1000. For example, TimeNum 45000 gives 15, shown as
            // "15秒", while the button stays disabled.
            int time = (int) ((60000 - TimeNum) / 1000);
            textVcode.setText(time + "秒");
        }
    }

    /**
     * Draws length characters from the table and repeats the whole draw until it holds at least
     * two digits. length must therefore be at least 2, or the loop cannot end. With numberFlag
     * true every character is a digit, so one pass is enough.
     */
    public static String createRandom(boolean numberFlag, int length) {
        String retStr = "";
        // The mixed table holds 34 characters: ten digits plus 24 lowercase letters, without 'l'
        // and 'o'.
        String strTable = numberFlag ? "1234567890" : "1234567890abcdefghijkmnpqrstuvwxyz";
        int len = strTable.length();
        boolean bDone = true;
        do {
            retStr = "";
            int count = 0;
            for (int i = 0; i < length; i++) {
                // nextDouble is in [0,1), so the floored index lies between 0 and len-1. For
                // example, 0.5 × 34 = 17 picks 'h'.
                double dblR = RANDOM.nextDouble() * len;
                int intR = (int) Math.floor(dblR);
                char c = strTable.charAt(intR);
                if (('0' <= c) && (c <= '9')) {
                    count++;
                }
                retStr += strTable.charAt(intR);
            }
            // Clearing bDone ends the do-while; fewer than two digits forces a fresh string.
            if (count >= 2) {
                bDone = false;
            }
        } while (bDone);

        return retStr;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
