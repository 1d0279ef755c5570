/*
 * Exercises the Mine tab's unread badge and the PushMessageActivity message centre against the
 * test backend, logged in as seeded U10001. The helpers do three things: open the list from an
 * intent MainActivity started or from a fresh one, lay out the RecyclerView so row views exist to
 * click, and open a row's details screen. That last helper waits until the backend has recorded a
 * ZYT_WT_086 call for that row's msg_no. Tests then check row counts, tab labels with unread
 * counts, the backend's stored messages and the screens that notices lead to.
 */
package cpic.zhiyutong.com.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.ClaimQueryAc;
import cpic.zhiyutong.com.allnew.ui.NetActivity;
import cpic.zhiyutong.com.allnew.ui.NewWebActivity;
import cpic.zhiyutong.com.allnew.ui.mine.push.PushMessageActivity;
import cpic.zhiyutong.com.allnew.ui.mine.push.PushMessageDetailsActivity;
import cpic.zhiyutong.com.allnew.ui.mine.push.bean.PushMessageBean;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;

/** The Mine tab's badge, the message centre's two lists, reading and deleting a message, the notices' next screens and the questionnaire. */
public class MessageCentreTest extends AppTest {

    /**
     * This class extends AppTest directly rather than AccountScreens, so it sets the logged-in
     * session itself before each test.
     */
    @Before
    public void logIn() {
        SharePreferenceUtil.setUserId("U10001");
        SpUtils.saveBool("login", true);
        SpUtils.saveStr("logintoken", "TK10001");
    }

    /** The message centre as the Mine tab opens it, once its list has arrived. */
    private PushMessageActivity openList(Activity from) throws Exception {
        // A null screen means a fresh intent; otherwise the next intent that screen started is
        // used, and it must target PushMessageActivity.
        Intent intent = from == null ? new Intent(RuntimeEnvironment.getApplication(), PushMessageActivity.class) : shadowOf(from).getNextStartedActivity();
        assertEquals(PushMessageActivity.class.getName(), intent.getComponent().getClassName());
        PushMessageActivity list = Robolectric.buildActivity(PushMessageActivity.class, intent).setup().get();
        // The list arrives asynchronously, so the helper waits for at least one row.
        idleUntil(() -> rows(list).getAdapter().getItemCount() > 0);
        return list;
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.recyclerView);
    }

    /** A tap (AppTest.tap clears ButtonUtils' wall-clock guard), then the posted work (ButterKnife's debounce reset). */
    private static void click(View view) throws Exception {
        tap(view);
        idleFor(0);
    }

    private static void clickInRow(Activity list, int position, int id) throws Exception {
        RecyclerView rv = rows(list);
        // Measuring and laying out at a fixed 1080x1920 makes the RecyclerView bind its visible
        // rows; without that step findViewHolderForAdapterPosition can return null even for
        // position 0 or 1.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        click(rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the row's details screen; it marks the message read. */
    private PushMessageDetailsActivity read(PushMessageActivity list, int position) throws Exception {
        clickInRow(list, position, R.id.layout_item);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The row's bean travels in the itemBeans extra, and its msgId is the msg_no the read
        // request must carry.
        String id = ((PushMessageBean.ItemBean.MsgListBean) intent.getSerializableExtra("itemBeans")).getMsgId();
        PushMessageDetailsActivity details = Robolectric.buildActivity(PushMessageDetailsActivity.class, intent).setup().get();
        // Both conditions are checked because the last ZYT_WT_086 call may belong to an earlier
        // message.
        idleUntil(() -> backend.last("ZYT_WT_086") != null && id.equals(backend.last("ZYT_WT_086").s("msg_no")));
        return details;
    }

    @Test
    public void badgeShowsUnreadCountAndReadingLowersIt() throws Exception {
        // tabIndex 4 opens MainActivity on the Mine tab, which holds the badge.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabIndex", 4)).setup();
        TextView badge = main.get().findViewById(R.id.txt_message_num);
        // The seeded user has two unread messages, one system and one business, so the badge first
        // shows 2.
        idleUntil(() -> "2".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());

        click(main.get().findViewById(R.id.layout_message));
        PushMessageActivity list = openList(main.get());
        assertEquals(2, rows(list).getAdapter().getItemCount());
        // The system tab lists two rows, one unread, hence the count of 1 in its label.
        assertEquals("系统消息(1)", text(list, R.id.txt_system_message));

        PushMessageDetailsActivity details = read(list, 0);
        assertEquals("系统通知", text(details, R.id.txt_message_title));
        assertEquals("欢迎使用本应用，祝您生活愉快。", text(details, R.id.txt_message_content));
        // A plain system notice shows no business button.
        assertFalse(details.findViewById(R.id.btn_business).isShown());
        assertEquals("MS0001", backend.last("ZYT_WT_086").s("msg_no"));
        // The read request carries the message number with status N, and afterwards the system
        // label loses its count.
        assertEquals("N", backend.last("ZYT_WT_086").s("msg_status"));
        assertEquals("系统消息", text(list, R.id.txt_system_message));

        // Cycling MainActivity through stop, restart and resume lets the badge refresh from 2 to
        // 1.
        main.pause().stop().restart().start().resume();
        idleUntil(() -> "1".equals(badge.getText().toString()));

        // The business tab also has two rows with one unread; reading it leaves nothing unread, so
        // the badge hides after the next resume.
        click(list.findViewById(R.id.layout_business_message));
        idleUntil(() -> "业务消息(1)".equals(text(list, R.id.txt_business_message)));
        assertEquals(2, rows(list).getAdapter().getItemCount());
        read(list, 0);
        main.pause().stop().restart().start().resume();
        idleUntil(() -> badge.getVisibility() != View.VISIBLE);
    }

    @Test
    public void deletingRemovesTheMessage() throws Exception {
        PushMessageActivity list = openList(null);
        assertEquals(2, rows(list).getAdapter().getItemCount());
        clickInRow(list, 0, R.id.text_del);
        // The delete button opens a confirm dialog whose button 1 cancels and button 2 confirms.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除此条信息?", ((TextView) dialog.findViewById(R.id.text_2_1)).getText().toString());
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.dialog_photo_button_1)).getText().toString());
        click(dialog.findViewById(R.id.dialog_photo_button_2));
        // Deleting also goes through ZYT_WT_086, the same call used for reading.
        idleUntil(() -> backend.last("ZYT_WT_086") != null);
        assertEquals(1, rows(list).getAdapter().getItemCount());
        // MS0001 was the unread system message, so the label loses its count and the backend no
        // longer stores it.
        assertEquals("系统消息", text(list, R.id.txt_system_message));
        assertFalse(backend.users.get("U10001").get("messages").toString().contains("MS0001"));

        // A freshly opened list also shows one row, so the deletion happened on the backend and
        // not only in the adapter.
        assertEquals(1, rows(openList(null)).getAdapter().getItemCount());
    }

    @Test
    public void businessNoticesLeadToClaimQueryAndDocument() throws Exception {
        PushMessageActivity list = openList(null);
        click(list.findViewById(R.id.layout_business_message));
        idleUntil(() -> "业务消息(1)".equals(text(list, R.id.txt_business_message)));

        PushMessageDetailsActivity claim = read(list, 0);
        assertEquals(View.VISIBLE, claim.findViewById(R.id.layout_case_information).getVisibility());
        // The survey is still unanswered, so the first tap shows a dialog; button 2 opens the
        // questionnaire in NewWebActivity, and the backend then records npsAnswered.
        click(claim.findViewById(R.id.btn_case_information));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_button_2)); // 进行评价
        Intent survey = shadowOf(claim).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), survey.getComponent().getClassName());
        assertTrue(survey.getStringExtra("WEB_URL").contains("questionnaire"));
        idleUntil(() -> backend.users.get("U10001").toString().contains("npsAnswered"));

        click(claim.findViewById(R.id.btn_case_information)); // answered: straight on to the claim query
        idleUntil(() -> shadowOf(claim).peekNextStartedActivity() != null);
        Intent query = shadowOf(claim).getNextStartedActivity();
        assertEquals(ClaimQueryAc.class.getName(), query.getComponent().getClassName());
        // The claim query is opened with type "2".
        assertEquals("2", query.getStringExtra("type"));

        // The second business row is a surrender notice whose state text reads 成功.
        PushMessageDetailsActivity surrender = read(list, 1);
        assertEquals("成功", text(surrender, R.id.txt_surrender_state));
        // The download link opens NetActivity with the document address in the "url" extra, and
        // NetActivity loads that address into its WebView.
        click(surrender.findViewById(R.id.txt_surrender_download));
        Intent document = shadowOf(surrender).getNextStartedActivity();
        assertEquals(NetActivity.class.getName(), document.getComponent().getClassName());
        assertEquals("https://service.insurer.example/eservice/endorsement/BQ0001.pdf", document.getStringExtra("url"));
        NetActivity net = Robolectric.buildActivity(NetActivity.class, document).setup().get();
        assertEquals(document.getStringExtra("url"), shadowOf((WebView) net.findViewById(R.id.wb_newsdetail)).getLastLoadedUrl());
        // Fetching the same address with OkHttp shows the backend serves a PDF content type with
        // the document path in the body.
        okhttp3.Response pdf = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(document.getStringExtra("url")).build()).execute();
        assertEquals("application/pdf", pdf.header("Content-Type"));
        assertTrue(pdf.body().string().contains("/eservice/endorsement/BQ0001.pdf"));
    }
}
