/*
 * Follows what StartActivity opens after its one-second wait, in three starting states. With no
 * FirstLogin preference the guide opens; its start button sends ZYT_WG_001, records FirstLogin as
 * 1 and opens LoginFm on tab 1, where a LoginFragment is visible. With FirstLogin already 1 and
 * nobody logged in, LoginFm opens straight away. With a logged-in user MainActivity opens, and
 * each bottom tab is tapped in turn to check that its fragment shows and loads.
 */
package cpic.zhiyutong.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.LoginFm;
import cpic.zhiyutong.com.allnew.ui.IntroPageActivity;
import cpic.zhiyutong.com.allnew.ui.StartActivity;
import cpic.zhiyutong.com.allnew.ui.self.selfservice.SelfFragment;
import cpic.zhiyutong.com.fragment.GroupBuyFragment;
import cpic.zhiyutong.com.fragment.HomeFragment;
import cpic.zhiyutong.com.fragment.InformationFragment;
import cpic.zhiyutong.com.fragment.LoginFragment;
import cpic.zhiyutong.com.fragment.MineFragment;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;

public class StartPathTest extends AppTest {

    /** Starts StartActivity and returns what it opens after its one-second wait. */
    private Intent startApp() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Idles past the start screen's one-second wait before reading what it started.
        idleFor(1000);
        return shadowOf(start).getNextStartedActivity();
    }

    private static Fragment shown(FragmentActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void firstRunShowsTheGuideThenTheLoginTab() throws Exception {
        Intent next = startApp();
        assertEquals(IntroPageActivity.class.getName(), next.getComponent().getClassName());

        IntroPageActivity intro = Robolectric.buildActivity(IntroPageActivity.class, next).setup().get();
        tap(intro.findViewById(R.id.bt_start_intro));
        // Waits for the version request, which carries versionCode 1.0.
        idleUntil(() -> backend.last("ZYT_WG_001") != null);
        assertEquals("1.0", backend.last("ZYT_WG_001").s("versionCode"));
        Intent login = shadowOf(intro).getNextStartedActivity();
        assertEquals(LoginFm.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("TabIndex", 0));
        // Using -1 as the default tells a missing key apart from a stored 1.
        assertEquals(1, SharePreferenceUtil.getInt(RuntimeEnvironment.getApplication(), "FirstLogin", -1));

        LoginFm loginFm = Robolectric.buildActivity(LoginFm.class, login).setup().get();
        idleFor(100);
        boolean loginTabShown = false;
        // LoginFm holds several fragments; the check passes if any visible one is a LoginFragment.
        for (Fragment fragment : loginFm.getSupportFragmentManager().getFragments()) {
            loginTabShown |= fragment instanceof LoginFragment && fragment.isVisible();
        }
        assertTrue(loginTabShown);
    }

    @Test
    public void laterRunLoggedOutOpensTheLoginTab() throws Exception {
        // FirstLogin set to 1 marks the guide as already seen.
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "FirstLogin", 1);
        Intent next = startApp();
        assertEquals(LoginFm.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("TabIndex", 0));
    }

    @Test
    public void loggedInStartOpensMainAndItsFiveTabs() throws Exception {
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "FirstLogin", 1);
        logInSeededUser();
        Intent next = startApp();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The update extra is set to true on this path.
        assertTrue(next.getBooleanExtra("update", false));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The header name appears once the user-info reply arrives.
        idleUntil(() -> "张三".contentEquals(((TextView) main.findViewById(R.id.text_info_name)).getText()));
        assertTrue(shown(main, R.id.framLayout) instanceof HomeFragment);
        idleUntil(() -> backend.seen.stream().anyMatch(r -> "ZYT_TB_027".equals(r.subject)
                && r.s("urlPath").startsWith("/share/image/recommend/"))); // the first hot product's picture is fetched

        // Each bottom-menu tap is followed by 100 ms of idling, and then the tab's fragment is
        // found by its tag.
        tap(main.findViewById(R.id.text_bottom_ment_2));
        idleFor(100);
        InformationFragment information = (InformationFragment) main.getSupportFragmentManager().findFragmentByTag("Fgt_Shopping");
        assertTrue(information.isVisible());
        WebView web = information.getView().findViewById(R.id.webView);
        // The information tab's WebView loads the disclosure page.
        assertEquals("https://ecloud.insurer.example/static/app/insure/infoDisclosure", shadowOf(web).getLastLoadedUrl());

        tap(main.findViewById(R.id.text_bottom_ment_3));
        idleFor(100);
        SelfFragment self = (SelfFragment) main.getSupportFragmentManager().findFragmentByTag("Fgt_Self");
        // Waits for the self-service list to have items.
        idleUntil(() -> self.getView() != null && ((RecyclerView) self.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);

        tap(main.findViewById(R.id.text_bottom_ment_4));
        idleFor(100);
        // The fourth menu entry shows the products group fragment.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("Fgt_Group") instanceof GroupBuyFragment);

        tap(main.findViewById(R.id.text_bottom_ment_5));
        idleFor(100);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("Fgt_Mine");
        // Waits for the Mine tab's own name field to show the user.
        idleUntil(() -> mine.getView() != null && "张三".contentEquals(((TextView) mine.getView().findViewById(R.id.text_info_name)).getText()));
        assertTrue(mine.isVisible());
        // For a logged-in user, the bottom button on the Mine tab reads 设置 (settings).
        assertEquals("设置", ((TextView) mine.getView().findViewById(R.id.mine_text_login_out)).getText().toString());
    }
}
