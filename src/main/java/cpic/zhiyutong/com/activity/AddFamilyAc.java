/*
 * Lets the user add or edit one family member. The form is first filled from intent extras: the
 * relation and a list position, plus, in edit mode, a member stored as JSON. Nationality options
 * are requested from the server with request code 1 as soon as the activity is created. Each form
 * row opens FamilyEditAc with request code 51, and the edited values come back in
 * onActivityResult, keyed by result code. They are kept both in fields (raw ID number, phone,
 * photos, expiry) and in the views, which often show a masked form. addBank validates the fields,
 * builds a MembersBean and posts it with request code 131. onNetResponse routes replies by request
 * code and, on a successful save, returns result 4402 and closes.
 */
package cpic.zhiyutong.com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.EncryptionUtils;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.BankServerListEntity;
import cpic.zhiyutong.com.entity.FamilyItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.CustomFormatUtil;
import cpic.zhiyutong.com.utils.VerifyUtil;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddFamilyAc extends NetParentAc {


    /**
     * Form rows and their right-hand value views are bound by ButterKnife.bind in onCreate. The
     * right-hand views are written by this class and read back by addBank and by the click
     * handler.
     */
    @BindView(R.id.part_form_input_0)
    RelativeLayout partFormInput0;
    @BindView(R.id.part_form_input_1)
    RelativeLayout partFormInput1;
    @BindView(R.id.part_form_input_2)
    RelativeLayout partFormInput2;
    @BindView(R.id.part_form_input_3)
    RelativeLayout partFormInput3;
    @BindView(R.id.part_form_input_4)
    RelativeLayout partFormInput4;
    @BindView(R.id.part_form_input_8)
    RelativeLayout partFormInput8;
    @BindView(R.id.part_form_input_9)
    RelativeLayout partFormInput9;
    @BindView(R.id.part_form_input_10)
    RelativeLayout partFormInput10;
    @BindView(R.id.part_layouy_toolbar)
    LinearLayout partLayouyToolbar;
    @BindView(R.id.btn_next)
    Button btnNext;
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
    @BindView(R.id.text_input_left_0)
    TextView textInputLeft0;
    @BindView(R.id.text_intput_right_0)
    TextView textIntputRight0;
    @BindView(R.id.text_input_left_1)
    TextView textInputLeft1;
    @BindView(R.id.text_intput_right_1)
    TextView textIntputRight1;
    @BindView(R.id.text_input_left_2)
    TextView textInputLeft2;
    @BindView(R.id.text_intput_right_2)
    TextView textIntputRight2;
    @BindView(R.id.text_input_left_3)
    TextView textInputLeft3;
    @BindView(R.id.text_intput_right_3)
    TextView textIntputRight3;
    @BindView(R.id.text_input_left_4)
    TextView textInputLeft4;
    @BindView(R.id.text_intput_right_4)
    TextView textIntputRight4;
    @BindView(R.id.text_input_left_8)
    TextView textInputLeft8;
    @BindView(R.id.text_intput_right_8)
    TextView textIntputRight8;
    @BindView(R.id.edit_input_left_9)
    TextView editInputLeft9;
    @BindView(R.id.text_intput_right_9)
    TextView textIntputRight9;
    @BindView(R.id.text_input_left_10)
    TextView textInputLeft10;
    @BindView(R.id.text_intput_right_10)
    TextView textIntputRight10;
    @BindView(R.id.layout_geren_header)
    FrameLayout layoutGerenHeader;
    @BindView(R.id.text_geren_mobile)
    TextView textGerenMobile;
    @BindView(R.id.text_geren_mobile_1)
    TextView textGerenMobile1;
    @BindView(R.id.home_show_case)
    TextView homeShowCase;
    @BindView(R.id.home_show_more)
    TextView homeShowMore;
    @BindView(R.id.part_form_input_15)
    RelativeLayout part_form_input_15;

    @BindView(R.id.text_intput_right_14)
    TextView textIntputRight14;
    @BindView(R.id.text_intput_right_15)
    TextView textIntputRight15;

    @BindView(R.id.text_intput_right_country)
    TextView text_intput_right_country;


    /**
     * Front and back ID photo values returned by the edit screen. A non-empty front value switches
     * the photo row from the pending text to an icon, and both values are sent as they are in the
     * saved member.
     */
    private String IdPhotoFront;
    private String IdPhotoReverse;
    FamilyItem.ItemBean.MembersBean cardListBean;
    /**
     * Unmasked document number. The number view only receives the masked form from
     * cardPhoneDesensitization, so addBank and the edit screen read this field instead of the
     * view.
     */
    private String certiCode;
    /**
     * Unmasked phone number, kept apart from the view for the same reason. addBank validates this
     * value, not the displayed text.
     */
    private String phonenumber;
    private String inRelation;
    /**
     * Relation code from the intent, replaced by the stored member's code in edit mode. It is sent
     * as inRelation on save.
     */
    private String inRelation_code = "";
    /**
     * Index extra from the caller. Any value above 0 means edit mode, which loads the member JSON
     * and reuses that bean on save.
     */
    private int fromIndex = -1;
    private int inPosition;
    private String[] grade_code, grade_name;
    private String str_item;
    private String memberID = "";
    private Boolean isfirst = true;
    /**
     * Member parsed from the item extra in edit mode. It stays null when adding, which also makes
     * the nationality picker default to the China entry.
     */
    private FamilyItem.ItemBean.MembersBean membersBean;
    private OptionsPickerView<Object> pvCustomOptions;
    private TimePickerView pvTime;
    /**
     * Certificate type code and sex code. Sex code "1" is shown as male and "2" as female; type
     * "01" is treated as the ID card, whose number drives sex and birthday.
     */
    private String str_shenzd_type, str_sex;
    List<String> countryList = new ArrayList<>();
    List<Object> cardItem = new ArrayList<>();
    /**
     * Nationality codes from the request-code-1 reply. The field is null until that reply arrives,
     * and the country row ignores clicks while it is null. Its order matches countryList, so
     * picker indexes map straight onto it.
     */
    public List<BankServerListEntity.ItemBean.CodeTypeListBean> entity;
    /**
     * Expiry mode code and end date as returned by the edit screen. Modes "01", "02" and "03"
     * choose the labels shown in onActivityResult.
     */
    private String expiresWay;
    private String expiresEnd;
    private Dialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_family_add);
        ButterKnife.bind(this);

        // Sent before the form is filled. The reply comes back later through onNetResponse with
        // request code 1.
        getCountry();
        textHeaderTitle.setText("添加家庭成员");

        // The information flag only changes the title here. Elsewhere it also makes the phone and
        // ID number display masked.
        if (getIntent().getBooleanExtra("information", false)){
            textHeaderTitle.setText("编辑家庭成员");
        }

        inRelation = getIntent().getStringExtra("value");
        inRelation_code = getIntent().getStringExtra("valueCode");
        inPosition = getIntent().getIntExtra("position", 0);
        grade_code = getResources().getStringArray(R.array.grade_code);

        grade_name = getResources().getStringArray(R.array.grade_nmae);
        if (inRelation != null) {
            textGerenMobile.setText(inRelation);
            textIntputRight0.setText(CustomFormatUtil.getFamilyRelationFormat(inRelation_code));
            // The caller's position picks a default sex: 0, 2 or 4 give code "1" (male) and 1, 3
            // or 5 give code "2" (female). For example, position 3 shows the female label. Any
            // other position leaves str_sex null.
            switch (inPosition) {
                case 0: case 2: case 4:
                    str_sex = "1";
                    textIntputRight3.setText("男");
                    break;
                case 1: case 3: case 5: // 女
                    str_sex = "2";
                    textIntputRight3.setText("女");
                    break;
            }
        }
        textIntputRight10.setText("待上传");
        textIntputRight10.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        // The default of 0 means add mode, so bandData2View only runs for a positive index. For
        // example, index 1 fills the form from the item extra.
        fromIndex = getIntent().getIntExtra("index", 0);
        if (fromIndex > 0) {
            bandData2View();
        }

        // When the type label reads ID card, sex and birthday come from the number, so their rows
        // are disabled. onActivityResult repeats this check after every return.
        if (textIntputRight8 != null) {
            if (textIntputRight8 != null && textIntputRight8.getText() != null && textIntputRight8.getText().toString().equals("身份证")) {
                partFormInput3.setEnabled(false);
                partFormInput4.setEnabled(false);
            } else {
                partFormInput3.setEnabled(true);
                partFormInput4.setEnabled(true);
            }
        }
    }

    private void bandData2View() {
        str_item = getIntent().getStringExtra("item");

        if (str_item != null) {
            membersBean = gson.fromJson(str_item, FamilyItem.ItemBean.MembersBean.class);
        }
        // Without a parsed member, the form keeps the defaults set in onCreate.
        if (membersBean == null) return;
        memberID = membersBean.getMemberID();
        inRelation_code = membersBean.getInRelation();
        str_sex = membersBean.getSex();
        str_shenzd_type = membersBean.getCertiType();

        textIntputRight1.setText("" + membersBean.getName());
        textIntputRight2.setText("" + membersBean.getMp());
        phonenumber = "" + membersBean.getMp();
        // Female is the default label; only sex code "1" switches it to male.
        textIntputRight3.setText("女");
        if (membersBean.getSex().equals("1")) {
            textIntputRight3.setText("男");
        }
        textIntputRight4.setText("" + membersBean.getBirthDay());
        textIntputRight8.setText("" + CustomFormatUtil.getShenfenzhFormat(membersBean.getCertiType()));
        certiCode = membersBean.getCertiCode();
        // The number view shows the masked form while certiCode keeps the raw value. In
        // information mode the phone view is masked too, while phonenumber keeps the raw number
        // for saving.
        textIntputRight9.setText("" + EncryptionUtils.cardPhoneDesensitization(membersBean.getCertiCode()));
        if (getIntent().getBooleanExtra("information", false)){
            textIntputRight9.setText("" + EncryptionUtils.cardPhoneDesensitization(membersBean.getCertiCode()));
            textIntputRight2.setText("" + EncryptionUtils.cardPhoneDesensitization(membersBean.getMp()));
        }


        // A non-empty front photo shows the icon in place of the pending text; otherwise the
        // pending text is shown with no drawable.
        if (membersBean.getIdPhotoFront() != null && membersBean.getIdPhotoFront().length() > 0) {
            textIntputRight10.setText("");
            Drawable drawable = getResources().getDrawable(R.mipmap.zhengjianhao);
            textIntputRight10.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }else {
            textIntputRight10.setText("待上传");
            textIntputRight10.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }

        // The relation heading is rebuilt from the sex label just set and the stored relation
        // code. For example, a male label with the parents relation gives the father term.
        textGerenMobile.setText(getTextGerenMobile(textIntputRight3.getText().toString(), inRelation_code));
        textIntputRight0.setText(CustomFormatUtil.getFamilyRelationFormat(inRelation_code));

        IdPhotoFront = membersBean.getIdPhotoFront();

        IdPhotoReverse = membersBean.getIdPhotoReverse();
        expiresWay = membersBean.getExpiresWay();
        expiresEnd = membersBean.getExpiresEnd();

        // Expiry rows are filled only when a mode is stored, and only mode "03" shows the end-date
        // row.
        if (membersBean.getExpiresWay() != null) {
            textIntputRight14.setText(CustomFormatUtil.getDateFormat2(membersBean.getExpiresWay()));
            textIntputRight15.setText(membersBean.getExpiresEnd());

            if ("03".equals(membersBean.getExpiresWay())) {
                part_form_input_15.setVisibility(View.VISIBLE);
            } else {
                part_form_input_15.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Combines the relation's display label and the sex label into one specific term. Parents give
     * father or mother, spouse gives husband or wife, and children give son or daughter, each
     * chosen by whether the sex label is male. Any other relation label returns an empty string.
     */
    public String getTextGerenMobile(String gerenTxt, String inrelation) {
        String xy = "";
        switch (CustomFormatUtil.getFamilyRelationFormat(inrelation).toString()) {
            case "父母":
                xy = gerenTxt.equals("男") ? "父亲" : "母亲";
                break;
            case "配偶":
                xy = gerenTxt.equals("男") ? "丈夫" : "妻子";
                break;
            case "子女":
                xy = gerenTxt.equals("男") ? "儿子" : "女儿";
                break;
        }
        return xy;
    }

    @OnTextChanged(value = R.id.text_intput_right_9, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChanged(Editable s) {
        // Runs after the number view's text changes, and empty text is ignored. For type "01", a
        // value matching the 18-character ID pattern refreshes the birthday from it. Other types,
        // and text that does not match, leave the birthday unchanged.
        if (s == null || s.length() <= 0) {
            return;
        }
        String shenfzh = s.toString().trim();
        // 根据身份证主动更新其他相关日期
        if (str_shenzd_type.equals("01")) {
            boolean isMatched = VerifyUtil.checkValueMatch(shenfzh,
                    "(^[1-9][0-9]{5}([1][9][0-9]{2}|[2][0][0-9]{2})([0][1-9]|[1][0|1|2])([0][1-9]|[1|2][0-9]|[3][0|1])[0-9]{3}([0-9]|[X])$)",
                    true);
            if (isMatched) {
                textIntputRight4.setText(CustomFormatUtil.getBirthDayFromShenfzh(shenfzh));
            }
        }
    }

    /**
     * Requests the code list with codeType country under subject ZYT_TB_023. Request code 1 tells
     * onNetResponse to store the reply in entity.
     */
    public void getCountry() {
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_023");
        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("codeType", "country");
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 1);
    }

    @Override
    @OnClick({R.id.btn_next, 2131297382, R.id.part_form_input_1, R.id.part_form_input_2, R.id.part_form_input_3,
            R.id.part_form_input_4, R.id.part_form_input_8, R.id.part_form_input_9, R.id.part_form_input_10,
            R.id.text_intput_right_country, R.id.part_form_input_14, R.id.part_form_input_15})
    public void onClick(View view) {

        // 防止快速点击执行多次
        if (ButtonUtils.isFastClick()) return;
        // Fast repeated clicks are dropped before the base handler runs. Every row except the save
        // button and the country row opens FamilyEditAc with request code 51 and a clickNo naming
        // the field to edit.
        super.onClick(view);
        Intent intent = new Intent(AddFamilyAc.this, FamilyEditAc.class);
        switch (view.getId()) {
            case R.id.btn_next: // 下一步
                addBank();
                break;

            case R.id.part_form_input_1: // 姓名
                // The name row sends clickNo 1 together with the current name; the edited name
                // comes back with result code 2145.
                intent.putExtra("clickNo", 1);
                try {
                    intent.putExtra("clickValue", textIntputRight1.getText().toString());
                } catch (Exception e) {
                    // 空异常
                }
                startActivityForResult(intent, 51);
                break;

            case R.id.part_form_input_2: // 手机号码
                intent.putExtra("clickNo", 2);
                try {
                    // The phone row passes the raw number, not the possibly masked text in the
                    // view; the edited number comes back with result code 2146.
                    intent.putExtra("clickValue", phonenumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 51);
                break;

            case R.id.part_form_input_3: // 性别
            {
                // For ID card type "01" the sex row does nothing, because sex comes from the
                // number. Any other type opens a sex picker on the sex view.
                if (str_shenzd_type != null && str_shenzd_type.equals("01")) {
                    // 根据身份证自动计算，不弹出选择
                } else {
                    showSexDialog(textIntputRight3);
                }
            }
            break;

            case R.id.part_form_input_4: // 出生年月日
            {
                // The birthday row follows the same rule: type "01" skips the date picker because
                // the birthday is derived from the number.
                if (str_shenzd_type != null && str_shenzd_type.equals("01")) {
                    // 根据身份证自动计算，不弹出选择
                } else {
                    initTimePicker(textIntputRight4);
                }
            }
            break;

            case R.id.part_form_input_8: // 证件类型
            case R.id.part_form_input_9: // 证件号码
            case R.id.part_form_input_10: // 证件照
            case R.id.part_form_input_14: // 证件有效期
            case R.id.part_form_input_15: // 证件有效期截止
                // 常用联系人证件号码
                if (textIntputRight1.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getContext(), "姓名不能为空!", Toast.LENGTH_LONG).show();
                    return;
                }
                intent.putExtra("clickNo", 8);
                intent.putExtra("zhenIndex", str_shenzd_type);
                intent.putExtra("certiCode", certiCode);
                intent.putExtra("birth_day", textIntputRight4.getText().toString());
                intent.putExtra("IDCardFont", IdPhotoFront);
                intent.putExtra("IDCardFontReverse", IdPhotoReverse);
                intent.putExtra("expiresWay", textIntputRight14.getText().toString());
                intent.putExtra("expiresEnd", textIntputRight15.getText().toString());
                intent.putExtra("name", "" + textIntputRight1.getText().toString().trim());
                try {
                    intent.putExtra("clickValue", textIntputRight8.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 51);
                break;

            case R.id.text_intput_right_country: // 国籍
                // The list is null until the request-code-1 reply arrives, so a click before then
                // is ignored.
                if (entity == null) {
                    break;
                }
                countryList.clear();
                for (BankServerListEntity.ItemBean.CodeTypeListBean objectKey : entity) {
                    countryList.add(objectKey.getName());
                }

                // Edit mode preselects the stored nationality; add mode preselects the China entry
                // through GetIndexNo(null).
                if (membersBean != null) {

                    showDropDownListDialog(text_intput_right_country, countryList, entity, GetIndexNo(membersBean.getNature()));

                } else {
                    showDropDownListDialog(text_intput_right_country, countryList, entity, GetIndexNo(null));
                }
                break;
        }
    }

    protected void showDropDownListDialog(TextView tv, final List<String> cardType, final List<BankServerListEntity.ItemBean.CodeTypeListBean> entity, int indexNo) {
        // A picker already on screen is left as it is. Otherwise a new picker is built each time
        // over a fresh copy of the names.
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {

        } else {
            cardItem.clear();
            cardItem.addAll(cardType);

            pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                    // options1 indexes entity directly, because cardItem was filled from
                    // countryList in the same order. The chosen name is shown, and its code is
                    // stored in the view's tag, which addBank later sends as nature.
                    BankServerListEntity.ItemBean.CodeTypeListBean listBean = entity.get(options1);
                    String getPickerViewText = listBean.getName();
                    text_intput_right_country.setText(getPickerViewText);
                    text_intput_right_country.setTag(listBean.getCode());
                }
            })
                    .build();
            pvCustomOptions.setSelectOptions(indexNo);
            pvCustomOptions.setPicker(cardItem);
            pvCustomOptions.show(tv);
        }
    }

    // 验证/上传信息
    private void addBank() {
        // Name and birthday are read from the views, but the phone comes from the raw field.
        String name = textIntputRight1.getText() == null ? "" : textIntputRight1.getText().toString();
        String phone = phonenumber == null ? "" : phonenumber;
        String birthday = textIntputRight4.getText() == null ? "" : textIntputRight4.getText().toString();
        // 是否传性别参数
        if (textIntputRight3.getTag() != null) {
            str_sex = textIntputRight3.getTag().toString();
        }

        // Checks run in the order country, name, phone, certificate. The first failure shows its
        // message and returns without sending a request.
        if (text_intput_right_country.getText() == null || "".equals(text_intput_right_country.getText())) {
            showMsg("请输入国家/地区");
            return;
        }


        // 姓名是否录入
        if (name == null || name.length() < 1) {
            showMsg("请输入姓名");
            return;
        }

        // 手机号是否录入
        if (phone == null || phone.length() < 1) {
            showMsg("请输入手机号");
            return;
        } else {
            // The phone must be 11 digits starting with 1. For example, 13800000000 passes, while
            // 1380000000 (10 digits) fails.
            boolean isMatched = VerifyUtil.checkValueMatch(phone, "^1\\d{10}$", true);
            if (!isMatched) {
                showMsg("请输入正确手机格式");
                return;
            }
            // 手机号是格式是否正确
        }
        // 身份证是否录入
        if (str_shenzd_type == null ||
                ((str_shenzd_type.equals("01") || str_shenzd_type.equals("1"))
                && !isIDNumber(certiCode))) {
            showMsg("请输入正确身份证格式");
            return;
        }
        // Edit mode updates the parsed bean, so fields not set below keep their stored values; add
        // mode starts from an empty bean.
        if (fromIndex > 0) {
            cardListBean = membersBean;
        } else {
            cardListBean = new FamilyItem.ItemBean.MembersBean();
        }

        cardListBean.setMemberID(memberID);
        cardListBean.setName(name);
        cardListBean.setPortrait("");
        cardListBean.setSex(str_sex);
        cardListBean.setCertiType(str_shenzd_type);
        cardListBean.setCertiCode(certiCode);
        cardListBean.setBirthDay(birthday);
        cardListBean.setMp(phone);
        cardListBean.setInRelation(inRelation_code);
        cardListBean.setIdPhotoFront(IdPhotoFront);
        cardListBean.setIdPhotoReverse(IdPhotoReverse);
        cardListBean.setAddress("");

        cardListBean.setExpiresEnd(expiresEnd);
        cardListBean.setExpiresWay(expiresWay);

        // Nationality is set only after a picker selection. Without one, an edit keeps the stored
        // value and a new member leaves it unset.
        if (text_intput_right_country.getTag() != null) {
            cardListBean.setNature(text_intput_right_country.getTag().toString());
        }

        // Type "10" sends the name upper-cased, so "abc" becomes "ABC".
        if ("10".equals(str_shenzd_type)) {
            cardListBean.setName(cardListBean.getName().toUpperCase());
        }

        // Posts the bean under subject ZYT_TB_025 with request code 131.
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_025");
        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("member", cardListBean);
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 131);

        // The button stays disabled until onNetResponse re-enables it on any reply, which blocks a
        // second save while one is pending.
        btnNext.setEnabled(false);

    }
    /**
     * 根据国家code获取indexNo
     * @param natural_code
     * @return
     */
    private int GetIndexNo(String natural_code) {

        // Counts entries until a code matches. With codes [A, B, C], "B" gives 1, and an unknown
        // code returns the list size, 3.
        int isIndex = 0;

        // A null or empty code picks the China entry by its display name, or gives -1 if that name
        // is not in countryList.
        if (natural_code == null || "".equals(natural_code)) {
            return countryList.indexOf("C-中国");
        };

        for (BankServerListEntity.ItemBean.CodeTypeListBean values : entity) {
            if (values.getCode().equals(natural_code)) {
                return isIndex;
            }
            isIndex++;
        }
        return isIndex;
    }
    // 返回后回调响应
    @Override
    public void onNetResponse(String response, int errorNo, int requestCode) {
        super.onNetResponse(response, errorNo, requestCode);
        // Re-enabled before any check, so a failed or rejected save can be retried.
        btnNext.setEnabled(true);
        if (!checkResponse(response, errorNo)) {
            return;
        }
        AbsReEntity entity = gson.fromJson(response, AbsReEntity.class);
        // isSuc "1" marks success, which is then handled according to the request code.
        if (entity.getError().getIsSuc().equals("1")) {

            // A saved member reports result 4402 to the caller and closes the screen.
            if (requestCode == 131) {
                setResult(4402, new Intent());
                finish();
            }
            // The nationality reply replaces entity. In edit mode, the name of the code matching
            // the stored nature is shown.
            if (requestCode == 1) {
                BankServerListEntity murlistEntity = gson.fromJson(response, BankServerListEntity.class);

                if (murlistEntity != null && murlistEntity.getItem() != null) {
                    this.entity = murlistEntity.getItem().getCodeTypeList();
                    if (membersBean!=null && membersBean.getNature() !=null){
                        for (BankServerListEntity.ItemBean.CodeTypeListBean code: this.entity){
                            if (code.getCode().equals(membersBean.getNature())){
                                text_intput_right_country.setText(code.getName());
                            }
                        }
                    }
                }
            }
        } else {
            // A rejection shows the server message in a dialog that its button closes, or a
            // generic failure message when there is no message.
            if (entity.getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(this, "温馨提示", entity.getError().getMsg(),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DalogUtil.getInstance().colseDalog();
                            }
                        });
                DalogUtil.getInstance().showDalog();
            } else {
                showMsg("操作失败");
            }
        }
    }

    @Override
    public void afterClose() {
        // Reports the same 4402 result as a successful save before closing.
        super.afterClose();
        setResult(4402, new Intent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, because every row is launched with the same request code
        // 51.
        switch (resultCode) {
            case 1024:
                if (data != null) {
                    // Both photos are replaced by whatever the result carries, including null when
                    // an extra is absent.
                    IdPhotoReverse = data.getStringExtra("IdPhotoReverse");
                    IdPhotoFront = data.getStringExtra("IdPhotoFront");

                    String shenfz = data.getStringExtra("certiCode");

                    // A non-empty number replaces certiCode and switches the type to ID card "01",
                    // even if it fails the pattern. A matching number also fills the sex and
                    // birthday labels; str_sex and the sex tag are left unchanged here.
                    if (shenfz != null && !shenfz.equals("")) {

                        certiCode = shenfz;
                        // 根据身份证自动获取日期等信息
                        boolean isMatched = VerifyUtil.checkValueMatch(shenfz,
                                "(^[1-9][0-9]{5}([1][9][0-9]{2}|[2][0][0-9]{2})([0][1-9]|[1][0|1|2])([0][1-9]|[1|2][0-9]|[3][0|1])[0-9]{3}([0-9]|[X])$)",
                                true);
                        if (isMatched) {
                            String local_birth = CustomFormatUtil.getBirthDayFromShenfzh(shenfz);
                            String local_sex = CustomFormatUtil.getSexFromShenfzh(shenfz);
                            String sexString = "";
                            if (local_sex.equals("1")) {
                                sexString = "男";
                                textIntputRight3.setText("" + sexString);
                            } else if (local_sex.equals("2")) {
                                sexString = "女";
                                textIntputRight3.setText("" + sexString);
                            }
                            textIntputRight4.setText("" + local_birth);
                        }
                        str_shenzd_type = "01";
                        textIntputRight8.setText("身份证");

                        textIntputRight9.setText("" + EncryptionUtils.cardPhoneDesensitization(certiCode));
                    }

                    if (IdPhotoFront != null && IdPhotoFront.length() > 0) {
                        textIntputRight10.setText("");
                        Drawable drawable = getResources().getDrawable(R.mipmap.zhengjianhao);
                        textIntputRight10.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    } else {
                        textIntputRight10.setText("待上传");
                        textIntputRight10.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                    }

                }

                break;
            case 2152:

                // resultValue1 carries the document number, resultValue2 the type code, and
                // resultValue3 the type label shown in the type view.
                String familyName = data.getStringExtra("resultValue1");
                String certiType2 = data.getStringExtra("resultValue2");
                String certiCode2 = data.getStringExtra("resultValue3");

                IdPhotoFront = data.getStringExtra("IDCardFont");
                IdPhotoReverse = data.getStringExtra("IDCardFontReverse");


                if (IdPhotoFront != null && IdPhotoFront.length() > 0) {
                    textIntputRight10.setText("");
                    Drawable drawable = getResources().getDrawable(R.mipmap.zhengjianhao);
                    textIntputRight10.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    textIntputRight10.setText("待上传");
                    textIntputRight10.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                }

                expiresEnd = data.getStringExtra("expiresEnd");
                expiresWay = data.getStringExtra("expiresWay");

                // The end-date row is hidden first, and only mode "03" shows it again with the end
                // date. Mode "01" shows a long-term label with the end date 9999-12-31, and mode
                // "02" clears the end date.
                part_form_input_15.setVisibility(View.GONE);

                if ("01".equals(expiresWay)) {
                    textIntputRight14.setText("长期");
                    textIntputRight15.setText("9999-12-31");
                }

                if ("02".equals(expiresWay)) {
                    textIntputRight14.setText("无有效期");
                    textIntputRight15.setText("");
                }

                if ("03".equals(expiresWay)) {
                    part_form_input_15.setVisibility(View.VISIBLE);
                    textIntputRight14.setText("有有效期");
                    textIntputRight15.setText(expiresEnd);
                }


                if (IdPhotoFront != null && IdPhotoFront.length() > 0) {
                    textIntputRight10.setText("");
                    Drawable drawable = getResources().getDrawable(R.mipmap.zhengjianhao);
                    textIntputRight10.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }else {
                    textIntputRight10.setText("待上传");
                    textIntputRight10.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                }

                // A missing type code returns early, which also skips the row enabling at the end
                // of the method.
                if (certiType2 == null) {
                    return;
                }

                // 根据身份证自动获取日期等信息
                boolean isMatched = VerifyUtil.checkValueMatch(familyName,
                        "(^[1-9][0-9]{5}([1][9][0-9]{2}|[2][0][0-9]{2})([0][1-9]|[1][0|1|2])([0][1-9]|[1|2][0-9]|[3][0|1])[0-9]{3}([0-9]|[X])$)",
                        true);
                // A number matching the ID pattern updates the birthday and, for sex code "1" or
                // "2", the sex label, str_sex and the sex view's tag, so addBank sends the derived
                // sex.
                if (isMatched) {
                    String local_birth = CustomFormatUtil.getBirthDayFromShenfzh(familyName);
                    String local_sex = CustomFormatUtil.getSexFromShenfzh(familyName);
                    String sexString = "";
                    if (local_sex.equals("1")) {
                        sexString = "男";
                        textIntputRight3.setText("" + sexString);
                        str_sex = local_sex;
                        textIntputRight3.setTag(local_sex);
                    } else if (local_sex.equals("2")) {
                        sexString = "女";
                        textIntputRight3.setText("" + sexString);
                        str_sex = local_sex;
                        textIntputRight3.setTag(local_sex);
                    }
                    textIntputRight4.setText("" + local_birth);
                }

                // The type code comes from resultValue2 and the raw number from resultValue1; the
                // number view gets the masked form.
                str_shenzd_type = certiType2;
                textIntputRight8.setText("" + certiCode2);

                textIntputRight9.setText("" + EncryptionUtils.cardPhoneDesensitization(familyName));
                certiCode = familyName;

                break;

            case 2145:
                String nameTxt = data.getStringExtra("resultValue1");
                // The name view changes only when a name came back.
                if (nameTxt != null) {
                    textIntputRight1.setText("" + nameTxt);
                }
                break;
            case 2146:
                String phoneNumber = data.getStringExtra("resultValue1");
                // The raw number is stored first; in information mode the view then shows the
                // masked form.
                phonenumber=phoneNumber;
                if (phoneNumber != null) {
                    textIntputRight2.setText("" + phoneNumber);
                }
                if (getIntent().getBooleanExtra("information", false)){
                    textIntputRight2.setText("" + EncryptionUtils.cardPhoneDesensitization(phoneNumber));
                }
                break;
        }


        // After every result except an early return, the sex and birthday rows are disabled while
        // the type label reads ID card, and enabled otherwise.
        if (textIntputRight8 != null) {
            if (textIntputRight8 != null && textIntputRight8.getText() != null && textIntputRight8.getText().toString().equals("身份证")) {
                partFormInput3.setEnabled(false);
                partFormInput4.setEnabled(false);
            } else {
                partFormInput3.setEnabled(true);
                partFormInput4.setEnabled(true);
            }
        }

    }
}
