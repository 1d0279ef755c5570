/*
 * Drives the repayment screen for one order, from loading the order to confirming a bank payment,
 * through the shared presenter and some direct OkGo posts. Startup requests chain one after
 * another: order details (request 208) lead to the product and payer lists (210), which lead to
 * the payer's saved cards (144). Each response fills fields that later requests read. The next
 * button then either pays at once through doPay (209) or first checks the bank signing status in
 * authentication. A payment the server marks as asynchronous is polled from a countdown popup
 * until it succeeds, fails or times out. Card choice, region, SMS-code visibility and agreement
 * ticks are all kept in activity fields shared by these paths.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.PayBankSelectAdapter;
import cpic.zhiyutong.com.allnew.utils.Arith;
import cpic.zhiyutong.com.allnew.utils.BankPhotosUtils;
import cpic.zhiyutong.com.allnew.view.CustomPopWindow;
import cpic.zhiyutong.com.base.LoginFamilyAc;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.BankItem;
import cpic.zhiyutong.com.entity.CardBean;
import cpic.zhiyutong.com.entity.CodeTypeBean;
import cpic.zhiyutong.com.entity.Pay29Entitiy;
import cpic.zhiyutong.com.entity.PaySuccessItem;
import cpic.zhiyutong.com.entity.RepayEntity;
import cpic.zhiyutong.com.utils.CustomFormatUtil;
import cpic.zhiyutong.com.utils.ServerFileUtil;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.StringUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.widget.ComDialog;
import cpic.zhiyutong.com.widget.CustomProgressDialog;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.DialogListUtil;
import cpic.zhiyutong.com.widget.PayReturnDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Payment screen that also receives presenter responses through CusmorCallsBack, and adapter
 * clicks and user-selection callbacks through the parent class.
 */
public class RePayAc extends LoginFamilyAc implements NetParentAc.CusmorCallsBack {

    int authenticationNum = 123;
    /**
     * Request code for the agreement PDF screens. onActivityResult reads the tick state back when
     * this code returns with result 2.
     */
    int agreementnumber=111;//协议
    @BindView(value = R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(value = R.id.text_intput_right_vcode)
    TextView textIntputRightVcode;
    @BindView(value = R.id.text_input_left_1)
    EditText textInputLeft1;
    @BindView(value = R.id.text_intput_right_1)
    TextView textIntputRight1;
    @BindView(value = R.id.part_form_input_1)
    RelativeLayout partFormInput1;
    @BindView(value = R.id.part_form_input_vcode)
    RelativeLayout partFormInputVcode;
    @BindView(value = R.id.btn_next)
    Button btnNext;
    @BindView(value = R.id.text_input_left_vcode)
    EditText textInputLeftVcode;
    @BindView(value = R.id.checkbox_message)
    CheckBox checkboxMessage;
    @BindView(value = R.id.text_pay_amount)
    TextView textPayAmount;
    @BindView(value = R.id.prodct_img)
    ImageView prodctImg;
    @BindView(value = R.id.prodct_labal_1)
    TextView prodctLabal1;
    @BindView(value = R.id.prodct_value_1)
    TextView prodctValue1;
    @BindView(value = R.id.prodct_labal_2)
    TextView prodctLabal2;
    @BindView(value = R.id.prodct_value_2)
    TextView prodctValue2;
    @BindView(value = R.id.prodct_labal_3)
    TextView prodctLabal3;
    @BindView(value = R.id.prodct_value_3)
    TextView prodctValue3;
    @BindView(value = R.id.txt_medical_names)
    TextView txtMedicalNames;
    @BindView(value = R.id.text_intput_right_city)
    TextView text_intput_right_city;
    @BindView(value = R.id.text_note_img)
    ImageView textNoteImg;
    @BindView(value = R.id.text_note_readme)
    TextView textNoteReadme;
    @BindView(value = R.id.text_note_layout)
    LinearLayout text_note_layout;
    @BindView(value = R.id.txt_money_provenance)
    TextView txtMoneyProvenance;
    @BindView(value = R.id.layout_medical)
    NestedScrollView layoutMedical;
    @BindView(value = R.id.edit_medical_card)
    EditText editMedicalCard;
    @BindView(value = R.id.text_intput_right_vcode_img)
    TextView textIntputRightVcodeImg;
    @BindView(value = R.id.text_input_left_vcode_img)
    EditText textInputLeftVcodeImg;
    @BindView(value = R.id.txt_money_pay)
    TextView txtMoneyPay;
    @BindView(value = R.id.part_form_input_vcode_img)
    RelativeLayout partFormInputVcodeImg;
    @BindView(value = R.id.layout_bottom_zx)
    LinearLayout layoutBottomZx;
    @BindView(value = R.id.text_zx_img)
    ImageView textZxImg;
    @BindView(value = R.id.text_zx_readme)
    TextView textZxReadme;
    @BindView(value = R.id.txt_medical_moneys)
    TextView txtMedicalMoneys;
    @BindView(value = R.id.part_user_name)
    RelativeLayout partUserName;
    @BindView(value = R.id.text_bank_img)
    TextView textBankImg;

    /**
     * Timer for the asynchronous-payment popup, created in showPopAsyncView. It is cancelled on
     * success, failure, retry and in onDestroy so no further polls are sent.
     */
    CountDownTimer countDownTimer;
    /**
     * Order being paid, taken from the launching intent. It is sent with requests 208 and 210 and
     * passed to the agreement PDF screen.
     */
    String orderCode;
    private String individualPayCost;
    /**
     * True when the order has an employer share (unitPay "1"). The success screens then receive
     * unitPayCost and individualPayCost.
     */
    private boolean paymark;
    private String unitPayCost;
    /**
     * Holds the raw 208 response after startup. The agreement flow later overwrites it with the
     * JSON it builds for the PDF screen.
     */
    private String payJson;
    private String medicalCard;
    private String medicalMoneys;
    /**
     * Set only by the interface-pay branch of bandData2View. When true, the medical-card number is
     * added to every pay request.
     */
    private boolean isMedical = false;//是否是医保产品
    private boolean cardLength = false;//医保卡号是否有效
    /**
     * True when the medical-card share is empty or exactly "0". The medical-card checks before
     * paying are then skipped. A value such as "0.00" does not count as zero here.
     */
    private boolean thirdPrem = false;//是否只有个人支出
    private String medicalMessage;
    private String template;
    private String productPic;
    private String imgCode;
    @BindView(value = R.id.text_right_img_1)
    TextView textRightImg1;
    @BindView(value = R.id.text_right_img_2)
    TextView textRightImg2;
    @BindView(value = R.id.text_right_img_3)
    TextView textRightImg3;
    @BindView(value = R.id.text_right_img_4)
    TextView textRightImg4;
    @BindView(value = R.id.layout_order)
    LinearLayout layout_order;//显示保单号的布局
    @BindView(value = R.id.layout_relation)
    RelativeLayout layoutRelation;
    /**
     * Set from the selected card's showsmscode flag, where "1" means true. It also decides whether
     * the next button goes through authentication or straight to doPay.
     */
    private boolean isShowsmscode=false;//为true时无需短信验证码，隐藏验证码输入框
    private boolean isSelecedBank=false;//是否已选择了银行卡
    private int userIndex = 0;
    /**
     * Cards of the current payer, with an extra "add card" entry always appended last. The bank
     * dialog shows this list and onItemClick relies on that last position.
     */
    private List<BankItem.ItemBean.CardListBean> localCardListBeanList = new ArrayList<>();
    private List<BankItem.ItemBean.CardListBean> userCardListBeanList = new ArrayList<>();
    /**
     * Banks from request 210 that can be added. They are passed as JSON to the add-card screen.
     */
    private List<Pay29Entitiy.ItemBean.BankListBean> notBankList = new ArrayList<>();
    /**
     * Payers from request 210. Their positions match the indexes that afterSelect receives.
     */
    private List<Pay29Entitiy.ItemBean.UserListBean> localUserList;
    private List<Pay29Entitiy.ItemBean.BBRRelationListBean> localZBBRRelation;
    /**
     * Order details from request 208. Most validation paths return quietly while this is still
     * null, because every pay map reads from it.
     */
    private RepayEntity.ItemBean localItem;
    private String selectUserName = "";
    private String certiType;
    private String certiCode;
    private String singUrl;
    /**
     * Result of the authentication check. Only the status text "Y" counts as signed.
     */
    private boolean singStatus;//是否签约
    private String cardNo;
    private String bankCode;
    /**
     * Tick state for the transfer-authorisation agreement. Both doPay and authentication need it
     * whenever text_note_layout is visible.
     */
    private boolean pdfSelect = false;
    /**
     * Tick state for the second bank agreement, which is shown only for one specific bank. It is
     * required only while layoutBottomZx is visible.
     */
    private boolean zxpdfSelect = false;
    /**
     * Product code and policy number from the order. They are sent with the card search and passed
     * to the add-card screen.
     */
    private String productToken = "";
    private String polno = "";
    private String bankName;
    private String insRelation;
    private String type="";
    /**
     * Region codes of the bank branch. They are refreshed from text_intput_right_city's tag before
     * each send, or taken from a chosen card that carries them.
     */
    private String province = "";
    private String city = "";
    @BindView(value = R.id.txt_limit_desc)
    TextView txt_limit_desc;//限提示信息
    @BindView(value =  R.id.layout_bank_limit)
    RelativeLayout layout_bank_limit;
    /**
     * Per-transaction limit of the selected card. It stays null until a card that carries a limit
     * is chosen, and while it is null the limit check is skipped.
     */
    private String singleUpperLimit;
    private String limitDesc;
    /**
     * Order amount from bandData2View. It is compared with singleUpperLimit before paying.
     */
    private String allAmount;
    List<CardBean> list = new ArrayList<>();
    /**
     * Region picker data read from shared preferences in onCreate and handed to
     * showDropDownListDialog2.
     */
    List<String> options1Items = new ArrayList<>();
    List<List<Object>> options2Items = new ArrayList<>();
    List<List<List<Object>>> options3Items = new ArrayList<>();
    /**
     * Province and city code tables used to turn a card's codes into the names shown in
     * text_intput_right_city.
     */
    CodeTypeBean.ItemBean.CodeTypeList cityListBean;
    private String provinceName, cityName;
    /**
     * Set on the first tap of the SMS-code button, before any validation runs. The later "get a
     * code first" check therefore passes even if that send was refused.
     */
    private boolean codeClick;
    private RepayEntity repayEntity;
    private CustomPopWindow customPopWindow;
    /**
     * Signing web popup. It is non-null only while showing, and the authentication paths use this
     * to avoid opening a second one.
     */
    private CustomPopWindow authenticationPopWindow;
    private TextView txt_pay_status;
    private TextView txt_countdown;
    private TextView txt_pay;
    private ImageView img_pay_head;
    @BindView(value =  R.id.layout_pension_cancer)
    LinearLayout layout_pension_cancer;
    /**
     * Inflates and binds the layout, then starts loading the order through initView. After that it
     * restores the cached region tables. Gson gives null when a cache entry is absent, and the
     * lists are parsed as raw Lists.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_pay_replay);
        ButterKnife.bind(this);
        initView();

        // ADJUST_PAN moves the window instead of resizing it, so the keyboard does not squeeze the
        // form.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        String cityCodeJson = SharePreferenceUtil.getString(this, "CITYlIST", null);

        cityListBean = gson.fromJson(cityCodeJson, CodeTypeBean.ItemBean.CodeTypeList.class);

        String options1Json = SharePreferenceUtil.getString(this, "OPTIONS1", null);
        options1Items= gson.fromJson(options1Json,List.class);
        String options2Json = SharePreferenceUtil.getString(this, "OPTIONS2", null);
        options2Items=gson.fromJson(options2Json,List.class);
    }

    /**
     * Sets up static text and starts the startup request chain. It also builds the adapter used by
     * the bank dialog, with this activity as its click listener.
     */
    private void initView() {
        // Loads the first image captcha right away, because every send path checks it.
        swichImgCode(textIntputRightVcodeImg);

        textHeaderTitle.setText("在线支付");




        textNoteReadme.setText(Html.fromHtml(" 本人已认真阅读并理解<u><font color='#3F51B5'>《示例保险公司银行收/付款自动转账授权书》</font></u>的各项内容，同意遵守转账授权书的各项规定。"));
        textZxReadme.setText(Html.fromHtml(" 本人已认真阅读并理解<u><font color='#3F51B5'>《中信银行个人客户委托代收业务协议》</font></u>的各项内容。"));
        // The "type" extra decides where the abandon dialog goes. The value "web" returns to
        // MainActivity's tab 3 instead of just finishing.
        orderCode = getIntent().getStringExtra("orderCode");
        type = getIntent().getStringExtra("type");
        // Falls back to a fixed order code when the intent has none.
        if (orderCode == null) {
            orderCode = "00008255";
        }
        // Allows the first SMS-code send. The 0 response clears this flag again while the resend
        // countdown runs.
        flagTime = true;
        getPayInfoFromServer();
        adapter = new PayBankSelectAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(false);
    }

    /**
     * First startup request: asks for order details under subject ZYT_TB_021 with request code
     * 208. The 208 response fills the view and then fires getPayInfoFromServer2.
     */
    private void getPayInfoFromServer() {
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_021");

        Map<String, Serializable> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("orderCode", orderCode);

        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 208);
    }

    /**
     * Second startup request, sent only after 208 succeeds. It fetches template, product image,
     * relations, addable banks and payers under subject ZYT_TB_029 with request code 210.
     */
    private void getPayInfoFromServer2() {
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_029");

        Map<String, Serializable> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("operatorType", "2");
        busiMap.put("orderCode", orderCode);


        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 210);
    }

    /**
     * Asks the server to send an SMS code, using operateType 1 and request code 0. It checks the
     * same fields as payment, apart from the SMS code and agreements, and sends the order's own
     * CAPTCHA field rather than the typed code.
     */
    @Override
    public void doSendVcode() {
        codeClick = true;
        // While a resend countdown runs, flagTime is false and taps are ignored.
        if (!flagTime) return;

        String tel_no = textInputLeft1.getText() == null ? "" : textInputLeft1.getText().toString()
                .replace(" ", "");
        String bank_no = textRightImg3.getText() == null ? "" : textRightImg3.getText().toString()
                .replace(" ", "");
        String relation = textRightImg4.getText() == null ? "" : textRightImg4.getText().toString()
                .replace(" ", "");
        // The relation code is read from the tag. The text shown in textRightImg4 is only used to
        // check that a relation was chosen.
        String insRelation = textRightImg4.getTag() == null ? "" : textRightImg4.getTag().toString();
        imgCode = textInputLeftVcodeImg.getText() == null ? null : textInputLeftVcodeImg.getText().toString()
                .replace(" ", "");
        // The region is checked first. A tag without "-" yields a single element, so province and
        // city keep their earlier values, as they do after a card selection that set them.
        if (text_intput_right_city.getTag() != null) {
            String bank_code = text_intput_right_city.getTag().toString();
            String[] split = bank_code.split("-");
            if (split.length >= 2) {
                province = split[0];
                city = split[1];
            }
        } else {
            showMsg("请选择开户行地址");
            return;
        }

        if (localItem == null) return;
        // After spaces are removed, the phone number must be exactly 11 characters.
        if (tel_no.length() != 11) {
            showMsg("请输入正确手机号");
            return;
        }
        if (bank_no.length() < 1) {
            showMsg("请选付款银行");
            return;
        }
        if (relation.length() < 1) {
            showMsg("请选中与被保人关系");
            return;
        }

        if (!checkImgCode(imgCode)) {
            showMsg("请输入正确图片验证码");
            return;
        }
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_017");

        Map<String, Serializable> busiMap = ParentPresenter.getBusiMap(null);
        HashMap<String, String> payMap = new HashMap<>();
        payMap.put("FKRMC", selectUserName);
        payMap.put("certiType", certiType);

        payMap.put("mp", tel_no);
        payMap.put("policyCode", localItem.getPolicyCode());
        payMap.put("productToken", localItem.getProductCode());
        payMap.put("AMOUNT", localItem.getAMOUNT());
        payMap.put("CAPTCHA", localItem.getCAPTCHA());
        payMap.put("orderCode", localItem.getOrderCode());
        payMap.put("InsRelation", insRelation);
        payMap.put("productName", localItem.getProductName());
        payMap.put("certiCode", certiCode);
        payMap.put("CUSTACCOUNT", "");
        payMap.put("province", province);
        payMap.put("city", city);
        payMap.put("FKRZH", cardNo);
        payMap.put("KFBANK", bankCode);

        // operateType 1 marks this as a code request. The success handler for request code 0
        // starts a 120000 ms countdown and disables the send button.
        busiMap.put("operateType", "1");
        busiMap.put("PAY", payMap);
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 0);
    }

    /**
     * Checks every input in a fixed order and stops at the first problem with a message. It then
     * sends the payment with operateType 2 under request code 209 and shows a loading dialog. The
     * 209 response re-enables the button and moves to the success, async or failure path.
     */
    private void doPay() {
        // Limit check before anything else. It runs only when the card has a limit, and when
        // Arith.compare of the limit against allAmount is false the payment is refused in a
        // dialog.
        if (singleUpperLimit!=null&&!Arith.compare(singleUpperLimit,allAmount)) {
            ComDialog.showCumDialog(getContext(), "超出该银行单笔交易金额限制,请更换银行卡重新支付!"
                    , false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ComDialog.close();
                        }
                    });
            return;
        }
        String tel_no = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString()
                .replace(" ", "");
        String code_no = textInputLeftVcode.getText() == null ? null : textInputLeftVcode.getText().toString();
        String bank_no = textRightImg3.getText() == null ? "" : textRightImg3.getText().toString()
                .replace(" ", "");
        String relation = textRightImg4.getText() == null ? "" : textRightImg4.getText().toString()
                .replace(" ", "");
        String insRelation = textRightImg4.getTag() == null ? "" : textRightImg4.getTag().toString();

        if (text_intput_right_city.getTag() != null) {
            String bank_code = text_intput_right_city.getTag().toString();
            String[] split = bank_code.split("-");
            if (split.length >= 2) {
                province = split[0];
                city = split[1];
            }
        } else {
            showMsg("请选择开户行地址");
            return;
        }
        if (bank_no.length() < 1) {
            showMsg("请选付款银行");
            return;
        }
        if (localItem == null) return;
        if (tel_no.length() != 11) {
            showMsg("请输入正确手机号");
            return;
        }
        if (relation.length() < 1) {
            showMsg("请选中与被保人关系");
            return;
        }


        imgCode = textInputLeftVcodeImg.getText() == null ? null : textInputLeftVcodeImg.getText().toString()
                .replace(" ", "");
        // Unlike doSendVcode, an empty image code gets its own message before the captcha check.
        if (imgCode.length() < 1) {
            showMsg("请输入图形验证码");
            return;
        }
        if (!checkImgCode(imgCode)) {
            showMsg("请输入正确图片验证码");
            return;
        }
        //需要短信验证码时才校验验证码
        if(!isShowsmscode) {
            if (!codeClick) {
                showMsg("请获取验证码");
                return;
            }
            if (code_no == null || code_no.length() < 1) {
                showMsg("请输入验证码");
                return;
            }
        }
        // Agreements are required only while their layouts are visible. The 210 handler hides the
        // note layout for template TB_LEB_10, and layoutBottomZx shows only for one bank.
        if (text_note_layout.getVisibility() == View.VISIBLE && !pdfSelect) {
            showMsg("请确认《示例保险公司银行收/付款自动转账授权书》的各项内容。");
            return;
        }
        if (layoutBottomZx.getVisibility() == View.VISIBLE && !zxpdfSelect) {
            showMsg("请勾选中信银行个人客户委托代收业务协议");
            return;
        }
        // The medical card is needed only when part of the premium is paid from it. It must be
        // exactly 10 digits, for example "0123456789", and the confirmation box must be ticked.
        if (isMedical && !thirdPrem) {
            medicalCard = editMedicalCard.getText().toString().trim();
            if (medicalCard.length() != 10 || !isNumeric(medicalCard)) {
                Toast.makeText(this, "医保卡号录入不正确请重新录入", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!checkboxMessage.isChecked()) {
                showMsg("请勾选医保卡支付确认告知提示!");
                return;
            }
        }
        // Disabled until onNetResponse re-enables it, which blocks double submits while 209 is in
        // flight.
        btnNext.setEnabled(false);

        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_017");

        Map<String, Serializable> busiMap = ParentPresenter.getBusiMap(null);
        HashMap<String, String> payMap = new HashMap<>();

        payMap.put("FKRMC", selectUserName);
        payMap.put("certiType", certiType);
        payMap.put("mp", tel_no);
        payMap.put("policyCode", localItem.getPolicyCode());
        payMap.put("productToken", localItem.getProductCode());
        payMap.put("AMOUNT", localItem.getAMOUNT());
        payMap.put("CAPTCHA", code_no);
        payMap.put("orderCode", localItem.getOrderCode());
        payMap.put("InsRelation", insRelation);
        payMap.put("productName", localItem.getProductName());
        payMap.put("certiCode", certiCode);
        payMap.put("CUSTACCOUNT", "");
        payMap.put("FKRZH", cardNo);
        payMap.put("KFBANK", bankCode);
        payMap.put("province", province);
        payMap.put("city", city);
        // The card number is sent whenever isMedical is set. When thirdPrem skipped the check
        // above, it is whatever medicalCard last held, possibly null.
        if (isMedical) {
            payMap.put("medicarecard", medicalCard);
        }

        busiMap.put("operateType", "2");
        busiMap.put("PAY", payMap);
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 209);
        CustomProgressDialog.showLoading(this, "正在支付...", false);
    }


    /**
     * Loads the saved cards of one payer under subject ZYT_TB_020 with request code 144. A null
     * name skips the request. The 144 handler rebuilds localCardListBeanList and preselects the
     * first card.
     */
    private void serachBanks(String userName) {
        if (userName == null) return;
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_020");

        Map<String, Serializable> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("userName", userName);
        busiMap.put("polno", polno);
        busiMap.put("productToken", productToken);
        busiMap.put("operatorCode", "0");

        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 144);
    }

    /**
     * Handles taps in the bank dialog. The last entry opens the add-card screen with request code
     * 50. Any other entry becomes the selected card: it gets C=1, its limit and SMS flag are
     * copied, and its region fills the city field when the card has one.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //最后一项为添加银行卡
        BankItem.ItemBean.CardListBean data = (BankItem.ItemBean.CardListBean) adapter.getData().get(position);
        if (position != adapter.getData().size() - 1) {
            // Clears the one entry currently marked C=1 before marking the new one, so at most one
            // card stays selected. The added entry uses C=2 and is never cleared.
            for (BankItem.ItemBean.CardListBean item : (List<BankItem.ItemBean.CardListBean>) adapter.getData()) {
                if (item.getC() == 1) {
                    item.setC(0);
                    break;
                }
            }
            data.setC(1);
            adapter.notifyDataSetChanged();

            bankCode = data.getBankCode();
            bankName = data.getBankName();
            cardNo = data.getCardNo();

            textRightImg2.setText(bankName);
            // Limit, description and SMS flag are only replaced when the card has a limit. A card
            // without one leaves the previous card's values in place.
            if (data.getSingleUpperLimit() != null) {
                layout_bank_limit.setVisibility(View.VISIBLE);
                singleUpperLimit = data.getSingleUpperLimit();
                limitDesc = data.getLimitDesc();
                txt_limit_desc.setText(limitDesc);
                isShowsmscode = "1".equals(data.getShowsmscode());
                if (isShowsmscode) {
                    partFormInputVcode.setVisibility(View.GONE);
                } else {
                    partFormInputVcode.setVisibility(View.VISIBLE);
                }
            }
            // The second agreement block is shown only when the bank name equals this one string.
            if (bankName.equals("中信银行")) {
                layoutBottomZx.setVisibility(View.VISIBLE);
            } else {
                layoutBottomZx.setVisibility(View.GONE);
            }

            textRightImg3.setText(CustomFormatUtil.getBankNumberFormat(data.getCardNo()));
            textBankImg.setBackground(getResources().getDrawable(BankPhotosUtils.getBankPhotos(bankName)));
            isSelecedBank=true;

            // Finds the names for the card's codes by a linear scan, and the last match wins.
            // Without a match, provinceName or cityName keeps its earlier value, or stays null the
            // first time.
            if (data.getProvince() != null && data.getCity() != null && !data.getProvince().equals("") && !data.getCity().equals("")) {
                province = data.getProvince();
                city = data.getCity();
                for (int i = 0; i < cityListBean.getDistrict1().size(); i++) {
                    if (cityListBean.getDistrict1().get(i).getCodeValue().equals(data.getProvince())) {
                        provinceName = cityListBean.getDistrict1().get(i).getCodeName();
                    }
                }

                for (int j = 0; j < cityListBean.getDistrict2().size(); j++) {
                    if (cityListBean.getDistrict2().get(j).getCodeValue().equals(data.getCity())) {
                        cityName = cityListBean.getDistrict2().get(j).getCodeName();
                    }
                }
                text_intput_right_city.setText(provinceName + "-" + cityName);
                // The tag is the two codes joined with no separator. The send paths split it on
                // "-", so a one-element result leaves province and city as set just above.
                text_intput_right_city.setTag(province + city);
            }
        } else {
            Intent intent = new Intent(this, BankAddAc2.class);
            // notBankList is initialised to an empty list, but the 210 response can replace it.
            // The extras are only added when it is not null.
            if (notBankList != null) {
                intent.putExtra("bankJson", gson.toJson(notBankList));
                intent.putExtra("userName", textRightImg1.getText().toString() + "");
                intent.putExtra("productToken", productToken);
                intent.putExtra("polno", polno);
            }
            startActivityForResult(intent, 50);
        }
        // Closes the bank dialog in both branches, including when the add-card screen is opened.
        DialogListUtil.getInstance().colseDalog();
    }

    /**
     * The back key opens the abandon dialog instead of leaving at once, and returns false for
     * every key without calling super. The dialog either reopens MainActivity on tab 3 for "web"
     * entries or finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PayReturnDialog.showPayReturnDialog(this, "放弃后可在[我的]-[订单]中\n查看该笔订单", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("web".equals(type)) {
                        // Field from the parent class. It is set here before MainActivity starts,
                        // together with the tabIndex extra 3.
                        typeFeagment = 3;
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("tabIndex", 3);
                        startActivity(intent);
                    }else {
                        finish();
                    }
                    PayReturnDialog.close();

                }
            });
        }
        return false;
    }

    @Override
    @OnClick(value = {R.id.text_header_back, R.id.part_form_input_city, R.id.layout_relation,
            R.id.part_layout_bank,
            R.id.text_intput_right_vcode, R.id.text_intput_right_vcode_img, R.id.btn_next, R.id.text_note_img,
            R.id.text_note_layout, R.id.text_note_readme, R.id.text_zx_img, R.id.text_zx_readme, R.id.part_user_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.part_form_input_city:
                // Opens the region picker with the cached tables. The picker writes the chosen
                // text and tag into text_intput_right_city.
                showDropDownListDialog2(text_intput_right_city, options1Items, options2Items, cityListBean);
                break;
            case R.id.text_intput_right_vcode:
                doSendVcode();
                break;
            case R.id.part_user_name:
                // The payer dialog only opens when 210 returned payers. afterSelect does the
                // actual switch.
                if (localUserList != null && localUserList.size() > 0) {
                    showUserDialog(textRightImg1, localUserList, this);
                    txtMedicalNames.setText(textRightImg1.getText().toString());
                    editMedicalCard.setHint("请录入" + textRightImg1.getText().toString() + "的医保卡号");
                }
                break;
            case R.id.text_intput_right_vcode_img:
                swichImgCode(textIntputRightVcodeImg);
                break;
            case R.id.btn_next:
                // Cards that need no SMS code go through the signing check first. Other cards pay
                // directly.
                if(isShowsmscode){
                    authentication();

                }else {
                    doPay();
                }
                break;
            // Any tap on the first agreement area validates the form like doPay, but without the
            // limit, agreement and medical checks. It then toggles pdfSelect and, when that turns
            // it on, opens the PDF screen with the filled-in payer data.
            case R.id.text_note_img:
            case R.id.text_note_readme:
            case R.id.text_note_layout:

                String tel_no = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString()
                        .replace(" ", "");
                String code_no = textInputLeftVcode.getText() == null ? null : textInputLeftVcode.getText()
                        .toString();
                String bank_no = textRightImg3.getText() == null ? "" : textRightImg3.getText().toString()
                        .replace(" ", "");
                String relation = textRightImg4.getText() == null ? "" : textRightImg4.getText().toString()
                        .replace(" ", "");

                if (bank_no.length() < 1) {
                    showMsg("请选付款银行");
                    return;
                }
                // The limit check here comes after the bank check, whereas doPay runs it before
                // any field is read.
                if (singleUpperLimit!=null&&!Arith.compare(singleUpperLimit,allAmount)) {
                    ComDialog.showCumDialog(getContext(), "超出该银行单笔交易金额限制,请更换银行卡重新支付!"
                            , false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ComDialog.close();
                                }
                            });
                    return;
                }
                if (localItem == null) return;
                if (tel_no.length() != 11) {
                    showMsg("请输入正确手机号");
                    return;
                }
                if (text_intput_right_city.getTag() != null) {
                    String bank_code = text_intput_right_city.getTag().toString();
                    String[] split = bank_code.split("-");
                    if (split.length >= 2) {
                        province = split[0];
                        city = split[1];
                    }
                } else {
                    showMsg("请选择开户行地址");
                    return;

                }

                if (relation.length() < 1) {
                    showMsg("请选中与被保人关系");
                    return;
                }


                imgCode = textInputLeftVcodeImg.getText() == null ? null : textInputLeftVcodeImg.getText().toString()
                        .replace(" ", "");
                if (imgCode.length() < 1) {
                    showMsg("请输入图形验证码");
                    return;
                }
                if (!checkImgCode(imgCode)) {
                    showMsg("请输入正确图片验证码");
                    return;
                }
                //需要短信验证码时才校验验证码
                if(!isShowsmscode) {
                    if (!codeClick) {
                        showMsg("请获取验证码");
                        return;
                    }
                    if (code_no == null || code_no.length() < 1) {
                        showMsg("请输入验证码");
                        return;
                    }
                }
                Intent intent = new Intent(this, ShowPdfAc.class);
                intent.putExtra("agreement",true);
                intent.putExtra("productToken", productToken);
                intent.putExtra("orderCode",orderCode);
                intent.putExtra("fileType","1");
                intent.putExtra("urlPath","");
                RepayEntity repayEntity=new RepayEntity();
                repayEntity.setItem(new RepayEntity.ItemBean());
                // Copies the certificate data of the payer whose name equals the shown name. If
                // names repeat, the last match is used. StringUtils.stringNull is applied to both
                // sides before comparing.
                for (Pay29Entitiy.ItemBean.UserListBean item : localUserList) {
                    if (StringUtils.stringNull(item.getUserName()).equals(StringUtils.stringNull(textRightImg1.getText().toString()))) {
                        repayEntity.getItem().setCertiCode(item.getCertiCode());
                        repayEntity.getItem().setCertiType(item.getCertiType());
                    }
                }
                repayEntity.getItem().setFKRMC(selectUserName);
                repayEntity.getItem().setFKRZH(cardNo);
                repayEntity.getItem().setInsRelation(textRightImg4.getTag() == null ? "" : textRightImg4.getTag().toString());
                // textInputLeft1's text is read again. tel_no is only used when getText() is null.
                repayEntity.getItem().setMp(textInputLeft1.getText() == null ? tel_no : textInputLeft1.getText().toString()
                        .replace(" ", ""));
                repayEntity.getItem().setKFBANK(textRightImg2.getText() == null ? "" : textRightImg2.getText().toString()
                        .replace(" ", ""));
                // Same region parse as above. It repeats the check, so a null tag still shows the
                // message.
                if (text_intput_right_city.getTag() != null) {
                    String bank_code = text_intput_right_city.getTag().toString();
                    String[] split = bank_code.split("-");
                    if (split.length >= 2) {
                        province = split[0];
                        city = split[1];
                    }
                } else {
                    showMsg("请选择开户行地址");
                    return;
                }
                repayEntity.getItem().setProvince(province);
                repayEntity.getItem().setCity(city);
                // payJson now holds this partial entity instead of the 208 response.
                payJson = gson.toJson(repayEntity);
                intent.putExtra("pay",payJson);

                // Toggle first, then act. Level 2 is the ticked look and level 1 the unticked
                // look. Unticking does not open the PDF, and onActivityResult may overwrite the
                // tick from the PDF screen's answer.
                pdfSelect=!pdfSelect;
                if (pdfSelect) {
                    
                    textNoteImg.getBackground().setLevel(2);
                    startActivityForResult(intent,agreementnumber);

                } else {
                    textNoteImg.getBackground().setLevel(1);
                }

                break;
            case R.id.text_header_back:
                // Same abandon dialog as the back key.
                PayReturnDialog.showPayReturnDialog(this, "放弃后可在[我的]-[订单]中\n查看该笔订单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("web".equals(type)) {

                            typeFeagment = 3;
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            intent.putExtra("tabIndex", 3);
                            startActivity(intent);
                        }else {
                            finish();
                        }
                        PayReturnDialog.close();

                    }
                });
                break;
            case R.id.layout_relation:

                // Relations come from request 210, so this does nothing until that response
                // arrives.
                if (localZBBRRelation != null) {
                    showOtherDialog(textRightImg4, localZBBRRelation);

                }
                break;
            case R.id.part_layout_bank:
                // Reads the payer from the shown name. If no cards are loaded yet, it fetches them
                // instead of opening an empty dialog, and the dialog has to be opened again
                // afterwards.
                selectUserName=textRightImg1.getText().toString();
                if (localCardListBeanList==null || localCardListBeanList.size() <= 0) {
                    serachBanks(selectUserName);
                }else {
                    DialogListUtil.getInstance().createDalog(this, localCardListBeanList, adapter);
                    DialogListUtil.getInstance().showDalog();
                }



                break;
            // Opens the second agreement's static PDF without changing its tick. It uses the same
            // request code, so a result of 2 from this screen updates pdfSelect.
            case R.id.text_zx_readme:
                Intent intent1=new Intent(this, ShowPdfAc.class);
                intent1.putExtra("fileType","");
                intent1.putExtra("productToken", "");
                intent1.putExtra("orderCode", "");
                intent1.putExtra("PAY", "");
                intent1.putExtra("policyId", "");
                intent1.putExtra("title", "中信银行");
                intent1.putExtra("urlPath", "share/file/static/zxxy.pdf");

                startActivityForResult(intent1,agreementnumber);
                break;
            case R.id.text_zx_img:
                // Ticking the second agreement also opens its PDF. Unticking only resets the icon.
                zxpdfSelect = !zxpdfSelect;
                if (zxpdfSelect) {

                    textZxImg.getBackground().setLevel(2);
                    Intent zxIntent=new Intent(this, ShowPdfAc.class);
                    zxIntent.putExtra("fileType","");
                    zxIntent.putExtra("productToken", "");
                    zxIntent.putExtra("orderCode", "");
                    zxIntent.putExtra("PAY", "");
                    zxIntent.putExtra("policyId", "");
                    zxIntent.putExtra("title", "中信银行");
                    zxIntent.putExtra("urlPath", "share/file/static/zxxy.pdf");

                    startActivityForResult(zxIntent,agreementnumber);
                } else {
                    textZxImg.getBackground().setLevel(1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles every presenter response by request code: 0 SMS code, 208 order, 209 pay, 210
     * product and payers, 144 cards. The loading dialog and the next button are reset before any
     * check, so a rejected response still unlocks the form. Errors on 0 and 209 show the server
     * message in a failure dialog.
     */
    @Override
    public void onNetResponse(String resJson, int httpStatus, int requestCode) {
        super.onNetResponse(resJson, httpStatus, requestCode);
        // Status 444 on a payment closes this screen and opens the overtime screen. The code below
        // still runs after that.
        if (444 == httpStatus) {
            if (requestCode == 209) {
                finish();
                startActivity(new Intent(this, PayOvertimeActivity.class));
            }
        }
        CustomProgressDialog.stopLoading();
        btnNext.setEnabled(true);

        if (!checkResponse(resJson, httpStatus)) return;
        AbsReEntity item = gson.fromJson(resJson, AbsReEntity.class);
        // "1" in isSuc marks success. Any other value goes to the failure branch.
        if (item.getError().getIsSuc().equals("1")) {
            if (requestCode == 0) {
                // Starts the 120000 ms resend countdown. flagTime stays false so doSendVcode
                // ignores taps.
                TimeUtil.timeDown(120000, this);
                flagTime = false;
                textIntputRightVcode.setEnabled(false);
                showMsg("验证码已发送成功,请注意查收");
            }
            // Order loaded. The view is filled first so localItem, productToken and polno are set
            // before 210 and the card search need them.
            if (requestCode == 208) {
                RepayEntity repayEntity = gson.fromJson(resJson, RepayEntity.class);
                if (repayEntity.getItem() != null) {
                    bandData2View(repayEntity.getItem());
                    getPayInfoFromServer2();
                    this.payJson = resJson;
                }
            }
            // isAsync "Y" means the bank has not answered yet, so the result is polled from a
            // popup. Any other value goes straight to the success screen.
            if (requestCode == 209) {

                PaySuccessItem item1=gson.fromJson(resJson,PaySuccessItem.class);
                if (item1.getItem().getIsAsync()!=null&&"Y".equals(item1.getItem().getIsAsync())){
                    showPopAsyncView();
                }else {
                    paySuccessTo(item1);
                }
            }
            if (requestCode == 210) {

                Pay29Entitiy reEntity = gson.fromJson(resJson, Pay29Entitiy.class);
                if (reEntity!=null&&reEntity.getItem()!=null) {
                    template = reEntity.getItem().getTemplate();
                    // TB_LEB_3 shows an extra block. TB_LEB_10 hides the authorisation agreement,
                    // and since its check only runs while visible, pdfSelect is then not needed.
                    if ("TB_LEB_3".equals(template)) {
                        layout_pension_cancer.setVisibility(View.VISIBLE);
                    }
                    if ("TB_LEB_10".equals(template)) {
                        text_note_layout.setVisibility(View.GONE);
                    }else {
                        text_note_layout.setVisibility(View.VISIBLE);

                    }
                    productPic = reEntity.getItem().getHeadImg();
                    ServerFileUtil.getInstance(this, this).getFileFromServer(reEntity.getItem().getHeadImg(), prodctImg);
                    localZBBRRelation = reEntity.getItem().getBBRRelationList();
                    notBankList = reEntity.getItem().getBankList();
                    localUserList = reEntity.getItem().getUserList();


                    // Preselects the first payer: name, phone and certificate data. These feed
                    // every later pay map until afterSelect changes them.
                    if (localUserList != null && localUserList.size() > 0) {
                        Pay29Entitiy.ItemBean.UserListBean userListBean = localUserList.get(0);

                        textRightImg1.setText(userListBean.getUserName() + "");
                        txtMedicalNames.setText(userListBean.getUserName() + "");
                        editMedicalCard.setHint("请录入" + textRightImg1.getText().toString() + "的医保卡号");
                        textInputLeft1.setText(userListBean.getMp() + "");
                        selectUserName = userListBean.getUserName();
                        certiType = userListBean.getCertiType();
                        certiCode = userListBean.getCertiCode();

                    }
                    // Card search runs even without payers. serachBanks then does nothing, because
                    // selectUserName stays "" and is not null.
                    serachBanks(selectUserName);


                }

                // With the gopay extra "1" the order is already paid. The screen jumps to the
                // success screen using the 208 details, which are set because 210 is only
                // requested after 208 succeeds.
                if (getIntent().getStringExtra("gopay") != null) {
                    String gopay = getIntent().getStringExtra("gopay");
                    if (gopay.equals("1")) {

                        Intent intent1 = new Intent(this, RePaySucceed.class);
                        intent1.putExtra("orderCode", localItem.getOrderCode());
                        intent1.putExtra("policyCode", localItem.getPolicyCode());
                        intent1.putExtra("premium", localItem.getAMOUNT());
                        intent1.putExtra("productName", localItem.getProductName());
                        intent1.putExtra("template", template);
                        intent1.putExtra("productPic", productPic);
                        if (paymark) {
                            intent1.putExtra("paymark", true);
                            intent1.putExtra("unitPayCost", unitPayCost);
                            intent1.putExtra("individualPayCost", individualPayCost);
                        }
                        startActivity(intent1);
                        finish();


                    }
                }

            }
            // Card list loaded. The server cards are copied and the add-card entry is appended
            // with C=2, replacing the whole cached list. For example, two server cards give three
            // dialog rows, and row index 2 opens the add screen.
            if (requestCode == 144) {
                BankItem bankItem = gson.fromJson(resJson, BankItem.class);
                //列表末尾追加“添加银行卡付款”一项
                if (bankItem.getItem().getCardList() != null) {
                    List<BankItem.ItemBean.CardListBean> addBankList = new ArrayList<>();
                    addBankList.addAll(bankItem.getItem().getCardList());
                    BankItem.ItemBean.CardListBean item1 = new BankItem.ItemBean.CardListBean();
                    item1.setBankName("添加银行卡付款");
                    item1.setC(2);
                    item1.setBankCode("1120");
                    addBankList.add(item1);
                    localCardListBeanList.clear();
                    localCardListBeanList.addAll(addBankList);
                    // addAll copies references, so setting C=1 on the first server card also marks
                    // it in localCardListBeanList. The dialog then shows it selected.
                    if(bankItem.getItem().getCardList().size()>0){
                        BankItem.ItemBean.CardListBean bankListBean=  bankItem.getItem().getCardList().get(0);
                        bankListBean.setC(1);
                        cardNo = bankListBean.getCardNo();
                        bankCode = bankListBean.getBankCode();


                        textRightImg3.setText(""+CustomFormatUtil.getBankNumberFormat(cardNo));
                        textRightImg2.setText(""+bankListBean.getBankName());
                        textRightImg2.setTag(""+bankListBean.getBankCode());
                        textBankImg.setVisibility(View.VISIBLE);
                        textBankImg.setBackground( getResources().getDrawable(BankPhotosUtils.getBankPhotos(bankListBean.getBankName())));
                        // Same limit and SMS-flag handling as onItemClick. A card without a limit
                        // keeps the previous values.
                        if(bankListBean.getSingleUpperLimit()!=null){
                            layout_bank_limit.setVisibility(View.VISIBLE);
                          singleUpperLimit= bankListBean.getSingleUpperLimit();
                          limitDesc=bankListBean.getLimitDesc();
                          txt_limit_desc.setText(limitDesc);
                       isShowsmscode= "1".equals(bankListBean.getShowsmscode());
                       if(isShowsmscode){
                           partFormInputVcode.setVisibility(View.GONE);
                       }else {
                           partFormInputVcode.setVisibility(View.VISIBLE);
                       }
                        }
                        if (bankListBean.getBankName().equals("中信银行")) {
                            layoutBottomZx.setVisibility(View.VISIBLE);
                        } else {
                            layoutBottomZx.setVisibility(View.GONE);
                        }

                        if (bankListBean.getProvince() != null && bankListBean.getCity() != null && !bankListBean.getProvince().equals("") && !bankListBean.getCity().equals("")) {
                            province = bankListBean.getProvince();
                            city = bankListBean.getCity();
                            for (int i = 0; i < cityListBean.getDistrict1().size(); i++) {
                                if (cityListBean.getDistrict1().get(i).getCodeValue().equals(bankListBean.getProvince())) {
                                    provinceName = cityListBean.getDistrict1().get(i).getCodeName();
                                }
                            }

                            for (int j = 0; j < cityListBean.getDistrict2().size(); j++) {
                                if (cityListBean.getDistrict2().get(j).getCodeValue().equals(bankListBean.getCity())) {
                                    cityName = cityListBean.getDistrict2().get(j).getCodeName();
                                }
                            }
                            text_intput_right_city.setText(provinceName + "-" + cityName);
                            text_intput_right_city.setTag(province + city);
                        } else {
                            text_intput_right_city.setText("");
                            text_intput_right_city.setTag(null);
                        }

                    }
                }else {
                    text_intput_right_city.setText("");
                    text_intput_right_city.setTag(null);
                }

            }
        } else {
            // Only code and payment failures get a dialog. Failed 208, 210 and 144 responses leave
            // the view as it is.
            if (requestCode == 209 || requestCode == 0) {
                DalogUtil.getInstance().createFailedDalog(this, "操作失败", item.getError().getMsg()
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DalogUtil.getInstance().colseDalog();
                            }
                        });
                DalogUtil.getInstance().showDalog();
            }

        }


    }

    /**
     * Copies the order into the view and fields, and decides who pays what. An employer share
     * (unitPay "1") shows the personal part and returns early, which skips the medical branch and
     * the policy-number flag. An interface payment from provider "1" splits the premium between
     * bank card and medical card.
     */
    private void bandData2View(RepayEntity.ItemBean item) {
        allAmount = item.getAMOUNT();
        textPayAmount.setText(StringUtils.getMoneyType2(item.getAMOUNT()+""));
        prodctLabal1.setText(item.getProductName()+"");
        prodctValue2.setText(item.getPolicyCode()+"");
        prodctValue3.setText(item.getOrderCode()+"");
        insRelation = item.getInsRelation();
        // localItem is set here. Every pay request reads from it, and each validation path returns
        // early while it is null.
        localItem = item;
        productToken = localItem.getProductCode();
        polno = localItem.getPolicyCode();

        if (item.getUnitPay() != null && item.getUnitPay().equals("1")) {
            txtMoneyProvenance.setVisibility(View.VISIBLE);
            paymark = true;
            individualPayCost = item.getSelfPayment();
            // The amount shown becomes the personal share. For example, AMOUNT "100" with
            // SelfPayment "60" shows 60, and the note reads total 100 with the employer share
            // taken from UnitPrem, or "0.00" when that is null.
            textPayAmount.setText(Arith.scale(individualPayCost,2));
            unitPayCost = "总金额<font color=\"#ff002d\">¥" + Arith.scale(item.getAMOUNT().trim(),2) + "</font>" +
                    "，其中单位支付<font color=\"#ff002d\">¥" + Arith.scale((item.getUnitPrem() == null ? "0.00" : item.getUnitPrem().trim()),2) + "</font>";
            txtMoneyProvenance.setText(Html.fromHtml(unitPayCost));
            return;
        } else {
            paymark = false;
            txtMoneyProvenance.setVisibility(View.GONE);
        }
        // getInterfaceProvider() is only reached when InterfacePay is "1". Unlike here, the
        // employer-share branch above never reaches this code.
        if (item.getInterfacePay() != null && item.getInterfacePay().equals("1") && item.getInterfaceProvider().equals("1")) {
            txtMoneyProvenance.setVisibility(View.VISIBLE);
            individualPayCost = item.getSelfPayment();
            // Here the full premium is shown and labelled as the total. The note splits it into
            // SelfPayment for the bank card and ThirdPrem for the medical card, with an empty
            // ThirdPrem shown as 0.
            textPayAmount.setText(Arith.scale(item.getAMOUNT().trim(),2));
            txtMoneyPay.setText("总保费金额");
            unitPayCost = "个人银行卡支付金额<font color=\"#ff002d\">¥" + Arith.scale(individualPayCost,2) + "</font>，" +
                    "个人医保卡支付金额<font color=\"#ff002d\">¥" + Arith.scale((TextUtils.isEmpty(item.getThirdPrem())?"0":item.getThirdPrem().trim()),2) + "</font>";
            txtMoneyProvenance.setText(Html.fromHtml(unitPayCost));
            isMedical = true;
            // No medical-card share hides its input and picks the message for an immediate policy.
            // Otherwise the input is shown and the message for a policy issued after settlement is
            // used.
            if (TextUtils.isEmpty(item.getThirdPrem()) || item.getThirdPrem().equals("0")) {
                thirdPrem = true;
                layoutMedical.setVisibility(View.GONE);
                medicalMessage = "恭喜您已投保成功,保单将自动生成,并发送至您投保时提供的电子邮箱!";
            } else {
                layoutMedical.setVisibility(View.VISIBLE);
                medicalMessage = "恭喜您已投保成功,保单将在我公司与沈阳市医疗保障事务服务中心结算后自动生成,并发送至您投保时提供的电子邮箱!";
            }
            medicalMoneys = item.getThirdPrem();
            txtMedicalMoneys.setText("¥" + Arith.scale(medicalMoneys,2));
            txtMedicalNames.setText(textRightImg1.getText().toString());
            editMedicalCard.setHint("请录入" + textRightImg1.getText().toString() + "的医保卡号");

            // Gives early feedback when the card field loses focus. The rule is the same as at
            // payment: 10 characters, all digits. cardLength only records the result, and doPay
            // and authentication check the text again themselves.
            editMedicalCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        medicalCard = editMedicalCard.getText().toString().trim();
                        if (medicalCard.length() == 10 && isNumeric(medicalCard)) {
                            cardLength = true;
                        } else {
                            cardLength = false;
                            Toast.makeText(RePayAc.this, "医保卡号录入不正确,请核实后重新录入", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }

        // Hides the order-number layout only for "0". A null or any other value leaves it as it
        // was.
        if (item.getIsShowPolnos()!=null&&"0".equals(item.getIsShowPolnos())) {
            layout_order.setVisibility(View.GONE);
        }
    }

    /**
     * Takes results from the add-card screen (50) and from the agreement PDF screens
     * (agreementnumber).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 50) {
            // Without a bank code the result is ignored, for example when the add-card screen was
            // left with back.
            if (data == null || data.getStringExtra("code") == null) {
                return;
            }
            String bankcode=data.getStringExtra("code");
            String bankname=data.getStringExtra("name");
            String cardnumber=data.getStringExtra("number");
            // Like card selection, limit and SMS flag only change when the new card has a limit.
            if(data.getStringExtra("singleUpperLimit")!=null){
                singleUpperLimit= data.getStringExtra("singleUpperLimit");
                limitDesc=data.getStringExtra("limitDesc");
                txt_limit_desc.setText(limitDesc);
                isShowsmscode= "1".equals(data.getStringExtra("showsmscode"));
                if(isShowsmscode){
                    partFormInputVcode.setVisibility(View.GONE);
                }else {
                    partFormInputVcode.setVisibility(View.VISIBLE);
                }
            }
            // The add-card screen returns the region name and code. The code becomes the tag that
            // the send paths split on "-".
            text_intput_right_city.setText(data.getStringExtra("cityName"));
            text_intput_right_city.setTag(data.getStringExtra("cityCode"));
            BankItem.ItemBean.CardListBean bankListBean=new BankItem.ItemBean.CardListBean();
            bankListBean.setBankName(bankname);
            bankListBean.setBankCode(bankcode);
            bankListBean.setCardNo(cardnumber);
            bankListBean.setC(1);

            cardNo = cardnumber;
            bankCode = bankcode;
            textRightImg3.setText(""+CustomFormatUtil.getBankNumberFormat(cardNo));
            textRightImg2.setText(""+bankname);
            if(bankname.equals("中信银行")){
                layoutBottomZx.setVisibility(View.VISIBLE);
            }else {
                layoutBottomZx.setVisibility(View.GONE);
            }
            textRightImg2.setTag(""+bankcode);
            textBankImg.setVisibility(View.VISIBLE);
            textBankImg.setBackground( getResources().getDrawable(BankPhotosUtils.getBankPhotos(bankname)));

            // Clears the old selection and puts the new card first with C=1. The add-card entry
            // stays last, which onItemClick relies on.
            for (BankItem.ItemBean.CardListBean item3 : localCardListBeanList) {
                if (item3.getC() == 1) {
                    item3.setC(0);
                    break;
                }
            }
            localCardListBeanList.add(0,bankListBean);

            adapter.notifyDataSetChanged();

        }
        // Result 2 from either PDF screen sets pdfSelect from its "agreementRead" extra,
        // defaulting to false. Any other result keeps the tick that the click already toggled.
        if(requestCode==agreementnumber&&resultCode==2){
            pdfSelect= data.getBooleanExtra("agreementRead",false);
            if (pdfSelect) {

                textNoteImg.getBackground().setLevel(2);

            } else {
                textNoteImg.getBackground().setLevel(1);
            }
        }
    }

    /**
     * Called with the position picked in the payer dialog. It switches the payer, then clears the
     * card, bank and relation because they belonged to the old payer. The card search for the new
     * payer refills them through the 144 response.
     */
    @Override
    public void afterSelect(int position) {
        selectUserName = localUserList.get(position).getUserName();
        txtMedicalNames.setText(selectUserName + "");
        editMedicalCard.setHint("请录入" + selectUserName + "的医保卡号");
        certiType = localUserList.get(position).getCertiType();
        certiCode = localUserList.get(position).getCertiCode();
        textInputLeft1.setText(localUserList.get(position).getMp());

        // Clearing the card number makes every send path stop at the bank check until the new list
        // preselects a card.
        textRightImg3.setText("");
        textRightImg2.setText("");
        textBankImg.setVisibility(View.INVISIBLE);
        serachBanks(selectUserName);
        textRightImg4.setText("");
        textRightImg4.setTag("");

    }


    /**
     * Checks characters from the end with Character.isDigit, which also accepts non-ASCII digits.
     * An empty string returns true, so callers check the length first. For example, "0123456789"
     * gives true and "01234a6789" gives false at index 5.
     */
    public boolean isNumeric(String str) {
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    //验证信息
    private void authentication() {
        String tel_no = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString()
                .replace(" ", "");
        String code_no = textInputLeftVcode.getText() == null ? null : textInputLeftVcode.getText()
                .toString();
        String bank_no = textRightImg3.getText() == null ? "" : textRightImg3.getText().toString()
                .replace(" ", "");
        String relation = textRightImg4.getText() == null ? "" : textRightImg4.getText().toString()
                .replace(" ", "");
        String insRelation = textRightImg4.getTag() == null ? "" : textRightImg4.getTag().toString();
        if (text_intput_right_city.getTag() != null) {
            String bank_code = text_intput_right_city.getTag().toString();
            String[] split = bank_code.split("-");
            if (split.length >= 2) {
                province = split[0];
                city = split[1];
            }
        } else {
            showMsg("请选择开户行地址");
            return;
        }
        if (bank_no.length() < 1) {
            showMsg("请选付款银行");
            return;
        }
        if (localItem == null) return;
        if (tel_no.length() != 11) {
            showMsg("请输入正确手机号");
            return;
        }
        if (relation.length() < 1) {
            showMsg("请选中与被保人关系");
            return;
        }


        imgCode = textInputLeftVcodeImg.getText() == null ? null : textInputLeftVcodeImg.getText().toString()
                .replace(" ", "");
        if (imgCode.length() < 1) {
            showMsg("请输入图形验证码");
            return;
        }
        if (!checkImgCode(imgCode)) {
            showMsg("请输入正确图片验证码");
            return;
        }
        //需要短信验证码时才校验验证码
        if(!isShowsmscode) {
            if (!codeClick) {
                showMsg("请获取验证码");
                return;
            }
            if (code_no == null || code_no.length() < 1) {
                showMsg("请输入验证码");
                return;
            }
        }
        if (text_note_layout.getVisibility() == View.VISIBLE && !pdfSelect) {
            showMsg("请确认《示例保险公司银行收/付款自动转账授权书》的各项内容。");
            return;
        }
        if (layoutBottomZx.getVisibility() == View.VISIBLE && !zxpdfSelect) {
            showMsg("请勾选中信银行个人客户委托代收业务协议");
            return;
        }
        if (isMedical && !thirdPrem) {
            medicalCard = editMedicalCard.getText().toString().trim();
            if (medicalCard.length() != 10 || !isNumeric(medicalCard)) {
                Toast.makeText(this, "医保卡号录入不正确请重新录入", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!checkboxMessage.isChecked()) {
                showMsg("请勾选医保卡支付确认告知提示!");
                return;
            }
        }

        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_017");

        Map<String, Serializable> busiMap = ParentPresenter.getBusiMap(null);
        HashMap<String, String> payMap = new HashMap<>();

        payMap.put("FKRMC", selectUserName);
        payMap.put("certiType", certiType);
        payMap.put("mp", tel_no);
        payMap.put("policyCode", localItem.getPolicyCode());
        payMap.put("productToken", localItem.getProductCode());
        payMap.put("AMOUNT", localItem.getAMOUNT());
        payMap.put("CAPTCHA", code_no);
        payMap.put("orderCode", localItem.getOrderCode());
        payMap.put("InsRelation", insRelation);
        payMap.put("productName", localItem.getProductName());
        payMap.put("certiCode", certiCode);
        payMap.put("CUSTACCOUNT", "");
        payMap.put("FKRZH", cardNo);
        payMap.put("KFBANK", bankCode);
        payMap.put("province", province);
        payMap.put("city", city);
        if (isMedical) {
            payMap.put("medicarecard", medicalCard);
        }

        busiMap.put("operateType", "3");
        busiMap.put("PAY", payMap);
        // The body signature goes into the header map before getRequestJson builds the final text,
        // so it is part of the signed string. The EGP-SIGN header is the MD5 hex of that full text
        // plus the same suffix, and changing the order would change both values.
        headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_KEY"));
        String string = AbsPresenter.getRequestJson(headMap, busiMap);
        String sign=DigestUtils.md5Hex(string+"YOUR_SIGN_KEY");

       // Posted directly with OkGo instead of the presenter, so this response never reaches
       // onNetResponse and the loading dialog and button are not touched.
       OkGo.<String>post("https://service.insurer.example/eservice_zyt/ServiceItfaServlet")
                .upJson(string).headers("EGP-SIGN",sign)
               .tag(this)
               .execute(new StringCallback() {
                   @Override
                   public void onSuccess(Response<String> response) {

                       PaySuccessItem item=gson.fromJson(response.body(),PaySuccessItem.class);
                       if (item.getItem().getSignUrl()!=null){
                           singUrl=item.getItem().getSignUrl();
                       }else {
                           singUrl= "";
                       }
                       // Any status other than "Y", including null, counts as not signed.
                       singStatus="Y".equals(item.getItem().getStatus())?true:false;
                       if(!singStatus){
                               // If the signing popup is already open, no second prompt is shown.
                               if(authenticationPopWindow!=null)
                                   return;
                           ComDialog.showCumDialog(getContext(),"尊敬的客户,您需要对您的账户进行鉴权!"
                          ,"","好的",false, new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   switch (v.getId()){
                                       // The first button only closes the prompt. The second opens
                                       // the signing page at the URL just stored, which is "" when
                                       // the server sent none.
                                       case R.id.dialog_photo_button_1:
                                           ComDialog.close();
                                           break;
                                       case R.id.dialog_photo_button_2:
                                           showAuthenticationPop(singUrl);
                                           ComDialog.close();
                                           break;
                                   }
                               }
                           });
                       }else {
                           doPay();
                       }

                   }
               });
    }

    /**
     * Shows the bank signing page in a centred popup at 4/5 of the screen width and height.
     * Touches outside do not close it. Its close button asks whether signing worked; "success"
     * sends the payment with isUserAuth "Y" through request code 209, so onNetResponse finishes
     * the flow.
     */
    private void showAuthenticationPop(final String singUrl) {
        // Guard against opening a second popup while one is showing.
        if(authenticationPopWindow!=null)
            return;
        // 获取屏幕和PopupWindow的width和height
        WindowManager wm = (WindowManager) this
                .getSystemService(this.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_authentication, null);
        authenticationPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(display.getWidth() * 4 / 5, display.getHeight() * 4 / 5)
                .enableBackgroundDark(true)      //弹出popWindow时，背景是否变暗
                .enableOutsideTouchableDissmiss(false)   //点击外部不消失
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        final WebView mWebView = contentView.findViewById(R.id.webView);
        ImageView img_back=contentView.findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                authenticationPopWindow.dissmiss();
                // Clearing the reference lets authentication open the popup again later.
                authenticationPopWindow=null;
                ComDialog.showCumDialog(getContext(),"请确认银行签约结果"
                        ,"暂不签约","签约成功",true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.dialog_photo_button_1:
                                ComDialog.close();
                                break;
                            case R.id.dialog_photo_button_2:
                                // This payment is sent straight from the current fields, without
                                // the checks doPay runs. It relies on authentication having
                                // checked them just before.
                                String tel_no = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString()
                                        .replace(" ", "");
                                String code_no = textInputLeftVcode.getText() == null ? null : textInputLeftVcode.getText()
                                        .toString();
                                String insRelation = textRightImg4.getTag() == null ? "" : textRightImg4.getTag().toString();

                                Map<String, String> headMap = ParentPresenter.getHeadMap(null);
                                headMap.put("subject", "ZYT_TB_017");

                                Map<String, Serializable> busiMap = ParentPresenter.getBusiMap(null);
                                HashMap<String, String> payMap = new HashMap<>();

                                payMap.put("FKRMC", selectUserName);
                                payMap.put("certiType", certiType);
                                payMap.put("mp", tel_no);
                                payMap.put("policyCode", localItem.getPolicyCode());
                                payMap.put("productToken", localItem.getProductCode());
                                payMap.put("AMOUNT", localItem.getAMOUNT());
                                payMap.put("CAPTCHA", code_no);
                                payMap.put("orderCode", localItem.getOrderCode());
                                payMap.put("InsRelation", insRelation);
                                payMap.put("productName", localItem.getProductName());
                                payMap.put("certiCode", certiCode);
                                payMap.put("CUSTACCOUNT", "");
                                payMap.put("FKRZH", cardNo);
                                payMap.put("KFBANK", bankCode);
                                payMap.put("province", province);
                                payMap.put("city", city);
                                payMap.put("isUserAuth","Y");
                                if (isMedical) {
                                    payMap.put("medicarecard", medicalCard);
                                }

                                busiMap.put("operateType", "2");
                                busiMap.put("PAY", payMap);
                                presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 209);
                                CustomProgressDialog.showLoading(RePayAc.this, "正在支付...", false);
                                ComDialog.close();

                                break;
                        }
                    }
                });

            }
        });

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webview大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        mWebView.getSettings().setSupportZoom(true); //支持缩放
        mWebView.getSettings().setBuiltInZoomControls(false); //隐藏原生的缩放控件

        mWebView.setInitialScale(70);
        mWebView.setHorizontalScrollbarOverlay(true);

        mWebView.loadUrl(singUrl);

        mWebView.setHorizontalScrollBarEnabled(false);  //水平不显示小方块
        mWebView.setVerticalScrollBarEnabled(false);     //垂直不显示小方块
        mWebView.getSettings().setDisplayZoomControls(false);//隐藏webview缩放按钮

        // Back inside the page goes to the previous page while there is one. Otherwise the key is
        // not consumed.
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //goBack()表示返回WebView的上一页面
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });

        /**自己设置wenview加载的页面内容*/
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Links that are not http or https are swallowed without loading. Web links
                    // load in this same view.
                    if(!url.startsWith("http:") && !url.startsWith("https:") ) {
                        return true;
                    }
                } catch (Exception e){
                    return false;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // A load error replaces the page with a short local "check network" message.
                String errorHtml = "<p><h1>请检查网络</h1></p>";
                view.loadDataWithBaseURL(null, errorHtml, "text/html", "UTF-8", null);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

        });
    }

    /**
     * Stops the polling timer so no more status requests or UI updates happen after the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Opens the success screen with the server's payment result and the locally known template and
     * product image, then closes this one. Employer-share and medical orders also pass their cost
     * notes, and medical orders pass the message chosen in bandData2View.
     */
    private void paySuccessTo(PaySuccessItem item){
        Intent intent1 = new Intent(this, RePaySucceed.class);
        intent1.putExtra("PaySuccessItem", item.getItem());
        intent1.putExtra("orderCode", item.getItem().getOrderCode());
        intent1.putExtra("premium", item.getItem().getOrderState());
        intent1.putExtra("policyCode", item.getItem().getPolicyCode());
        // premium is put twice. The second put replaces the first, so the extra holds
        // getPremium().
        intent1.putExtra("premium", item.getItem().getPremium());
        intent1.putExtra("productName", item.getItem().getProductName());
        intent1.putExtra("template", template);
        intent1.putExtra("productPic", productPic);
        if (paymark) {
            intent1.putExtra("paymark", true);
            intent1.putExtra("unitPayCost", unitPayCost);
            intent1.putExtra("individualPayCost", individualPayCost);
        }
        if (isMedical) {
            intent1.putExtra("medical", true);
            intent1.putExtra("unitPayCost", unitPayCost);
            intent1.putExtra("individualPayCost", individualPayCost);
            intent1.putExtra("medicalMessage",medicalMessage);
        }
        // isDoubleRecord is forwarded only when the server sent it.
        if (item.getItem().getIsDoubleRecord()!=null){
            intent1.putExtra("isDoubleRecord",item.getItem().getIsDoubleRecord());
        }

        startActivity(intent1);
        finish();
    }

    /**
     * Shows a non-dismissable waiting popup and starts a 90000 ms timer ticking every 1000 ms. On
     * some ticks it asks the server for the payment state with operateType 4. State "1" opens the
     * success screen, state "3" turns the popup into a failure view with a retry button, and a
     * server error closes it with the message.
     */
    private void showPopAsyncView() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_async_pay, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)      //弹出popWindow时，背景是否变暗
                .enableOutsideTouchableDissmiss(false)   //点击外部不消失
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        img_pay_head = contentView.findViewById(R.id.img_pay_head);
        txt_pay_status = contentView.findViewById(R.id.txt_pay_status);
        txt_countdown = contentView.findViewById(R.id.txt_countdown);
        txt_pay = contentView.findViewById(R.id.txt_pay);



        // The retry button resets both code fields and loads a new image captcha. It then cancels
        // all OkGo requests and the timer and closes the popup so the user can pay again.
        txt_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swichImgCode(textIntputRightVcodeImg);
                textInputLeftVcodeImg.setText("");
                textInputLeftVcode.setText("");
                OkGo.getInstance().cancelAll();
                if (countDownTimer!=null){
                    countDownTimer.cancel();
                }
                customPopWindow.dissmiss();
            }
        });
        countDownTimer = new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long l) {
                // Milliseconds left, divided down to whole seconds. Polls go out only at 85, 75,
                // 29 and 1, which is at most four requests. For example, l = 85400 gives sec 85,
                // which polls and shows "waited 5 seconds".
                long sec=l/1000;
                if(sec==85||sec==75||sec==29||sec==1) {
                    String tel_no = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString()
                            .replace(" ", "");
                    String code_no = textInputLeftVcode.getText() == null ? null : textInputLeftVcode.getText()
                            .toString();
                    String insRelation = textRightImg4.getTag() == null ? "" : textRightImg4.getTag().toString();

                    Map<String, String> headMap = ParentPresenter.getHeadMap(null);
                    headMap.put("subject", "ZYT_TB_017");

                    Map<String, Serializable> busiMap = ParentPresenter.getBusiMap(null);
                    HashMap<String, String> payMap = new HashMap<>();

                    payMap.put("FKRMC", selectUserName);
                    payMap.put("certiType", certiType);
                    payMap.put("mp", tel_no);
                    payMap.put("policyCode", localItem.getPolicyCode());
                    payMap.put("productToken", localItem.getProductCode());
                    payMap.put("AMOUNT", localItem.getAMOUNT());
                    payMap.put("CAPTCHA", code_no);
                    payMap.put("orderCode", localItem.getOrderCode());
                    payMap.put("InsRelation", insRelation);
                    payMap.put("productName", localItem.getProductName());
                    payMap.put("certiCode", certiCode);
                    payMap.put("CUSTACCOUNT", "");
                    payMap.put("FKRZH", cardNo);
                    payMap.put("KFBANK", bankCode);
                    payMap.put("province", province);
                    payMap.put("city", city);
                    if (isMedical) {
                        payMap.put("medicarecard", medicalCard);
                    }

                    busiMap.put("operateType", "4");
                    busiMap.put("PAY", payMap);
                    // Same signing steps as in authentication: the body hash goes into the header
                    // map first, then the header hash is taken over the full request text.
                    headMap.put("sign", DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_KEY"));
                    String string = AbsPresenter.getRequestJson(headMap, busiMap);
                    String sign = DigestUtils.md5Hex(string + "YOUR_SIGN_KEY");

                    OkGo.<String>post("https://service.insurer.example/eservice_zyt/ServiceItfaServlet")
                            .upJson(string).headers("EGP-SIGN", sign)
                            .tag(this)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {

                                    try {
                                        PaySuccessItem item = gson.fromJson(response.body(), PaySuccessItem.class);
                                        // A response without a pay state is ignored, so the next
                                        // poll or the timer's end decides.
                                        if (item == null || item.getItem() == null || item.getItem().getPayState() == null) {
                                            return;
                                        }
                                        // A server error closes the popup and shows the message.
                                        // It does not return, so the state checks below still run
                                        // on the same item.
                                        if ("0".equals(item.getError().getIsSuc())&&"error".equals(item.getError().getCode())) {
                                            OkGo.getInstance().cancelAll();
                                            if (countDownTimer!=null){
                                                countDownTimer.cancel();
                                            }
                                            customPopWindow.dissmiss();
                                            ComDialog.showCumDialog(getContext(), item.getError().getMsg(), false, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ComDialog.close();
                                                }
                                            });
                                        }
                                        // State "3" is failure. The popup stays open in failure
                                        // form, and onFinish leaves it that way because it sees
                                        // the failure text.
                                        if ("3".equals(item.getItem().getPayState())) {
                                            OkGo.getInstance().cancelAll();
                                            if (countDownTimer!=null){
                                                countDownTimer.cancel();
                                            }
                                            img_pay_head.setBackgroundResource(R.mipmap.pay_error);
                                            txt_pay_status.setText("支付失败");
                                            txt_countdown.setVisibility(View.GONE);
                                            txt_pay.setText("重新支付");
                                            return;
                                        }
                                        // State "1" is success. The success screen is opened
                                        // before polling stops, and paySuccessTo also finishes
                                        // this activity.
                                        if ("1".equals(item.getItem().getPayState())) {
                                            paySuccessTo(item);
                                            OkGo.getInstance().cancelAll();
                                            if (countDownTimer!=null){
                                                countDownTimer.cancel();
                                            }
                                            customPopWindow.dissmiss();
                                        }
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                }


                            });
                }
                // Shows the time waited, 90 minus the seconds left.
                txt_countdown.setText("已等待" + (90-sec) + "秒");
            }

            // The timer ran out without a final state. Unless failure was already shown, it
            // displays the "submitted, awaiting the bank" notice, which warns against paying
            // again, and hides the counter. The popup stays open until the retry button is
            // pressed.
            @Override
            public void onFinish() {
                if("支付失败".equals(txt_pay_status.getText().toString()))
                    return;
                img_pay_head.setBackgroundResource(R.mipmap.pay_loading);
                txt_pay_status.setText("您的支付请求已提交银行，可能由于网络原因，尚未收到银行反馈信息。如果您已收到银行扣款信息，请不要再次支付。");
                txt_countdown.setVisibility(View.GONE);
            }
        }.start();


    }
}
