package cpic.zhiyutong.com;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;

import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import cpic.zhiyutong.com.allnew.utils.ClickButtonTimeUtils;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import standin.StandInBackend;

/** Base of the tests: the app under Robolectric against the stand-in backend, whose state is reset before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start();
        backend.reset();
    }

    /** The stand-in's seeded user U10001 logged in as the login screens leave it, its profile cached as the home tab caches it. */
    protected void logInSeededUser() {
        SharePreferenceUtil.setUserId("U10001");
        SharePreferenceUtil.setMobile("13800000001");
        SpUtils.saveBool("login", true);
        SpUtils.saveStr("logintoken", "TK10001");
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "USER_INFOU10001", backend.users.get("U10001").getAsJsonObject("info").toString());
    }

    /**
     * A tap as a user makes it a while after the last one: the app's double-tap guards (ButtonUtils,
     * ClickButtonTimeUtils) keep the last tap's wall-clock time in static fields, which the test's clock does not move.
     * Only what a user can touch: the view is shown, has a size and lies in its window once a scrolling parent has
     * brought it into view.
     */
    protected static boolean tap(View view) throws Exception {
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name + " has no size or lies outside the window",
                view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect()));
        for (Class<?> guard : new Class<?>[] {ButtonUtils.class, ClickButtonTimeUtils.class}) {
            Field last = guard.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        }
        return view.performClick();
    }

    /** Runs the main looper until {@code done} holds (replies from the stand-in arrive there from other threads). */
    protected static void idleUntil(Callable<Boolean> done) throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            if (System.currentTimeMillis() > deadline) {
                fail("nothing arrived on the main looper within 15 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Lets time pass on the main looper (delayed messages run), then settles what the network sent back. */
    protected static void idleFor(long millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
