/*
 * Lets the user review and edit their personal profile, then submit it. onCreate fills the form
 * from intent extras and derives sex from the ID number. It then starts two asynchronous code-list
 * requests (country and occupation) and reads cached province/city/district lists from shared
 * preferences. Picker dialogs opened from onClick change country, ID-expiry mode, expiry date,
 * region and occupation. Each picker writes a display text into its target view and a code into
 * that view's tag. editmodify validates the texts and posts the tags and texts as one signed
 * request, closing the screen when the server reports success.
 */
package cpic.zhiyutong.com.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.bean.PersonalInformationBean;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.BankServerListEntity;
import cpic.zhiyutong.com.entity.CodeTypeBean;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.widget.CustomProgressDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.codec.digest.DigestUtils;

public class PersonalInformationActivity extends NetParentAc {


    @BindView(R.id.text_header_back)
    TextView textHeaderBack;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_document_num)
    TextView txtDocumentNum;
    @BindView(R.id.txt_sex)
    TextView txtSex;
    @BindView(R.id.txt_country)
    TextView txtCountry;
    @BindView(R.id.txt_provinces)
    TextView txtProvinces;
    @BindView(R.id.edit_address)
    TextView editAddress;
    @BindView(R.id.txt_id_card)
    TextView txtIdCard;
    @BindView(R.id.layout_id_card_time)
    RelativeLayout layouIdCardTime;
    @BindView(R.id.txt_id_card_time)
    TextView txtIdCardTime;
    @BindView(R.id.txt_work)
    TextView txtWork;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.layout_address)
    RelativeLayout layoutAddress;
    @BindView(R.id.layout_provinces)
    RelativeLayout layoutProvinces;

    /**
     * Read once from the intent in onCreate and sent back unchanged by editmodify; no control on
     * this screen edits them.
     */
    private String userName;
    private String certiCode; //身份证号

    private TimePickerView pvTime;
    private Dialog mDialog;
    /**
     * Holds whichever options picker was built last: country, region or occupation. The isShowing
     * guards in showCountryDialog and showDropDownListDialog2 therefore only see the most recent
     * one.
     */
    private OptionsPickerView<Object> pvCustomOptions;

    /**
     * Country code list filled by getCountry's callback. It stays null until that response
     * arrives, which is why onClick refuses to open the country picker while it is null.
     */
    public List<BankServerListEntity.ItemBean.CodeTypeListBean> entity;
    /**
     * Occupation code list filled by getWork's callback; onClick checks it for null before
     * showWorkDialog can index into it.
     */
    public List<BankServerListEntity.ItemBean.CodeTypeListBean> workTypeListBeanList;
    /**
     * Cached region tree with three flat levels. It is used both to turn an address code into
     * names and to turn picked names back into codes.
     */
    CodeTypeBean.ItemBean.CodeTypeList cityListBean;
    /**
     * Rebuilt from entity on every country click, in the same order as entity, so a picker index
     * maps straight back to an entity element.
     */
    List<String> countryList = new ArrayList<>();
    /**
     * Shared first-level data for the country and region pickers; each cleans and refills it just
     * before building its picker.
     */
    List<Object> cardItem = new ArrayList<>();

    /**
     * Parallel nested lists: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) holds the districts of city j in that province. getprovinces
     * replaces all three with lists deserialized from shared preferences.
     */
    List<String> options1Items = new ArrayList<>();
    List<List<Object>> options2Items = new ArrayList();
    List<List<List<Object>>> options3Items = new ArrayList();
    List<Object> workItem = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        ButterKnife.bind(this);

        textHeaderTitle.setText("个人信息修改");

        userName = getIntent().getStringExtra("userName");
        txtName.setText(userName);
        certiCode = getIntent().getStringExtra("certiCode");
        txtDocumentNum.setText(certiCode);
        // Sex is taken from the second-to-last character of an ID longer than 17 characters. For
        // an 18-character number whose 17th character is 3 the digit is odd, giving "男" with tag
        // "1"; a 4 gives "女" with tag "2". A null or shorter ID leaves sex text and tag unset.
        if (certiCode!=null&&certiCode.length() > 17) {
            int sexNub = Integer.parseInt(certiCode.substring(certiCode.length() - 2, certiCode.length() - 1));
            if (sexNub % 2 != 0) {
                txtSex.setText("男");
                txtSex.setTag("1");
            } else {
                txtSex.setText("女");
                txtSex.setTag("2");
            }
        }

        // The expiry-mode code lives in the tag. "03" shows the date row with the passed end date.
        // "01" (long-term) hides the row and stores "99991231". "02" hides the row and clears the
        // date. Any other value leaves the layout defaults.
        txtIdCard.setTag(getIntent().getStringExtra("expriresway"));
        if (txtIdCard.getTag().equals("03")) {
            txtIdCard.setText("有有效期");
            layouIdCardTime.setVisibility(View.VISIBLE);
            txtIdCardTime.setText(getIntent().getStringExtra("id_enddate"));
        } else if (txtIdCard.getTag().equals("01")) {
            txtIdCard.setText("长期");
            layouIdCardTime.setVisibility(View.GONE);
            txtIdCardTime.setText("99991231");
        } else if (txtIdCard.getTag().equals("02")) {
            txtIdCard.setText("无有效期");
            layouIdCardTime.setVisibility(View.GONE);
            txtIdCardTime.setText("");
        }
        // The first two calls only start network requests, so their fields fill in later;
        // getprovinces completes synchronously before onCreate returns.
        getCountry();
        getWork();
        getprovinces();

        // Submission is possible only when the caller passes pensionAccountList as true; if the
        // extra is absent it defaults to false and the button stays disabled.
        if (getIntent().getBooleanExtra("pensionAccountList", false)) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }


    /**
     * Requests the country code list. The MD5 of the business JSON plus the key goes into the head
     * map as "sign" before the full request JSON is built. The outer EGP-SIGN hash therefore
     * covers the inner signature, so the two steps must stay in this order.
     */
    private void getCountry() {
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_023");

        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("codeType", "country");

        String signnew = DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_KEY");
        headMap.put("sign", signnew);
        String json = AbsPresenter.getRequestJson(headMap, busiMap);

        String sign = DigestUtils.md5Hex(json + "YOUR_SIGN_KEY");

        // tag(this) marks the request with the activity so OkGo can cancel all of this screen's
        // requests by that tag.
        OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet")
                .upJson(json)
                .headers("EGP-SIGN", sign)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BankServerListEntity bankEntity = gson.fromJson(response.body(), BankServerListEntity.class);
                        if (bankEntity != null && bankEntity.getItem() != null) {
                            entity = bankEntity.getItem().getCodeTypeList();

                            // Nationality "156" is shown with the fixed label "C-中国" without
                            // searching the list, and it reveals the region and address rows. Any
                            // other code is looked up by getCode; if nothing matches, the country
                            // text stays empty and editmodify will block submission.
                            if (getIntent().getStringExtra("fund_nationality").equals("156")) {
                                txtCountry.setText("C-中国");
                                txtCountry.setTag(getIntent().getStringExtra("fund_nationality"));
                                layoutProvinces.setVisibility(View.VISIBLE);
                                layoutAddress.setVisibility(View.VISIBLE);
                            } else {
                                // The loop does not break, so if several entries share the code
                                // the last one wins.
                                for (int index = 0; index < bankEntity.getItem().getCodeTypeList().size(); index++) {
                                    if (getIntent().getStringExtra("fund_nationality").equals(bankEntity.getItem().getCodeTypeList().get(index).getCode())) {
                                        txtCountry.setText(bankEntity.getItem().getCodeTypeList().get(index).getName());
                                        txtCountry.setTag(bankEntity.getItem().getCodeTypeList().get(index).getCode());
                                        layoutProvinces.setVisibility(View.GONE);
                                        layoutAddress.setVisibility(View.GONE);
                                    }
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Same signed request pattern as getCountry, but for occupations. Entries are matched on
     * getCodeValue and shown with getCodeName, while countries use getCode and getName.
     */
    private void getWork() {
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_023");

        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("codeType", "fundOccupation");
        String signnew = DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_KEY");
        headMap.put("sign", signnew);
        String json = AbsPresenter.getRequestJson(headMap, busiMap);

        String sign = DigestUtils.md5Hex(json + "YOUR_SIGN_KEY");

        OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet")
                .upJson(json)
                .headers("EGP-SIGN", sign)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BankServerListEntity entity = gson.fromJson(response.body(), BankServerListEntity.class);
                        if (entity != null && entity.getItem() != null) {
                            workTypeListBeanList = entity.getItem().getCodeTypeList();

                            // Preselects the occupation whose code equals the ofund_prof_code
                            // extra; with no match, txtWork keeps no tag and editmodify rejects
                            // the empty text.
                            for (int index = 0; index < entity.getItem().getCodeTypeList().size(); index++) {
                                if (getIntent().getStringExtra("ofund_prof_code").equals(entity.getItem().getCodeTypeList().get(index).getCodeValue())) {
                                    txtWork.setText(entity.getItem().getCodeTypeList().get(index).getCodeName());
                                    txtWork.setTag(entity.getItem().getCodeTypeList().get(index).getCodeValue());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads the region tree and the three picker levels from shared preferences. It then rebuilds
     * the region display text and the street part of the address from the addressCode and address
     * extras.
     */
    private void getprovinces() {
        String cityList = SharePreferenceUtil.getString(PersonalInformationActivity.this, "CITYlIST", null);
        cityListBean = gson.fromJson(cityList, CodeTypeBean.ItemBean.CodeTypeList.class);

        String provinces1 = SharePreferenceUtil.getString(PersonalInformationActivity.this, "OPTIONS1", null);
        options1Items = gson.fromJson(provinces1, List.class);

        String provinces2 = SharePreferenceUtil.getString(PersonalInformationActivity.this, "OPTIONS2", null);
        options2Items = gson.fromJson(provinces2, List.class);

        String provinces3 = SharePreferenceUtil.getString(PersonalInformationActivity.this, "OPTIONS3", null);
        options3Items = gson.fromJson(provinces3, List.class);

        // The address code is expected as three dash-separated codes (province-city-district); any
        // other shape clears the region text and tag.
        String provinces_Code = getIntent().getStringExtra("addressCode");
        String[] procode = provinces_Code.split("-");
        if (procode.length != 3) {
            txtProvinces.setTag("");
            txtProvinces.setText("");
        } else {
            String provinces_Name = "";
            String proCode3 = "";

            // Matching names are joined two ways. provinces_Name uses "-" for display, while
            // proCode3 uses no separator; proCode3's length is how many leading characters are cut
            // off the full address. Names P, C, D and address "PCDMain St 1" give "P-C-D" and
            // "Main St 1".
            for (int index = 0; index < cityListBean.getDistrict1().size(); index++) {
                if (cityListBean.getDistrict1().get(index).getCodeValue().equals(procode[0])) {
                    provinces_Name = cityListBean.getDistrict1().get(index).getCodeName();
                    proCode3 = cityListBean.getDistrict1().get(index).getCodeName();
                }
            }
            for (int index = 0; index < cityListBean.getDistrict2().size(); index++) {
                if (cityListBean.getDistrict2().get(index).getCodeValue().equals(procode[1])) {
                    provinces_Name = provinces_Name + "-" + cityListBean.getDistrict2().get(index).getCodeName();
                    proCode3 = proCode3 + cityListBean.getDistrict2().get(index).getCodeName();
                }
            }
            for (int index = 0; index < cityListBean.getDistrict3().size(); index++) {
                if (cityListBean.getDistrict3().get(index).getCodeValue().equals(procode[2])) {
                    provinces_Name = provinces_Name + "-" + cityListBean.getDistrict3().get(index).getCodeName();
                    proCode3 = proCode3 + cityListBean.getDistrict3().get(index).getCodeName();
                }
            }
            // The tag keeps the raw code string from the intent; showDropDownListDialog2 later
            // replaces it with a StringBuilder of codes.
            txtProvinces.setTag(getIntent().getStringExtra("addressCode"));
            txtProvinces.setText(provinces_Name);
            editAddress.setText(getIntent().getStringExtra("address").substring(proCode3.length(), getIntent().getStringExtra("address").length()));
        }
    }

    @Override
    @OnClick({R.id.btn_next, R.id.layout_country, R.id.layout_id_card, R.id.layout_id_card_time, R.id.layout_provinces, R.id.layout_work, R.id.text_header_back})
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any handling, including the base class's onClick.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_next:
                editmodify();
                break;
            case R.id.layout_country:
                if (entity == null) {
                    Toast.makeText(this, "暂未获取国家数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                countryList.clear();
                for (BankServerListEntity.ItemBean.CodeTypeListBean bean : entity) {
                    countryList.add(bean.getName());
                }
                // GetIndexNo(null) always picks the position of "C-中国" in countryList, so the
                // picker opens on that entry whatever is currently selected.
                showCountryDialog(txtCountry, countryList, entity, GetIndexNo(null));
                break;
            case R.id.layout_id_card:
                // The three labels map to codes "03", "01" and "02" in the listener below,
                // matching the codes onCreate reads from the intent.
                final List<String> idCardList = new ArrayList<String>() {
                    {
                        add("有有效期");
                        add("长期");
                        add("无有效期");
                    }
                };
                showDropDownListDialog(txtIdCard, idCardList, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String type = idCardList.get(options1);
                        // Clearing the date first means switching to "03" forces a fresh date
                        // pick, which editmodify requires before it will submit.
                        txtIdCardTime.setText("");
                        if ("有有效期".equals(type)) {
                            txtIdCard.setTag("03");
                            layouIdCardTime.setVisibility(View.VISIBLE);
                        }
                        if ("长期".equals(type)) {
                            txtIdCard.setTag("01");
                            layouIdCardTime.setVisibility(View.GONE);
                            txtIdCardTime.setText("99991231");
                        }
                        if ("无有效期".equals(type)) {
                            txtIdCard.setTag("02");
                            layouIdCardTime.setVisibility(View.GONE);
                            txtIdCardTime.setText("");
                        }
                        txtIdCard.setText(type);
                    }
                });
                break;
            case R.id.layout_id_card_time:
                initIdCardTimePicker(txtIdCardTime);
                break;
            case R.id.layout_provinces:
                // Preselects the wheels from the current region text, which GetIndexNo2 splits on
                // "-".
                showDropDownListDialog2(txtProvinces, options1Items, options2Items, options3Items, GetIndexNo2(txtProvinces.getText().toString()));
                break;
            case R.id.layout_work:
                if (workTypeListBeanList == null) {
                    Toast.makeText(this, "暂未获取职业数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                showWorkDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Validates in screen order and stops at the first problem with a message. Region and street
     * are required only when the country label is "C-中国". A date is required unless the expiry tag
     * is "02"; tag "01" passes because its date is "99991231".
     */
    private void editmodify() {//编辑提交
        if (txtCountry.getText().toString().length() < 1) {
            showMsg("请选择国家/地区");
            return;
        }
        if (txtCountry.getText().toString().equals("C-中国")) {
            if (txtProvinces.getText().toString().length() < 1) {
                showMsg("请选择详细地址");
                return;
            }
            if (editAddress.getText().toString().length() < 1) {
                showMsg("请填写具体地址");
                return;
            }
        }

        if (txtIdCard.getText().toString().length() < 1) {
            showMsg("请选择证件有效录入方式");
            return;
        }
        if (!"02".equals(txtIdCard.getTag()) && txtIdCardTime.getText().toString().length() < 1) {
            showMsg("请选择证件有效期");
            return;
        }
        if (txtWork.getText().toString().length() < 1) {
            showMsg("请选择职业");
            return;
        }

        // The loading dialog is shown only after validation passes, and both onSuccess and onError
        // stop it.
        CustomProgressDialog.showLoading(this, "请等待...", false);
        // Removes punctuation, spaces and "-" from the texts it is applied to. Region text "P-C-D"
        // becomes "PCD" before the street is appended, and a date text like "2030-01-31" becomes
        // "20300131".
        final Pattern p = Pattern.compile("[\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。， 、？-]");

        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("userName", userName);
        busiMap.put("certiCode", certiCode);
        busiMap.put("client_gender", txtSex.getTag());
        busiMap.put("fund_nationality", txtCountry.getTag());

        busiMap.put("address", (p.matcher(txtProvinces.getText().toString()).replaceAll("").trim() + editAddress.getText().toString()));
        // The tag may be a String (from the intent) or a StringBuilder (from the region picker);
        // toString yields the code in either case.
        busiMap.put("addressCode", txtProvinces.getTag().toString());

        busiMap.put("expriresway", txtIdCard.getTag());
        busiMap.put("id_enddate", ((p.matcher(txtIdCardTime.getText().toString()).replaceAll("").trim())));
        busiMap.put("ofund_prof_code", txtWork.getTag());

        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_060");
        // Signed the same way as the code-list requests: the inner sign over busiMap first, then
        // the header sign over the full request JSON.
        String signnew = DigestUtils.md5Hex(gson.toJson(busiMap).toString() + "YOUR_SIGN_KEY");
        headMap.put("sign", signnew);

        String json = AbsPresenter.getRequestJson(headMap, busiMap);
        String sign = DigestUtils.md5Hex(json + "YOUR_SIGN_KEY");

        OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet")
                .upJson(json)
                .headers("EGP-SIGN", sign)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("PersonalInformationActi", response.body());
                        PersonalInformationBean bean = gson.fromJson(response.body(), PersonalInformationBean.class);
                        CustomProgressDialog.stopLoading();
                        // Success means the error block's isSuc equals "1": the server message is
                        // toasted and the screen closes. Any other result toasts the message and
                        // keeps the form open for correction.
                        if (bean.getError() != null && (bean.getError().getIsSuc().equals("1"))) {
                            Toast.makeText(PersonalInformationActivity.this, bean.getItem().getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(PersonalInformationActivity.this, bean.getItem().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure only hides the loading dialog; no message is shown
                        // and the form stays as it was.
                        CustomProgressDialog.stopLoading();
                    }
                });
    }

    /**
     * Walks from the last character to the first and returns false at the first non-digit; an
     * empty string returns true.
     */
    public boolean isNumeric(String str) {
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 身份证有效期
     */
    protected void initIdCardTimePicker(final TextView target) {
        // Returns early while a date picker or its dialog is open, so repeated taps cannot stack
        // dialogs.
        if (pvTime != null && pvTime.isShowing()) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        // The selectable range runs from today to the same day twenty years later. The picker
        // opens on today and shows only year, month and day wheels.
        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 20, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The Date object goes into the tag, but editmodify sends only the formatted text.
                target.setTag(date);
                target.setText(TimeUtil.getTime(date, TimeUtil.DATE_FORMAT_DATE));
            }
        }).setTimeSelectChangeListener(null)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(startDate)
                .isDialog(true)
                .build();

        // When the picker runs as a dialog, its container is stretched to full width and both the
        // container and the window are anchored to the bottom with a slide animation.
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

        pvTime.show(target);
    }

    /**
     * A null or empty code returns the index of "C-中国" in countryList. Otherwise it counts the
     * entries before the first one whose code matches; with no match the result equals entity's
     * size.
     */
    private int GetIndexNo(String code) {
        int index = 0;
        if (code == null || "".equals(code)) {
            index = countryList.indexOf("C-中国");
        } else {
            for (BankServerListEntity.ItemBean.CodeTypeListBean cardTypeBean : entity) {
                if (cardTypeBean.getCode().equals(code)) {
                    break;
                }
                index++;
            }
        }
        return index;
    }

    /**
     * listItem and codeTypeListBean are parallel, both built from entity in order, so options1
     * indexes straight into codeTypeListBean.
     */
    @SuppressWarnings("unchecked")
    protected void showCountryDialog(final TextView textView, final List<String> listItem, final List<BankServerListEntity.ItemBean.CodeTypeListBean> codeTypeListBean, int index) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        cardItem.addAll(listItem);
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                BankServerListEntity.ItemBean.CodeTypeListBean bankBean = codeTypeListBean.get(options1);
                String name = bankBean.getName();
                textView.setText(name);
                textView.setTag(bankBean.getCode());
                // Only the "C-中国" label keeps the region and address rows. Choosing any other
                // country hides them and clears their texts so editmodify skips those checks.
                if (name.equals("C-中国")) {
                    layoutProvinces.setVisibility(View.VISIBLE);
                    layoutAddress.setVisibility(View.VISIBLE);
                } else {
                    layoutProvinces.setVisibility(View.GONE);
                    layoutAddress.setVisibility(View.GONE);
                    txtProvinces.setText("");
                    editAddress.setText("");
                }
            }
        })
                .build();
        // The initial selection is set before the data is attached; the index comes from
        // GetIndexNo.
        pvCustomOptions.setSelectOptions(index);
        pvCustomOptions.setPicker(cardItem);//一级选择器
        pvCustomOptions.show(textView);
    }

    /**
     * Three-level region picker. On selection it writes a "province-city[-district]" display text
     * and a matching dash-separated code string as the tag.
     */
    @SuppressWarnings("unchecked")
    protected void showDropDownListDialog2(final TextView textView, final List<String> options1Items, final List<List<Object>> options2Items,
                                           final List<List<List<Object>>> options3Items, int[] indexes) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        cardItem.addAll(options1Items);
        ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                // An empty first district name marks a city with no districts. In that case tx
                // stays empty, and both the display text and the code have only two parts.
                if (options3Items.get(options1).get(option2).get(0).toString().length() > 0) {
                    tx = options3Items.get(options1).get(option2).get(options3).toString();
                }

                String optionss = options1Items.get(options1) + "-" + options2Items.get(options1).get(option2).toString();
                if (!"".equals(tx)) {
                    optionss = optionss + "-" + tx;
                }
                StringBuilder stringBuilder = new StringBuilder();
                String parentCode = "";

                // Codes are resolved from the picked names. A city must match both its name and
                // its parent province code, and a district must match its name and its parent city
                // code, so equal names under different parents are not mixed up. Picking P/C/D
                // with codes p, c, d builds "p-c-d".
                for (CodeTypeBean.ItemBean.CodeTypeList.District1 district1 : cityListBean.getDistrict1()) {
                    if (options1Items.get(options1).toString().equals(district1.getCodeName())) {
                        stringBuilder.append(district1.getCodeValue());
                        stringBuilder.append("-");
                        parentCode = district1.getCodeValue();
                        break;
                    }
                }
                for (CodeTypeBean.ItemBean.CodeTypeList.District2 district2 : cityListBean.getDistrict2()) {
                    if (options2Items.get(options1).get(option2).toString().equals(district2.getCodeName()) && parentCode.equals(district2.getParentCodeValue())) {
                        stringBuilder.append(district2.getCodeValue());
                        parentCode = district2.getCodeValue();
                        break;
                    }
                }
                for (CodeTypeBean.ItemBean.CodeTypeList.District3 district3 : cityListBean.getDistrict3()) {
                    if (!"".equals(tx) && tx.equals(district3.getCodeName()) && parentCode.equals(district3.getParentCodeValue())) {
                        stringBuilder.append("-");
                        stringBuilder.append(district3.getCodeValue());
                        break;
                    }
                }
                options2Items.get(options1).get(option2).toString();

                textView.setText(optionss);
                // The tag holds the StringBuilder itself; editmodify calls toString on it when
                // submitting.
                textView.setTag(stringBuilder);
            }
        })
                .setDecorView(contentView)
                .build();
        // indexes comes from GetIndexNo2 and always has three entries.
        pvCustomOptions.setSelectOptions(indexes[0], indexes[1], indexes[2]);
        pvCustomOptions.setPicker(cardItem, options2Items, options3Items);
        pvCustomOptions.show(textView);
    }

    /**
     * Returns {0,0,0} unless the text has exactly three dash parts. Otherwise it finds the
     * province position, then the city position only within that province's list, then the
     * district position only within that city. For "P-C-D" where P is the second province and C
     * its third city, the result starts 1, 2.
     */
    private int[] GetIndexNo2(String s) {
        int[] indexs = {0, 0, 0};
        String[] s1 = s.split("-");
        if (s1.length != 3) {
            return indexs;
        } else {
            if (s == null || "".equals(s)) {
                return indexs;
            } else {
                for (int i = 0; i < options1Items.size(); i++) {
                    if (s1[0].equals(options1Items.get(i))) {
                        indexs[0] = i;
                        break;
                    }
                }
                for (int j = 0; j < options2Items.size(); j++) {
                    for (int i = 0; i < options2Items.get(j).size(); i++) {
                        if (j == indexs[0] && s1[1].equals(options2Items.get(j).get(i))) {
                            indexs[1] = i;
                            break;
                        }
                    }
                }
                for (int j = 0; j < options3Items.size(); j++) {
                    for (int i = 0; i < options3Items.get(j).size(); i++) {
                        for (int k = 0; k < options3Items.get(j).get(i).size(); k++) {
                            if (j == indexs[0] && i == indexs[1] && s1[2].equals(options3Items.get(j).get(i).get(k))) {
                                indexs[2] = k;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return indexs;
    }

    /**
     * Fills the picker with occupation names in list order, so options1 indexes straight back into
     * workTypeListBeanList. It opens with no preselection.
     */
    protected void showWorkDialog() {

        workItem.clear();
        for (BankServerListEntity.ItemBean.CodeTypeListBean workBean : workTypeListBeanList) {
            workItem.add(workBean.getCodeName());
        }

        pvCustomOptions = new OptionsPickerBuilder(PersonalInformationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                txtWork.setText(workTypeListBeanList.get(options1).getCodeName());
                // The tag receives the occupation code value, which editmodify sends as
                // ofund_prof_code.
                txtWork.setTag(workTypeListBeanList.get(options1).getCodeValue());
            }
        })
                .build();
        pvCustomOptions.setPicker(workItem);//一级选择器
        pvCustomOptions.show(txtWork);
    }


}
