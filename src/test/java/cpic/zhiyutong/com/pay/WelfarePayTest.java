/*
 * Tests the welfare-plan payment on RePayAc3, started from bridge code 6 with an order code and
 * the policy TF0001 as the extra. order() adds an unpaid order to the backend user, and fill()
 * sets the city, captcha and SMS code and ticks the agreement. The tests then submit with
 * billingPaid set or left alone and check the receipt, the failure dialog and the user's
 * tfProducts status. An empty order code skips the form and goes straight to a zero-amount
 * receipt.
 */
package cpic.zhiyutong.com.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.RePayAc3;
import cpic.zhiyutong.com.allnew.ui.NetActivity;
import cpic.zhiyutong.com.activity.RePaySucceed3;

/** The H5 page hands a welfare order (policy TF0001) to RePayAc3 ("去投保", bridge code 6). */
public class WelfarePayTest extends PayTestBase {
    /**
     * The payment screen under test, set by open().
     */
    RePayAc3 pay;

    void open(String orderCode) throws Exception {
        Intent i = bridge("6", orderCode, "TF0001");
        // The bridge passes its third argument on as the policyId extra.
        assertEquals("TF0001", i.getStringExtra("policyId"));
        pay = Robolectric.buildActivity(RePayAc3.class, i).setup().get();
    }

    /** The employee's share of the welfare plan, an order the H5 page made. */
    void order() {
        // orderState 6 marks the order unpaid; the amount 120.00 is what fill() expects to see on
        // the screen.
        user().getAsJsonArray("orders").add(JsonParser.parseString("{\"orderCode\":\"OD0011\",\"orderState\":\"6\",\"orderAmount\":\"120.00\","
                + "\"productName\":\"员工福利保障计划\",\"productToken\":\"P2001\",\"policyId\":\"TF0001\",\"template\":\"TB_LEB_11\",\"BBRList\":[]}"));
    }

    void fill() throws Exception {
        idleUntil(() -> text(pay, R.id.text_right_img_3).length() > 0);
        assertEquals("120.00", text(pay, R.id.text_pay_amount));
        click(pay, R.id.part_form_input_city);
        pick(0);
        type(pay, R.id.text_input_left_vcode_img, captcha());
        click(pay, R.id.text_intput_right_vcode);
        idleUntil(() -> backend.codeSentTo("13800000001") != null);
        // By the time the SMS code has been sent, the latest ZYT_TB_017 carries insureStatus 5.
        assertEquals("5", backend.last("ZYT_TB_017").s("insureStatus"));
        type(pay, R.id.text_input_left_vcode, backend.codeSentTo("13800000001"));
        click(pay, R.id.text_note_img);
    }

    @Test
    public void paidWelfareOrderShowsReceipt() throws Exception {
        order();
        open("OD0011");
        fill();
        click(pay, R.id.text_note_readme);
        NetActivity letter = next(pay, NetActivity.class);
        // The consent text opens an external authorisation page in NetActivity, not a PDF screen,
        // so only its URL prefix is checked.
        assertTrue(letter.getIntent().getStringExtra("url").startsWith("https://testservice.insurer.example/zyt/attorney/auth.html?"));
        backend.billingPaid = true;
        click(pay, R.id.btn_next);
        idleUntil(() -> pay.isFinishing());
        RePaySucceed3 done = next(pay, RePaySucceed3.class);
        assertEquals("¥ 120.00元", text(done, R.id.text_money));
        // A paid answer sets insureStatus 5 on the user's first tfProducts entry; the unpaid test
        // shows it left at 0.
        assertEquals("5", user().getAsJsonArray("tfProducts").get(0).getAsJsonObject().get("insureStatus").getAsString());
    }

    @Test
    public void unpaidAnswerIsShownAndOrderStaysOpen() throws Exception {
        order();
        open("OD0011");
        fill();
        click(pay, R.id.btn_next);
        idleUntil(() -> dialogText().contains("银行扣款未成功"));
        // On an unpaid answer the screen stays open behind the failure dialog, so the order can be
        // paid again.
        assertTrue(!pay.isFinishing() && dialogText().contains("操作失败"));
        assertEquals("0", user().getAsJsonArray("tfProducts").get(0).getAsJsonObject().get("insureStatus").getAsString());
    }

    @Test
    public void zeroAmountGoesStraightToReceipt() throws Exception {
        // An empty order code gives amount zero, shown as ¥ 0.00元, and the receipt opens without
        // any ZYT_TB_017 request.
        open("");
        idleUntil(() -> pay.isFinishing());
        RePaySucceed3 done = next(pay, RePaySucceed3.class);
        assertEquals("¥ 0.00元", text(done, R.id.text_money));
        assertTrue(backend.last("ZYT_TB_017") == null);
    }
}
