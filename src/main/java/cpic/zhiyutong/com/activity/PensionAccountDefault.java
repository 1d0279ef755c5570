/*
 * An activity that, as it is created, sends an edit request for a pension account whose two ids
 * come from its launching Intent. It then opens PensionAccountList with an isSuceed flag that
 * reports the result. onCreate calls editPensionAccount, which fills body and header maps and
 * sends them through the inherited presenter with request code 145. The reply arrives in
 * onNetResponse, which matches on that same code. swichImgCode separately refreshes an image
 * verification code.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.PensionAccountItem;
import cpic.zhiyutong.com.utils.ImageUtil;
import cpic.zhiyutong.com.utils.VCodeUtils;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.Map;

public class PensionAccountDefault extends NetParentAc {
  /**
   * The request code passed when PensionAccountList is opened.
   */
  private int REQ_CODE_to_PeopleInfoAc = 3;
  /**
   * Text of the most recently created image code, kept for comparison with what the user types.
   */
  protected String imgCode;
  protected Drawable drawable;
  private String operateType;//2为编辑
  private String fundClientId; //账户id
  private String fundClientInfoId;//账户信息id

  /**
   * The code is read right after the bitmap is created, from the same VCodeUtils instance, so
   * imgCode belongs to the image that is shown.
   */
  protected void swichImgCode(View view) {
    drawable=null;
    drawable= ImageUtil.bitmapToDrawable(VCodeUtils.getInstance().createBitmap());
    imgCode = VCodeUtils.getInstance().getCode();
    // A null argument falls back to the view with id text_intput_right_vcode_img; that id must be
    // present in the current layout.
    view=view==null?findViewById(R.id.text_intput_right_vcode_img):view;
    view.setBackground(drawable);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    editPensionAccount();
  }

  private void editPensionAccount() {
    fundClientId = getIntent().getStringExtra("fundClientId");
    fundClientInfoId = getIntent().getStringExtra("fundClientInfoId");
    operateType = "2";
    PensionAccountItem.ItemBean.PensionAccountListBean data=new PensionAccountItem.ItemBean.PensionAccountListBean();
    // Missing Intent extras go into the map as null values, not as empty strings.
    Map busiMap= ParentPresenter.getBusiMap(null);
    busiMap.put("operateType", operateType);
    busiMap.put("fundClientId", fundClientId);
    busiMap.put("fundClientInfoId", fundClientInfoId);
    data.setOperateType(operateType);
    data.setFundAccount(fundClientId);
    data.setFundClientInfoId(fundClientInfoId);
    Map headMap=ParentPresenter.getHeadMap(null);
    headMap.put("subject","ZYT_TB_035");
    // Request code 145 comes back as requestCode in onNetResponse and selects the "修改账户" case
    // there.
    presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet",headMap,busiMap,145);
  }

  @Override
  public void onNetResponse(String json, int code, int requestCode) {
    super.onNetResponse(json, code, requestCode);
    // The intent starts with isSuceed 1, and only the failure branch below overwrites it with 0.
    Intent intent = new Intent(this, PensionAccountList.class);
    intent.putExtra("isSuceed", 1);
    // When checkResponse fails, the method returns and no screen is opened.
    if (!checkResponse(json, code)){
      return;
    }
    AbsReEntity reEntity = gson.fromJson(json, AbsReEntity.class);
    if (reEntity==null){
      String msg="系统异常";
      DalogUtil.getInstance().createFailedDalog(this,msg);
      DalogUtil.getInstance().showDalog();
      return;
    }
    String flag = reEntity.getError().getIsSuc();
    // Only the exact string "1" counts as success; for example, "0" or an empty string takes the
    // else branch and sends isSuceed 0.
    if (flag.equals("1")) {
      switch (requestCode){
        case 145://修改账户
          intent.putExtra("isSuceed", 1);
          startActivityForResult(intent, REQ_CODE_to_PeopleInfoAc);
          break;
        // A successful reply for any request code other than 145 opens nothing.
        default:
          break;
      }
    } else {
      intent.putExtra("isSuceed", 0);
      startActivityForResult(intent, REQ_CODE_to_PeopleInfoAc);
    }
  }

  @Override
  public void afterClose() {
    super.afterClose();
    // Result code 790 with an empty Intent is returned to the caller before the activity finishes.
    setResult(790, new Intent());
    finish();
  }
}
