/*
 * Runs the third password-reset screen. It takes an initial password, a new password and its
 * confirmation, checks them on the device, and sends the pair encoded with DesUtils.encode through
 * the presenter under action 67. onCreate reads userName and userId from the launching Intent
 * before initView, because initView needs userName for the prompt. onNetResponse re-enables the
 * button and, on success, starts ResetPwSuccess with request code 512. onActivityResult then
 * passes 512 back to this screen's caller and finishes.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.DesUtils;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.ResetPwTwoItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.CustomFormatUtil;
import cpic.zhiyutong.com.utils.VerifyUtil;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.Map;

public class ResetPwThree extends NetParentAc {
    @BindView(R.id.text_input_left_1)
    EditText textInputLeft1;
    @BindView(R.id.text_input_left_2)
    EditText textInputLeft2;
    @BindView(R.id.part_form_input_2)
    RelativeLayout partFormInput2;
    @BindView(R.id.text_input_left_3)
    EditText textInputLeft3;
    @BindView(R.id.part_form_input_3)
    RelativeLayout partFormInput3;
    @BindView(R.id.part_form_input_vcode)
    RelativeLayout partFormInputVcode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.part_form_input_vcode_img)
    RelativeLayout partFormInputVcodeImg;
    @BindView(R.id.text_swich_text)
    TextView textSwichText;
    /**
     * Login name from the Intent extra "userName"; it appears in the prompt only after masking by
     * CustomFormatUtil.getMobilePwdFormat.
     */
    private String userName;
    /**
     * Value from the Intent extra "userId"; doNext sends it as the userId header entry.
     */
    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_reset_pw_three);
        // Binding must come before initView, which uses the bound views, and before any text
        // watcher or click can fire.
        ButterKnife.bind(this);
        userName = getIntent().getStringExtra("userName");
        userId = getIntent().getStringExtra("userId");
        // ADJUST_PAN pans the window so the focused password field stays visible above the soft
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
    }

    /**
     * Adapts a shared form layout: it shows the second and third input rows, hides both
     * verification-code rows and masks all three fields as password text.
     */
    private void initView() {
        setHeaderStatus(null, "\u5bc6\u7801\u91cd\u7f6e", null);
        textInputLeft1.setHint("\u521d\u59cb\u5bc6\u7801");
        textInputLeft2.setHint("\u65b0\u5bc6\u7801");
        textInputLeft3.setHint("\u786e\u8ba4\u65b0\u5bc6\u7801");
        textInputLeft1.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
        textInputLeft2.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
        textInputLeft3.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);

        partFormInputVcodeImg.setVisibility(View.GONE);
        partFormInput2.setVisibility(View.VISIBLE);
        partFormInput3.setVisibility(View.VISIBLE);
        partFormInputVcode.setVisibility(View.GONE);

        btnNext.setText("\u4e0b\u4e00\u6b65");
        textSwichText.setText("\u521d\u59cb\u5bc6\u7801\u5df2\u53d1\u9001\u5230\u60a8\u7684\u624b\u673a(" + CustomFormatUtil.getMobilePwdFormat(userName) + ")\uff0c\u8bf7\u60a8\u4fee\u6539\u5bc6\u7801");
    }

    @OnTextChanged(value = R.id.text_input_left_1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChanged(Editable editable) {
        // Any non-empty text enables the button; clearing the field disables it again.
        if (editable != null && editable.length() > 0) {
            btnNext.setEnabled(true);
            String str = editable.toString().trim();
            // An 11-character value matching ^1\d{10}$ is regrouped 3-4-4, so 13812345678 becomes
            // "138 1234 5678". setText re-enters this watcher, but the new text has 13 characters,
            // so the branch is not taken a second time. doNext strips the spaces back out.
            if (str.length() == 11) {
                //校验手机号
                if (!VerifyUtil.checkTextValueRight(textInputLeft1, "^1\\d{10}$"))
                    return;
                StringBuffer stringBuffer = new StringBuffer(str.substring(0, 3)).append(" ");
                stringBuffer.append(str.substring(3, 7)).append(" ");
                stringBuffer.append(str.substring(7, 11));
                textInputLeft1.setText(stringBuffer.toString());
                //设置光标位置
                textInputLeft1.setSelection(textInputLeft1.getText().toString().length());
            }
        } else {
            btnNext.setEnabled(false);
        }
    }

    @Override
    @OnClick({R.id.text_header_back, R.id.btn_next})
    public void onClick(View v) {
        // 防重复点击
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_next:
                doNext();
                break;
            case R.id.text_header_back:
                finish();
                break;
        }
    }

    public void doNext() {
        // Spaces are removed from all three fields, so the grouped form written by
        // onAfterTextChanged is sent without them; "ab 12" becomes "ab12".
        String initPw = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString().replace(" ", "");
        String newPw = textInputLeft2.getText() == null ? null : textInputLeft2.getText().toString().replace(" ", "");
        String confirmPw = textInputLeft3.getText() == null ? null : textInputLeft3.getText().toString().replace(" ", "");

        if (initPw == null) {
            showMsg("\u8bf7\u8f93\u5165\u521d\u59cb\u5bc6\u7801");
            return;
        }
        //校验新密码
        if (confirmPw == null || confirmPw.length() < 7 || confirmPw.length() > 16) {
            showMsg("\u6e29\u99a8\u63d0\u793a\uff1a\u5bc6\u7801\u957f\u5ea68-16\u4f4d\uff0c\u4e14\u81f3\u5c11\u5305\u542b\u6570\u5b57\u3001\u5b57\u6bcd\u53ca\u7279\u6b8a\u5b57\u7b26\u4e2d\u7684\u4e24\u79cd\uff0c\u5b57\u6bcd\u533a\u5206\u5927\u5c0f\u5199\u3002");
            return;
        } else if (!VerifyUtil.checkValueMatch(confirmPw, "^(?![\\d]+$)(?![a-zA-Z]+$)(?![!#$%^&*]+$)[\\da-zA-Z!#$%^&*]{8,16}$", true)) {
            showMsg("\u6e29\u99a8\u63d0\u793a\uff1a\u5bc6\u7801\u957f\u5ea68-16\u4f4d\uff0c\u4e14\u81f3\u5c11\u5305\u542b\u6570\u5b57\u3001\u5b57\u6bcd\u53ca\u7279\u6b8a\u5b57\u7b26\u4e2d\u7684\u4e24\u79cd\uff0c\u5b57\u6bcd\u533a\u5206\u5927\u5c0f\u5199\u3002");
            return;
        } else if (!confirmPw.equals(newPw)) {
            showMsg("\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4\uff0c\u8bf7\u786e\u8ba4\u3002");
            return;
        }
        // The header map gets this screen's userId in place of any value it already held, then the
        // subject code.
        Map userMap = ParentPresenter.getHeadMap(null);
        if (userMap.containsKey("userId")) {
            userMap.remove("userId");
            userMap.put("userId", userId);
        } else {
            userMap.put("userId", userId);
        }

        userMap.put("subject", "ZYT_WT_008");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("orgPwd", DesUtils.encode(initPw));
        busiMap.put("pwd", DesUtils.encode(newPw));
        //发起修改密码协议
        presenter.doAction("https://service.insurer.example/eservice/ServiceItfaServlet", userMap, busiMap, 67);
        btnNext.setEnabled(false);
    }

    @Override
    public void onNetResponse(String json, int status, int action) {
        super.onNetResponse(json, status, action);
        // The button is re-enabled for any action-67 reply before checkResponse runs, so a failed
        // request still allows another try.
        if (action == 67) {
            btnNext.setEnabled(true);
        }
        if (!checkResponse(json, status))
            return;
        ResetPwTwoItem entity = gson.fromJson(json, ResetPwTwoItem.class);
        // Success means isSuc equals "1". Any other value with a message shows a failure dialog,
        // and one with no message leaves the screen unchanged.
        if (entity.getError().getIsSuc().equals("1")) {
            Intent intent = new Intent(ResetPwThree.this, ResetPwSuccess.class);
            // Request code 512 is the value onActivityResult matches.
            startActivityForResult(intent, 512);
        } else if (entity.getError().getMsg() != null) {
            DalogUtil.getInstance().createFailedDalog(ResetPwThree.this,entity.getError().getMsg());
            DalogUtil.getInstance().showDalog();
            return;
        }
    }

    @Override
    public void afterClose() {
        super.afterClose();
        // After the base class's own handling, opens LoginAc.
        startActivity(new Intent(ResetPwThree.this, LoginAc.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 512:
                // Any result from ResetPwSuccess is forwarded to this screen's caller as result
                // code 512, and then this screen closes.
                setResult(512, new Intent());
                finish();
                break;
            default:
                break;
        }
    }
}
