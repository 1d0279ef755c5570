/*
 * Runs the screen shown after registration, where the user either submits an enterprise invitation
 * code or follows the underlined link instead. The link and the back key both set
 * NetParentAc.typeFeagment to 1, open MainActivity with tabIndex 1 and close this screen.
 * Submitting strips spaces from the code and sends it through the presenter as request type 2. The
 * submit button stays disabled until onNetResponse runs. On success the returned user id is
 * stored, the code is written into the cached user-info JSON, and MainActivity opens on tab 3. On
 * failure the server message is shown in textA3.
 */
package cpic.zhiyutong.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.EnterpriseInvitationEntity;
import cpic.zhiyutong.com.entity.LoginItem;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;

import java.util.Map;

/**
 * 注册输入企业邀请码
 */
public class RegisterSucceedAc extends NetParentAc {


    @BindView(R.id.text_a_1)
    TextView textA1;
    @BindView(R.id.text_a_2)
    TextView textA2;
    /**
     * The code is read from this field twice: once when sending and again when the success
     * response arrives. Text edited in between is what gets cached.
     */
    @BindView(R.id.edit_input_qiye)
    EditText editInputQiye;
    /**
     * Hidden until a failed response carries a message, which is then shown with a leading "*".
     */
    @BindView(R.id.text_a_3)
    TextView textA3;
    @BindView(R.id.text_btn_sanke)
    TextView textBtnSanke;
    @BindView(R.id.text_btn_qiye)
    TextView textBtnQiye;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_register_succed);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Takes the same route as the underlined link, so leaving this screen never returns to the
     * registration screens behind it.
     */
    @Override
    public void onBackPressed() {
        // Static field on NetParentAc, set together with the tabIndex extra: 1 on this route and 3
        // after a successful binding.
        NetParentAc.typeFeagment = 1;
        Intent it = new Intent(this, MainActivity.class);
        it.putExtra("tabIndex", 1);
        startActivity(it);
        finish();
    }

    private void initView() {
        // Html.fromHtml turns the u tag into an underline span.
        textBtnSanke.setText(Html.fromHtml("<u>点击进入散客区</u>"));
    }

    @Override
    @OnClick({R.id.text_btn_sanke, R.id.text_btn_qiye})
    public void onClick(View view) {
        // A rapid repeat tap returns before super.onClick, so neither the base handling nor the
        // switch runs.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.text_btn_sanke:
                NetParentAc.typeFeagment = 1;
                Intent it = new Intent(this, MainActivity.class);
                it.putExtra("tabIndex", 1);
                startActivity(it);
                finish();
                break;
            case R.id.text_btn_qiye:
                bandQiye();
                break;
        }
    }

    private void bandQiye() {
        // Every space is removed, not only the ends, so "AB 12 34" is sent as "AB1234".
        String code = editInputQiye.getText() == null ? null : editInputQiye.getText().toString().replace(" ", "");
        // Input that is empty after stripping shows a message and sends nothing.
        if (code == null || code.length() == 0) {
            showMsg("请输入正确企业邀请码");
            return;
        }

        // The subject value in the header selects the server operation. The request type 2 passed
        // below is matched in onNetResponse.
        Map head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_TB_004");
        Map params = ParentPresenter.getBusiMap(null);
        params.put("Invite_code", code);

        presenter.doAction("https://api.example/eservice_zyt/ServiceItfaServlet", head, params, 2);
        // Disabled after dispatch to block duplicate submissions.
        textBtnQiye.setEnabled(false);

    }

    @Override
    public void onNetResponse(String s, int e, int requestType) {
        super.onNetResponse(s, e, requestType);
        // The button is re-enabled before checkResponse, so a failed or unreadable response still
        // leaves it usable.
        if (requestType == 2)
            textBtnQiye.setEnabled(true);
        if (!checkResponse(s, e))
            return;

        // The same JSON text is parsed three times, each time into a different entity type: this
        // envelope, then LoginItem, then EnterpriseInvitationEntity.
        AbsReEntity re = gson.fromJson(s, AbsReEntity.class);
        // Only the exact string "1" counts as success. Every other value goes to the error branch.
        if (re.getError().getIsSuc().equals("1")) {
            LoginItem loginItem = gson.fromJson(s, LoginItem.class);
            // When no user id comes back, nothing further happens: no navigation and no message.
            if (loginItem.getItem().getUserId() != null) {
                // The new id is stored first because the cache key built below reads it back
                // through getUserId.
                SharePreferenceUtil.setUserId(loginItem.getItem().getUserId());//重置userId

                //更新企业编号
                EnterpriseInvitationEntity entity = gson.fromJson(s, EnterpriseInvitationEntity.class);
                if (entity.getItem() != null) {
                    // The key is "USER_INFO" followed by the user id, so id 42 gives
                    // "USER_INFO42". The default "" marks a missing cache entry.
                    String userString = SharePreferenceUtil.getString(this, "USER_INFO" + SharePreferenceUtil.getUserId(), "");//缓存的用户信息
                    UserInfoItem.Item userItem;
                    // With no cached entry, a fresh Item is saved that holds only the company
                    // code.
                    if (!userString.isEmpty())
                        userItem = gson.fromJson(userString, UserInfoItem.Item.class);
                    else
                        userItem = new UserInfoItem.Item();
                    userItem.setCompanyCode(editInputQiye.getText() == null ? null : editInputQiye.getText().toString().replace(" ", ""));
                    SharePreferenceUtil.setValue(this, "USER_INFO" + SharePreferenceUtil.getUserId(), gson.toJson(userItem));

                }
                // Successful binding lands on tab 3 instead of tab 1.
                NetParentAc.typeFeagment = 3;
                Intent it = new Intent(this, MainActivity.class);
                it.putExtra("tabIndex", 3);
                startActivity(it);
                finish();

            }
        } else {
            // A failure without a message leaves textA3 as it was.
            if (re.getError().getMsg() != null) {
                textA3.setText("*" + re.getError().getMsg());
                textA3.setVisibility(View.VISIBLE);
            }
        }

    }
}
