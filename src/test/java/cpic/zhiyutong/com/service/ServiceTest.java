/*
 * Base for the service-screen tests: before each test it logs in the seeded user and caches the
 * district table plus the province and city option lists, then offers helpers that drive
 * activities through Robolectric. start builds and sets up an activity, next waits for and takes
 * the intent an activity fired, and back hands a finished screen's result to the screen that
 * started it, so a flow moves one screen at a time. Waits rely on idleUntil conditions or fixed
 * idleFor pauses. row also measures and lays out a RecyclerView so its view holders exist, and
 * pick and dialogText walk the latest dialog's view tree with views.
 */
package cpic.zhiyutong.com.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.ReceiveList;
import cpic.zhiyutong.com.allnew.ui.self.idupload.UploadCardActivity;
import cpic.zhiyutong.com.entity.ReceiveEntity;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;

/** The seeded user U10001 logged in as the login screen leaves it (profile and district lists cached). */
abstract class ServiceTest extends AppTest {
    static final String UID = "U10001";

    @Before
    public void logIn() {
        logInSeededUser();
        android.app.Application app = RuntimeEnvironment.getApplication();
        SharePreferenceUtil.setValue(app, "CITYlIST", backend.seed.getAsJsonObject("codeTables").get("district").toString());
        // OPTIONS2 is indexed like OPTIONS1: entry 1 lists the cities of 上海市 and entry 2 those of
        // 广东省, so pick(0, 0) yields 北京市.
        SharePreferenceUtil.setValue(app, "OPTIONS1", "[\"北京市\",\"上海市\",\"广东省\"]");
        SharePreferenceUtil.setValue(app, "OPTIONS2", "[[\"北京市\"],[\"上海市\"],[\"广州市\",\"深圳市\"]]");
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume with the given intent, so its
        // views exist on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void click(View view) throws Exception {
        tap(view);
        // The 100 ms idle after each tap lets work posted by the click run before the next step.
        idleFor(100);
    }

    static void click(Activity a, int id) throws Exception {
        click(a.findViewById(id));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /**
     * peekNextStartedActivity waits without consuming; getNextStartedActivity then removes the
     * intent from the queue, so each started intent is returned once, and a different target class
     * fails the test.
     */
    static Intent next(Activity from, Class<?> expected) throws Exception {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The seeded contract CT0001 as ReceiveList gets it. */
    static ReceiveEntity.ItemBean contract() {
        ReceiveEntity.ItemBean contract = new ReceiveEntity.ItemBean();
        contract.setContractsCode("CT0001");
        contract.setPratyNo("PT0001");
        contract.setProductName("企业年金计划");
        contract.setIsGetMq("Y");
        contract.setSumCurFundAmt("1000.00");
        return contract;
    }

    /** ReceiveList showing {@code contract}, its 领取 tapped: the intent to UploadCardActivity (after KHT007). */
    static Intent receive(ReceiveEntity.ItemBean contract) throws Exception {
        ArrayList<ReceiveEntity.ItemBean> items = new ArrayList<>();
        items.add(contract);
        ReceiveList list = start(ReceiveList.class, new Intent().putExtra("item", items));
        click(row(list, R.id.recycler_view, 0).findViewById(R.id.txt_contracts_receive));
        return next(list, UploadCardActivity.class);
    }

    static void back(Activity from, Activity finished) throws Exception {
        // Delivers the finished screen's result code and data to from, matching the request by the
        // finished screen's own start intent.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idleFor(10);
    }

    /** Row {@code i} of a list once it has that many rows, laid out as on screen. */
    static View row(Activity a, int list, int i) throws Exception {
        return row((RecyclerView) a.findViewById(list), i);
    }

    static View row(RecyclerView rv, int i) throws Exception {
        // Waits until the adapter has at least i + 1 items; for i = 3 that means four rows.
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i);
        // Measuring 1080 wide and at most 8000 high, then laying out, makes the RecyclerView bind
        // its rows; without it findViewHolderForAdapterPosition finds no holder for rows never
        // laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static View inDialog(int id) {
        // Looks only in the latest dialog, so the dialog wanted must be the last one shown.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The texts of the dialog shown last. */
    static String dialogText() {
        StringBuilder s = new StringBuilder();
        for (View v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>())) {
            // Each TextView's text ends with a newline, which is why callers test the result with
            // contains.
            if (v instanceof TextView) s.append(((TextView) v).getText()).append('\n');
        }
        return s.toString();
    }

    /** Turns the wheels of the picker on screen to these positions and presses "确定". */
    static void pick(int... positions) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> views = views(d.getWindow().getDecorView(), new ArrayList<>());
        int wheel = 0;
        // Wheels are set in tree order; wheels beyond the positions given keep their values.
        for (View v : views) if (v instanceof NumberPicker && wheel < positions.length) ((NumberPicker) v).setValue(positions[wheel++]);
        // Clicks every Button in that dialog whose text is 确定.
        for (View v : views) if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) click(v);
    }

    static List<View> views(View v, List<View> out) {
        // Depth-first, parent before children: the order pick relies on to match positions to
        // wheels.
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
