/*
 * Exercises three login paths: face login for the user remembered from a previous session, WeChat
 * login that first binds a phone and later logs in straight away, and a binding refused on a wrong
 * SMS code. weChatAnswers plays the WeChat side. It sends a SendAuth response through the SDK's
 * MMessageActV2 channel, builds the WXEntryActivity that receives it, and returns the intent that
 * activity starts, which the tests hand to LoginFm. Every started intent is consumed one at a time
 * through nextStarted, and callers assert its target.
 */
package cpic.zhiyutong.com.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.LoginFm;
import cpic.zhiyutong.com.allnew.ui.BindingPhoneActivity;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.wxapi.WXEntryActivity;

/** Face login, WeChat login and phone binding. */
public class FaceWeChatLoginTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Unlike the helper in AuthenticationTest it does not check the target class; each caller
     * asserts the class it expects.
     */
    private Intent nextStarted() throws Exception {
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** A tap (AppTest.tap clears ButtonUtils' wall-clock guard), then the posted work. */
    private static void click(View v) throws Exception {
        tap(v);
        idleFor(0);
    }

    /** Plays the WeChat app: it answers a SendAuth.Req through the SDK's channel to the app's wxapi.WXEntryActivity. */
    private Intent weChatAnswers(String code) throws Exception {
        // The response fields are packed into a bundle with the SDK's own toBundle, then addressed
        // to this app's package. The first started intent must be WXEntryActivity, and building
        // that activity produces the next started intent, which is returned.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = extras;
        MMessageActV2.send(app, args);
        Intent delivered = nextStarted();
        assertEquals(WXEntryActivity.class.getName(), delivered.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, delivered).setup();
        return nextStarted();
    }

    @Test
    public void faceLoginOfThePreviousUser() throws Exception {
        // Only the user id is set and the login flag is left unset, so LoginFm opens logged out
        // but knows the previous user. The face button appears only after the screen's
        // asynchronous work, hence the wait.
        SharePreferenceUtil.setUserId("U10001"); // the previous session's user, logged out
        SpUtils.saveBool("user_agreement", true);
        LoginFm fm = Robolectric.buildActivity(LoginFm.class, new Intent(app, LoginFm.class).putExtra("TabIndex", 1)).setup().get();
        View face = fm.findViewById(R.id.btn_face);
        idleUntil(() -> face.getVisibility() == View.VISIBLE);
        click(face);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(SpUtils.getBool("login"));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // The first recorded InitFaceVerify request must carry the ID number 110101199001011237 as
        // certNo.
        assertEquals("110101199001011237", backend.seen.stream().filter(r -> "InitFaceVerify".equals(r.s("method")))
                .findFirst().get().s("certNo"));
        // After the login, the last ZYT_TB_071 request must become DescribeFaceVerify, so the
        // result query follows the InitFaceVerify call.
        idleUntil(() -> "DescribeFaceVerify".equals(backend.last("ZYT_TB_071").s("method")));
    }

    @Test
    public void weChatLoginBindsThePhoneThenLogsInByWeChat() throws Exception {
        // The backend turns WeChat code "WXC1" into openId "wx-WXC1". No user is bound to that
        // openId yet, so LoginFm sends the user to BindingPhoneActivity with it.
        Intent toLogin = weChatAnswers("WXC1");
        assertEquals("WXC1", toLogin.getStringExtra("WX_code"));
        Robolectric.buildActivity(LoginFm.class, toLogin).setup();
        Intent toBind = nextStarted();
        assertEquals(BindingPhoneActivity.class.getName(), toBind.getComponent().getClassName());
        assertEquals("wx-WXC1", toBind.getStringExtra("openId"));

        BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class, toBind).setup().get();
        ((TextView) bind.findViewById(R.id.edit_phone_number)).setText("13800000001");
        click(bind.findViewById(R.id.txt_get_phone_code));
        idleUntil(() -> backend.codeSentTo("13800000001") != null);
        ((TextView) bind.findViewById(R.id.edit_phone_code)).setText(backend.codeSentTo("13800000001"));
        // A correct code for 13800000001 logs in as U10001 and stores the openId on that user,
        // which the assertions below check.
        click(bind.findViewById(R.id.txt_login));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("U10001", SharePreferenceUtil.getUserId());
        assertEquals("wx-WXC1", backend.users.get("U10001").get("wxOpenId").getAsString());

        // Clears the session and answers again with the same code. This time the bound openId
        // leads straight to MainActivity, and the token saved in preferences maps to U10001 in the
        // backend's token table.
        SharePreferenceUtil.setUserId(""); // logged out; the next WeChat login finds the bound user
        SpUtils.saveBool("login", false);
        Robolectric.buildActivity(LoginFm.class, weChatAnswers("WXC1")).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("U10001", SharePreferenceUtil.getUserId());
        assertTrue(SpUtils.getBool("login"));
        assertEquals("U10001", backend.tokens.get(SpUtils.getStr("logintoken")));
    }

    @Test
    public void bindingRefusesAWrongCode() throws Exception {
        BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class,
                new Intent(app, BindingPhoneActivity.class).putExtra("openId", "wx-WXC2")).setup().get();
        ((TextView) bind.findViewById(R.id.edit_phone_number)).setText("13800000001");
        click(bind.findViewById(R.id.txt_get_phone_code));
        idleUntil(() -> backend.codeSentTo("13800000001") != null);
        ((TextView) bind.findViewById(R.id.edit_phone_code)).setText("000000".equals(backend.codeSentTo("13800000001")) ? "111111" : "000000");
        click(bind.findViewById(R.id.txt_login));
        idleUntil(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The refused binding leaves U10001's wxOpenId as the empty string.
        assertEquals("", backend.users.get("U10001").get("wxOpenId").getAsString());
    }
}
