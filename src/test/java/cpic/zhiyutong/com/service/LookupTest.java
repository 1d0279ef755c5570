/*
 * Checks the read-only lookup screens: consumer-protection plates and their articles with keyword
 * search, the FAQ with answers nested under each question, fund unit values per product, and
 * hospital search by city. Lists are read through row, which waits for the adapter and lays out
 * the RecyclerView so nested views exist. Searches are fired by an Enter key event on the search
 * field, and the requests sent are checked through the backend's record of the last request of
 * each kind.
 */
package cpic.zhiyutong.com.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.CompanySelectList;
import cpic.zhiyutong.com.activity.HospitalFindAc;
import cpic.zhiyutong.com.activity.PronlemList;
import cpic.zhiyutong.com.activity.ProtectDetails;
import cpic.zhiyutong.com.activity.ProtectDetails2;
import cpic.zhiyutong.com.activity.ProtectList;

/** Consumer-protection articles and FAQ, fund unit values, hospitals. */
public class LookupTest extends ServiceTest {

    /**
     * A View-based variant of the inherited text helper, for reading fields inside a list row.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void enter(View field) throws Exception {
        // Only ACTION_DOWN is dispatched; the 100 ms idle lets work started from the key handler
        // run.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idleFor(100);
    }

    @Test
    public void articlesOfAPlateAreListedAndSearched() throws Exception {
        ProtectList plates = start(ProtectList.class, new Intent());
        // Row 1 of the plates list must be 意外保障; row 0 is the one opened.
        assertEquals("意外保障", text(row(plates, R.id.recycler_view, 1), R.id.text));
        click(row(plates, R.id.recycler_view, 0).findViewById(R.id.img2));
        ProtectDetails articles = start(ProtectDetails.class, next(plates, ProtectDetails.class));
        // The first article is the heading; the others are the rows.
        idleUntil(() -> "健康保障知识".equals(text(articles, R.id.textName)));
        assertEquals("住院医疗保险怎么选", text(row(articles, R.id.recycler_view, 0), R.id.textName));
        type(articles, R.id.selectText, "重疾");
        enter(articles.findViewById(R.id.selectText));
        Intent toSearch = next(articles, ProtectDetails2.class);
        // The search screen receives the opened plate's id, 10001, and the keyword 重疾 must reach
        // the ZYT_WT_064 request as searchKey.
        assertEquals("10001", toSearch.getStringExtra("plateId"));
        ProtectDetails2 found = start(ProtectDetails2.class, toSearch);
        idleUntil(() -> "重疾险常见问题".equals(text(found, R.id.textName)));
        assertEquals("重疾", backend.last("ZYT_WT_064").s("searchKey"));
    }

    @Test
    public void faqAnswersOpenUnderTheirQuestion() throws Exception {
        PronlemList faq = start(PronlemList.class, new Intent());
        View question = row(faq, R.id.recycler_view, 1);
        assertEquals("理赔", text(question, R.id.text));
        RecyclerView answers = question.findViewById(R.id.recycler_view);
        // The starting visibility is recorded rather than assumed, so the test checks that a click
        // toggles it whatever it was.
        int shown = answers.getVisibility();
        click(question.findViewById(R.id.img2));
        assertEquals(shown == View.VISIBLE ? View.GONE : View.VISIBLE, answers.getVisibility());
        // The first answer is read from the RecyclerView nested inside the question's row.
        assertEquals("在自助服务中选择理赔申请，按提示上传材料。", text(row(answers, 0), R.id.text2));
    }

    @Test
    public void fundUnitValuesAreListedPerProduct() throws Exception {
        CompanySelectList funds = start(CompanySelectList.class, new Intent());
        View product = row(funds, R.id.recycler_view, 0);
        assertEquals("稳健养老金账户项下", text(product, R.id.text_name));
        // Each product row holds its own RecyclerView of funds; row 1 is the second fund of the
        // first product.
        View fund = row((RecyclerView) product.findViewById(R.id.recycler_view), 1);
        assertEquals("货币增利", text(fund, R.id.text1));
        assertEquals("1.0012元", text(fund, R.id.text_info_tell));
        assertEquals("定价日   2024-05-31", text(fund, R.id.text4));
    }

    @Test
    public void hospitalsAreFoundInTheCityPicked() throws Exception {
        HospitalFindAc find = start(HospitalFindAc.class, new Intent());
        type(find, R.id.et_selectText, "北京协和医院");
        enter(find.findViewById(R.id.et_selectText));
        // Searching before a city is picked must toast and send no KHT038 request.
        assertEquals("请选择省市", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("KHT038"));
        // Waits for a ZYT_WT_056 request and 200 ms more before opening the city picker, the same
        // wait the older maturity form uses.
        idleUntil(() -> backend.last("ZYT_WT_056") != null);
        idleFor(200);
        click(find, R.id.tv_sp_list);
        pick(0, 0);
        assertEquals("北京市", text(find, R.id.tv_sp_list));
        enter(find.findViewById(R.id.et_selectText));
        View hospital = row(find, R.id.recycler_view, 0);
        assertEquals("北京协和医院", text(hospital, R.id.text_info_name));
        assertEquals("三级甲等", text(hospital, R.id.text_info_tellc));
        // Exactly one hospital must match the name in the picked city.
        assertEquals(1, ((RecyclerView) find.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
