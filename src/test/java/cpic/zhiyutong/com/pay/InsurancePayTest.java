/*
 * Covers paying an unpaid insurance order on RePayAc. open() starts the screen from bridge code 3,
 * sets the insured's relation and types the image captcha. From there a test either adds a new
 * card, which needs an SMS code, or pays with the user's seeded card, which needs none. Results
 * are read from three places: the screen started next, the backend's recorded ZYT_TB_017 requests
 * (operateType and PAY fields), and orderState() in the backend user's orders. The last test takes
 * the WeChat pay path through the bridge and weChatAnswers() instead of RePayAc.
 */
package cpic.zhiyutong.com.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.BankAddAc2;
import cpic.zhiyutong.com.activity.BankSelectAc2;
import cpic.zhiyutong.com.activity.FamilyEditAc;
import cpic.zhiyutong.com.activity.OrderInfoAc;
import cpic.zhiyutong.com.activity.RePayAc;
import cpic.zhiyutong.com.activity.RePaySucceed;
import cpic.zhiyutong.com.activity.ShowPdfAc;
import cpic.zhiyutong.com.utils.SpUtils;

/** The H5 page hands the unpaid order OD0002 (1280.00) to RePayAc ("继续支付", bridge code 3). */
public class InsurancePayTest extends PayTestBase {
    /**
     * The payment screen under test; every flow runs open() first to set it.
     */
    RePayAc pay;

    void open() throws Exception {
        Intent i = bridge("3", "OD0002", null);
        // The intent the bridge returns is marked with type web.
        assertEquals("web", i.getStringExtra("type"));
        pay = Robolectric.buildActivity(RePayAc.class, i).setup().get();
        // The card field is filled from a backend answer, so the test waits for it before reading
        // the screen.
        idleUntil(() -> text(pay, R.id.text_right_img_3).length() > 0);
        assertEquals("张三", text(pay, R.id.text_right_img_1));
        assertEquals(View.GONE, pay.findViewById(R.id.layout_order).getVisibility()); // no policy number yet
        // The relation picker is a dialog; pick(0) chooses its first option and confirms it, which
        // shows the holder's own relation.
        click(pay, R.id.layout_relation);
        pick(0);
        assertEquals("本人", text(pay, R.id.text_right_img_4));
        // The image captcha is typed once here, before either card flow asks for an SMS code or
        // submits.
        type(pay, R.id.text_input_left_vcode_img, captcha());
    }

    /** "添加银行卡付款" → BankAddAc2: a 中国建设银行 card, a bank whose payments need the SMS code. */
    void addCard() throws Exception {
        click(pay, R.id.part_layout_bank);
        // Row 1 of the bank choice dialog is the add-card entry that opens BankAddAc2.
        click(row(1));
        BankAddAc2 add = next(pay, BankAddAc2.class);
        assertEquals("张三", text(add, R.id.text_intput_right_1));
        click(add, R.id.part_form_input_2);
        BankSelectAc2 banks = next(add, BankSelectAc2.class);
        // The bank list fills from the backend, so position 2 may not be laid out yet; the bank
        // picked there is the one whose code 0105 later shows up in PAY.KFBANK.
        idleUntil(() -> row(banks.getWindow().getDecorView(), 2) != null);
        click(row(banks.getWindow().getDecorView(), 2));
        click(banks, R.id.btn_next);
        // back() hands BankSelectAc2's result to BankAddAc2, as the platform would when the picker
        // finishes.
        back(add, banks);
        click(add, R.id.part_form_input_7);
        FamilyEditAc edit = next(add, FamilyEditAc.class);
        // The card number is typed in FamilyEditAc, a separate edit screen; it reaches the form
        // only after the header save and back().
        type(edit, R.id.text_intput_right_7, "6217000000005678");
        click(edit, R.id.text_header_right_text_1);
        back(add, edit);
        click(add, R.id.layout_account);
        pick(0);
        tap(add.findViewById(R.id.bank_check_box)); // ticks it (no click listener: tap answers false)
        click(add, R.id.btn_next);
        // Once BankAddAc2's result reaches RePayAc, the new card's bank name replaces the seeded
        // card on the pay screen.
        back(pay, add);
        assertEquals("中国建设银行", text(pay, R.id.text_right_img_2));
    }

    /** Sends the SMS code to the payer's phone and types it in (or a wrong one). */
    void smsCode(boolean right) throws Exception {
        click(pay, R.id.text_intput_right_vcode);
        idleUntil(() -> backend.codeSentTo("13800000001") != null);
        String sent = backend.codeSentTo("13800000001");
        // A wrong code changes only the first digit, so it always differs but keeps its length:
        // 482913 becomes 182913, and 123456 becomes 223456.
        type(pay, R.id.text_input_left_vcode, right ? sent : sent.startsWith("1") ? "2" + sent.substring(1) : "1" + sent.substring(1));
    }

    /** Ticks the transfer authorisation: ShowPdfAc shows it (ZYT_TB_027) and returns "read". */
    void agree() throws Exception {
        click(pay, R.id.text_note_img);
        ShowPdfAc pdf = next(pay, ShowPdfAc.class);
        // The authorisation (fileType 1); the product picture's own ZYT_TB_027 may arrive before or after it.
        idleUntil(() -> backend.seen.stream().anyMatch(r -> "ZYT_TB_027".equals(r.subject) && "1".equals(r.s("fileType"))));
        // The box is ticked by the result ShowPdfAc returns, so its back button and back() are
        // both needed.
        click(pdf, R.id.text_header_back);
        back(pay, pdf);
    }

    /**
     * Scans the backend user's orders for OD0002 and returns its orderState, or null if it is
     * absent; the tests expect 3 after a paid answer and 6 otherwise.
     */
    String orderState() {
        for (com.google.gson.JsonElement o : user().getAsJsonArray("orders")) {
            if ("OD0002".equals(o.getAsJsonObject().get("orderCode").getAsString())) return o.getAsJsonObject().get("orderState").getAsString();
        }
        return null;
    }

    /** Pays with the seeded 中国工商银行 card (no SMS code for this bank: the card's authorisation is checked, then paid). */
    void payWithSeededCard() throws Exception {
        open();
        // The masked seeded card is preselected, so this path needs no SMS code.
        assertEquals("6222********1234", text(pay, R.id.text_right_img_3));
        agree();
        click(pay, R.id.btn_next);
        // The first ZYT_TB_017 of the run carries operateType 3, as the unpaid test checks; this
        // waits for the later one with operateType 2 that the submit sends.
        idleUntil(() -> backend.last("ZYT_TB_017") != null && "2".equals(backend.last("ZYT_TB_017").s("operateType")));
        // A short idle lets the pay-status popup appear before the tests read it.
        idleFor(100);
    }

    /** The pay-status popup RePayAc shows while the bank has not answered. */
    static String popup() {
        // Reads the latest popup window the application recorded and gathers every text in it with
        // texts().
        return texts(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    @Test
    public void paidWithNewCardShowsReceiptAndCompletedOrder() throws Exception {
        open();
        addCard();
        smsCode(true);
        agree();
        // billingPaid is set after the code and agreement but before the submit, so the answer the
        // submit asks for comes back paid.
        backend.billingPaid = true;
        click(pay, R.id.btn_next);
        idleUntil(() -> pay.isFinishing());
        RePaySucceed done = next(pay, RePaySucceed.class);
        assertEquals("OD0002", text(done, R.id.prodct_value_3));
        assertEquals("¥1280.00", text(done, R.id.text_money));
        // KFBANK carries the code of the bank picked in addCard, so the request used the new card
        // and not the seeded one.
        assertEquals("0105", backend.last("ZYT_TB_017").b().getAsJsonObject("PAY").get("KFBANK").getAsString());
        assertEquals("3", orderState());
        click(done, R.id.order_info);
        OrderInfoAc info = next(done, OrderInfoAc.class);
        // The order status on OrderInfoAc is filled asynchronously, so it is polled rather than
        // read once.
        idleUntil(() -> "已完成".equals(text(info, R.id.order_status_text)));
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        open();
        addCard();
        smsCode(false);
        agree();
        backend.billingPaid = true;
        click(pay, R.id.btn_next);
        // The wrong code is refused even with billingPaid set: an error dialog appears and the
        // order stays at state 6.
        idleUntil(() -> dialogText().contains("验证码错误或已失效"));
        assertTrue(dialogText().contains("操作失败"));
        assertEquals("6", orderState());
    }

    @Test
    public void unpaidAnswerShowsPaymentFailed() throws Exception {
        payWithSeededCard();
        assertEquals("3", backend.seen.stream().filter(r -> "ZYT_TB_017".equals(r.subject)).findFirst().get().s("operateType"));
        assertTrue(popup(), popup().contains("已等待"));
        // Six seconds of waiting with billingPaid unset turn the popup to the payment-failed text,
        // and a ZYT_TB_017 with operateType 4 is sent.
        idleFor(6000);
        idleUntil(() -> popup().contains("支付失败"));
        assertEquals("4", backend.last("ZYT_TB_017").s("operateType"));
        assertTrue(popup().contains("重新支付"));
        assertEquals("6", orderState());
    }

    @Test
    public void bankConfirmingLaterShowsReceipt() throws Exception {
        payWithSeededCard();
        // The answer turns paid only while the popup is already waiting, and after the same six
        // seconds the screen finishes and opens the receipt.
        backend.billingPaid = true;
        idleFor(6000);
        idleUntil(() -> pay.isFinishing());
        RePaySucceed done = next(pay, RePaySucceed.class);
        assertEquals("OD0002", text(done, R.id.prodct_value_3));
        assertEquals("3", orderState());
    }

    /** WeChat pay (bridge "pay" with the page's prepay order): WeChat's answer reaches the page only when paid. */
    @Test
    public void weChatPayAnswerReachesThePage() throws Exception {
        // The first prepay order is answered unpaid: payNum is true once the request goes out, the
        // answer screen finishes, and the page's last loaded URL does not change.
        bridge("pay", "{\"prepayId\":\"wx2001\",\"nonceStr\":\"n1\"}", null);
        assertTrue(SpUtils.getBool("payNum"));
        String shown = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(weChatAnswers().isFinishing());
        assertEquals(shown, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // The second order is answered paid; afterwards the page is told to run faildQueryFuc and
        // payNum is cleared.
        bridge("pay", "{\"prepayId\":\"wx2002\",\"nonceStr\":\"n2\"}", null);
        backend.billingPaid = true;
        weChatAnswers();
        idleFor(10);
        assertEquals("javascript:faildQueryFuc()", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(!SpUtils.getBool("payNum"));
    }
}
