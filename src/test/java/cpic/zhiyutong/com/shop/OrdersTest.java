/*
 * Covers the order list, one order's details and its PDF for the seeded user, who has a finished
 * order OD0001 and an unfinished order OD0002. tab returns the RecyclerView of the unfinished or
 * the finished fragment once its list has items, and ShopTest.row lays that list out so its rows
 * can be read with texts. Cancelling OD0002 moves it from the first list to the second. The
 * details and PDF tests both open the finished OD0001.
 */
package cpic.zhiyutong.com.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.OrderInfoAc;
import cpic.zhiyutong.com.activity.OrderListAc;
import cpic.zhiyutong.com.activity.ShowPdfAc;

/** The orders screen (home 我的订单 → OrderListAc), an order's details and its PDF. */
public class OrdersTest extends ShopTest {
    private OrderListAc orders;

    @Before
    public void setUp() {
        login();
    }

    /** The list of the tab shown (0 unfinished, 1 finished) once ZYT_TB_007 has filled it. */
    private RecyclerView tab(int index) throws Exception {
        // Tab 0 shows on opening, while tab 1 needs its title tapped first; the fragment order in
        // the manager is taken to match the tab order.
        if (index == 1) click(orders.findViewById(R.id.part_menu_top_title_2));
        View page = orders.getSupportFragmentManager().getFragments().get(index).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Needs at least one order in that tab, because an empty tab never ends this wait.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void cancelledOrderMovesToTheFinishedList() throws Exception {
        orders = Robolectric.buildActivity(OrderListAc.class, new Intent()).setup().get();
        idleUntil(() -> "1".equals(((TextView) orders.findViewById(R.id.shopcar_num)).getText().toString()));
        RecyclerView unfinished = tab(0);
        assertEquals(1, unfinished.getAdapter().getItemCount());
        View row = row(unfinished, 0);
        // texts joins each text with |, so this reads the label, the number, the product label and
        // the name in view order.
        assertTrue(texts(row).contains("订单号 ：OD0002|产品名称|守护重疾保险|"));
        click(row.findViewById(R.id.btn_order_repay));
        // Repay opens the pay page for OD0002.
        assertTrue(next(orders).getStringExtra("WEB_URL").startsWith("https://service.insurer.example/eservice_zyt/index.html#/pay?orderCode=OD0002&userId=U10001&appId="));
        click(row.findViewById(R.id.btn_order_cancel));
        click(dialog().findViewById(R.id.dialog_photo_button_2));
        idleUntil(() -> unfinished.getAdapter().getItemCount() == 0);
        // Index 1 is OD0002; the backend now stores state 5 for it.
        assertEquals("5", user().getAsJsonArray("orders").get(1).getAsJsonObject().get("orderState").getAsString());
        RecyclerView finished = tab(1);
        // OD0001 comes first, then the cancelled OD0002.
        assertEquals(2, finished.getAdapter().getItemCount());
        assertTrue(texts(row(finished, 1)).contains("OD0002"));
        // The cancel time shows today's date as java.time gives it on this machine.
        assertTrue(texts(row(finished, 1)).contains("保单取消时间 " + java.time.LocalDate.now()));
        assertFalse(row(finished, 1).findViewById(R.id.btn_order_cancel).isShown());
    }

    @Test
    public void finishedOrderShowsItsDetails() throws Exception {
        orders = Robolectric.buildActivity(OrderListAc.class, new Intent()).setup().get();
        click(row(tab(1), 0));
        Intent detail = next(orders);
        assertEquals(OrderInfoAc.class.getName(), detail.getComponent().getClassName());
        OrderInfoAc info = Robolectric.buildActivity(OrderInfoAc.class, detail).setup().get();
        idleUntil(() -> ((TextView) info.findViewById(R.id.text_order_no)).getText().length() > 0);
        assertEquals("TB_LEB_2", backend.last("ZYT_TB_008").s("template"));
        String shown = texts(info.getWindow().getDecorView());
        // The message argument prints the whole screen text if the check fails.
        assertTrue(shown, shown.contains("已完成|订单号  OD0001|产品名称|畅行意外保险|") && shown.contains("¥ 59.00"));
        assertTrue(texts(row((RecyclerView) info.findViewById(R.id.recycler_view), 0)).contains("POL202400001-01"));
    }

    @Test
    public void orderPdfIsFetchedAndHandedToTheViewer() throws Exception {
        orders = Robolectric.buildActivity(OrderListAc.class, new Intent()).setup().get();
        TextView letter = row(tab(1), 0).findViewById(R.id.btn_order_queren);
        // The first finished order shows the letter button with this label.
        assertTrue(letter.isShown() && "转账授权书".equals(letter.getText().toString()));
        click(letter);
        Intent open = next(orders);
        assertEquals("2", open.getStringExtra("fileType"));
        ShowPdfAc pdf = Robolectric.buildActivity(ShowPdfAc.class, open).setup().get();
        String text = pdfShown(pdf);
        // The fetched file is a PDF whose text names OD0001, product P1003 and policy
        // POL202400001.
        assertTrue(text, text.startsWith("%PDF-") && text.contains("Order OD0001 product P1003 amount 59.00 state 3 policy POL202400001"));
    }
}
