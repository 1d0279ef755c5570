/*
 * Drives the real-name authentication screens for a logged-in user who is not yet authenticated:
 * step one takes a name and ID number, step two verifies by SMS code or by face, and step three is
 * the screen reached on success. Each test then checks what the backend recorded. The @Before hook
 * writes the user id, login token and login flag into preferences, so every screen starts as that
 * user. stepTwo builds AuthenticationOne from a given intent and returns the AuthenticationTwo it
 * starts, and sendCode continues from there. Started intents are consumed strictly in order, so a
 * test must drain intents it does not care about before relying on nextStarted.
 */
package cpic.zhiyutong.com.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.AuthenticationOne;
import cpic.zhiyutong.com.activity.AuthenticationThree;
import cpic.zhiyutong.com.activity.AuthenticationTwo;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;

/** Real-name authentication of the registered, not yet authenticated user U10002 (customer 李四 of the seed). */
public class AuthenticationTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        SharePreferenceUtil.setUserId("U10002");
        SpUtils.saveStr("logintoken", "TK10002");
        SpUtils.saveBool("login", true);
    }

    /**
     * Waits until the application has queued an activity start, then takes it off the queue and
     * asserts its target class. peekNextStartedActivity leaves the intent queued and
     * getNextStartedActivity removes it, so each call consumes exactly one started intent.
     */
    private Intent nextStarted(Class<?> expected) throws Exception {
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A tap (AppTest.tap clears ButtonUtils' wall-clock guard), then the posted work. */
    private static void click(View v) throws Exception {
        tap(v);
        idleFor(0);
    }

    /**
     * Reads one field of the backend's stored "info" object for U10002 as a string. It throws if
     * the user, the object or the key is absent.
     */
    private String info(String key) {
        return backend.users.get("U10002").getAsJsonObject("info").get(key).getAsString();
    }

    /** AuthenticationOne: name and ID number of a customer with a phone on file → AuthenticationTwo. */
    private AuthenticationTwo stepTwo(Intent toStepOne) throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled.
        AuthenticationOne one = Robolectric.buildActivity(AuthenticationOne.class, toStepOne).setup().get();
        ((TextView) one.findViewById(R.id.text_input_left_1)).setText("李四");
        ((TextView) one.findViewById(R.id.text_input_left_3)).setText("310101198505052345");
        click(one.findViewById(R.id.btn_next));
        // The intent that step one started is fed to a freshly built AuthenticationTwo, so step
        // two sees exactly the extras that step one passed.
        return Robolectric.buildActivity(AuthenticationTwo.class, nextStarted(AuthenticationTwo.class)).setup().get();
    }

    /**
     * Types the phone number, asks for a code, and waits until the backend has recorded a code
     * sent to that number. For the wrong case it types a six-digit value that cannot equal the
     * real one: "111111" if the code sent was "000000", otherwise "000000".
     */
    private void sendCode(AuthenticationTwo two, boolean right) throws Exception {
        ((TextView) two.findViewById(R.id.text_input_left_1)).setText("13900000002");
        click(two.findViewById(R.id.text_intput_right_vcode));
        idleUntil(() -> backend.codeSentTo("13900000002") != null);
        String code = backend.codeSentTo("13900000002");
        ((TextView) two.findViewById(R.id.text_input_left_vcode)).setText(right ? code : code.equals("000000") ? "111111" : "000000");
        click(two.findViewById(R.id.btn_next));
    }

    private MainActivity mineTab() {
        // tabIndex 4 opens the main screen on the tab that holds the authentication entry and the
        // status shown after success.
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("tabIndex", 4)).setup().get();
    }

    @Test
    public void byCodeFromTheMineTab() throws Exception {
        MainActivity main = mineTab();
        // The main screen sends ZYT_WT_089 while loading. The extra 100 ms lets the work that
        // follows the reply finish before the tap.
        idleUntil(() -> backend.last("ZYT_WT_089") != null);
        idleFor(100);
        // Each getNextStartedActivity call removes one queued intent and returns null once the
        // queue is empty, so the empty loop ends with nothing left over for nextStarted below.
        while (shadowOf(app).getNextStartedActivity() != null) { } // what the main screen opened on its own
        click(main.findViewById(R.id.part_mine_layout_renzh));
        AuthenticationTwo two = stepTwo(nextStarted(AuthenticationOne.class));
        sendCode(two, true);
        Intent three = nextStarted(AuthenticationThree.class);
        // AuthenticationThree receives the name and ID number typed on step one as the "name" and
        // "code" extras.
        assertEquals("李四", three.getStringExtra("name"));
        assertEquals("310101198505052345", three.getStringExtra("code"));
        // real_level is "1" before authentication (wrongCodeIsRefused checks that it stays there)
        // and "2" once the code is accepted.
        assertEquals("2", info("real_level"));

        // A fresh main screen fills the status from a network reply, so the test waits until the
        // status view becomes visible before reading it.
        MainActivity after = mineTab();
        TextView status = after.findViewById(R.id.text_todo_renzh_renzh_status);
        idleUntil(() -> status.getVisibility() == View.VISIBLE);
        assertEquals("身份认证", status.getText().toString());
        assertEquals("李四", ((TextView) after.findViewById(R.id.text_info_name)).getText().toString());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        AuthenticationTwo two = stepTwo(new Intent(app, AuthenticationOne.class));
        sendCode(two, false);
        idleUntil(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused code no activity was started, and the level stays at "1".
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("1", info("real_level"));
    }

    @Test
    public void byFace() throws Exception {
        AuthenticationTwo two = stepTwo(new Intent(app, AuthenticationOne.class));
        click(two.findViewById(R.id.btn_face));
        assertEquals("李四", nextStarted(AuthenticationThree.class).getStringExtra("name"));
        // The face path sends both ZYT_WT_088 and ZYT_WT_091. The 091 request reports resource
        // "13" with result "1", and the backend's face count under "13" goes from none to 1.
        idleUntil(() -> backend.last("ZYT_WT_088") != null && backend.last("ZYT_WT_091") != null);
        assertEquals("2", info("real_level"));
        assertEquals("310101198505052345", info("certi_code"));
        assertEquals("13", backend.last("ZYT_WT_091").s("resource"));
        assertEquals("1", backend.last("ZYT_WT_091").s("result"));
        assertEquals(1, backend.users.get("U10002").getAsJsonObject("faceCounts").get("13").getAsInt());
    }

    @Test
    public void tooManyFaceAttemptsAreRefused() throws Exception {
        // Seeds a count of 3 under resource "13" before the flow starts. The face tap must then
        // end in the refusal dialog, with no ZYT_TB_071 request and real_level still "1".
        JsonObject counts = new JsonObject();
        counts.addProperty("13", 3); // three face checks already made (each reported by ZYT_WT_091)
        backend.users.get("U10002").add("faceCounts", counts);
        AuthenticationTwo two = stepTwo(new Intent(app, AuthenticationOne.class));
        click(two.findViewById(R.id.btn_face));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.text_2_1)).getText().toString().startsWith("对不起,认证未通过"));
        assertNull(backend.last("ZYT_TB_071"));
        assertEquals("1", info("real_level"));
    }
}
