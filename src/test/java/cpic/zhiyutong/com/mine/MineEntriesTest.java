/*
 * Opens the launcher, switches to the Mine tab and touches each entry of that tab in turn,
 * checking that each touch starts the expected activity. A table pairs each view id with the
 * activity class it must start, and some classes appear for several entries. Started intents are
 * consumed one by one, so each check sees only the screen its own touch opened. It ends by
 * toggling the assets figure and waiting for it to show.
 */
package cpic.zhiyutong.com.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.AuthenticationThree;
import cpic.zhiyutong.com.activity.OrderListAc;
import cpic.zhiyutong.com.activity.PensionAccountList;
import cpic.zhiyutong.com.activity.PensionAccountQueryList;
import cpic.zhiyutong.com.activity.PeopleInfoAc;
import cpic.zhiyutong.com.activity.QiBandAc;
import cpic.zhiyutong.com.activity.ShoppingCartAc;
import cpic.zhiyutong.com.activity.WarrantyList;
import cpic.zhiyutong.com.activity.WebActivity;
import cpic.zhiyutong.com.allnew.ui.mine.poc.PocWebActivity;
import cpic.zhiyutong.com.allnew.ui.mine.policylist.PolicyQueryActivity;
import cpic.zhiyutong.com.allnew.ui.mine.push.PushMessageActivity;
import cpic.zhiyutong.com.allnew.ui.mine.setup.MineSetUpActivity;

/** The Mine tab on the launcher's screen: each entry is touched as a user touches it and opens its screen. */
public class MineEntriesTest extends MineTest {
    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the launcher's startup work run before the bottom bar is tapped.
        idleFor(100);
        tap(main.findViewById(R.id.text_bottom_ment_5));
        idleFor(100);
        View mine = main.getSupportFragmentManager().findFragmentByTag("Fgt_Mine").getView();
        ViewPager welfare = mine.findViewById(R.id.viewpager);
        // The tab is ready once the verification status is shown and the welfare pager has at
        // least one page; the pager entry below needs a page to click.
        idleUntil(() -> mine.findViewById(R.id.text_todo_renzh_renzh_status).isShown() && welfare.getChildCount() > 0);
        Object[][] entries = {
            {R.id.part_mine_layout_renzh, AuthenticationThree.class}, {R.id.part_mine_layout_band, QiBandAc.class},
            {R.id.text_mine_layout_people, PeopleInfoAc.class}, {R.id.text_title_jk, PensionAccountQueryList.class},
            {R.id.part_mine_baozhang, WarrantyList.class}, {R.id.part_mine_dingdan, OrderListAc.class},
            {R.id.part_mine_family, PeopleInfoAc.class}, {R.id.part_mine_bank, PeopleInfoAc.class},
            {R.id.mine_text_login_out, MineSetUpActivity.class}, {R.id.part_mine_layout_yanglao, PensionAccountList.class},
            {R.id.viewpager, WebActivity.class}, {R.id.layout_message, PushMessageActivity.class},
            {R.id.img_customer, PocWebActivity.class}, {R.id.layout_zzh_1, PocWebActivity.class},
            {R.id.layout_zzh_2, PolicyQueryActivity.class}, {R.id.layout_zzh_3, PensionAccountQueryList.class},
            {R.id.layout_zzh_4, WebActivity.class}, {R.id.shopcar_layout, ShoppingCartAc.class},
            {R.id.layout_zzh_5, MainActivity.class},
        };
        for (Object[] entry : entries) {
            View v = mine.findViewById((int) entry[0]);
            // The pager itself is not clicked but its current page is, since that is where a
            // user's touch lands.
            click(v == welfare ? welfare.getChildAt(welfare.getCurrentItem()) : v);
            // Some entries start their screen only after a request, so the loop waits for an
            // intent before checking.
            idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            // The view's resource name is the failure message and names the entry that opened the
            // wrong screen; getNextStartedActivity also removes the intent, so the next entry
            // starts clean.
            assertEquals(v.getResources().getResourceEntryName(v.getId()), ((Class<?>) entry[1]).getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        TextView assets = mine.findViewById(R.id.text_wo_yue);
        // Touching the second assets view must reveal the first one with a non-empty value.
        click(mine.findViewById(R.id.text_wo_yue2));
        idleUntil(() -> assets.isShown() && assets.length() > 0);
    }
}
