/*
 * Runs an identity check before a contact-details change. It fills a spinner with the user's
 * mobile numbers or email addresses, taken from the JSON "item" extra. Once an image code is
 * entered, it sends a code to the chosen contact. It then submits that code with the contact
 * values from the intent and the policy list fetched at start. initView sends the request whose
 * type-71 reply fills esIdList, which doNext later sends with the type-53 submit. The radio
 * buttons switch the shared code flag between mobile (1) and email (2), while flagTime and
 * timeDown block resends during the countdown and onNetResponse dispatches every reply by its type
 * number.
 */
package cpic.zhiyutong.com.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.LoginFamilyAc;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.ChangInfoItem;
import cpic.zhiyutong.com.entity.ResetPwOneItem;
import cpic.zhiyutong.com.entity.ResetPwTwoItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.utils.VerifyUtil;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shihao.library.XRadioGroup;

/**
 * 联系方式变更
 */

public class LinkTextChangeAc3 extends LoginFamilyAc implements XRadioGroup.OnCheckedChangeListener {


    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_header_right_text_1)
    TextView textHeaderRightText1;
    @BindView(R.id.text_header_right_text_2)
    TextView textHeaderRightText2;
    @BindView(R.id.text_header_right_img)
    TextView textHeaderRightImg;
    @BindView(R.id.text_swich_radio1)
    RadioButton textSwichRadio1;
    @BindView(R.id.text_swich_radio2)
    RadioButton textSwichRadio2;
    @BindView(R.id.text_swich_radiogroup)
    XRadioGroup textSwichRadiogroup;
    @BindView(R.id.et_input_left_vcode)
    EditText et_3;
    @BindView(R.id.tv_intput_right_vcode)
    TextView tv_vCode;
    @BindView(R.id.et_input_left_vcode_img)
    EditText et_2;
    @BindView(R.id.tv_intput_right_vcode_img)
    TextView tv_imgCode;
    @BindView(R.id.tv_label_x_1)
    TextView tv_1;
    @BindView(R.id.tv_label_x_2)
    TextView tv_2;
    @BindView(R.id.tv_label_x_3)
    TextView tv_3;
    @BindView(R.id.tv_input_left_1)
    TextView et_1;
    @BindView(R.id.text_intput_select_spinner)
    Spinner textIntputSelectSpinner;
    @BindView(R.id.btn_Next)
    Button btnNext;
    @BindView(R.id.text_g_1)
    TextView textG1;
    @BindView(R.id.text_g_2)
    TextView textG2;
    /**
     * Scratch reference used while building esIdList in onNetResponse; each loop step makes a new
     * bean, so afterwards it points at the last one added.
     */
    ChangInfoItem.ItemBean itemBean;

    /**
     * Label_et1 to Label_et3 hold the last values read from et_1, et_2 and et_3 by doSendVcode or
     * doNext; doSendVcode strips spaces, doNext strips them only from the value sent as sendText.
     */
    private String Label_et1;
    private String Label_et2;
    private String Label_et3;
    private boolean isEmail = false;
    /**
     * Contact lists parsed from the item extra in initView; onCheckedChanged reloads the spinner
     * from them and reads their first entry only when they are not empty.
     */
    private List<String> emailList;
    private List<String> mpList;
    private String vcode;
    private String telephone;
    /**
     * First entry of each list, shown in et_1; initView treats a channel as unavailable when this
     * entry is null or shorter than 5 characters.
     */
    private String item_email;
    private String item_mobile;
    private String mobile;
    @BindView(R.id.layout_radio_1)
    FrameLayout layoutRadio1;
    @BindView(R.id.layout_radio_2)
    FrameLayout layoutRadio2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before any bound view is touched below or
        // in initView.
        setContentView(R.layout.ac_linktext_change_rz);
        ButterKnife.bind(this);

        // Read before initView, which parses this JSON string into ResetPwOneItem; without a
        // usable item, initView shows the not-found message and closes the screen.
        str_item = getIntent().getStringExtra("item");

        mp = getIntent().getStringExtra("mp");
        email = getIntent().getStringExtra("email");
        address = getIntent().getStringExtra("address");
        zipCode = getIntent().getStringExtra("zipCode");
        telephone = getIntent().getStringExtra("telephone");
        // The five contact values from the intent go into one map, added once to persionalList,
        // which doNext sends unchanged in the submit request.
        map1.put("mp", mp);
        map1.put("email", email);
        map1.put("telephone", telephone);
        map1.put("address", address);
        map1.put("zipCode", zipCode);
        persionalList.add(map1);

        textHeaderTitle.setText("个人安全验证");
        initView();
    }

    String str_item;
    private int code = 1;//邮箱或手机发送验证码标志

    private void initView() {
        // Request with subject KHT047 answered as type 71, whose reply fills esIdList for the
        // later submit; it is sent before the item check, so it goes out even if the screen then
        // closes.
        Map mapHed = ParentPresenter.getHeadMap(null);
        mapHed.put("subject", "KHT047");
        Map mapBo = ParentPresenter.getBusiMap(null);

        presenter.doAction("https://api.example/eservice_zyt/ServiceItfaServlet", mapHed, mapBo, 71);
        // Same call that onClick makes when tv_imgCode is tapped.
        swichImgCode(tv_imgCode);
        tv_1.setText("手机号码");
        tv_2.setText("图形验证码");
        tv_3.setText("验证码");

        et_1.setHint("请选择手机号码");
        et_2.setHint("请输入右侧图形验证码");
        et_3.setHint("请输入手机验证码");

        tv_imgCode.setVisibility(View.VISIBLE);
        textSwichRadiogroup.setOnCheckedChangeListener(this);

        // Gson returns null for a null or empty JSON string, which the null check on the next line
        // covers together with a missing item.
        ResetPwOneItem resetPwOneItem = gson.fromJson(str_item, ResetPwOneItem.class);
        ResetPwOneItem.Item item = resetPwOneItem == null ? null : resetPwOneItem.getItem();
        if (item == null) {
            showMsg("当前账号不存在");
            finish();
            return;
        }

        emailList = item.getEmailList();
        mpList = item.getMpList();

        // k counts the contact channels (email, mobile) that are unavailable
        int k = 0;
        // An email list that is missing or empty, or whose first entry is null or shorter than 5
        // characters, disables and hides the email option, checks the mobile radio and loads
        // mpList into the spinner.
        if (item.getEmailList() == null || item.getEmailList().size() < 1) {
            textSwichRadio2.setEnabled(false);
            textSwichRadiogroup.check(R.id.text_swich_radio1);
            layoutRadio2.setVisibility(View.GONE);
            k = 1;
            textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout
                    .simple_spinner_dropdown_item, mpList));
        }else{
            item_email = item.getEmailList().get(0);
            if (item_email==null||item_email.length()<5) {
                textSwichRadio2.setEnabled(false);
                textSwichRadiogroup.check(R.id.text_swich_radio1);
                k = 1;
                textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout
                        .simple_spinner_dropdown_item, mpList));
                layoutRadio2.setVisibility(View.GONE);
            }else {
                // When both channels are valid, this email is shown first, but the mobile block
                // below runs afterwards and replaces et_1's text and the spinner adapter, so the
                // screen opens on the mobile values.
                et_1.setText(item_email);
                textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>(this, android.R
                        .layout.simple_spinner_dropdown_item, item.getEmailList()));

            }
        }

        // Same test for the mobile channel; k is incremented rather than set so that a second
        // failure counts. Example: an empty emailList gives k = 1, and a first mobile entry of
        // length 3 raises it to 2.
        if (item.getMpList() == null || item.getMpList().size() < 1) {
            textSwichRadio1.setEnabled(false);
            layoutRadio1.setVisibility(View.GONE);
            textSwichRadiogroup.check(R.id.text_swich_radio2);
            k++;
            textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout
                    .simple_spinner_dropdown_item, emailList));
        }else {
            item_mobile = item.getMpList().get(0);
            if (item_mobile==null||item_mobile.length()<5){
                textSwichRadio1.setEnabled(false);
                layoutRadio1.setVisibility(View.GONE);
                textSwichRadiogroup.check(R.id.text_swich_radio2);
                k++;
                textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>(this, android
                        .R.layout.simple_spinner_dropdown_item, emailList));
            }else {
                et_1.setText(item_mobile);
                textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>(this, android.R
                        .layout.simple_spinner_dropdown_item, item.getMpList()));
            }
        }
        // k reaches 2 only when both channels failed; finish closes the screen, and nothing in the
        // method runs after it.
        if (k >= 2) {
            showMsg("当前账号不存在");
            finish();
        }
    }

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        // Each case resets labels, hints and which of textG1 and textG2 is visible, then refills
        // et_1 and the spinner from that channel's list; code becomes 1 for mobile or 2 for email,
        // the value doSendVcode sends as sendWay.
        switch (checkedId) {
            case R.id.text_swich_radio1:
                isEmail = false;
                code = 1;

                tv_1.setText("手机号码");
                tv_2.setText("图形验证码");
                tv_3.setText("验证码");

                et_1.setHint("请输入您的新手机号码");
                et_2.setHint("请输入右侧图形验证码");
                et_3.setHint("请输入手机验证码");

                tv_imgCode.setVisibility(View.VISIBLE);

                textG1.setVisibility(View.VISIBLE);
                textG2.setVisibility(View.INVISIBLE);

                // The first entry is read with get(0) on switching, once the list is known to
                // be non-empty.
                if (mpList == null || mpList.isEmpty()) break;
                item_mobile=mpList.get(0);
                et_1.setText(item_mobile);
                textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>(this, android.R
                        .layout.simple_spinner_dropdown_item, mpList));

                break;
            case R.id.text_swich_radio2:
                isEmail = true;
                code = 2;

                tv_1.setText("邮箱");
                tv_2.setText("图形验证码");
                tv_3.setText("验证码");

                et_1.setHint("请输入您的新邮箱");
                et_2.setHint("请输入右侧图形验证码");
                et_3.setHint("请输入验证码");

                tv_imgCode.setVisibility(View.VISIBLE);

                textG1.setVisibility(View.INVISIBLE);
                textG2.setVisibility(View.VISIBLE);

                if (emailList == null || emailList.isEmpty()) break;
                item_email= emailList.get(0);
                et_1.setText(item_email);
                textIntputSelectSpinner.setAdapter(new ArrayAdapter<String>(this, android.R
                        .layout.simple_spinner_dropdown_item, emailList));

                break;
        }
    }

    /**
     * Copies the picked entry's text into et_1, so after a selection et_1 holds the spinner's
     * current choice.
     */
    @OnItemSelected(R.id.text_intput_select_spinner)
    void onSpinnerItemSelected(int position) {
        Object selected = textIntputSelectSpinner.getItemAtPosition(position);
        if (selected != null) et_1.setText(selected.toString());
    }

    /**
     * Enables the send-code view only while the watched field has text; an empty field disables it
     * and skips the formatting below.
     */
    @OnTextChanged(value = {2131297698},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChanged(Editable s) {
        if (s != null && s.length() > 0) {
            tv_vCode.setEnabled(true);
        } else {
            tv_vCode.setEnabled(false);
            return;
        }

        // format an 11-digit mobile number as "xxx xxxx xxxx"
        String num = s.toString().trim();
        // Runs only when the trimmed text is exactly 11 characters and VerifyUtil accepts et_1
        // against a 1 followed by ten digits; the value is split 3-4-4, so 10000000000 becomes 100
        // 0000 0000. doSendVcode and doNext strip the spaces again before sending.
        if (num.length() == 11 && VerifyUtil.checkTextValueRight(et_1, "^1\\d{10}$")) {
            StringBuffer sb = new StringBuffer(num.substring(0, 3)).append(" ").append(num.substring(3, 7))
                    .append(" ").append(num.substring(7, 11));
            et_1.setText(sb.toString());
        }
    }


    @Override
    @OnClick({R.id.text_header_back, R.id.tv_intput_right_vcode, R.id.tv_intput_right_vcode_img,
            R.id.btn_Next})
    public void onClick(View v) {
        // The fast-click guard returns before super.onClick, so a rapid second tap reaches neither
        // the parent handler nor this switch; text_header_back has no case here, so only
        // super.onClick acts on it.
        if (ButtonUtils.isFastClick()) {
            return;
        }

        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_intput_right_vcode:
                doSendVcode();

                break;
            case R.id.tv_intput_right_vcode_img:
                swichImgCode(tv_imgCode);
                break;

            case R.id.btn_Next:
                doNext();
                break;
        }
    }

    @Override
    public void doSendVcode() {
        // Removing spaces turns a 3-4-4 formatted mobile number back into plain digits before it
        // is sent as sendText.
        Label_et1 = et_1.getText() == null ? null : et_1.getText().toString().replace(" ", "");
        Label_et2 = et_2.getText() == null ? null : et_2.getText().toString().replace(" ", "");
        // The image code is checked before the countdown starts, so a wrong image code neither
        // locks the button nor sends a request.
        if (!checkImgCode(Label_et2)) {
            showMsg("请输入正确图片验证码");
            return;
        }

        // In this class only timeDown sets flagTime true again, so taps during the countdown stop
        // here; the 120000 ms countdown starts before the request goes out.
        if (!flagTime) return;
        TimeUtil.timeDown(120000, this);
        flagTime = false;
        // sendWay is "1" for mobile or "2" for email, taken from code; serviceType is fixed at
        // "5", and the reply arrives as type 7.
        serachCode(code + "", Label_et1, "5");
    }

    /**
     * Builds the ZYT_WT_002 send-code request; the header and business maps come fresh from
     * ParentPresenter on each call.
     */
    private void serachCode(String sendWay, String sendText, String serviceType) {
        Map mapHed = ParentPresenter.getHeadMap(null);
        mapHed.put("subject", "ZYT_WT_002");
        Map mapBo = ParentPresenter.getBusiMap(null);
        mapBo.put("sendWay", sendWay);
        mapBo.put("sendText", sendText);
        mapBo.put("serviceType", serviceType);

        presenter.doAction("https://api.example/eservice_zyt/ServiceItfaServlet", mapHed, mapBo, 7);
    }

    private String mp;
    private String email;
    private String address;
    private String zipCode;


    Map<String, String> map1 = new HashMap<>();
    private List<Map<String, String>> persionalList = new ArrayList<>();

    /**
     * Filled from each type-71 reply and never cleared, so a repeated reply appends the same
     * entries again.
     */
    private List<ChangInfoItem.ItemBean> esIdList = new ArrayList<>();


    /**
     * Reads the three fields, using "" for null text, and stops with a message at the first empty
     * one; code changes only the message wording, not the checks. Only et_1, with spaces removed,
     * and et_3 go into the KHT035 request, sent as type 53.
     */
    public void doNext() {
        Label_et1 = et_1.getText() == null ? "" : et_1.getText().toString();
        Label_et2 = et_2.getText() == null ? "" : et_2.getText().toString();
        Label_et3 = et_3.getText() == null ? "" : et_3.getText().toString();

        if (code == 1) {
            if (Label_et1 == null || Label_et1.length() < 1) {
                showMsg("请选择手机号码");
                return;
            }
            if (Label_et2 == null || Label_et2.length() < 1) {
                showMsg("请输入图形验证码");
                return;
            }
            if (Label_et3 == null || Label_et3.length() < 1) {
                showMsg("请输入手机验证码");
                return;
            }
        } else if (code == 2) {
            if (Label_et1 == null || Label_et1.length() < 1) {
                showMsg("请选择邮箱");
                return;
            }
            if (Label_et2 == null || Label_et2.length() < 1) {
                showMsg("请输入图形验证码");
                return;
            }
            if (Label_et3 == null || Label_et3.length() < 1) {
                showMsg("请输入验证码");
                return;
            }
        }

        Map mapHed = ParentPresenter.getHeadMap(null);
        mapHed.put("subject", "KHT035");
        Map mapBo = ParentPresenter.getBusiMap(null);
        mapBo.put("persionalList", persionalList);
        mapBo.put("esIdList", esIdList);
        mapBo.put("sendText", Label_et1.replace(" ", ""));
        mapBo.put("msgCode", Label_et3);
        presenter.doAction("https://api.example/eservice_zyt/ServiceItfaServlet", mapHed, mapBo, 53);
    }

    @Override
    public void timeDown(int time) {
        // A failed lookup returns without changing flagTime, so the send view stays blocked.
        TextView getView = (TextView) findViewById(R.id.tv_intput_right_vcode);
        if (getView == null) {
            return;
        }
        // A time of 0 or less ends the countdown and lets doSendVcode send again through flagTime;
        // otherwise the label shows (120000 - time) / 1000 seconds, so a time of 90000 shows 30秒.
        if (time <= 0) {
            flagTime = true;
            getView.setEnabled(true);
            getView.setText("重发验证码");
        } else {
            getView.setEnabled(false);
            getView.setText((120000 - time) / 1000 + "秒");
        }
    }


    @Override
    public void onNetResponse(String onResponse, int subject, int examtype) {
        super.onNetResponse(onResponse, subject, examtype);
        // The same check runs again below because failed responses, and successful ones other
        // than types 7, 53 and 71, continue into the ResetPwTwoItem parsing afterwards.
        if (!checkResponse(onResponse, subject)) return;

        // Generic reply envelope; only an isSuc value equal to "1" counts as success for the typed
        // handling below.
        AbsReEntity response1 = gson.fromJson(onResponse, AbsReEntity.class);
        if (response1.getError().getIsSuc().equals("1")) {
            if (examtype == 71) {
                // Each reply item's applyNo becomes es_id alongside its policyNo in the list that
                // doNext submits; the println only logs the first id.
                ChangInfoItem changInfoItem = gson.fromJson(onResponse, ChangInfoItem.class);
                for (int i = 0; i < changInfoItem.getItem().size(); i++) {
                    itemBean = new ChangInfoItem.ItemBean();
                    itemBean.setEs_id(changInfoItem.getItem().get(i).getApplyNo());
                    itemBean.setPolicyNo(changInfoItem.getItem().get(i).getPolicyNo());
                    esIdList.add(itemBean);
                }
                if (!esIdList.isEmpty()) {
                    System.out.println("测试--" + esIdList.get(0).getEs_id());
                }
            } else if (examtype == 53) {
                showSuccessDialog();

            } else if (examtype == 7) {
                showMsg("验证码已发送");
            }
            if (examtype == 7 || examtype == 53 || examtype == 71) return;
        }
        if (!checkResponse(onResponse, subject)) return;

        // This part is reached by every failure and by successes of other types. Only 65 and 66 act on success here, and
        // failures of any type show the server message from response1 when there is one.
        ResetPwTwoItem resetPwTwoItem = gson.fromJson(onResponse, ResetPwTwoItem.class);

        // A reply without an item shows the SMS-code message and ends here, before the failure
        // dialog below is reached.
        if (resetPwTwoItem == null || resetPwTwoItem.getItem() == null) {
            showMsg("请输入正确的短信验证码！");
            return;
        }

        if (resetPwTwoItem.getError().getIsSuc().equals("1")) {
            if (examtype == 65) {
                showMsg("验证码已发送到手机号" + mobile);
            }
            // Opens ResetPwThree with request code 0x200; onActivityResult closes this screen when
            // it returns.
            if (examtype == 66) {
                Intent intent = new Intent(this, ResetPwThree.class);
                intent.putExtra("userName", resetPwTwoItem.getItem().getUserName());
                intent.putExtra("userId", resetPwTwoItem.getItem().getUserId());
                startActivityForResult(intent, 0x200);
            }
        } else {
            // The failure dialog shows the server message from the generic envelope; without one,
            // only a short toast-style message is shown.
            if (response1.getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(this, response1.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            } else {
                showMsg("操作失败");
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any return from request 0x200, whatever its resultCode, passes 0x200 back to the caller
        // and closes this screen.
        if (requestCode == 0x200) {
            setResult(0x200, new Intent());
            finish();
        }
    }

    /**
     * Shown after a successful type-53 submit. The close image dismisses the dialog, sets
     * NetParentAc.typeFeagment to 2 and opens MainActivity with tabIndex 2, without finishing this
     * activity.
     */
    private void showSuccessDialog() {
        View dalogView = LayoutInflater.from(this).inflate(R.layout.ac_bankaccount_change_dialog, null);
        final AlertDialog errorDalog = new AlertDialog.Builder(this)
                .setView(dalogView)
                .create();
        errorDalog.show();
        errorDalog.getWindow().setBackgroundDrawableResource(R.color.trans);
        TextView typr_title = (TextView) dalogView.findViewById(R.id.errot_dalog_msg);
        typr_title.setText("您的变更申请资料已提交成功\n我们会尽快以消息的方式\n回复本次提交的处理结果");
        ImageView btn_baccout_close_dialog = (ImageView) dalogView.findViewById(R.id
                .btn_baccout_close_dialog);

        btn_baccout_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDalog.dismiss();
                NetParentAc.typeFeagment = 2;
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("tabIndex", 2);
                startActivity(intent);
            }
        });
    }


}
