/*
 * Shows an overlay for entering an enterprise invitation code and binds that code through the
 * server. The constructor inflates the layout, binds the ViewHolder and wires the click and editor
 * listeners; show adds the layout to the root parent of the host view, and hide removes it,
 * notifies the listener and releases every reference through onDestroy. A code goes out from the
 * button or the keyboard Done action through bindingEIFromServer, and the presenter answers
 * through onNetResponse, where a success stores the code as the company code in the saved user
 * info and then hides. After hide the instance is spent: show does nothing because the host view
 * is null.
 */
package cpic.zhiyutong.com.popup;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.IView;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.EnterpriseInvitationEntity;
import cpic.zhiyutong.com.entity.UserInfoItem;
import cpic.zhiyutong.com.listener.OnHideListener;
import cpic.zhiyutong.com.utils.L;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.TimeUtil;
import cpic.zhiyutong.com.utils.Utils;

import java.util.Date;
import java.util.Map;

/**
 * 【中文类名】录入邀请码
 */
public class EnterpriseInvitationPopup implements IView, View.OnClickListener, TextView.OnEditorActionListener {
    private OnHideListener onHideListener;
    private View eiPopup;//弹窗对象
    private ViewHolder viewHolder;//弹窗控件
    private View view;//依附的view控件
    private Context context;//上下文
    protected ParentPresenter presenter;
    protected Gson gson = null;
    /**
     * Set when a request is sent, because onNetResponse writes this value, not anything from the
     * response, into the user info; if two requests overlap it holds the later code.
     */
    private String requestedCode;//提交绑定的邀请码

    public EnterpriseInvitationPopup(Context context, View view, OnHideListener onHideListener) {
        this.context = context;
        eiPopup = LayoutInflater.from(context).inflate(R.layout.popup_enterprise_invitation, null, false);
        viewHolder = new ViewHolder(eiPopup);
        this.view = view;
        this.onHideListener = onHideListener;
        init();
    }

    private void init() {
        gson = new Gson();
        presenter = new ParentPresenter();
        // The presenter calls back into this object as its IView, which is how network results
        // reach onNetResponse.
        presenter.setiView(this);
        viewHolder.btnBinding.setOnClickListener(this);
        viewHolder.llContent.setOnClickListener(this);
        viewHolder.etInvitationCode.setOnEditorActionListener(this);
    }

    public void show() {
        if (view != null && eiPopup != null) {
            // The popup is attached to the container that Utils.findRootParent returns for the
            // host view, not to the host view itself.
            Utils.findRootParent(view).addView(eiPopup);
        }
    }

    public void hide() {
        if (view != null && eiPopup != null) {
            Utils.findRootParent(view).removeView(eiPopup);
        }
        if (onHideListener != null) onHideListener.onHide();
        // onDestroy runs last so the listener is still set when onHide fires.
        onDestroy();
    }

    //    进行绑定操作
    private void bindingEIFromServer(String key) {
        // Only a zero-length code is stopped here, with a toast; no request is sent and
        // requestedCode keeps its earlier value.
        if (key.isEmpty()) {
            L.d("bindingEIFromServer");
            Toast.makeText(context, "邀请码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = "https://service.example/eservice_zyt/ServiceItfaServlet";
        Map headMap = ParentPresenter.getHeadMap(null);
        headMap.put("serialNo", ParentPresenter.getSerialNo());
        headMap.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        headMap.put("subject", "ZYT_TB_004");
        Map busiMap = ParentPresenter.getBusiMap(null);
        busiMap.put("Invite_code", key);
        requestedCode = key;
        // 128 is the request code that onNetResponse checks before treating a reply as the binding
        // result.
        presenter.doAction(url, headMap, busiMap, 128);
    }

    /**
     * The loading, message and activity callbacks of IView are empty, so presenter calls to them
     * have no visible effect; server errors reach the user only through tvErrorHint.
     */
    @Override
    public void showLoadingDialog(String message) {

    }

    @Override
    public void hideLoadingDialog() {
    }

    @Override
    public void showMsg(String msg) {
    }

    @Override
    public void startActivity(Intent intent) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_content_popupEI:
                hide();
                break;
            case R.id.btn_binding_popupEI:
                String key = viewHolder.etInvitationCode.getText().toString();
                bindingEIFromServer(key);
                break;
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onNetResponse(String response, int netState, int reqCode) {
        // Replies with any network state other than 200 are dropped without feedback.
        if (netState != 200)
            return;
        AbsReEntity reEntity = null;
        try {
            /*验证服务器数据是否有效*/
            reEntity = gson.fromJson(response, AbsReEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A body Gson cannot parse leaves reEntity null after the stack trace, and the reply is
        // ignored.
        if (reEntity == null)
            return;
        if (reEntity.getError().getIsSuc().equals("1")) {
            if (reqCode == 128) {
                /*绑定邀请码接口数据处理*/
                EnterpriseInvitationEntity reEntity1 = gson.fromJson(response, EnterpriseInvitationEntity.class);
                // When the item is null the popup stays open and shows no message.
                if (reEntity1.getItem() != null) {
                    String userInfo = SharePreferenceUtil.getString(context, "USER_INFO" + SharePreferenceUtil.getUserId(), "");
                    // With no saved user info a fresh item is created, so only the company code is
                    // set on what gets stored.
                    UserInfoItem.Item userInfoItem = userInfo.isEmpty() ?
                            new UserInfoItem.Item() :
                            gson.fromJson(userInfo, UserInfoItem.Item.class);
                    userInfoItem.setCompanyCode(requestedCode);
                    SharePreferenceUtil.setValue(context, "USER_INFO" + SharePreferenceUtil.getUserId(), gson.toJson(userInfoItem));
                    hide();
                }
            }
        } else {
            if (reEntity.getError().getMsg() != null) {
                showMsg(reEntity.getError().getMsg());
                // The server message replaces the error hint text below the input.
                viewHolder.tvErrorHint.setText(reEntity.getError().getMsg());
            }
        }

    }

    /**
     * Releases every reference the popup holds; afterwards show is a no-op and hide only re-runs
     * this method.
     */
    public void onDestroy() {
        eiPopup = null;
        view = null;
        viewHolder = null;
        presenter = null;

        context = null;
        gson = null;

        onHideListener = null;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Every editor action returns true and is consumed, but only Done submits the typed code.
        if (i != EditorInfo.IME_ACTION_DONE) return true;
        bindingEIFromServer(textView.getText().toString());
        return true;
    }

    static class ViewHolder {
        @BindView(R.id.et_invitationCode_popupEI)
        EditText etInvitationCode;
        @BindView(R.id.tv_errorHint_popupEI)
        TextView tvErrorHint;
        @BindView(R.id.btn_binding_popupEI)
        Button btnBinding;
        @BindView(R.id.ll_content_popupEI)
        LinearLayout llContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
