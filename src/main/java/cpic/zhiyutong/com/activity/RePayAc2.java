/*
 * Runs a fund purchase screen. On creation it requests the fund-bank info list (flag 176), the
 * user's pension accounts (flag 144) and the product details (flag 3), and onNetResponse routes
 * each reply by its flag into shared fields. The accounts reply fills the card list and picks the
 * default card, and the product reply supplies the starting amount, the tips and the fundsInfo
 * object. Choosing a card, getting an SMS code (flag 0) and ticking the agreement must all come
 * before doPay posts the purchase (flag 209), whose success opens the result screen. Every request
 * goes to the same servlet through the inherited presenter and is told apart by the header
 * subject.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.adapter.PayBankSelectAdapter2;
import cpic.zhiyutong.com.allnew.utils.BankPhotosUtils;
import cpic.zhiyutong.com.base.LoginFamilyAc;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.BankItem;
import cpic.zhiyutong.com.entity.BankServerListEntity;
import cpic.zhiyutong.com.entity.Pay29Entitiy;
import cpic.zhiyutong.com.entity.PensionAccountItem;
import cpic.zhiyutong.com.entity.ProductEntity;
import cpic.zhiyutong.com.entity.RepayEntity;
import cpic.zhiyutong.com.utils.StringUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.widget.DalogUtil;
import cpic.zhiyutong.com.widget.DialogListUtil;
import cpic.zhiyutong.com.widget.PayReturnDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;



/**
 * The flag handed to each presenter.doAction call comes back in onNetResponse, and that flag alone
 * decides which branch handles the reply.
 */
public class RePayAc2 extends LoginFamilyAc implements NetParentAc.CusmorCallsBack {

    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;


    @BindView(R.id.text_bank_img)
    TextView textBankImg;
    @BindView(R.id.text_note_img)
    ImageView textNoteImg;
    @BindView(R.id.text_note_readme)
    TextView textNoteReadme;
    @BindView(R.id.part_form_input_1)
    RelativeLayout partFormInput1;
    @BindView(R.id.part_form_input_vcode)
    RelativeLayout partFormInputVcode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.text_input_left_vcode)
    EditText textInputLeftVcode;
    @BindView(R.id.text_intput_right_vcode)
    TextView textIntputRightVcode;
    @BindView(R.id.text_right_img_1)
    TextView textRightImg1;
    @BindView(R.id.text_right_img_2)
    TextView textRightImg2;
    @BindView(R.id.text_intput_right_1)
    TextView textIntputRight1;
    @BindView(R.id.text_input_left_1)
    TextView textInputLeft1;
    @BindView(R.id.text_intput_right_vcode_img)
    TextView textIntputRightVcodeImg;
    @BindView(R.id.text_input_left_vcode_img)
    EditText textInputLeftVcodeImg;

    @BindView(R.id.part_user_name)
    RelativeLayout partUserName;

    @BindView(R.id.bankCode)
    TextView bankInfo;


    @BindView(R.id.part_form_input_vcode_img)
    RelativeLayout partFormInputVcodeImg;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_Tips)
    TextView txt_Tips;
    @BindView(R.id.error_text)
    RelativeLayout error_text;

    @BindView(R.id.fundBuyMoney)
    EditText fundBuyMoney;
    private RepayEntity.ItemBean localItem;
    private List<Pay29Entitiy.ItemBean.UserListBean> localUserList;
    String orderCode;
    private List<Pay29Entitiy.ItemBean.ZBBRRelationBean> localZBBRRelation;
    /**
     * Fund-bank info list from the flag 176 reply; it is used only to find the text for bankInfo
     * whose code value matches the selected bankCode.
     */
    private BankServerListEntity entity;
    private String certiCode;
    private String certiType;
    /**
     * Phone number of the selected card, unmasked; both doSendVcode and doPay require exactly 11
     * characters.
     */
    private String mp;

    private boolean isSelecedBank = false;
    private int userIndex = 0;
    /**
     * Cards offered in the selection dialog, rebuilt from each non-empty accounts reply and
     * prepended to by onActivityResult; an empty list makes a tap on the name row re-request
     * accounts instead of opening the dialog.
     */
    private List<BankItem.ItemBean.CardListBean> localCardListBeanList = new ArrayList<>();
    private List<BankItem.ItemBean.CardListBean> userCardListBeanList = new ArrayList<>();
    private List<Pay29Entitiy.ItemBean.BankListBean> notBankList = new ArrayList<>();
    private String insRelation;
    /**
     * Payer name copied into payJson when the document screen opens; it stays empty unless
     * afterSelect sets it.
     */
    private String selectUserName = "";


    /**
     * bankName, cardNo and bankCode describe the card currently selected, set by the default
     * account in the 144 reply, by onItemClick or by onActivityResult, and read by doPay.
     */
    private String bankName;
    private String cardNo;
    private String bankCode;
    private String productPic;
    /**
     * Agreement checkbox state, flipped on every tap of the note row, icon or image; doPay refuses
     * to submit while it is false.
     */
    private boolean pdfSelect = false;
    /**
     * JSON of a RepayEntity that is rebuilt and handed to ShowPdfAc each time the agreement text
     * is tapped.
     */
    private String payJson;
    private String template;
    /**
     * Read from the launching intent in initView; it must be set before getPayInfoFromServer3
     * sends it, which is why onCreate calls initView first.
     */
    private String productToken = "";
    /**
     * Product reply (flag 3); null until it arrives, which the amount check tolerates by falling
     * back to 1000.
     */
    private ProductEntity productEntity;
    /**
     * Purchase details sent in doPay; the flag 3 reply replaces this default instance with the
     * server's object, and doPay then overwrites the identity, card and token fields.
     */
    private ProductEntity.ItemBean.FundsInfo fundsInfo = new ProductEntity.ItemBean.FundsInfo();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout must be set before ButterKnife.bind, otherwise the bound views cannot be found.
        setContentView(R.layout.ac_pay_replay2);

        ButterKnife.bind(this);
        // initView also sends the fund-bank request, so three requests leave in the order 176,
        // 144, 3; the replies may return in any order.
        initView();
        serachBanks();
        getPayInfoFromServer3();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void initView() {
        // Validates the amount when the field loses focus and records the result only by showing
        // or hiding error_text, which doPay later reads.
        fundBuyMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    if ("".equals(fundBuyMoney.getText().toString())){return;}
                    double s = Double.parseDouble(fundBuyMoney.getText().toString());
                    int StartingAmount = 1000;
                    try {
                        // Any failure here, including a null productEntity before the product
                        // reply arrives or a non-integer amount, keeps the 1000 default.
                        StartingAmount = Integer.parseInt(productEntity.getItem().getPurchurseAmount());
                    }catch (Exception e){


                    }
                    // the amount has to be a multiple of 1000 and at least the starting amount
                    if (s%1000 != 0 || s < StartingAmount){
                        // Example: with a starting amount of 5000, an input of 2500 fails the
                        // multiple-of-1000 test (2500 % 1000 = 500) and 3000 fails the minimum,
                        // while 6000 passes and hides the error.
                        error_text.setVisibility(View.VISIBLE);
                    }else
                    error_text.setVisibility(View.GONE);
                }
            }
        });
        productToken = this.getIntent().getStringExtra("productToken");
        swichImgCode(textIntputRightVcodeImg);
        textHeaderTitle.setText("基金购买");
        textNoteReadme.setText(Html.fromHtml(" 我已阅读并同意" +
                "<u><font color='#3F51B5'>《产品合同》</font></u>、" +
                "<u><font color='#3F51B5'>《风险提案》</font></u>、" +
                "<u><font color='#3F51B5'>《募集公告》</font></u>及" +
                "<u><font color='#3F51B5'>《投资组合说明书》</font></u>"));
         orderCode = this.getIntent().getStringExtra("orderCode");
        if (orderCode == null) {
            // Fallback order code used when the launching intent carries none; it is only
            // forwarded to the document screen.
            orderCode = "00008255";
        }
        // Allows the first SMS code request; the success branch for flag 0 clears it again while
        // the countdown runs.
        flagTime = true;
        getDataFromServer();

        // The adapter is shared with the card selection dialog, and this activity receives both
        // its item and child clicks.
        adapter = new PayBankSelectAdapter2();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(false);
    }


    @Override
    public void doSendVcode() {
        // Blocks repeated sends while a previous code's countdown is still active.
        if (!flagTime) {
            return;
        }

        String mp = this.mp;
        String checkImgVcode = textInputLeftVcodeImg.getText() == null ? null : textInputLeftVcodeImg.getText().toString().replace(" ", "");
        // The image captcha is checked before the phone, with spaces stripped from the input
        // first.
        if (!checkImgCode(checkImgVcode)) {
            showMsg("请输入正确图片验证码");
            return;
        }
        if (mp == null || mp.length() != 11) {
            showMsg("请输入正确手机号");
            return;
        }
        Map mapHead = ParentPresenter.getHeadMap(null);
        // Subject ZYT_TB_043 asks the server to text a code to mp; the reply returns as flag 0.
        mapHead.put("subject", "ZYT_TB_043");
        Map mapBody = ParentPresenter.getBusiMap(null);

        mapBody.put("mp", mp);

        presenter.doAction("https://service.example/eservice/ServiceItfaServlet", mapHead, mapBody, 0);
    }

    private void doPay() {
        String mp = this.mp;
        String verificationCode = textInputLeftVcode.getText() == null ? null : textInputLeftVcode.getText().toString();
        String fundBuyMoneyStr = fundBuyMoney.getText() == null ? null : fundBuyMoney.getText().toString();
        if (fundBuyMoneyStr.length()<1){
            showMsg("请输入金额");
            return;
        }
        // Runs the amount validation directly, so an amount typed without the field ever losing
        // focus is still checked before submitting.
        fundBuyMoney.getOnFocusChangeListener().onFocusChange(fundBuyMoney, false);
        if (error_text.getVisibility() == View.VISIBLE){
            // txt_Tips holds the starting-amount message filled in from the product reply.
            showMsg(txt_Tips.getText().toString());
            return;
        }
        if (mp == null || mp.length() != 11) {
            showMsg("请输入正确手机号");
            return;
        }
        if (verificationCode == null || verificationCode.length() < 1) {
            showMsg("请输入验证码");
            return;
        }

        if (!pdfSelect) {
            showMsg("请勾选授权书");
            return;
        }
        // Disabled to stop duplicate purchases; onNetResponse enables it again on every reply,
        // success or failure.
        btnNext.setEnabled(false);
        // itemBean comes from the accounts reply (flag 144) and is null until that reply arrives.
        List<PensionAccountItem.ItemBean.PensionAccountListBean> pensionAccountList = itemBean.getPensionAccountList();
        fundsInfo.setIdNo(itemBean.getCertiCode());
        fundsInfo.setMp(mp);
        for (PensionAccountItem.ItemBean.PensionAccountListBean lb : pensionAccountList){
            // The client id is taken from the account whose bank code matches the selected card;
            // with several matches the last one wins, and with none fundsInfo keeps its previous
            // value.
            if (bankCode.equals(lb.getBankCode())){
                fundsInfo.setFundClientInfoId(lb.getFundClientInfoId());
            }
        }
        fundsInfo.setRealName(itemBean.getUserName());
        fundsInfo.setBankCode(bankCode);
        fundsInfo.setBankName(bankName);
        fundsInfo.setBankNo(cardNo);
        fundsInfo.setProductToken(productToken);
        Map mapHead = ParentPresenter.getHeadMap(null);
        mapHead.put("subject", "ZYT_TB_041");
        Map mapBody = ParentPresenter.getBusiMap(null);

        mapBody.put("fundsInfo", fundsInfo);
        mapBody.put("verificationCode", verificationCode);
        mapBody.put("fundBuyMoney", fundBuyMoneyStr);
        mapBody.put("bankAccount", cardNo);
        mapBody.put("bankName", bankName);
        mapBody.put("bankCode", bankCode);
        mapBody.put("userName", itemBean.getUserName());
        mapBody.put("certiCode", itemBean.getCertiCode());
        mapBody.put("mp", mp);
        // Flag 209 marks the purchase reply, which opens the result screen on success or a failure
        // dialog otherwise.
        presenter.doAction("https://service.example/eservice/ServiceItfaServlet", mapHead, mapBody, 209);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Selection is tracked by the C flag: the first item marked 1 is cleared and the tapped
        // one marked, so only one card is shown as selected.
        BankItem.ItemBean.CardListBean clb = (BankItem.ItemBean.CardListBean) adapter.getData().get(position);
        List<BankItem.ItemBean.CardListBean> cardListBeen = adapter.getData();
        for (BankItem.ItemBean.CardListBean clb2 : cardListBeen) {
            if (clb2.getC() == 1) {
                clb2.setC(0);
                break;
            }
        }
        clb.setC(1);
        adapter.notifyDataSetChanged();
        bankCode = clb.getBankCode();
        bankName = clb.getBankName();
        cardNo = clb.getCardNo();
        mp = clb.getMp();
        textRightImg1.setText(bankName);
        if (cardNo.length() > 8) {
            // Example: 6222021234567890 is shown as 6222********7890; numbers of 8 characters or
            // fewer leave the previous text unchanged.
            textRightImg2.setText(cardNo.substring(0, 4) + "********" + cardNo.substring(cardNo.length() - 4));
        }
        if (mp.length() > 8) {
            // Example: 13812345678 is shown as 138****5678; the SMS success message later re-masks
            // this displayed text.
            textInputLeft1.setText(mp.substring(0, 3) + "****" + mp.substring(mp.length() - 4));
        }
        textBankImg.setBackground(getResources().getDrawable(BankPhotosUtils.getBankPhotos(bankName)));

        if (entity != null && entity.getItem() != null && entity.getItem().getFundBank() != null
                && entity.getItem().getFundBank().size() > 0) {
            for (BankServerListEntity.ItemBean.FundBank fundBank : entity.getItem().getFundBank()) {
                if (fundBank != null && bankCode.equals(fundBank.getCodeValue())) {
                    // Shows the info text of the fund bank whose code value equals the chosen bank
                    // code; without a 176 reply the label is left as it was.
                    bankInfo.setText(fundBank.getInfo());
                }
            }
        }

        isSelecedBank = true;
        DialogListUtil.getInstance().colseDalog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Confirming the dialog finishes this screen; the method returns false for every key,
            // so the event is never reported as consumed.
            PayReturnDialog.showPayReturnDialog(this, "放弃后可在[我的]-[订单]中\n查看该笔订单", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RePayAc2.this.finish();
                    PayReturnDialog.close();
                }
            });
        }

        return false;
    }

    @OnClick({R.id.text_note_readme, R.id.part_user_name, R.id.text_header_back, R.id.text_intput_right_vcode_img, R.id.img_layout, R.id.text_note_layout, R.id.text_note_img, R.id.text_intput_right_vcode, R.id.btn_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_note_layout:
            case R.id.img_layout:
            case R.id.text_note_img:

                // Each tap also redraws the agreement text with the links in black instead of the
                // initial blue.
                textNoteReadme.setText(Html.fromHtml(" 我已阅读并同意" +
                        "<u><font color='#000000'>《产品合同》</font></u>、" +
                        "<u><font color='#000000'>《风险提案》</font></u>、" +
                        "<u><font color='#000000'>《募集公告》</font></u>及" +
                        "<u><font color='#000000'>《投资组合说明书》</font></u>"));
                pdfSelect = !pdfSelect;
                if (pdfSelect) {
                    // Background level 2 draws the checked state and level 1 the unchecked state.
                    textNoteImg.getBackground().setLevel(2);
                } else {
                    textNoteImg.getBackground().setLevel(1);
                }
                break;
            case R.id.text_note_readme:

                Intent intent = new Intent(this, ShowPdfAc.class);
                intent.putExtra("productToken", productToken);
                intent.putExtra("orderCode", orderCode);
                // fileType "1" with an empty urlPath is what this screen sends for the product
                // documents.
                intent.putExtra("fileType", "1");
                intent.putExtra("urlPath", "");
                // Copies the current payer name, card and phone into payJson (an empty item until
                // the first time) before the document screen receives it.
                RepayEntity repayEntity = gson.fromJson(payJson == null ? "{\"item\":{}}" : payJson, RepayEntity.class);
                repayEntity.getItem().setFKRMC(selectUserName);
                repayEntity.getItem().setFKRZH(cardNo);
                repayEntity.getItem().setMp(mp);
                repayEntity.getItem().setKFBANK(cardNo);
                payJson = gson.toJson(repayEntity);
                intent.putExtra("pay", payJson);
                startActivity(intent);
                break;
            case R.id.part_user_name:
                // Re-requests the accounts instead of showing an empty dialog; the user has to tap
                // again once the reply fills the list.
                if (localCardListBeanList == null || localCardListBeanList.size() <= 0) {
                    serachBanks();
                    return;
                }
                DialogListUtil.getInstance().createDalog(this, localCardListBeanList, adapter);
                DialogListUtil.getInstance().showDalog();
                break;
            case R.id.text_intput_right_vcode:
                doSendVcode();
                break;
            case R.id.btn_next:
                doPay();
                break;
            case R.id.text_header_back:
                PayReturnDialog.showPayReturnDialog(this, "放弃后可在[我的]-[订单]中\n查看该笔订单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets the shared typeFeagment to 3 and opens MainActivity with tabIndex
                        // 3; this activity itself is not finished here.
                        NetParentAc.typeFeagment = 3;
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("tabIndex", 3);
                        startActivity(intent);
                        PayReturnDialog.close();
                    }
                });

                break;
            case R.id.text_intput_right_vcode_img:
                swichImgCode(textIntputRightVcodeImg);
                break;
        }
    }

    @Override
    public void onNetResponse(String res, int cmdType, int flag) {
        // The button is enabled again before checkResponse, so even a rejected reply unlocks
        // submission.
        super.onNetResponse(res, cmdType, flag);
        btnNext.setEnabled(true);
        if (!checkResponse(res, cmdType)) {
            return;
        }
        AbsReEntity abs = gson.fromJson(res, AbsReEntity.class);
        if (abs.getError().getIsSuc().equals("1")) {
            if (flag == 0) {
                // Starts a 120000 ms (two-minute) countdown on this activity and turns the send
                // button off.
                TimeUtil.timeDown(120000, this);
                flagTime = false;
                textIntputRightVcode.setEnabled(false);

                String s = textInputLeft1.getText().toString();
                // The text is already masked, so for 138****5678 the result is 138 + **** +
                // substring(7) = 5678, giving the same string back; shorter text than 7 characters
                // would throw.
                String s2 = s.substring(0, 3) + "****" + s.substring(7);
                showMsg("短信验证码已发送到您预留的手机号:" + s2 + ",请注意查收");
            }

            if (flag == 3) {
                productEntity = gson.fromJson(res,ProductEntity.class);
                if (productEntity.getItem() != null){
                    // The server's fundsInfo replaces the local default, and the tips and hint
                    // quote the same starting amount the focus check parses.
                    fundsInfo = productEntity.getItem().getFundsInfo();
                    txt_name.setText(productEntity.getItem().getFundName());
                    txt_Tips.setText("起购金额为" + productEntity.getItem().getPurchurseAmount()+"元，请至少认购" +productEntity.getItem().getPurchurseAmount()+"元");
                    fundBuyMoney.setHint("请输入，"+ productEntity.getItem().getPurchurseAmount()+"起，1000的倍数递增");
                }
            }
            if (flag == 209) {
                ProductEntity debitEntity = gson.fromJson(res, ProductEntity.class);

                // The result screen opens whenever the purchase reports success; if the reply has
                // no item, it opens without any of these extras.
                Intent i = new Intent(this, RePaySucceed2.class);


                if (debitEntity != null) {
                    if (debitEntity.getItem() != null) {
                       ProductEntity.ItemBean suc = debitEntity.getItem();
                        i.putExtra("balance", suc.getBalance());
                        i.putExtra("fundOrderId", suc.getFundOrderId());
                        i.putExtra("fundName", suc.getFundName());
                        i.putExtra("deductStatus", suc.getDeductStatus());
                        i.putExtra("message", suc.getMessage());

                    }

                }
                this.startActivity(i);

            }
            if (flag == 176) {
                // Stored for later lookups only; an accounts reply that arrived earlier has
                // already skipped its bankInfo text.
                entity = gson.fromJson(res, BankServerListEntity.class);
            }
            if (flag == 144) {
                List<BankItem.ItemBean.CardListBean> list = new ArrayList<>();

                PensionAccountItem pensionAccountItem = gson.fromJson(res, PensionAccountItem.class);
                // A reply without an account list keeps itemBean and the card list from before.
                if (pensionAccountItem.getItem().getPensionAccountList()==null){return;}
                itemBean = pensionAccountItem.getItem();
                if (pensionAccountItem.getItem().getPensionAccountList().size() > 0) {

                    for (PensionAccountItem.ItemBean.PensionAccountListBean bean : itemBean.getPensionAccountList()){
                        // The account whose isDefault is "1" becomes the current card, replacing
                        // any earlier selection.
                        if ("1".equals(bean.getIsDefault())) {
                            textRightImg1.setText(bean.getBankName());
            bankName = StringUtils.stringNull(bean.getBankName());
            bankCode = StringUtils.stringNull(bean.getBankCode());
            cardNo = StringUtils.stringNull(bean.getBankAccount());
            mp = StringUtils.stringNull(bean.getMp());
            if (cardNo.length() > 8) {
                textRightImg2.setText(cardNo.substring(0, 4) + "********" + cardNo.substring(cardNo.length() - 4));
            }
            if (mp.length() > 8) {
                textInputLeft1.setText(
                        mp.substring(0, 3) + "****" + mp.substring(mp.length() - 4));
            }
            textBankImg.setBackground(getResources().getDrawable(BankPhotosUtils.getBankPhotos(bean.getBankName())));

            if (entity != null && entity.getItem() != null && entity.getItem().getFundBank() != null
                    && entity.getItem().getFundBank().size() > 0) {
                for (BankServerListEntity.ItemBean.FundBank fundBank : entity.getItem().getFundBank()){
                    if (fundBank != null && bankCode.equals(fundBank.getCodeValue())) {
                        bankInfo.setText(fundBank.getInfo());
                    }
                }
            }
        }

                        BankItem.ItemBean.CardListBean cardListBean = new BankItem.ItemBean.CardListBean();
                        cardListBean.setBankCode(bean.getBankCode());
                        cardListBean.setMp(bean.getMp());
                        cardListBean.setBankName(bean.getBankName());
                        cardListBean.setCardType(bean.getIsDefault());
                        cardListBean.setCardNo(bean.getBankAccount());

                        // isDefault is reused as card type, bank type and, parsed as an int, the C
                        // selection flag, so "1" pre-selects the default card in the dialog.
                        cardListBean.setBankType(bean.getIsDefault());

                        cardListBean.setC(Integer.parseInt(bean.getIsDefault()));
                        list.add(cardListBean);
                    }


                    // The list is replaced only when the reply has at least one account; an empty
                    // list leaves the previous cards in place.
                    localCardListBeanList.clear();
                    localCardListBeanList.addAll(list);
                }


            }

        } else {
            if (flag == 209) {
               // Only a failed purchase gets a dialog with the server message; failures for the
               // other flags show nothing here.
               DalogUtil.getInstance().createFailedDalog(this,"操作失败",abs.getError().getMsg(), new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       DalogUtil.getInstance().colseDalog();
                   }
               });
                DalogUtil.getInstance().showDalog();
            }
            if (abs.getError().getMsg() != null) return;
        }
    }


    private void getDataFromServer() {
        Map mapHead = ParentPresenter.getHeadMap(null);
        mapHead.put("subject", "ZYT_TB_023");
        Map mapBody = ParentPresenter.getBusiMap(null);
        // Subject ZYT_TB_023 with codeType fundBank returns the fund-bank info list as flag 176.
        mapBody.put("codeType", "fundBank");
        presenter.doAction("https://service.example/eservice/ServiceItfaServlet", mapHead, mapBody, 176);
    }

    private void serachBanks() {

        Map mapHead = ParentPresenter.getHeadMap(null);
        // Subject ZYT_TB_034 sends only the common business map and returns the user's accounts as
        // flag 144.
        mapHead.put("subject", "ZYT_TB_034");

        Map mapBody = ParentPresenter.getBusiMap(null);

        presenter.doAction("https://service.example/eservice/ServiceItfaServlet", mapHead, mapBody, 144);

    }
    /**
     * Account data from the latest non-empty accounts reply; doPay reads the user name, the
     * certificate code and the account list from it.
     */
    PensionAccountItem.ItemBean itemBean;
    private void getPayInfoFromServer3() {
        Map mapHead = ParentPresenter.getHeadMap(null);
        // Subject ZYT_TB_036 returns the product details for productToken as flag 3.
        mapHead.put("subject", "ZYT_TB_036");
        Map mapBody = ParentPresenter.getBusiMap(null);

        mapBody.put("productToken", productToken);

        presenter.doAction("https://service.example/eservice/ServiceItfaServlet", mapHead, mapBody, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 50 returns a bank card chosen elsewhere; results without a "code" extra are
        // ignored.
        if (requestCode == 50) {
            if (data == null) return;
            if (data.getStringExtra("code") == null) return;
            String bankCode = data.getStringExtra("code");
            String bankName = data.getStringExtra("name");
            String cardNumber = data.getStringExtra("number");
            BankItem.ItemBean.CardListBean cardListBean = new BankItem.ItemBean.CardListBean();
            cardListBean.setBankName(bankName);
            cardListBean.setBankCode(bankCode);
            cardListBean.setCardNo(cardNumber);
            // The returned card is auto-selected only while fewer than two cards are listed;
            // either way it is inserted at the top of the list.
            if (localCardListBeanList.size() < 2) {
                cardListBean.setC(1);
                cardNo = cardNumber;
                // The qualified name is needed because the local bankCode shadows the field.
                RePayAc2.this.bankCode = bankCode;
                // Here the bank name, not a masked number, is written into the card number view,
                // and the bank code is kept as its tag.
                textRightImg2.setText("" + bankName);
                textRightImg2.setTag("" + bankCode);
                textBankImg.setVisibility(View.VISIBLE);
                textBankImg.setBackground(getResources().getDrawable(BankPhotosUtils.getBankPhotos(bankName)));
            }
            localCardListBeanList.add(0, cardListBean);

            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void afterSelect(int position) {
        // Switching the payer changes the certificate details, clears the shown card and requests
        // the accounts again, so a new default card can be chosen from the reply.
        selectUserName = localUserList.get(position).getUserName();
        certiType = localUserList.get(position).getCertiType();
        certiCode = localUserList.get(position).getCertiCode();
        textInputLeft1.setText(localUserList.get(position).getMp());
        textRightImg2.setText("");
        textBankImg.setVisibility(View.INVISIBLE);
        serachBanks();
    }
}
