/*
 * Runs the second step of real-name verification. It reads identity fields and a JSON account
 * record from the launching Intent. It fills a spinner with that account's mobile numbers or
 * emails and lets the user switch channel with radio buttons. It sends a code to the chosen
 * contact (request 65), then submits the code with the identity data (request 113). On success it
 * opens AuthenticationThree. The isEmail flag, set by the radio handlers, picks sendWay for both
 * requests, and the mobile field keeps the contact from the last code request for the confirmation
 * toast.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.ToFaceUtils;
import cpic.zhiyutong.com.base.LoginFamilyAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.ResetPwOneItem;
import cpic.zhiyutong.com.entity.ResetPwTwoItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.utils.VerifyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.shihao.library.XRadioGroup;

/**
 * Of the two radio-change callbacks, initView registers only the XRadioGroup one, on
 * textSwichRadiogroup.
 */
public class AuthenticationTwo extends LoginFamilyAc implements AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener, XRadioGroup.OnCheckedChangeListener {
    @BindView(R.id.text_input_left_1)
    TextView textInputLeft1;//手机号
    @BindView(R.id.text_input_left_vcode)
    EditText textInputLeftVcode;//验证码
    @BindView(R.id.text_intput_right_vcode)
    TextView textIntputRightVcode;//发送验证码
    @BindView(R.id.btn_next)
    Button btnNext;//下一步
    @BindView(R.id.btn_face)
    Button btnFace;//人脸识别
    @BindView(R.id.text_swich_radiogroup)
    XRadioGroup textSwichRadiogroup;
    @BindView(R.id.layout_radio_1)
    FrameLayout layoutRadio1;//手机Radio
    @BindView(R.id.layout_radio_2)
    FrameLayout layoutRadio2; //邮箱Radio
    @BindView(R.id.text_swich_radio1)
    RadioButton textSwichRadio1;//手机
    @BindView(R.id.text_swich_radio2)
    RadioButton textSwichRadio2;//邮箱
    @BindView(R.id.text_intput_select_spinner)
    Spinner textIntputSelectSpinner;//手机号，邮箱选择
    @BindView(R.id.text_header_welcome)
    TextView textHeaderWelcome; //欢迎信息
    @BindView(R.id.text_g_1)
    TextView text_g_1;
    @BindView(R.id.text_g_2)
    TextView text_g_2;
    @BindView(R.id.text_swich_text)
    TextView textSwichText;
    ToFaceUtils toFaceUtils;
    /**
     * Extra "item", parsed by initView into ResetPwOneItem.Item to get the account's email and
     * mobile lists.
     */
    private String str_item;//传递过来的数据
    private String item_email;//邮箱
    private String item_mobile;//手机号
    private String certiCode;//证件号
    private String realName;//姓名
    /**
     * When this is "1", the face button is shown, and birthday and gender are neither read, sent
     * nor forwarded.
     */
    private String certiType;//证件类型  身份证是1
    /**
     * Set by the radio handlers; doSendVcode and doAuthInfo send sendWay "2" when true and "1"
     * otherwise.
     */
    private boolean isEmail = false;//是否Email
    private List<String> mpList = new ArrayList<>();//手机号列表
    private List<String> emailList = new ArrayList<>();//邮箱列表
    private String gender; //性别
    private String birthday;//生日
    /**
     * Contact with spaces removed, saved by doSendVcode and shown in the toast after request 65
     * succeeds.
     */
    private String mobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_authentication_2);
        ButterKnife.bind(this);
        str_item = getIntent().getStringExtra("item");
        // The launcher must supply certiType, because it is compared with equals here and later
        // without a null check.
        certiType = getIntent().getStringExtra("certiType");
        certiCode = getIntent().getStringExtra("certiCode");
        realName = getIntent().getStringExtra("realName");
        // Only other document types bring birthday and gender, and they also switch the hint text
        // under the radio group.
        if (!certiType.equals("1")) {
            birthday = getIntent().getStringExtra("birthday");
            gender = getIntent().getStringExtra("gender");
            textSwichText.setText(R.string.authentication_no_identity);
        }
        // The face button is always enabled here, but only an ID-card type ("1") sets it to
        // visible.
        btnFace.setEnabled(true);
        initView();
        if (certiType.equals("1")) {
            btnFace.setVisibility(View.VISIBLE);
        }
        // Lets content draw under the system bars, and pans the window rather than resizing it
        // when the keyboard opens.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void initView() {
        setHeaderStatus("实名认证", null, "待实名认证");
        textHeaderWelcome.setVisibility(View.INVISIBLE);
        textInputLeft1.setText("");
        textInputLeftVcode.setHint("验证码");
        textSwichRadiogroup.setOnCheckedChangeListener(this);
        // Gson returns null when the extra is missing, and that case ends the screen at once.
        ResetPwOneItem.Item item = gson.fromJson(str_item, ResetPwOneItem.Item.class);
        // Counts missing channels: one for no emails, one for no mobiles, so 2 means nothing to
        // verify against.
        int a = 0;
        if (item == null) {
            showMsg("当前账号不存在");
            finish();
            return;
        }
        // Replacing null lists with empty ones lets both radio handlers and every adapter call
        // size() and get() without null checks.
        emailList = item.getEmailList() == null ? new ArrayList<String>() : item.getEmailList();
        mpList = item.getMpList() == null ? new ArrayList<String>() : item.getMpList();
        // With at least one email, the phone radio is still the first selection and the spinner
        // shows the mobile list.
        if (item.getEmailList() != null && item.getEmailList().size() >= 1) {
            item_email = item.getEmailList().get(0);
            textSwichRadiogroup.check(R.id.text_swich_radio1);
            textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>
                    (AuthenticationTwo.this, android.R.layout.simple_spinner_item, mpList));
        } else {
            // With no emails, the email choice is disabled and its container removed from the
            // layout.
            textSwichRadio2.setEnabled(false);
            textSwichRadiogroup.check(R.id.text_swich_radio1);
            layoutRadio2.setVisibility(View.GONE);
            textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>
                    (AuthenticationTwo.this, android.R.layout.simple_spinner_item, mpList));
            a++;
        }

        if (item.getMpList() != null && item.getMpList().size() >= 1) {
            item_mobile = item.getMpList().get(0);
            if (item.getMpList().size() < 0) {
                textSwichRadiogroup.check(R.id.text_swich_radio2);
                textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>
                        (AuthenticationTwo.this, android.R.layout.simple_spinner_item, emailList));
            }
        } else {
            textSwichRadio1.setEnabled(false);
            layoutRadio1.setVisibility(View.GONE);
            textSwichRadiogroup.check(R.id.text_swich_radio2);
            textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>
                    (AuthenticationTwo.this, android.R.layout.simple_spinner_item, emailList));
            a++;
        }
        // 手机号和邮箱都没有
        if (a >= 2) {
            showMsg("当前账号不存在");
            finish();
        }
    }

    /**
     * 单选切换监听
     *
     * @param group     group
     * @param checkedId 选中的id
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // This variant only flips isEmail and swaps the spinner adapter; it does not touch the
        // contact field or the hint views.
        switch (checkedId) {
            case R.id.text_swich_radio1: //手机
                isEmail = false;
                textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>
                        (AuthenticationTwo.this, android.R.layout.simple_spinner_item, mpList));
                break;
            case R.id.text_swich_radio2: //邮箱
                isEmail = true;
                textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>
                        (AuthenticationTwo.this, android.R.layout.simple_spinner_item, emailList));
                break;
        }
    }

    @OnTextChanged(value = R.id.text_input_left_1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChanged(Editable s) {
        // Both the next button and the send-code button stay disabled while the contact field is
        // empty.
        if (s == null || s.length() <= 0) {
            btnNext.setEnabled(false);
            textIntputRightVcode.setEnabled(false);
        } else {
            btnNext.setEnabled(true);
            textIntputRightVcode.setEnabled(true);

            String str_mobile = s.toString().trim();
            // An 11-digit number starting with 1 is shown as 3-4-4 groups, so "13812345678"
            // becomes "138 1234 5678". The setText call runs this callback again, but the new
            // 13-character text fails the length check, so the loop stops.
            if (str_mobile.length() == 11 && VerifyUtil.checkTextValueRight(textInputLeft1, "^1\\d{10}$")) {
                StringBuffer sBuffer = new StringBuffer(str_mobile.substring(0, 3)).append(" ").append(str_mobile.substring(3, 7)).append(" ").append(str_mobile.substring(7, 11));
                textInputLeft1.setText(sBuffer.toString());
            }
        }
    }

    /**
     * 点击事件
     *
     * @param view view
     */
    @Override
    @OnClick({R.id.text_header_back, R.id.btn_next, R.id.text_intput_right_vcode, R.id.btn_face})
    public void onClick(View view) {
        // Rapid repeat clicks are dropped before the base class or any branch handles them.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.text_intput_right_vcode: //发送验证码
                doSendVcode();
                break;
            case R.id.text_header_back: //返回上一级
                finish();
                break;
            case R.id.btn_next: //下一步按钮
                doAuthInfo();
                break;
            case R.id.btn_face:  //开启人脸识别
                // Starts face recognition with the identity values from the Intent, in place of
                // the code route.
                toFaceUtils = new ToFaceUtils(getContext(), certiCode, certiType, realName);
                toFaceUtils.facetime();
                break;
        }
    }

    @Override
    public void doSendVcode() {
        // Removes the spaces the formatter inserted, so the server gets the bare number or email.
        mobile = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString().replace(" ", "");
        Map headParams = ParentPresenter.getHeadMap(null);
        headParams.put("subject", "ZYT_WT_002");
        Map busiParams = ParentPresenter.getBusiMap(null);
        busiParams.put("sendWay", "1");
        if (isEmail) {
            busiParams.put("sendWay", "2");
        }
        busiParams.put("sendText", mobile);
        // Request code 65 tags this call, so onNetResponse knows it as the code request.
        busiParams.put("serviceType", "3");
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headParams, busiParams, 65);
    }


    private void doAuthInfo() {
        // This local shadows the mobile field, so the field still holds the value from the last
        // doSendVcode.
        String mobile = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString().replace(" ", "");
        String vcode = textInputLeftVcode.getText() == null ? null : textInputLeftVcode.getText().toString().replace(" ", "");
        Map headParams = ParentPresenter.getHeadMap(null);
        headParams.put("subject", "ZYT_WT_005");
        Map busiParams = ParentPresenter.getBusiMap(null);
        busiParams.put("sendWay", "1");
        if (isEmail) {
            busiParams.put("sendWay", "2");
        }
        busiParams.put("certiType", certiType);
        busiParams.put("certiCode", certiCode);
        busiParams.put("realName", realName);
        // Birthday and gender go out only for non-ID documents, the same rule used when reading
        // them in onCreate.
        if (!certiType.equals("1")) {
            busiParams.put("birthday", birthday);
            busiParams.put("gender", gender);
        }
        busiParams.put("msgCode", vcode);
        busiParams.put("sendText", mobile);
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headParams, busiParams, 113);
        // The next button stays disabled until the 113 response comes back and onNetResponse
        // enables it again.
        btnNext.setEnabled(false);
    }

    /**
     * 回调成功
     *
     * @param response    结果
     * @param hResultCode 错误码
     * @param requestCode 请求码
     */
    @Override
    public void onNetResponse(String response, int hResultCode, int requestCode) {
        super.onNetResponse(response, hResultCode, requestCode);
        // The button is enabled before checkResponse, so a failed or rejected submit still leaves
        // it usable.
        if (requestCode == 113) {
            btnNext.setEnabled(true);
        }
        if (!checkResponse(response, hResultCode)) {
            return;
        }
        ResetPwTwoItem coXiaoceData = gson.fromJson(response, ResetPwTwoItem.class);
        if (coXiaoceData == null || coXiaoceData.getItem() == null) {
            showMsg("未获取到相关数据！");
            return;
        }
        // isSuc "1" means success; any other value shows the server's message, if it sent one.
        if (coXiaoceData.getError().getIsSuc().equals("1")) {
            if (requestCode == 65) {//发送验证码成功
                // Starts a 120000 ms (120 s) countdown on the send-code control.
                TimeUtil.timeDown(120000, this);
                flagTime = false;
                showMsg((isEmail ? "验证码已发送到邮箱" : "验证码已发送到手机号") + mobile);
            }
            if (requestCode == 113) {//认证成功，跳转
                Intent dIntent = new Intent(AuthenticationTwo.this, AuthenticationThree.class);
                dIntent.putExtra("index", 1);
                dIntent.putExtra("name", realName);
                dIntent.putExtra("type", certiType);
                dIntent.putExtra("code", certiCode);
                if (!certiType.equals("1")) {
                    dIntent.putExtra("birthday", birthday);
                    // Gender "0" is forwarded as "男" and any other value as "女".
                    if (gender.equals("0")) {
                        dIntent.putExtra("gender", "男");
                    } else {
                        dIntent.putExtra("gender", "女");
                    }
                }
                startActivity(dIntent);
                // Closes this step so going back from AuthenticationThree skips it.
                finish();
            }
        } else if (coXiaoceData.getError().getMsg() != null) {
            showMsg(coXiaoceData.getError().getMsg());
        }
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.text_swich_radio1:
                if (mpList != null && mpList.size() > 0) {
                    isEmail = false;
                    textInputLeft1.setText(mpList.get(0));
                    text_g_1.setVisibility(View.VISIBLE);
                    text_g_2.setVisibility(View.GONE);
                    textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>(AuthenticationTwo.this, android.R.layout.simple_spinner_item, mpList));
                }
                break;
            case R.id.text_swich_radio2:
                if (emailList != null && emailList.size() > 0) {
                    isEmail = true;
                    textInputLeft1.setText(emailList.get(0));
                    text_g_2.setVisibility(View.VISIBLE);
                    text_g_1.setVisibility(View.GONE);
                    textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>(AuthenticationTwo.this, android.R.layout.simple_spinner_item, emailList));
                }
                break;
        }
    }

    /**
     * spinner子节点监听
     *
     * @param parent   parent
     * @param view     view
     * @param position 位置
     * @param id       id
     */
    @Override
    @OnItemSelected(R.id.text_intput_select_spinner)
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Copying the chosen entry into the contact field also runs onAfterTextChanged, which may
        // format it and enables the buttons.
        String textValue = textIntputSelectSpinner.getItemAtPosition(position).toString();
        textInputLeft1.setText(textValue);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
