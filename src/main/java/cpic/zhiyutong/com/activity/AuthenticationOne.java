/*
 * Runs the first step of real-name verification. On creation it asks the server for the user
 * record and for the list of certificate types, then collects a name, a certificate type and a
 * number, plus a birthday and sex for types other than the ID card. Each request goes through
 * presenter.doAction with a request code, and onNetResponse branches on that code to store the
 * user item, fill the type list, or act on the check result. A passed check either opens
 * AuthenticationTwo with the entered data, starts face verification, or shows a dialog, depending
 * on whether the returned item holds phone or email entries and on the chosen type. The type
 * picker and the sex picker share one picker field and one backing list.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.aliyun.aliyunface.api.ZIMFacade;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.ToFaceUtils;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.CardBean;
import cpic.zhiyutong.com.entity.CertiTypeListEntity;
import cpic.zhiyutong.com.entity.ResetPwOneItem;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.utils.AllCapTransformationMethod;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.widget.ComDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 实名验证Step1
 */
public class AuthenticationOne extends NetParentAc {


    /*------------------------------------------------------------------------------------------vew*/
    @BindView(R.id.text_header_welcome)
    TextView textHeaderWelcome;

    @BindView(R.id.part_form_input_2)
    RelativeLayout partFormInput2;
    @BindView(R.id.part_form_input_3)
    RelativeLayout partFormInput3;
    @BindView(R.id.part_form_input_vcode)
    RelativeLayout partFormInputVcode;
    @BindView(R.id.part_form_input_vcode_img)
    RelativeLayout partFormInputVcodeImg;
    @BindView(R.id.part_form_input_select)
    RelativeLayout partFormInputSelect;

    @BindView(R.id.text_input_left_1)
    EditText textInputLeft1;
    @BindView(R.id.text_input_left_2)
    EditText textInputLeft2;
    @BindView(R.id.text_input_left_3)
    EditText textInputLeft3;


    @BindView(R.id.text_input_select_left)
    TextView textInputSelectLeft;
    @BindView(R.id.text_intput_select_right)
    TextView textIntputSelectRight;
    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.text_error)
    TextView textError;
    /*-------------------------------------------------------------------------------------------data*/
    protected UserInfoItem.Item userItem;
    ArrayAdapter<String> arrayAdapter;

    /**
     * Shared by showCard and showSex; each returns early while it is showing, so only one picker
     * is open at a time.
     */
    private OptionsPickerView<Object> pvCustomOptions;
    /**
     * Filled from the 176 response and empty until then, so a type picker opened before that
     * response has no entries.
     */
    List<CardBean>list=new ArrayList<>();
    /**
     * Backing list handed to the picker; showCard and showSex both clear and refill it before
     * building a new picker.
     */
    List<Object> cardItem = new ArrayList<>();
    ToFaceUtils toFaceUtils;

    /**
     * Captured by getAuthInfo at submit time and read again in onNetResponse for the next screen's
     * extras or for face verification, so later edits to the inputs are not reflected there.
     */
    private String realName;//姓名
    private String certiType;//证件类型编码
    private String certiCode;//证件编码
    /**
     * Result of the 112 check; checkUser decides from it which path onNetResponse takes.
     */
    private ResetPwOneItem.Item item;
    @BindView(R.id.txt_sex)
    TextView txt_sex;
    @BindView(R.id.layout_sex)
    RelativeLayout layout_sex;
    @BindView(R.id.txt_birthday)
    TextView txt_birthday;
    @BindView(R.id.layout_birthday)
    RelativeLayout layout_birthday;

    /*------------------------------------------------------------------------------------------method*/
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_authentication_1);
        ZIMFacade.install(this); //初始化刷脸
        // Must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        getUserServer();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘弹出时平移页面
        initView();//初始化页面

    }

    /**
     * 初始化页面
     */
    private void initView(){
        setHeaderStatus("实名认证",null,"待实名认证");//设置标题
        textHeaderWelcome.setVisibility(View.INVISIBLE);//设置第一个欢迎按钮

        textInputLeft1.setHint("证件姓名");
        textInputSelectLeft.setText("证件类型");
        textInputLeft3.setHint("证件号");
        textInputLeft3.setTransformationMethod(new AllCapTransformationMethod());
        partFormInputSelect.setVisibility(View.VISIBLE);
        partFormInput3.setVisibility(View.VISIBLE);
        partFormInputVcode.setVisibility(View.GONE);
        partFormInputVcodeImg.setVisibility(View.GONE);
        btnNext.setText("下一步，申请验证");
        // The tag holds the type code that getAuthInfo sends, and the picker later overwrites it;
        // the default code 1 is paired with the ID-card label set next.
        textIntputSelectRight.setTag("1");
        textIntputSelectRight.setText("身份证");
        // Requested here so that list can be filled before the user opens the type picker.
        getDataFromServer();

    }

    /**
     * 初始化用户
     */
    private void getUserServer() {
        //初始化用户
        Map<String, Object> head = ParentPresenter.getHeadMap(null);
        // Request code 80 below matches the onNetResponse branch that stores userItem.
        head.put("subject", "ZYT_TB_001");
        Map<String, Object> bu = ParentPresenter.getBusiMap(null);
        bu.put("flag", "2");
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", head, bu, 80);
    }

    /**
     * 根据证件类型限制证件号长度
     */
    @OnTextChanged(value = R.id.text_input_left_3, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChanged(Editable editable) {
        // Limits follow the selected label: 11 for the Hong Kong and Macao travel permit, 12 for
        // the Taiwan travel permit, 20 for a foreign passport, and 99 for anything else, including
        // the ID card. The filter is set only on the next non-empty edit, not when the type
        // changes.
        if( editable != null && editable.length()>0){
            if(textIntputSelectRight.getText() !=null && textIntputSelectRight.getText().equals("港澳居民来往内地通行证")){
                textInputLeft3.setFilters(  new InputFilter[]{new InputFilter.LengthFilter(11)} );
            }else if(textIntputSelectRight.getText() !=null && textIntputSelectRight.getText().equals("台湾居民来往大陆通行证")){
                textInputLeft3.setFilters(  new InputFilter[]{new InputFilter.LengthFilter(12)} );
            }else if(textIntputSelectRight.getText() !=null && textIntputSelectRight.getText().equals("外国护照")){
                textInputLeft3.setFilters(  new InputFilter[]{new InputFilter.LengthFilter(20)} );
            }else {
                textInputLeft3.setFilters(  new InputFilter[]{new InputFilter.LengthFilter(99)} );
            }
        }
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    @OnClick({R.id.text_header_back, R.id.btn_next, R.id.text_intput_select_right, R.id.layout_birthday, R.id.layout_sex})
    public void onClick(View v) {
        //防止快速点击
        if (ButtonUtils.isFastClick()) return;
        // Taps rejected as too fast return before this, so the base class does not see them
        // either; text_header_back has no case below and is handled only by super.onClick.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_next: //下一步
                getAuthInfo();
                break;
            case R.id.text_intput_select_right: //证件类型
                // Passes the position of the current label so the picker opens on the type already
                // chosen.
                showCard(textIntputSelectRight,list,GetIndexNo(textIntputSelectRight.getText().toString()));
                break;
            case R.id.layout_sex: //性别
                showSex(txt_sex);
                break;
            case R.id.layout_birthday: //出生日期
                initTimePicker(txt_birthday);//弹出选择时间弹出框
                break;
        }
    }
    /**
     * Returns 0 for an empty label; otherwise it counts entries until a name matches. For example,
     * with list [A, B, C] the label B gives 1, and a label not in the list gives list.size().
     */
    private int GetIndexNo(String cardNo){
        if(cardNo.equals("")) {
            return 0;
        }
        int num = 0;
        for (CardBean cardbean : list) {
            if (cardbean.getCardNo().equals(cardNo)) {
                break;
            }
            num++;
        }
        return  num;
    }

    /**
     * 校验身份信息是否合法
     */
    private void getAuthInfo(){
        // All spaces are removed, so input made only of spaces becomes empty and fails the length
        // checks below.
        realName = textInputLeft1.getText()==null?null:textInputLeft1.getText().toString().replace(" ","");//姓名
        // Read from the tag rather than the label, so it is the code set by the picker or the
        // default 1.
        certiType=textIntputSelectRight.getTag().toString();//证件类型编码
        certiCode=textInputLeft3.getText()==null?null:textInputLeft3.getText().toString().replace(" ","");//证件编码
        if(realName !=null && realName.length()>= 1){
            if(certiCode !=null && certiCode.length()>= 1 ){
                // Types other than the ID card need a birthday and then a sex, checked in that
                // order; the first missing one shows a message and stops before any request is
                // sent.
                if(!textIntputSelectRight.getText().equals("身份证")){
                    if(txt_birthday.getText() ==null || txt_birthday.getText().length()<1){
                        showMsg("请选择出生日期");
                        return ;
                    }
                    if(txt_sex.getText() ==null || txt_sex.getText().length()<1){
                        showMsg("请选择性别");
                        return ;
                    }
                }
                Map<String, Object> head = ParentPresenter.getHeadMap(null);
                head.put("subject", "ZYT_WT_004");
                Map<String, Object> bu = ParentPresenter.getBusiMap(null);
                bu.put("certiType", textIntputSelectRight.getTag().toString());//证件类型码值
                bu.put("certiCode",certiCode);//证件编码
                bu.put("realName",realName);//姓名
                presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", head, bu, 112);
                // Stays disabled until onNetResponse re-enables it on the next response of any
                // kind.
                btnNext.setEnabled(false);//验证中防止多次点击
            } else {
                showMsg("请输入证件号码");
            }
        }else {
            showMsg("请输入姓名");
        }

    }

    /**
     * @param text
     * @param status
     * @param requestCode
     */
    @Override
    public void onNetResponse(String text, int status, int requestCode) {
        super.onNetResponse(text, status, requestCode);
        // Re-enabled before the response is validated, so error and failed responses also unlock
        // the button.
        btnNext.setEnabled(true);
        if (!checkResponse(text, status)) return;
        AbsReEntity reEntity = gson.fromJson(text, AbsReEntity.class);
        // An isSuc of "1" marks success; anything else falls to the error branch that shows a
        // message.
        if (reEntity.getError().getIsSuc().equals("1")) {
            if (requestCode == 112) {//身份验证
                item = gson.fromJson(text, ResetPwOneItem.class).getItem();
                // The 112 result has three outcomes. With no phone or email entries and a type
                // other than the ID card, a dialog is shown and nothing else happens. With no
                // entries and the ID card, face verification starts with the saved fields.
                // Otherwise AuthenticationTwo opens.
                if (!checkUser(item)&&!textIntputSelectRight.getText().toString().equals("身份证")) {
                    ComDialog.showCumDialog(getContext(), "抱歉,未查询到您在我司留存的关键信息,无法进行实名认证,请您联系您的企业经办或拨打我司24小时客服热线95000-0获得帮助", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ComDialog.close();
                        }
                    });
                    return;
                }
                if(!checkUser(item)) {
                    toFaceUtils=new ToFaceUtils(getContext(),certiCode,certiType,realName);
                    toFaceUtils.facetime();
                }else
                if (checkUser(item)) {
                    Intent intent = new Intent(this, AuthenticationTwo.class);
                    // As written, the "type" extra carries the certificate number and the "code"
                    // extra carries the type code; "realName", "certiCode" and "certiType" repeat
                    // the saved values under their own keys.
                    intent.putExtra("item", gson.toJson(item));
                    intent.putExtra("name", realName);
                    intent.putExtra("type", certiCode);
                    intent.putExtra("code", textIntputSelectRight.getTag().toString());
                    intent.putExtra("realName", realName);
                    intent.putExtra("certiCode", certiCode);
                    intent.putExtra("certiType", certiType);
                    // Birthday and gender are added only for types other than the ID card,
                    // matching the rows that showCard makes visible. The gender is the tag set by
                    // showSex, turned into a string.
                    if(!textIntputSelectRight.getText().equals("身份证")) {
                        intent.putExtra("birthday", txt_birthday.getText());
                        intent.putExtra("gender",txt_sex.getTag()+"");
                    }
                    startActivity(intent);
                    // The activity is finished so that going back from the next step does not
                    // return to this form.
                    finish();
                    return;
                }
            }

            if (requestCode == 80) { //用户信息
                userItem = gson.fromJson(text, UserInfoItem.class).getItem();
            }

            if (requestCode == 176) { //证件类型
                CertiTypeListEntity model = gson.fromJson(text, CertiTypeListEntity.class);
                // Each null level is guarded and null entries are skipped; entries are appended
                // without clearing, so a repeated 176 response would add them again.
                if(model!=null &&model.getItem()!=null && model.getItem().getCodeTypeList()!=null){
                    model.getItem().getCodeTypeList().size();
                    for(CertiTypeListEntity.ItemBean.CodeTypeListBean bean :model.getItem().getCodeTypeList()){
                        if(bean!=null) {
                            list.add(new CardBean(bean.getCodeValue(), bean.getCodeName()));
                        }
                    }
                }


            }
        } else {
            // The server's message is preferred; the generic failure text is shown only when the
            // request code is 1.
            if (reEntity.getError().getMsg() != null) {
                showMsg(reEntity.getError().getMsg());
            } else if (requestCode == 1) {
                showMsg("请求失败");
            }
        }

    }


    /**
     * 检查用户是否合法，只要mpList或emailList有其中一个到不为空的数据就认为合法
     */
    private boolean checkUser(ResetPwOneItem.Item response) {

        // Null gives false. A non-empty phone list gives true first; otherwise a non-empty email
        // list gives true. For example, an empty phone list with one email gives true.
        if (response == null) {
            return false;
        } else if (response.getMpList() != null && response.getMpList().size() > 0) {
            return true;
        } else if (response.getEmailList() != null && response.getEmailList().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 获取证件类型
     */
    private void getDataFromServer() {
        Map<String, Object> head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_TB_023");
        Map<String, Object> bu = ParentPresenter.getBusiMap(null);
        bu.put("codeType", "certiType");
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", head, bu, 176);
    }


    /**
     *  显示身份证列表
     * @param textView
     * @param objectList
     * @param position
     */
    protected void showCard( final TextView textView ,final List<CardBean> objectList,int  position) {
        // Ignores the call while any picker from this class is still open.
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        cardItem.addAll(objectList);
        //自定义控件实现
        pvCustomOptions = new OptionsPickerBuilder( AuthenticationOne.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Indexes objectList directly; cardItem was filled from it just before, so picker
                // positions line up with it.
                CardBean bean = (CardBean) objectList.get(options1);
                textView.setText(bean.getCardNo());
                textView.setTag(bean.getIndexNo());
                // The ID card hides the birthday and sex rows and any other type shows them,
                // matching the extra checks in getAuthInfo.
                if( bean.getCardNo().equals("身份证")) {

                    layout_birthday.setVisibility(View.GONE);
                    layout_sex.setVisibility(View.GONE);
                }else{
                    layout_birthday.setVisibility(View.VISIBLE);
                    layout_sex.setVisibility(View.VISIBLE);
                }

            }
        }).build();
        pvCustomOptions.setSelectOptions(position);
        pvCustomOptions.setPicker(cardItem);//一级选择器
        pvCustomOptions.show(textView);
    }


    /**
    * 显示性别列表
    * @param textView
    */
    protected void showSex( final TextView textView ) {
        if (pvCustomOptions != null && pvCustomOptions.isShowing()) {
            return;
        }
        cardItem.clear();
        // Ids 0 for male and 1 for female become the tag that is later sent as the gender extra.
        cardItem.add(new CardBean(0,"男"));
        cardItem.add(new CardBean(1,"女"));

        //自定义控件实现
        pvCustomOptions = new OptionsPickerBuilder( AuthenticationOne.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                CardBean bean = (CardBean) cardItem.get(options1);

                // Writes to the view that the callback receives, cast to TextView, and sets the
                // chosen label and the id tag on it.
                TextView txt = (TextView)v;
                txt.setText(bean.getCardNo());
                txt.setTag(bean.getId());

            }
        }).build();
        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show(textView);
    }



}
