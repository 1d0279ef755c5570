package cpic.zhiyutong.com.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.LoginFm;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;

/** What the account tests share: opening a screen, typing, clicking as the user does, and the part of the page test.html. */
abstract class AccountScreens extends AppTest {
    /** SpUtils and SharePreferenceUtil keep the first application's preferences for the whole run: start each test logged out. */
    @Before
    public void loggedOut() {
        SpUtils.clearAll();
        SharePreferenceUtil.clear(RuntimeEnvironment.getApplication());
    }

    /** The seeded user U10001 logged in, as the login screens leave it. */
    static void loggedIn() {
        SharePreferenceUtil.setUserId("U10001");
        SpUtils.saveBool("login", true);
        SpUtils.saveStr("logintoken", "TK10001");
    }

    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) throws Exception {
        tap(a.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Asks for a code with the screen's button; returns the code (read off the phone) once the screen has had the reply. */
    String code(Activity a, String to) throws Exception {
        click(a, R.id.text_intput_right_vcode);
        idleUntil(() -> text(a, R.id.text_intput_right_vcode).endsWith("秒"));
        return backend.codeSentTo(to);
    }

    /** The dialog showing this message (ComDialog, DeleteDialog), once it shows. */
    static Dialog dialog(String message) throws Exception {
        Dialog[] found = {null};
        idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView t = d.findViewById(R.id.text_2_1);
                if (d.isShowing() && t != null && message.equals(t.getText().toString())) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The intent that started this screen, once a reply has started it (other screens started on the way are passed over). */
    static Intent started(Activity a, Class<?> screen) throws Exception {
        Intent[] found = {null};
        idleUntil(() -> {
            for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** LoginFm's password login as the user makes it; returns the screen once the reply has arrived. */
    LoginFm logIn(String user, String password) throws Exception {
        LoginFm a = open(LoginFm.class, new Intent().putExtra("TabIndex", 1));
        click(a, R.id.text_type);
        type(a, R.id.text_input_left_1, user);
        type(a, R.id.text_input_left_5, password);
        click(a, R.id.box_register_user);
        click(a, R.id.btn_next);
        playRsaPage(a.getSupportFragmentManager().getFragments().get(0));
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null || !text(a, R.id.text_error).isEmpty());
        return a;
    }

    /**
     * Plays test.html once the fragment has loaded it: lets the page finish, reads the key and password the fragment hands to
     * rsaKey, encrypts the password with that key as the page does (RSA PKCS#1 v1.5, base64) and calls the "stub" interface.
     */
    void playRsaPage(Object fragment) throws Exception {
        Field field = fragment.getClass().getDeclaredField("mWebView");
        field.setAccessible(true);
        idleUntil(() -> field.get(fragment) != null);
        WebView web = (WebView) field.get(fragment);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        Matcher m = Pattern.compile("javascript:rsaKey\\('(.*)','(.*)'\\)").matcher(shadowOf(web).getLastLoadedUrl());
        assertTrue(m.matches());
        assertEquals(backend.publicKey(), js(m.group(1)));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(backend.publicKey()))));
        Object stub = shadowOf(web).getJavascriptInterface("stub");
        Method call = stub.getClass().getDeclaredMethod("jsCallbackMethod", String.class);
        call.setAccessible(true);
        call.invoke(stub, Base64.getEncoder().encodeToString(rsa.doFinal(js(m.group(2)).getBytes("UTF-8"))));
    }

    /** A JavaScript string literal's text (\\uXXXX escapes undone). */
    private static String js(String literal) {
        Matcher m = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(literal);
        StringBuffer out = new StringBuffer();
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        return m.appendTail(out).toString();
    }
}
