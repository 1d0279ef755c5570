package cpic.zhiyutong.com.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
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
import cpic.zhiyutong.com.utils.SpUtils;

public class BankChangeTest extends AppTest {

    @Before
    public void logIn() {
        SharePreferenceUtil.setUserId("U10001");
        SpUtils.saveStr(SpUtils.LOGINTOKEN, "TK10001");
        SpUtils.saveBool(SpUtils.LOGIN, true);
        // The district lists LoginFm caches at the first start (ZYT_TB_023 district).
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "CITYlIST", backend.seed.getAsJsonObject("codeTables").get("district").toString());
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "OPTIONS1", "[\"北京市\",\"上海市\",\"广东省\"]");
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "OPTIONS2", "[[\"北京市\"],[\"上海市\"],[\"广州市\",\"深圳市\"]]");
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(View view) throws Exception {
        view.performClick();
        idleFor(2000);
    }

    private static Intent next(Activity from, Class<?> expected) throws Exception {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static RecyclerView list(Activity a, int id) throws Exception {
        RecyclerView list = a.findViewById(id);
        idleUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /** The policy list: picks the first policy and asks to change its account. */
    private static InsurancePolicyListActivity pickPolicy(Intent intent) throws Exception {
        InsurancePolicyListActivity policies = start(InsurancePolicyListActivity.class, intent);
        click(list(policies, R.id.recyclerView).getChildAt(0).findViewById(R.id.bank_select));
        click(policies.findViewById(R.id.txt_change_msg));
        return policies;
    }

    private static void type(Activity a, String code) throws Exception {
        for (char c : code.toCharArray()) {
            a.findViewById(a.getResources().getIdentifier("btn_" + c, "id", a.getPackageName())).performClick();
        }
        idleFor(100);
    }

    @Test
    public void policyAccountIsChangedThroughTheWholeChain() throws Exception {
        BankChangeHintActivity hint = start(BankChangeHintActivity.class, new Intent());
        click(hint.findViewById(R.id.txt_next));
        InsurancePolicyListActivity policies = pickPolicy(next(hint, InsurancePolicyListActivity.class));
        Intent toChange = next(policies, BankChangeActivity.class);
        assertEquals("张三", toChange.getStringExtra("realName"));

        BankChangeActivity change = start(BankChangeActivity.class, toChange);
        click(change.findViewById(R.id.layout_bank_name));
        Intent toBanks = next(change, OpenAccountBankActivity.class);
        OpenAccountBankActivity banks = start(OpenAccountBankActivity.class, toBanks);
        click(list(banks, R.id.recyclerView).getChildAt(3));
        click(banks.findViewById(R.id.txt_choose_bank));
        assertEquals(OpenAccountBankActivity.BankNameOut, shadowOf(banks).getResultCode());
        shadowOf(change).receiveResult(toBanks, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("招商银行", ((TextView) change.findViewById(R.id.txt_bank_name)).getText().toString());
        ((EditText) change.findViewById(R.id.edit_bank_name)).setText("6225 8800 0000 5678");
        click(change.findViewById(R.id.txt_address));
        ViewGroup bar = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        click(((ViewGroup) ((ViewGroup) bar).getChildAt(0)).getChildAt(2));
        assertEquals("北京市-北京市", ((TextView) change.findViewById(R.id.txt_address)).getText().toString());
        ((CheckBox) change.findViewById(R.id.chb_choose)).setChecked(true);
        click(change.findViewById(R.id.txt_next));

        AuthenticationActivity auth = start(AuthenticationActivity.class, next(change, AuthenticationActivity.class));
        click(list(auth, R.id.phone_recyclerView).getChildAt(0));
        Intent toCode = next(auth, VerificationCodeActivity.class);
        assertEquals("13800000001", toCode.getStringExtra("sendText"));
        VerificationCodeActivity code = start(VerificationCodeActivity.class, toCode);
        idleUntil(() -> ((TextView) code.findViewById(R.id.txt_msg)).getText().toString().startsWith("验证码已发送"));
        type(code, backend.codeSentTo("13800000001"));

        Intent toResult = next(code, ChangeResultActivity.class);
        ChangeResultActivity result = start(ChangeResultActivity.class, toResult);
        assertEquals("您提交的保全申请号为:" + toResult.getStringExtra("applyNo"), ((TextView) result.findViewById(R.id.txt_title)).getText().toString());
        click(result.findViewById(R.id.txt_continue_change));
        InsurancePolicyListActivity again = start(InsurancePolicyListActivity.class, next(result, InsurancePolicyListActivity.class));
        View row = list(again, R.id.recyclerView).getChildAt(0);
        assertEquals("招商银行", ((TextView) row.findViewById(R.id.txt_bank_name)).getText().toString());
        assertEquals("6225880000005678", ((TextView) row.findViewById(R.id.txt_stretch_bank_number)).getText().toString());
    }
}
