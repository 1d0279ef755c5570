/*
 * Drives the shopping-cart screen against the seeded backend for user U10001, whom setUp logs in
 * before every test. openCart builds ShoppingCartAc and waits for its list reply; tests then
 * select, delete or settle rows and check the intents started, the requests the backend saw and
 * the cart and orders the backend now stores. js calls the WebView's JavaScript bridge by
 * reflection, playing the part of the page's script. Any edit to user() must come before openCart,
 * because the cart shows what the backend returns when the screen is built.
 */
package cpic.zhiyutong.com.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.RePayAc;
import cpic.zhiyutong.com.activity.ShoppingCartAc;
import cpic.zhiyutong.com.activity.WebActivity;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.WebviewUtils;

/** The cart (ShoppingCartAc, from the home/products tab cart button or the product page's bridge). */
public class CartTest extends ShopTest {
    private ShoppingCartAc cart;
    private ListView list;

    @Before
    public void setUp() {
        login();
    }

    /**
     * Builds a fresh cart screen and returns once its reply has chosen a panel. The wait is an
     * exclusive-or of two visibilities: before the reply both are visible, so true != true is
     * false and idling goes on; once rows arrive only the list is visible, false != true, and it
     * stops.
     */
    private void openCart() throws Exception {
        cart = Robolectric.buildActivity(ShoppingCartAc.class, new Intent()).setup().get();
        list = cart.findViewById(R.id.lv_list_shoppingCart);
        // The ZYT_TB_010 reply shows either the list or the no-data panel (both show until then).
        idleUntil(() -> (cart.findViewById(R.id.ll_noData_shoppingCart).getVisibility() == View.VISIBLE) != (list.getVisibility() == View.VISIBLE));
    }

    /** What the page's script does: jsBriage.callAndroid(code, data). */
    private static void js(WebActivity page, String code, String data) throws Exception {
        // Robolectric's WebView shadow keeps each object the activity registered with
        // addJavascriptInterface; jsBriage is the registered name, spelling included.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("jsBriage");
        Method call = bridge.getClass().getMethod("callAndroid", String.class, String.class, String.class);
        // getMethod finds the public callAndroid, but invoking it still fails if the bridge's own
        // class is not public; setAccessible lifts that check.
        call.setAccessible(true);
        call.invoke(bridge, code, data, null);
    }

    @Test
    public void productPageAddsToCartAndOpensIt() throws Exception {
        String url = WebviewUtils.getWebviewUrl("P1003", "", "TB_LEB_2", "特惠");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("WEB_URL", url).putExtra("TITLE", "畅行意外保险")).setup().get();
        // The page's part: it puts the product in the user's cart, then asks the app to open the cart.
        user().getAsJsonArray("cart").add(JsonParser.parseString("{shoppingCode:'SC0009',addTime:'2024-06-01 10:00:00',premium:'59.00',"
                + "isHealthReport:'1',insuredName:'张三',renewalPolicy:'1',productToken:'P1003'}"));
        // Code 1 with no data asks the app to open the cart; next returns the intent that was
        // started, or null if there was none.
        js(page, "1", null);
        assertEquals(ShoppingCartAc.class.getName(), next(page).getComponent().getClassName());
        openCart();
        // Two rows: the seeded item and SC0009, which the page just added.
        assertEquals(2, rows(list));
        assertTrue(texts(row(list, 1)).contains("畅行意外保险"));
        idleUntil(() -> ((ImageView) row(list, 1).findViewById(R.id.iv_productImage_itemShoppingCart)).getDrawable() != null); // downloaded from headImg
        click(row(list, 1).findViewById(R.id.ll_item_itemShoppingCart));
        Intent web = next(cart);
        assertEquals("shoppingCart", web.getStringExtra("type"));
        // A renewal in the cart opens the renewal page; the flag that picks it does not outlive this link.
        assertTrue(web.getStringExtra("WEB_URL").contains("#/policyRenewal?userId=U10001&") && web.getStringExtra("WEB_URL").contains("productToken=P1003&shoppingCode=SC0009&fromCarts=true"));
        assertFalse(SpUtils.getBool("renewalPolicy"));
        // The bridge's other codes: 2 the products tab, 3 the pay screen of an order.
        js(page, "2", null);
        // tabIndex 3 is the products tab; if the extra were absent, getIntExtra would return the
        // default 0 and the assertion would fail.
        assertEquals(3, next(page).getIntExtra("tabIndex", 0));
        js(page, "3", "OD0002");
        Intent pay = next(page);
        assertEquals(RePayAc.class.getName(), pay.getComponent().getClassName());
        assertEquals("OD0002", pay.getStringExtra("orderCode"));
    }

    @Test
    public void deletedItemLeavesAnEmptyCart() throws Exception {
        openCart();
        assertEquals(1, rows(list));
        // The delete button stays hidden under the row until a left swipe reveals it.
        swipe(row(list, 0));
        click(row(list, 0).findViewById(R.id.tv_delete_itemShoppingCart));
        click(dialog().findViewById(R.id.dialog_photo_button_2));
        // The row goes away only after the deletion reply, hence the wait.
        idleUntil(() -> rows(list) == 0);
        assertEquals("SC0001", backend.last("ZYT_TB_011").s("shoppingCode"));
        // The backend's copy of the cart is emptied as well, and the reopened screen below relies
        // on that.
        assertEquals(0, user().getAsJsonArray("cart").size());
        openCart();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_noData_shoppingCart).getVisibility());
        click(cart.findViewById(R.id.tv_clearing_shoppingCart));
        assertEquals("请选择产品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settlingMakesAnOrderAndOpensItsPayPage() throws Exception {
        openCart();
        click(row(list, 0).findViewById(R.id.cb_check_itemShoppingCart));
        click(cart.findViewById(R.id.tv_clearing_shoppingCart));
        // The pay page opens only after the order reply, so started idles until an intent appears.
        Intent pay = started(cart);
        // The seeded user already has two orders, so the new one sits at index 2.
        JsonObject order = user().getAsJsonArray("orders").get(2).getAsJsonObject();
        assertEquals("6", order.get("orderState").getAsString());
        // appId varies between runs, so everything after appId= is cut before the comparison; the
        // rest names the new order and user U10001.
        assertEquals("https://service.example/eservice_zyt/index.html#/pay?orderCode=" + order.get("orderCode").getAsString() + "&userId=U10001&appId=",
                pay.getStringExtra("WEB_URL").replaceAll("appId=.*", "appId="));
        assertEquals("安心医疗保险", pay.getStringExtra("TITLE"));
        assertEquals(0, user().getAsJsonArray("cart").size());
    }

    @Test
    public void expiredOrUndeclaredItemIsNotSettled() throws Exception {
        // A live reference into the backend's data, so edits here change what the next openCart
        // receives.
        JsonObject item = user().getAsJsonArray("cart").get(0).getAsJsonObject();
        item.addProperty("isHealthReport", "0");
        openCart();
        click(row(list, 0).findViewById(R.id.cb_check_itemShoppingCart));
        click(cart.findViewById(R.id.tv_clearing_shoppingCart));
        assertEquals("健康告知待填写，请填写健康告知", ShadowToast.getTextOfLatestToast());
        item.addProperty("isHealthReport", "1");
        // P1009 is an expired product; settling it is refused with a dialog instead of a toast.
        item.addProperty("productToken", "P1009");
        openCart();
        click(row(list, 0).findViewById(R.id.cb_check_itemShoppingCart));
        click(cart.findViewById(R.id.tv_clearing_shoppingCart));
        assertTrue(texts(dialog()).contains("选择的旧版少儿保险产品已失效"));
        assertEquals(null, backend.last("ZYT_TB_015"));
    }
}
