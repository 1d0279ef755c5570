/*
 * Drives the contact-change screens and the older bank-account change screens through Robolectric,
 * then reads the seeded user's first policy from the backend's stored data to check what a
 * submission changed. Each test starts one activity at a time with start, takes the Intent that
 * screen fired with next, and hands it to the following screen, so every step waits on the one
 * before. Verification codes are read back from the backend rather than invented. The wrong-code
 * test picks a value that always differs from the code actually sent.
 */
package cpic.zhiyutong.com.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.BankAccountChangeAc;
import cpic.zhiyutong.com.activity.BankAccountChangeAc2;
import cpic.zhiyutong.com.activity.BankSelectReceive;
import cpic.zhiyutong.com.activity.FamilyEditAc;
import cpic.zhiyutong.com.activity.LinkTextChangeAc;
import cpic.zhiyutong.com.activity.LinkTextChangeAc2;
import cpic.zhiyutong.com.activity.LinkTextChangeAc3;
import cpic.zhiyutong.com.utils.VCodeUtils;

/** Policy contact-info change and the older bank-account change. */
public class ContactBankTest extends ServiceTest {

    /**
     * Reads the first entry of the user's policies array on every call, so assertions see what the
     * backend holds after a submission rather than a value taken earlier.
     */
    private JsonObject policy() {
        return backend.users.get(UID).getAsJsonArray("policies").get(0).getAsJsonObject();
    }

    /** Contact change for a new phone, up to the security check with the code sent to the phone on record. */
    private LinkTextChangeAc3 securityCheck() throws Exception {
        // The first screen needs no extras; its next button leads to the new-phone screen, and
        // that Intent is passed on unchanged so its extras reach LinkTextChangeAc2.
        LinkTextChangeAc choose = start(LinkTextChangeAc.class, new Intent());
        click(choose, R.id.btn_next);
        LinkTextChangeAc2 newPhone = start(LinkTextChangeAc2.class, next(choose, LinkTextChangeAc2.class));
        type(newPhone, R.id.et_input_left_1, "13900000009");
        // The image code comes from VCodeUtils' current code so the image check passes and the SMS
        // request is allowed; newPhoneCodeMustBeAskedWithTheImageCode covers the opposite case.
        type(newPhone, R.id.et_input_left_vcode_img, VCodeUtils.getInstance().getCode());
        click(newPhone, R.id.tv_intput_right_vcode);
        // The code arrives asynchronously, so the test idles until the backend has recorded one
        // for the new number before reading it back.
        idleUntil(() -> backend.codeSentTo("13900000009") != null);
        type(newPhone, R.id.et_input_left_vcode, backend.codeSentTo("13900000009"));
        click(newPhone, R.id.btn_Next);
        Intent toCheck = next(newPhone, LinkTextChangeAc3.class);
        assertEquals("13900000009", toCheck.getStringExtra("mp"));
        LinkTextChangeAc3 check = start(LinkTextChangeAc3.class, toCheck);
        // The check screen shows the number on record, 13800000001, grouped 3-4-4 as 138 0000
        // 0001.
        assertEquals("138 0000 0001", text(check, R.id.tv_input_left_1));
        type(check, R.id.et_input_left_vcode_img, VCodeUtils.getInstance().getCode());
        click(check, R.id.tv_intput_right_vcode);
        idleUntil(() -> backend.codeSentTo("13800000001") != null);
        // Waits for both the SMS to the old number and a recorded KHT047 request, so callers start
        // from a screen whose background requests are done.
        idleUntil(() -> backend.last("KHT047") != null);
        return check;
    }

    @Test
    public void contactPhoneIsChangedOnThePolicies() throws Exception {
        LinkTextChangeAc3 check = securityCheck();
        type(check, R.id.et_input_left_vcode, backend.codeSentTo("13800000001"));
        click(check, R.id.btn_Next);
        // Success is judged from the latest dialog's text; the policy is then re-read to show mp
        // changed while email kept its seeded value.
        idleUntil(() -> dialogText().contains("您的变更申请资料已提交成功"));
        assertEquals("13900000009", policy().get("mp").getAsString());
        assertEquals("zhangsan@mail.example", policy().get("email").getAsString());
    }

    @Test
    public void contactChangeWithWrongCodeChangesNothing() throws Exception {
        LinkTextChangeAc3 check = securityCheck();
        // Types 111111 when the sent code happens to be 000000, otherwise 000000, so the typed
        // code never matches the real one.
        type(check, R.id.et_input_left_vcode, "000000".equals(backend.codeSentTo("13800000001")) ? "111111" : "000000");
        click(check, R.id.btn_Next);
        idleUntil(() -> "请输入正确的短信验证码！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000001", policy().get("mp").getAsString());
    }

    @Test
    public void newPhoneCodeMustBeAskedWithTheImageCode() throws Exception {
        // Starts the new-phone screen directly with only a code extra, skipping the first screen.
        LinkTextChangeAc2 newPhone = start(LinkTextChangeAc2.class, new Intent().putExtra("code", "1"));
        type(newPhone, R.id.et_input_left_1, "13900000009");
        // #### cannot match the generated image code, so the SMS button must refuse with a toast
        // and no code may be recorded for the number.
        type(newPhone, R.id.et_input_left_vcode_img, "####");
        click(newPhone, R.id.tv_intput_right_vcode);
        assertEquals("请输入正确图片验证码", ShadowToast.getTextOfLatestToast());
        assertNull(backend.codeSentTo("13900000009"));
    }

    /**
     * Each bank-form field is edited on its own FamilyEditAc screen: the field click opens it, the
     * value is typed and confirmed with the header's right text, and back feeds its result to the
     * form.
     */
    private static void edit(BankAccountChangeAc2 form, int field, String value) throws Exception {
        click(form, field);
        FamilyEditAc edit = start(FamilyEditAc.class, next(form, FamilyEditAc.class));
        type(edit, R.id.text_intput_right_7, value);
        click(edit, R.id.text_header_right_text_1);
        back(form, edit);
    }

    @Test
    public void bankAccountIsChangedOnThePolicies() throws Exception {
        BankAccountChangeAc start = start(BankAccountChangeAc.class, new Intent());
        click(start, R.id.btn_next_baccout);
        BankAccountChangeAc2 form = start(BankAccountChangeAc2.class, next(start, BankAccountChangeAc2.class));
        edit(form, R.id.tv_account_intput_right_1, "张三");
        edit(form, R.id.tv_account_intput_right_7, "6225880000005678");
        click(form, R.id.btn_baccount_Sure);
        // Confirming before a bank is chosen must stop with the bank toast, while the name and
        // account typed so far stay on the form.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        click(form, R.id.text_baccount_input_left_2);
        BankSelectReceive banks = start(BankSelectReceive.class, next(form, BankSelectReceive.class));
        // Row 3 of the bank list must come back as 招商银行, later stored on the policy as bank code
        // 0308.
        click(row(banks, R.id.recycler_view, 3));
        click(banks, R.id.btn_next);
        back(form, banks);
        assertEquals("招商银行", text(form, R.id.tv_account_intput_right_2));
        click(form, R.id.btn_baccount_Sure);
        // The sure button in the confirm dialog submits; once the latest dialog holds a close
        // button, the result has been shown and the policy can be checked.
        click(inDialog(R.id.btn_baccout_sure_dialog));
        idleUntil(() -> inDialog(R.id.btn_baccout_close_dialog) != null);
        assertEquals("6225880000005678", policy().get("accCode").getAsString());
        assertEquals("0308", policy().get("accBank").getAsString());
        assertEquals("张三", policy().get("accName").getAsString());
    }
}
