/*
 * Shows the accident date and the amount cap received from the previous screen, then passes the
 * claim context on. Init copies the intent extras into fields and builds the two notice texts.
 * Pressing next starts ClaimAcFour with request code 200 and forwards every value except
 * toplimitAmount, which is only displayed here. When that screen answers 512, this one answers 512
 * to its own caller and closes, so the result moves back up the chain of screens.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.entity.VerifyPermissionResult;
import cpic.zhiyutong.com.utils.ButtonUtils;

public class ClaimAcThree extends NetParentAc {
  public ClaimAcThree() {
  }

  @BindView(R.id.btn_next)
  Button btnNext;
  @BindView(R.id.text_header_title)
  TextView title;
  @BindView(R.id.text)
  TextView text;
  @BindView(R.id.text_2)
  TextView text_2;
  String accidentDate;
  String toplimitAmount;
  VerifyPermissionResult.ItemBean.Item insuredInfo;
  String applyId;
  String serialNo;
  String insuredType;
  String unitType;
  String unitId;
  String submitCustomerId;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ac_claim_3);
    // Must run before Init, because Init writes to the bound TextViews and Button.
    ButterKnife.bind(this);
    Init();
  }

  private void Init() {
    title.setText("理赔申请");
    btnNext.setText("确定");
    // An extra the caller did not set reads as null, and string concatenation then prints the word
    // null inside the notice text.
    accidentDate = getIntent().getStringExtra("accidentDate");
    toplimitAmount = getIntent().getStringExtra("toplimitAmount");
    applyId = getIntent().getStringExtra("applyId");
    serialNo = getIntent().getStringExtra("serialNo");
    insuredType = getIntent().getStringExtra("insuredType");
    // The cast succeeds only if the caller stored a VerifyPermissionResult.ItemBean.Item under
    // this key; a missing key gives null.
    insuredInfo = (VerifyPermissionResult.ItemBean.Item) getIntent().getSerializableExtra("insuredInfo");
    unitType = getIntent().getStringExtra("unitType");
    unitId = getIntent().getStringExtra("unitId");
    submitCustomerId = getIntent().getStringExtra("submitCustomerId");
    text.setText("请确保本次申请提交的账单日期为" + accidentDate + ",对于日期不符合的账单我们将做审核退回。");
    text_2.setText("一次理赔申请下账单总金额合计不得超过" + toplimitAmount + "元。");
  }

  @OnClick({R.id.text_header_back, R.id.btn_next})
  @Override
  public void onClick(View v) {
    // The fast-click check runs before super.onClick, so a rejected tap reaches neither the parent
    // class nor the branch below.
    if (ButtonUtils.isFastClick()){
      return;
    }
    super.onClick(v);
    if (v.getId() == R.id.btn_next) {
      btnNext.setEnabled(false);
      Intent intent = new Intent(ClaimAcThree.this, ClaimAcFour.class);
      intent.putExtra("accidentDate", accidentDate);
      intent.putExtra("applyId", applyId);
      intent.putExtra("serialNo", serialNo);
      intent.putExtra("insuredInfo", insuredInfo);
      intent.putExtra("insuredType", insuredType);
      intent.putExtra("unitType", unitType);
      intent.putExtra("unitId", unitId);
      intent.putExtra("submitCustomerId", submitCustomerId);
      // Request code 200 is the value onActivityResult matches below.
      startActivityForResult(intent, 200);
      btnNext.setEnabled(true);
    }
  }
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 200) {
      // Any other result code, such as the cancelled result from a back press, leaves this screen
      // open.
      if (resultCode == 512) {
        setResult(512, new Intent());
        finish();
      }
    }
  }
}
