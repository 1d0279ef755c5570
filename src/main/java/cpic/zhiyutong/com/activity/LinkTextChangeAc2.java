/*
 * Shows one of three contact-change forms (phone, email or postal address), chosen by the integer
 * in the "code" extra, and sends the entries to one service endpoint through the presenter. For
 * phone and email, Next first asks the server to check the verification code (request index 7).
 * Only when the reply's item.correct is "Y" does it send the follow-up request (index 6); the
 * address form sends index 6 directly. onNetResponse dispatches on these indices, and a successful
 * index 6 reply opens LinkTextChangeAc3 with the entered values. The send-code link requests a
 * code (index 5) and starts a two-minute countdown; flagTime gates repeat sends until timeDown
 * reaches zero.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.LoginFamilyAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.TimeUtil;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkTextChangeAc2 extends LoginFamilyAc {

	/**
	 * Form mode: 1 phone, 2 email, 3 address. The initial 1 is replaced in onCreate before any
	 * view setup reads it.
	 */
	private int				codeIndex		= 1;
	@BindView(R.id.text_header_back) TextView textHeaderBack;
	@BindView(R.id.text_header_right_img) TextView textHeaderRightImg;
	@BindView(R.id.text_header_right_text_1) TextView textHeaderRightText1;
	@BindView(R.id.text_header_right_text_2) TextView textHeaderRightText2;
	@BindView(R.id.text_header_title) TextView textHeaderTitle;

	@BindView(R.id.tv_linkTxt_01) TextView tv_title;
	@BindView(R.id.tv_label_x_1) TextView tv_1;
	@BindView(R.id.tv_label_x_2) TextView tv_2;
	@BindView(R.id.tv_label_x_3) TextView tv_3;

	@BindView(R.id.et_input_left_1) EditText et_1;
	@BindView(R.id.et_input_left_vcode_img) EditText et_2;
	@BindView(R.id.et_input_left_vcode) EditText et_3;

	@BindView(R.id.tv_intput_right_vcode_img) TextView tv_imgCode;
	@BindView(R.id.tv_intput_right_vcode) TextView tv_vCode;
	@BindView(R.id.btn_Next) Button btn_Next;


	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_linktext_change1);
		// The extra must be a decimal string; a missing extra makes Integer.parseInt throw
		// NumberFormatException before the layout is populated.
		codeIndex = Integer.parseInt(getIntent().getStringExtra("code"));

		// Binding must come after setContentView and before initView, which writes to the bound
		// views.
		ButterKnife.bind(this);
		// Every doAction call below goes through this presenter, tagged with an index that comes
		// back to onNetResponse.
		presenter = new ParentPresenter();
		presenter.setiView(this);
		textHeaderTitle.setText("联系信息变更");
		initView();
	}

	private void initView() {
		// An image code is requested in every mode, including address mode, where the image is
		// then hidden.
		swichImgCode(tv_imgCode);

		// Only 1, 2 and 3 reach a branch; any other value leaves the labels and hints as inflated
		// from the layout.
		if (codeIndex == 1) { //手机
			tv_title.setText("请输入您的新手机号码");
			tv_1.setText("手机号码");
			tv_2.setText("图形验证码");
			tv_3.setText("验证码");
			et_1.setHint("请输入您的新手机号码");
			et_2.setHint("请输入右侧图形验证码");
			et_3.setHint("请输入手机验证码");

			tv_imgCode.setVisibility(View.VISIBLE);

		} else if (codeIndex == 2) { //邮箱
			tv_title.setText("请输入您的新邮箱");
			tv_1.setText("邮箱");
			tv_2.setText("图形验证码");
			tv_3.setText("验证码");
			et_1.setHint("请输入您的新邮箱");
			et_2.setHint("请输入右侧图形验证码");
			et_3.setHint("请输入验证码");

			tv_imgCode.setVisibility(View.VISIBLE);
		} else if (codeIndex == 3) { //通讯地址
			tv_title.setText("请修改或重新录入您的联系地址、邮编等");
			tv_1.setText("联系地址");
			tv_2.setText("邮编");
			tv_3.setText("联系电话");
			et_1.setHint("请输入您的新地址");
			et_2.setHint("请输入邮编");
			et_3.setHint("请输入联系电话");

			// With both right-hand code controls hidden, et_2 and et_3 act as plain zip-code and
			// phone fields.
			tv_imgCode.setVisibility(View.INVISIBLE);
			tv_vCode.setVisibility(View.INVISIBLE);
		}

	}

	@Override
	@OnClick({ R.id.text_header_back, R.id.tv_intput_right_vcode_img, R.id.tv_intput_right_vcode, R.id.btn_Next })
	public void onClick(View view) {
		// A fast repeat click is dropped before super.onClick sees it.
		if (ButtonUtils.isFastClick()) {
			return;
		}
		super.onClick(view);
		switch (view.getId()) {
			case R.id.text_header_back:
				finish();
				break;
			case R.id.btn_Next: {
				// Phone and email have spaces stripped, as when the code was sent; other text is
				// kept as entered. Values are never null here, so the null checks below cannot
				// fire. onNetResponse reads these fields later to fill the next screen.
				Label_et1 = et_1.getText() == null ? "" : (codeIndex == 3 ? et_1.getText().toString() : et_1.getText().toString().replace(" ", ""));
				Label_et2 = et_2.getText() == null ? "" : et_2.getText().toString();
				Label_et3 = et_3.getText() == null ? "" : et_3.getText().toString();

				if (codeIndex == 1) {

					if (Label_et1 == null || Label_et1.length() < 1) {
						showMsg("请输入手机号码");
						return;
					}
					if (Label_et2 == null || Label_et2.length() < 1) {
						showMsg("请输入图形验证码");
						return;
					}
					if (Label_et3 == null || Label_et3.length() < 1) {
						showMsg("请输入手机验证码");
						return;
					}

					// Only the target text and the typed code are sent (subject ZYT_WT_068, reply
					// index 7). The image code is checked for non-empty but not included in the
					// request.
					Map<String, String> head = ParentPresenter.getHeadMap(null);
					head.put("subject", "ZYT_WT_068");
					Map<String, String> body = ParentPresenter.getBusiMap(null);
					body.put("sendText", Label_et1);
					body.put("msgCode", Label_et3);
					presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, body, 7);
				} else if (codeIndex == 2) {
					if (Label_et1 == null || Label_et1.length() < 1) {
						showMsg("请输入邮箱");
						return;
					}
					if (Label_et2 == null || Label_et2.length() < 1) {
						showMsg("请输入图形验证码");
						return;
					}
					if (Label_et3 == null || Label_et3.length() < 1) {
						showMsg("请输入验证码");
						return;
					}
					Map<String, String> head = ParentPresenter.getHeadMap(null);
					head.put("subject", "ZYT_WT_068");
					Map<String, String> body = ParentPresenter.getBusiMap(null);
					body.put("sendText", Label_et1);
					body.put("msgCode", Label_et3);
					presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, body, 7);
				} else if (codeIndex == 3) {
					if (Label_et1 == null || Label_et1.length() < 1) {
						showMsg("请输入地址");
						return;
					}
					if (Label_et2 == null || Label_et2.length() < 1) {
						showMsg("请输入邮编");
						return;
					}
					if (Label_et3 == null || Label_et3.length() < 1) {
						showMsg("请输入联系电话");
						return;
					}
					// The address, zip code and phone are not in this request. They reach the next
					// screen only through the Label_et fields once the index 6 reply arrives.
					Map<String, String> head = ParentPresenter.getHeadMap(null);
					head.put("subject", "ZYT_WT_004");
					Map<String, String> body = ParentPresenter.getBusiMap(null);
					body.put("certiType", "");
					body.put("certiCode", "");
					body.put("realName", "");
					presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, body, 6);
				}
			}
			break;
			case R.id.tv_intput_right_vcode_img: //换一组
				swichImgCode(tv_imgCode);
				break;
			case R.id.tv_intput_right_vcode: //发送验证码
				doSendVcode();
				break;
		}

	}

	/**
	 * Same request as the address branch of Next. It is called from onNetResponse after the index
	 * 7 check passes, so its reply (index 6) opens the next screen.
	 */
	public void WT004() {
		Map<String, String> head = ParentPresenter.getHeadMap(null);
		head.put("subject", "ZYT_WT_004");
		Map<String, String> body = ParentPresenter.getBusiMap(null);
		body.put("certiType", "");
		body.put("certiCode", "");
		body.put("realName", "");
		presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, body, 6);
	}

	/**
	 * Requests a verification code. sendWay is codeIndex as text ("1" or "2"), serviceType is
	 * fixed at "5", and the reply arrives as index 5.
	 */
	private void serachCode(String sendWay, String sendText, String serviceType) {
		Map<String, String> head = ParentPresenter.getHeadMap(null);
		head.put("subject", "ZYT_WT_002");
		Map<String, String> body = ParentPresenter.getBusiMap(null);
		body.put("sendWay", sendWay);
		body.put("sendText", sendText);
		body.put("serviceType", serviceType);
		presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, body, 5);
	}

	/**
	 * Both fields are space-stripped here, so this overwrites the Label_et values that Next later
	 * reads. Checks run in order: image code, then target format, then the countdown gate.
	 */
	@Override public void doSendVcode() {

		Label_et1 = et_1.getText() == null ? null : et_1.getText().toString().replace(" ", "");
		Label_et2 = et_2.getText() == null ? null : et_2.getText().toString().replace(" ", "");
		//判断用户输入的图片验证码是否为空或者正确

		if (!checkImgCode(Label_et2)) {
			showMsg("请输入正确图片验证码");
			return;
		}

		if (codeIndex == 1) {//手机
			// The length is checked after space stripping, so "138 0000 0000" becomes 11
			// characters and passes.
			if (Label_et1.length() != 11) {
				showMsg("请输入正确手机号");
				return;
			}
		} else {//邮箱
			if (!isEmail(Label_et1)) {
				showMsg("请输入邮箱地址");
				return;
			}
		}
		// flagTime is false while a countdown runs, so taps during it return without any message.
		if (!flagTime) {
			return;
		}
		serachCode(codeIndex + "", Label_et1, "5");
	}

	/**
	 * k <= 0 ends the countdown: flagTime is reset and the button is re-enabled with resend text.
	 * Otherwise the label shows (120000 − k) / 1000 seconds; for example, k = 90000 gives "30秒".
	 */
	@Override public void timeDown(int k) {
		TextView sendBtn = (TextView) findViewById(R.id.tv_intput_right_vcode);
		if (sendBtn == null) {
			return;
		}
		if (k <= 0) {
			this.flagTime = true;
			sendBtn.setEnabled(true);
			sendBtn.setText("重发验证码");
			return;
		}
		sendBtn.setEnabled(false);

		sendBtn.setText(((2 * 60 * 1000 - k) / 1000) + "秒");

	}

	/**
	 * Written only by onActivityResult.
	 */
	private String item, vcode;

	@Override public void onNetResponse(String result, int loadingStatus, int index) {
		super.onNetResponse(result, loadingStatus, index);
		if (index == 5) {
			// Runs before checkResponse, so it happens even when the reply fails that check.
			btn_Next.setEnabled(true);
		}
		if (!checkResponse(result, loadingStatus)) {
			return;
		}
		AbsReEntity entity = gson.fromJson(result, AbsReEntity.class);
		if (entity.getError().getIsSuc().equals("1")) {
			if (index == 5) {
				// The 120000 ms countdown and the false flagTime together block doSendVcode until
				// timeDown is called with k <= 0.
				TimeUtil.timeDown(2 * 60 * 1000, this);
				flagTime = false;
				showMsg("发送验证码成功");
			}
			if (index == 7) {
				// The raw reply is reparsed as nested maps and must contain a top-level "item"
				// object with a "correct" entry.
				Map<String, Map<String, String>> resultMap = gson.fromJson(result, Map.class);
				// Any answer other than "Y" shows a message and stops here.
				if (resultMap.get("item").get("correct").toString().equals("Y")) {
					WT004();
				} else {
					showMsg("验证码不正确");
				}
			}
			if (index == 6) {
				// Only the active mode's extras carry input; the rest are empty strings. The full
				// raw reply goes along as "item".
				Intent intent = new Intent(this, LinkTextChangeAc3.class);
				if (codeIndex == 1) {
					intent.putExtra("mp", Label_et1); //手机
					intent.putExtra("email", "");
					intent.putExtra("address", ""); //地址
					intent.putExtra("zipCode", ""); //邮政编码
					intent.putExtra("telephone", "");
				} else if (codeIndex == 2) {
					intent.putExtra("mp", "");
					intent.putExtra("email", Label_et1); //邮箱
					intent.putExtra("address", ""); //地址
					intent.putExtra("zipCode", ""); //邮政编码
					intent.putExtra("telephone", "");
				} else if (codeIndex == 3) {
					intent.putExtra("mp", "");
					intent.putExtra("email", "");
					intent.putExtra("address", Label_et1); //地址
					intent.putExtra("zipCode", Label_et2); //邮政编码
					intent.putExtra("telephone", Label_et3);
				}
				intent.putExtra("item", result);
				startActivity(intent);
			}
		} else {
			// The server's error text is shown when supplied, otherwise a generic message.
			if (entity.getError().getMsg() != null) {
				showMsg(entity.getError().getMsg());
			} else {
				showMsg("操作失败！");
			}
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 5 supplies "msgcode" and result code 6 supplies "item"; other result codes
		// leave both fields unchanged.
		if (resultCode == 5) {
			vcode = data.getStringExtra("msgcode");

		}
		if (resultCode == 6) {
			item = data.getStringExtra("item");
		}
	}

	@Override public void afterClose() {
		super.afterClose();
		// Returns result code 790 to the caller before closing.
		setResult(790, new Intent());
		finish();
	}

	/**
	 * Shared between the click handlers and onNetResponse. Whichever of Next or doSendVcode wrote
	 * them last decides what is sent to the next screen.
	 */
	private String Label_et3, Label_et2, Label_et1;

	/**
	 * 验证邮箱
	 */
	public static boolean isEmail(String email) {
		// Null or empty input is rejected before matching.
		if (null == email || "".equals(email))
			return false;
		// The local part is alphanumeric runs, each optionally followed by one separator, and it
		// ends with an alphanumeric before "@". The domain is labels with at most one hyphenated
		// segment, each ending in a dot, then at least two letters. "a.b@x-y.com" matches; "a@b"
		// fails.
		Pattern p = Pattern.compile(
				"^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
		Matcher m = p.matcher(email);
		return m.matches();
	}
}
