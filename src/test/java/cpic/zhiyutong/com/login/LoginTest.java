/*
 * Drives registration, password and code login, the login-token check, the agreement overlay,
 * cancelled accounts, logout and the first-start district cache in Robolectric, each test starting
 * logged out. Tests act as a user would: they type into fields, tick box_register_user, press
 * btn_next and, for password flows, play the RSA page so the fragment gets an encrypted password.
 * They then wait with idleUntil for the backend's reply, pick the screen that was launched out of
 * the started intents, and read the saved session from SpUtils and SharePreferenceUtil. Some tests
 * first seed a session with loggedIn, or edit backend.users or backend.tokens to set up the case.
 */
package cpic.zhiyutong.com.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.LoginAc;
import cpic.zhiyutong.com.activity.LoginFm;
import cpic.zhiyutong.com.activity.RegisterAc;
import cpic.zhiyutong.com.activity.RegisterSucceedAc;
import cpic.zhiyutong.com.allnew.service.LoginTokenService;
import cpic.zhiyutong.com.allnew.ui.mine.setup.MineSetUpActivity;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.VCodeUtils;

/** Register, log in with a password or a code, stay logged in, log out. */
public class LoginTest extends AccountScreens {

    @Test
    public void registerThenLogInOnlyWithThatPassword() throws Exception {
        // TabIndex 0 opens the register tab, where the password goes in text_input_left_6; logIn
        // uses TabIndex 1 for the login tab.
        LoginFm a = open(LoginFm.class, new Intent().putExtra("TabIndex", 0));
        type(a, R.id.text_input_left_1, "13912345678");
        // code presses the code button and waits for the countdown text ending in 秒, so the code
        // typed is the one the backend issued for this number.
        type(a, R.id.text_input_left_vcode, code(a, "13912345678"));
        type(a, R.id.text_input_left_6, "Pass1234");
        click(a, R.id.box_register_user);
        click(a, R.id.btn_next);
        // The password reaches the screen only through the page's stub callback, so the page is
        // played before the test waits for MainActivity.
        playRsaPage(a.getSupportFragmentManager().getFragments().get(0));
        // started drains every started intent until one targets MainActivity; the "type" extra
        // marks the arrival as coming from registration.
        assertEquals("register", started(a, MainActivity.class).getStringExtra("type"));
        JsonObject user = backend.userBy("13912345678");
        assertEquals(user.get("userId").getAsString(), SharePreferenceUtil.getUserId());
        assertTrue(SpUtils.getBool("login"));
        // The agreement is stored by a later request, so the test waits for the backend's user
        // record to change rather than asserting at once.
        idleUntil(() -> user.get("agreed").getAsBoolean());

        // logIn returns as soon as a screen has started or text_error is non-empty, so with a
        // wrong password text_error holds the backend's rejection.
        assertEquals("用户名或密码错误", text(logIn("13912345678", "Abc12345"), R.id.text_error));
        started(logIn("13912345678", "Pass1234"), MainActivity.class);
        // backend.tokens maps each issued token to its userId, so this proves the token saved
        // under logintoken was issued for the new user.
        assertEquals(user.get("userId").getAsString(), backend.tokens.get(SpUtils.getStr("logintoken")));
    }

    @Test
    public void codeLoginTakesOnlyTheCodeSent() throws Exception {
        LoginFm a = open(LoginFm.class, new Intent().putExtra("TabIndex", 1));
        type(a, R.id.text_input_left_1, "13800000001");
        click(a, R.id.box_register_user);
        // 123 is typed before any code was requested, and the screen answers with its
        // get-a-code-first error rather than a wrong-code error.
        type(a, R.id.text_input_left_vcode, "123");
        click(a, R.id.btn_next);
        assertEquals("*请获取验证码", text(a, R.id.text_error));
        String sent = code(a, "13800000001");
        // A code now exists, but the field still holds 123; the wrong-or-expired reply comes back
        // asynchronously, hence idleUntil.
        click(a, R.id.btn_next);
        idleUntil(() -> text(a, R.id.text_error).equals("验证码错误或已失效"));
        type(a, R.id.text_input_left_vcode, sent);
        click(a, R.id.btn_next);
        started(a, MainActivity.class);
        // 13800000001 is the seeded user U10001, so a code login with that number stores that
        // userId.
        assertEquals("U10001", SharePreferenceUtil.getUserId());
    }

    @Test
    public void loginAndRegisterNeedTheAgreementAndFilledFields() throws Exception {
        LoginFm a = open(LoginFm.class, new Intent().putExtra("TabIndex", 1));
        assertFalse(a.findViewById(R.id.btn_next).isEnabled());
        assertFalse(a.findViewById(R.id.text_input_left_5).isShown()); // code login: no password row
        click(a, R.id.box_register_user);
        click(a, R.id.btn_next);
        assertEquals("*验证码不能为空", text(a, R.id.text_error));
        // text_type switches to password login: the same empty form now reports the empty
        // password, and the code row is hidden.
        click(a, R.id.text_type);
        click(a, R.id.btn_next);
        assertEquals("*密码不能为空", text(a, R.id.text_error));
        assertFalse(a.findViewById(R.id.text_input_left_vcode).isShown());

        // The register tab also starts with btn_next disabled and without the text_input_left_5
        // row.
        LoginFm r = open(LoginFm.class, new Intent().putExtra("TabIndex", 0));
        assertFalse(r.findViewById(R.id.btn_next).isEnabled());
        assertFalse(r.findViewById(R.id.text_input_left_5).isShown());
        type(r, R.id.text_input_left_1, "13912345678");
        type(r, R.id.text_input_left_vcode, "123456");
        // 12345678 is eight characters, inside 8-16, yet it is refused with the password-rule
        // toast; ZYT_WT_071 stays unrecorded, so no registration request reached the backend.
        type(r, R.id.text_input_left_6, "12345678");
        click(r, R.id.box_register_user);
        click(r, R.id.btn_next);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("温馨提示：密码长度8-16位"));
        assertNull(backend.last("ZYT_WT_071"));
    }

    @Test
    public void olderScreensRegisterBindACompanyAndLogIn() throws Exception {
        RegisterAc r = open(RegisterAc.class, new Intent());
        type(r, R.id.text_input_left_1, "13912345678");
        // These older screens also ask for an image code, which the test reads from the VCodeUtils
        // singleton.
        type(r, R.id.text_input_left_vcode_img, VCodeUtils.getInstance().getCode());
        type(r, R.id.text_input_left_vcode, code(r, "13912345678"));
        type(r, R.id.text_input_left_5, "Pass1234");
        click(r, R.id.btn_next);
        // RegisterSucceedAc is built from the intent RegisterAc started, so it receives
        // RegisterAc's extras.
        RegisterSucceedAc done = open(RegisterSucceedAc.class, started(r, RegisterSucceedAc.class));
        type(done, R.id.edit_input_qiye, "QY2024");
        click(done, R.id.text_btn_qiye);
        // Company code QY2024 leads to MainActivity on tab 3, while the backend stores C0001 as
        // the user's companyCode.
        assertEquals(3, started(done, MainActivity.class).getIntExtra("tabIndex", 0));
        assertEquals("C0001", backend.userBy("13912345678").getAsJsonObject("info").get("companyCode").getAsString());

        LoginAc l = open(LoginAc.class, new Intent());
        type(l, R.id.text_input_left_1, "13912345678");
        // In LoginAc's default mode text_input_left_vcode takes the password.
        type(l, R.id.text_input_left_vcode, "Pass1234");
        click(l, R.id.btn_next);
        started(l, MainActivity.class);
        assertTrue(SpUtils.getBool("login"));
        assertEquals(backend.userBy("13912345678").get("userId").getAsString(), backend.tokens.get(SpUtils.getStr("logintoken")));

        // SpUtils is cleared so the code login starts logged out; text_type puts LoginAc in code
        // mode, which needs the image code as well.
        SpUtils.clearAll();
        LoginAc byCode = open(LoginAc.class, new Intent());
        click(byCode, R.id.text_type);
        type(byCode, R.id.text_input_left_1, "13800000001");
        type(byCode, R.id.text_input_left_vcode_img, VCodeUtils.getInstance().getCode());
        type(byCode, R.id.text_input_left_vcode, code(byCode, "13800000001"));
        click(byCode, R.id.btn_next);
        started(byCode, MainActivity.class);
        assertEquals("U10001", backend.tokens.get(SpUtils.getStr("logintoken")));
    }

    @Test
    public void keepAliveLogsOutWhenTheTokenIsNoLongerValid() throws Exception {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Because the session is logged in, MainActivity starts LoginTokenService. Robolectric
        // only records that start, so the test builds the service from the same intent.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LoginTokenService.class.getName(), service.getComponent().getClassName());
        LoginTokenService check = Robolectric.buildService(LoginTokenService.class, service).create().startCommand(0, 1).get();
        // It waits for the first token check (ZYT_TB_087), then idles 500 ms to show that a valid
        // token opens no screen.
        idleUntil(() -> backend.last("ZYT_TB_087") != null);
        idleFor(500);
        assertNull(shadowOf(main).peekNextStartedActivity());
        backend.tokens.remove("TK10001"); // the user logged in on another device
        // Once the token is gone, a later check fails and MainActivity opens LoginFm.
        Intent login = started(main, LoginFm.class);
        check.onDestroy();
        assertTrue(login.getBooleanExtra("login", false));
        assertFalse(SpUtils.getBool("login"));
        // LoginFm opened with the "login" extra shows the logged-in-elsewhere dialog; its button 2
        // reads 确定 and dismisses it.
        open(LoginFm.class, login);
        TextView ok = dialog("用户已在其他设备登录").findViewById(R.id.dialog_photo_button_2);
        assertEquals("确定", ok.getText().toString());
        tap(ok);
    }

    @Test
    public void mainScreenAsksForTheAgreementUntilAccepted() throws Exception {
        loggedIn();
        // Setting agreed to false on the seeded user makes MainActivity show the agreement
        // overlay.
        backend.users.get("U10001").addProperty("agreed", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.findViewById(R.id.layout_pop_agreement).getVisibility() == View.VISIBLE);
        // A short idle lets layout run, so the overlay and root heights compared below are
        // measured values.
        idleFor(100);
        View overlay = main.findViewById(R.id.layout_pop_agreement), root = (View) overlay.getParent();
        assertEquals(root.getHeight() - root.getPaddingTop() - root.getPaddingBottom(), overlay.getHeight()); // covers the screen
        WebView web = main.findViewById(R.id.pop_webView);
        assertTrue(web.isShown());
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/customerAgreement.html"));
        // Accepting hides the overlay at once; the backend record is updated by a later request,
        // hence the idleUntil.
        tap(main.findViewById(R.id.txt_agree));
        assertEquals(View.GONE, main.findViewById(R.id.layout_pop_agreement).getVisibility());
        idleUntil(() -> backend.users.get("U10001").get("agreed").getAsBoolean());
    }

    @Test
    public void aCancelledAccountIsSentBackToLogin() throws Exception {
        loggedIn();
        // userstatus "2" makes MainActivity show the cancelled-account dialog; confirming it opens
        // LoginFm on tab 1 and clears the login flag.
        backend.users.get("U10001").addProperty("userstatus", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(dialog("当前账号已注销请重新登录").findViewById(R.id.dialog_photo_button_2));
        assertEquals(1, started(main, LoginFm.class).getIntExtra("TabIndex", 0));
        assertFalse(SpUtils.getBool("login"));
    }

    @Test
    public void logOutFromSettings() throws Exception {
        // Logging out through the confirm dialog opens LoginFm on tab 1, clears the login flag and
        // removes the stored userId.
        loggedIn();
        MineSetUpActivity settings = open(MineSetUpActivity.class, new Intent());
        assertEquals("退出登录", text(settings, R.id.txt_login_out));
        click(settings, R.id.txt_login_out);
        tap(dialog("确定退出登录?").findViewById(R.id.dialog_photo_button_2));
        assertEquals(1, started(settings, LoginFm.class).getIntExtra("TabIndex", 0));
        assertFalse(SpUtils.getBool("login"));
        assertNull(SharePreferenceUtil.getUserId());
    }

    @Test
    public void theFirstStartCachesTheDistrictsWithOneBlankForACityWithoutDistricts() throws Exception {
        // Opening LoginFm caches the city list under CITYlIST, and this test waits for it.
        open(LoginFm.class, new Intent().putExtra("TabIndex", 1));
        idleUntil(() -> SharePreferenceUtil.getString(RuntimeEnvironment.getApplication(), "CITYlIST", null) != null);
        // OPTIONS3 nests district names per province, then per city. The third province has two
        // cities, and the fourth has one city with no districts, stored as [""] rather than an
        // empty list.
        assertEquals("[[[\"东城区\",\"朝阳区\"]],[[\"黄浦区\",\"浦东新区\"]],[[\"天河区\"],[\"南山区\"]],[[\"\"]]]",
                SharePreferenceUtil.getString(RuntimeEnvironment.getApplication(), "OPTIONS3", null));
    }
}
