/*
 * Edits one field of the stored user profile (name, phone, email, address or identity document),
 * chosen by the "clickNo" intent extra, and saves the whole profile to the server. onCreate binds
 * the views, loads a cached region code table and calls initViewFromExtra, which shows only the
 * rows that mode needs; document mode also requests the certificate type list, and the response
 * fills list and calls setCertiTypeAfter. Each picker writes the chosen text into a TextView and
 * the matching code into that view's tag, and beforeSendFarmet copies those tags and the input
 * text into userItem. Saving runs updatePeopleInfo, which validates, sends the request and
 * disables the save button until onNetResponse; on success afterClose writes userItem back to
 * preferences and finishes with a result.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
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

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.CardBean;
import cpic.zhiyutong.com.entity.CertiTypeListEntity;
import cpic.zhiyutong.com.entity.CodeTypeBean;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.utils.AllCapTransformationMethod;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.CustomFormatUtil;
import cpic.zhiyutong.com.utils.RegexUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.VerifyUtil;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PeopleEditAc extends NetParentAc {
    private String sex;
    private String birthDay;
    private UserInfoItem.Item userItem;
    /**
     * Mode taken from the "clickNo" extra, -1 when absent; beforeSendFarmet reads it again from
     * the intent before building userItem.
     */
    private int formClickNo;
    /**
     * Starts as the text for the main input and is later reused to hold the display name of the
     * selected certificate type.
     */
    private String strClickValue;
    /**
     * Preference key prefix; the profile JSON is stored under this prefix plus the current user
     * id.
     */
    protected String USER_INFO = "USER_INFO";
    private String str_userItem;
    /**
     * Values of the "clickNo" extra; initViewFromExtra configures the screen for 1, 2, 5, 6 and 8
     * and leaves the inflated layout unchanged for the rest.
     */
    public static final int FROM_CLICK_1 = 1;
    public static final int FROM_CLICK_2 = 2;
    public static final int FROM_CLICK_3 = 3;
    public static final int FROM_CLICK_4 = 4;
    public static final int FROM_CLICK_5 = 5;
    public static final int FROM_CLICK_6 = 6;
    public static final int FROM_CLICK_7 = 7;
    public static final int FROM_CLICK_8 = 8;
    public static final int FROM_CLICK_9 = 9;
    public static final int FROM_CLICK_BANK_1 = 10;
    public static final int FROM_CLICK_BANK_2 = 11;
    /**
     * The single picker in use; both dialog methods return early while it is showing, so a second
     * tap does not open another one.
     */
    private OptionsPickerView<Object> pvCustomOptions;
    private boolean first = true;
    private String zhenIndex;  //证件类型编号
    /**
     * First-column data handed to the picker; each dialog method clears and refills it before
     * building a picker.
     */
    List<Object> cardItem = new ArrayList<>();
    /**
     * Options for the expiry entry mode, rebuilt on each tap; the picker listener reads the choice
     * back from this field by index.
     */
    List<String> countryList = new ArrayList<>();
    int indexNo = 1;
    private String certiCode;
    /**
     * Certificate types from the type-176 response, appended in server order; getIndexNo is used
     * as the type code and getCardNo as the displayed name.
     */
    List<CardBean> list = new ArrayList<>();
    private String IDCardFont; //正面照
    private String IDCardFontReverse; //反面照
    private String expiresEnd; //有效期止
    private String expiresWay; //有效期录入方式
    ArrayAdapter<String> arrayAdapter;
    private String[] grade_code;
    private String[] grade_name;

    @BindView(R.id.text_header_back)
    TextView textHeaderBack;

    @BindView(R.id.text_intput_right_3)
    TextView text_intput_right_3;
    @BindView(R.id.text_intput_right_2)
    TextView text_intput_right_2;
    @BindView(R.id.part_form_input_3)
    RelativeLayout part_form_input_3;

    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_intput_right_7)
    EditText textIntputRight7;
    @BindView(R.id.text_input_left_7)
    TextView textInputLeft7;
    @BindView(R.id.text_intput_right_1)
    TextView textIntputRight1;
    @BindView(R.id.text_input_left_1)
    TextView textInputLeft1;
    @BindView(R.id.text_header_right_text_1)
    TextView textHeaderRightText1;
    @BindView(R.id.text_intput_right_12)
    TextView textIntputRight12;
    @BindView(R.id.text_input_left_12)
    TextView textInputLeft12;
    @BindView(R.id.part_form_input_12)
    RelativeLayout partFormInput12;
    @BindView(R.id.part_form_input_2)
    RelativeLayout partFormInput2;
    @BindView(R.id.part_form_input_1)
    RelativeLayout partFormInput1;
    @BindView(R.id.part_form_input_7)
    RelativeLayout partFormInput7;
    @BindView(R.id.text_intput_right_12_2)
    TextView textInputRight12_2;

    /**
     * Region text from the intent in address mode, expected as three names joined by "-", as
     * GetIndexNo2 splits it.
     */
    String addressCode;
    String addressCode2;
    /**
     * Three-level address tables for mode 6: level-one names, level-two lists per level-one index,
     * and level-three lists per level-one and level-two index.
     */
    List<String> options1Items = new ArrayList<>();
    List<List<Object>> options2Items = new ArrayList<>();
    List<List<Object>> options22Items = new ArrayList<>();
    List<List<List<Object>>> options3Items = new ArrayList<>();
    /**
     * Code table from the "CITYlIST" preference; while it is null the address picker finds no
     * codes and leaves the tag empty.
     */
    CodeTypeBean.ItemBean.CodeTypeList cityListBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_people_edit);
        ButterKnife.bind(this);
        String cityStr = SharePreferenceUtil.getString(this, "CITYlIST", null);
        if (cityStr != null && cityStr != "") {
            cityListBean = gson.fromJson(cityStr, CodeTypeBean.ItemBean.CodeTypeList.class);
        }
        // Must run after ButterKnife.bind, because it reads and changes the bound views.
        initViewFromExtra();
    }
    @SuppressWarnings("unchecked")
    private void initViewFromExtra() {
        textHeaderRightText1.setVisibility(View.VISIBLE);
        strClickValue = getIntent().getStringExtra("clickValue");
        formClickNo = getIntent().getIntExtra("clickNo", -1);
        // A missing "clickValue" becomes "", so setText and setSelection below work on empty text.
        if (strClickValue == null) {
            strClickValue = "";
        }
        // With no valid mode only a message is shown; the switch below then matches no case and
        // the layout stays as inflated.
        if (formClickNo < 1) {
            showMsg("调整传参错误");
        }

        // In document mode the input is shown in upper case; beforeSendFarmet also upper-cases the
        // stored number.
        if (formClickNo == FROM_CLICK_8) {
            textIntputRight7.setTransformationMethod(new AllCapTransformationMethod());
        }
        //默认光标最后
        textIntputRight7.setText(strClickValue);
        // Puts the cursor after the prefilled text.
        textIntputRight7.setSelection(textIntputRight7.getText().toString().length());
        switch (formClickNo) {
            case FROM_CLICK_1:
                // Modes 1, 2 and 5 hide the picker, upload and expiry-mode rows, leaving only the
                // single text input.
                partFormInput1.setVisibility(View.GONE);
                partFormInput2.setVisibility(View.GONE);
                partFormInput12.setVisibility(View.GONE);
                textInputLeft7.setVisibility(View.GONE);
                textIntputRight7.setHint("请输入姓名");
                textHeaderTitle.setText("修改姓名");
                break;
            case FROM_CLICK_2:
                partFormInput1.setVisibility(View.GONE);
                partFormInput2.setVisibility(View.GONE);
                partFormInput12.setVisibility(View.GONE);
                textInputLeft7.setVisibility(View.GONE);
                textIntputRight7.setHint("请输入手机号");
                textHeaderTitle.setText("修改手机号");
                break;
            case FROM_CLICK_5:
                partFormInput1.setVisibility(View.GONE);
                partFormInput2.setVisibility(View.GONE);
                partFormInput12.setVisibility(View.GONE);
                textInputLeft7.setVisibility(View.GONE);
                textIntputRight7.setHint("请输入邮箱");
                textHeaderTitle.setText("修改邮箱");
                break;
            case FROM_CLICK_6:
                // The tables are parsed as raw List, so their entries are compared later with
                // equals against plain String parts.
                String options1 = SharePreferenceUtil.getString(this,"OPTIONS1",null);
                options1Items = gson.fromJson(options1,List.class);
                String options2 = SharePreferenceUtil.getString(this,"OPTIONS2",null);
                options2Items = gson.fromJson(options2,List.class);
                String options3 = SharePreferenceUtil.getString(this,"OPTIONS3",null);
                options3Items = gson.fromJson(options3,List.class);

                textIntputRight7.setText("");
                // An empty tag means beforeSendFarmet keeps the stored address code unless a new
                // region is picked.
                textIntputRight1.setTag("");
                partFormInput2.setVisibility(View.GONE);
                partFormInput12.setVisibility(View.GONE);
                textHeaderTitle.setText("修改地址");
                textInputLeft1.setText("省市区");
                textInputLeft7.setText("具体地址");

                addressCode = getIntent().getStringExtra("addressCode");
                String addressDtl = getIntent().getStringExtra("addressDtl");
                addressCode2 = getIntent().getStringExtra("addressCode2");
                // Removes the region text from the full address so the input shows only the detail
                // part, while the region goes to the picker field.
                textIntputRight7.setText(addressDtl.replaceAll(addressCode,""));
                textIntputRight1.setText(addressCode);
                break;
            case FROM_CLICK_7:
                break;
            case FROM_CLICK_8:
                setCertiType();
                break;

        }
    }

    /**
     * 初始化证件信息界面
     */
    public void setCertiType() {
        // Every document value comes from the intent here; the photo and expiry fields are kept so
        // they can be passed on to IdUploadAc.
        zhenIndex = getIntent().getStringExtra("zhenIndex");
        certiCode = getIntent().getStringExtra("certiCode");
        IDCardFont = getIntent().getStringExtra("IDCardFont");
        IDCardFontReverse = getIntent().getStringExtra("IDCardFontReverse");
        expiresEnd = getIntent().getStringExtra("expiresEnd");
        expiresWay = getIntent().getStringExtra("expiresWay");
        text_intput_right_2.setText(expiresWay);
        // Only the "有有效期" mode shows the end-date row when the screen opens.
        if("有有效期".equals(expiresWay)){
            part_form_input_3.setVisibility(View.VISIBLE);
            text_intput_right_3.setText(expiresEnd);
        }

        //证件照
        if(IDCardFont!=null && !IDCardFont.equals("")){
            textInputRight12_2.setText("");
            textInputRight12_2.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.zhengjianhao), null);
        }else{
            textInputRight12_2.setText("待上传");
            textInputRight12_2.setCompoundDrawablesWithIntrinsicBounds(null, null, null ,null);
        }

        textHeaderTitle.setText("证件信息");
        textInputLeft1.setText("证件类型");
        textInputLeft7.setText("证件号码");
        if(!certiCode.isEmpty()) {
            textIntputRight7.setText(certiCode);
        }else{
            textIntputRight7.setText("");
        }

        // The type field gets its text and tag only when the list arrives, in setCertiTypeAfter.
        getDataFromServer();
    }

    //证件类型列表返回后更新显示
    public void setCertiTypeAfter(){
        // A known code is looked up for its name, for example zhenIndex "4" matches the entry
        // whose index is "4"; if nothing matches, strClickValue keeps its earlier text. An empty
        // code defaults to "1" and the first entry's name.
        if (zhenIndex.length() > 0) {
            for (CardBean cardBean : list) {
                if (cardBean.getIndexNo().equals(zhenIndex)) {
                    strClickValue = cardBean.getCardNo();
                    break;
                }
            }
        } else {
            zhenIndex = "1";
            strClickValue = list.get(0).getCardNo();
        }
        textIntputRight1.setText(strClickValue);
        // The tag holds the type code that onAfterTextChanged, the upload click and
        // updatePeopleInfo compare.
        textIntputRight1.setTag(zhenIndex);
    }

    /**
     * Returns picker start positions for an address of the form "a-b-c"; input that does not split
     * into exactly three parts gives {0,0,0}.
     */
    private int[] GetIndexNo2(String addressDtl) {
        int num[] = {0,0,0};
        String[] sArr = addressDtl.split("-");
        if(sArr.length!=3)return num;
        String val1 = sArr[0];
        String val2 = sArr[1];
        String val3 = sArr[2];

        if (addressDtl == null || "".equals(addressDtl))
            return num;

        // Each level searches inside the index found one level up, and an unmatched name leaves
        // its index at 0; for example a at level-one index 2 and b at index 5 within it give {2,
        // 5, k}.
        for (int i = 0; i < options1Items.size(); i++) {
                if (val1.equals(options1Items.get(i))) {
                    num[0] = i;
                    break;
                }
        }

        for (int j = 0; j < options2Items.get(num[0]).size(); j++) {
            if (val2.equals(options2Items.get(num[0]).get(j))) {
                num[1] = j;
                break;
            }
        }
        for(int k=0;k<options3Items.get(num[0]).get(num[1]).size();k++){
            if (val3.equals(options3Items.get(num[0]).get(num[1]).get(k))) {
                num[2] = k;
                break;
            }
        }

        return num;
    }

    /**
     * Position of a type name in list; when no entry matches, the loop finishes and returns
     * list.size(), so for names [A, B, C] "B" gives 1 and "D" gives 3.
     */
    private int GetIndexNo(final String str) {
        int num = 0;
        for (CardBean car : list) {
            if (car.getCardNo().equals(str)) {
                break;
            }
            num++;
        }
        return num;
    }

    @OnTextChanged(value = R.id.text_intput_right_7, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChanged(Editable editable) {
        // When the type tag is "01" or "1" and the text is an 18-character number (non-zero first
        // digit, birth year 19xx or 20xx, valid month and day, three digits, then a digit or X),
        // the birthday and sex derived from it are kept for beforeSendFarmet.
        if (editable != null && editable.length() > 0) {
            String idNum = editable.toString().trim();
            if(textIntputRight1.getTag()!=null &&(textIntputRight1.getTag().equals("01")||textIntputRight1.getTag().equals("1")) &&
                    VerifyUtil.checkValueMatch(idNum,
                            "(^[1-9][0-9]{5}([1][9][0-9]{2}|[2][0][0-9]{2})([0][1-9]|[1][0|1|2])([0][1-9]|[1|2][0-9]|[3][0|1])[0-9]{3}([0-9]|[X])$)",
                            true)){
                birthDay = CustomFormatUtil.getBirthDayFromShenfzh(idNum);
                sex = CustomFormatUtil.getSexFromShenfzh(idNum);
            }
        }
    }

    @OnClick({R.id.text_intput_right_1,
            R.id.text_type,
            R.id.text_header_right_text_1,
            R.id.part_form_input_12,
            R.id.part_form_input_2,
            R.id.part_form_input_3
    })
    @Override
    public void onClick(View view) {
        // Repeated fast taps are dropped before anything else runs, including the parent handler.
        if(ButtonUtils.isFastClick()){
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.part_form_input_2://证件有效期限录入方式
                // "无有效期" is offered only when the selected type's displayed name is not "身份证".
                countryList = new ArrayList<String>() {
                    {
                        add("有有效期");
                        add("长期");
                        if(!"身份证".equals(textIntputRight1.getText().toString().trim())){
                            add("无有效期");
                        }
                    }
                };
                showDropDownListDialog(text_intput_right_2, countryList, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = countryList.get(options1);
                        text_intput_right_3.setText("");
                        if("有有效期".equals(tx))
                            part_form_input_3.setVisibility(View.VISIBLE);
                        if("长期".equals(tx)){
                            part_form_input_3.setVisibility(View.GONE);
                            text_intput_right_3.setText("9999-12-31");
                        }
                        if("无有效期".equals(tx)){
                            part_form_input_3.setVisibility(View.GONE);
                            text_intput_right_3.setText("");
                        }
                        text_intput_right_2.setText(tx);
                    }
                });
                break;
            case R.id.part_form_input_3://证件有效期限
                initTimePicker2(text_intput_right_3);
                break;
            case R.id.text_header_right_text_1://保存
                updatePeopleInfo();
                break;
            case R.id.text_intput_right_1:
                int addressNo[];
                switch (formClickNo){
                    case FROM_CLICK_6:
                        // Address mode opens the three-level picker at the current region's
                        // position; document mode opens the type picker at the current type name.
                        addressNo = GetIndexNo2(addressCode);
                        showDropDownListDialog2(textIntputRight1, options1Items, options2Items, options3Items,  addressNo);
                        break;
                    case FROM_CLICK_4:
                        break;
                    case FROM_CLICK_8:
                        showDropDownListDialog(textIntputRight1, list, GetIndexNo(textIntputRight1.getText().toString()));
                        break;
                }
                break;
            case R.id.text_type://  返回
                finish();
                break;
            case R.id.part_form_input_12://上传照片
                // An upload needs a document number and a chosen type; the current photos and
                // values go to IdUploadAc under request code 50, and onActivityResult handles the
                // result.
                if(textIntputRight7.getText().toString().trim().isEmpty()){
                    Toast.makeText(getContext(),"证件号不能为空!",Toast.LENGTH_LONG).show();
                }else if(textIntputRight1.getTag()==null){
                    showMsg("请选择证件类型！");
                }else{
                    Intent intent = new Intent(this, IdUploadAc.class);
                    intent.putExtra("type", "people");
                    intent.putExtra("IDCardFont", IDCardFont);
                    intent.putExtra("IDCardFontReverse", IDCardFontReverse);
                    intent.putExtra("certiType", textIntputRight1.getTag().toString());
                    intent.putExtra("name", getIntent().getStringExtra("name"));
                    intent.putExtra("Certi_code", textIntputRight7.getText().toString().trim());
                    startActivityForResult(intent, 50);
                }
                break;
        }
    }
    /**
     * Cascading three-level address picker; on selection the text becomes "a-b" or "a-b-c", with
     * the third level added only when the chosen level-two entry's first level-three item is
     * non-empty.
     */
    protected void showDropDownListDialog2(final TextView textView, final List<String> objectList, final List<List<Object>> objectList2, final List<List<List<Object>>> objectList3, int[] addressNo) {

        if (pvCustomOptions != null && pvCustomOptions.isShowing())
            return;
        cardItem.clear();
        cardItem.addAll(objectList);
        //选项选择器
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String city3 = "";
                if(objectList3.get(options1).get(option2).get(0).toString().length()>0){
                    city3 = objectList3.get(options1).get(option2).get(options3).toString();
                }
                String tx = objectList.get(options1) + "-" + objectList2.get(options1).get(option2).toString();
                if(!"".equals(city3)){
                    tx+="-"+city3;
                }
                // Codes are found in cityListBean: level one by name, level two by name and parent
                // code, and level three by name and parent code; names with codes P1, C1 and D1
                // give "P1-C1-D1", or "P1-C1" without a third level.
                StringBuilder addCode = new StringBuilder();
                String parentCode = "";
                // If the level-one name is not found, parentCode stays "", so only level-two
                // entries whose parent code is "" can match.
                if (cityListBean != null) {
                    for(CodeTypeBean.ItemBean.CodeTypeList.District1 district1:cityListBean.getDistrict1()){
                        if(objectList.get(options1).toString().equals(district1.getCodeName())){
                            addCode.append(district1.getCodeValue()).append("-");
                            parentCode = district1.getCodeValue();
                            break;
                        }
                    }

                    for(CodeTypeBean.ItemBean.CodeTypeList.District2 district2:cityListBean.getDistrict2()){
                        if(objectList2.get(options1).get(option2).toString().equals(district2.getCodeName())&&parentCode.equals(district2.getParentCodeValue())){
                            addCode.append(district2.getCodeValue());
                            parentCode = district2.getCodeValue();
                            break;
                        }
                    }

                    for(CodeTypeBean.ItemBean.CodeTypeList.District3 district3:cityListBean.getDistrict3()){
                        if(!"".equals(city3)&&city3.equals(district3.getCodeName())&&parentCode.equals(district3.getParentCodeValue())){
                            addCode.append("-").append(district3.getCodeValue());
                            break;
                        }
                    }
                }
                String cityCode2 = objectList2.get(options1).get(option2).toString();
                textView.setText(tx);//返回的分别是三个级别的选中位置
                // The tag is the StringBuilder itself; beforeSendFarmet reads it with toString and
                // ignores it while it is empty.
                textView.setTag(addCode);
            }


        }).setDecorView(decorView)
                .build();
        pvCustomOptions.setSelectOptions(addressNo[0], addressNo[1],addressNo[2]);
        pvCustomOptions.setPicker(cardItem,objectList2, objectList3);
        pvCustomOptions.show(textView);
    }

    /**
     * Single-column picker over the certificate types, opened at the given index.
     */
    @Override
    protected void showDropDownListDialog(final TextView textView, final List<CardBean> objectList, int index) {

        if (pvCustomOptions != null && pvCustomOptions.isShowing())
            return;
        cardItem.clear();
        cardItem.addAll(objectList);
        //选项选择器
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                CardBean cardBean = objectList.get(options1);
                String tx = cardBean.getCardNo();
                textView.setText(tx);//返回的分别是三个级别的选中位置
                textView.setTag(cardBean.getIndexNo());
                //证件类型变更 初始化
                textIntputRight7.setText("");
                text_intput_right_2.setText("");
                //港澳台居民居住证
                if("11".equals(cardBean.getIndexNo())){
                    textInputLeft7.setText("港澳台居民居住证");
                }
                //证件类型为4时以出生日期作为证件号
                if("4".equals(cardBean.getIndexNo())){
                    str_userItem = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
                    userItem = gson.fromJson(str_userItem, UserInfoItem.Item.class);
                    textIntputRight7.setText(userItem.getBirth_day());
                }
            }
        }).build();
        pvCustomOptions.setSelectOptions(index);
        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show(textView);
    }

    private void updatePeopleInfo() {
        //判断时间
        if(formClickNo == FROM_CLICK_8){
            if(textIntputRight1.getTag()==null){
                showMsg("请选择证件类型！");
                return;
            }
            if(text_intput_right_2.getText().toString().equals("")){
                showMsg("请选择证件有效期录入方式！");
                return;
            }
            if("有有效期".equals(text_intput_right_2.getText().toString())){
                if("".equals(text_intput_right_3.getText().toString())){
                    showMsg("请输入证件有效期！");
                    return;
                }
            }
        }

        // The form is copied into userItem first, so RegexUtils.checkReg validates the values that
        // would be sent; a non-null result is the message to show.
        beforeSendFarmet();
        String errorMsg = RegexUtils.checkReg(formClickNo, userItem);
        //判断 不为空返回
        if (errorMsg != null) {
            showMsg(errorMsg);
            return;
        }
        //验证证件
        if(textIntputRight1.getTag()!=null && (textIntputRight1.getTag().equals("01")
                || textIntputRight1.getTag().equals("11") ||textIntputRight1.getTag().equals("1"))){
            if(userItem.getCerti_code().length()!=18){
                showMsg("请输入18位身份证号！");
                return ;
            }

            if (!isIDNumber(userItem.getCerti_code()) ) {
                showMsg("请输入正确身份证格式");
                return ;
            }
        }

        //封装基本参数
        Map headParmas = ParentPresenter.getHeadMap(null);
        headParmas.put("subject", "ZYT_TB_003");
        Map busiParmas = ParentPresenter.getBusiMap(null);
        busiParmas.put("realname", userItem.getRealname());
        busiParmas.put("certi_type", userItem.getCerti_type());
        busiParmas.put("certi_code", userItem.getCerti_code());
        busiParmas.put("sex", userItem.getSex());
        busiParmas.put("birth_day", userItem.getBirth_day());
        busiParmas.put("mp", userItem.getMp());
        busiParmas.put("email", userItem.getEmail());
        busiParmas.put("address", userItem.getAddress());
        busiParmas.put("IDCardFont", userItem.getIDCardFont());
        busiParmas.put("IDCardReverse", userItem.getIDCardReverse());
        busiParmas.put("expiresEnd", userItem.getExpiresEnd());
        busiParmas.put("expiresWay", userItem.getExpiresWay());
        busiParmas.put("addressCode", userItem.getAddressCode());
        String addressDtl = userItem.getAddressDtl();
        // The address detail goes through RegexUtils.addressResolution only when nature is "156".
        if("156".equals(userItem.getNature())){
            addressDtl = RegexUtils.addressResolution(addressDtl);//中文处理
        }
        busiParmas.put("addressDtl", addressDtl);
        busiParmas.put("nature", userItem.getNature());
        //发起请求
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headParmas, busiParmas, 81);
        //禁用
        textHeaderRightText1.setEnabled(false);
    }

    private void beforeSendFarmet() {
        // userItem is loaded from preferences on first use under USER_INFO plus the user id.
        if (userItem == null) {
            str_userItem = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
            userItem = gson.fromJson(str_userItem, UserInfoItem.Item.class);
        }
        formClickNo = getIntent().getIntExtra("clickNo", -1);
        String newValue = textIntputRight7.getText() == null ? "" : textIntputRight7.getText().toString();
        // The raw input is passed through RegexUtils.quanJiao before it is stored.
        newValue = RegexUtils.quanJiao(newValue);
        // A birthday and sex taken from an ID number override the stored ones; without a derived
        // sex the "newSex" extra is used, so sex is set on every save.
        if(birthDay!=null && birthDay.length()>0){
            userItem.setBirth_day(birthDay);
        }
        if(sex!=null && sex.length()>0) {
            userItem.setSex(sex);
        }else{
            userItem.setSex(getIntent().getStringExtra("newSex"));
        }
        switch (formClickNo) {
            // Name: upper-cased for type "10", otherwise trimmed; then checkKong decides between a
            // trim and removing all whitespace, so "  a b " becomes "ab" when checkKong returns
            // false.
            case FROM_CLICK_1:
                userItem.setRealname(newValue);
                if("10".equals(userItem.getCerti_type())){
                    userItem.setRealname(userItem.getRealname().toUpperCase());
                }else{
                    userItem.setRealname(userItem.getRealname().trim());
                }
                if(RegexUtils.checkKong(userItem.getRealname())){
                    userItem.setRealname(userItem.getRealname().trim());
                }else{
                    userItem.setRealname(userItem.getRealname().replaceAll("\\s*", ""));
                }
                break;
            case FROM_CLICK_2:
                userItem.setMp(newValue);
                break;
            case FROM_CLICK_5:
                userItem.setEmail(newValue);
                break;
            case FROM_CLICK_6:
                // The address code changes only when the picker produced one; the full address is
                // the region text followed by the detail.
                if(textIntputRight1.getTag()!=null && textIntputRight1.getTag().toString().length()>0)
                    userItem.setAddressCode(textIntputRight1.getTag().toString());
                userItem.setAddressDtl(newValue);
                userItem.setAddress(textIntputRight1.getText().toString()+newValue);
                break;
            case FROM_CLICK_8:
                // Type "4" uses the birthday as the number; type "10" upper-cases the name and the
                // number; other types upper-case the number and strip whitespace, so "ab 12"
                // becomes "AB12".
                userItem.setCerti_type(textIntputRight1.getTag().toString());
                if("4".equals(textIntputRight1.getTag().toString())){
                    userItem.setCerti_code(userItem.getBirth_day());
                }else if("10".equals(textIntputRight1.getTag().toString())){
                    userItem.setRealname(userItem.getRealname().toUpperCase());
                    userItem.setCerti_code(newValue.toUpperCase().replaceAll("\\s*",""));
                }else{
                    userItem.setCerti_code(newValue.toUpperCase().replaceAll("\\s*",""));
                }
                // Expiry labels map to codes: "长期" becomes "01" with 9999-12-31, "无有效期" becomes
                // "02" with an empty date, and "有有效期" becomes "03" with the chosen date.
                if("长期".equals(text_intput_right_2.getText().toString())){
                    userItem.setExpiresWay("01");
                    userItem.setExpiresEnd("9999-12-31");
                }
                if("无有效期".equals(text_intput_right_2.getText().toString())){
                    userItem.setExpiresWay("02");
                    userItem.setExpiresEnd("");
                }
                if("有有效期".equals(text_intput_right_2.getText().toString())){
                    part_form_input_3.setVisibility(View.VISIBLE);
                    userItem.setExpiresWay("03");
                    userItem.setExpiresEnd(text_intput_right_3.getText().toString());
                }

                break;
        }
    }

    @Override
    public void onNetResponse(String response, int tag, int type) {
        super.onNetResponse(response, tag, type);
        // The button is turned back on before the response is checked, so a failed save can be
        // retried.
        textHeaderRightText1.setEnabled(true);
        if (!checkResponse(response, tag)) return;
        AbsReEntity absReEntity = gson.fromJson(response, AbsReEntity.class);
        // isSuc "1" means success; type 81 is the save reply and type 176 is the certificate type
        // list.
        if (absReEntity.getError().getIsSuc().equals("1")) {
            if (type == 81) {
                afterClose();
            }
            if (type == 176) {
                CertiTypeListEntity certiTypeListEntity = gson.fromJson(response, CertiTypeListEntity.class);
                if (certiTypeListEntity != null && certiTypeListEntity.getItem() != null && certiTypeListEntity.getItem().getCodeTypeList() != null) {
                    int size = certiTypeListEntity.getItem().getCodeTypeList().size();
                }
                // Types are appended to list without clearing it, then setCertiTypeAfter shows the
                // selected one.
                for (CertiTypeListEntity.ItemBean.CodeTypeListBean item : certiTypeListEntity.getItem().getCodeTypeList()) {
                    if (item != null) {
                        list.add(new CardBean(item.getCodeValue(), item.getCodeName()));
                    }
                }
                setCertiTypeAfter();
            }

        } else {
            // On failure the server message is shown in a dialog that its button closes; with no
            // message a generic notice is shown.
            if (absReEntity.getError().getMsg() != null ) {
                DalogUtil.getInstance().createFailedDalog(this, "温馨提示", absReEntity.getError().getMsg(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DalogUtil.getInstance().colseDalog();
                    }
                });
                DalogUtil.getInstance().showDalog();
            } else {
                showMsg("未知异常");
            }
        }
    }

    @Override
    public void afterClose() {
        super.afterClose();
        // The edited profile is written back under the same key beforeSendFarmet reads, so later
        // reads get the new values.
        SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), gson.toJson(userItem));
        Intent intent = new Intent();
        // Result code 513 tells the caller the profile changed.
        setResult(513);
        finish();
    }

    /**
     * 获取证件类型列表
     */
    private void getDataFromServer() {
        //封装基本参数
        Map headParmas = ParentPresenter.getHeadMap(null);
        // Asks for the code list of type "certiType"; the reply comes back with tag 176.
        headParmas.put("subject", "ZYT_TB_023");
        Map busiParmas = ParentPresenter.getBusiMap(null);
        busiParmas.put("codeType", "certiType");
        //发起请求
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", headParmas, busiParmas, 176);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data, nothing on the form changes.
        if(data == null){
            return;
        }
        // Request 50 is the upload screen; it returns the photos and may return a number.
        if (requestCode == 50) {
            IDCardFont = data.getStringExtra("IdPhotoFront");
            IDCardFontReverse = data.getStringExtra("IdPhotoReverse");
            if(IDCardFont!=null && !IDCardFont.equals("")){
                textInputRight12_2.setText("");
                textInputRight12_2.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.mipmap.zhengjianhao), null);
            }else{
                textInputRight12_2.setText("待上传");
                textInputRight12_2.setCompoundDrawablesWithIntrinsicBounds(null, null, null ,null);
            }
            String certCode = data.getStringExtra("certiCode");
            // A non-empty returned number replaces the input, which also triggers
            // onAfterTextChanged and may update the birthday and sex.
            if(certCode!=null && !certCode.equals("")){
                certiCode = certCode;
                textIntputRight7.setText(certiCode);
            }
        }
    }
}
