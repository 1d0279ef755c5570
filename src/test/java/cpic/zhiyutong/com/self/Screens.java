package cpic.zhiyutong.com.self;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;

import cpic.zhiyutong.com.AppTest;

/** What a user does on the app's screens: taps, waits for the next screen, picks from pickers; and the device's part. */
public final class Screens extends AppTest {
    private Screens() {
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void click(View view) throws Exception {
        AppTest.tap(view);
        idleFor(100);
    }

    /** A finger on the middle of view: the window hands the touch to what takes it there, as on a device. */
    public static void touch(View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        idleFor(100);
    }

    /** The screen `from` starts next (waits for it), checked to be `expected`. */
    public static Intent next(Activity from, Class<?> expected) throws Exception {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Row i of a list once it shows data (the row holds the view with id, not a loading view). */
    public static View row(Activity a, int list, int i, int id) throws Exception {
        RecyclerView rv = a.findViewById(list);
        idleUntil(() -> rv.getChildCount() > i && rv.getChildAt(i).findViewById(id) != null);
        return rv.getChildAt(i);
    }

    /** The view showing text in the dialog shown last that has one. */
    public static View inDialog(String text) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            ArrayList<View> found = new ArrayList<>();
            d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (d.isShowing() && !found.isEmpty()) return found.get(0);
        }
        return null;
    }

    /** Turns the wheels of the date picker shown last to day, then "确定". */
    public static void pickDate(LocalDate day) throws Exception {
        ViewGroup wheels = (ViewGroup) ((ViewGroup) inDialog("确定").getParent().getParent()).getChildAt(1);
        int[] values = {day.getYear(), day.getMonthValue(), day.getDayOfMonth()};
        for (int i = 0; i < 3; i++) ((NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        click(inDialog("确定"));
    }

    /** The device's part: runs the screen (camera, album) `from` started for a result and hands its result back. */
    public static void device(Activity from) throws Exception {
        idleUntil(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        @SuppressWarnings("unchecked")
        Activity device = Robolectric.buildActivity((Class<Activity>) Class.forName(started.intent.getComponent().getClassName()), started.intent).setup().get();
        shadowOf(from).receiveResult(started.intent, shadowOf(device).getResultCode(), shadowOf(device).getResultIntent());
        idleFor(100);
    }
}
