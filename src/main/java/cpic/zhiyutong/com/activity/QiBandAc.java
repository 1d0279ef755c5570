/*
 * Lets the user link their account to a company by invite code, view the linked company, or unlink
 * it. All three go through one service endpoint, using different subject codes and request codes.
 * The bandType intent extra picks which panel shows, and in the linked state the screen queries
 * the company right away. Replies reach onNetResponse keyed by request code: 96 and 98 flip
 * hasBand, 97 fills in the company name and code, and 80 caches fresh user info. The back header,
 * the final unlink reply and afterClose each return result code 35 with hasBand as bandValue.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.BandItem;
import cpic.zhiyutong.com.entity.EnterpriseInvitationEntity;
import cpic.zhiyutong.com.entity.LoginItem;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.Map;

public class QiBandAc extends NetParentAc  {


    @BindView(R.id.text_to_band)
    Button textToBand;
    @BindView(R.id.text_input_left_1)
    EditText textInputLeft1;

    @BindView(R.id.part_has_unbanded)
    LinearLayout partHasUnbanded;

    @BindView(R.id.part_has_banded)
    RelativeLayout partHasBanded;

    @BindView(R.id.text_band_code)
    TextView textBandCode;
    @BindView(R.id.text_band_name)
    TextView textBandName;

    @BindView(R.id.layout_logo)
    LinearLayout layoutLogo;
    @BindView(R.id.text_header_img)
    FrameLayout textHeaderImg;
    @BindView(R.id.text_header_img_2)
    ImageView textHeaderImg2;
    @BindView(R.id.text_header_welcome)
    TextView textHeaderWelcome;
    @BindView(R.id.img_people)
    ImageView imgPeople;
    /**
     * Holds the space-stripped invite code from the last bandQiye call; the reply to the link
     * request saves it as the company code.
     */
    private String msgCode;
    private String name;
    private String code;
    private int hasBand = 0;//0不能解绑，1可以解绑

    protected UserInfoItem.Item userItem;
    /**
     * Prefix of the preference key for cached user info; the current user id is appended to it.
     */
    protected String USER_INFO = "USER_INFO";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_qiye_band);
        ButterKnife.bind(this);
        // Lays the content out full-screen behind the system bars while keeping the insets stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        initView();
    }

    private void initView() {
        setHeaderStatus("关联企业", null, "待关联");
        textHeaderWelcome.setVisibility(View.INVISIBLE);//隐藏相关控件；
        layoutLogo.setVisibility(View.VISIBLE);
        // A missing extra defaults to 0, which is the unlinked panel.
        hasBand = getIntent().getIntExtra("bandType", 0);
        if (hasBand == 0) {
            partHasUnbanded.setVisibility(View.VISIBLE);
            partHasBanded.setVisibility(View.GONE);
        }else  {
            setHeaderStatus("关联企业", null,"企业已关联");
            partHasUnbanded.setVisibility(View.GONE);
            partHasBanded.setVisibility(View.VISIBLE);

            layoutLogo.setVisibility(View.GONE);
            // In the linked state the query runs at once. searchQiye's hasBand check lets it send
            // even though the code field is empty.
            searchQiye();
        }
        imgPeople.setBackgroundResource(R.mipmap.qiye_bg);
    }

    private void updateViewValue(BandItem band) {
        textBandName.setText(band.getItem().getCompanyName());
        textBandCode.setText(band.getItem().getInviteCode());

    }

    /**
     * Every bound id routes here. This override does not call super.onClick.
     */
    @OnClick({R.id.text_go_qiye, R.id.text_to_band,R.id.text_header_back,R.id.text_to_unband})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_header_back: //返回；
                Intent intent = new Intent();
                intent.putExtra("bandValue", hasBand);
                // Result code 35 with bandValue tells the caller the current link state. The
                // unlink flow and afterClose send the same pair.
                setResult(35, intent);
                finish();
                break;
            case R.id.text_go_qiye: //关联企业
                // Sets the shared static on NetParentAc, then opens MainActivity on tab 3 and
                // closes this screen without setting a result.
                NetParentAc.typeFeagment = 3;
                Intent intent1 = new Intent(QiBandAc.this, MainActivity.class);
                intent1.putExtra("tabIndex", 3);
                startActivity(intent1);
                finish();
                break;

            case R.id.text_to_band: //点击关联企业；
                bandQiye();
                break;
            case R.id.text_to_unband: //点击去和关联；
                deleteQiye();
                break;

        }
    }

    private void bandQiye() {
        // Spaces are removed anywhere in the text, so "AB 12" is sent as "AB12". The value is kept
        // in the field so the reply can store it.
        msgCode = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString().replace(" ", "");
        // Sends when a code was typed or the account is already linked. With hasBand 0 and a blank
        // field it only shows a prompt.
        if (!(msgCode == null || msgCode.length() == 0) || hasBand != 0) {
            Map<String, String> head = ParentPresenter.getHeadMap(null);
            head.put("subject", "ZYT_TB_004");
            Map<String, String> bus = ParentPresenter.getBusiMap(null);
            bus.put("Invite_code", msgCode);
            presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, bus, 96);
            // The button stays disabled until the reply for request 96 arrives.
            textToBand.setEnabled(false);
        } else {
            showMsg("请输入正确企业邀请码");
        }
    }
    private void deleteQiye() {
        // This local msgCode shadows the field, so unlinking leaves the code stored by the last
        // link attempt untouched.
        String msgCode = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString().replace(" ", "");
        if (!(msgCode == null || msgCode.length() == 0) || hasBand != 0) {
            Map<String, String> head = ParentPresenter.getHeadMap(null);
            head.put("subject", "ZYT_TB_004");
            Map<String, String> bus = ParentPresenter.getBusiMap(null);
            // Unlinking reuses the link subject with an empty invite code. Request code 98 sends
            // the reply to the unlink branch.
            bus.put("Invite_code", "");
            presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, bus, 98);
            textToBand.setEnabled(false);
        } else {
            showMsg("请输入正确企业邀请码");
        }
    }

    private void searchQiye() {
        String msgCode = textInputLeft1.getText() == null ? null : textInputLeft1.getText().toString().replace(" ", "");
        if (!(msgCode == null || msgCode.length() == 0) || hasBand != 0) {
            Map<String, String> head = ParentPresenter.getHeadMap(null);
            head.put("subject", "ZYT_TB_002");
            Map<String, String> bus = ParentPresenter.getBusiMap(null);
            // The business map carries no invite code. The reply for 97 supplies the linked
            // company's name and code.
            presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, bus, 97);
        } else {
            showMsg("请输入正确企业邀请码");
        }
    }
    private void getDataFromServer() {
        Map<String, String> head = ParentPresenter.getHeadMap(null);
        // Refreshes the user info with flag "2". The reply for 80 caches it and closes the screen,
        // and the loading dialog appears after the request is issued.
        head.put("subject", "ZYT_TB_001");
        Map<String, String> bus = ParentPresenter.getBusiMap(null);
        bus.put("flag", "2");
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", head, bus, 80);
        showLoadingDialog(null);
    }

    @Override
    public void onNetResponse(String result, int errCode, int requestCode) {
        super.onNetResponse(result, errCode, requestCode);
        if (requestCode == 96) {
            // Re-enabled before checkResponse, so a rejected link reply still leaves the button
            // usable.
            textToBand.setEnabled(true);
        }
        if (!checkResponse(result, errCode))
            return;
        AbsReEntity subBean = gson.fromJson(result, AbsReEntity.class);
        // Only an isSuc of "1" reaches the request-code branches. Anything else falls through to
        // the failure dialog.
        if (subBean.getError().getIsSuc().equals("1")) {
            if (requestCode == 97) {
                BandItem dan = null;
                dan = gson.fromJson(result, BandItem.class);
                updateViewValue(dan);
            }
            else if (requestCode == 96) {
                // Flips the state rather than setting it to 1, so a 96 reply that arrives in the
                // linked state turns hasBand back to 0.
                if (hasBand == 0) {
                    hasBand = 1;
                }else {
                    hasBand = 0;
                }
                LoginItem item = gson.fromJson(result, LoginItem.class);
                // Only a reply carrying a user id goes on to update the cache and reopen the
                // screen. Otherwise the screen stays as it is, with hasBand already flipped.
                if (item.getItem().getUserId() != null) {
                    EnterpriseInvitationEntity itemName = gson.fromJson(result, EnterpriseInvitationEntity.class);
                    if (itemName.getItem() != null) {
                        // Merges into the cached user info. An empty cache starts a fresh item,
                        // otherwise the stored JSON is parsed. Then only the company code is
                        // replaced and the whole item is written back.
                        String invitationInformation = SharePreferenceUtil.getString(this, "USER_INFO" + SharePreferenceUtil.getUserId(), "");
                        UserInfoItem.Item itemInfo;
                        if (!invitationInformation.isEmpty()) {
                            itemInfo = gson.fromJson(invitationInformation, UserInfoItem.Item.class);
                        } else {
                            itemInfo = new UserInfoItem.Item();
                        }
                        itemInfo.setCompanyCode(msgCode);
                        SharePreferenceUtil.setValue(this, "USER_INFO" + SharePreferenceUtil.getUserId(), gson.toJson(itemInfo));
                    }
                    // Reopening QiBandAc with the new bandType redraws it in the other panel, and
                    // finishing this instance leaves only the new one open.
                    Intent intent = new Intent(QiBandAc.this, QiBandAc.class);
                    intent.putExtra("bandType", hasBand);
                    startActivity(intent);
                    finish();
                }
            }
            else if (requestCode == 98) { //解绑；
                if (hasBand == 0) {
                    hasBand = 1;
                }else {
                    hasBand = 0;
                }
                // As with linking, a user id in the reply decides whether to go on. Here it
                // triggers getDataFromServer to refresh the user info.
                LoginItem item = gson.fromJson(result, LoginItem.class);
                if (item.getItem().getUserId() != null) {
                    getDataFromServer();
                }
            }
            else if (requestCode == 80) { //企业关联解绑退出
                 // Overwrites the whole cached user item with the server's copy, then returns
                 // result 35 so the caller sees the new state.
                 UserInfoItem userInfoAd = gson.fromJson(result, UserInfoItem.class);
                 userItem = userInfoAd.getItem();
                    SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(), gson.toJson(userItem));
                    Intent intent = new Intent();
                    intent.putExtra("bandValue", hasBand);
                    setResult(35, intent);
                    finish();
            }
        } else {
            // Shows the server's message in a dialog whose button only closes the dialog, so the
            // screen stays open.
            DalogUtil.getInstance().createFailedDalog(this, "温馨提示", subBean.getError().getMsg(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DalogUtil.getInstance().colseDalog();
                }
            });
            DalogUtil.getInstance().showDalog();
        }
    }

    @Override
    public void afterClose() {
        super.afterClose();
        Intent intent = new Intent();
        intent.putExtra("bandValue", hasBand);
        setResult(35, intent);
        finish();
    }
}
