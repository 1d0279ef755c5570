/*
 * Exercises MainActivity's self-service tab and the app's web screens. openSelfTab starts
 * MainActivity on tab 2 and waits until the SelfFragment's outer list has three items with at
 * least two laid out. tile and title then read menu tiles by group and position, and closeTab
 * tears the activity down after each test. Web screens are driven the way a page script would
 * drive them, by calling the bridge object the activity registered on its WebView. The tests then
 * check the URLs loaded and the intents started. The cases are token pages, editing and saving the
 * user's menu, sending an unverified user to the real-name check, and a face check run from a
 * page.
 */
package cpic.zhiyutong.com.self;

import static cpic.zhiyutong.com.self.Screens.click;
import static cpic.zhiyutong.com.self.Screens.next;
import static cpic.zhiyutong.com.self.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.AuthenticationOne;
import cpic.zhiyutong.com.activity.ShoppingCartAc;
import cpic.zhiyutong.com.activity.WebActivity;
import cpic.zhiyutong.com.allnew.ui.NetActivity;
import cpic.zhiyutong.com.allnew.ui.NewWebActivity;
import cpic.zhiyutong.com.allnew.ui.mine.poc.PocWebActivity;
import cpic.zhiyutong.com.allnew.ui.self.selfservice.SelfFragment;
import cpic.zhiyutong.com.utils.SpUtils;

public class SelfServiceTest extends AppTest {
    /**
     * Kept so closeTab can tear the activity down; it stays null in tests that never open the tab.
     */
    private ActivityController<MainActivity> tab;
    private MainActivity main;
    private SelfFragment self;

    @Before
    public void logIn() {
        logInSeededUser();
        // Saved before any screen is built, so the screens read the flag when they are created.
        SpUtils.saveBool("whitelist", true);
    }

    /** MainActivity on the self-service tab, once the menu (my services and two groups) is laid out; the first two groups fill the screen. */
    private void openSelfTab() throws Exception {
        // tabIndex 2 selects the self-service tab at creation, so no bottom-bar tap is needed.
        tab = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabIndex", 2)).setup();
        main = tab.get();
        self = (SelfFragment) main.getSupportFragmentManager().findFragmentByTag("Fgt_Self");
        // Three items are the my-services block and two groups. tile() reads laid-out children by
        // index, so at least the first two must already be laid out.
        idleUntil(() -> self.getView() != null && ((RecyclerView) self.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3
                && ((RecyclerView) self.getView().findViewById(R.id.recyclerView)).getChildCount() >= 2);
    }

    /** Closes the tab: its fragment leaves the (static) EventBus that menu taps go through. */
    @After
    public void closeTab() {
        // Runs the teardown in lifecycle order; it does nothing when the test opened no tab.
        if (tab != null) tab.pause().stop().destroy();
    }

    /** Tile i of menu group g. */
    private View tile(int g, int i) {
        // Group g is child g of the outer list and holds its own inner recyclerView. getChildAt
        // counts laid-out children, so i is a visible position, not an adapter position.
        RecyclerView groups = self.getView().findViewById(R.id.recyclerView);
        return ((RecyclerView) groups.getChildAt(g).findViewById(R.id.recyclerView)).getChildAt(i);
    }

    private static String title(View tile) {
        return ((TextView) tile.findViewById(R.id.text_item_title)).getText().toString();
    }

    /** What a page does: calls the activity's "jsBriage" object. */
    private static void page(WebView web, String... args) throws Exception {
        // The bridge is looked up by the name jsBriage. The callAndroid overload is chosen by the
        // number of arguments, all typed String, so four arguments need a four-String method. A
        // null argument passes null for that String.
        Object bridge = shadowOf(web).getJavascriptInterface("jsBriage");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method call = bridge.getClass().getMethod("callAndroid", types);
        // Lets the reflective call reach the method even when the bridge class is not public.
        call.setAccessible(true);
        call.invoke(bridge, (Object[]) args);
        // Gives the activity time to act on the call, such as starting a screen or loading a URL.
        idleFor(100);
    }

    /** The page at this address, as the WebView would get it from the stand-in. */
    private static String fetch(String url) throws Exception {
        // A real HTTP GET with a fresh OkHttp client; execute blocks until the reply arrives, and
        // the body is read as text.
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().string();
    }

    @Test
    public void menuItemOpensTheTokenPage() throws Exception {
        openSelfTab();
        assertEquals("我的服务", ((TextView) ((RecyclerView) self.getView().findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.text_title)).getText().toString());
        assertEquals("健康管理\n服务", title(tile(0, 1)));
        assertEquals("更多", title(tile(0, 3)));
        // The tile is touched only once Glide has set its icon.
        idleUntil(() -> ((ImageView) tile(0, 1).findViewById(R.id.img_head)).getDrawable() != null); // its icon, fetched by Glide
        touch(tile(0, 1).findViewById(R.id.img_head));
        Intent web = next(main, PocWebActivity.class);
        String url = web.getStringExtra("WEB_URL");
        // The address must carry menuId M11 and a token of WT followed by digits. The request that
        // got the token is ZYT_TB_001 with flag 5.
        assertTrue(url, url.matches("https://service\\.insurer\\.example/tppservice/es/visitByToken\\?menuId=M11&token=WT\\d+"));
        assertEquals("5", backend.last("ZYT_TB_001").s("flag"));

        // The web screen built from that intent loads the same address. Fetching it directly
        // returns the user's token page, while an unknown token returns a different page.
        PocWebActivity poc = Robolectric.buildActivity(PocWebActivity.class, web).setup().get();
        assertEquals(url, shadowOf((WebView) poc.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(fetch(url).contains("Token of user U10001"));
        assertTrue(fetch(url.replaceAll("token=.*", "token=WT99999")).contains("Unknown token"));
        click(poc.findViewById(R.id.text_header_back));
        assertTrue(poc.isFinishing());
    }

    @Test
    public void customerServiceAndBankSigningOpenTheirPages() throws Exception {
        openSelfTab();
        click(self.getView().findViewById(R.id.customer_button));
        // The customer-service button opens a token page for a fixed menu id.
        assertTrue(next(main, PocWebActivity.class).getStringExtra("WEB_URL").contains("menuId=7c14cac0-f0b0-44e5-a510-7e36de6a4926&token=WT"));
        assertEquals("银行卡授\n权签约", title(tile(1, 1)));
        touch(tile(1, 1).findViewById(R.id.text_item_title));
        // Bank signing opens NewWebActivity on a fixed servlet address instead of a token page.
        assertEquals("https://service.insurer.example/eservice/gp/servlet/OfflineAutosignServlet", next(main, NewWebActivity.class).getStringExtra("WEB_URL"));
    }

    @Test
    public void myMenuIsEditedAndSaved() throws Exception {
        openSelfTab();
        // Touching the More tile switches the menu to edit mode: the header button shows 完成 and
        // the first my-services tile hides its menu layout.
        touch(tile(0, 3).findViewById(R.id.img_head));
        TextView done = self.getView().findViewById(R.id.text_header_right_img);
        assertEquals("完成", done.getText().toString());
        assertEquals(View.GONE, tile(0, 0).findViewById(R.id.layout_menu).getVisibility());
        assertEquals("保单查询", title(tile(1, 0)));
        // Tapping the badge of group 1's first tile adds it as tile 3 of my services.
        touch(tile(1, 0).findViewById(R.id.img_menu));
        assertEquals("保单查询", title(tile(0, 3)));
        click(done);
        // Saving must send ZYT_WT_106 before ZYT_WT_105. The user's stored menu becomes four ids
        // joined by $$$.
        idleUntil(() -> backend.last("ZYT_WT_105") != null && backend.seen.indexOf(backend.last("ZYT_WT_105")) > backend.seen.indexOf(backend.last("ZYT_WT_106")));
        assertEquals("M01$$$M11$$$M12$$$M02", backend.users.get("U10001").get("myMenuIds").getAsString());
        // After saving, the done button is hidden but keeps its space.
        assertEquals(View.INVISIBLE, done.getVisibility());
    }

    @Test
    public void unverifiedUserIsSentToRealNameCheck() throws Exception {
        // Lowering real_level to 1 makes the user unverified before the tab loads.
        backend.users.get("U10001").getAsJsonObject("info").addProperty("real_level", "1");
        openSelfTab();
        idleUntil(() -> backend.last("ZYT_TB_001") != null);
        idleFor(1000);
        touch(tile(0, 0).findViewById(R.id.text_item_title));
        // Touching a tile shows a dialog. Its second button starts AuthenticationOne, and the
        // latest ZYT_TB_001 must then carry flag 2.
        View goVerify = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_button_2);
        click(goVerify);
        next(main, AuthenticationOne.class);
        assertEquals("2", backend.last("ZYT_TB_001").s("flag"));
    }

    @Test
    public void newWebPageBridgeRunsTheFaceCheck() throws Exception {
        Intent intent = new Intent().putExtra("WEB_URL", "https://service.example/eservice_zyt/index.html#/face");
        NewWebActivity page = Robolectric.buildActivity(NewWebActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://service.example/eservice_zyt/index.html#/face", shadowOf(web).getLastLoadedUrl());

        // Call 82 takes a name, an ID number and a service type. An ID number that fails the
        // format check is refused with a toast.
        page(web, "82", "张三", "110101199001011235", "3");
        assertEquals("身份证号格式不正确请重新录入!", ShadowToast.getTextOfLatestToast());
        // A valid ID number sends ZYT_TB_071 with that number and service type. The page is then
        // answered through a javascript: URL calling getSuccessResult with 1000 and a CF number.
        page(web, "82", "李四", "110101199001011237", "3");
        idleUntil(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));
        assertEquals("3", backend.last("ZYT_TB_071").s("serviceType"));
        assertEquals("110101199001011237", backend.last("ZYT_TB_071").s("certNo"));
        assertTrue(shadowOf(web).getLastLoadedUrl().matches("javascript:getSuccessResult\\('1000','CF\\d+'\\)"));

        // Call 79 hides the header back button and call 78 finishes the screen. A null third
        // argument still selects the three-String overload.
        page(web, "79", "", null);
        assertEquals(View.GONE, page.findViewById(R.id.text_header_back).getVisibility());
        page(web, "78", "", null);
        assertTrue(page.isFinishing());
    }

    @Test
    public void netAndWebViewersShowTheirPages() throws Exception {
        // NetActivity takes url and title extras, shows the title and loads the url in its
        // WebView; back finishes it.
        NetActivity net = Robolectric.buildActivity(NetActivity.class, new Intent().putExtra("url", "https://service.example/eservice_zyt/PrivacyClause.html").putExtra("title", "隐私条款")).setup().get();
        assertEquals("隐私条款", ((TextView) net.findViewById(R.id.text_header_title)).getText().toString());
        assertEquals("https://service.example/eservice_zyt/PrivacyClause.html", shadowOf((WebView) net.findViewById(R.id.wb_newsdetail)).getLastLoadedUrl());
        click(net.findViewById(R.id.text_header_back));
        assertTrue(net.isFinishing());

        WebActivity h5 = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("WEB_URL", "https://eservice.insurer.example/eservice_zyt/index.html#/product").putExtra("TITLE", "产品详情")).setup().get();
        WebView web = h5.findViewById(R.id.webview);
        assertEquals("产品详情", ((TextView) h5.findViewById(R.id.text_header_title)).getText().toString());
        // On WebActivity, bridge call 1 starts ShoppingCartAc. Call 2 starts MainActivity with
        // tabIndex 3 and finishes the page.
        page(web, "1", "", null);
        next(h5, ShoppingCartAc.class);
        page(web, "2", "", null);
        assertEquals(3, next(h5, MainActivity.class).getIntExtra("tabIndex", 0));
        assertTrue(h5.isFinishing());
    }
}
