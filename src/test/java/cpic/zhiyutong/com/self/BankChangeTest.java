/*
 * Walks the bank-account change screen by screen. The path runs from the hint and the policy list,
 * through the change form with its bank and region pickers and the phone choice, to the SMS code
 * keypad and the result. It ends with the new account shown on the reloaded policy list. Each
 * screen is built from the intent the previous one started, using Screens.next and start, so the
 * chain follows the app's own navigation. The bank picker's result is handed back by hand. The
 * other tests edit the backend's user data to cover a wrong code, a policy without an account that
 * needs a face check, a list refresh that drops the selection, and a lost session.
 */
package cpic.zhiyutong.com.self;

import static org.junit.Assert.assertEquals;
import static cpic.zhiyutong.com.self.Screens.click;
import static cpic.zhiyutong.com.self.Screens.inDialog;
import static cpic.zhiyutong.com.self.Screens.next;
import static cpic.zhiyutong.com.self.Screens.row;
import static cpic.zhiyutong.com.self.Screens.start;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.liaoinstan.springview.widget.SpringView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bank.AuthenticationActivity;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bank.BankChangeActivity;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bank.BankChangeHintActivity;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bank.ChangeResultActivity;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bank.InsurancePolicyListActivity;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bank.OpenAccountBankActivity;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bank.VerificationCodeActivity;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.InsurancePolicyListBean;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;

public class BankChangeTest extends AppTest {

    @Before
    public void logIn() {
        // Besides logging in, fills the preferences the region picker reads: the district table
        // and the province and city options.
        logInSeededUser();
        // The district lists LoginFm caches at the first start (ZYT_TB_023 district).
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "CITYlIST", backend.seed.getAsJsonObject("codeTables").get("district").toString());
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "OPTIONS1", "[\"北京市\",\"上海市\",\"广东省\"]");
        // Each entry of OPTIONS2 holds the cities of the OPTIONS1 province at the same index; for
        // example, index 2 pairs 广东省 with its two cities.
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "OPTIONS2", "[[\"北京市\"],[\"上海市\"],[\"广州市\",\"深圳市\"]]");
    }

    /** The policy list: picks the first policy and asks to change its account. */
    private static InsurancePolicyListActivity pickPolicy(Intent intent) throws Exception {
        // Waits for row 0 to show its select control, ticks it, then asks to change the account;
        // the caller reads what that request starts.
        InsurancePolicyListActivity policies = start(InsurancePolicyListActivity.class, intent);
        click(row(policies, R.id.recyclerView, 0, R.id.bank_select).findViewById(R.id.bank_select));
        click(policies.findViewById(R.id.txt_change_msg));
        return policies;
    }

    /** The code screen; it reads the focused view in onCreate, which Robolectric (unlike a device) does not track. */
    private static VerificationCodeActivity codeScreen(Intent intent) {
        // Built without setup so the focus can be set before onCreate runs; setup() then runs
        // create, start and resume.
        ActivityController<VerificationCodeActivity> screen = Robolectric.buildActivity(VerificationCodeActivity.class, intent);
        shadowOf(screen.get()).setCurrentFocus(new View(screen.get()));
        return screen.setup().get();
    }

    private static void type(Activity a, String code) throws Exception {
        // Each character taps the keypad button whose id name is btn_ followed by that character,
        // so the code 042 taps btn_0, btn_4 and btn_2. getIdentifier returns 0 for a character
        // with no such button.
        for (char c : code.toCharArray()) {
            tap(a.findViewById(a.getResources().getIdentifier("btn_" + c, "id", a.getPackageName())));
        }
        // Lets the screen handle the last key, which completes the code.
        idleFor(100);
    }

    @Test
    public void policyAccountIsChangedThroughTheWholeChain() throws Exception {
        BankChangeHintActivity hint = start(BankChangeHintActivity.class, new Intent());
        click(hint.findViewById(R.id.txt_next));
        InsurancePolicyListActivity policies = pickPolicy(next(hint, InsurancePolicyListActivity.class));
        Intent toChange = next(policies, BankChangeActivity.class);
        // The change screen receives the policy holder's name from the list.
        assertEquals("张三", toChange.getStringExtra("realName"));

        BankChangeActivity change = start(BankChangeActivity.class, toChange);
        assertEquals("身份证 男", ((TextView) change.findViewById(R.id.txt_id_card)).getText() + " " + ((TextView) change.findViewById(R.id.txt_sex)).getText());
        click(change.findViewById(R.id.layout_bank_name));
        Intent toBanks = next(change, OpenAccountBankActivity.class);
        OpenAccountBankActivity banks = start(OpenAccountBankActivity.class, toBanks);
        // Row 3 of the bank list is chosen and confirmed, and the picker finishes with
        // BankNameOut. Robolectric does not pass that result back itself, so receiveResult hands
        // it to the change screen.
        click(row(banks, R.id.recyclerView, 3, R.id.txt_bank_name));
        click(banks.findViewById(R.id.txt_choose_bank));
        assertEquals(OpenAccountBankActivity.BankNameOut, shadowOf(banks).getResultCode());
        shadowOf(change).receiveResult(toBanks, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("招商银行", ((TextView) change.findViewById(R.id.txt_bank_name)).getText().toString());
        ((EditText) change.findViewById(R.id.edit_bank_name)).setText("6225 8800 0000 5678");
        // The region dialog is confirmed without turning its wheels, so it keeps the first
        // province and its first city, giving 北京市-北京市.
        click(change.findViewById(R.id.txt_address));
        click(inDialog("确定"));
        assertEquals("北京市-北京市", ((TextView) change.findViewById(R.id.txt_address)).getText().toString());
        click(change.findViewById(R.id.chb_choose));
        click(change.findViewById(R.id.txt_next));

        AuthenticationActivity auth = start(AuthenticationActivity.class, next(change, AuthenticationActivity.class));
        // Choosing the first phone passes it on as sendText. The code screen then requests an SMS
        // and reports the send in txt_msg.
        click(row(auth, R.id.phone_recyclerView, 0, R.id.txt_phone));
        Intent toCode = next(auth, VerificationCodeActivity.class);
        assertEquals("13800000001", toCode.getStringExtra("sendText"));
        VerificationCodeActivity code = codeScreen(toCode);
        idleUntil(() -> ((TextView) code.findViewById(R.id.txt_msg)).getText().toString().startsWith("验证码已发送"));
        // Types the code the backend recorded for that phone, so the change goes through and the
        // result screen starts.
        type(code, backend.codeSentTo("13800000001"));

        Intent toResult = next(code, ChangeResultActivity.class);
        ChangeResultActivity result = start(ChangeResultActivity.class, toResult);
        // The result title embeds the apply number that the code screen passed in its intent.
        assertEquals("您提交的保全申请号为:" + toResult.getStringExtra("applyNo"), ((TextView) result.findViewById(R.id.txt_title)).getText().toString());
        click(result.findViewById(R.id.txt_continue_change));
        // Continuing returns to the policy list, which loads again from the backend and so shows
        // the changed bank and account.
        InsurancePolicyListActivity again = start(InsurancePolicyListActivity.class, next(result, InsurancePolicyListActivity.class));
        View row = row(again, R.id.recyclerView, 0, R.id.txt_bank_name);
        assertEquals("招商银行", ((TextView) row.findViewById(R.id.txt_bank_name)).getText().toString());
        // The number typed with spaces, 6225 8800 0000 5678, is shown without them.
        assertEquals("6225880000005678", ((TextView) row.findViewById(R.id.txt_stretch_bank_number)).getText().toString());
    }

    @Test
    public void wrongCodeIsRefusedAndNothingChanges() throws Exception {
        // Opens the code screen directly, skipping the earlier screens. It passes the first seeded
        // policy as bankData, with a bank code and account number set on it.
        JsonObject policy = backend.users.get("U10001").getAsJsonArray("policies").get(0).getAsJsonObject();
        InsurancePolicyListBean.ItemBean bankData = new Gson().fromJson(policy, InsurancePolicyListBean.ItemBean.class);
        bankData.setChooseBankCode("0308");
        bankData.setChooseBankNum("6225880000005678");
        VerificationCodeActivity code = codeScreen(new Intent().putExtra("bankData", bankData).putExtra("sendWay", "1").putExtra("sendText", "13800000001"));
        idleUntil(() -> backend.codeSentTo("13800000001") != null);
        // Builds a code that always differs from the sent one: add 1 modulo a million and pad to
        // six digits. For example, 999999 becomes 000000 and 000123 becomes 000124.
        type(code, String.format("%06d", (Integer.parseInt(backend.codeSentTo("13800000001")) + 1) % 1000000));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        // The refused code starts no screen and leaves the policy's stored account as seeded.
        assertEquals(null, shadowOf(code).getNextStartedActivity());
        assertEquals("6222020000001234", policy.get("accCode").getAsString());
    }

    @Test
    public void policyWithoutAccountGoesThroughTheFaceCheckAtMostFiveTimesADay() throws Exception {
        JsonObject user = backend.users.get("U10001");
        // With accCode removed, asking for the change goes through a face check. The user's count
        // under key 1 starts at 5.
        user.getAsJsonArray("policies").get(0).getAsJsonObject().remove("accCode");
        JsonObject counts = new JsonObject();
        counts.addProperty("1", 5);
        user.add("faceCounts", counts);
        InsurancePolicyListActivity policies = pickPolicy(new Intent());
        Intent toChange = next(policies, BankChangeActivity.class);
        assertEquals("POL202400001", ((InsurancePolicyListBean.ItemBean) toChange.getSerializableExtra("bankData")).getPolNo());
        // At 5 the check still runs: DescribeFaceVerify is sent and the count rises to 6. The next
        // request below is then refused with a toast and starts nothing.
        assertEquals("DescribeFaceVerify", backend.last("ZYT_TB_071").s("method"));
        assertEquals(6, counts.get("1").getAsInt());

        click(policies.findViewById(R.id.txt_change_msg));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("今日"));
        assertEquals("今日人脸识别验证超过5次,请明天再试", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(policies).getNextStartedActivity());
    }

    @Test
    public void changeAsksForAPolicyAgainAfterARefreshAndReportsAFaceCountReplyWithoutItem() throws Exception {
        // With no accCode on the policy, a policy is ticked and then a pull-to-refresh follows.
        backend.users.get("U10001").getAsJsonArray("policies").get(0).getAsJsonObject().remove("accCode");
        InsurancePolicyListActivity policies = start(InsurancePolicyListActivity.class, new Intent());
        click(row(policies, R.id.recyclerView, 0, R.id.bank_select).findViewById(R.id.bank_select));
        SpringView spring = policies.findViewById(R.id.springView);
        // A drag on the SpringView from y 10 down to 400 triggers its refresh, which reloads the
        // list with a second KHT003 request.
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            spring.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, e[1], 0));
        }
        RecyclerView list = policies.findViewById(R.id.recyclerView);
        // Waits for the second KHT003 and for the list to hold its single policy again.
        idleUntil(() -> backend.seen.stream().filter(r -> "KHT003".equals(r.subject)).count() == 2 && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        click(policies.findViewById(R.id.txt_change_msg));
        // The reload drops the earlier tick, so asking to change shows the choose-a-policy toast
        // and sends no ZYT_WT_092.
        assertEquals("请选择保单", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.last("ZYT_WT_092"));

        // the session ends before the change: ZYT_WT_092 answers without its item
        click(row(policies, R.id.recyclerView, 0, R.id.bank_select).findViewById(R.id.bank_select));
        // With the user removed from the backend, the ZYT_WT_092 reply lacks its item. The screen
        // shows the request-failed toast and starts no screen.
        backend.users.remove("U10001");
        click(policies.findViewById(R.id.txt_change_msg));
        idleUntil(() -> backend.last("ZYT_WT_092") != null && "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(policies).getNextStartedActivity());
    }
}
