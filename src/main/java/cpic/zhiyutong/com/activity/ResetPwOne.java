/*
 * Runs the first step of password recovery. The user enters a mobile number, which is displayed
 * grouped as 3-4-4 digits. Next strips the spaces, encodes the number with DesUtils.encode and
 * sends it as request type 64. If the response says isSuc "0", the server message is shown.
 * Otherwise the returned item must list at least one mobile or email entry before ResetPwTwo
 * starts for result with the item JSON and the mobile. Any result for request code 512 closes this
 * screen as well.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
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
import cpic.zhiyutong.com.base.LoginFamilyAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.ResetPwOneItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.VerifyUtil;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.Map;

/**
 * 输入手机号
 */
public class ResetPwOne extends LoginFamilyAc {

    /**
     * Overrides LoginFamilyAc with no action. The verification-code rows are hidden in initView,
     * and nothing in this class calls it.
     */
    @Override
    public void doSendVcode() {

    }


    @BindView(R.id.text_intput_right_vcode)
    TextView textIntputRightVcode;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.text_input_left_vcode)
    EditText textInputLeftVcode;
    @BindView(R.id.text_input_left_1)
    EditText textInputLeft1;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.part_form_input_vcode)
    RelativeLayout partFormInputVcode;
    @BindView(R.id.part_form_input_vcode_img)
    RelativeLayout partFormInputVcodeImg;

    /**
     * The space-free number from resetPw, later forwarded to ResetPwTwo.
     */
    private String mobile;

    /**
     * The account data from the last successful lookup, sent on as JSON.
     */
    private ResetPwOneItem.Item item;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.ac_reset_pw_one);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setHeaderStatus(null, "快速找回密码", null);
        // Both verification-code rows of the shared layout are hidden, leaving only the mobile
        // field.
        partFormInputVcode.setVisibility(View.GONE);
        partFormInputVcodeImg.setVisibility(View.GONE);


        btnNext.setText("下一步");
        textType.setText("");

    }


    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED,
            value = R.id.text_input_left_1)
    void onAfterTextChanged(Editable editable) {
        // Any non-empty text enables Next, even before the number has 11 digits.
        if (editable != null && editable.length() > 0) {
            btnNext.setEnabled(true);
            textIntputRightVcode.setEnabled(true);
            String mobile = editable.toString().trim();
            // Only an ungrouped number trims to length 11; the grouped form is 13 characters. When
            // setText fires this watcher again, the check fails and no loop occurs. For example,
            // "10012345678" becomes "100 1234 5678".
            if (mobile.length() == 11) {
                if (VerifyUtil.checkTextValueRight(textInputLeft1, "^1\\d{10}$")) {
                    StringBuffer stringBuffer = new StringBuffer(mobile.substring(0, 3)).append(" ").append(mobile.substring(3, 7)).append(" ").append(mobile.substring(7, 11));
                    textInputLeft1.setText(stringBuffer.toString());
                    // setText resets the caret, so it is moved back to the end for continued
                    // typing.
                    textInputLeft1.setSelection(textInputLeft1.getText().toString().length());
                }
            }
        } else {
            btnNext.setEnabled(false);
            textIntputRightVcode.setEnabled(false);
        }

    }

    @Override
    @OnClick({R.id.text_header_back, R.id.btn_next})
    public void onClick(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.text_header_back:
                finish();
                break;
            case R.id.btn_next:
                resetPw();
                break;
        }
    }

    private void resetPw() {
        // Spaces added by the grouping are removed, so "100 1234 5678" is sent as "10012345678".
        mobile = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString().replace(" ", "");

        // Only emptiness is checked here; the format is not.
        if (mobile == null || mobile.length() < 1) {
            showMsg("请输入正确手机号");
            return;
        }

        Map head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_WT_006");
        Map params = ParentPresenter.getBusiMap(null);
        params.put("userName", DesUtils.encode(mobile));
        // Request type 64 is matched in onNetResponse to re-enable Next.
        presenter.doAction("https://api.example/eservice_zyt/ServiceItfaServlet", head, params, 64);
        btnNext.setEnabled(false);

    }

    @Override
    public void onNetResponse(String s, int e, int requestType) {
        super.onNetResponse(s, e, requestType);
        // Re-enabled before checkResponse, so a failed call does not leave Next disabled.
        if (requestType == 64)
            btnNext.setEnabled(true);
        if (!checkResponse(s, e))
            return;

        ResetPwOneItem re = gson.fromJson(s, ResetPwOneItem.class);

        // Only the exact value "0" is treated as failure. A null or any other value falls through
        // to the item check.
        if (re.getError().getIsSuc() != null && "0".equals(re.getError().getIsSuc())) {
            if (re.getError().getMsg() != null) {
                // The server message is shown in a dialog. Without a message, a short toast-style
                // message is shown instead.
                DalogUtil.getInstance().createFailedDalog(this, re.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            } else
                showMsg("无此用户");

        } else {
            item = re.getItem();
            if (checkUser(item)) {
                Intent it = new Intent(this, ResetPwTwo.class);
                it.putExtra("item", gson.toJson(item));
                it.putExtra("mobile", mobile);
                // The request code 512 is what onActivityResult matches to close this screen.
                startActivityForResult(it, 512);
            } else {
                showMsg("无此用户");
            }

        }

    }

    /**
     * Returns false for a null item. Returns true when the mobile list is non-empty; failing that,
     * when the email list is non-empty.
     */
    private boolean checkUser(ResetPwOneItem.Item item) {
        if (item == null) {
            return false;
        }

        if (item.getMpList() != null && item.getMpList().size() > 0) {
            return true;
        } else if (item.getEmailList() != null && item.getEmailList().size() > 0) {
            return true;
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is checked, so any result code finishes this screen, including a
        // cancelled ResetPwTwo.
        if (requestCode == 512) {
            finish();
        }
    }
}
