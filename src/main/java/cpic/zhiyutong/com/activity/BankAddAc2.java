/*
 * Checks that a bank, a card number, an account city and the authorisation box are all set, then
 * hands the card back to the opener in the result intent instead of saving it. The bank reply from
 * BankSelectAc2 may carry limit fields. Whether they are present decides both if the limit row is
 * shown and if they are passed on. The holder name is fixed from the launching intent and cannot
 * be edited here, because part_form_input_1 has no click case.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.LoginFamilyAc;
import cpic.zhiyutong.com.entity.CodeTypeBean;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;

import com.intsig.libcamera.OnRecogCardResultListener;
import preview.AutoCropPreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a card to pay with (opened from RePayAc / RePayAc3 with request 50). The holder is the
 * payer passed as "userName"; the bank comes from BankSelectAc2 (which gets bankJson, productToken
 * and polno), the card number from FamilyEditAc (clickNo 11), the account city from the district
 * lists. Nothing is sent here: the card goes back to the payment screen in the extras code, name,
 * number, cityName, cityCode and, when the bank has limits, singleUpperLimit, limitDesc and
 * showsmscode.
 */
public class BankAddAc2 extends LoginFamilyAc {

    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_header_right_img)
    TextView textHeaderRightImg;
    @BindView(R.id.text_header_right_text_1)
    TextView textHeaderRightText1;
    @BindView(R.id.text_header_right_text_2)
    TextView textHeaderRightText2;
    @BindView(R.id.part_layouy_toolbar)
    LinearLayout partLayouyToolbar;
    @BindView(R.id.text_input_left_1)
    TextView textInputLeft1;
    @BindView(R.id.text_intput_right_1)
    TextView textIntputRight1;      //持卡人
    @BindView(R.id.part_form_input_1)
    RelativeLayout partFormInput1;
    @BindView(R.id.text_input_left_2)
    TextView textInputLeft2;
    @BindView(R.id.text_intput_right_2)
    TextView textIntputRight2;      //开户银行
    @BindView(R.id.part_form_input_2)
    RelativeLayout partFormInput2;
    @BindView(R.id.text_input_left_3)
    TextView textInputLeft3;
    @BindView(R.id.text_intput_right_3)
    TextView textIntputRight3;
    @BindView(R.id.part_form_input_3)
    RelativeLayout partFormInput3;
    @BindView(R.id.text_input_left_7)
    TextView textInputLeft7;
    @BindView(R.id.text_intput_right_7)
    TextView textIntputRight7;      //卡号
    @BindView(R.id.part_form_input_7)
    RelativeLayout partFormInput7;
    @BindView(R.id.text_input_left_12)
    TextView textInputLeft12;
    @BindView(R.id.text_intput_right_12)
    TextView textIntputRight12;     //单笔限额
    @BindView(R.id.part_form_input_12)
    RelativeLayout partFormInput12;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.bank_check_box)
    CheckBox bankCheckBox;
    @BindView(R.id.txt_account_city)
    TextView txtAccountCity;        //开户行地址
    @BindView(R.id.layout_ocr)
    RelativeLayout layoutOcr;

    /**
     * The last bank picked in BankSelectAc2. The limit fields stay null for a bank without limits.
     */
    private String bankCode;
    private String bankName;
    /**
     * singleUpperLimit also serves as the limit flag: when it is non-null the limit row is shown
     * and all three limit values are passed on.
     */
    private String singleUpperLimit;
    private String limitDesc;
    private String showsmscode;

    /**
     * Null when the cache is empty, which makes the city picker tap do nothing.
     */
    CodeTypeBean.ItemBean.CodeTypeList cityListBean;
    List<String> options1Items = new ArrayList<>();
    List<List<Object>> options2Items = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_add2);
        ButterKnife.bind(this);
        textHeaderTitle.setText("添加银行卡");
        // The card must belong to the payer chosen on the payment screen.
        textIntputRight1.setText(getIntent().getStringExtra("userName"));
        // Hidden until a chosen bank brings a limit with it.
        partFormInput12.setVisibility(View.GONE);

        // The same cached district lists as BankAddAc; Gson gives null for a missing entry.
        String cityCodeJson = SharePreferenceUtil.getString(this, "CITYlIST", null);
        cityListBean = gson.fromJson(cityCodeJson, CodeTypeBean.ItemBean.CodeTypeList.class);
        String options1Json = SharePreferenceUtil.getString(this, "OPTIONS1", null);
        options1Items = gson.fromJson(options1Json, List.class);
        String options2Json = SharePreferenceUtil.getString(this, "OPTIONS2", null);
        options2Items = gson.fromJson(options2Json, List.class);
    }

    @Override
    public void doSendVcode() {

    }

    @Override
    @OnClick({R.id.text_header_back, R.id.part_form_input_2, R.id.part_form_input_7, R.id.btn_next,
            R.id.layout_ocr, R.id.layout_account})
    public void onClick(View v) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.text_header_back:
                finish();
                break;
            case R.id.part_form_input_2:
                // BankSelectAc2 asks for the banks this product accepts (codeValue=productToken,
                // polno) and answers 789 with the bank and its limits.
                Intent intent = new Intent(this, BankSelectAc2.class);
                // These three extras are passed through from the opener unchanged; this screen
                // never reads them itself.
                intent.putExtra("bankJson", getIntent().getStringExtra("bankJson"));
                intent.putExtra("productToken", getIntent().getStringExtra("productToken"));
                intent.putExtra("polno", getIntent().getStringExtra("polno"));
                // Both child screens use request 51, and onActivityResult tells them apart by
                // result code.
                startActivityForResult(intent, 51);
                break;
            case R.id.part_form_input_7:
                Intent intent2 = new Intent(this, FamilyEditAc.class);
                intent2.putExtra("clickNo", 11);
                intent2.putExtra("clickValue", textIntputRight7.getText().toString());
                startActivityForResult(intent2, 51);
                break;
            case R.id.layout_account:
                // If any cached list is missing, the tap does nothing.
                if (options1Items != null && options2Items != null && cityListBean != null) {
                    showDropDownListDialog2(txtAccountCity, options1Items, options2Items, cityListBean);
                }
                break;
            case R.id.layout_ocr:
                // The engine refuses the scan (its licence check) and the scan screen closes.
                AutoCropPreviewActivity.setListener(new OnRecogCardResultListener() {
                    @Override
                    public void resultErrorCallBack(int errorCode) {
                        showMsg("银行卡识别暂不可用");
                    }
                });
                startActivity(new Intent(this, AutoCropPreviewActivity.class));
                break;
            case R.id.btn_next:
                bankSelected();
                break;
        }
    }

    private void bankSelected() {
        // Spaces are removed, so "6222 0200" is returned as "62220200".
        String cardNo = textIntputRight7.getText().toString().replace(" ", "");
        // The checks run in the order bank, number, city, consent; the first one that fails shows
        // its prompt and returns.
        if (bankCode == null || bankName == null) {
            showMsg("请选择银行");
            return;
        }
        if (cardNo.length() < 1) {
            showMsg("请输入银行卡号");
            return;
        }
        // The tag is passed on whole as cityCode, so only its presence is checked here.
        if (txtAccountCity.getTag() == null) {
            showMsg("请选择开户行地址");
            return;
        }
        // Consent is checked last, so the prompts about missing data appear before this one.
        if (!bankCheckBox.isChecked()) {
            showMsg("请勾选“本人已阅读并同意授权”!");
            return;
        }
        Intent i = new Intent();
        i.putExtra("code", bankCode);
        i.putExtra("name", bankName);
        i.putExtra("number", cardNo);
        i.putExtra("cityName", txtAccountCity.getText().toString());
        // RePayAc splits this "provinceCode-cityCode" tag into province and city.
        i.putExtra("cityCode", txtAccountCity.getTag().toString());
        // A bank without limits adds no limit extras, and the opener finds them absent.
        if (singleUpperLimit != null) {
            i.putExtra("singleUpperLimit", singleUpperLimit);
            i.putExtra("limitDesc", limitDesc);
            i.putExtra("showsmscode", showsmscode);
        }
        // The card travels to the opener as extras on result 790.
        setResult(790, i);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == 789) {
            // Each new bank choice overwrites all five values, since getStringExtra returns null
            // for an absent extra, so limits from an earlier bank do not carry over to one without
            // limits.
            bankCode = data.getStringExtra("valueCode");
            bankName = data.getStringExtra("value");
            singleUpperLimit = data.getStringExtra("singleUpperLimit");
            limitDesc = data.getStringExtra("limitDesc");
            showsmscode = data.getStringExtra("showsmscode");
            textIntputRight2.setText(bankName);
            // For example, a bank that replies with a singleUpperLimit shows the row with its
            // limitDesc; choosing a bank without one afterwards hides the row again.
            if (singleUpperLimit != null) {
                partFormInput12.setVisibility(View.VISIBLE);
                textIntputRight12.setText(limitDesc);
            } else {
                partFormInput12.setVisibility(View.GONE);
            }
        }
        // Only the card number editor is opened from here, so result 0x8681 is not handled.
        if (resultCode == 0x8682) {
            String str = data.getStringExtra("resultValue1");
            if (str != null) {
                textIntputRight7.setText(str);
            }
        }
    }
}
