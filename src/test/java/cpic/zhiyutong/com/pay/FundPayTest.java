/*
 * Drives the pension fund purchase on RePayAc2 end to end. open() first adds a default pension
 * account to the backend user, then starts the screen from the H5 bridge. buy() types the amount,
 * image captcha and SMS code, ticks the agreement and submits. Each test then reads the screen
 * RePayAc2 started next and the backend records. Whether the deduction comes back paid is set
 * through backend.billingPaid, so a test must set it before calling buy().
 */
package cpic.zhiyutong.com.pay;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.RePayAc2;
import cpic.zhiyutong.com.activity.RePaySucceed2;
import cpic.zhiyutong.com.activity.ShowPdfAc;

/** The H5 page hands the pension fund product P3001 to RePayAc2 (bridge code 5); the user has a default pension account. */
public class FundPayTest extends PayTestBase {
    /**
     * The purchase screen under test; only open() sets it, so every test reaches it through
     * open(), directly or via buy().
     */
    RePayAc2 buy;

    void open() throws Exception {
        // The account is added before the activity is built, so it is already there when the
        // screen loads the user's accounts; isDefault 1 makes it the preselected payer account.
        user().getAsJsonObject("pension").getAsJsonArray("pensionAccountList").add(JsonParser.parseString("{\"fundClientInfoId\":\"FC0001\","
                + "\"fundAccount\":\"FA0001\",\"tradeAccount\":\"TA0001\",\"isDefault\":\"1\",\"bankName\":\"招商银行\",\"bankCode\":\"0308\","
                + "\"bankAccount\":\"6225880000004321\",\"mp\":\"13800000001\"}"));
        // Bridge code 5 with the product token; the returned intent is the one WebActivity
        // started, so it carries whatever extras the bridge put on it.
        Intent i = bridge("5", "P3001", null);
        buy = Robolectric.buildActivity(RePayAc2.class, i).setup().get();
        // The card and the name both come from backend answers after start, so reading them before
        // this wait could give empty text.
        idleUntil(() -> text(buy, R.id.text_right_img_2).length() > 0 && text(buy, R.id.txt_name).length() > 0);
        // The card is shown masked: of its 16 digits the first four and last four are kept and the
        // eight between become stars.
        assertEquals("6225********4321", text(buy, R.id.text_right_img_2));
    }

    void buy(String amount) throws Exception {
        open();
        View money = buy.findViewById(R.id.fundBuyMoney);
        // Focus goes to the amount field and then away to the code field, so any handling tied to
        // leaving the amount field runs before the code is requested.
        money.requestFocus();
        type(buy, R.id.fundBuyMoney, amount);
        buy.findViewById(R.id.text_input_left_vcode).requestFocus();
        type(buy, R.id.text_input_left_vcode_img, captcha());
        click(buy, R.id.text_intput_right_vcode);
        // The code is read from what the backend recorded for the account's phone, so the test
        // waits until it exists before typing it.
        idleUntil(() -> backend.codeSentTo("13800000001") != null);
        type(buy, R.id.text_input_left_vcode, backend.codeSentTo("13800000001"));
        click(buy, R.id.text_note_img);
        click(buy, R.id.btn_next);
        // The purchase request is ZYT_TB_041; once the backend has recorded it, next() can take
        // the screen RePayAc2 started.
        idleUntil(() -> backend.last("ZYT_TB_041") != null);
    }

    @Test
    public void paidPurchaseShowsTransferDone() throws Exception {
        backend.billingPaid = true;
        buy("2000");
        RePaySucceed2 done = next(buy, RePaySucceed2.class);
        assertEquals("转账成功", text(done, R.id.textContent));
        assertEquals("2000", text(done, R.id.paymoney));
        // The paid answer leaves deductStatus 1 on the first of the user's fundOrders.
        assertEquals("1", user().getAsJsonArray("fundOrders").get(0).getAsJsonObject().get("deductStatus").getAsString());
    }

    @Test
    public void unpaidPurchaseShowsTransferFailed() throws Exception {
        // billingPaid is not set here, and the same flow ends on the failed-transfer screen with
        // the bank-deduction message.
        buy("3000");
        RePaySucceed2 done = next(buy, RePaySucceed2.class);
        assertEquals("转账失败", text(done, R.id.textContent));
        assertEquals("银行扣款未成功，本次购买未支付", text(done, R.id.txtMessage));
    }

    @Test
    public void consentTextOpensTheAuthorisationForThePayersCard() throws Exception {
        open();
        // Tapping the consent text, not the checkbox, opens ShowPdfAc; its ZYT_TB_027 asks for
        // fileType 1 and carries the payer's full, unmasked card number under PAY.FKRZH, taken
        // from the account seeded in open().
        click(buy, R.id.text_note_readme);
        next(buy, ShowPdfAc.class);
        idleUntil(() -> backend.last("ZYT_TB_027") != null);
        assertEquals("1", backend.last("ZYT_TB_027").s("fileType"));
        assertEquals("6225880000004321", backend.last("ZYT_TB_027").b().getAsJsonObject("PAY").get("FKRZH").getAsString());
    }
}
