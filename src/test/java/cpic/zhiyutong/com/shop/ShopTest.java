package cpic.zhiyutong.com.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.ShowPdfAc;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;

/** The seeded user U10001 logged in, and the few moves the shop tests make on screens, lists and dialogs. */
abstract class ShopTest extends AppTest {
    JsonObject user() {
        return backend.users.get("U10001");
    }

    /** As login and the home tab's ZYT_TB_001 leave the app: user id, token, login flag and USER_INFO<userId>. */
    void login() {
        SharePreferenceUtil.setUserId("U10001");
        SpUtils.saveStr(SpUtils.LOGINTOKEN, "TK10001");
        SpUtils.saveBool(SpUtils.LOGIN, true);
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "USER_INFOU10001", user().get("info").toString());
    }

    static void click(View v) throws Exception {
        tap(v);
        idleFor(10);
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The next activity a starts, once the reply that starts it has arrived. */
    static Intent started(Activity a) throws Exception {
        Intent[] started = {null};
        idleUntil(() -> (started[0] = next(a)) != null);
        return started[0];
    }

    /** Every text shown under v, joined. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Row i of a list as the list shows it, scrolled into view. */
    static View row(ListView list, int i) {
        int position = list.getHeaderViewsCount() + i;
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Swipes a row to the left, as a user does to reveal its menu (删除). */
    static void swipe(View row) throws Exception {
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float x = row.getWidth() - 5f;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x - 40, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 5f, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 5f, y, 0));
        idleFor(10);
    }

    static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Row i of a RecyclerView, laid out. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * The file ShowPdfAc handed to its PDFView, once ZYT_TB_027 has answered (PDFView and its decoding task keep it in private
     * fields; pdfium renders only on Android devices, so on the JVM the view ends in its load error).
     */
    static String pdfShown(ShowPdfAc pdf) throws Exception {
        Object view = pdf.findViewById(R.id.pdfView);
        idleUntil(() -> field(view, "decodingAsyncTask") != null);
        File file = (File) field(field(field(view, "decodingAsyncTask"), "docSource"), "file");
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII);
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
