/*
 * Drives the seeded user's policy screens through Robolectric and checks them against the test
 * backend. It covers the Mine tab's policy count and its list with a status filter, the policy
 * query with its captcha, the document and invoice actions, and the renewal reminder. mine()
 * builds MainActivity, switches it to the Mine tab and stores the activity in main. started()
 * reads the screens that main launched, so it can only follow a call to mine(). Every test waits
 * with idleUntil on backend requests or view state, then checks both the request fields the app
 * sent and what the screen shows.
 */
package cpic.zhiyutong.com.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.WarrantyList;
import cpic.zhiyutong.com.activity.WebActivity;
import cpic.zhiyutong.com.allnew.ui.mine.policylist.PolicyQueryActivity;
import cpic.zhiyutong.com.fragment.MineFragment;
import cpic.zhiyutong.com.pay.PayTestBase;

/** The seeded user's policies (Mine 我的保障), the policy query with its documents, the renewal reminder. */
public class PolicyTest extends PayTestBase {

    /**
     * Set by mine(). started() reads this activity's queue of started screens, so it stays null in
     * tests that never open the Mine tab.
     */
    MainActivity main;

    /** The Mine tab of the main screen. */
    MineFragment mine() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Taps the fifth bottom-bar entry; the short idle lets the fragment transaction run so
        // findFragmentByTag can find the Mine fragment.
        tap(main.findViewById(R.id.text_bottom_ment_5));
        idleFor(100);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("Fgt_Mine");
        // The fragment can exist before its view is inflated, and callers look views up through
        // getView(), so this waits for a non-null view.
        idleUntil(() -> mine.getView() != null);
        return mine;
    }

    /** The next screen of that class the main screen started. */
    <T extends Activity> T started(Class<T> type) {
        // Pops started intents in order and discards those for other classes, which can then no
        // longer be read. If none matches, i ends as null.
        Intent i = shadowOf(main).getNextStartedActivity();
        while (i != null && !type.getName().equals(i.getComponent().getClassName())) i = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(type, i).setup().get();
    }

    @Test
    public void myPoliciesByStatus() throws Exception {
        MineFragment mine = mine();
        // Waits until the Mine tab's policy count reads 2, the same number of rows the list below
        // must reach.
        idleUntil(() -> "2".equals(text(mine.getView(), R.id.mine_text_baozhang)));
        click(mine.getView().findViewById(R.id.part_mine_baozhang));
        WarrantyList list = started(WarrantyList.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        idleUntil(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 2);
        // The list first asks for status 1 and shows the seeded policy as row 0.
        assertEquals("1", backend.last("ZYT_WT_049").s("status"));
        assertEquals("POL202400001", text(row(list.getWindow().getDecorView(), 0), R.id.text_info_sf));
        assertEquals("1", text(row(list.getWindow().getDecorView(), 0), R.id.txt_danger_planted_num));
        ((android.widget.Spinner) list.findViewById(R.id.spinner)).setSelection(2);
        // Spinner position 2 must re-query with status 3. The seeded data has no rows for that
        // status, so the empty view becomes visible.
        idleUntil(() -> "3".equals(backend.last("ZYT_WT_049").s("status")));
        idleUntil(() -> list.findViewById(R.id.ll_noData_shoppingCart).getVisibility() == View.VISIBLE);
    }

    /**
     * Fills in the policy number, ID number and captcha, then submits. A null captcha means the
     * correct one from captcha(). The method returns without waiting, so callers idle for the
     * outcome themselves.
     */
    PolicyQueryActivity query(String polNo, String certiCode, String captcha) throws Exception {
        PolicyQueryActivity q = Robolectric.buildActivity(PolicyQueryActivity.class, new Intent()).setup().get();
        type(q, R.id.writetxt2, polNo);
        type(q, R.id.edit_number, certiCode);
        type(q, R.id.text_intput_right_6, captcha == null ? captcha() : captcha);
        click(q, R.id.text_name5);
        return q;
    }

    /** A document action: the subject names the file, which is fetched from /getFile and saved; returns the saved file. */
    File download(View action, String subject) throws Exception {
        // Request count before the click, so the wait below only accepts requests made after this
        // action.
        int before = backend.seen.size();
        click(action);
        // The action first asks for the document with the subject request, then fetches it with
        // ZYT_TB_027. The wait needs at least two new requests, and the latest ZYT_TB_027 must
        // come after the latest subject request, so an earlier download's fetch is not taken for
        // this one.
        idleUntil(() -> backend.seen.size() > before + 1 && backend.last("ZYT_TB_027") != null
                && backend.seen.indexOf(backend.last("ZYT_TB_027")) > backend.seen.indexOf(backend.last(subject)));
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载成功至"));
        // The toast is the five-character prefix checked above followed by the saved path.
        // substring(5) drops exactly that prefix, leaving the path of the saved file.
        return new File(ShadowToast.getTextOfLatestToast().toString().substring(5));
    }

    @Test
    public void policyQueryFetchesDocuments() throws Exception {
        PolicyQueryActivity q = query("POL202400001", "110101199001011237", null);
        idleUntil(() -> "POL202400001".equals(text(q, R.id.text_info_sf)));
        // Each document is checked by reading the saved file back and finding the policy number,
        // or the product, in its text.
        File policy = download(q.findViewById(R.id.txt_download_policy), "ZYT_WT_074");
        assertTrue(new String(Files.readAllBytes(policy.toPath())).contains("Electronic policy POL202400001"));
        assertEquals("/eservice_zyt/getFile", backend.last("ZYT_TB_027").path);
        File notice = download(q.findViewById(R.id.txt_download_printing), "ZYT_WT_075");
        assertTrue(new String(Files.readAllBytes(notice.toPath())).contains("Insurance notice of policy POL202400001"));
        // Tapping the insured person's layout fills a nested list. The product name in its first
        // row is the action that fetches that product's terms.
        click(row(q.findViewById(R.id.recycler_view), 0).findViewById(R.id.layout_people));
        File terms = download(row(row(q.findViewById(R.id.recycler_view), 0), 0).findViewById(R.id.txt_insurance_name), "ZYT_WT_084");
        assertTrue(new String(Files.readAllBytes(terms.toPath())).contains("Policy terms, product 1003"));
        // Applying for an invoice opens a popup; a phone number is entered and confirmed, which
        // must send ZYT_WT_077.
        click(q, R.id.txt_apply_invoice);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) pop.findViewById(R.id.edit_phone)).setText("13800000001");
        click(pop.findViewById(R.id.dialog_photo_button_1));
        idleUntil(() -> backend.last("ZYT_WT_077") != null);
        // Gives the app time to handle the ZYT_WT_077 reply before the invoice download is tapped.
        idleFor(100);
        // This download opens a VIEW intent instead of saving a file. Its address ends with the
        // invoice number the backend returned, which must equal the one stored on the user's first
        // policy.
        click(q, R.id.txt_download_invoice);
        idleUntil(() -> shadowOf(q).peekNextStartedActivity() != null);
        Intent browser = shadowOf(q).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(backend.last("ZYT_WT_076").s("invoiceNo"), user().getAsJsonArray("policies").get(0).getAsJsonObject().get("invoiceNo").getAsString());
        assertTrue(browser.getData().toString().endsWith(backend.last("ZYT_WT_076").s("invoiceNo") + ".pdf"));
    }

    @Test
    public void wrongCaptchaIsRefused() throws Exception {
        // The wrong captcha is refused on the device: the toast is already shown and no query
        // request, ZYT_WT_059, reaches the backend.
        query("POL202400001", "110101199001011237", "zzzzz");
        assertEquals("验证码错误!", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.last("ZYT_WT_059") == null);
    }

    @Test
    public void policyOfAnotherIdIsNotShown() throws Exception {
        // The ID number is not the policy holder's, so the query is sent, the not-found toast
        // appears and the result layout stays hidden.
        PolicyQueryActivity q = query("POL202400001", "310101198505052345", null);
        idleUntil(() -> backend.last("ZYT_WT_059") != null);
        idleUntil(() -> "对不起，没有查询到您的保单信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, q.findViewById(R.id.layout_message).getVisibility());
    }

    @Test
    public void renewalReminderOpensTheRenewalPage() throws Exception {
        MineFragment mine = mine();
        // The reminder layout only becomes visible after the ZYT_TB_061 check, which must carry
        // the user's ID number.
        idleUntil(() -> mine.getView().findViewById(R.id.layout_end_medical).getVisibility() == View.VISIBLE);
        assertEquals("110101199001011237", backend.last("ZYT_TB_061").s("certiCode"));
        click(mine.getView().findViewById(R.id.layout_end_medical));
        // The reminder opens a popup list. Its first row starts WebActivity with the renewal title
        // and an address that ends with that policy's number.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        idleUntil(() -> row(pop, 0) != null);
        click(row(pop, 0));
        Intent web = started(WebActivity.class).getIntent();
        assertEquals("中端医疗续保", web.getStringExtra("TITLE"));
        assertTrue(web.getStringExtra("WEB_URL").endsWith("renewal?policyNo=MED2025000196"));
    }

    /**
     * Reads the text of the view with that id; the cast fails if the id is not a TextView.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
