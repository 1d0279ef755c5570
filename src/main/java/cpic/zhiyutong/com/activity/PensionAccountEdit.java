/*
 * Activity that changes the bank card linked to a pension account. On creation it binds views,
 * attaches a presenter, draws an image captcha and fills the tax-residency choices. It also takes
 * the bank code, bank name and phone from the launching intent. doSendVcode checks the form and
 * posts a signed SMS-code request through OkGo, starting a 120-second countdown when that request
 * succeeds. editPensionAccount checks the full form, including the SMS code and the transaction
 * password returned by FamilyEditAc, and submits through the presenter as request 145.
 * onNetResponse opens PensionAccountList on success or shows the server message on failure. Both
 * submit paths compare the captcha input against imgCode and write to the same shared String
 * fields.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.PensionAccountItem;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.ImageUtil;
import cpic.zhiyutong.com.utils.PensionAccountUtil;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.VCodeUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 换卡（修改参保账户银行卡）
 * <p>
 */
public class PensionAccountEdit extends NetParentAc implements AdapterView
        .OnItemSelectedListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.part_form_input_1)
    RelativeLayout partFormInput1;
    @BindView(R.id.part_form_input_2)
    RelativeLayout partFormInput2;
    @BindView(R.id.part_form_input_3)
    RelativeLayout partFormInput3;
    @BindView(R.id.part_form_input_7)
    RelativeLayout partFormInput7;
    @BindView(R.id.text_input_left_1)
    TextView textInputLeft1;
    @BindView(R.id.text_intput_right_1)
    TextView textIntputRight1;
    @BindView(R.id.text_input_left_2)
    TextView textInputLeft2;
    @BindView(R.id.text_intput_right_2)
    TextView textIntputRight2;
    /**
     * Label showing the chosen bank name, set from the intent in onCreate and from a
     * bank-selection result with code 789.
     */
    @BindView(R.id.text_input_left_22)
    TextView textInputLeft22;
    /**
     * Card number input; its value becomes bankAccount in both submit paths.
     */
    @BindView(R.id.text_right_3)
    EditText textIntputRight3;
    /**
     * Confirmation input that must equal the card number exactly before either request is sent.
     */
    @BindView(R.id.text_intput_right_4)
    EditText textIntputRight4;
    @BindView(R.id.text_intput_right_5)
    EditText textIntputRight5;
    /**
     * Image-captcha input, compared case-insensitively against imgCode.
     */
    @BindView(R.id.text_intput_right_6)
    EditText textIntputRight6;
    @BindView(R.id.text_intput_right_vcode_img)
    TextView textIntputRightVcodeImg;
    @BindView(R.id.text_input_left_7)
    TextView textInputLeft7;
    /**
     * Holds the transaction password text returned by FamilyEditAc with result code 34434.
     */
    @BindView(R.id.text_intput_right_7)
    EditText textIntputRight7;
    @BindView(R.id.text_input_left_3)
    TextView textInputLeft3;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.edit_phone_code)
    EditText edit_phone_code;
    @BindView(R.id.txt_get_phone_code)
    TextView txt_get_phone_code;
    /**
     * Shown and hidden by the tax-residency choice: visible only for the dual-residency option,
     * which also disables the next button.
     */
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    /**
     * Tax-residency code sent as taxdweller; stays "" until a dropdown choice is made, and
     * editPensionAccount refuses to submit while it is empty.
     */
    private String textType = "";
    /**
     * Countdown for the SMS button; replaced on each successful send and cancelled in onDestroy.
     */
    private PensionAccountCount pensionAccountCount;

    @Override
    @OnClick({2131296402, 2131297382, 2131297041, 2131297052, 2131297058, 2131297475, 2131297835})
    public void onClick(View v) {
        // A fast repeat click returns before super.onClick, so neither this class nor the parent
        // handles it.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);

        Intent intent;
        switch (v.getId()) {
            case R.id.part_form_input_1:
                // options1 indexes ctype. For example, options1 = 2 gives the dual-residency text,
                // so textType becomes "2", relativeLayout is shown and btnNext is disabled. Index
                // 0 is the blank entry, which trims to "" and is treated like the Chinese-resident
                // choice ("1").
                showDropDownListDialog(textIntputRight1, ctype, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View
                            v) {
                        String tx = ctype.get(options1);
                        textIntputRight1.setText(tx);
                        if ("中国税收居民".equals(tx)) {
                            textType = "1";
                            relativeLayout.setVisibility(View.GONE);
                            btnNext.setEnabled(true);
                        } else if ("既是中国税收居民又是其他国家（地区）税收居民".equals(tx)) {
                            textType = "2";
                            relativeLayout.setVisibility(View.VISIBLE);
                            btnNext.setEnabled(false);
                        } else if ("".equals(tx.trim())) {
                            textType = "1";
                            relativeLayout.setVisibility(View.GONE);
                            btnNext.setEnabled(true);
                        }
                    }
                });
                break;
            case R.id.part_form_input_7:
                // Opens FamilyEditAc with clickNo 11 and the current password text. The reply is
                // matched in onActivityResult by result code 34434, not by request code 51.
                intent = new Intent(PensionAccountEdit.this, FamilyEditAc.class);
                intent.putExtra("clickNo", 11);
                try {
                    intent.putExtra("clickValue", textIntputRight7.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 51);
                break;
            case R.id.text_intput_right_vcode_img:
                // 生成 图形验证码
                swichImgCode(textIntputRightVcodeImg);
                break;
            case R.id.btn_next:
                editPensionAccount();
                break;
            case R.id.txt_get_phone_code:
                // 获取手机验证码

                doSendVcode();
                break;
            default:
                break;
        }
    }

    /**
     * Drives the SMS button text while a code is pending: the button is unclickable during ticks
     * and restored on finish.
     */
    class PensionAccountCount extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔
         */
        public PensionAccountCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            txt_get_phone_code.setClickable(false);

            // Shows whole seconds left, e.g. 119500 ms / 1000 = 119, giving "119s".
            String str = (millisUntilFinished / 1000) + "s";
            txt_get_phone_code.setText(Html.fromHtml(str));
        }

        @Override
        public void onFinish() {
            txt_get_phone_code.setText("获取验证码");
            txt_get_phone_code.setClickable(true);
        }
    }

    // 生成 图形验证码
    protected String imgCode;

    protected Drawable drawable;

    /**
     * Draws a new captcha bitmap and stores its text in imgCode, which both submit methods compare
     * against. When view is null, the captcha view is found by id.
     */
    protected void swichImgCode(View view) {
        drawable = null;
        drawable = ImageUtil.bitmapToDrawable(VCodeUtils.getInstance().createBitmap());
        // Read just after createBitmap, so imgCode comes from the same singleton state that drew
        // the image.
        imgCode = VCodeUtils.getInstance().getCode();
        if (view == null)
            view = this.findViewById(R.id.text_intput_right_vcode_img);
        view.setBackground(drawable);
    }

    /**
     * 选择框
     */
    List<String> ctype = new ArrayList<>();

    /**
     * Left empty; residency selection goes through the dropdown callback in onClick instead.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * Views must be bound before they are used below. The presenter must be set before
     * editPensionAccount calls doAction. swichImgCode here makes imgCode non-null before either
     * validation runs.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_pension_account_add);
        ButterKnife.bind(this);
        presenter = new ParentPresenter();
        presenter.setiView(this);
        textHeaderTitle.setText("换卡");
        swichImgCode(textIntputRightVcodeImg);
        initializeSelect();
        // Intent extras can be absent, leaving these null; doSendVcode then stops with the "select
        // bank" message.
        cartBankCode = getIntent().getStringExtra("bankCode");
        cartBankName = getIntent().getStringExtra("bankName");
        telephone = getIntent().getStringExtra("telephone");
        // The phone passed in pre-fills the editable phone field; both submit methods re-read the
        // field rather than using this extra.
        mp = telephone;
        textIntputRight5.setText(mp);
        textInputLeft22.setText(cartBankName);
        // Removes any left, top, right or bottom drawables from the bank-name text view.
        textIntputRight2.setCompoundDrawables(null, null, null, null);

    }

    @OnTextChanged(value = R.id.text_right_3, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChanged(Editable s) {
    }

    /**
     * 初始化 选择器数据参数
     */
    public void initializeSelect() {
        String ssss[] = new String[]{"                                                          ",
                "中国税收居民", "既是中国税收居民又是其他国家（地区）税收居民"};
        // This blank entry must stay at index 0: the callback maps a trimmed-empty choice to
        // textType "1".
        ctype.add("                                                          ");

        ctype.add("中国税收居民");
        ctype.add("既是中国税收居民又是其他国家（地区）税收居民");

    }

    UserInfoItem.Item localUesrItem;
    protected String USER_INFO = "USER_INFO";

    private String operateType, taxdweller, userName, clientName, clientFullName, bankAccountName,
            certiType, capitalMode, certiCode, mp, bankCode, bankName, bankAccount,
            transPwd, fundClientId, fundClientInfoId;
    private String str_userItem;
    private String bank_no;

    /**
     * Validation is strict in order: residency, card, confirmation, match, phone, captcha, SMS
     * code, password. The first failure shows a message and returns without sending anything.
     */
    private void editPensionAccount() {
        // 修改卡号
        str_userItem = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(),
                USER_INFO + SharePreferenceUtil.getUserId(), null);

        localUesrItem = gson.fromJson(str_userItem, UserInfoItem.Item.class);
        operateType = "0";// 操作类型

        taxdweller = textType;// 税收居民身份   1-中国税收居民;2-其他税收居民

        userName = PensionAccountUtil.getUserName();// 客户名称
        clientName =  userName;
        clientFullName = userName;
        bankAccountName = userName;
        certiType = "0";// certificatesType  证件类型

        capitalMode =  "3";// capitalMode
        certiCode = PensionAccountUtil.getCertiCode();// certificatesID  证件号码

        fundClientId = PensionAccountUtil.getFundAccount();// fundAccount  基金账号
        fundClientInfoId = PensionAccountUtil.getFundClientInfoId();

        mp = textIntputRight5.getText() == null ? "" : textIntputRight5.getText().toString();//bankTelephone  银行预留手机号
        bankCode = cartBankCode;// 银行编码
        // bankName is reused as scratch: it takes this field's text, then the password text, and
        // finally the captcha input.
        bankName = textIntputRight2.getText() == null ? "" : textIntputRight2.getText().toString();

        bankAccount = textIntputRight3.getText() == null ? "" : textIntputRight3.getText().toString();//bankAccount  银行卡号

        String confirmCardNo = textIntputRight4.getText() == null ? "" : textIntputRight4.getText()
                .toString();

        //            transPwd  交易密码
        bankName = textIntputRight7.getText() == null ? "" : textIntputRight7.getText().toString();
        transPwd = bankName;
        bankName = textIntputRight6.getText() == null ? "" : textIntputRight6.getText().toString();// yanzhengma

        if (taxdweller == null || taxdweller.length() < 1) {
            showMsg("请选择税收居民身份");
            return;
        }

        if (bankAccount == null || bankAccount.length() < 1) {
            showMsg("请银行卡号");
            return;
        }
        if (confirmCardNo == null || confirmCardNo.length() < 1) {
            showMsg("请确认银行卡号");
            return;
        }
        if (!confirmCardNo.equals(bankAccount)) {
            showMsg("两次输入的银行卡号不一致");
            return;
        }

        if (mp == null || mp.length() < 1) {
            showMsg("请输入手机号");
            return;
        }
        // At this point bankName holds the captcha input from textIntputRight6. The match ignores
        // case, so "aB3x" passes against "AB3X".
        if (!imgCode.equalsIgnoreCase(bankName)) {
            showMsg("图形验证码不正确");
            return;
        }
        // Unlike the other fields, the SMS code is read straight from its view and only checked
        // for being non-empty.
        if (edit_phone_code.getText().toString().length() < 1) {
            showMsg("请输入短信验证码");
            return;
        }
        if (transPwd == null || transPwd.length() < 1) {
            showMsg("请输入交易密码");
            return;
        }

        final PensionAccountItem.ItemBean.PensionAccountListBean bean = new PensionAccountItem
                .ItemBean.PensionAccountListBean();
        bean.setOperateType(operateType);                //操作类型
        bean.setTaxdweller(taxdweller);               //中国居民是中国还是其他国家
        bean.setUserName(userName);                   //国税管理用的name
        bean.setClientName(clientName);                    //客户名称
        bean.setClientFullName(clientFullName);                //用户全名
        bean.setBankAccountName(bankAccountName);                   //用户开户名称
        bean.setCertiType(certiType);         // 证件类型= 0
        bean.setCapitalMode(capitalMode);
        bean.setCertiCode(certiCode);      //证件号  id code
        bean.setMp(mp);      //手机号
        bean.setBankCode(bankCode);      //银行code
        bean.setBankName(bankName);      //银行name
        bean.setBankAccount(bankAccount);      //银行账号
        bean.setTransPwd(transPwd);      //交易密码

        bean.setFundAccount(fundClientId);        //基金账号
        bean.setFundClientInfoId(fundClientInfoId);        //fundClientInfoId

        //税收居民身份   1-中国税收居民;2-其他税收居民
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("operateType", operateType);                //操作类型
        busiMap.put("taxdweller", taxdweller);               //中国居民是中国还是其他国家
        busiMap.put("userName", userName);                   //国税管理用的name
        busiMap.put("clientName", clientName);                    //客户名称
        busiMap.put("clientFullName", clientFullName);                //用户全名
        busiMap.put("bankAccountName", bankAccountName);                   //用户开户名称
        busiMap.put("certiType", certiType);         // 证件类型= 0
        busiMap.put("capitalMode",  capitalMode);
        busiMap.put("certiCode", certiCode);      //证件号  id code
        busiMap.put("mp", mp);      //手机号
        busiMap.put("bankCode", bankCode);      //银行code
        // Sends cartBankName, the bank from the intent or the latest 789 result, not the scratch
        // bankName.
        busiMap.put("bankName", cartBankName);      //银行name
        busiMap.put("bankAccount", bankAccount);      //银行账号
        busiMap.put("transPwd", transPwd);      //交易密码

        // The fund account is sent under the key fundClientId.
        busiMap.put("fundClientId", fundClientId);        //基金账号
        busiMap.put("fundClientInfoId", fundClientInfoId);        //fundClientInfoId
        busiMap.put("verificationCode", edit_phone_code.getText().toString());

        Map headMap = ParentPresenter.getHeadMap(null);
        // The subject picks the operation at the shared servlet; the SMS request uses ZYT_TB_043
        // instead.
        headMap.put("subject", "ZYT_TB_035");

        // Request id 145 is how onNetResponse recognises the card-change reply.
        presenter.doAction("https://service.pension.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 145);
        // Disabled until a response arrives to block duplicate submits; onNetResponse re-enables
        // it first thing.
        btnNext.setEnabled(false);

    }

    @Override
    public void onNetResponse(String res, int code, int request) {
        super.onNetResponse(res, code, request);
        // Re-enabled before any checks, so a rejected or failed response still leaves the button
        // usable.
        btnNext.setEnabled(true);
        if (!checkResponse(res, code)) {
            return;
        }
        AbsReEntity absReEntity = gson.fromJson(res, AbsReEntity.class);
        // isSuc "1" marks success; any other value takes the failure branch.
        if (absReEntity.getError().getIsSuc().equals("1")) {

            if (request == 145) {
                Intent intent = new Intent(PensionAccountEdit.this, PensionAccountList.class);
                // Request code 3 is used when opening the list after a successful card change.
                startActivityForResult(intent, 3);// 返回 还回到该页面
            }
        } else {
            // A server message is shown in a dismissable dialog; with no message a generic failure
            // toast is shown instead.
            if (absReEntity.getError().getMsg() != null) {

                DalogUtil.getInstance().createFailedDalog(this, "温馨提示", absReEntity
                        .getError().getMsg(), new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DalogUtil.getInstance().colseDalog();
                    }
                });
                DalogUtil.getInstance().showDalog();
            } else
                showMsg("操作失败");
        }
    }

    private String telephone = null;

    /**
     * Bank code and name from the intent, overwritten whenever a bank-selection result arrives.
     */
    private String cartBankCode = null, cartBankName = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches are chosen by resultCode alone, whichever request started the child screen.
        if (resultCode == 789) {// 选择银行卡回调
            cartBankCode = data.getStringExtra("valueCode");
            cartBankName = data.getStringExtra("value");
            textInputLeft22.setText(cartBankName);
        }

        if (resultCode == 34433) {
            String str = data.getStringExtra("resultValue1");
        }

        if (resultCode == 34434) {
            String str = data.getStringExtra("resultValue1");
            // 接收返回的信息
            if (str != null) {
                // Only a non-null returned value replaces the password field text.
                textIntputRight7.setText("" + str);
            }
        }

    }

    protected boolean flagTime = true;

    /**
     * Overwrites the same shared fields that editPensionAccount uses; that method re-reads them,
     * so the order of the two calls does not leak values. Unlike editPensionAccount, it also
     * requires a bank to be chosen.
     */
    private void doSendVcode() {

        mp = textIntputRight5.getText() == null ? "" : textIntputRight5.getText()
                .toString();//bankTelephone  银行预留手机号
        bankAccount = textIntputRight3.getText() == null ? "" : textIntputRight3.getText().toString
                ();//bankAccount  银行卡号
        bankName = cartBankName;
        bankCode = cartBankCode;
        userName = PensionAccountUtil.getUserName();// 客户名称
        certiCode = PensionAccountUtil.getCertiCode();// 证件号码
        String confirmCardNo = textIntputRight4.getText() == null ? "" : textIntputRight4.getText()
                .toString();//银行卡号
        String codeImg = textIntputRight6.getText() == null ? "" : textIntputRight6.getText()
                .toString();//验证码

        if (bankName == null || bankName.length() < 1) {
            showMsg("请选择银行");
            return;
        }
        if (bankAccount == null || bankAccount.length() < 1) {
            showMsg("请银行卡号");
            return;
        }
        if (confirmCardNo == null || confirmCardNo.length() < 1) {
            showMsg("请确认银行卡号");
            return;
        }
        if (!confirmCardNo.equals(bankAccount)) {
            showMsg("两次输入的银行卡号不一致");
            return;
        }
        if (mp == null || mp.length() < 1) {
            showMsg("请输入手机号");
            return;
        }
        if (!imgCode.equalsIgnoreCase(codeImg)) {
            showMsg("图形验证码不正确");
            return;
        }

        // busiMap and headMap2 are the same map object, so every put below also lands in the map
        // that gets signed.
        Map busiMap = null;
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_043");
        Map headMap2 = ParentPresenter.getBusiMap(null);
        busiMap = headMap2;
        busiMap.put("mp", mp);
        busiMap.put("channel", "open");
        busiMap.put("bankAccount", bankAccount);
        busiMap.put("bankName", bankName);
        busiMap.put("bankCode", bankCode);
        busiMap.put("userName", userName);
        busiMap.put("certiCode", certiCode);
        busiMap.put("fundClientInfoId", "");
        // 签名
        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(headMap2).toString() + "SIGN_SALT_PLACEHOLDER"));

        // reStr already contains the head sign, so the outer EGP-SIGN digest must be computed
        // after it, over the complete request JSON.
        String reStr = AbsPresenter.getRequestJson(headMap, headMap2);
        String sign = DigestUtils.md5Hex(reStr + "SIGN_SALT_PLACEHOLDER");
        // Posted directly through OkGo rather than the presenter, so onNetResponse is never called
        // for this request. The tag is this activity.
        OkGo.<String>post("https://service.pension.example/eservice_zyt/ServiceItfaServlet").headers("EGP-SIGN", sign)
                .upJson(reStr).tag(this)
                .execute(new StringCallback() {
                    // Only success is handled, and the body is not inspected. The old timer is
                    // cancelled so two timers never write the button: 1000 * 120 = 120000 ms with
                    // 1000 ms ticks.
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (pensionAccountCount != null) {
                            pensionAccountCount.cancel();
                        }
                        pensionAccountCount = new PensionAccountCount(1000 * 120, 1000);
                        pensionAccountCount.start();
                        Log.d("PensionAccountAdd", response.body());
                    }
                });
    }

    /**
     * Returns result code 790 to the caller and finishes after the parent's close handling.
     */
    @Override
    public void afterClose() {
        super.afterClose();

        Intent intent2 = new Intent();
        setResult(790, intent2);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching the button after the activity is destroyed.
        if (pensionAccountCount != null) {
            pensionAccountCount.cancel();
        }
        super.onDestroy();
    }
}
