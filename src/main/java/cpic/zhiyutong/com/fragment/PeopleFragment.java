/*
 * Shows the signed-in user's profile and lets the user change it. The profile is read as JSON from
 * shared preferences under USER_INFO plus the user id. Rows for name, phone, email, address and
 * certificate data open PeopleEditAc with a clickNo code, and a 0x201 result reloads the view from
 * preferences. Sex, birth date and country are picked in place with pickers, then sent through
 * presenter.doAction under tag 81, and a successful reply writes userItem back to preferences. The
 * country list is requested under tag 1 when the view is created, and the country row does nothing
 * until that reply fills entity.
 */
package cpic.zhiyutong.com.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.PeopleEditAc;
import cpic.zhiyutong.com.allnew.utils.EncryptionUtils;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsFgt;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.BankServerListEntity;
import cpic.zhiyutong.com.entity.CardBean;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.CustomFormatUtil;
import cpic.zhiyutong.com.utils.RegexUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * ButterKnife binds the view fields in onCreateView and unbind releases them in onDestroyView, so
 * code that touches them must run between those two calls.
 */
public class PeopleFragment extends AbsFgt {


    @BindView(R.id.text_intput_right_1)
    TextView textIntputRight1;
    @BindView(R.id.text_intput_right_2)
    TextView textIntputRight2;
    @BindView(R.id.text_intput_right_3)
    TextView textIntputRight3;
    @BindView(R.id.text_intput_right_4)
    TextView textIntputRight4;
    @BindView(R.id.text_intput_right_5)
    TextView textIntputRight5;
    @BindView(R.id.text_intput_right_6)
    TextView textIntputRight6;
    @BindView(R.id.text_intput_right_7)
    TextView textIntputRight7;
    @BindView(R.id.text_intput_right_8)
    TextView textIntputRight8;
    @BindView(R.id.text_intput_right_9)
    TextView textIntputRight9;
    @BindView(R.id.text_intput_right_10)
    TextView textIntputRight10;
    @BindView(R.id.part_form_input_3)
    RelativeLayout part_form_input_3;
    @BindView(R.id.part_form_input_4)
    RelativeLayout part_form_input_4;
    @BindView(R.id.text_geren_mobile)
    TextView textGerenMobile;
    @BindView(R.id.text_intput_right_country)
    TextView text_intput_right_country;
    @BindView(R.id.text_intput_right_14)
    TextView textIntputRight14;
    @BindView(R.id.text_intput_right_15)
    TextView textIntputRight15;
    @BindView(R.id.part_form_input_15)
    RelativeLayout part_form_input_15;
    Unbinder unbinder;
    /**
     * Holds the full certificate number. Row 9 shows only the desensitized form, so this unmasked
     * copy is what goes to the edit screen as certiCode.
     */
    private String Certi_code;

    /**
     * Holds the profile parsed from preferences. onClick reparses it on every click, and update,
     * updatePeopleInfo and onNetResponse parse it lazily. Picker edits change it in memory, and
     * the tag-81 success reply persists it.
     */
    private UserInfoItem.Item userItem;
    /**
     * Holds the full mobile number, kept because both phone views show only the desensitized text
     * and the edit screen needs the raw value.
     */
    private String mpStr;
    /**
     * Holds the raw certificate type code from the profile. It is passed to the edit screen as
     * zhenIndex and blocks the sex and birth-date pickers when equal to "01".
     */
    private String str_shenzd_type;
    /**
     * The sex and country pickers share this one field, so each isShowing check stops a second
     * picker of either kind from opening over the first.
     */
    private OptionsPickerView<Object> pvCustomOptions;
    private TimePickerView pvTime;
    /**
     * Holds the time picker's dialog; initTimePicker checks it as well as pvTime before building a
     * new picker.
     */
    private Dialog mDialog;
    private String name;
    /**
     * Holds the front and reverse ID image addresses from the profile; they are only forwarded to
     * the edit screen.
     */
    private String IDCardFont;
    private String IDCardFontReverse;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, so the root's layout params come from whatever container later
        // adds it.
        View v = LayoutInflater.from(mContect).inflate(R.layout.fragment_people, null, false);
        unbinder = ButterKnife.bind(PeopleFragment.this, v);
        // The presenter is given this fragment before getCountry issues the first request.
        presenter.setiView(this);
        // entity stays null until the tag-1 reply arrives, and the country row ignores clicks
        // until then.
        getCountry();
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds on every start, so returning from PeopleEditAc or from the background also shows
        // the latest stored profile.
        bandData2View(null);
    }

    protected String str_userItem;
    protected String USER_INFO = "USER_INFO";

    private void bandData2View(UserInfoItem.Item o) {
        // The key is USER_INFO followed by the current user id, the same key the tag-81 success
        // path writes. With no stored value, Gson returns null for the null string and the method
        // returns before touching any view.
        str_userItem = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
        UserInfoItem.Item userInfo = gson.fromJson(str_userItem, UserInfoItem.Item.class);
        if (userInfo == null) {
            return;
        }
        if (userInfo.getRealname() != null) {
            name = userInfo.getRealname();
            // When checkNoEnglish returns false, the name is capped at 25 characters; otherwise it
            // is capped at 15. For example, a 30-character name in the first case shows its first
            // 25 characters plus an ellipsis.
            if (!RegexUtils.checkNoEnglish(userInfo.getRealname())) {
                if (name.length() > 25) {
                    name = name.substring(0, 25) + "…";
                }
            } else {
                if (name.length() > 15) {
                    name = name.substring(0, 15) + "…";
                }
            }
            textIntputRight1.setText(name);
        }
        if (userInfo.getMp() != null) {
            // Both phone views get the desensitized text, while mpStr keeps the raw number for the
            // edit screen.
            textIntputRight2.setText(EncryptionUtils.cardPhoneDesensitization(userInfo.getMp()));
            textGerenMobile.setText(EncryptionUtils.cardPhoneDesensitization(userInfo.getMp()));
            mpStr = userInfo.getMp();
        }
        // Sex code "2" shows 女 and "1" shows 男. Any other code leaves the previous text unchanged,
        // and onClick and updatePeopleInfo map these same labels back to codes.
        if (userInfo.getSex() != null) {
            if (userInfo.getSex().equals("2")) {
                textIntputRight3.setText("女");
            } else if (userInfo.getSex().equals("1")) {
                textIntputRight3.setText("男");
            }
        }
        if (userInfo.getBirth_day() != null) {
            textIntputRight4.setText(userInfo.getBirth_day());
        }
        if (userInfo.getEmail() != null) {
            textIntputRight5.setText(EncryptionUtils.emailDesensitization(userInfo.getEmail()));
        }

        if (userInfo.getAddress() != null) {
            textIntputRight7.setText(userInfo.getAddress());
        }
        if (userInfo.getCerti_type() != null) {
            // The row shows the label from carTypeFarmet, and the raw code is kept separately for
            // the pickers and the edit screen.
            textIntputRight8.setText(carTypeFarmet(userInfo.getCerti_type()));
            str_shenzd_type = userInfo.getCerti_type();
        }
        if (userInfo.getCerti_code() != null) {
            this.Certi_code = userInfo.getCerti_code();
            textIntputRight9.setText(EncryptionUtils.cardPhoneDesensitization(userInfo.getCerti_code()));
        }

        // A non-empty front-image address shows an icon with no text. A null or empty one shows
        // the upload prompt and clears any icon.
        if (userInfo.getIDCardFont() != null && userInfo.getIDCardFont().length() > 0) {
            textIntputRight10.setText("");
            final Drawable zhengjianhao = getResources().getDrawable(R.mipmap.zhengjianhao);
            textIntputRight10.setCompoundDrawablesWithIntrinsicBounds(null, null, zhengjianhao, null);
        } else {
            textIntputRight10.setText("待上传");
            textIntputRight10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The shown label decides this, not the raw code: sex and birth-date rows are disabled
        // only when the label reads 身份证, which carTypeFarmet gives for any code that parses to 1,
        // such as "1" or "01".
        if (textIntputRight8 != null) {
            if (textIntputRight8.getText() != null && textIntputRight8.getText().toString().equals("身份证")) {
                part_form_input_3.setEnabled(false);
                part_form_input_4.setEnabled(false);
            } else {
                part_form_input_3.setEnabled(true);
                part_form_input_4.setEnabled(true);
            }
        }
        //证件有效期
        if (userInfo.getExpiresWay() != null) {
            // The way code is shown formatted by getDateFormat2. The end-date row is visible only
            // for the exact code "03" and hidden for any other non-null code.
            textIntputRight14.setText(CustomFormatUtil.getDateFormat2(userInfo.getExpiresWay()));
            textIntputRight15.setText(userInfo.getExpiresEnd());
            if ("03".equals(userInfo.getExpiresWay())) {
                part_form_input_15.setVisibility(View.VISIBLE);
            } else {
                part_form_input_15.setVisibility(View.GONE);
            }
        }
        // These are assigned even when null, so a profile without images clears the addresses kept
        // from an earlier bind.
        IDCardFont = userInfo.getIDCardFont();//身份证正面地址
        IDCardFontReverse = userInfo.getIDCardReverse();//背面
    }

    /**
     * Maps a certificate type code to its display label by parsing it as an int. For example, "01"
     * becomes 1, which gives 身份证, and "10" gives 外国人永久居留身份证. Text that does not parse becomes -1,
     * and any number not listed gives an empty label.
     */
    private String carTypeFarmet(String str) {
        int int_shenfeng = 0;
        try {
            int_shenfeng = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            int_shenfeng = -1;
        } finally {
            // The switch sits in finally, so it runs after both a successful parse and the
            // NumberFormatException path.
            switch (int_shenfeng) {
                case 1:
                    str = "身份证";
                    break;
                case 10:
                    str = "外国人永久居留身份证";
                    break;
                case 4:
                    str = "出生证";
                    break;
                case 2:
                    str = "军人证";
                    break;
                case 3:
                    str = "护照";
                    break;
                case 11:
                    str = "港澳台居民居住证";
                    break;
                case 6:
                    str = "港澳居民来往内地通行证";
                    break;
                default:
                    str = "";
                    break;
            }
        }
        return str;
    }

    @Override
    @OnClick({R.id.part_form_input_1, R.id.part_form_input_2,
            R.id.part_form_input_3, R.id.part_form_input_4,
            R.id.part_form_input_5, R.id.part_form_input_6,
            R.id.part_form_input_7, R.id.part_form_input_8, R.id.part_form_input_9, R.id.part_form_input_10,
            R.id.part_form_input_14, R.id.part_form_input_15,
            R.id.text_intput_right_country})
    public void onClick(View view) {
        // A click that ButtonUtils.isFastClick reports as too quick is dropped before any state is
        // read or any screen is opened.
        if (ButtonUtils.isFastClick())
            return;
        super.onClick(view);
        // The profile is reparsed from preferences on each click, so the extras reflect the last
        // saved edit rather than a stale copy.
        str_userItem = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
        userItem = gson.fromJson(str_userItem, UserInfoItem.Item.class);
        Intent intent = new Intent(getActivity(), PeopleEditAc.class);
        // The sex code is taken from the shown label, and it is empty when neither label is
        // present; every edit-screen request carries it.
        String newSex = "";
        if (textIntputRight3.getText().equals("女")) {
            newSex = "2";
        } else if (textIntputRight3.getText().equals("男")) {
            newSex = "1";
        }
        intent.putExtra("newSex", newSex);
        switch (view.getId()) {
            case R.id.part_form_input_1://姓名
                intent.putExtra("clickNo", 1);
                try {
                    intent.putExtra("clickValue", userItem.getRealname());
                } catch (Exception e) {
                }
                // Every edit request uses request code 0x33, but onActivityResult checks only the
                // result code.
                startActivityForResult(intent, 0x33);
                break;
            case R.id.part_form_input_2://移动电话
                intent.putExtra("clickNo", 2);
                try {
                    intent.putExtra("clickValue", mpStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 0x33);
                break;
            case R.id.part_form_input_3://性别
                // Only a type code other than the exact string "01" lets the sex picker open.
                if (!"01".equals(str_shenzd_type)) {
                    showSexDialog(textIntputRight3);
                }
                break;
            case R.id.part_form_input_4://出生日期
                if (!"01".equals(str_shenzd_type)) {
                    initTimePicker(textIntputRight4);
                }
                break;
            case R.id.part_form_input_5://电子邮箱
                intent.putExtra("clickNo", 5);
                try {
                    intent.putExtra("clickValue", userItem.getEmail());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 0x33);
                break;
            case R.id.part_form_input_6://个人地址
            // Rows 6 and 7 both open address editing with clickNo 6.
            case R.id.part_form_input_7:
                intent.putExtra("clickNo", 6);
                try {
                    intent.putExtra("addressDtl", userItem.getAddressDtl());
                    // addressCode is the full address with the detail removed. For example,
                    // "ABCdetail" with detail "detail" gives "ABC". The detail is matched as
                    // plain text. An exception here still starts the edit screen,
                    // with only the extras put so far.
                    intent.putExtra("addressCode", userItem.getAddress().replace(userItem.getAddressDtl(), ""));
                    intent.putExtra("addressCode2", userItem.getAddressCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 0x33);
                break;
            case R.id.part_form_input_14:
            case R.id.part_form_input_15:
            case R.id.part_form_input_8://证照类型
            case R.id.part_form_input_9://证件号码
            case R.id.part_form_input_10://照片
                // All certificate-related rows require a non-blank name and stop with a toast
                // before opening the edit screen.
                if (textIntputRight1.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getContext(), "姓名不能为空!", Toast.LENGTH_LONG).show();
                    return;
                }
                // Rows 8, 9, 10, 14 and 15 share clickNo 8 and send the whole certificate state at
                // once.
                intent.putExtra("clickNo", 8);
                intent.putExtra("zhenIndex", str_shenzd_type);
                intent.putExtra("certiCode", Certi_code);
                intent.putExtra("IDCardFont", IDCardFont);
                intent.putExtra("IDCardFontReverse", IDCardFontReverse);
                // These extras carry the shown texts, so expiresWay is the label produced by
                // getDateFormat2 rather than the raw way code.
                intent.putExtra("expiresWay", textIntputRight14.getText().toString());
                intent.putExtra("expiresEnd", textIntputRight15.getText().toString());
                intent.putExtra("name", textIntputRight1.getText().toString().trim() + "");
                try {
                    intent.putExtra("clickValue", textIntputRight8.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 0x33);
                break;
            case R.id.text_intput_right_country: //国籍地区
                // The click is ignored until the tag-1 reply has filled entity and a profile
                // exists.
                if (entity == null || userItem == null) {
                    break;
                }
                // countryList is rebuilt from entity in the same order, so a picker index points
                // at the same bean in both lists.
                countryList.clear();
                for (BankServerListEntity.ItemBean.CodeTypeListBean bean : entity) {
                    countryList.add(bean.getName());
                }
                int indexNo = GetIndexNo(userItem.getNature());
                showDropDownListDialog(text_intput_right_country,countryList,entity, indexNo);
                break;
        }
    }

    /**
     * Finds the picker start position for a nationality code. For a null or empty code, it returns
     * the position of "C-中国" in countryList, or -1 if that name is absent. Otherwise it returns
     * the position of the first bean whose code matches; for example, codes [A, B, C] and nature
     * "B" give 1.
     */
    private int GetIndexNo(String nature) {
        int indexNo =0;
        if(nature ==null || "".equals(nature)){//初始默认状态
            indexNo = countryList.indexOf("C-中国");
        }else{
            for(BankServerListEntity.ItemBean.CodeTypeListBean bean:entity){
                if(bean.getCode().equals(nature)){
                    return indexNo;
                }
                indexNo++;
            }
        }
        return indexNo;
    }

    //自定义选项选择
    protected void showDropDownListDialog(TextView textView, final List<String> optionsList, final List<BankServerListEntity.ItemBean.CodeTypeListBean> objectList ,int defaultPick) {
        // This returns early while either shared picker is open, so a second tap cannot stack
        // another picker.
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        // cardItem is shared with the sex picker, so it is refilled here with the country names.
        cardItem.clear();
        cardItem.addAll(optionsList);
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes objectList directly, which holds because the caller builds
                // optionsList from the same list in the same order.
                BankServerListEntity.ItemBean.CodeTypeListBean bean = objectList.get(options1);
                String country_str = bean.getName();
                text_intput_right_country.setText(country_str);
                text_intput_right_country.setTag(bean.getCode());
                // The chosen code is stored as the view's tag and sent to the service at once.
                update(bean.getCode());
            }
        }).build();

        // Sets the start position from GetIndexNo before the picker is shown.
        pvCustomOptions.setSelectOptions(defaultPick);
        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show(textView);
    }

    /**
     * Sends the whole profile with a new nationality code under tag 81. The code is set on
     * userItem first, so the record that onNetResponse saves on success already holds it.
     */
    public void update(String nature) {
        if (userItem == null) {
            str_userItem = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
            userItem = gson.fromJson(str_userItem, UserInfoItem.Item.class);
        }
        userItem.setNature(nature);
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        // The subject and tag 81 are the same ones updatePeopleInfo uses, so both edits share the
        // success path that persists userItem.
        headMap.put("subject", "ZYT_TB_003");
        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("realname", userItem.getRealname());//姓名
        busiMap.put("certi_type", userItem.getCerti_type());//证件类型
        busiMap.put("certi_code", userItem.getCerti_code());//证件号
        busiMap.put("sex", userItem.getSex());
        busiMap.put("birth_day", userItem.getBirth_day());
        busiMap.put("mp", userItem.getMp());
        busiMap.put("email", userItem.getEmail());
        busiMap.put("address", userItem.getAddress());
        busiMap.put("IDCardFont", userItem.getIDCardFont());
        busiMap.put("IDCardReverse", userItem.getIDCardReverse());
        busiMap.put("expiresEnd", userItem.getExpiresEnd());
        busiMap.put("expiresWay", userItem.getExpiresWay());
        busiMap.put("nature", nature);
        busiMap.put("addressCode",userItem.getAddressCode());
        busiMap.put("addressDtl",userItem.getAddressDtl());
        super.presenter.doAction("https://service.app.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 81);
    }

    /**
     * Requests the country code list under tag 1. onNetResponse stores the reply in entity and
     * shows the name matching the profile's nature.
     */
    public void getCountry(){
        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_023");
        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("codeType", "country");
        super.presenter.doAction("https://service.app.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 1);
    }
    /**
     * Holds the country display names, rebuilt from entity on each country click so that the two
     * lists stay index-aligned.
     */
    List<String> countryList=new ArrayList<>();
    /**
     * Holds the country beans from the tag-1 reply; it is null until that reply succeeds.
     */
    public List<BankServerListEntity.ItemBean.CodeTypeListBean> entity;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0x201 triggers a rebind, and onStart also rebinds when this fragment
        // returns to view.
        if (resultCode == 0x201) {//edit修改
            bandData2View(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Holds the backing data for the options picker, filled with CardBean items for sex and with
     * name strings for country.
     */
    List<Object> cardItem = new ArrayList<>();

    @Override
    protected void showSexDialog(TextView textView) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        cardItem.add(new CardBean(1, "男"));
        cardItem.add(new CardBean(2, "女"));
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                CardBean card = (CardBean) cardItem.get(options1);
                // v is the view handed to show, the sex row's text view, so updatePeopleInfo can
                // read the new label from it.
                TextView tv = ((TextView) v);
                tv.setText(card.getCardNo());
                tv.setTag(card.getId());
                updatePeopleInfo();
            }
        }).build();
        pvCustomOptions.setPicker(cardItem);//添加数据源
        pvCustomOptions.show(textView);
    }

    @Override
    protected void initTimePicker(final TextView textView) {
        // The picker is not rebuilt while either the picker or its dialog is already showing.
        if (pvTime != null && pvTime.isShowing()) {
            return;
        } else if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Allows dates from 1 January 1900 up to the current moment, with today as the start
        // selection.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Only year, month and day columns are shown; hour, minute and second are off.
        boolean[] type = new boolean[]{true, true, true, false, false, false};
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((TextView) v).setTag(date);
                ((TextView) v).setText(TimeUtil.getTime(date, TimeUtil.DATE_FORMAT_DATE));
                // The shown date is written before this call, since updatePeopleInfo reads
                // birth_day from the view text.
                updatePeopleInfo();
            }
        }).setTimeSelectChangeListener(null)
                .setType(type)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .isDialog(true)
                .build();
        // The dialog container is set to full width at the bottom with no side margins, so the
        // picker sits like a bottom sheet.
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
     * Sends the profile with sex and birth date taken from the shown texts under tag 81. Sex comes
     * from the label, 女 as "2" and 男 as "1", and falls back to the stored code otherwise. With no
     * stored profile, it returns without a request.
     */
    private void updatePeopleInfo() {
        if (userItem == null) {
            str_userItem = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
            userItem = gson.fromJson(str_userItem, UserInfoItem.Item.class);
        }
        if (userItem == null) {
            return;
        }
        //更新性别
        String str_sex = textIntputRight3.getText().equals("女") ? "2"
                : textIntputRight3.getText().equals("男") ? "1" : userItem.getSex();

        Map<String, Object> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", "ZYT_TB_003");//修改用户信息
        // The shown birth date and sex are copied into userItem first, so the record saved on
        // success matches what was sent.
        userItem.setBirth_day(textIntputRight4.getText().toString());
        userItem.setSex(str_sex);
        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("realname", userItem.getRealname());//姓名
        busiMap.put("certi_type", userItem.getCerti_type());//证件类型
        busiMap.put("certi_code", userItem.getCerti_code());//证件号
        busiMap.put("sex", str_sex);
        busiMap.put("birth_day", userItem.getBirth_day());
        busiMap.put("mp", userItem.getMp());
        busiMap.put("email", userItem.getEmail());
        busiMap.put("address", userItem.getAddress());
        busiMap.put("IDCardFont", userItem.getIDCardFont());
        busiMap.put("IDCardReverse", userItem.getIDCardReverse());
        busiMap.put("expiresEnd", userItem.getExpiresEnd());
        busiMap.put("expiresWay", userItem.getExpiresWay());
        busiMap.put("addressCode",userItem.getAddressCode());
        busiMap.put("addressDtl",userItem.getAddressDtl());
        // The stored nature is sent unchanged, so editing sex or the date keeps the chosen
        // country.
        busiMap.put("nature",userItem.getNature());
        // Tag 81 routes the reply to the branch that saves userItem.
        super.presenter.doAction("https://service.app.example/eservice_zyt/ServiceItfaServlet", headMap, busiMap, 81);
    }

    @Override
    public void onNetResponse(String response, int target, int case_int) {
        // The base class sees every reply first, and checkResponse gates parsing, so a rejected
        // reply changes nothing here.
        super.onNetResponse(response, target, case_int);
        if (!checkResponse(response, target)) {
            return;
        }
        AbsReEntity reBean = gson.fromJson(response, AbsReEntity.class);
        // Only isSuc equal to "1" counts as success. Any other value shows the server message if
        // present, and a generic notice otherwise.
        if (reBean.getError().getIsSuc().equals("1")) {
            // The in-memory userItem, already updated before sending, is written under the same
            // key bandData2View reads.
            if (case_int == 81) {
                //修改人员信息成功
                SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), gson.toJson(userItem));
            }
            if (case_int == 1) {
                BankServerListEntity bankServerListEntity = gson.fromJson(response, BankServerListEntity.class);
                if (bankServerListEntity != null&&bankServerListEntity.getItem() != null) {
                    entity = bankServerListEntity.getItem().getCodeTypeList();
                    // The profile may not be loaded yet when this reply arrives early, so it is
                    // parsed here to find the current nationality.
                    if (userItem == null) {
                        str_userItem = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), null);
                        userItem = gson.fromJson(str_userItem, UserInfoItem.Item.class);
                    }
                    // The loop scans every bean and shows the name whose code equals the profile's
                    // nature. If no code matches, the row keeps its previous text.
                    for (BankServerListEntity.ItemBean.CodeTypeListBean bean : entity) {
                        if (userItem != null && bean.getCode().equals(userItem.getNature())) {
                            text_intput_right_country.setText(bean.getName());
                        }
                    }
                }
            }
        } else if (reBean.getError().getMsg() != null) {
            DalogUtil.getInstance().createFailedDalog(getActivity(), reBean.getError().getMsg());
            DalogUtil.getInstance().showDalog();
        } else {
            showMsg("未知异常");
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
