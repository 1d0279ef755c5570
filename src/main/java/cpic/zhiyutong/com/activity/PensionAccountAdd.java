/*
 * Runs the form for opening an additional pension account. Identity fields are prefilled from the
 * launching intent, country and occupation code lists are fetched over the network, and province,
 * city and district lists are read from SharedPreferences to feed the pickers. The user picks a
 * bank in BankSelectPension and types the card number twice, a phone number, a graphic code, an
 * SMS code and a transaction password. Tax residency, country, region, ID validity and occupation
 * are chosen in picker dialogs, and each result is kept as view text plus a code in the view tag.
 * Requests sent through presenter.doAction come back in onNetResponse and are dispatched on the
 * request type number sent with them; the SMS-code request and the prefilling code-list requests
 * are posted directly with OkGo and carry two MD5 signatures. On submission the form is validated
 * in a fixed order and posted under subject ZYT_TB_035, and a success reply opens
 * PensionAccountList.
 */
package cpic.zhiyutong.com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.AndroidBug5497Workaround;
import cpic.zhiyutong.com.entity.BankServerListEntity;
import cpic.zhiyutong.com.entity.CodeTypeBean;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.ImageUtil;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.utils.VCodeUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Description:养老金账户-增开账号
 */

public class PensionAccountAdd extends NetParentAc implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * View bindings filled by ButterKnife.bind in onCreate; they are null until that call has run.
     */
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.text_intput_right_1)
    TextView textIntputRight1;

    @BindView(R.id.part_form_input_1)
    RelativeLayout partFormInput1;
    @BindView(R.id.part_form_input_2)
    RelativeLayout partFormInput2;
    @BindView(R.id.part_form_input_3)
    RelativeLayout partFormInput3;
    @BindView(R.id.part_form_input_7)
    RelativeLayout partFormInput7;
    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_input_left_1)
    TextView textInputLeft1;
    @BindView(R.id.text_intput_right_2)
    TextView textIntputRight2;
    @BindView(R.id.text_input_left_7)
    TextView textInputLeft7;
    @BindView(R.id.text_input_left_2)
    TextView textInputLeft2;
    @BindView(R.id.text_input_left_22)
    TextView textInputLeft22;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * The edit fields are read by role: textIntputRight3 is the card number, textIntputRight4 its
     * confirmation, textIntputRight5 the phone number, textIntputRight6 the typed graphic code,
     * textIntputRight7 the transaction password and edit_phone_code the SMS code. Both
     * addPensionAccount and doSendVcode read them.
     */
    @BindView(R.id.text_intput_right_6)
    EditText textIntputRight6;
    @BindView(R.id.text_right_3)
    EditText textIntputRight3;
    @BindView(R.id.text_intput_right_4)
    EditText textIntputRight4;
    @BindView(R.id.text_intput_right_5)
    EditText textIntputRight5;
    @BindView(R.id.text_intput_right_vcode_img)
    TextView textIntputRightVcodeImg;
    @BindView(R.id.text_intput_right_7)
    EditText textIntputRight7;
    @BindView(R.id.edit_phone_code)
    EditText edit_phone_code;
    @BindView(R.id.txtInfo)
    TextView txtInfo;
    @BindView(R.id.text_input_left_3)
    TextView textInputLeft3;
    @BindView(R.id.layout_name)
    RelativeLayout layoutName;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.layout_card_type)
    RelativeLayout layoutCardType;
    @BindView(R.id.layout_card)
    RelativeLayout layoutCard;
    @BindView(R.id.txt_document_num)
    TextView txtDocumentNum;
    @BindView(R.id.layout_sex)
    RelativeLayout layoutSex;
    @BindView(R.id.txt_sex)
    TextView txtSex;
    @BindView(R.id.layout_country)
    RelativeLayout layoutCountry;
    @BindView(R.id.txt_country)
    TextView txtCountry;
    @BindView(R.id.edit_address)
    TextView editAddress;
    @BindView(R.id.layout_address)
    RelativeLayout layoutAddress;
    @BindView(R.id.layout_id_card)
    RelativeLayout layoutIdCard;
    @BindView(R.id.txt_id_card)
    TextView txtIdCard;
    @BindView(R.id.layout_id_card_time)
    RelativeLayout layouIdCardTime;
    @BindView(R.id.txt_id_card_time)
    TextView txtIdCardTime;
    @BindView(R.id.layout_work)
    RelativeLayout layoutWork;
    @BindView(R.id.txt_work)
    TextView txtWork;
    @BindView(R.id.txt_provinces)
    TextView txtProvinces;
    @BindView(R.id.layout_provinces)
    RelativeLayout layoutProvinces;

    private String capitalMode;
    /**
     * Country code list from the server. Either getCountrys or a type-1 reply in onNetResponse
     * fills it, it stays null until one arrives, and the country picker will not open while it is
     * null.
     */
    public List<BankServerListEntity.ItemBean.CodeTypeListBean> entity;
    /**
     * Tax-residency flag sent as taxdweller: "1" for the plain or blank choice, "2" for dual
     * residency. It stays "" if the residency picker is never used.
     */
    private String textType = "";
    /**
     * Country names, rebuilt from entity each time the country picker opens and kept in the same
     * order as entity, so a picked index selects the matching bean.
     */
    List<String> countryList = new ArrayList<>();
    /**
     * Backing list handed to whichever options picker opens next. Each dialog clears and refills
     * it, so its content always belongs to the latest picker.
     */
    List<Object> cardItem = new ArrayList<>();
    /**
     * Levels of the cascading region picker, read from the SharedPreferences keys OPTIONS1,
     * OPTIONS2 and OPTIONS3. options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) the districts of city j of that province.
     */
    List<String> options1Items = new ArrayList<>();
    List<List<Object>> options2Items = new ArrayList<>();
    List<List<List<Object>>> options3Items = new ArrayList<>();
    /**
     * Occupation names, rebuilt from workTypeListBeanList by showWorkDialog in the same order, so
     * a picked index maps straight back to the bean.
     */
    List<Object> workItem = new ArrayList<>();
    private String userName;
    private String bankAccount;  //银行卡账号
    private String mp;            //手机号
    private String transPwd;         //交易密码
    private String bankName;
    private String bankCode;
    private String fundClientId;
    private String operateType;     //操作类型
    private String clientFullName;
    private String certiType;     //证件类型
    private String bankAccountName;  //银行账户名
    private String clientName;
    private String taxdweller;     //是否是纳税居民
    /**
     * Bank code and name, set only from the bank picker result in onActivityResult. While they are
     * null, both submission and the SMS request stop with the bank prompt.
     */
    private String cartBankCode = null;
    private String cartBankName = null;
    private String info = null;
    /**
     * Prefix of the SharedPreferences key for the stored user record; the current user id is
     * appended to it.
     */
    protected String USER_INFO = "USER_INFO";

    // 声明倒计时对象
    private PensionTimeCount pensionTimeCount;
    protected boolean flagTime = true;
    /**
     * The date picker and its dialog are kept so initIdCardTimePicker can refuse to open a second
     * picker while either one is showing.
     */
    private Dialog mDialog;
    private TimePickerView pvTime;

    // 声明控件对象
    @BindView(R.id.txt_get_phone_code)
    TextView txt_get_phone_code;

    UserInfoItem.Item localUesrItem;
    private String str_userItem;
    /**
     * ID number taken from the intent. The screen shows it masked, but the SMS request and the
     * submission send it in full.
     */
    private String certiCode;
    /**
     * Binds views and attaches the presenter, regenerates the graphic code and fills the residency
     * options before any click can use them, then starts the network fetches and prefills the form
     * from the intent. Both getCountry and getCountrys ask for the country list, and both getWork
     * and getWorks ask for occupations. The presenter replies only store the lists, while the
     * direct requests also set the chosen value from the intent.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_pension_account_add);
        ButterKnife.bind(this);

        // The presenter must exist before getDataFromServer, getCountry and getWork run, because
        // each of them calls presenter.doAction.
        presenter = new ParentPresenter();
        presenter.setiView(this);

        textHeaderTitle.setText("增开账号");

        layoutName.setVisibility(View.VISIBLE);
        layoutCardType.setVisibility(View.VISIBLE);
        layoutCard.setVisibility(View.VISIBLE);
        layoutSex.setVisibility(View.VISIBLE);
        layoutCountry.setVisibility(View.VISIBLE);
        layoutIdCard.setVisibility(View.VISIBLE);
        layoutWork.setVisibility(View.VISIBLE);


        swichImgCode(textIntputRightVcodeImg);
        initializeSelect();
        getDataFromServer();
        AndroidBug5497Workaround.assistActivity(this);

        getCountry();
        // The cached region code table is parsed here; getprovinces reads the same key again and
        // sets cityListBean, which the region picker later uses to turn names into codes.
        String citylist = SharePreferenceUtil.getString(this, "CITYlIST", null);
        if(citylist != null && citylist != ""){
            cityListBean = gson.fromJson(citylist, CodeTypeBean.ItemBean.CodeTypeList.class);
        }
        getWork();
        userName = getIntent().getStringExtra("userName");
        txtName.setText(userName);

        certiCode = getIntent().getStringExtra("certiCode");
        // Only codes longer than 17 characters are masked and used for gender. The display keeps
        // the first 5 characters, then 12 asterisks, then the last 2, so an 18-character code
        // shows 7 of its own characters. Gender comes from the second-to-last character: for a
        // code ending "37" the digit 3 is odd, giving "男" with tag "1"; an even digit gives tag
        // "2". A non-digit in that place makes parseInt throw.
        if(certiCode != null && certiCode.length() > 17) {
            txtDocumentNum.setText(certiCode.substring(0,5) + "************" + certiCode.substring(certiCode.length() - 2));
            if(Integer.parseInt(certiCode.substring(certiCode.length() - 2, certiCode.length() - 1)) % 2 != 0){
                txtSex.setText("男");
                txtSex.setTag("1");
            }else{
                txtSex.setText("女");
                txtSex.setTag("2");
            }
        }
        // The validity tag drives the date row. "03" shows the row with id_enddate, "01" hides it
        // and stores "99991231", and "02" hides it and clears the date. The expriresway extra must
        // be present, because equals is called on the tag.
        txtIdCard.setTag(getIntent().getStringExtra("expriresway"));
        if(txtIdCard.getTag().equals("03")){
            txtIdCard.setText("有有效期");
            layouIdCardTime.setVisibility(View.VISIBLE);
            txtIdCardTime.setText(getIntent().getStringExtra("id_enddate"));
        }else if(txtIdCard.getTag().equals("01")){
            txtIdCard.setText("长期");
            layouIdCardTime.setVisibility(View.GONE);
            txtIdCardTime.setText("99991231");
        }else if(txtIdCard.getTag().equals("02")){
            txtIdCard.setText("无有效期");
            layouIdCardTime.setVisibility(View.GONE);
            txtIdCardTime.setText("");
        }
        // These requests fill the chosen country, occupation and region from the intent extras
        // fund_nationality, ofund_prof_code, addressCode and address. Each extra must be present,
        // since the code calls methods on it without a null check.
        getCountrys();
        getWorks();
        getprovinces();


        // The region lists are parsed with a raw List type, so each element is whatever Gson
        // builds from the stored JSON; the picker only calls toString and equals on them. If a key
        // is missing from the preferences, Gson returns null for that list.
        String str_options1Items = SharePreferenceUtil.getString(this, "OPTIONS1", null);
        options1Items = gson.fromJson(str_options1Items, List.class);

        String str_options2Items = SharePreferenceUtil.getString(this, "OPTIONS2", null);
        options2Items = gson.fromJson(str_options2Items, List.class);

        String str_options3Items = SharePreferenceUtil.getString(this, "OPTIONS3", null);
        options3Items = gson.fromJson(str_options3Items, List.class);

    }

    /**
     * Fetches the country list with two signatures. Header field sign is the MD5 hex of the
     * business map JSON plus the key. Header EGP-SIGN is the MD5 hex of the full request JSON plus
     * the same key, and it is computed after sign has been put into headMap, so that order must be
     * kept.
     */
    private void getCountrys() {
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_023");


        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("codeType", "country");

        String str_map = gson.toJson(busiMap);
        String key = "YOUR_SIGN_KEY";
        headMap.put("sign", DigestUtils.md5Hex(str_map + key));

        String requestJson = AbsPresenter.getRequestJson(headMap, busiMap);
        String s = DigestUtils.md5Hex(requestJson + key);
        PostRequest<String> post = OkGo.<String>post("https://service.example/app/ServiceItfaServlet").upJson(requestJson);
        post.headers("EGP-SIGN", s);
        post.tag(this);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BankServerListEntity allCountry_bean = gson.fromJson(response.body(), BankServerListEntity.class);
                // A reply without an item is ignored. Nationality "156" is shown as "C-中国" without
                // searching the list and opens the region and address rows. Any other code is
                // looked up by getCode; a code missing from the list leaves the country text
                // unchanged.
                if (null == allCountry_bean||allCountry_bean.getItem()==null) {
                    return;
                }
                entity =allCountry_bean.getItem().getCodeTypeList();
                if(getIntent().getStringExtra("fund_nationality").equals("156")){
                    txtCountry.setText("C-中国");
                    txtCountry.setTag(getIntent().getStringExtra("fund_nationality"));
                    layoutProvinces.setVisibility(View.VISIBLE);
                    layoutAddress.setVisibility(View.VISIBLE);
                }else{
                    for (int i = 0; i < allCountry_bean.getItem().getCodeTypeList().size(); i++) {
                        if(getIntent().getStringExtra("fund_nationality").equals(allCountry_bean.getItem().getCodeTypeList().get(i).getCode())){
                            txtCountry.setText(allCountry_bean.getItem().getCodeTypeList().get(i).getName());
                            txtCountry.setTag(allCountry_bean.getItem().getCodeTypeList().get(i).getCode());
                            layoutProvinces.setVisibility(View.GONE);
                            layoutAddress.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }
    /**
     * Fetches occupations with the same two-signature scheme as getCountrys. It then shows the
     * name whose getCodeValue equals the ofund_prof_code extra and stores that value in the tag;
     * an unmatched code leaves the field blank.
     */
    private void getWorks() {
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_023");


        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("codeType", "fundOccupation");

        String str_map = gson.toJson(busiMap);
        String key = "YOUR_SIGN_KEY";
        headMap.put("sign", DigestUtils.md5Hex(str_map + key));

        String requestJson = AbsPresenter.getRequestJson(headMap, busiMap);
        String s = DigestUtils.md5Hex(requestJson + key);
        PostRequest<String> post = OkGo.<String>post("https://service.example/app/ServiceItfaServlet").upJson(requestJson);
        post.headers("EGP-SIGN", s);
        post.tag(this);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BankServerListEntity workList = gson.fromJson(response.body(), BankServerListEntity.class);
                if (null == workList||workList.getItem()==null) {
                    return;
                }
                workTypeListBeanList =workList.getItem().getCodeTypeList();
                for (int i = 0; i < workList.getItem().getCodeTypeList().size(); i++) {
                    if(getIntent().getStringExtra("ofund_prof_code").equals(workList.getItem().getCodeTypeList().get(i).getCodeValue())){
                        txtWork.setText(workList.getItem().getCodeTypeList().get(i).getCodeName());
                        txtWork.setTag(workList.getItem().getCodeTypeList().get(i).getCodeValue());
                    }
                }

            }
        });
    }
    /**
     * Turns the addressCode extra back into region names. It looks up each of the three codes in
     * its own district level and splits the street part off the stored address.
     */
    private void getprovinces() {
        String cityStr = SharePreferenceUtil.getString(this, "CITYlIST", null);
        cityListBean = gson.fromJson(cityStr, CodeTypeBean.ItemBean.CodeTypeList.class);

        String str_options1Items = SharePreferenceUtil.getString(this, "OPTIONS1", null);
        options1Items = gson.fromJson(str_options1Items, List.class);

        String str_options2Items = SharePreferenceUtil.getString(this, "OPTIONS2", null);
        options2Items = gson.fromJson(str_options2Items, List.class);

        String str_options3Items = SharePreferenceUtil.getString(this, "OPTIONS3", null);
        options3Items = gson.fromJson(str_options3Items, List.class);

        // pro1 builds the displayed "X-Y-Z" form, and pro2 builds the joined "XYZ" form that is
        // cut off the front of the address.
        String pro1 = "";
        String pro2 = "";
        String[] st = getIntent().getStringExtra("addressCode").split("-");
        // Only a code with exactly three dash-separated parts is resolved; any other shape clears
        // the region and leaves the street field untouched. cityListBean must be non-null whenever
        // there are three parts.
        if(st.length != 3){
            txtProvinces.setTag("");
            txtProvinces.setText("");
            return;
        }
        for (int i = 0; i < cityListBean.getDistrict1().size(); i++) {
            if (cityListBean.getDistrict1().get(i).getCodeValue().equals(st[0])) {
                pro1 = cityListBean.getDistrict1().get(i).getCodeName();
                pro2 = cityListBean.getDistrict1().get(i).getCodeName();
            }
        }
        for (int i = 0; i < cityListBean.getDistrict2().size(); i++) {
            if (cityListBean.getDistrict2().get(i).getCodeValue().equals(st[1])) {
                pro1 = pro1 + "-" + cityListBean.getDistrict2().get(i).getCodeName();
                pro2 = pro2 + cityListBean.getDistrict2().get(i).getCodeName();
            }
        }
        for (int i = 0; i < cityListBean.getDistrict3().size(); i++) {
            if (cityListBean.getDistrict3().get(i).getCodeValue().equals(st[2])) {
                pro1 = pro1 + "-" + cityListBean.getDistrict3().get(i).getCodeName();
                pro2 = pro2 + cityListBean.getDistrict3().get(i).getCodeName();
            }
        }
        txtProvinces.setTag(getIntent().getStringExtra("addressCode"));
        txtProvinces.setText(pro1);
        // Example: codes resolving to names X, Y and Z with an address of "XYZ Road 8" give pro1
        // "X-Y-Z", pro2 "XYZ" and a street of "Road 8". The address has to start with the joined
        // names and be at least that long, or substring throws.
        editAddress.setText(getIntent().getStringExtra("address").substring(pro2.length(), getIntent().getStringExtra("address").length()));
    }

    /**
     * Fills ctype with the tax-residency choices: a blank entry made of spaces, then the two
     * residency options. Index 0 is the blank, which the selection handler treats like plain
     * residency.
     */
    public void initializeSelect(){
        String [] dataArray=new String[]{"                                                          ","中国税收居民","既是中国税收居民又是其他国家（地区）税收居民"};
        for(int i=0;i<dataArray.length;i++){
            ctype.add(dataArray[i]);
        }
    }

    @OnClick({R.id.text_intput_right_vcode_img,R.id.text_intput_right_1, R.id.part_form_input_1, R.id.part_form_input_2,R.id.text_header_back, R.id.btn_next,R.id.txt_get_phone_code,
            R.id.layout_id_card_time, R.id.layout_country, R.id.layout_provinces, R.id.layout_id_card, R.id.layout_work, R.id.part_form_input_7})
    @Override
    public void onClick(View v) {
        // A click that ButtonUtils.isFastClick reports as too soon after the previous one is
        // dropped before the base handler or any case runs.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);
        Intent intent;

        switch (v.getId()) {
            case R.id.btn_next:        //下一步,添加养老金账户
                addPensionAccount();
                break;

            case R.id.txt_get_phone_code:   //获取手机验证码
                doSendVcode();
                break;

            case R.id.text_intput_right_1:
            case R.id.part_form_input_1:
                // The choice sets textType and the extra relativeLayout row. Dual residency shows
                // the row and disables btnNext; the other two choices hide it and enable the
                // button. The blank entry is recognised after trim, so its spaces count as empty.
                showDropDownListDialog(textIntputRight1, ctype, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int option3, View v) {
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
            case R.id.part_form_input_2:                    //开户的银行卡
                // The bank picker is started with request code 34, but onActivityResult tells
                // results apart only by the result code the picker returns.
                intent = new Intent(this, BankSelectPension.class);
                startActivityForResult(intent, 34);
                break;
            case R.id.text_intput_right_vcode_img:  //刷新验证码图片
                swichImgCode(textIntputRightVcodeImg);
                break;

            //证件有效期
            case R.id.layout_id_card_time:
                initIdCardTimePicker(txtIdCardTime);
                break;
            //国家
            case R.id.layout_country:
                // The country picker needs entity. countryList is rebuilt in entity order, and the
                // picker opens on the position of "C-中国" from GetIndexNo(null).
                if (entity == null) {
                    Toast.makeText(this, "暂未获取国家数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                countryList.clear();
                for (BankServerListEntity.ItemBean.CodeTypeListBean da :entity){
                    countryList.add(da.getName());
                }
                showCountryDialog(txtCountry, countryList,entity,GetIndexNo(null));
                break;
            //地址
            case R.id.layout_provinces:
                // The region picker opens preselected on the current region text, as resolved by
                // GetIndexNo2.
                showDropDownListDialog2(txtProvinces, options1Items, options2Items,options3Items, GetIndexNo2(txtProvinces.getText().toString()));
                break;
            //证件有效方式
            case R.id.layout_id_card:
                List<String> idCards = new ArrayList<String>(){{
                    add("有有效期");
                    add("无有效期");
                    add("长期");
                }};
                showDropDownListDialog(txtIdCard, idCards, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int option3, View v) {
                        String tx = idCards.get(options1);
                        // The date is cleared first, so choosing "有有效期" forces a new date pick;
                        // the tags match those set in onCreate: "03", "01" with "99991231", and
                        // "02".
                        txtIdCardTime.setText("");
                        if("有有效期".equals(tx)){
                            txtIdCard.setTag("03");
                            layouIdCardTime.setVisibility(View.VISIBLE);
                        }
                        if("长期".equals(tx)){
                            txtIdCard.setTag("01");
                            layouIdCardTime.setVisibility(View.GONE);
                            txtIdCardTime.setText("99991231");
                        }
                        if("无有效期".equals(tx)){
                            txtIdCard.setTag("02");
                            layouIdCardTime.setVisibility(View.GONE);
                            txtIdCardTime.setText("");
                        }
                        txtIdCard.setText(tx);
                    }
                });
                break;
            case R.id.layout_work:
                // The occupation picker needs the list from getWork or getWorks and shows a toast
                // until one of them has arrived.
                if (workTypeListBeanList == null) {
                    Toast.makeText(this, "暂未获取职业数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                showWorkDialog();
                break;
        }
    }
    @OnTextChanged(value = R.id.text_right_3, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChanged(Editable editable) {
    }

    /**
     * Reads and validates the form in a fixed order, stopping with a message at the first failure.
     * It then posts through the presenter as request type 145 and disables btnNext; onNetResponse
     * re-enables the button on any reply.
     */
    private void addPensionAccount() {
        str_userItem = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
        localUesrItem = gson.fromJson(str_userItem, UserInfoItem.Item.class);

        // operateType, certiType and capitalMode are sent as fixed values. Client name, full name
        // and account name all copy userName from the intent.
        operateType = "1";
        taxdweller = textType;
        clientName = userName;
        clientFullName = userName;
        bankAccountName = userName;
        certiType = "0";
        capitalMode = "3";
        mp = textIntputRight5.getText() == null ? "" : textIntputRight5.getText().toString();
        bankCode = cartBankCode;
        bankName = cartBankName;
        bankAccount = textIntputRight3.getText() == null ? "" : textIntputRight3.getText().toString();
        String strBankAccountAgain = textIntputRight4.getText() == null ? "" : textIntputRight4.getText().toString();
        transPwd = textIntputRight7.getText() == null ? "" : textIntputRight7.getText().toString();
        String imgCodeModif = textIntputRight6.getText() == null ? "" : textIntputRight6.getText().toString();

        if(txtCountry.getText().toString().length() < 1){
            showMsg("请选择国家/地区");
            return;
        }
        // Region and street are required only when the country text is exactly "C-中国".
        if(txtCountry.getText().toString().equals("C-中国")){
            if (txtProvinces.getText().toString().length() < 1) {
                showMsg("请选择详细地址");
                return;
            }
            if(editAddress.getText().toString().length() < 1){
                showMsg("请填写具体地址");
                return;
            }
        }
        if(txtIdCard.getText().toString().length() < 1){
            showMsg("请选择证件有效录入方式");
            return;
        }
        // The end date must be non-empty; "长期" satisfies this check by storing "99991231".
        if(txtIdCardTime.getText().toString().length() < 1){
            showMsg("请选择证件有效期");
            return;
        }
        if(txtWork.getText().toString().length() < 1){
            showMsg("请选择职业");
            return;
        }
        if (bankName == null || bankName.length() < 1) {
            showMsg("请选择银行");
            return;
        }
        if (bankAccount == null || bankAccount.length() < 1) {
            showMsg("请银行卡号");
            return;
        }
        if (strBankAccountAgain == null || strBankAccountAgain.length() < 1) {
            showMsg("请确认银行卡号");
            return;
        }
        if (!strBankAccountAgain.equals(bankAccount)) {
            showMsg("两次输入的银行卡号不一致");
            return;
        }
        if (mp == null || mp.length() < 1) {
            showMsg("请输入手机号");
            return;
        }

        // The typed graphic code is compared with the last generated one ignoring case, so "ab3K"
        // matches "AB3k".
        if (!imgCode.equalsIgnoreCase(imgCodeModif)) {
            showMsg("图形验证码不正确");
            return;
        }
        String phoneCode = edit_phone_code.getText().toString();
        if (phoneCode.length() < 1) {
            showMsg("请输入短信验证码");
            return;
        }
        if (transPwd == null || transPwd.length() < 1) {
            showMsg("请输入交易密码");
            return;
        }


        // Matches any single character from the listed ASCII and full-width punctuation, including
        // "-", space and newline. Used on the region text, it turns "X-Y-Z" into "XYZ" before the
        // street is appended, the same joined form that getprovinces strips from a stored address.
        Pattern p = Pattern.compile("[\n" +
                "`~!@#$%^&*()+=|{}':;',\\[\\]" +
                ".<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，" +
                " 、？-]");
        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("operateType", operateType);
        busiMap.put("taxdweller", taxdweller);
        busiMap.put("userName", userName);
        busiMap.put("clientName", clientName);
        busiMap.put("clientFullName", clientFullName);
        busiMap.put("bankAccountName", bankAccountName);
        busiMap.put("certiType", certiType);
        busiMap.put("capitalMode", capitalMode);
        busiMap.put("certiCode", certiCode);
        busiMap.put("mp", mp);
        busiMap.put("bankCode", bankCode);
        busiMap.put("bankName", bankName);
        busiMap.put("bankAccount", bankAccount);
        busiMap.put("transPwd", transPwd);
        // The tags hold the codes that are sent: gender "1" or "2", country code, validity code
        // and occupation code, and a tag that was never set sends null. The region tag is a String
        // from the intent or a StringBuilder from the picker, hence toString; a null region tag
        // makes that call throw.
        busiMap.put("client_gender", (String)txtSex.getTag());
        busiMap.put("fund_nationality", (String)txtCountry.getTag());
        busiMap.put("address", p.matcher(txtProvinces.getText().toString()).replaceAll("").trim()+ editAddress.getText().toString());
        busiMap.put("addressCode", txtProvinces.getTag().toString());
        busiMap.put("expriresway", (String)txtIdCard.getTag());
        busiMap.put("id_enddate", p.matcher(txtIdCardTime.getText().toString()).replaceAll("").trim());
        busiMap.put("ofund_prof_code", (String)txtWork.getTag());

        busiMap.put("verificationCode", phoneCode); //手机验证码
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_035");

        // Request type 145 is how onNetResponse recognises the reply to this submission.
        presenter.doAction("https://service.example/app/ServiceItfaServlet", headMap, busiMap, 145);
        btnNext.setEnabled(false);

    }

    /**
     * Handles replies to presenter.doAction, dispatched on the type sent with the request: 80 from
     * getDataFromServer, 145 from addPensionAccount, 1 from getCountry and 2 from getWork. btnNext
     * is re-enabled before any check, so a failed or rejected reply does not leave the form
     * locked.
     */
    @Override
    public void onNetResponse(String response, int isError, int requestType) {
        super.onNetResponse(response, isError, requestType);
        btnNext.setEnabled(true);
        if (!checkResponse(response, isError)) {
            return;
        }

        // A reply succeeds when its error block has isSuc "1"; each branch then parses the same
        // body again as its own entity type.
        if (gson.fromJson(response, AbsReEntity.class).getError().getIsSuc().equals("1")){     // 成功

            // Fills the phone field from the user record, but only when it holds a non-empty
            // number.
            if ( requestType== 80) {            //刷新手机号
                UserInfoItem bean=gson.fromJson(response,UserInfoItem.class);
                UserInfoItem.Item item = bean.getItem();
                if(item.getMp() != null && item.getMp().length() > 0)
                    textIntputRight5.setText(item.getMp());
            }

            //添加养老金账户
            if (requestType == 145) {
                // A successful submission opens PensionAccountList with request code 3.
                new Intent();
                Intent intent = new Intent(this, PensionAccountList.class);
                startActivityForResult(intent, 3);
            }
            // Types 1 and 2 only store the lists for the pickers and, unlike getCountrys and
            // getWorks, do not set any chosen value.
            if (requestType == 1) {
                BankServerListEntity allCountry_bean = gson.fromJson(response, BankServerListEntity.class);
                if (null == allCountry_bean||allCountry_bean.getItem()==null) {
                    return;
                }
                entity =allCountry_bean.getItem().getCodeTypeList();
            }
            if(requestType == 2) {
                BankServerListEntity workList = gson.fromJson(response, BankServerListEntity.class);
                if (null == workList||workList.getItem()==null) {
                    return;
                }
                workTypeListBeanList=workList.getItem().getCodeTypeList();
            }
        }else{
            // On failure the server message is shown in a dialog when there is one, otherwise a
            // generic toast.
            if(gson.fromJson(response, AbsReEntity.class).getError().getMsg() != null) {
                DalogUtil.getInstance().createFailedDalog(getContext(), gson.fromJson(response, AbsReEntity.class).getError().getMsg());
                DalogUtil.getInstance().showDalog();
            }else{
                showMsg("操作失败");
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 789 carries the chosen bank's code, name and info text, which later feed
        // bankCode and bankName; result code 34434 fills the transaction password field from
        // resultValue1. data must be non-null whenever either of these codes is returned.
        if (resultCode == 789) {
            cartBankCode = data.getStringExtra("valueCode");
            cartBankName = data.getStringExtra("value");
            info = data.getStringExtra("bankInfo");
            textInputLeft22.setText(cartBankName);
            txtInfo.setVisibility(View.VISIBLE);
            txtInfo.setText(info);
        }
        if(resultCode == 34433){
            data.getStringExtra("resultValue1");
        }
        if (resultCode == 34434) {
            String value1 = data.getStringExtra("resultValue1");
            if (value1 != null) {
                textIntputRight7.setText("" + value1);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown keeps onTick and onFinish from touching views after the
        // activity is gone.
        if (pensionTimeCount != null) {
            pensionTimeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void afterClose() {
        // Closing returns result code 790 with an empty intent and finishes the screen.
        super.afterClose();
        setResult(790,new Intent());
        finish();
    }

    /**
     * 向服务器请求数据
     */
    private void getDataFromServer() {
        // Asks for the user record with flag "2" as request type 80; the reply only fills the
        // phone field.
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_001");

        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("flag", "2");
        presenter.doAction("https://service.example/app/ServiceItfaServlet", headMap, busiMap, 80);
    }

    /**
     * Filled by initializeSelect during onCreate, before any click can open the residency picker.
     */
    List<String> ctype = new ArrayList<>();
    private void getCountry() {
        // Unsigned country-list request through the presenter as type 1; the reply only stores
        // entity.
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_023");

        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("codeType","country");

        presenter.doAction("https://service.example/app/ServiceItfaServlet", headMap, busiMap, 1);
    }
    private void getWork() {
        // Unsigned occupation-list request through the presenter as type 2; the reply only stores
        // workTypeListBeanList.
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_023");

        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("codeType","fundOccupation");

        presenter.doAction("https://service.example/app/ServiceItfaServlet", headMap, busiMap, 2);
    }

    /**
     * 国家选择
     */
    protected void showCountryDialog(TextView textView, List<String> cardList, final List<BankServerListEntity.ItemBean.CodeTypeListBean> objectList , int cardIndex) {
        // Does nothing while another options picker is showing. The picked index reads text and
        // code from objectList, so cardList and objectList must be in the same order. Choosing any
        // country other than "C-中国" hides and clears the region and street.
        if(pvCustomOptions != null&&pvCustomOptions.isShowing()){
            return;
        }
        cardItem.clear();
        cardItem.addAll(cardList);
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                BankServerListEntity.ItemBean.CodeTypeListBean bean = objectList.get(options1);
                String txt = bean.getName();
                textView.setText(txt);
                textView.setTag(bean.getCode());
                if(txt.equals("C-中国")){
                    layoutProvinces.setVisibility(View.VISIBLE);
                    layoutAddress.setVisibility(View.VISIBLE);
                }else{
                    layoutProvinces.setVisibility(View.GONE);
                    layoutAddress.setVisibility(View.GONE);
                    txtProvinces.setText("");
                    editAddress.setText("");
                }
            }
        }).build();
        pvCustomOptions.setSelectOptions(cardIndex);
        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show(textView);
    }

    /**
     * A null or empty code returns the position of "C-中国" in countryList, or -1 when it is absent.
     * Otherwise it counts entity entries up to the matching code; with codes A, B, C and a code of
     * "C" it returns 2, and an unknown code returns entity's size.
     */
    private int GetIndexNo(String countryCode) {
        int index = 0;
        if (countryCode == null || "".equals(countryCode)){
            index = countryList.indexOf("C-中国");
            return index;
        }
        for (BankServerListEntity.ItemBean.CodeTypeListBean da :entity){
            if(da.getCode().equals(countryCode)){
                break;
            }
            index++;
        }
        return index;
    }
    /**
     * Splits the displayed "province-city-district" text, and any shape other than three parts
     * gives {0,0,0}. Level one is the position in options1Items; level two is searched only in row
     * index[0], and level three only in options3Items[index[0]][index[1]]. For "X-Y-Z" with X at
     * 2, Y at 1 in that row and Z at 4 the result is {2,1,4}, and an unmatched level stays 0.
     */
    private int[] GetIndexNo2(String countryCode) {
        int[] index = {0,0,0};
        String[] st = countryCode.split("-");
        if(st.length != 3){
            return index;
        }
        if (countryCode == null || "".equals(countryCode)){
            return index;
        }

        for (int i = 0; i < options1Items.size(); i++) {
            if(st[0].equals(options1Items.get(i))){
                index[0] = i;
                break;
            }
        }
        for (int i = 0; i < options2Items.size(); i++) {
            for (int j = 0; j < options2Items.get(i).size(); j++) {
                if(i == index[0] && st[1].equals(options2Items.get(i).get(j))){
                    index[1] = j;
                    break;
                }
            }
        }
        for (int i = 0; i < options3Items.size(); i++) {
            for (int j = 0; j < options3Items.get(i).size(); j++) {
                for (int k = 0; k < options3Items.get(i).get(j).size(); k++) {
                    if(i == index[0] && j == index[1] && st[2].equals(options3Items.get(i).get(j).get(k))){
                        index[2] = k;
                        break;
                    }
                }
            }
        }
        return index;
    }

    /**
     * Region code tables: district1, district2 and district3 entries, each with a code value and
     * name, and for the lower levels a parent code. They are used to turn picked names into codes.
     */
    CodeTypeBean.ItemBean.CodeTypeList cityListBean ;
    protected void showDropDownListDialog2(TextView textView, List<String> cardList, final List<List<Object>> objectList,final List<List<List<Object>>> options3Items1 , int[] cardIndex3){
        if(pvCustomOptions!=null&&pvCustomOptions.isShowing()){
            return;
        }
        cardItem.clear();
        cardItem.addAll(cardList);

        ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The district is added only when the first district entry for the chosen city is
                // non-empty. A city whose district list starts with an empty entry therefore
                // yields two-level text such as "X-Y".
                String opt3Text = "";
                if (options3Items1.get(options1).get(option2).get(0).toString().length() > 0) {
                    opt3Text = options3Items1.get(options1).get(option2).get(options3).toString();
                }
                String tx = cardList.get(options1) + "-" + objectList.get(options1).get(option2).toString();
                if(!"".equals(opt3Text)){
                    tx += "-" + opt3Text;
                }
                // Builds the code by matching each picked name at its level, with the lower levels
                // restricted to the parent code found above. Code values P, C and D give "P-C-D",
                // or "P-C" without a district; a name that is not found leaves its part out.
                StringBuilder public_area_code=new StringBuilder();
                String parentCode = "";
                for (CodeTypeBean.ItemBean.CodeTypeList.District1 bean:cityListBean.getDistrict1() ) {
                    if(cardList.get(options1).toString().equals(bean.getCodeName())){
                        public_area_code.append(bean.getCodeValue()).append("-");
                        parentCode = bean.getCodeValue();
                        break;
                    }
                }

                for (CodeTypeBean.ItemBean.CodeTypeList.District2 bean:cityListBean.getDistrict2() ) {
                    if (objectList.get(options1).get(option2).toString().equals(bean.getCodeName()) && parentCode.equals(bean.getParentCodeValue())) {
                        public_area_code.append(bean.getCodeValue());
                        parentCode = bean.getCodeValue();
                        break;
                    }
                }
                for (CodeTypeBean.ItemBean.CodeTypeList.District3 bean:cityListBean.getDistrict3() ) {
                    if (!"".equals(opt3Text)) {
                       if(opt3Text.equals(bean.getCodeName()) && parentCode.equals(bean.getParentCodeValue())){
                           public_area_code.append("-").append(bean.getCodeValue());
                           break;
                       }
                    }
                }
                String addressInfo = objectList.get(options1).get(option2).toString();

                textView.setText(tx);
                // The tag stays a StringBuilder, which is why addPensionAccount reads it with
                // toString.
                textView.setTag(public_area_code);
            }
        }).setDecorView(contentView).build();
        pvCustomOptions.setSelectOptions(cardIndex3[0],cardIndex3[1],cardIndex3[2]);
        pvCustomOptions.setPicker(cardItem,objectList,options3Items1);
        pvCustomOptions.show(textView);
    }
    /**
     * Date-only picker from today to the same day 20 years later, opening on today and shown as a
     * bottom dialog with a slide animation. The chosen Date goes into the tag, and the text is
     * formatted with TimeUtil.
     */
    protected void initIdCardTimePicker(TextView textView) {
        if(pvTime!=null&&pvTime.isShowing()){
            return;
        }
        if(mDialog!=null&&mDialog.isShowing()){
            return;
        }
        // Opened on a given day of year Y, the last selectable date is that same month and day in
        // year Y+20.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 20, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setTag(date);
                textView.setText(TimeUtil.getTime(date, TimeUtil.DATE_FORMAT_DATE));
            }
        }).setTimeSelectChangeListener(null)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(startDate)
                .isDialog(true).build();

        mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

        pvTime.show(textView);
    }

    /**
     * Shared by the country, region and occupation pickers. The country and region pickers refuse
     * to open while it is showing, and the occupation picker simply replaces it.
     */
    private OptionsPickerView<Object> pvCustomOptions;
    public List<BankServerListEntity.ItemBean.CodeTypeListBean> workTypeListBeanList;
    /**
     * Lists occupation names in workTypeListBeanList order, so the picked index sets both the name
     * and the code value on txtWork.
     */
    protected void showWorkDialog() {
        workItem.clear();
        for (BankServerListEntity.ItemBean.CodeTypeListBean bean:workTypeListBeanList){
            workItem.add(bean.getCodeName());
        }
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                txtWork.setText(workTypeListBeanList.get(options1).getCodeName());
                txtWork.setTag(workTypeListBeanList.get(options1).getCodeValue());
            }
        }).build();

        pvCustomOptions.setPicker(workItem);
        pvCustomOptions.show(txtWork);
    }

    /**
     * 获取验证码
     */
    private void doSendVcode() {
        // Runs the bank, card, confirmation, phone and graphic-code checks in the same order and
        // with the same messages as submission. It then sends a signed ZYT_TB_043 request with
        // channel "open" and an empty fundClientInfoId.
        mp = textIntputRight5.getText() == null ? "" : textIntputRight5.getText().toString();
        bankAccount = textIntputRight3.getText() == null ? "" : textIntputRight3.getText().toString();
        bankName = cartBankName;
        bankCode = cartBankCode;
        String strBankAccountAgain = textIntputRight4.getText() == null ? "" : textIntputRight4.getText().toString();
        String imgCodeModif = textIntputRight6.getText() == null ? "" : textIntputRight6.getText().toString();

        if (bankName == null || bankName.length() < 1) {
            showMsg("请选择银行");
            return;
        }
        if (bankAccount == null || bankAccount.length() < 1) {
            showMsg("请银行卡号");
            return;
        }
        if (strBankAccountAgain == null || strBankAccountAgain.length() < 1) {
            showMsg("请确认银行卡号");
            return;
        }
        if (!strBankAccountAgain.equals(bankAccount)) {
            showMsg("两次输入的银行卡号不一致");
            return;
        }
        if (mp == null || mp.length() < 1) {
            showMsg("请输入手机号");
            return;
        }

        if (!imgCode.equalsIgnoreCase(imgCodeModif)) {
            showMsg("图形验证码不正确");
            return;
        }




        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_043");

        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("mp", mp);
        busiMap.put("channel", "open");
        busiMap.put("bankAccount", bankAccount);
        busiMap.put("bankName", bankName);
        busiMap.put("bankCode", bankCode);
        busiMap.put("userName", userName);
        busiMap.put("certiCode", certiCode);
        busiMap.put("fundClientInfoId", "");
        String str_map = gson.toJson(busiMap);
        String key = "YOUR_SIGN_KEY";
        headMap.put("sign", DigestUtils.md5Hex(str_map + key));


        String requestJson = AbsPresenter.getRequestJson(headMap, busiMap);
        String s = DigestUtils.md5Hex(requestJson + key);
        // Signed in the same two-step way as getCountrys: sign covers the business map, and
        // EGP-SIGN covers the full request JSON.
        PostRequest<String> post = OkGo.<String>post("https://service.example/app/ServiceItfaServlet");
        post.headers("EGP-SIGN", s);
        post.upJson(requestJson).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AbsReEntity result = gson.fromJson(response.body(), AbsReEntity.class);
                        // A failed or unparsable reply shows the server message or a generic
                        // toast; the countdown is not started, so the button stays usable.
                        if (result == null || result.getError() == null || !"1".equals(result.getError().getIsSuc())) {
                            showMsg(result != null && result.getError() != null && result.getError().getMsg() != null ? result.getError().getMsg() : "操作失败");
                            return;
                        }
                        // A phone of 7 or more characters shows the first 3, four asterisks and
                        // everything from index 7 on, so "12345678901" becomes "123****8901";
                        // shorter values are shown unchanged.
                        String phone = mp.length() >= 7 ? mp.substring(0, 3) + "****" + mp.substring(7) : mp;

                        showMsg("短信验证码已发送到您预留的手机号:" + phone + "," + "请注意查收。");

                        // Each successful send starts a fresh 120-second countdown that ticks once
                        // a second.
                        pensionTimeCount = new PensionTimeCount(120 * 1000, 1000);
                        pensionTimeCount.start(); //启动倒计时功能

                        Log.d("PensionAccountAdd", response.body());
                    }
                });
    }

    // 自定义定时器
    class PensionTimeCount extends CountDownTimer {
        /**
         * While counting, each tick shows the whole seconds left and makes the label unclickable,
         * so 65400 ms shows "65s". When it finishes, the label goes back to "获取验证码" and can be
         * clicked again.
         */
        public PensionTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            txt_get_phone_code.setClickable(false);
            //防止计时过程中重复点击
            //设置控件显示
            String time = millisUntilFinished / 1000 + "s";
            txt_get_phone_code.setText(Html.fromHtml(time));
        }

        @Override
        public void onFinish() {
            txt_get_phone_code.setText("获取验证码");
            txt_get_phone_code.setClickable(true);
            //重新获得点击
        }
    }

    protected String imgCode;
    protected Drawable drawable;

    /**
     * Draws a new code image and reads its code straight afterwards, so imgCode always pairs with
     * the image on screen. A null view falls back to the bound code view by its id.
     */
    protected void swichImgCode(View view) {
        drawable = null;
        drawable = ImageUtil.bitmapToDrawable(VCodeUtils.getInstance().createBitmap());
        imgCode = VCodeUtils.getInstance().getCode();
        if (view == null) {
            view = findViewById(R.id.text_intput_right_vcode_img);
        }
        view.setBackground(drawable);
    }
}
