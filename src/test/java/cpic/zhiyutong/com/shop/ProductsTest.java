/*
 * Works the products tab of MainActivity, whose group fragment holds three pages in a ViewPager:
 * favourites, personal products and enterprise products. openProducts logs in and builds the tab.
 * page switches the pager and waits for exactly n rows, so each call states how many rows the
 * backend should now return. The tests edit the seeded user's favourites, company code or the
 * company whitelist, then check the dialogs, started intents, preferences and requests that
 * follow.
 */
package cpic.zhiyutong.com.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.WebActivity;
import cpic.zhiyutong.com.utils.SpUtils;

/** The products tab (MainActivity tab 3, GroupBuyFragment): favourites, personal and enterprise products. */
public class ProductsTest extends ShopTest {
    MainActivity main;

    /** The products tab; its three pages load at once (favourites, personal, enterprise). */
    void openProducts() {
        login();
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabIndex", 3)).setup().get();
    }

    /** Page 0 favourites, 1 personal, 2 enterprise, swiped to, once it shows n rows. */
    ListView page(int index, int n) throws Exception {
        Fragment group = main.getSupportFragmentManager().findFragmentByTag("Fgt_Group");
        ((ViewPager) group.getView().findViewById(R.id.vp_pager_group)).setCurrentItem(index, false);
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, and that tag
        // is how the page is found here.
        Fragment page = group.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_pager_group + ":" + index);
        ListView list = page.getView().findViewById(R.id.lv_list_fragmentProduct);
        // rows leaves out header and footer views, so n counts products only.
        idleUntil(() -> rows(list) == n);
        return list;
    }

    @Test
    public void favouriteRemovedLeavesNoFavourites() throws Exception {
        openProducts();
        // The seeded user has one favourite, P1002.
        ListView favourites = page(0, 1);
        assertTrue(texts(row(favourites, 0)).contains("守护重疾保险"));
        swipe(row(favourites, 0));
        click(row(favourites, 0).findViewById(R.id.tv_delete_itemProduct));
        click(dialog().findViewById(R.id.dialog_photo_button_2));
        // Waits until the favourites list is empty after the removal reply.
        page(0, 0);
        assertEquals("P1002", backend.last("ZYT_TB_013").b().getAsJsonArray("favoriteCodeList").get(0).getAsJsonObject().get("productToken").getAsString());
        assertEquals(0, user().getAsJsonArray("favourites").size());
        openProducts();
        // The no-data panel is a sibling of the list under the same parent.
        View empty = ((View) page(0, 0).getParent()).findViewById(R.id.ll_noData_fragmentProduct);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void personalProductOpensItsPageAndAnExpiredOneIsRefused() throws Exception {
        // Adding P1009 gives two favourites, which the later page(0, 2) call expects.
        user().getAsJsonArray("favourites").add("P1009");
        openProducts();
        ListView personal = page(1, 4);
        click(row(personal, 1).findViewById(R.id.ll_baseItem_itemProduct));
        Intent product = next(main);
        assertEquals(WebActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("守护重疾保险", product.getStringExtra("TITLE"));
        assertTrue(product.getStringExtra("WEB_URL").startsWith("https://eservice.insurer.example/eservice_zyt/index.html#/insureTmpHMXX?&pdType=0&userId=U10001&"));
        assertTrue(product.getStringExtra("WEB_URL").contains("&productToken=P1002&"));
        // The product id saved for P1002 is its token without the P, that is 1002.
        assertEquals("1002", SpUtils.getStr("productIdTraveler"));
        // Row 1 of the favourites is P1009, which is refused with a dialog and starts nothing.
        click(row(page(0, 2), 1).findViewById(R.id.ll_baseItem_itemProduct));
        assertTrue(texts(dialog()).contains("选择的旧版少儿保险产品已失效，不能购买"));
        assertEquals(null, next(main));
    }

    @Test
    public void enterpriseProductIsOpenOnlyToTheCompanyWhiteList() throws Exception {
        // Company C0001 gives the enterprise page its single product, P2001.
        user().getAsJsonObject("info").addProperty("companyCode", "C0001");
        openProducts();
        ListView enterprise = page(2, 1);
        click(row(enterprise, 0).findViewById(R.id.ll_baseItem_itemProduct));
        // The product page opens only after the ZYT_TB_064 check replies.
        Intent product = started(main);
        // The check sends the user's id number, and the company code as its invite code.
        assertEquals("110101199001011237", backend.last("ZYT_TB_064").s("idno"));
        assertEquals("C0001", backend.last("ZYT_TB_064").s("inviteCode"));
        assertEquals("https://service.example/eservice_zyt/index.html#/groupInsure?productToken=P2001", product.getStringExtra("WEB_URL"));
        assertEquals("2001", SpUtils.getStr("productId"));
        ((JsonArray) backend.seed.getAsJsonArray("companies").get(0).getAsJsonObject().get("whiteList")).remove(0);
        // With the whitelist's first entry gone, the same tap is refused.
        click(row(enterprise, 0).findViewById(R.id.ll_baseItem_itemProduct));
        idleUntil(() -> texts(dialog()).contains("您暂时不能投保此产品,请向我司业务员咨询"));
        assertEquals(null, next(main));
    }
}
