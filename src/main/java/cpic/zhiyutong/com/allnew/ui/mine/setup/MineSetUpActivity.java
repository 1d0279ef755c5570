/*
 * Settings screen that routes every tap through one onClick. After a fast-click guard, a tap
 * finishes the screen, opens the password, privacy or reminder screen, or asks for logout
 * confirmation in a DeleteDialog. Confirming closes the dialog and runs loginOut. loginOut clears
 * the local session and restarts at the login screen in a fresh task.
 */
package cpic.zhiyutong.com.allnew.ui.mine.setup;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.LoginFm;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;
import cpic.zhiyutong.com.allnew.service.LoginTokenService;
import cpic.zhiyutong.com.allnew.ui.mine.account.PasswordChangeActivity;
import cpic.zhiyutong.com.allnew.ui.mine.message.MessageRemindActivity;
import cpic.zhiyutong.com.allnew.ui.mine.privacy.PrivacySettingsActivity;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.widget.DeleteDialog;

/**
 * Settings screen of the Mine tab: change password, privacy settings, message reminders, and
 * logout.
 */
public class MineSetUpActivity extends NewBaseActivity {

    /**
     * This must be a field because the confirm listener, created inside onClick, closes it. Each
     * logout tap replaces it with a new dialog.
     */
    private DeleteDialog deleteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_set_up;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        TextView header_title = findViewById(R.id.text_header_title);
        header_title.setText("设置");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.text_header_back, R.id.layout_password_change, R.id.layout_privacy_settings,
            R.id.layout_message_remind, R.id.txt_login_out})
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // When isFastClick reports true, the tap does nothing, whichever view it came from, the
        // back button included.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_header_back:
                finish();
                break;
            case R.id.layout_password_change:
                intent.setClass(this, PasswordChangeActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_privacy_settings:
                intent.setClass(this, PrivacySettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_message_remind:
                intent.setClass(this, MessageRemindActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_login_out:
                // The listener reads deleteDialog only at click time, after the field has been
                // assigned, so it closes this same dialog.
                deleteDialog = new DeleteDialog(this, "确定退出登录?", "退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the dialog first keeps its window from outliving this activity,
                        // which the cleared task finishes.
                        deleteDialog.close();
                        loginOut();
                    }
                });
                deleteDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Logs out as MainActivity does on a lost session: stops the token check, forgets the stored
     * user and login flag, and opens the login tab in a new task.
     */
    private void loginOut() {
        stopService(new Intent(this, LoginTokenService.class));
        SharePreferenceUtil.deleteLocalUser();
        // The "login" flag is set false together with deleting the stored user, so a check of
        // either one sees a logged-out state.
        SpUtils.saveBool("login", false);
        Intent intent = new Intent(this, LoginFm.class);
        // NEW_TASK with CLEAR_TASK finishes every activity in the current task, this one included.
        // Back from the login screen therefore cannot return to settings.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("TabIndex", 1);
        startActivity(intent);
    }

    @Override
    public boolean isTransparent() {
        return false;
    }
}
