/*
 * Second step of password recovery: shows the account from the previous screen in masked form,
 * lets the user choose a phone number or e-mail address listed for that account, requests a
 * verification code for it and then submits the code. initView parses the account JSON from the
 * intent and decides which of the two radio options can be used. The radio choice sets isEmail and
 * fills the spinner, and the spinner selection writes the target into textInputLeft1. doSendVcode
 * sends through the presenter and its reply comes back in onNetResponse, while doNext posts
 * directly with OkGo and handles the reply in its own callback.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.LoginFamilyAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.ResetPwOneItem;
import cpic.zhiyutong.com.entity.ResetPwTwoItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.CustomFormatUtil;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.utils.VerifyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.shihao.library.XRadioGroup;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Implements the spinner and radio-group listener interfaces itself. The radio listener is
 * registered by hand in initView, and the spinner callback is wired by the generated binding.
 */
public class ResetPwTwo extends LoginFamilyAc
        implements   AdapterView.OnItemSelectedListener, XRadioGroup.OnCheckedChangeListener {

    @BindView(R.id.text_input_left_1)
    TextView textInputLeft1;
    @BindView(R.id.text_input_left_vcode)
    EditText textInputLeftVcode;
    @BindView(R.id.text_intput_right_vcode)
    TextView textIntputRightVcode;
    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.text_swich_radiogroup)
    XRadioGroup textSwichRadiogroup;
    @BindView(R.id.text_swich_radio1)
    RadioButton textSwichRadio1;
    @BindView(R.id.text_g_1)
    TextView textG1;
    @BindView(R.id.text_swich_radio2)
    RadioButton textSwichRadio2;
    @BindView(R.id.text_g_2)
    TextView textG2;

    @BindView(R.id.text_swich_text)
    TextView textSwichText;
    @BindView(R.id.text_intput_select_spinner)
    Spinner textIntputSelectSpinner;
    @BindView(R.id.layout_radio_1)
    FrameLayout layoutRadio1;
    @BindView(R.id.layout_radio_2)
    FrameLayout layoutRadio2;

    /**
     * Decides whether both requests send sendWay 2 instead of 1. Only onCheckedChanged sets it, so
     * it stays false until the e-mail option takes effect.
     */
    private boolean isEmail=false;
    /**
     * initView replaces this with the account's e-mail list, which may be null, so
     * onCheckedChanged checks for null before using it.
     */
    private List<String> emailList=new ArrayList<>();
    /**
     * Never null after initView, which puts an empty list in place of a missing one.
     */
    private List<String> mpList=new ArrayList<>();
    private String item_email,item_mobile;

    /**
     * Account number from the intent; it is shown masked in the heading and sent as userName when
     * the code is checked.
     */
    private String mobile;
    String str_item;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_reset_pw_two);
        ButterKnife.bind(this);
        // Both extras are read before initView, which needs them.
        mobile=getIntent().getStringExtra("mobile");
        str_item=getIntent().getStringExtra("item");
        // 软键盘弹出时平移窗口内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        initView();
    }

    private void initView(){

        setHeaderStatus(null,"快速找回密码",null);

        textInputLeft1.setInputType(InputType.TYPE_CLASS_NUMBER);
        textInputLeftVcode.setHint("验证码");

        // The listener is registered before the check() calls below, so any change event those
        // calls raise reaches onCheckedChanged.
        textSwichRadiogroup.setOnCheckedChangeListener(this);

        textSwichText.setText("您正在为账号" + CustomFormatUtil.getMobilePwdFormat(mobile)+"找回密码，请选择以下方法验证");


       ResetPwOneItem.Item item = gson.fromJson(str_item, ResetPwOneItem.Item.class);
       // Gson returns null for an absent or empty extra, so the screen closes at once, and the
       // return skips the setup that would dereference item.
       if(item==null){
           showMsg("当前账号不存在");
           finish();
           return;
       }

       emailList=item.getEmailList();
       mpList=item.getMpList() == null ? new ArrayList<String>() : item.getMpList();

        // 统计邮箱、手机列表为空的个数
        int nullNum =0;
       // When there is no e-mail, option 2 is disabled and hidden, and the phone option is checked
       // with a spinner of phone numbers. For example, no e-mails and phones [a] ends with radio 1
       // checked and a shown in the spinner.
       if(item.getEmailList() == null || item.getEmailList().size() < 1){
           textSwichRadio2.setEnabled(false);
           textSwichRadiogroup.check(R.id.text_swich_radio1);
           layoutRadio2.setVisibility(View.GONE);
           textIntputSelectSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, mpList));
           nullNum+=1;
       }else {
           item_email=  item.getEmailList().get(0);
           textSwichRadiogroup.check(R.id.text_swich_radio1);
           textIntputSelectSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, mpList));
       }

        // Runs after the e-mail block, so when there are no phones its choice of option 2 and the
        // e-mail adapter override what that block set. For example, no phones and e-mails [b] ends
        // with radio 2 checked and b in the spinner.
        if(item.getMpList() == null || item.getMpList().size() < 1){
            textSwichRadio1.setEnabled(false);
            layoutRadio1.setVisibility(View.GONE);
            textSwichRadiogroup.check(R.id.text_swich_radio2);
            textIntputSelectSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, emailList));
            nullNum+=1;
        }else {
            item_mobile=  item.getMpList().get(0);
            if(item.getMpList().size()<0){
                textSwichRadiogroup.check(R.id.text_swich_radio2);
                textIntputSelectSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, emailList));
            }
        }

        // With both lists empty there is nowhere to send a code, so the screen closes.
        if(nullNum>=2){
            showMsg("当前账号不存在");
            finish();
        }

    }

    /**
     * 监听
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        // A switch takes effect only when the chosen list has entries; otherwise isEmail, the text
        // and the spinner keep their previous state. The first entry is shown at once, and the
        // spinner is rebuilt from the same list, so its selection later overwrites the text
        // through onItemSelected.
        switch (checkedId) {

            case R.id.text_swich_radio1:
                if(mpList !=null && mpList.size()>0){
                    isEmail=false;
                    textInputLeft1.setText(mpList.get(0));
                    textG1.setVisibility(View.VISIBLE);
                    textG2.setVisibility(View.GONE);
                    textIntputSelectSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, mpList));
                }
                break;
            case R.id.text_swich_radio2:
                if(emailList !=null && emailList.size()>0){
                    isEmail=true;
                    textInputLeft1.setText( emailList.get(0));
                    textG2.setVisibility(View.VISIBLE);
                    textG1.setVisibility(View.GONE);
                    textIntputSelectSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, emailList));
                }
                break;
            default:
                break;
        }
    }



    /**
     *5.	输入框实时监听
     * @param str
     */
    @OnTextChanged(value = R.id.text_input_left_1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChanged(Editable str) {
         // Any text enables both the next button and the send-code control; empty text disables
         // both.
         if(str != null && str.length()>0){
             btnNext.setEnabled(true);
             textIntputRightVcode.setEnabled(true);

             /*
             如果是输入手机，去除空格并格式化
              */
             String mobile = str.toString().trim();
             // For example, 13812345678 becomes 138 1234 5678. Setting the text fires this method
             // again, but the formatted value is 13 characters long, so the length test prevents a
             // second reformat.
             if(mobile.length() == 11 && VerifyUtil.checkTextValueRight(textInputLeft1, "^1\\d{10}$")){
                 StringBuffer sb = new StringBuffer(mobile.substring(0, 3))
                         .append(" ")
                         .append(mobile.substring(3, 7))
                         .append(" ")
                         .append(mobile.substring(7, 11));
                 textInputLeft1.setText(sb.toString());
             }
         }else{
             btnNext.setEnabled(false);
             textIntputRightVcode.setEnabled(false);
         }
    }

    /**
     * 6.	获取监听事件
     */
    @Override
    @OnClick( {R.id.text_header_back, R.id.text_intput_right_vcode, R.id.btn_next})
    public void onClick(View view) {
        // The fast-click guard runs before super.onClick, so a rapid repeat tap reaches neither
        // the base class nor the switch.
        if(ButtonUtils.isFastClick()){
            return;
        }
        super.onClick(view);
        switch(view.getId()){
            case R.id.text_header_back:
                finish();
                break;
            case R.id.text_intput_right_vcode:
                //执行获取验证码操作
                doSendVcode();
                break;
            case R.id.btn_next:
                //执行第一步
                doNext();
                break;
        }
    }


    /**
     * 接口验证码获取：ZYT_WT_002---->发送短信
     */
    @Override
    public void doSendVcode() {
        // 防止多次点击
        if(!flagTime){
            return;
        }
        // Builds the header and business maps from ParentPresenter. The request id 65 passed below
        // is how onNetResponse recognises the reply.
        Map<String, String> hashMap = ParentPresenter.getHeadMap(null);
        // 赋值交易码ZYT_WT_002
        hashMap.put("subject", "ZYT_WT_002");
        Map<String, String> busiParMap = ParentPresenter.getBusiMap(null);
        // Value 1 is the phone default; it is overwritten with 2 when the e-mail option is active.
        busiParMap.put("sendWay", "1");
        if(isEmail){
            busiParMap.put("sendWay", "2");
        }
        //格式化出来的结果是带空格的手机号
        busiParMap.put("sendText",textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString().replace(" ", ""));
        busiParMap.put("serviceType", "4");

        // The reply arrives in onNetResponse with id 65. On success that method starts the
        // countdown and clears flagTime.
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", hashMap, busiParMap, 65);
    }


    /**
     * 执行第一步
     */
    public void doNext(){

        // Removes the spaces added by onAfterTextChanged, so 138 1234 5678 is sent as 13812345678.
        String acctNo = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString().replace(" ", "");
        String vcode =  textInputLeftVcode.getText() == null ? null : textInputLeftVcode.getText().toString().replace(" ", "");

        // Only an empty code is rejected here; its format is left for the server to judge.
        if(vcode ==null || vcode.length()<1){
            showMsg("请输入正确验证码");
            return;
        }


        // Stays disabled while the request is in flight. Both callbacks below enable it again.
        btnNext.setEnabled(false);

        Map<String, String> hashMap = ParentPresenter.getHeadMap(null);
        // 赋值交易码
        hashMap.put("subject", "ZYT_WT_007");
        Map<String, String> busiParMap = ParentPresenter.getBusiMap(null);
        busiParMap.put("sendWay", "1");
        if(isEmail){
            busiParMap.put("sendWay", "2");
        }
        busiParMap.put("userName", mobile);
        busiParMap.put("sendText", acctNo);
        busiParMap.put("msgCode", vcode);

        // 签名
        String sign = DigestUtils.md5Hex(gson.toJson(busiParMap).toString() + "YOUR_SIGN_KEY");
        // The sign goes into the header map before the request JSON is built, so the EGP-SIGN hash
        // below also covers it. Changing this order would change both values.
        hashMap.put("sign", sign);

        String postJson = AbsPresenter.getRequestJson(hashMap, busiParMap);
        String headerSign = DigestUtils.md5Hex(postJson + "YOUR_SIGN_KEY");
        PostRequest postRequest = (PostRequest)OkGo.post("https://service.insurer.example/eservice_zyt/ServiceItfaServlet").upJson(postJson).headers("EGP-SIGN", headerSign).tag(this);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                btnNext.setEnabled(true);
                ResetPwTwoItem item = gson.fromJson(response.body(), ResetPwTwoItem.class);
                // Success means isSuc equals 1. The next screen receives the user name and id from
                // the reply and is started with request code 512, which onActivityResult watches
                // for.
                if(  item.getError().getIsSuc().equals("1") ){
                    Intent intent = new Intent(ResetPwTwo.this, ResetPwThree.class);
                    intent.putExtra("userName", item.getItem().getUserName());
                    intent.putExtra("userId", item.getItem().getUserId());
                    startActivityForResult(intent, 512);
                }else{
                    if(item.getError().getMsg() !=null){
                        showMsg(item.getError().getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The button is enabled again on failure so the user can retry.
                super.onError(response);
                btnNext.setEnabled(true);
            }
        });
    }

    /**
     * 网络请求返回
     * @param response
     * @param success
     * @param id
     */
    @Override
    public void onNetResponse(String response, int success, int id) {

        // Base handling runs first. For id 66 the button is enabled again before checkResponse, so
        // it comes back even when the response is rejected.
        super.onNetResponse(response, success, id);
        if(id == 66){
            btnNext.setEnabled(true);
        }
        /**
         * 公用过滤错误信息
         */
        if(!checkResponse(response,success)){
            return;
        }

        // A reply without an item is reported as a wrong code, whatever the request id.
        ResetPwTwoItem item =gson.fromJson(response, ResetPwTwoItem.class);
        if( item == null || item.getItem() ==null ){
            showMsg("请输入正确的短信验证码！");
            return;
        }
        if( item.getError().getIsSuc().equals("1") ){
            if(id == 65){
                // 120000 ms is a two-minute countdown. Setting flagTime to false makes doSendVcode
                // return early until the flag is set to true again.
                TimeUtil.timeDown(120000,this);
                flagTime = false;
                showMsg(item.getError().getMsg()+",若您无法获取验证码,请点击获取验证码按钮;若一直无法收到验证码,请通过邮箱方式验证");
            }
            if(id == 66){
                Intent intent = new Intent(ResetPwTwo.this, ResetPwThree.class);
                intent.putExtra("userName", item.getItem().getUserName());
                intent.putExtra("userId", item.getItem().getUserId());
                startActivityForResult(intent, 512);
            }
        }else{
            if(item.getError().getMsg() !=null){
                showMsg(item.getError().getMsg());
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 512 is handled. This screen passes result 512 to its own caller and closes,
        // so the flow returns past this step.
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 返回到上一页需要的操作
         */
        if(requestCode == 512){
            // 直接回到原页面
            setResult(512, new Intent());
            finish();
        }
    }


    /**
     * Left empty; the field keeps the last selected value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
    @Override
    @OnItemSelected(R.id.text_intput_select_spinner)
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Copies the chosen entry into textInputLeft1. That fires onAfterTextChanged, which
        // enables the buttons and formats an 11-digit phone number.
        String str = textIntputSelectSpinner.getItemAtPosition(position).toString();
        textInputLeft1.setText(str);
    }

}
