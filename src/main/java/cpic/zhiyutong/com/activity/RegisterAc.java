/*
 * Runs a sign-up screen. initView adapts the form layout for registration and requests a first
 * image code, and the phone field regroups its own digits as the user types. Taps go through
 * onClick to send an SMS code, submit the registration or switch to LoginAc. Both network calls go
 * through the inherited presenter with a tag, 0 for the SMS code and 1 for registration, and
 * onNetResponse branches on that tag. The mobile field and the inherited flagTime flag carry state
 * from the send step to its response and on to the registration step.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.DesUtils;
import cpic.zhiyutong.com.base.LoginFamilyAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.LoginItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.utils.VerifyUtil;

import java.util.Map;

/**
 * 注册界面
 */
public class RegisterAc extends LoginFamilyAc {

	@BindView(R.id.text_type) TextView textType;
	@BindView(R.id.text_input_left_1) EditText textInputLeft1;
	@BindView(R.id.text_input_left_vcode) EditText textInputLeftVcode;
	@BindView(R.id.btn_next) Button btnNext;
	@BindView(R.id.text_input_left_5) EditText textInputLeft5;
	@BindView(R.id.text_intput_right_5) TextView textIntputRight5;
	@BindView(R.id.part_form_input_5) RelativeLayout partFormInput5;
	@BindView(R.id.text_input_left_vcode_img) EditText textInputLeftVcodeImg;
	@BindView(R.id.text_intput_right_vcode_img) TextView textIntputRightVcodeImg;
	@BindView(R.id.text_intput_right_vcode) TextView textIntputRightVcode;
	@BindView(R.id.part_form_input_vcode_img) RelativeLayout partFormInputVcodeImg;
	@BindView(R.id.text_header_back) TextView textHeaderBack;
	@BindView(R.id.text_type_parent) LinearLayout textTypeParent;
	@BindView(R.id.text_login_wx) TextView textLoginWx;
	@BindView(R.id.text_wx_left) View textWxLeft;
	@BindView(R.id.text_wx_logo) TextView textWxLogo;
	/**
	 * Digits-only phone number read by the latest doSendVcode or doRegister call; onNetResponse
	 * shows it in the sent-code message and stores it after a successful registration.
	 */
	private String mobile;
	private String imgCode;
	/**
	 * Time compared against the clock in the text_login_wx case; it starts at 0, so a first tap
	 * passes the 2000 ms check.
	 */
	private long firstTime;

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_register);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		// retouch layout
		setHeaderStatus(null, getResources().getString(R.string.app_welcome), null);
		// Shows the image-code and password rows and hides the back arrow and every WeChat view;
		// the text_type line becomes the way over to LoginAc.
		partFormInputVcodeImg.setVisibility(View.VISIBLE);
		partFormInput5.setVisibility(View.VISIBLE);
		textHeaderBack.setVisibility(View.INVISIBLE);
		textInputLeft1.setHint("手机号码");
		textInputLeft1.setInputType(InputType.TYPE_CLASS_NUMBER);
		textInputLeftVcode.setHint("验证码");
		btnNext.setText("注册");
		textType.setText("已有账号？点击登录");
		textType.setVisibility(View.VISIBLE);
		textTypeParent.setVisibility(View.VISIBLE);
		textLoginWx.setVisibility(View.GONE);
		textWxLeft.setVisibility(View.GONE);
		textWxLogo.setVisibility(View.GONE);

		//get img code
		swichImgCode(textIntputRightVcodeImg);

		//init flag
		flagTime = true;

	}

	/**
	 * Any non-empty text enables both the submit button and the send-code view, and empty text
	 * disables them. When the trimmed text is exactly 11 digits starting with 1, it is rewritten
	 * in 3-4-4 groups, so "13812345678" becomes "138 1234 5678". setText fires this watcher again,
	 * but the new 13-character text fails the length test, so the rewrite does not repeat.
	 */
	@OnTextChanged(value = R.id.text_input_left_1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	void onAfterTextChanged(Editable s) {
		if (s != null && s.length() > 0){
			btnNext.setEnabled(true);
			textIntputRightVcode.setEnabled(true);
			String mobile = s.toString().trim();
			if (mobile.length() == 11 && VerifyUtil.checkTextValueRight(textInputLeft1, "^1\\d{10}$")){
				StringBuffer sb = new StringBuffer(mobile.substring(0,3)).append(" ").append(mobile.substring(3,7)).append(" ").append(mobile.substring(7,11));
				textInputLeft1.setText(sb.toString());
				// Puts the cursor after the last digit so typing continues at the end of the
				// regrouped text.
				textInputLeft1.setSelection(textInputLeft1.getText().toString().length());
			}
		}else{
			btnNext.setEnabled(false);
			textIntputRightVcode.setEnabled(false);
		}
	}

	@OnClick({R.id.text_header_back, R.id.btn_next, R.id.text_intput_right_vcode, R.id.text_intput_right_vcode_img, R.id.text_type, R.id.text_login_wx})
	@Override public void onClick(View v) {
		// The shared fast-click guard runs before super.onClick, so a rejected tap reaches neither
		// the base class nor the switch below.
		if (ButtonUtils.isFastClick()) {
			return;
		}
		super.onClick(v);

		switch (v.getId()) {
		case R.id.text_type:
			startActivity(new Intent(this, LoginAc.class));
			finish();
			break;
		case R.id.btn_next:
			doRegister();
			break;
		case R.id.text_intput_right_vcode:
			doSendVcode();
			break;
		case R.id.text_intput_right_vcode_img:
			swichImgCode(textIntputRightVcodeImg);
			break;
		case R.id.text_login_wx:
			// 防双击
			if (System.currentTimeMillis() - firstTime < 2000) {
				// A tap within 2000 ms of firstTime is dropped and moves the window forward; only
				// a tap outside the window builds and sends the auth request.
				firstTime = System.currentTimeMillis();
				break;
			}
			// Registers the app with the WeChat OpenSDK and sends a SendAuth request for the
			// snsapi_userinfo scope.
			final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
			api.registerApp("YOUR_WX_APP_ID");
			SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "none";
			api.sendReq(req);
			break;
		default:
			break;
		}
	}

	private void doRegister() {
		// Spaces are stripped to undo the grouping added by onAfterTextChanged, so "138 1234 5678"
		// is checked and sent as 11 digits.
		mobile = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString().replace(" ","");
		String vcode = textInputLeftVcode.getText() == null ? null : textInputLeftVcode.getText().toString().replace(" ","");
		String imgCode = textInputLeftVcodeImg.getText() == null ? null : textInputLeftVcodeImg.getText().toString().replace(" ","");
		String upass = textInputLeft5.getText() == null ? null : textInputLeft5.getText().toString().replace(" ","");

		// Checks run in a fixed order: phone length, SMS code, image code, password length, then
		// the password pattern. The first failure shows its message and returns.
		if (mobile.length() != 11 ){
			showMsg("请输入正确手机号");
			return;
		}

		if (vcode == null || vcode.length() == 0 ){
			showMsg("请输入正确验证码");
			return;
		}


		if (!checkImgCode(imgCode)){
			showMsg("请输入正确图片验证码");
			return;
		}

		if (upass == null || upass.length() < 7){
			showMsg("温馨提示：密码长度8-16位，且至少包含数字、字母及特殊字符中的两种，字母区分大小写。");
			return;
		}

		if (upass.length() > 16){
			showMsg("温馨提示：密码长度8-16位，且至少包含数字、字母及特殊字符中的两种，字母区分大小写。");
			return;
		}

		// Accepts 8 to 16 characters. The lookaheads reject text made only of digits, only
		// letters, or only of !#$%^&*. For example, "abcdefgh" fails and "abcd1234" passes.
		String pass = "^(?![\\d]+$)(?![a-zA-Z]+$)(?![!#$%^&*]+$)[\\da-zA-Z!#$%^&*]{8,16}$";
		if (!VerifyUtil.checkValueMatch(upass, pass, true)){
			showMsg("温馨提示：密码长度8-16位，且至少包含数字、字母及特殊字符中的两种，字母区分大小写。");
			return;
		}

		// Header and body maps come from ParentPresenter. The phone number is passed through
		// DesUtils.encode, while the password and SMS code go as entered.
		Map headMap = ParentPresenter.getHeadMap(null);
		headMap.put("subject", "ZYT_TB_087");

		Map busiMap = ParentPresenter.getBusiMap(null);
		busiMap.put("mp", DesUtils.encode(mobile));
		busiMap.put("pwd", upass);
		busiMap.put("msgCode", vcode);
		busiMap.put("operateType", "3");

		// Tag 1 marks this as the registration call for onNetResponse.
		presenter.doAction("https://service.insurer.example/eservice/ServiceItfaServlet", headMap, busiMap, 1);

		// The button stays disabled until onNetResponse receives a tag 1 response, which blocks
		// repeat submissions while the request is in flight.
		btnNext.setEnabled(false);
	}

	@Override
	public void doSendVcode() {
		// 防秒点
		if (!flagTime){
			return;
		}

		mobile = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString().replace(" ","");
		String imgCode = textInputLeftVcodeImg.getText() == null ? null : textInputLeftVcodeImg.getText().toString().replace(" ","");

		// Unlike doRegister, this checks the image code before the phone number; no request is
		// made unless both pass.
		if (!checkImgCode(imgCode)){
			showMsg("请输入正确图片验证码");
			return;
		}

		if (mobile.length() != 11 ){
			showMsg("请输入正确手机号");
			return;
		}

		Map headMap = ParentPresenter.getHeadMap(null);
		headMap.put("subject", "ZYT_WT_002");

		Map busiMap = ParentPresenter.getBusiMap(null);
		busiMap.put("sendWay", "1");
		busiMap.put("sendText", mobile);
		busiMap.put("serviceType", "2");

		// Tag 0 marks this as the SMS code request; the number goes as plain digits in sendText.
		presenter.doAction("https://service.insurer.example/eservice/ServiceItfaServlet", headMap, busiMap, 0);
	}

	@Override public void onNetResponse(String response, int requestCode, int tag) {
		super.onNetResponse(response, requestCode, tag);
		if (tag == 1){
			// Re-enabled before checkResponse, so a rejected or failed registration response still
			// frees the button that doRegister disabled.
			btnNext.setEnabled(true);
		}

		if (!checkResponse(response, requestCode)){
			return;
		}

		AbsReEntity base = gson.fromJson(response, AbsReEntity.class);
		// Only isSuc equal to "1" counts as success; any other value takes the error branch.
		if (base.getError().getIsSuc().equals("1")){
			// send vcode time down
			if (tag == 0){
				// Starts a 120000 ms countdown and blocks doSendVcode by clearing flagTime.
				TimeUtil.timeDown(120000, this);
				flagTime = false;
				showMsg("验证码已发送到手机号" + mobile);
			}

			if (tag == 1){
				// parse item regisiterItem
				LoginItem item = gson.fromJson(response, LoginItem.class);

				// A success reply with no userId leaves the user on this screen with no message.
				if (item.getItem().getUserId() != null) {
					// Saves the user id, phone, login flag and token before opening
					// RegisterSucceedAc. It then finishes, so Back does not return to the form.
					SharePreferenceUtil.setUserId(item.getItem().getUserId());
					SharePreferenceUtil.setMobile(mobile);
					SpUtils.saveBool("login", true);
					SpUtils.saveStr("logintoken", item.getItem().getToken());

					Intent intent = new Intent(this, RegisterSucceedAc.class);
					intent.putExtra("mobile", mobile);
					startActivity(intent);
					finish();
				}
			}
		}else{
			// A server message, when present, is shown for either tag; the generic failure text
			// appears only for a registration with no message.
			if (base.getError().getMsg() != null) {
				showMsg(base.getError().getMsg());
				return;
			}
			if (tag == 1){
				showMsg("注册失败");
			}
		}
	}
}
