package cpic.zhiyutong.com.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.activity.LoginFm;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;

/** The seeded user U10001 logged in as the login screen leaves it, with the profile cached as HomeFragment caches it. */
abstract class MineTest extends AppTest {
    static final String UID = "U10001";

    @Before
    public void logIn() {
        logInSeededUser();
    }

    JsonObject info() {
        return backend.users.get(UID).getAsJsonObject("info");
    }

    /** The province/city/district lists the login screen fetches (ZYT_TB_023 district) and keeps. */
    static void loadDistricts() throws Exception {
        Robolectric.buildActivity(LoginFm.class).setup();
        idleUntil(() -> SharePreferenceUtil.getString(RuntimeEnvironment.getApplication(), "CITYlIST", null) != null);
    }

    static void click(Activity a, int id) throws Exception {
        click(a.findViewById(id));
    }

    static void click(View v) throws Exception {
        tap(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The screen the activity started last, built and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    static void back(Activity from, Activity finished) throws Exception {
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the wheels of the picker on screen to these positions and presses "确定". */
    static void pick(int... positions) throws Exception {
        List<View> views = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        int wheel = 0;
        for (View v : views) if (v instanceof NumberPicker && wheel < positions.length) ((NumberPicker) v).setValue(positions[wheel++]);
        for (View v : views) if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) click(v);
    }

    private static List<View> views(View v, List<View> all) {
        all.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), all);
        return all;
    }

    /** The texts of the dialog on screen. */
    static String dialogText() {
        StringBuilder all = new StringBuilder();
        for (View v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof TextView) all.append(((TextView) v).getText()).append('\n');
        }
        return all.toString();
    }

    /** A view in the dialog on screen. */
    static View inDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.findViewById(id);
    }

    /** Row {@code position} of a list, laid out as on screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
