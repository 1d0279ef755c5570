/*
 * Shows the last step of real-name verification. It reads the name, document type, number,
 * birthday, gender and a step index from the launching intent, fills read-only fields, and offers
 * a face-check button for one document type. Tapping that button hands the number, type and name
 * to ToFaceUtils to start the check, and tapping back closes the screen. Network replies arrive in
 * onNetResponse, which tells them apart by comparing the code argument with the two request
 * constants.
 */
package cpic.zhiyutong.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.aliyunface.api.ZIMFacade;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.bean.FacezimId;
import cpic.zhiyutong.com.allnew.bean.WhiteListBean;
import cpic.zhiyutong.com.allnew.utils.EncryptionUtils;
import cpic.zhiyutong.com.allnew.utils.ToFaceUtils;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.CustomFormatUtil;

import java.util.Map;

public class AuthenticationThree extends NetParentAc {

  @BindView(R.id.text_intput_right_1)
  TextView textIntputRight1;
  @BindView(R.id.text_intput_right_2)
  TextView textIntputRight2;
  @BindView(R.id.text_intput_right_3)
  TextView textIntputRight3;
  @BindView(R.id.text_header_welcome)
  TextView textHeaderWelcome;
  @BindView(R.id.btn_face)
  Button btnFace;

  String name;
  String type;
  String code;
  String birthday;
  String gender;
  @BindView(R.id.layout_message)
  LinearLayout layout_message;
  @BindView(R.id.txt_birthday)
  TextView txt_birthday;
  @BindView(R.id.txt_sex)
  TextView txt_sex;
  @BindView(R.id.view_line)
  View view_line;
  ToFaceUtils toFaceUtils;

  int index;

  /**
   * These are request codes: whiteList sends WHITELISTCODE with its request, and both constants
   * are matched against the code passed to onNetResponse.
   */
  public static final int WHITELISTCODE = 1201;
  public static final int ALI = 1202;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ac_authentication_3);
    // The face SDK is set up before the views are bound. setContentView must come before
    // ButterKnife.bind so that the annotated ids can be found in the layout.
    ZIMFacade.install(this);
    ButterKnife.bind(this);
    initView();
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  @OnClick({R.id.btn_face, R.id.text_header_back})
  @Override
  public void onClick(View view) {
    // Taps have already passed ButterKnife's debouncing listener; isFastClick adds a further time
    // guard, and when it fires even the parent's onClick is skipped.
    if (ButtonUtils.isFastClick()){
      return;
    }
    super.onClick(view);
    switch (view.getId()) {
      case R.id.btn_face:
        // A new ToFaceUtils is built on each tap from the intent values, so a missing name, type
        // or code is passed on as null.
        toFaceUtils = new ToFaceUtils(getContext(), code, type, name);
        toFaceUtils.facetime();
        break;
      case R.id.text_header_back:
        this.finish();
        break;
    }
  }

  private void initView() {
    getWindow().getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    setHeaderStatus("实名认证", null, "已实名认证");
    textHeaderWelcome.setVisibility(View.INVISIBLE);

    // Missing extras give an index of 0 and null strings; the name, type and masked number are
    // shown only when the index is above 0.
    index = getIntent().getIntExtra("index", 0);
    name = getIntent().getStringExtra("name");
    type = getIntent().getStringExtra("type");
    code = getIntent().getStringExtra("code");
    birthday = getIntent().getStringExtra("birthday");
    gender = getIntent().getStringExtra("gender");
    // The birthday and gender rows appear only when the formatted type is not "身份证" and both
    // values are present. For example, such a type with both extras set shows the rows, while an
    // ID card type never does.
    if (!CustomFormatUtil.getShenfenzhFormat(type).equals("身份证") && birthday != null && gender != null) {
      layout_message.setVisibility(View.VISIBLE);
      view_line.setVisibility(View.VISIBLE);
      txt_birthday.setText(birthday);
      txt_sex.setText(gender);
    }
    if (index > 0) {
      if (name != null) {
        textIntputRight1.setText(name);
      }
      if (type != null) {
        textIntputRight2.setText(CustomFormatUtil.getShenfenzhFormat(type));
      }
      if (code != null) {
        // The number is shown only in the masked form returned by cardPhoneDesensitization.
        textIntputRight3.setText(EncryptionUtils.cardPhoneDesensitization(code));
      }
    }
//        判断是身份证才会出现按钮
    if (CustomFormatUtil.getShenfenzhFormat(type).equals("身份证") ) {
      btnFace.setVisibility(View.VISIBLE);
    }
  }

  private void whiteList(){
    // The header map carries the service subject code, and the reply comes back to onNetResponse
    // with WHITELISTCODE.
    Map map = ParentPresenter.getHeadMap(null);
    map.put("subject", "ZYT_TB_057");
    Map busiMap = ParentPresenter.getBusiMap(null);

    presenter.doAction("https://service.example/eservice/ServiceItfaServlet",
        map, busiMap, WHITELISTCODE);
  }

  @Override
  public void onNetResponse(String tag, int urlCode, int httpCode) {
    super.onNetResponse(tag, urlCode, httpCode);
    // A reply counts as a success when isSuc equals "1". The face button is then hidden and a
    // toast is shown; any other value leaves the screen as it was.
    if (httpCode == ALI) {
      FacezimId lastLivingBody = gson.fromJson(tag, FacezimId.class);
      if (lastLivingBody != null) {
        if (lastLivingBody.getError().getIsSuc().equals("1")){
          btnFace.setVisibility(View.GONE);
          Toast.makeText(AuthenticationThree.this, "认证成功", Toast.LENGTH_SHORT).show();
          //关闭刷脸按钮
        }
      }
      return;
    }
    if (httpCode == WHITELISTCODE) {
      WhiteListBean lastLivingBody = gson.fromJson(tag, WhiteListBean.class);
      if (lastLivingBody != null) {
        if (lastLivingBody.getItem().getResult().equals("1")){
          btnFace.setVisibility(View.VISIBLE);
        }else{
          btnFace.setVisibility(View.VISIBLE);
        }
      }
      return;
    }
  }

}
