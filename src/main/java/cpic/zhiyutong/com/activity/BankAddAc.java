/*
 * Collects a holder name, a bank, a card number and an account city, checks each in turn, and
 * sends them as one card record in a ZYT_TB_019 request. The name and the card number come back
 * through onActivityResult and are told apart by result code. The bank reply sets bankCode and
 * bankName, and the city picker leaves a "provinceCode-cityCode" tag on txtAccountCity that
 * addBank splits. Submitting disables btnNext until onNetResponse runs. That method turns the
 * button back on and closes the screen when request 146 succeeds, or shows the server's message
 * when it fails.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.LoginFamilyAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.BankItem;
import cpic.zhiyutong.com.entity.CodeTypeBean;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.widget.DalogUtil;

import com.intsig.libcamera.OnRecogCardResultListener;
import preview.AutoCropPreviewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adds a bank card to the user's list (opened from BankFragment). Holder name and card number come
 * from FamilyEditAc (clickNo 10 / 11), the bank from BankSelectAc, the account city from the
 * district lists LoginFm stored. A saved card returns 790, on which BankFragment reloads its list.
 */
public class BankAddAc extends LoginFamilyAc {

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
    TextView textIntputRight12;
    @BindView(R.id.part_form_input_12)
    RelativeLayout partFormInput12;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.layout_ocr)
    RelativeLayout layoutOcr;
    @BindView(R.id.layout_account)
    RelativeLayout layoutAccount;
    @BindView(R.id.txt_account_city)
    TextView txtAccountCity;        //开户行地址

    /**
     * Set only by a 789 reply from BankSelectAc.
     */
    private String bankCode;
    /**
     * Shown in the bank row and sent together with bankCode; addBank will not submit while either
     * of them is null.
     */
    private String bankName;

    /**
     * Parsed from cached JSON in onCreate; when nothing was cached it stays null, and the city
     * picker then does nothing.
     */
    CodeTypeBean.ItemBean.CodeTypeList cityListBean;
    /**
     * Both lists are replaced by the Gson result in onCreate, so these empty starting lists do not
     * survive, and both can end up null.
     */
    List<String> options1Items = new ArrayList<>();
    List<List<Object>> options2Items = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_add);
        ButterKnife.bind(this);
        textHeaderTitle.setText("添加银行卡");
        // BankSelectAc sends no limit data, so the limit row stays hidden here.
        partFormInput12.setVisibility(View.GONE);

        // The province and city lists are the ones LoginFm cached from ZYT_TB_023 "district".
        String cityCodeJson = SharePreferenceUtil.getString(this, "CITYlIST", null);
        // Gson returns null for a null string, so an empty cache leaves these fields null instead
        // of throwing.
        cityListBean = gson.fromJson(cityCodeJson, CodeTypeBean.ItemBean.CodeTypeList.class);
        String options1Json = SharePreferenceUtil.getString(this, "OPTIONS1", null);
        // Parsing with the raw List.class gives elements of whatever type Gson picks; the declared
        // generic types are not checked at runtime.
        options1Items = gson.fromJson(options1Json, List.class);
        String options2Json = SharePreferenceUtil.getString(this, "OPTIONS2", null);
        options2Items = gson.fromJson(options2Json, List.class);
    }

    @Override
    public void doSendVcode() {

    }

    @Override
    @OnClick({R.id.text_header_back, R.id.part_form_input_1, R.id.part_form_input_2, R.id.part_form_input_7,
            R.id.btn_next, R.id.layout_ocr, R.id.layout_account})
    public void onClick(View v) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.text_header_back:
                finish();
                break;
            case R.id.part_form_input_1:
                // Name and card number share the editor and request 51; the result code tells
                // them apart (0x8681 name, 0x8682 card number).
                Intent intent = new Intent(this, FamilyEditAc.class);
                intent.putExtra("clickNo", 10);
                intent.putExtra("clickValue", textIntputRight1.getText().toString());
                startActivityForResult(intent, 51);
                break;
            case R.id.part_form_input_2:
                // This also uses request 51; the bank reply is recognised by its result code 789
                // in onActivityResult, not by the request code.
                startActivityForResult(new Intent(this, BankSelectAc.class), 51);
                break;
            case R.id.part_form_input_7:
                Intent intent2 = new Intent(this, FamilyEditAc.class);
                intent2.putExtra("clickNo", 11);
                intent2.putExtra("clickValue", textIntputRight7.getText().toString());
                startActivityForResult(intent2, 51);
                break;
            case R.id.layout_account:
                // If any of the three cached lists is missing, the tap does nothing.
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
                addBank();
                break;
        }
    }

    private void addBank() {
        // trim means a name made only of spaces counts as empty.
        String userName = textIntputRight1.getText().toString().trim();
        // Spaces are removed, so a grouped entry such as "6222 0200" is sent as "62220200".
        String cardNo = textIntputRight7.getText().toString().replace(" ", "");
        if (userName.length() < 1) {
            showMsg("请输入姓名");
            return;
        }
        if (bankCode == null || bankName == null) {
            showMsg("请选择银行");
            return;
        }
        if (cardNo.length() < 1) {
            showMsg("请输入银行卡号");
            return;
        }
        // The tag is "provinceCode-cityCode", set by the city picker.
        String[] split = txtAccountCity.getTag() == null ? new String[0] : txtAccountCity.getTag().toString().split("-");
        // No tag, or a tag without '-', gives fewer than two parts and stops here; for example,
        // "11-1101" splits into province "11" and city "1101".
        if (split.length < 2) {
            showMsg("请选择开户行地址");
            return;
        }
        BankItem.ItemBean.CardListBean cardInfo = new BankItem.ItemBean.CardListBean();
        cardInfo.setUserName(userName);
        cardInfo.setBankCode(bankCode);
        cardInfo.setBankName(bankName);
        cardInfo.setCardNo(cardNo);
        cardInfo.setProvince(split[0]);
        cardInfo.setCity(split[1]);

        // The header map names the service by subject, and the business map carries the card.
        Map<String, String> map = ParentPresenter.getHeadMap(null);
        map.put("subject", "ZYT_TB_019");
        Map<String, Object> map1 = ParentPresenter.getBusiMap(null);
        // The card goes in as "cardInfo", in the same shape ZYT_TB_031 deletes it by.
        map1.put("cardInfo", cardInfo);
        // Disabled so a second tap cannot send the same card again while the request is still
        // open.
        btnNext.setEnabled(false);
        // 146 is the request code onNetResponse checks to recognise the add-card reply.
        presenter.doAction("https://service.insurer.example/eservice/ServiceItfaServlet", map, map1, 146);
    }

    @Override
    public void onNetResponse(String Tag, int responseCode, int RequestCode) {
        super.onNetResponse(Tag, responseCode, RequestCode);
        // Turned back on before the reply is checked, so a rejected or failed response still lets
        // the user try again.
        btnNext.setEnabled(true);
        // Replies that checkResponse rejects stop here, and the button is already usable again.
        if (!checkResponse(Tag, responseCode)) return;
        AbsReEntity absReEntity = gson.fromJson(Tag, AbsReEntity.class);
        // isSuc "1" means success; any other value shows the server's msg in a dialog, or a
        // generic failure prompt when msg is null.
        if (absReEntity.getError().getIsSuc().equals("1")) {
            if (RequestCode == 146) {
                // Result 790 with an empty intent is all the opener receives; the card itself is
                // not returned.
                setResult(790, new Intent());
                finish();
            }
        } else {
            if (absReEntity.getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(this, absReEntity.getError().getMsg());
                DalogUtil.getInstance().showDalog();
            } else {
                showMsg("操作失败");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no data are ignored completely.
        if (data == null) {
            return;
        }
        // Result codes are checked one after another instead of the request code, because all
        // three child screens were started with request 51.
        if (resultCode == 789) {
            bankCode = data.getStringExtra("valueCode");
            bankName = data.getStringExtra("value");
            textIntputRight2.setText(bankName);
        }
        if (resultCode == 0x8681) {
            String str = data.getStringExtra("resultValue1");
            // A null value leaves the earlier text as it was.
            if (str != null) {
                textIntputRight1.setText(str);
            }
        }
        if (resultCode == 0x8682) {
            String str = data.getStringExtra("resultValue1");
            if (str != null) {
                textIntputRight7.setText(str);
            }
        }
    }
}
