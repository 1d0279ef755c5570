/*
 * Runs the payment screen for an existing insurance order. It loads the order's payment block, the
 * signed-in user's name and mobile, and that user's saved bank cards, then lets the user pick a
 * card, an account province-city and a relationship before paying. Every server call goes through
 * the inherited presenter to one servlet, told apart by a subject header and a request code. All
 * replies come back to onNetResponse, which branches on that code: 210 order detail, 80 user info,
 * 144 card list, 0 SMS code, 209 payment. doSendVcode and doPay build the same PAY map but differ
 * in operateType and in where CAPTCHA comes from. A successful payment, or an order whose amount
 * is "0", opens RePaySucceed3 and finishes this screen.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.PayBankSelectAdapter;
import cpic.zhiyutong.com.allnew.bean.ElasticBean;
import cpic.zhiyutong.com.allnew.ui.NetActivity;
import cpic.zhiyutong.com.allnew.utils.BankPhotosUtils;
import cpic.zhiyutong.com.base.LoginFamilyAc;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.BankItem;
import cpic.zhiyutong.com.entity.CodeTypeBean;
import cpic.zhiyutong.com.entity.Pay13Entitiy;
import cpic.zhiyutong.com.entity.Pay29Entitiy;
import cpic.zhiyutong.com.entity.PaySuccessItem;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.utils.AESUtils;
import cpic.zhiyutong.com.utils.CustomFormatUtil;
import cpic.zhiyutong.com.utils.ServerFileUtil;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.StringUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.DialogListUtil;
import cpic.zhiyutong.com.widget.PayReturnDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives server replies in onNetResponse and list choices in afterSelect, and takes the card
 * adapter's item clicks in onItemClick.
 */
public class RePayAc3 extends LoginFamilyAc implements NetParentAc.CusmorCallsBack {
    //header
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_pay_amount)
    TextView textPayAmount;
    @BindView(R.id.prodct_img)
    ImageView prodctImg;
    @BindView(R.id.prodct_labal_1)
    TextView prodctLabal1;
    @BindView(R.id.prodct_labal_2)
    TextView prodctLabal2;
    @BindView(R.id.prodct_labal_3)
    TextView prodctLabal3;
    @BindView(R.id.prodct_value_1)
    TextView prodctValue1;
    @BindView(R.id.prodct_value_2)
    TextView prodctValue2;
    @BindView(R.id.prodct_value_3)
    TextView prodctValue3;
    @BindView(R.id.part_form_input_1)
    RelativeLayout partFormInput1;
    @BindView(R.id.text_input_left_1)
    EditText textInputLeft1;
    @BindView(R.id.text_intput_right_1)
    TextView textIntputRight1;
    @BindView(R.id.text_input_left_vcode)
    EditText textInputLeftVcode;
    @BindView(R.id.text_intput_right_vcode)
    TextView textIntputRightVcode;
    @BindView(R.id.text_input_left_vcode_img)
    EditText textInputLeftVcodeImg;
    @BindView(R.id.text_intput_right_vcode_img)
    TextView textIntputRightVcodeImg;
    @BindView(R.id.text_note_img)
    ImageView textNoteImg;
    @BindView(R.id.text_note_readme)
    TextView textNoteReadme;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.codeName)
    TextView codeName;
    @BindView(R.id.text_bank_img)
    TextView textBankImg;
    @BindView(R.id.part_user_name)
    RelativeLayout partUserName;
    @BindView(R.id.text_right_img_1)
    TextView textRightImg1;
    @BindView(R.id.text_right_img_2)
    TextView textRightImg2;
    @BindView(R.id.text_right_img_3)
    TextView textRightImg3;
    @BindView(R.id.text_intput_right_city)
    TextView text_intput_right_city;
    @BindView(R.id.text_right_img_4)
    TextView textRightImg4;
    @BindView(R.id.part_form_input_vcode_img)
    RelativeLayout partFormInputVcodeImg;
    @BindView(R.id.layout_relation)
    RelativeLayout layoutRelation;
    @BindView(R.id.part_form_input_vcode)
    RelativeLayout partFormInputVcode;

    /**
     * Payer certificate type and number, taken from the order's PAY block or from a chosen user in
     * afterSelect, and sent unchanged in both the SMS and payment requests.
     */
    private String certiType;
    private String certiCode;

    /**
     * Province names and per-province city lists for the address picker, restored from shared
     * preferences in onCreate; they stay empty when no city list was saved.
     */
    List<String> options1Items = new ArrayList<>();
    List<List<Object>> options2Items = new ArrayList<>();
    List<List<List<Object>>> options3Items = new ArrayList<>();
    CodeTypeBean.ItemBean.CodeTypeList cityListBean;

    /**
     * Filled by splitting the address picker's tag on "-", so a tag "A-B" gives province "A" and
     * city "B"; a tag with no "-" keeps the earlier values.
     */
    private String province = "";
    private String city = "";
    private boolean isSelecedBank = false;

    /**
     * Order identifiers from the launching intent, sent with the order-detail request.
     */
    String orderCode;
    String policyId;
    private String imgCode;
    private UserInfoItem userInfoItem;
    private int userIndex = 0;

    /**
     * Cards shown in the bank dialog. After a card-list reply its last entry is the synthetic
     * add-card row, which onItemClick treats by position, so real cards have to go before it;
     * onActivityResult inserts at index 0 for this reason.
     */
    private List<BankItem.ItemBean.CardListBean> localCardListBeanList = new ArrayList<>();
    private List<BankItem.ItemBean.CardListBean> userCardListBeanList = new ArrayList<>();
    /**
     * Bank list from the order detail, passed as JSON to BankAddAc2 when the user adds a card.
     */
    private List<Pay13Entitiy.ItemBean.BankListBean> notBankList = new ArrayList<>();
    /**
     * Payer name from the user-info reply; it is the key for the card-list query and is sent as
     * FKRMC.
     */
    private String selectUserName = "";
    /**
     * cardNo and bankCode name the card to pay from and are sent as FKRZH and KFBANK. They are set
     * by the first card of a card-list reply, by a tap in the dialog, or by a newly added card.
     */
    private String cardNo;
    private String bankCode;
    private String bankName;
    private List<Pay29Entitiy.ItemBean.UserListBean> localUserList;
    private List<Pay29Entitiy.ItemBean.ZBBRRelationBean> localZBBRRelation;
    private Pay13Entitiy.ItemBean.PayBean repayEntity;
    private String payJson;
    /**
     * The order's PAY block, null until the order-detail reply arrives; send-code and pay both
     * read policy code, token, amount and order code from it.
     */
    private Pay13Entitiy.ItemBean.PayBean localItem;
    private String insRelation;
    private String productToken = "";
    private String productPic;
    private String template;
    /**
     * Launch type from the intent; "web" makes leaving the page open MainActivity with tab index 3
     * instead of only finishing.
     */
    private String type = "";
    /**
     * Starts as an empty entity so the agreement click can test getItem() before the order-detail
     * reply replaces it.
     */
    private Pay13Entitiy pay13Entitiy = new Pay13Entitiy();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_pay_replay3);
        ButterKnife.bind(this);
        // initView runs right after binding because it reads the bound views and fires the first
        // server requests.
        initView();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        String jsonCity = SharePreferenceUtil.getString(this, "CITYlIST", null);
        // The picker data is restored only when a saved city list exists; the options entries are
        // read with it and expected to have been saved together.
        if (jsonCity != null && jsonCity != "") {
            cityListBean = gson.fromJson(jsonCity, CodeTypeBean.ItemBean.CodeTypeList.class);
            String giosn1 = SharePreferenceUtil.getString(this, "OPTIONS1", null);
            options1Items = gson.fromJson(giosn1, List.class);
            String options2json = SharePreferenceUtil.getString(this, "OPTIONS2", null);
            options2Items = gson.fromJson(options2json, List.class);
        }
    }

    /**
     * Toggled by the agreement checkbox; doPay refuses to submit until it is true.
     */
    private boolean pdfSelect = false;
    /**
     * Sets the static texts, reads the order and launch type from the intent, and starts the
     * order-detail and user-info requests, whose replies are handled independently in
     * onNetResponse.
     */
    private void initView() {
        swichImgCode(textIntputRightVcodeImg);
        textHeaderTitle.setText("在线支付");
        textNoteReadme.setText(Html.fromHtml(" 本人已认真阅读并理解<u><font color='#3F51B5'>《示例公司银行收/付款自动转账授权书》</font></u>的各项内容，同意遵守转账授权书的各项规定。"));
        //获取数据
        orderCode = getIntent().getStringExtra("orderCode");
        policyId = getIntent().getStringExtra("policyId");
        type = getIntent().getStringExtra("type");
        codeName.setText("订单号" + orderCode + "已生成，您可在“我的订单”中查看订单状态");
        // A fixed fallback order code is used when the intent carries none; the label above is set
        // before this fallback is applied.
        if (orderCode == null) {
            orderCode = "00008255";
        }
        // While flagTime is true doSendVcode may send; it is set false after a successful SMS
        // request.
        flagTime = true;
        getPayInfoFromServer(orderCode, policyId);
        getDataFromServer();
        adapter = new PayBankSelectAdapter();
        // Registers this activity for the card rows so onItemClick handles both picking a card and
        // the add-card row.
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(false);
    }

    /**
     * Requests the order's payment detail with subject ZYT_TF_013; the reply is handled under
     * request code 210.
     */
    private void getPayInfoFromServer(String orderCode, String policyId) {
        String s = "https://service.insurer.example/eservice_zyt/ServiceItfaServlet";
        Map pmap = ParentPresenter.getHeadMap(null);
        pmap.put("subject", "ZYT_TF_013");
        Map mmap = ParentPresenter.getBusiMap(null);
        mmap.put("policyId", policyId);
        mmap.put("orderCode", orderCode);
        presenter.doAction(s, pmap, mmap, 210);
    }

    /**
     * Requests an SMS code through the same ZYT_TB_017 subject that payment uses, but with
     * operateType "1".
     */
    @Override
    public void doSendVcode() {
        // Set before any check, so doPay treats the code as requested once this method is entered,
        // even if it then returns early or a check fails.
        codeClick = true;
        // After a successful send flagTime is false, so further taps do nothing.
        if (!flagTime) {
            return;
        }
        // Spaces are stripped from each field before validation, so "123 456" counts as six
        // characters.
        String mobile = textInputLeft1.getText() == null ? "" : textInputLeft1.getText().toString().replace(" ", "");
        String số = textRightImg3.getText() == null ? "" : textRightImg3.getText().toString().replace(" ", "");
        String relate = textRightImg4.getText() == null ? "" : textRightImg4.getText().toString().replace(" ", "");
        String relateCode = textRightImg4.getTag() == null ? "" : textRightImg4.getTag().toString();
        String captchar = null;
        imgCode = textInputLeftVcodeImg.getText() == null ? captchar : textInputLeftVcodeImg.getText().toString().replace(" ", "");
        // Checks run in a fixed order and only the first failure is shown: address, image code,
        // order data, an 11-character mobile, card, relationship.
        if (text_intput_right_city.getTag() != null) {
            String s[] = text_intput_right_city.getTag().toString().split("-");
            if (s.length >= 2) {
                province = s[0];
                city = s[1];
            }
            if (!checkImgCode(imgCode)) {
                showMsg("请输入正确图片验证码");
            } else if (localItem == null) {
                showMsg("支付数据未返回");
            } else if (mobile.length() != 11) {
                showMsg("请输入正确手机号");
            } else if (số.length() < 1) {
                showMsg("请选付款银行");
            } else if (relate.length() < 1) {
                showMsg("请选中与被保人关系");
            } else {
                String s3 = "https://service.insurer.example/eservice_zyt/ServiceItfaServlet";
                Map pmap = ParentPresenter.getHeadMap(null);
                pmap.put("subject", "ZYT_TB_017");

                Map map = new HashMap();
                map.put("FKRMC", selectUserName);
                map.put("certiType", certiType);
                map.put("mp", mobile);
                map.put("policyCode", localItem.getPolicyCode());
                map.put("productToken", localItem.getProductToken());
                map.put("AMOUNT", localItem.getAMOUNT());
                // Unlike doPay, CAPTCHA here is the value from the order detail and not user
                // input.
                map.put("CAPTCHA", localItem.getCAPTCHA());
                map.put("orderCode", localItem.getOrderCode());
                map.put("InsRelation", relateCode);
                map.put("productName", localItem.getProductName());

                map.put("certiCode", certiCode);
                map.put("CUSTACCOUNT", "");
                map.put("FKRZH", cardNo);
                map.put("KFBANK", bankCode);
                map.put("province", province);
                map.put("city", city);

                Map mmap = ParentPresenter.getBusiMap(null);
                // operateType "1" marks the SMS request; its reply returns under request code 0.
                mmap.put("operateType", "1");
                mmap.put("insureStatus", "5");

                mmap.put("PAY", map);

                presenter.doAction(s3, pmap, mmap, 0);
            }
        } else {
            showMsg("请选择开户行地址");
        }
    }

    /**
     * Submits the payment after checks in order: address, card, order data, mobile, relationship,
     * image code present and valid, code requested, SMS code entered, agreement ticked.
     */
    private void doPay() {

        String mobile = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString().replace(" ", "");
        String captcha = textInputLeftVcode.getText() == null ? null : textInputLeftVcode.getText().toString();
        String số = textRightImg3.getText() == null ? "" : textRightImg3.getText().toString().replace(" ", "");
        String relate = textRightImg4.getText() == null ? "" : textRightImg4.getText().toString().replace(" ", "");
        String relateCode = textRightImg4.getTag() == null ? "" : textRightImg4.getTag().toString();
        if (text_intput_right_city.getTag() != null) {
            String s[] = text_intput_right_city.getTag().toString().split("-");
            if (s.length >= 2) {
                province = s[0];
                city = s[1];
            }
            if (số.length() < 1) {
                showMsg("请选付款银行");
                return;
            }
            // Without order data this returns with no message, unlike doSendVcode, which shows
            // one.
            if (localItem == null) {
                return;
            }
            if (mobile.length() != 11) {
                showMsg("请输入正确手机号");

            } else if (relate.length() < 1) {
                showMsg("请选中与被保人关系");

            } else {
                imgCode = textInputLeftVcodeImg.getText() == null ? null : textInputLeftVcodeImg.getText().toString().replace(" ", "");
                // An empty image code gets its own message before checkImgCode is asked.
                if (imgCode.length() < 1) {
                    showMsg("请输入图形验证码");
                    return;
                } else if (!checkImgCode(imgCode)) {
                    showMsg("请输入正确图片验证码");
                    return;
                }
                if (!codeClick) {
                    showMsg("请获取验证码");
                } else if (captcha == null || captcha.length() < 1) {
                    showMsg("请输入验证码");
                } else if (!pdfSelect) {
                    showMsg("请勾选授权书");
                } else {
                    // Disabled to stop repeated submits; onNetResponse enables it again for every
                    // reply, success or failure.
                    btnNext.setEnabled(false);

                    String s3 = "https://service.insurer.example/eservice_zyt/ServiceItfaServlet";
                    Map pmap = ParentPresenter.getHeadMap(null);
                    pmap.put("subject", "ZYT_TB_017");

                    Map map = new HashMap();
                    map.put("FKRMC", selectUserName);
                    map.put("certiType", certiType);
                    map.put("mp", mobile);
                    map.put("policyCode", localItem.getPolicyCode());
                    map.put("productToken", localItem.getProductToken());
                    map.put("AMOUNT", localItem.getAMOUNT());
                    map.put("CAPTCHA", captcha);
                    map.put("orderCode", localItem.getOrderCode());
                    map.put("InsRelation", relateCode);
                    map.put("productName", localItem.getProductName());
                    map.put("certiCode", certiCode);
                    map.put("CUSTACCOUNT", "");
                    map.put("FKRZH", cardNo);
                    map.put("KFBANK", bankCode);
                    map.put("province", province);
                    map.put("city", city);

                    Map mmap = ParentPresenter.getBusiMap(null);
                    // operateType "2" performs the payment with the SMS code the user typed; the
                    // reply returns under request code 209.
                    mmap.put("operateType", "2");
                    mmap.put("insureStatus", "5");
                    mmap.put("PAY", map);
                    presenter.doAction(s3, pmap, mmap, 209);
                }
            }
        } else {
            showMsg("请选择开户行地址");
        }
    }

    /**
     * Shows the formatted amount and keeps the PAY block as localItem, which lets send-code and
     * pay pass their order-data check.
     */
    private void bandData2View(Pay13Entitiy.ItemBean.PayBean repayData) {
        textPayAmount.setText(StringUtils.getMoneyType2("" + repayData.getAMOUNT()));
        insRelation = repayData.getInsRelation();
        localItem = repayData;
        productToken = repayData.getProductToken();
    }

    /**
     * Queries a user's saved cards with subject ZYT_TB_020, handled under request code 144; a null
     * name sends nothing.
     */
    private void serachBanks(String userName) {
        if (userName == null) {
            return;
        }
        String s = "https://service.insurer.example/eservice_zyt/ServiceItfaServlet";
        Map pmap = ParentPresenter.getHeadMap(null);
        pmap.put("subject", "ZYT_TB_020");

        Map mmap = ParentPresenter.getBusiMap(null);
        mmap.put("userName", userName);
        mmap.put("operatorCode", "0");
        presenter.doAction(s, pmap, mmap, 144);
    }

    /**
     * A tap on any row but the last picks that card; the last row is the add-card entry appended
     * by the card-list reply.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<BankItem.ItemBean.CardListBean> data = adapter.getData();
        BankItem.ItemBean.CardListBean obj = data.get(position);
        if (position != adapter.getData().size() - 1) {
            // Resets only the first entry holding 1 to 0, then sets 1 on the tapped card, so at
            // most one entry holds 1 if that held before.
            for (BankItem.ItemBean.CardListBean o : (List<BankItem.ItemBean.CardListBean>) adapter.getData()) {
                if (o.getC() == 1) {
                    o.setC(0);
                    break;
                }
            }
            obj.setC(1);
            adapter.notifyDataSetChanged();
            bankCode = obj.getBankCode();
            bankName = obj.getBankName();
            cardNo = obj.getCardNo();
            textRightImg2.setText(bankName);
            textRightImg3.setText(CustomFormatUtil.getBankNumberFormat(obj.getCardNo()));
            // The bank logo drawable is looked up by the bank's name.
            textBankImg.setBackground(getResources().getDrawable(BankPhotosUtils.getBankPhotos(bankName)));
            isSelecedBank = true;
        } else {
            //添加银行卡
            Intent intent = new Intent(this, BankAddAc2.class);
            if (notBankList != null) {
                intent.putExtra("bankJson", gson.toJson(notBankList));
                intent.putExtra("userName", "" + textRightImg1.getText().toString());
            }
            startActivityForResult(intent, 50);
        }
        // The list dialog is closed in both branches.
        DialogListUtil.getInstance().colseDalog();
    }

    /**
     * Back shows a confirmation dialog whose confirm button leaves the screen; false is returned
     * for every key and super is not called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PayReturnDialog.showPayReturnDialog(this, "放弃后可在[我的]-[订单]中\n查看该笔订单",new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("web".equals(type)) {
                        NetParentAc.typeFeagment= 3;
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("tabIndex",  3);
                        startActivity(intent);
                    } else {
                        finish();
                    }
                    PayReturnDialog.close();
                }
            });

        }
        return false;
    }

    /**
     * Routes taps on the bound views; header back repeats the back-key confirmation dialog.
     */
    @OnClick({2131297061, 2131297474, 2131297475, 2131296888, 2131297104, 2131297076, 2131297549, 2131297550, 2131297551, 2131296402, 2131297382})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.part_layout_bank:
                // With no cached cards a tap re-queries the card list instead of opening an empty
                // dialog.
                if (localCardListBeanList == null || localCardListBeanList.size() <= 0) {
                    serachBanks(selectUserName);
                } else {
                    DialogListUtil.getInstance().createDalog(this, localCardListBeanList, adapter);
                    DialogListUtil.getInstance().showDalog();
                }
                break;
            case R.id.part_form_input_city:
                showDropDownListDialog2(text_intput_right_city, options1Items, options2Items, cityListBean);
                break;
            case R.id.text_header_back:
                PayReturnDialog.showPayReturnDialog(this, "放弃后可在[我的]-[订单]中\n查看该笔订单",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("web".equals(type)) {
                            NetParentAc.typeFeagment= 3;
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            intent.putExtra("tabIndex",  3);
                            startActivity(intent);
                        } else {
                            finish();
                        }
                        PayReturnDialog.close();
                    }
                });

                break;
            case R.id.text_intput_right_vcode:
                doSendVcode();
                break;
            case R.id.text_intput_right_vcode_img:
                swichImgCode(textIntputRightVcodeImg);
                break;
            case R.id.text_note_img:
            case R.id.text_note_layout:
                // The checkbox is drawn by switching the background drawable's level: 2 when
                // ticked, 1 when not.
                pdfSelect = !pdfSelect;
                if (pdfSelect) {
                    textNoteImg.getBackground().setLevel(2);
                } else {
                    textNoteImg.getBackground().setLevel(1);
                }
                break;
            case R.id.btn_next:
                doPay();
                break;
            case R.id.text_note_readme:
                // The agreement page is built from the order's PAY block, so it is blocked until
                // the order-detail reply has arrived.
                if (pay13Entitiy.getItem() == null || pay13Entitiy.getItem().getPAY() == null) {
                    showMsg("支付数据未返回");
                    break;
                }
                ElasticBean bean = new ElasticBean();
                bean.setCertificateNo(pay13Entitiy.getItem().getPAY().getCertiCode());
                bean.setAccountName(pay13Entitiy.getItem().getPAY().getFKRMC());
                String certificateType = null;
                // The certificate type's display name is found by matching codeValue to the PAY
                // block's certiType; with several matches the last wins, and with none it stays
                // null.
                for (int i = 0; i < pay13Entitiy.getItem().getCertiTypeList().size(); i++) {
                    Pay13Entitiy.ItemBean.CertiTypeListBean baseBean = pay13Entitiy.getItem().getCertiTypeList().get(i);
                    if (baseBean.getCodeValue().equals(pay13Entitiy.getItem().getPAY().getCertiType())) {
                        certificateType = pay13Entitiy.getItem().getCertiTypeList().get(i).getCodeName();
                    }
                }
                bean.setCertificateType(certificateType);
                bean.setContactAddress("");
                bean.setContractNo(pay13Entitiy.getItem().getPAY().getPolicyCode());
                bean.setDepositBankNo(cardNo);
                bean.setDepositBank((textRightImg2.getText() == null ? "" : textRightImg2.getText().toString().replace(" ", "")));
                bean.setPhoneNum(textInputLeft1.getText().toString().trim());
                // The relationship is sent as this fixed text whatever relationship is chosen on
                // screen.
                bean.setRelationShip("本人");
                if (text_intput_right_city.getTag() != null) {
                    // Here the shown address text, not the tag, is split on "-" into province and
                    // city.
                    String s[] = text_intput_right_city.getText().toString().split("-");
                    if (s.length >= 2) {
                        province = s[0];
                        city = s[1];
                    }
                    if (textRightImg2.getText() == null || textRightImg2.getText().toString().trim().length() < 1) {
                        showMsg("请选择付款银行");
                        return;
                    } else {
                        bean.setOpenProvince(province);
                        bean.setOpenCity(city);
                    }
                }else{
                    showMsg("请选择开户行地址");
                    return;
                }
                Intent intent = new Intent(this, NetActivity.class);
                // The bean is turned into JSON, encrypted with AESUtils and appended as the page's
                // query string, then opened in NetActivity.
                intent.putExtra("url", "https://testservice.insurer.example/zyt/attorney/auth.html?" + AESUtils.encrypt(new Gson().toJson(bean)));
                intent.putExtra("title","转账授权书");
                startActivity(intent);

                break;
        }
    }

    /**
     * Handles every reply: the request code picks the branch, and isSuc "1" means the server
     * accepted the call.
     */
    @Override
    public void onNetResponse(String result, int flag, int requestCode) {
        super.onNetResponse(result, flag, requestCode);
        // Enabled again before any check, so a failed or rejected payment can be retried.
        btnNext.setEnabled(true);
        if (!checkResponse(result, flag)) {
            return;
        }
        AbsReEntity absReEntity = gson.fromJson(result, AbsReEntity.class);
        if (absReEntity.getError().getIsSuc().equals("1")) {
            if (requestCode == 80) {
                //获取用户信息
                userInfoItem = gson.fromJson(result, UserInfoItem.class);
                textRightImg1.setText(userInfoItem.getItem().getRealname());
                textInputLeft1.setText("" + userInfoItem.getItem().getMp());
                selectUserName = userInfoItem.getItem().getRealname();
                serachBanks(selectUserName);
            }
            if (requestCode == 0) {
                // Starts a 120-second countdown (1000 ms × 120) and blocks more sends while
                // flagTime is false.
                TimeUtil.timeDown(1000 * 120, this);
                flagTime = false;
                textIntputRightVcode.setEnabled(false);
                String mobileNumber = textInputLeft1.getText().toString();
                // Masks the middle four digits, so "12345678901" becomes "123****8901".
                mobileNumber = mobileNumber.substring(0, 3) + "****" + mobileNumber.substring(7);
                showMsg("短信验证码已发送到您预留的手机号:" + mobileNumber + ",请注意查收");
            }
            if (requestCode == 210) {
                //订单详情
                pay13Entitiy = gson.fromJson(result, Pay13Entitiy.class);
                if (pay13Entitiy != null && pay13Entitiy.getItem() != null) {
                    if (pay13Entitiy.getItem() != null && pay13Entitiy.getItem().getPAY() != null) {
                        certiType = pay13Entitiy.getItem().getPAY().getCertiType();
                        certiCode = pay13Entitiy.getItem().getPAY().getCertiCode();
                        payJson = gson.toJson(pay13Entitiy.getItem().getPAY());

                        bandData2View(pay13Entitiy.getItem().getPAY());//支付详情
                    }
                    productPic = pay13Entitiy.getItem().getLogo();
                    ServerFileUtil.getInstance(this, this).getFileFromServer(pay13Entitiy.getItem().getLogo(), prodctImg);
                    prodctLabal2.setText(pay13Entitiy.getItem().getCompanyName());
                    prodctLabal3.setText(pay13Entitiy.getItem().getPAY().getProductName());
                    notBankList = pay13Entitiy.getItem().getBankList();
                }
                // An amount of exactly the string "0" needs no payment, so the success page opens
                // at once and this screen finishes.
                if (pay13Entitiy.getItem().getPAY().getAMOUNT().equals("0")) {
                    Intent intent = new Intent(this, RePaySucceed3.class);
                    intent.putExtra("money", StringUtils.getMoneyType2("" + pay13Entitiy.getItem().getPAY().getAMOUNT()));
                    intent.putExtra("productPic", productPic);
                    startActivity(intent);
                    finish();
                }
            }
            if (requestCode == 209) {
                PaySuccessItem successItem = gson.fromJson(result, PaySuccessItem.class);
                // The success page gets the order-detail amount, formatted, and the product
                // picture.
                Intent intent = new Intent(this, RePaySucceed3.class);
                intent.putExtra("money", StringUtils.getMoneyType2("" + pay13Entitiy.getItem().getPAY().getAMOUNT()));
                intent.putExtra("productPic", productPic);
                startActivity(intent);
                finish();
            }
            if (requestCode == 144) {
                //用户银行列表
                BankItem item = gson.fromJson(result, BankItem.class);
                if (item.getItem().getCardList() != null) {
                    List<BankItem.ItemBean.CardListBean> tmpList = new ArrayList<>();
                    tmpList.addAll(item.getItem().getCardList());
                    BankItem.ItemBean.CardListBean addLayout1 = new BankItem.ItemBean.CardListBean();
                    addLayout1.setBankName("添加银行卡付款");
                    addLayout1.setC(2);
                    addLayout1.setBankCode("1120");
                    tmpList.add(addLayout1);
                    localCardListBeanList.clear();
                    localCardListBeanList.addAll(tmpList);
                    if (item.getItem().getCardList().size() > 0) {
                        BankItem.ItemBean.CardListBean cardListBean = item.getItem().getCardList().get(0);
                        // addAll copies references, so setting 1 on the reply's first card also
                        // marks that same object in localCardListBeanList.
                        cardListBean.setC(1);
                        cardNo = cardListBean.getCardNo();
                        bankCode = cardListBean.getBankCode();
                        textRightImg3.setText("" + CustomFormatUtil.getBankNumberFormat(cardNo));
                        textRightImg2.setText("" + cardListBean.getBankName());
                        textRightImg2.setTag("" + cardListBean.getBankCode());
                        textBankImg.setVisibility(View.VISIBLE);
                        textBankImg.setBackground(getResources().getDrawable(BankPhotosUtils.getBankPhotos(cardListBean.getBankName())));
                    }
                }
            }
        } else {
            // A failed payment also opens a dialog with the server message; any failure shows that
            // message as a toast when it is present.
            if (requestCode==209) {
                DalogUtil.getInstance().createFailedDalog(this, "操作失败",absReEntity.getError().getMsg(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DalogUtil.getInstance().colseDalog();
                    }
                });
                DalogUtil.getInstance().showDalog();
            }
            if (absReEntity.getError().getMsg() != null) {
                Toast.makeText(this, absReEntity.getError().getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Takes a card from BankAddAc2 under request code 50; no result or no "code" extra leaves the
     * state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 50) {
            //add
            if (data == null || data.getStringExtra("code") == null) {
                return;
            }
            String code = data.getStringExtra("code");
            String name = data.getStringExtra("name");
            String number = data.getStringExtra("number");
            BankItem.ItemBean.CardListBean cardListBean = new BankItem.ItemBean.CardListBean();
            cardListBean.setBankName(name);
            cardListBean.setBankCode(code);
            cardListBean.setCardNo(number);
            cardListBean.setC(1);
            cardNo = number;
            bankCode = code;
            textRightImg3.setText("" + CustomFormatUtil.getBankNumberFormat(cardNo));
            textRightImg2.setText("" + name);
            textRightImg2.setTag("" + code);
            textBankImg.setVisibility(View.VISIBLE);
            textBankImg.setBackground(getResources().getDrawable(BankPhotosUtils.getBankPhotos(name)));

            // Clears the first entry holding 1, then inserts the new card at the front holding 1,
            // which keeps the add-card row last.
            for (BankItem.ItemBean.CardListBean o : localCardListBeanList) {
                if (o.getC() == 1) {
                    o.setC(0);
                    break;
                }
            }
            localCardListBeanList.add(0, cardListBean);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Called after a user is chosen from a list: copies that user's certificate fields and mobile,
     * clears the card display and re-queries cards for selectUserName.
     */
    @Override
    public void afterSelect(int position) {
        certiType = localUserList.get(position).getCertiType();
        certiCode = localUserList.get(position).getCertiCode();
        textInputLeft1.setText(localUserList.get(position).getMp());
        textRightImg3.setText("");
        textRightImg2.setText("");
        textBankImg.setVisibility(View.INVISIBLE);
        serachBanks(selectUserName);
    }

    /**
     * Set true once doSendVcode is entered; doPay requires it before it accepts an SMS code.
     */
    private boolean codeClick;

    /**
     * Requests the signed-in user's profile with subject ZYT_TB_001 and flag "2"; the reply under
     * code 80 fills name and mobile and starts the card query.
     */
    private void getDataFromServer() {
        String url = "https://service.insurer.example/eservice_zyt/ServiceItfaServlet";
        Map pmap = ParentPresenter.getHeadMap(null);
        pmap.put("subject", "ZYT_TB_001");

        Map mmap = ParentPresenter.getBusiMap(null);
        mmap.put("flag", "2");

        presenter.doAction(url, pmap, mmap, 80);
    }
}
