/*
 * Covers the forgotten-password reset across the ResetPw screens, the password change in settings,
 * and the privacy, permission and message-reminder settings. Each step builds the next screen from
 * the intent the previous one started, so extras pass along the chain as they would on a device.
 * logIn at the end of the password tests shows which password the backend now accepts, with the
 * seeded user 13800000001.
 */
package cpic.zhiyutong.com.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.LoginFm;
import cpic.zhiyutong.com.activity.ResetPwOne;
import cpic.zhiyutong.com.activity.ResetPwSuccess;
import cpic.zhiyutong.com.activity.ResetPwThree;
import cpic.zhiyutong.com.activity.ResetPwTwo;
import cpic.zhiyutong.com.allnew.ui.mine.account.PasswordChangeActivity;
import cpic.zhiyutong.com.allnew.ui.mine.message.MessageRemindActivity;
import cpic.zhiyutong.com.allnew.ui.mine.privacy.PrivacySettingsActivity;
import cpic.zhiyutong.com.allnew.ui.mine.privacy.RightsManagementActivity;
import cpic.zhiyutong.com.allnew.ui.mine.setup.MineSetUpActivity;

/** Reset a forgotten password, change the password, the settings screens. */
public class PasswordTest extends AccountScreens {

    @Test
    public void resetAForgottenPasswordFromTheLoginScreen() throws Exception {
        LoginFm login = open(LoginFm.class, new Intent().putExtra("TabIndex", 1));
        click(login, R.id.text_type);
        // In password mode text_intput_right_6 leads to ResetPwOne.
        click(login, R.id.text_intput_right_6);
        ResetPwOne one = open(ResetPwOne.class, started(login, ResetPwOne.class));
        type(one, R.id.text_input_left_1, "13800000001");
        click(one, R.id.btn_next);
        ResetPwTwo two = open(ResetPwTwo.class, started(one, ResetPwTwo.class));
        type(two, R.id.text_input_left_vcode, code(two, "13800000001"));
        click(two, R.id.btn_next);
        ResetPwThree three = open(ResetPwThree.class, started(two, ResetPwThree.class));
        type(three, R.id.text_input_left_1, backend.codeSentTo("13800000001")); // the initial password sent to the phone
        type(three, R.id.text_input_left_2, "NewPass99");
        type(three, R.id.text_input_left_3, "NewPass99");
        click(three, R.id.btn_next);
        started(three, ResetPwSuccess.class);

        // Abc12345 was the seeded password before the reset; it is now refused, and only NewPass99
        // opens MainActivity.
        assertEquals("用户名或密码错误", text(logIn("13800000001", "Abc12345"), R.id.text_error));
        started(logIn("13800000001", "NewPass99"), MainActivity.class);
    }

    @Test
    public void resetRefusesAnUnknownNumberAndAWrongCode() throws Exception {
        ResetPwOne one = open(ResetPwOne.class, new Intent());
        // 13700000000 matches no user, so the screen shows the no-such-user toast and starts
        // nothing.
        type(one, R.id.text_input_left_1, "13700000000");
        click(one, R.id.btn_next);
        idleUntil(() -> "无此用户".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(one).getNextStartedActivity());

        type(one, R.id.text_input_left_1, "13800000001");
        click(one, R.id.btn_next);
        ResetPwTwo two = open(ResetPwTwo.class, started(one, ResetPwTwo.class));
        // A code is requested but not typed, so the rejection tested is the backend's reply to a
        // wrong code.
        code(two, "13800000001");
        type(two, R.id.text_input_left_vcode, "wrong");
        click(two, R.id.btn_next);
        idleUntil(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(two).getNextStartedActivity());
    }

    @Test
    public void changeThePasswordInSettings() throws Exception {
        loggedIn();
        MineSetUpActivity settings = open(MineSetUpActivity.class, new Intent());
        click(settings, R.id.layout_password_change);
        PasswordChangeActivity change = open(PasswordChangeActivity.class, started(settings, PasswordChangeActivity.class));
        type(change, R.id.edit_old_password, "Wrong1234");
        // Changed123456789 has 16 characters, the top of the 8-16 range the register toast names.
        type(change, R.id.edit_new_password, "Changed123456789");
        type(change, R.id.edit_again_new_password, "Changed123456789");
        click(change, R.id.txt_enter);
        idleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Abc12345 is the seeded user's current password; with it the change succeeds and the
        // screen finishes itself.
        type(change, R.id.edit_old_password, "Abc12345");
        click(change, R.id.txt_enter);
        idleUntil(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(change.isFinishing());

        // The session belongs to U10001, whose number is 13800000001, so logging in with the new
        // password proves the change reached the backend.
        started(logIn("13800000001", "Changed123456789"), MainActivity.class);
    }

    @Test
    public void privacyAndReminderSettings() throws Exception {
        MineSetUpActivity settings = open(MineSetUpActivity.class, new Intent());
        click(settings, R.id.layout_privacy_settings);
        PrivacySettingsActivity privacy = open(PrivacySettingsActivity.class, started(settings, PrivacySettingsActivity.class));
        click(privacy, R.id.layout_rights_management);
        // Only the camera permission is granted before RightsManagementActivity is built, so
        // camera reads allowed and location reads closed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RightsManagementActivity rights = open(RightsManagementActivity.class, started(privacy, RightsManagementActivity.class));
        assertEquals("允许访问权限", text(rights, R.id.text_camera_permissions));
        assertEquals("关闭访问权限", text(rights, R.id.text_location_permissions));
        click(rights, R.id.layout_location_permissions);
        // Tapping the location row sends the user to the system app-details settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(rights).getNextStartedActivity().getAction());

        // The settings screen is still alive and is reused to open the reminder screen.
        click(settings, R.id.layout_message_remind);
        MessageRemindActivity remind = open(MessageRemindActivity.class, started(settings, MessageRemindActivity.class));
        // The first tap on checkbox_setting leaves checkbox_claims checked; a second tap leaves
        // checkbox_system_message unchecked.
        click(remind, R.id.checkbox_setting);
        assertTrue(((CheckBox) remind.findViewById(R.id.checkbox_claims)).isChecked());
        click(remind, R.id.checkbox_setting);
        assertFalse(((CheckBox) remind.findViewById(R.id.checkbox_system_message)).isChecked());
    }
}
