/*
 * Confirms an ID card upload, taking a type, two image paths and an ID code from the launching
 * intent. For type "people", Next sends a profile update (code 81) built from the stored user info
 * plus the new image paths and ID code. A successful 81 triggers a refetch of the user info (code
 * 80), which is saved to preferences before the screen returns result 1025. Any other type returns
 * result 1024 with the paths and ID code right away, without a network call.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;

import java.util.Map;

public class IdSuccessAc extends NetParentAc {

    private String filePath;
    private String filePathB;
    /**
     * Prefix of the preferences key; the current user id is appended, so each user has a separate
     * stored profile.
     */
    protected String USER_INFO = "USER_INFO";
    private String str_userItem;
    /**
     * Loaded from preferences at most once, on the first profile update.
     */
    private UserInfoItem.Item userItem = null;
    private String type;
    private String certiCode;

    @BindView(R.id.text_header_back) TextView textHeaderBack;
    @BindView(R.id.text_header_title) TextView textHeaderTitle;
    @BindView(R.id.btnNext) Button btnNext;
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_id_success);
        ButterKnife.bind(this);
        textHeaderTitle.setText("身份证上传");
        InitView();
    }
    private void InitView() {
        // IntentReturn calls type.equals, so the launching intent must supply "type".
        type = getIntent().getStringExtra("type");
        filePath = getIntent().getStringExtra("filePathSuccess");
        filePathB = getIntent().getStringExtra("filePathSuccessB");
        certiCode = getIntent().getStringExtra("certiCode");
    }

    @OnClick({R.id.btnNext,R.id.text_header_back})
    @Override public void onClick(View view) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        // Only btnNext is handled in the switch; the back header click reaches super.onClick
        // alone.
        switch (view.getId()) {
            case R.id.btnNext:
                IntentReturn();
                break;
        }
    }

    public void IntentReturn() {
        if (type.equals("people")) {
            updatePeopleInfo();
        } else {
            Intent intent = new Intent();
            intent.putExtra("filePath", filePath);
            intent.putExtra("filePathB", filePathB);
            intent.putExtra("certiCode", certiCode);
            // Result 1024 carries certiCode as well as both paths, unlike result 1025.
            setResult(1024, intent);
            finish();
        }
    }
    /**
     * 更新本地信息
     */
    private void getDataFromServer() {
        // Subject ZYT_TB_001 with flag "2", sent as request code 80 after a successful update.
        Map<String, Object> map = ParentPresenter.getHeadMap(null);
        map.put("subject", "ZYT_TB_001");
        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("flag", "2");
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", map, busiMap, 80);
    }

    @Override
    public void onNetResponse(String result, int statusCode, int sendVcode) {
        super.onNetResponse(result, statusCode, sendVcode);
        if (!checkResponse(result, statusCode))
            return;
        AbsReEntity absReEntity = gson.fromJson(result, AbsReEntity.class);
        // A success reply for 81 chains into the code-80 fetch, and the code-80 reply stores the
        // profile and finishes, so the order is update, then fetch, then return.
        if (absReEntity.getError().getIsSuc().equals("1")) {
            if (sendVcode == 81) {
                getDataFromServer();
            }
            if (sendVcode == 80) {
                UserInfoItem userInfoItem = gson.fromJson(result, UserInfoItem.class);
                UserInfoItem.Item item = userInfoItem.getItem();
                // Stored as JSON under USER_INFO plus the user id, the same key updatePeopleInfo
                // reads from.
                SharePreferenceUtil
                        .setValue(MyApp.getInstance().getApplicationContext(), USER_INFO + SharePreferenceUtil.getUserId(),
                                gson.toJson(item));
                Intent intent2 = new Intent();
                intent2.putExtra("filePath", filePath);
                intent2.putExtra("filePathB", filePathB);
                // Returns only the two image paths under result 1025; the ID code is not included.
                setResult(1025, intent2);
                finish();
            }
        } else {
            // On failure the server message is shown as a toast and the activity stays open, so
            // Next can be pressed again.
            Toast.makeText(this, absReEntity.getError().getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
    private void updatePeopleInfo() {
        // Gson returns null for a null JSON string, so with no stored profile userItem is still
        // null after parsing, and the next check substitutes an empty Item.
        if (this.userItem == null) {
            this.str_userItem = SharePreferenceUtil
                    .getString(MyApp.getInstance().getApplicationContext(), this.USER_INFO + SharePreferenceUtil.getUserId(),
                            (String) null);
            this.userItem = gson.fromJson(this.str_userItem, UserInfoItem.Item.class);
        }
        if (this.userItem == null) {
            this.userItem = new UserInfoItem.Item();
        }
        Map<String, Object> map = ParentPresenter.getHeadMap(null);
        map.put("subject", "ZYT_TB_003");
        Map<String, Object> busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("realname", userItem.getRealname());
        busiMap.put("certi_type", userItem.getCerti_type());
        // A non-empty ID code from the intent overrides the stored one; null or "" falls back to
        // the profile's certi_code.
        if(certiCode!=null && !certiCode.equals("")) {
            busiMap.put("certi_code", certiCode);
        } else {
            busiMap.put("certi_code", userItem.getCerti_code());
        }
        busiMap.put("sex", userItem.getSex());
        busiMap.put("birth_day", userItem.getBirth_day());
        busiMap.put("mp", userItem.getMp());
        busiMap.put("email", userItem.getEmail());
        busiMap.put("address", userItem.getAddress());//详细地址
        busiMap.put("IDCardFont", filePath);//身份证正面图片
        busiMap.put("IDCardReverse", filePathB);//身份证反面图片
        busiMap.put("expiresEnd", userItem.getExpiresEnd());//身份证有效期止日期
        busiMap.put("expiresWay", userItem.getExpiresWay());//身份证是否长期有效
        busiMap.put("addressCode", userItem.getAddressCode());
        busiMap.put("addressDtl", userItem.getAddressDtl());
        busiMap.put("nature", userItem.getNature());

        // Sent as request code 81; its success reply starts the code-80 refetch in onNetResponse.
        presenter.doAction("https://service.insurer.example/eservice_zyt/ServiceItfaServlet", map, busiMap, 81);
    }

}
