/*
 * Tests the employee-welfare plan carousel on the enterprise page of the products tab. setUp gives
 * the seeded user company C0001, keeps a live reference to the user's first plan and logs in. Each
 * test sets insureStatus and orderCode on that plan before calling tapPlan, which builds the tab,
 * taps the first card and waits for the ZYT_TF_016 check. What opens next depends on the plan: its
 * enrolment page, a PDF of its form, or a dialog that voids an existing order first.
 */
package cpic.zhiyutong.com.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.PeopleInfoAc;
import cpic.zhiyutong.com.activity.ShowPdfAc;
import cpic.zhiyutong.com.activity.WebActivity;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;

/** The employee-welfare plans shown on the products tab's enterprise page (ProductFragment2) of a company's employee. */
public class WelfareTest extends ShopTest {
    private MainActivity main;
    /**
     * A live reference into the backend's data, so edits to it show in the next reply.
     */
    private JsonObject plan;

    @Before
    public void setUp() {
        // Set before login, because login copies the user's info into the cached profile.
        user().getAsJsonObject("info").addProperty("companyCode", "C0001");
        plan = user().getAsJsonArray("tfProducts").get(0).getAsJsonObject();
        login();
    }

    /** Taps the first plan of the enterprise page's carousel (ZYT_TF_001), which asks ZYT_TF_016 whether the user may go on. */
    private void tapPlan() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabIndex", 3)).setup().get();
        Fragment group = main.getSupportFragmentManager().findFragmentByTag("Fgt_Group");
        // The page at position 2 of the group's pager, found by its FragmentPagerAdapter tag.
        View page = group.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_pager_group + ":2").getView();
        ViewPager plans = page.findViewById(R.id.viewpager);
        // Waits until the plan part is visible and the carousel has at least one card.
        idleUntil(() -> page.findViewById(R.id.tf_part).getVisibility() == View.VISIBLE && plans.getChildCount() > 0);
        assertTrue(texts(plans.getChildAt(0)).contains(plan.get("companyName").getAsString()));
        click(plans.getChildAt(0));
        idleUntil(() -> backend.last("ZYT_TF_016") != null);
        // The check names the tapped plan, TF0001.
        assertEquals("TF0001", backend.last("ZYT_TF_016").s("policyId"));
    }

    @Test
    public void planToEnrolOpensItsPage() throws Exception {
        tapPlan();
        // With the seeded status, the plan opens its enrolment page.
        Intent enrol = started(main);
        assertEquals(WebActivity.class.getName(), enrol.getComponent().getClassName());
        assertEquals("https://service.example/eservice_zyt/index.html#/tf?policyId=TF0001&openid=pay", enrol.getStringExtra("WEB_URL"));
        assertEquals("员工福利保障计划", enrol.getStringExtra("TITLE"));
    }

    @Test
    public void confirmedPlanShowsItsEnrolmentForm() throws Exception {
        // Status 5 with an order leads to the form PDF, which is requested with fileType 4.
        plan.addProperty("insureStatus", "5");
        plan.addProperty("orderCode", "OD0001");
        tapPlan();
        Intent form = started(main);
        assertEquals("4", form.getStringExtra("fileType"));
        ShowPdfAc pdf = Robolectric.buildActivity(ShowPdfAc.class, form).setup().get();
        // The form request carries the plan's policyId.
        assertEquals("TF0001", backend.last("ZYT_TB_027").s("policyId"));
        assertTrue(pdfShown(pdf).contains("Welfare enrolment form TF0001 product P2001 year 2025 order OD0001 insured 110101199001011237"));
    }

    @Test
    public void planWithAnOrderVoidsItBeforeEnrolmentAgain() throws Exception {
        // Status 2 with order OD0002 asks to void the order first; accepting sends ZYT_TB_009,
        // after which the backend stores state 5 for OD0002 and status 0 for the plan.
        plan.addProperty("insureStatus", "2");
        plan.addProperty("orderCode", "OD0002");
        tapPlan();
        idleUntil(() -> texts(dialog()).contains("因您的员福订单已生成"));
        click(dialog().findViewById(R.id.dialog_photo_button_2));
        Intent enrol = started(main);
        assertEquals("OD0002", backend.last("ZYT_TB_009").s("orderCode"));
        assertEquals("5", user().getAsJsonArray("orders").get(1).getAsJsonObject().get("orderState").getAsString());
        assertEquals("0", plan.get("insureStatus").getAsString());
        // The enrolment page then opens with its own template and the plan's policyId.
        assertTrue(enrol.getStringExtra("WEB_URL").matches("https://eservice.insurer.example/eservice_zyt/index.html#/insureTmpTXFL\\?userId=U10001&appId=.*&policyId=TF0001&openid=pay"));
    }

    @Test
    public void profileUnlikeTheCompanysRecordAsksToCorrectIt() throws Exception {
        // deepCopy leaves the backend's record unchanged, so only the app's cached profile carries
        // a different name and the two no longer match.
        JsonObject info = user().getAsJsonObject("info").deepCopy();
        info.addProperty("realname", "张山");
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "USER_INFOU10001", info.toString());
        tapPlan();
        // The dialog shows the name as the company's record holds it.
        idleUntil(() -> texts(dialog()).contains("张三|"));
        // The dialog's update button opens the profile screen.
        click(dialog().findViewById(R.id.btn_updateinfo));
        assertEquals(PeopleInfoAc.class.getName(), next(main).getComponent().getClassName());
    }
}
