/*
 * Checks the home tab of MainActivity for the logged-in seeded user. openHome logs in, builds
 * MainActivity on tab 0 and waits until the hot-product image requests have reached the backend.
 * The tests then read the header, the cart count, the banners and the hot products, and tap
 * buttons to see which screen each one starts. opened turns each started intent into one string
 * that can be compared. One test changes the seeded user's info and cart before openHome to reach
 * the unauthenticated and empty-cart cases.
 */
package cpic.zhiyutong.com.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;

import cpic.zhiyutong.com.Constant;
import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.AuthenticationOne;
import cpic.zhiyutong.com.activity.OrderListAc;
import cpic.zhiyutong.com.activity.PensionAccountQueryList;
import cpic.zhiyutong.com.activity.ShoppingCartAc;
import cpic.zhiyutong.com.activity.WarrantyList;
import cpic.zhiyutong.com.activity.WebActivity;
import cpic.zhiyutong.com.allnew.ui.mine.poc.PocWebActivity;

/** The home tab (MainActivity tab 0, HomeFragment) of a logged-in user. */
public class HomeTest extends ShopTest {
    private MainActivity main;

    /** MainActivity as login leaves it, once ZYT_TB_001, ZYT_TB_010 and ZYT_TB_005 have answered. */
    private void openHome() throws Exception {
        // Login comes first so that MainActivity is built for the signed-in user.
        login();
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabIndex", 0)).setup().get();
        // The hot products' images are asked for once ZYT_TB_005 has answered; ZYT_TB_001 and ZYT_TB_010 went out before it.
        idleUntil(() -> backend.seen.stream().filter(r -> r.s("urlPath").startsWith("/share/image/recommend/")).count() == 3);
        // Half a second more lets the replies already sent arrive before any assertion runs.
        idleFor(500);
    }

    /**
     * Reduces where a tap leads to "class address tab": the short class name cut to the part after
     * its last dot, then WEB_URL or null, then tabIndex or -1. The cart button gives
     * ShoppingCartAc null -1. The tap must start an activity.
     */
    private String opened(int id) throws Exception {
        click(main.findViewById(id));
        Intent next = next(main);
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + next.getStringExtra("WEB_URL") + " " + next.getIntExtra("tabIndex", -1);
    }

    @Test
    public void homeShowsTheUserCartBannersAndHotProducts() throws Exception {
        openHome();
        assertEquals("138*****001", ((TextView) main.findViewById(R.id.text_info_phone)).getText().toString());
        assertEquals("张三", ((TextView) main.findViewById(R.id.text_info_name)).getText().toString());
        // The count is 1 because the seeded cart holds one item.
        assertEquals("1", ((TextView) main.findViewById(R.id.shopcar_num)).getText().toString());
        // This hot-product entry opens a WebActivity for product P1002.
        click(main.findViewById(R.id.text_show_two));
        Intent product = next(main);
        assertEquals(WebActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("守护重疾保险", product.getStringExtra("TITLE"));
        assertTrue(product.getStringExtra("WEB_URL").startsWith("https://eservice.insurer.example/eservice_zyt/index.html#/insureTmpHMXX?&pdType=0&userId=U10001&"));
        assertTrue(product.getStringExtra("WEB_URL").endsWith("&productToken=P1002&sysSource=1&tag=新品"));
        // Banner images come one by one through ZYT_TB_027; a tap on one opens its page (the one without a page opens nothing).
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        int opened = 0;
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            idleFor(10);
            View shown = null;
            // The page on screen is the child whose left edge equals the pager's scroll offset;
            // its neighbours sit one page width to either side.
            for (int c = 0; c < pager.getChildCount(); c++) if (pager.getChildAt(c).getLeft() == pager.getScrollX()) shown = pager.getChildAt(c);
            click(shown);
            Intent page = next(main);
            // A banner with no link starts nothing, so it is skipped.
            if (page == null) continue;
            opened++;
            // Matches the opened page to its seeded banner by title and requires the seeded link.
            for (JsonElement b : (JsonArray) backend.seed.get("banners")) {
                if (b.getAsJsonObject().get("title").getAsString().equals(page.getStringExtra("TITLE"))) {
                    assertEquals(b.getAsJsonObject().get("url").getAsString(), page.getStringExtra("WEB_URL"));
                }
            }
            assertTrue(page.getStringExtra("WEB_URL").startsWith("https://service.example/eservice_zyt/index.html#/product?productToken="));
        }
        // At least one banner must have opened a page, so the checks inside the loop ran at least
        // once.
        assertTrue(opened > 0);
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        openHome();
        // The expected strings follow the format built by opened; -1 means the intent carried no
        // tabIndex.
        assertEquals(ShoppingCartAc.class.getSimpleName() + " null -1", opened(R.id.shopcar_layout));
        assertEquals(OrderListAc.class.getSimpleName() + " null -1", opened(R.id.text_wodedingdan));
        assertEquals("WebActivity " + Constant.jiankangfuw + " -1", opened(R.id.img_jiankang));
        // This address is the constant with the user id appended.
        assertEquals("WebActivity " + Constant.gegnduo + "U10001 -1", opened(R.id.home_show_more));
        assertEquals(WarrantyList.class.getSimpleName() + " null -1", opened(R.id.text_wodebaozhang));
        assertEquals(PensionAccountQueryList.class.getSimpleName() + " null -1", opened(R.id.text_yanglbaozhang));
        // The more entry reopens MainActivity on tab 3, the products tab.
        assertEquals("MainActivity null 3", opened(R.id.moreLayout));
        click(main.findViewById(R.id.text_bottom_ment_1));
        click(main.findViewById(R.id.img_customer));
        // The service page opens only after a ZYT_TB_001 reply, sent with flag 5, so started waits
        // for it.
        Intent service = started(main);
        assertEquals("5", backend.last("ZYT_TB_001").s("flag"));
        assertEquals(PocWebActivity.class.getName(), service.getComponent().getClassName());
        // The address must end in a token made of WT followed by digits.
        assertTrue(service.getStringExtra("WEB_URL").matches("https://service.example/tppservice/es/visitByToken\\?menuId=.*&token=WT\\d+"));
    }

    @Test
    public void userNotAuthenticatedIsAskedToAuthenticateAndAnEmptyCartShowsNoCount() throws Exception {
        // real_level 1 leaves the user unauthenticated, and removing the only item empties the
        // cart; both changes come before openHome so the screen loads them.
        user().getAsJsonObject("info").addProperty("real_level", "1");
        user().getAsJsonArray("cart").remove(0);
        openHome();
        // An empty cart shows a blank count, not 0.
        assertEquals("", ((TextView) main.findViewById(R.id.shopcar_num)).getText().toString());
        click(main.findViewById(R.id.text_wodebaozhang));
        // The protected entry starts nothing and asks first with a dialog; its button 2 accepts
        // and opens authentication.
        assertNull(next(main));
        click(dialog().findViewById(R.id.dialog_photo_button_2));
        assertEquals(AuthenticationOne.class.getName(), next(main).getComponent().getClassName());
    }
}
