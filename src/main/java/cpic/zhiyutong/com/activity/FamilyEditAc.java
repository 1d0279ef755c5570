/*
 * Edits one field of a person's record and returns the edited value to the caller through
 * setResult. The field is chosen by the "clickNo" intent extra: name, phone, email, address,
 * identity document, or a bank card name or number. onCreate binds the views and calls
 * initViewFromExtra, which hides the rows that field does not need and loads the old value into
 * the single EditText. For document editing, setCertiType also fills the expiry rows and requests
 * the document-type list, which onNetResponse appends to list for the type picker. Tapping the
 * header's right text runs afterActiveFarmet, which validates the input, picks a result code and
 * finishes; photo uploads go through IdUploadAc and come back in onActivityResult.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.NumCheckUtil;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.CardBean;
import cpic.zhiyutong.com.entity.CertiTypeListEntity;
import cpic.zhiyutong.com.utils.AllCapTransformationMethod;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.RegexUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FamilyEditAc extends NetParentAc {
    /**
     * These are the values a caller can pass as the "clickNo" extra. The switches below match on
     * the literal numbers 1, 2, 5, 6, 8, 10 and 11, not on these names.
     */
    public static final int FROM_CLICK_1 = 1;//姓名
    public static final int FROM_CLICK_2 = 2;//手机号
    public static final int FROM_CLICK_3 = 3;
    public static final int FROM_CLICK_4 = 4;
    public static final int FROM_CLICK_5 = 5;//邮箱
    public static final int FROM_CLICK_6 = 6;//地址
    public static final int FROM_CLICK_7 = 7;
    public static final int FROM_CLICK_8 = 8;//证件
    public static final int FROM_CLICK_9 = 9;
    public static final int FROM_CLICK_10 = 10;//姓名
    public static final int FROM_CLICK_11 = 11;//银行卡号


    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_header_right_text_1)
    TextView textHeaderRightText1;

    /**
     * Row 1 is the document-type selector. Its right TextView's tag holds the chosen type code,
     * which the upload intent and afterActiveFarmet read back.
     */
    @BindView(R.id.part_form_input_1)
    RelativeLayout partFormInput1;
    @BindView(R.id.text_input_left_1)
    TextView textInputLeft1;
    @BindView(R.id.text_intput_right_1)
    TextView textIntputRight1;

    /**
     * Row 12 opens the photo upload. textInputRight12_2 shows "待上传" with no icon until a front
     * photo exists, then an icon with no text.
     */
    @BindView(R.id.part_form_input_12)
    RelativeLayout partFormInput12;
    @BindView(R.id.text_input_left_12)
    TextView textInputLeft12;
    @BindView(R.id.text_intput_right_12)
    TextView textIntputRight12;
    @BindView(R.id.text_intput_right_12_2)
    TextView textInputRight12_2;

    /**
     * Row 2 picks the expiry mode into text_intput_right_2. Row 3 (part_form_input_3) holds the
     * end date and is visible only for the "有有效期" mode.
     */
    @BindView(R.id.part_form_input_2)
    RelativeLayout partFormInput2;

    @BindView(R.id.text_input_left_7)
    TextView textInputLeft7;
    @BindView(R.id.text_intput_right_7)
    EditText textIntputRight7;

    @BindView(R.id.text_intput_right_2)
    TextView text_intput_right_2;

    @BindView(R.id.part_form_input_3) RelativeLayout part_form_input_3;

    @BindView(R.id.text_intput_right_3)
    TextView text_intput_right_3;

    @BindView(R.id.part_form_input_7)
    RelativeLayout partFormInput7;


    //从哪个按钮过来的
    private int formClickNo;
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_people_edit);
        ButterKnife.bind(this);

        initViewFromExtra();
    }

    private String[] grade_name;
    private String[] grade_code;
    ArrayAdapter<String> arrayAdapter;
    /**
     * Reads the caller's extras, sets the photo indicator, prepares the EditText and then shows or
     * hides rows per clickNo. Case 8 hands off to setCertiType, which also starts the network
     * request.
     */
    private void initViewFromExtra() {
        textHeaderRightText1.setVisibility(View.VISIBLE);


        // "clickValue" is the current value shown on the caller's screen. A missing extra is
        // turned into "" further down, so setText and the cursor placement get a non-null string.
        strClickValue = getIntent().getStringExtra("clickValue");
        formClickNo = getIntent().getIntExtra("clickNo", -1);
        //获取被保险人的证件照
        IdPhotoFront = getIntent().getStringExtra("IDCardFont");
        IdPhotoReverse = getIntent().getStringExtra("IDCardFontReverse");


        // Same indicator logic as in onActivityResult: a non-empty front photo path shows the
        // icon; null or "" shows the pending text.
        if ((IdPhotoFront != null) && (! IdPhotoFront.equals(""))) {
            textInputRight12_2.setText("");
            Drawable right = getResources().getDrawable(R.mipmap.zhengjianhao);
            textInputRight12_2.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
        } else {

            textInputRight12_2.setText("待上传");
            textInputRight12_2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (strClickValue == null) {
            strClickValue = "";
        }

        // A missing "clickNo" gives -1. The message is shown but setup continues, and the switch's
        // default branch leaves every row visible.
        if (formClickNo < 1) {
            showMsg("调整传参错误");
        }
        //证件号码以大写显示
        if(formClickNo==8){
            textIntputRight7.setTransformationMethod(new AllCapTransformationMethod());
        }
        textIntputRight7.setText(strClickValue);
        // Puts the cursor at the end of the preloaded text.
        textIntputRight7.setSelection(textIntputRight7.getText().toString().length());
        textIntputRight7.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every space as soon as one is typed or pasted, e.g. "ab c" becomes
                // "abc". The setText call fires this listener again, but the new text has no
                // space, so it stops there.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    textIntputRight7.setText(str1);
                    textIntputRight7.setSelection(start);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Cases 1, 2, 5, 10 and 11 hide every row except the bare EditText and only change hint
        // and title. Case 6 keeps row 2 and the EditText's left label. Case 8 keeps all rows and
        // fills them in setCertiType.
        switch (formClickNo) {
            case 1:
                partFormInput1.setVisibility(View.GONE);
                partFormInput2.setVisibility(View.GONE);
                partFormInput12.setVisibility(View.GONE);
                textInputLeft7.setVisibility(View.GONE);
                textIntputRight7.setHint("请输入姓名");
                textHeaderTitle.setText("修改姓名");//这些都是hard_code
                break;
            case 2:
                partFormInput1.setVisibility(View.GONE);
                partFormInput2.setVisibility(View.GONE);
                partFormInput12.setVisibility(View.GONE);
                textInputLeft7.setVisibility(View.GONE);
                textIntputRight7.setHint("请输入手机号");
                textHeaderTitle.setText("修改手机号");

                break;
            case 5:
                partFormInput1.setVisibility(View.GONE);
                partFormInput2.setVisibility(View.GONE);
                partFormInput12.setVisibility(View.GONE);
                textInputLeft7.setVisibility(View.GONE);
                textIntputRight7.setHint("邮箱");
                textHeaderTitle.setText("修改邮箱");
                break;
            case 6:
                partFormInput1.setVisibility(View.GONE);
                partFormInput12.setVisibility(View.GONE);
                textIntputRight7.setHint("街道门牌地址");

                textHeaderTitle.setText("修改地址");
                textInputLeft1.setText("所属地区");
                textIntputRight1.setText("");
                textIntputRight1.setHint("");
                break;

            case 8://证件信息
                setCertiType();
                break;
            case 10:
                partFormInput1.setVisibility(View.GONE);
                partFormInput2.setVisibility(View.GONE);
                partFormInput12.setVisibility(View.GONE);
                textInputLeft7.setVisibility(View.GONE);
                textIntputRight7.setHint("请输入姓名");
                textHeaderTitle.setText("添加银行卡");
                break;
            case 11:
                partFormInput1.setVisibility(View.GONE);
                partFormInput2.setVisibility(View.GONE);
                partFormInput12.setVisibility(View.GONE);
                textInputLeft7.setVisibility(View.GONE);
                textIntputRight7.setHint("卡号");
                textHeaderTitle.setText("添加银行卡");
                break;


            //case10表示点击的按钮是银行卡
            default:
                break;
        }
    }

    //证件信息

    private String zhenIndex = "01";
    private String certiCode;
    private String birth_day;



    /**
     * Fills the document rows from the extras "zhenIndex", "certiCode", "birth_day", "expiresWay"
     * and "expiresEnd", then requests the type list from the server.
     */
    public void setCertiType() {
        zhenIndex = getIntent().getStringExtra("zhenIndex");
        certiCode = getIntent().getStringExtra("certiCode");
        birth_day=getIntent().getStringExtra("birth_day");
        String expiresWay=getIntent().getStringExtra("expiresWay");
        String expiresEnd=getIntent().getStringExtra("expiresEnd");

        // Only an empty string is turned into "长期". A null expiresWay stays null and falls to the
        // branch that hides the date row.
        if("".equals(expiresWay)){
            expiresWay="长期";

        }
        if("有有效期".equals(expiresWay)){
            part_form_input_3.setVisibility(View.VISIBLE);
        }else{
            part_form_input_3.setVisibility(View.GONE);
        }
        text_intput_right_2.setText(expiresWay);
        text_intput_right_3.setText(expiresEnd);



        // With no type index passed, the selector defaults to tag "1" and the ID-card label.
        // Otherwise the label is the caller's clickValue and the tag is the passed index.
        if (zhenIndex == null) {
            zhenIndex = "1";//本地的证件类型要和 网络请求回来的进行对照
            textIntputRight1.setText("身份证");
            textIntputRight1.setTag(zhenIndex);
        } else {
            textIntputRight1.setText(strClickValue);
            textIntputRight1.setTag(zhenIndex);
        }

        textHeaderTitle.setText("证件信息");//这些都是hard_code
        textInputLeft1.setText("证件类型");

        textInputLeft7.setText("证件号码");
        // Replaces the clickValue placed in the EditText during initViewFromExtra with the
        // caller's document number.
        textIntputRight7.setText(certiCode);
        //请求从服务器端获取证件列表
        getDataFromServer();
    }

    private String strClickValue;//点击那个按钮传来原先的值用于显示在编辑框中

    /**
     * isFastClick is checked first, so a rapid second tap is dropped before the parent's onClick
     * and the switch run.
     */
    @Override
    @OnClick({R.id.text_header_right_text_1, R.id.part_form_input_3, R.id.part_form_input_1,R.id.part_form_input_2,R.id.part_form_input_7,R.id.part_form_input_12,R.id.text_intput_right_1})
    public void onClick(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {


            case R.id.part_form_input_2://有效期时间
                // The mode list is rebuilt on every tap. "无有效期" is offered only when the selected
                // type text is not "身份证", so ID cards get just two options.
                countryList = new ArrayList<String>() {{
                    add("有有效期");
                    add("长期");
                    if(!("身份证".equals(FamilyEditAc.this.textIntputRight1.getText().toString().trim()))) {
                        add("无有效期");
                    }
                }};
                showDropDownListDialog(text_intput_right_2, countryList, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes countryList. Picking any mode first clears the end
                        // date, so "有有效期" starts empty and saving is blocked until a date is
                        // picked. "长期" fills "9999-12-31", the same end date afterActiveFarmet
                        // sends for that mode.
                        String text = countryList.get(options1);

                        text_intput_right_3.setText("");
                        if("有有效期".equals(text)){
                            part_form_input_3.setVisibility(View.VISIBLE);
                        }
                        if("长期".equals(text)){
                            part_form_input_3.setVisibility(View.GONE);
                            text_intput_right_3.setText("9999-12-31");
                        }
                        if("无有效期".equals(text)){
                            part_form_input_3.setVisibility(View.GONE);
                            text_intput_right_3.setText("");
                        }
                        text_intput_right_2.setText(text);
                    }
                });
                break;
            case R.id.part_form_input_3://选择有效期

                // Opens the parent's date picker, which writes the chosen end date into
                // text_intput_right_3.
                initTimePicker2(text_intput_right_3);
                break;
            case R.id.text_header_right_text_1:

                afterActiveFarmet();
                break;
            case R.id.part_form_input_12://上传本人身份证照片

                //检查证件号码是否为空
                if(textIntputRight7.getText().toString().trim().isEmpty()){
                    Toast toast=Toast.makeText(getContext(), "证件号不能为空!", Toast.LENGTH_LONG);
                    toast.show();
                }else{
                    // The upload screen receives the current photo paths, the type tag and the
                    // trimmed number. onActivityResult checks only for result code 0x400 and
                    // ignores the request code 0x870.
                    Intent intent = new Intent(this, IdUploadAc.class);
                    intent.putExtra("type", "family");
                    intent.putExtra("IDCardFont", IdPhotoFront);
                    intent.putExtra("IDCardFontReverse", IdPhotoReverse);
                    intent.putExtra("certiType", textIntputRight1.getTag().toString());
                    intent.putExtra("name", getIntent().getStringExtra("name"));
                    intent.putExtra("Certi_code", textIntputRight7.getText().toString().trim());
                    startActivityForResult(intent, 0x870);
                }

                break;

            case R.id.text_intput_right_1:
                // list is filled by onNetResponse. Until the type list arrives the picker has no
                // entries, and GetIndexNo picks the preselected row from the current label.
                showDropDownListDialog(textIntputRight1, list, GetIndexNo(textIntputRight1.getText().toString()));
                break;


        }
    }


    /**
     * cardItem is the picker's data source; it is refilled from list on each
     * showDropDownListDialog call because the picker takes a List<Object>.
     */
    List<Object> cardItem = new ArrayList<>();
    List<String> countryList = new ArrayList<>();

    private OptionsPickerView<Object> pvCustomOptions;

    /**
     * @param list
     * @param sel  默认选中的值
     */
    @Override
    protected void showDropDownListDialog(final TextView textView, final List<CardBean> list, int sel) {
        // Returns early while the picker is already open, so a second tap does not build and stack
        // another dialog.
        if (pvCustomOptions != null && (pvCustomOptions.isShowing())) {
            return;
        }


        cardItem.clear();
        cardItem.addAll(list);
        {
            pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置

                    CardBean tvB = (CardBean) list.get(options1);
                    // The label and tag come from the chosen CardBean. The tag is what
                    // afterActiveFarmet sends back as "resultValue2" and checks for the ID-card
                    // rule.
                    textView.setText(tvB.getCardNo());
                    textView.setTag(tvB.getIndexNo());
                    //将文本框中的字段置空
                    textIntputRight7.setText("");
                    // Changing the document type clears the number and the expiry mode, so values
                    // entered for the old type are not kept.
                    text_intput_right_2.setText("");
                    if ("11".equals(tvB.getIndexNo())) {
                        textInputLeft7.setText("港澳台居民居住证");
                    }
                    //点击的事出生日期
                    if("4".equals(tvB.getIndexNo())){
                        // For type "4" the EditText is prefilled with the "birth_day" extra
                        // instead of being left empty.
                        textIntputRight7.setText(birth_day);
                    }
                    // setFilters replaces any earlier filter, so the number's length limit follows
                    // the latest type: 11 chars for "港澳居民来往内地通行证", 12 for "台湾居民来往大陆通行证", 20 for
                    // "外国护照", otherwise 99.
                    if(null!=tvB.getCardNo()&&tvB.getCardNo().equals("港澳居民来往内地通行证")){
                        textIntputRight7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

                    }else if(null!=tvB.getCardNo()&&tvB.getCardNo().equals("台湾居民来往大陆通行证")){
                        textIntputRight7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

                    }else if(null!=tvB.getCardNo()&&tvB.getCardNo().equals("外国护照")){
                        textIntputRight7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    }else{
                        textIntputRight7.setFilters(new InputFilter[]{new InputFilter.LengthFilter(99)});
                    }
                }
            })
                    .build();

            pvCustomOptions.setSelectOptions(sel);//默认选中
            pvCustomOptions.setPicker(cardItem);//添加数据源

        }


        // Passing textView to show() ties the picker to the tapped field.
        pvCustomOptions.show(textView);

    }

    // 根据当前的card类型的文字来匹配列表下标
    private int GetIndexNo(String nowCardName) {
        // Returns the position of the first entry whose getCardNo equals the label, or 0 for an
        // empty label. With no match it returns list.size(), e.g. 5 for a five-entry list.
        if (nowCardName.equals("")) {
            return 0;
        }
        int i = 0;
        for (CardBean it : list) {
            if (it.getCardNo().equals(nowCardName)) {
                return i;
            }
            i++;
        }
        return i;
    }

    /**
     * Stays 1 if clickNo matches no case in afterActiveFarmet, and that value is then passed to
     * setResult as is.
     */
    private int resultCode = 1;
    private String resultValue1 = null;
    private String resultValue2 = null;
    private String resultValue3 = null;

    /**
     * Photo paths start empty, come from the incoming extras, and are replaced by onActivityResult
     * after an upload.
     */
    private String IdPhotoFront = "";//下一页请求返回的字段
    private String IdPhotoReverse = "";
    private String expiresWay="";
    private String expiresEnd="";



    //点击保存 返回结果  根据传入的 clickNo   传递回去
    private void afterActiveFarmet() {
        // Re-reads clickNo from the intent and takes the EditText text as the primary result.
        formClickNo = getIntent().getIntExtra("clickNo", -1);
        resultValue1 = textIntputRight7.getText() == null ? "" : textIntputRight7.getText().toString();
        //验证

        if("有有效期".equals(text_intput_right_2.getText().toString()) && "".equals(  text_intput_right_3.getText().toString() )){
            // This check reads only the expiry row, so for any clickNo a "有有效期" mode with no date
            // makes Save return silently.
            return;
        }

        Intent intent = new Intent();
        switch (formClickNo) {
            // Depending on RegexUtils.checkKong, either only the outer whitespace is trimmed or
            // all whitespace is removed. checkName then returns an error message to show, or null
            // when the name passes.
            case 1://dialog name
                //输入校验
                if (RegexUtils.checkKong(resultValue1)) {
                    resultValue1 = resultValue1.trim();
                } else {
                    resultValue1 = resultValue1.replaceAll("\\s*", "");
                }
                String strError = RegexUtils.checkName(resultValue1, "0");
                if (strError != null) {
                    showMsg(strError);
                    return;
                }
                resultCode = 0x861;
                break;
            case 2:
                //输入校验
                resultCode = 0x862;
                // isPoneAvailable also returns an error string or null. The result code is set
                // before the check, but an error returns before setResult is reached.
                strError = RegexUtils.isPoneAvailable(resultValue1);
                if (strError != null) {
                    showMsg(strError);
                    return;
                }
                break;
            // Email and address are returned without validation, each with its own result code.
            case 5:

                resultCode = 0x865;
                break;
            case 6:

                resultCode = 0x866;
                break;
            case 8://证件信息

                //输入校验
                //去掉证件号码中的空白
                resultValue1 = resultValue1.replaceAll("\\s*", "");
                resultCode = 0x868;


                //证件类型
                resultValue2 = textIntputRight1.getTag().toString();
                resultValue3 = textIntputRight1.getText().toString();
                expiresWay="";
                expiresEnd="";
                strError = RegexUtils.checkCity(resultValue2, resultValue1);

                if (strError != null) {
                    showMsg(strError);
                    return;
                }

                // Maps the mode text to a code and end date: "长期" gives 01 and 9999-12-31, "无有效期"
                // gives 02 and an empty date, "有有效期" gives 03 and the picked date. If no mode text
                // matches, both stay "".
                if("长期".equals(text_intput_right_2.getText().toString())){
                    expiresWay="01";
                    expiresEnd="9999-12-31";
                }
                if("无有效期".equals(text_intput_right_2.getText().toString())){
                    expiresWay="02";
                    expiresEnd="";
                }
                if("有有效期".equals(text_intput_right_2.getText().toString())){
                    part_form_input_3.setVisibility(View.VISIBLE);
                    expiresWay="03";
                    expiresEnd=text_intput_right_3.getText().toString();
                }

                // certiCode goes in under "resultValue1" here, but the putExtra after the switch
                // writes the same key again. The caller therefore gets the stripped typed number.
                intent.putExtra("resultValue1", certiCode);
                intent.putExtra("resultValue2", resultValue2);
                intent.putExtra("resultValue3", resultValue3);
                intent.putExtra("IDCardFont", IdPhotoFront);
                intent.putExtra("IDCardFontReverse", IdPhotoReverse);
                intent.putExtra("expiresWay", expiresWay);
                intent.putExtra("expiresEnd", expiresEnd);
                if(textIntputRight1.getTag()!=null) {
                    // The ID-number format check runs only for tag "01" or "1", after all the
                    // extras above are already in the intent.
                    if ((textIntputRight1.getTag().equals("01") || textIntputRight1.getTag().equals("1")) && (!isIDNumber(resultValue1))) {
                        showMsg("请输入正确身份证格式");
                        return;
                    }
                }
                break;
            // Same name validation as case 1, but with the bank-card result code.
            case 10://dialog name
                //输入校验
                if (RegexUtils.checkKong(resultValue1)) {
                    resultValue1 = resultValue1.trim();
                } else {
                    resultValue1 = resultValue1.replaceAll("\\s*", "");
                }
                strError = RegexUtils.checkName(resultValue1, "0");
                if (strError != null) {
                    showMsg(strError);
                    return;
                }
                resultCode = 0x8681;
                break;
            case 11://银行卡号

                resultCode = 0x8682;
                break;
        }
        //判断是否为台湾居民来往大陆通行证
        if (textIntputRight1.getText() != null

                &&textIntputRight1.getText().equals("台湾居民来往大陆通行证")) {
            // This check reads the type label, not clickNo. Whenever row 1 shows the Taiwan
            // permit, the number must be letters and digits of at most 12 characters after
            // replaceBlank; the empty branch means it passes.
            if(NumCheckUtil.isLetterDigit(textIntputRight7.getText().toString())&&(NumCheckUtil.replaceBlank(textIntputRight7.getText().toString()).length() <= 12)){
                //如果是台湾居民通行证  录入文件不满足 12个字以内的字母数字的组合 ,不允许提交
            }else{
                Toast.makeText(this, "请录入12位长度内的数字及字母", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // setResult carries the result code chosen by the switch. finish then returns control to
        // the caller, which tells the field apart by that code.
        intent.putExtra("resultValue1", resultValue1);
        setResult(resultCode, intent);
        finish();
    }



    /**
     * Builds the parent presenter's header and body maps, with service code "ZYT_TB_023" and
     * codeType "certiType". The request id 176 marks the reply so onNetResponse can tell it apart.
     */
    private void getDataFromServer() {
        Map head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_TB_023");//请求的服务码

        Map busi = ParentPresenter.getBusiMap(null);
        busi.put("codeType", "certiType");

        presenter.doAction("https://service.insurer.example/eservice/ServiceItfaServlet", head, busi, 176);
    }

    /**
     * Document types for the picker. Each successful 176 reply appends to it, and the shown code
     * never clears it.
     */
    List<CardBean> list = new ArrayList<>();

    @Override
    public void onNetResponse(String response, int errorNo, int method) {
        // The parent handles the reply first. checkResponse and an isSuc of "1" must both pass
        // before the body is parsed as a type list.
        super.onNetResponse(response, errorNo, method);
        if (!checkResponse(response, errorNo)) {
            return;
        }
        //1.先获取错误码,

        AbsReEntity absReEntity = gson.fromJson(response, AbsReEntity.class);
        if (!absReEntity.getError().getIsSuc().equals("1")) {
            return;
        }

            //证件信息
        if (method == 176) {
            //正常完成  此时需要先做个转化
            CertiTypeListEntity certiTypeListEntity = gson.fromJson(response, CertiTypeListEntity.class);
            if (certiTypeListEntity != null) {
                if (certiTypeListEntity.getItem() != null) {
                    if (certiTypeListEntity.getItem().getCodeTypeList() != null) {
                        int len = certiTypeListEntity.getItem().getCodeTypeList().size();
                    }
                }
            }
            // Each level of the parsed type list is null-checked, and null entries are skipped.
            // Each code's value and name become one CardBean.
            if (certiTypeListEntity != null && certiTypeListEntity.getItem() != null
                    && certiTypeListEntity.getItem().getCodeTypeList() != null) {
            for (CertiTypeListEntity.ItemBean.CodeTypeListBean it : certiTypeListEntity.getItem().getCodeTypeList()) {
                if (it != null) {
                    list.add(new CardBean(it.getCodeValue(), it.getCodeName()));
                }
            }
            }
        }

    }

    //动态切换照片证件
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 0x400 from the upload screen is handled. It refreshes the photo paths
        // and indicator, and replaces certiCode only when a non-empty "certiCode" comes back.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0x400) {
            IdPhotoReverse = data.getStringExtra("IdPhotoReverse");
            IdPhotoFront = data.getStringExtra("IdPhotoFront");
            if ((IdPhotoFront != null) && (! IdPhotoFront.equals(""))) {
                textInputRight12_2.setText("");
                Drawable right = getResources().getDrawable(R.mipmap.zhengjianhao);
                textInputRight12_2.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
            } else {

                textInputRight12_2.setText("待上传");
                textInputRight12_2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            String certiCode1 = data.getStringExtra("certiCode");
            if ((certiCode1 != null) && (! certiCode1.equals(""))) {
                certiCode = certiCode1;
            }


        }
    }

}
