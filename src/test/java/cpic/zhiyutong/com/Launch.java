/*
 * Runs the app screen by screen under Robolectric on a 360x640dp xhdpi screen, with native
 * graphics so drawing produces real pixels. Starting from the launcher intent, it builds each
 * activity and lets the looper settle. It then prints the visible view tree and any dialog still
 * showing, saves a PNG, and follows the next activity that activity started, for at most four
 * screens.
 */
package cpic.zhiyutong.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import cpic.zhiyutong.com.allnew.ui.IntroPageActivity;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import standin.StandInBackend;

/**
 * Starts the stand-in backend and the manifest's launcher activity under Robolectric, follows each activity it starts,
 * and prints every screen's visible views and texts (plus a PNG of each in target/screenshots/). On the guide pages
 * it taps the start button, as a new user would.
 * Not a test (surefire skips the name): run it with {@code mvn -q test-compile exec:exec}; add
 * {@code -Dlaunch.loggedIn=true} to start as the stand-in's seeded user, already logged in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    public static void main(String[] args) {
        // Running through JUnitCore keeps the Robolectric runner, which sets up the Android
        // environment; the exit status is 0 only if the run succeeded.
        System.exit(JUnitCore.runClasses(Launch.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StandInBackend.start();
        Context app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean is true only for a system property equal to "true", ignoring case.
        // The preferences are written before the launcher activity is built, so that activity
        // reads them.
        if (Boolean.getBoolean("launch.loggedIn")) {
            SharePreferenceUtil.setValue(app, "FirstLogin", 1);
            SharePreferenceUtil.setUserId("U10001"); // the stand-in's seeded user (stubs/backend/seed.json)
            SpUtils.saveStr(SpUtils.LOGINTOKEN, "TK10001");
            SpUtils.saveBool(SpUtils.LOGIN, true);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Stops when no activity was started or after the fourth screen.
        for (int screen = 1; intent != null && screen <= 4; screen++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start and resume, and makes it visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            settle();
            System.out.println("== screen " + screen + ": " + type.getName() + " " + intent.getExtras());
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
            // The latest dialog may come from an earlier screen, so it is printed only if it is
            // still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog:");
                print(dialog.getWindow().getDecorView(), "    ");
            }
            View root = activity.getWindow().getDecorView();
            // createBitmap throws if the decor view has zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the file is named by screen
            // number and simple class name.
            File png = new File("target/screenshots/" + screen + "-" + type.getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + png.getPath());
            // Takes only the next intent this activity started; any others are not followed.
            intent = shadowOf(activity).getNextStartedActivity();
            // The intro page waits for its start button. The button is tapped and the looper
            // settled again before looking for a started activity.
            if (intent == null && activity instanceof IntroPageActivity) {
                System.out.println("   (tapping \"" + ((TextView) activity.findViewById(R.id.bt_start_intro)).getText() + "\")");
                activity.findViewById(R.id.bt_start_intro).performClick();
                settle();
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /** Lets the delayed work and the stand-in's replies (from other threads) arrive on the main looper. */
    private static void settle() throws InterruptedException {
        // The 30 rounds move the looper clock 3 s in total. Each round also sleeps 50 ms of real
        // time, 1.5 s overall, so replies from other threads can be posted.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids in the app's resource range (package id 0x7f) are named; framework ids and
        // generated ids print without a name.
        String id = view.getId() == View.NO_ID || view.getId() < 0x7f000000 ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
