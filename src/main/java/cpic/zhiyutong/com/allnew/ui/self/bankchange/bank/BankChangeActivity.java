/*
 * Collects the fields of a bank account change on one form and forwards them only when every
 * required one is filled. Values arrive from three places: the intent extra read in initView,
 * picker callbacks that write the TextViews and the province and city fields, and onActivityResult
 * for the bank. toNext checks them in order and copies them onto bankData. The sex and address
 * pickers share one picker field and one item list, so only one can be open at a time. The
 * district lists come from SharedPreferences and may be missing, which turns off the address
 * picker.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bank;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.intsig.libcamera.OnRecogCardResultListener;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.InsurancePolicyListBean;
import cpic.zhiyutong.com.allnew.utils.BankPhotosUtils;
import cpic.zhiyutong.com.entity.CardBean;
import cpic.zhiyutong.com.entity.CodeTypeBean;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.TimeUtil;

import preview.AutoCropPreviewActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * New bank account for the policy chosen in InsurancePolicyListActivity (extra "bankData", an
 * InsurancePolicyListBean.ItemBean). The user picks the bank (OpenAccountBankActivity, result 888),
 * types the card number and picks the account's province and city; birthday and sex can be
 * corrected. The choices are written into bankData, which goes on to AuthenticationActivity and
 * from there to VerificationCodeActivity, where KHT052 sends them.
 */
public class BankChangeActivity extends NewBaseActivity {

    @BindView(R.id.txt_next)
    TextView txt_next;
    @BindView(R.id.txt_id_card)
    TextView txt_id_card;
    @BindView(R.id.txt_id_card_num)
    EditText txt_id_card_num;
    @BindView(R.id.txt_birthday)
    TextView txt_birthday;
    @BindView(R.id.txt_sex)
    TextView txt_sex;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_bank_name)
    TextView txt_bank_name;
    @BindView(R.id.img_bank)
    ImageView img_bank;
    @BindView(R.id.txt_address)
    TextView txt_address;
    @BindView(R.id.layout_address)
    LinearLayout layout_address;
    @BindView(R.id.edit_bank_name)
    EditText edit_bank_name;        //银行卡号
    @BindView(R.id.img_ocr)
    ImageView img_ocr;
    @BindView(R.id.chb_choose)
    CheckBox chb_choose;

    /**
     * Read from the intent in initView and changed in place by toNext before it is sent on.
     * initView calls its getters at once, so the extra must be present.
     */
    private InsurancePolicyListBean.ItemBean bankData;
    /**
     * Stays null until a result comes back from OpenAccountBankActivity; toNext treats that null
     * as no bank chosen.
     */
    private String bankName;
    private String bankNameCode;
    /**
     * Written only by the address picker callback. The ids stay null when a picked name has no
     * match in cityListBean.
     */
    private String province, provinceId, city, cityId;

    /**
     * Shared by showSex and showDropDownListDialog. Its isShowing check keeps either picker from
     * opening while the other is on screen.
     */
    private OptionsPickerView<Object> pvCustomOptions;
    private TimePickerView pvTime;
    /**
     * Backing list for pvCustomOptions, cleared and refilled by each picker method before it
     * builds.
     */
    List<Object> cardItem = new ArrayList<>();
    /**
     * Province names, aligned by index with options2Items: options2Items.get(i) holds the cities
     * of province i.
     */
    List<String> options1Items = new ArrayList<>();
    List<List<Object>> options2Items = new ArrayList<>();
    /**
     * Name-to-code tables for provinces and cities, used only to turn picked names into ids.
     */
    CodeTypeBean.ItemBean.CodeTypeList cityListBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_change;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        TextView text_header_back = findViewById(R.id.text_header_back);
        text_header_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView text_header_title = findViewById(R.id.text_header_title);
        text_header_title.setText("银行账号变更");

        // Both the header fields and toNext depend on this extra; if it is missing, the next line
        // fails.
        bankData = (InsurancePolicyListBean.ItemBean) getIntent().getSerializableExtra("bankData");
        txt_name.setText(bankData.getRealName());
        txt_id_card.setText(bankData.getCertiTypeName());
        txt_id_card_num.setText(bankData.getCertiCode());
        txt_birthday.setText(bankData.getBirthday());
        txt_sex.setText(bankData.getGenderName());

        // 从本地缓存读取城市列表和省市列表
        String cityL = SharePreferenceUtil.getString(this, "CITYlIST", null);
        cityListBean = gson.fromJson(cityL, CodeTypeBean.ItemBean.CodeTypeList.class);
        String option1 = SharePreferenceUtil.getString(this, "OPTIONS1", null);
        // Parsed with the raw List type; the address callback reads the elements back through
        // toString.
        options1Items = gson.fromJson(option1, List.class);
        String option2 = SharePreferenceUtil.getString(this, "OPTIONS2", null);
        options2Items = gson.fromJson(option2, List.class);
    }

    @Override
    public void initData() {

    }

    @Override
    @OnClick({R.id.txt_next, R.id.txt_birthday, R.id.txt_sex, R.id.txt_address, R.id.img_ocr, R.id.layout_bank_name})
    public void onClick(View view) {
        // A click is dropped here, before any case runs, whenever ButtonUtils.isFastClick returns
        // true.
        if (ButtonUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.layout_bank_name:
                Intent intent = new Intent(this, OpenAccountBankActivity.class);
                intent.putExtra("choose", true);
                // The picked bank comes back through onActivityResult, with BankNameOut as the
                // result code.
                startActivityForResult(intent, OpenAccountBankActivity.BankNameOut);
                break;
            case R.id.txt_birthday:
                showTimePicker(txt_birthday);
                break;
            case R.id.txt_sex:
                showSex(txt_sex);
                break;
            case R.id.txt_address:
                // The picker opens only when all three cached lists loaded. Otherwise the tap does
                // nothing, and toNext keeps asking for an address.
                if (options1Items != null && options2Items != null && cityListBean != null) {
                    showDropDownListDialog(txt_address, options1Items, options2Items);
                }
                break;
            case R.id.img_ocr:
                // The engine refuses the scan (its licence check) and the scan screen closes.
                AutoCropPreviewActivity.setListener(new OnRecogCardResultListener() {
                    @Override
                    public void resultErrorCallBack(int errorCode) {
                        Toast.makeText(BankChangeActivity.this, "银行卡识别暂不可用", Toast.LENGTH_SHORT).show();
                    }
                });
                startActivity(new Intent(this, AutoCropPreviewActivity.class));
                break;
            case R.id.txt_next:
                toNext();
                break;
        }
    }

    private void toNext() {
        // Spaces are stripped, so a grouped entry like "6222 0000" is stored as "62220000".
        String bankNum = edit_bank_name.getText().toString().replace(" ", "");
        // Checks run in form order and stop at the first failure, each with its own toast.
        // bankData is not touched until all of them pass.
        if (bankName == null) {
            Toast.makeText(this, "请选择开户银行", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bankNum.length() < 1) {
            Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (province == null || city == null) {
            Toast.makeText(this, "请选择开户行地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!chb_choose.isChecked()) {
            Toast.makeText(this, "请勾选“本人已阅读并同意授权”!", Toast.LENGTH_SHORT).show();
            return;
        }
        bankData.setChooseBank(bankName);
        bankData.setChooseBankCode(bankNameCode);
        bankData.setChooseBankNum(bankNum);
        bankData.setAccProvince(province);
        bankData.setAccProvinceId(provinceId);
        bankData.setAccCity(city);
        bankData.setAccCityId(cityId);
        // The birthday is written back every time; unless the user changed it, it is the value
        // initView copied from bankData.
        bankData.setBirthday(txt_birthday.getText().toString());
        // The tag is set only when the user picked a sex here; otherwise the policy's value stays.
        if (txt_sex.getTag() != null) {
            bankData.setGender(txt_sex.getTag().toString());
            bankData.setGenderName(txt_sex.getText().toString());
        }
        Intent intent = new Intent(this, AuthenticationActivity.class);
        intent.putExtra("bankData", bankData);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not requestCode. A null data intent is ignored, and the
        // previous bank stays.
        if (resultCode == OpenAccountBankActivity.BankNameOut && data != null) {
            bankName = data.getStringExtra("bankName");
            bankNameCode = data.getStringExtra("bankNameCode");
            txt_bank_name.setText(bankName);
            // BankPhotosUtils chooses the icon from the bank name.
            img_bank.setBackgroundDrawable(getResources().getDrawable(BankPhotosUtils.getBankPhotos(bankName)));
        }
    }

    /**
     * 显示性别列表. The tag stores 0 for 男 and 1 for 女.
     */
    protected void showSex(final TextView textView) {
        // Returns without rebuilding while either picker is still on screen.
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        cardItem.add(new CardBean(0, "男"));
        cardItem.add(new CardBean(1, "女"));
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the row index into cardItem. The CardBean's text goes onto the view,
                // and its id goes into the tag that toNext reads as the gender code.
                CardBean bean = (CardBean) cardItem.get(options1);
                textView.setText(bean.getCardNo());
                textView.setTag(bean.getId());
            }
        }).build();
        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show(textView);
    }

    /**
     * Birthday from 1 January 1900 to today, shown as yyyy-MM-dd.
     */
    protected void showTimePicker(final TextView textView) {
        if (pvTime != null && pvTime.isShowing()) {
            return;
        }
        Calendar startCal = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January; the time of day stays at the current
        // time.
        startCal.set(1900, 0, 1);
        // The current moment is both the upper bound and the initial selection, so future dates
        // cannot be picked.
        Calendar endCal = Calendar.getInstance();
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(TimeUtil.getTime(date, TimeUtil.DATE_FORMAT_DATE));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startCal, endCal)
                .setDate(endCal)
                .build();
        pvTime.show(textView);
    }

    /**
     * Province and city of the new account, shown as "province-city"; names and codes are kept
     * for bankData (codes looked up by name in the cached district lists).
     */
    protected void showDropDownListDialog(final TextView textView, final List<String> provinceList, final List<List<Object>> objectList) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        // Only province names fill the first column; the second column comes from objectList when
        // setPicker is called.
        cardItem.addAll(provinceList);
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 picks the province and options2 the city inside it; for example,
                // indexes 2 and 0 select objectList.get(2).get(0).
                province = provinceList.get(options1).toString();
                city = objectList.get(options1).get(options2).toString();
                // The ids are reset first, so a name without a match leaves null instead of the
                // previous pick's code.
                provinceId = null;
                cityId = null;
                for (CodeTypeBean.ItemBean.CodeTypeList.District1 district1 : cityListBean.getDistrict1()) {
                    if (province.equals(district1.getCodeName())) {
                        provinceId = district1.getCodeValue();
                        break;
                    }
                }
                // Cities are matched by name across the whole district2 list, so the first entry
                // with that name supplies the code, whatever its province.
                for (CodeTypeBean.ItemBean.CodeTypeList.District2 district2 : cityListBean.getDistrict2()) {
                    if (city.equals(district2.getCodeName())) {
                        cityId = district2.getCodeValue();
                        break;
                    }
                }
                textView.setText(province + "-" + city);
            }
        }).build();
        pvCustomOptions.setPicker(cardItem, objectList);
        pvCustomOptions.show(textView);
    }
}
