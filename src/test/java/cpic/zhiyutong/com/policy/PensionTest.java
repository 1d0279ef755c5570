/*
 * Tests the pension account screens against the backend user's pension data. accounts() is the
 * list held in the backend, account() seeds rows into it before a screen opens, and openList()
 * starts PensionAccountList and waits for the expected row count. Opening and changing an account
 * share fillCard() and smsCode(). Setting the default goes through MoRenDialog, and personal
 * information starts from the list's edit icon. The assets and calculator tests start their own
 * screens and are checked through the requests the backend recorded.
 */
package cpic.zhiyutong.com.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.BankSelectPension;
import cpic.zhiyutong.com.activity.Calculation;
import cpic.zhiyutong.com.activity.Calculation2;
import cpic.zhiyutong.com.activity.PaySelectList;
import cpic.zhiyutong.com.activity.PensionAccountAdd;
import cpic.zhiyutong.com.activity.PensionAccountEdit;
import cpic.zhiyutong.com.activity.PensionAccountList;
import cpic.zhiyutong.com.activity.PensionAccountQuery1Details;
import cpic.zhiyutong.com.activity.PensionAccountQuery2Details;
import cpic.zhiyutong.com.activity.PensionAccountQueryList;
import cpic.zhiyutong.com.activity.PersonalInformationActivity;
import cpic.zhiyutong.com.pay.PayTestBase;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.widget.MoRenDialog;

/** The seeded user's pension accounts (Mine 养老保障账号), opening one, changing its card, personal info, assets, the calculator. */
public class PensionTest extends PayTestBase {
    /**
     * The account list screen, set by openList() and used by the tests that start from it.
     */
    PensionAccountList list;

    JsonArray accounts() {
        // Gson returns the array inside the user object, not a copy, so rows added here and rows
        // the app's requests add show in the same array.
        return user().getAsJsonObject("pension").getAsJsonArray("pensionAccountList");
    }

    void account(String id, String isDefault, String bank, String code, String card) {
        // The row is built by concatenation: fundAccount and tradeAccount put FA or TA before the
        // id, so FC1 gives FAFC1 and TAFC1, and no value may contain a quote.
        accounts().add(JsonParser.parseString("{\"fundClientInfoId\":\"" + id + "\",\"fundAccount\":\"FA" + id + "\",\"tradeAccount\":\"TA" + id
                + "\",\"isDefault\":\"" + isDefault + "\",\"bankName\":\"" + bank + "\",\"bankCode\":\"" + code + "\",\"bankAccount\":\"" + card
                + "\",\"mp\":\"13800000001\"}"));
    }

    void openList(int rows) throws Exception {
        list = Robolectric.buildActivity(PensionAccountList.class, new Intent()).setup().get();
        // The header name and the rows both come from backend answers after start, so the test
        // waits for both before the list is used.
        idleUntil(() -> "张三".equals(text(list, R.id.text_info_name)) && ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == rows);
    }

    /** Fills the card form PensionAccountAdd and PensionAccountEdit share, up to the SMS code sent to the phone. */
    void fillCard(Activity form, String card, String again) throws Exception {
        click(form, R.id.part_form_input_1);
        // pick(1) chooses the second option of the picker behind the first field.
        pick(1);
        type(form, R.id.text_right_3, card);
        type(form, R.id.text_intput_right_4, again);
        // The phone field fills itself with the 11-digit number from the backend, so the codes are
        // typed only after it arrives.
        idleUntil(() -> text(form, R.id.text_intput_right_5).length() == 11);
        type(form, R.id.text_intput_right_6, captcha());
        type(form, R.id.text_intput_right_7, "135790");
        click(form, R.id.txt_get_phone_code);
    }

    void smsCode(Activity form) throws Exception {
        idleUntil(() -> backend.codeSentTo("13800000001") != null);
        // The typed code is the one the backend recorded for the phone, and btn_next submits the
        // whole form with it.
        type(form, R.id.edit_phone_code, backend.codeSentTo("13800000001"));
        click(form, R.id.btn_next);
    }

    PensionAccountAdd openAdd() throws Exception {
        // openList(0) expects a user with no accounts, which is the state before account() adds
        // any.
        openList(0);
        click(list, R.id.btn_next);
        PensionAccountAdd add = next(list, PensionAccountAdd.class);
        idleUntil(() -> text(add, R.id.txt_work).length() > 0 && text(add, R.id.txt_country).length() > 0);
        // The region is prefilled from the first entry of each cached list set in logIn: the first
        // province in OPTIONS1, its first city in OPTIONS2 and the first district in OPTIONS3.
        assertEquals("北京市-北京市-东城区", text(add, R.id.txt_provinces));
        click(add, R.id.part_form_input_2);
        BankSelectPension banks = next(add, BankSelectPension.class);
        // The bank list fills from the backend; the bank at row 1 is the one whose name the new
        // account ends up with.
        idleUntil(() -> row(banks.getWindow().getDecorView(), 1) != null);
        click(row(banks.getWindow().getDecorView(), 1));
        click(banks, R.id.btn_next);
        back(add, banks);
        return add;
    }

    @Test
    public void openAccount() throws Exception {
        PensionAccountAdd add = openAdd();
        fillCard(add, "6225880000009999", "6225880000009999");
        smsCode(add);
        // The account appears only after the SMS code is accepted, and as the only one it is the
        // default.
        idleUntil(() -> accounts().size() == 1);
        JsonObject acc = accounts().get(0).getAsJsonObject();
        assertEquals("招商银行", acc.get("bankName").getAsString());
        assertEquals("6225880000009999", acc.get("bankAccount").getAsString());
        assertEquals("1", acc.get("isDefault").getAsString());
        // On success the form starts PensionAccountList again.
        next(add, PensionAccountList.class);
    }

    @Test
    public void mismatchedConfirmCardNumberIsRefused() throws Exception {
        PensionAccountAdd add = openAdd();
        fillCard(add, "6225880000009999", "6225880000009998");
        // The mismatch is caught on the form: the toast shows while filling and again on submit,
        // and neither ZYT_TB_043 nor ZYT_TB_035 reaches the backend.
        assertEquals("两次输入的银行卡号不一致", ShadowToast.getTextOfLatestToast());
        click(add, R.id.btn_next);
        assertEquals("两次输入的银行卡号不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.last("ZYT_TB_043") == null && backend.last("ZYT_TB_035") == null);
    }

    @Test
    public void setDefaultAccount() throws Exception {
        account("FC1", "1", "中国工商银行", "0102", "6222020000001234");
        account("FC2", "0", "招商银行", "0308", "6225880000004321");
        openList(2);
        // The action on the second row, FC2, asks to make that account the default.
        click(row(list.getWindow().getDecorView(), 1).findViewById(R.id.text_info_next_right));
        // The confirmation dialog is read from MoRenDialog's static mLoadingDialog field, which
        // holds the dialog just shown.
        TextView confirm = MoRenDialog.mLoadingDialog.findViewById(R.id.dialog_photo_button_2);
        assertEquals("确定", confirm.getText().toString());
        click(confirm);
        // Making FC2 default clears FC1's flag; the request is ZYT_TB_035 with operateType 2,
        // while changeCard sends operateType 0.
        idleUntil(() -> "1".equals(accounts().get(1).getAsJsonObject().get("isDefault").getAsString()));
        assertEquals("0", accounts().get(0).getAsJsonObject().get("isDefault").getAsString());
        assertEquals("2", backend.last("ZYT_TB_035").s("operateType"));
    }

    @Test
    public void changeCard() throws Exception {
        account("FC1", "1", "中国工商银行", "0102", "6222020000001234");
        openList(1);
        click(row(list.getWindow().getDecorView(), 0).findViewById(R.id.line2_text_1));
        PensionAccountEdit edit = next(list, PensionAccountEdit.class);
        fillCard(edit, "6222020000005555", "6222020000005555");
        smsCode(edit);
        // The new card replaces the old one on the same account instead of adding a second row.
        idleUntil(() -> "6222020000005555".equals(accounts().get(0).getAsJsonObject().get("bankAccount").getAsString()));
        assertEquals("0", backend.last("ZYT_TB_035").s("operateType"));
        next(edit, PensionAccountList.class);
    }

    /** PensionAccountList's 编辑 of the user's only account, once the screen has its code lists. */
    private PersonalInformationActivity personalInformation() throws Exception {
        account("FC1", "1", "中国工商银行", "0102", "6222020000001234");
        openList(1);
        click(list, R.id.img_editor);
        PersonalInformationActivity info = next(list, PersonalInformationActivity.class);
        // Both code-list fields must be filled before the form is used.
        idleUntil(() -> text(info, R.id.txt_work).length() > 0 && text(info, R.id.txt_country).length() > 0);
        return info;
    }

    @Test
    public void editPersonalInformation() throws Exception {
        PersonalInformationActivity info = personalInformation();
        assertEquals("东长安街1号", text(info, R.id.edit_address));
        type(info, R.id.edit_address, "建国路8号");
        click(info, R.id.btn_next);
        idleUntil(() -> info.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The saved address joins province, city, district and street with no separator, so 北京市 +
        // 北京市 + 东城区 + 建国路8号 gives the stored string.
        assertEquals("北京市北京市东城区建国路8号", user().getAsJsonObject("pension").get("address").getAsString());
    }

    @Test
    public void idWithoutExpiryIsSaved() throws Exception {
        PersonalInformationActivity info = personalInformation();
        click(info, R.id.layout_id_card);
        // pick(2) on the ID picker chooses the third option, which ZYT_TB_060 sends as expriresway
        // 02.
        pick(2);
        click(info, R.id.btn_next);
        idleUntil(() -> info.isFinishing());
        assertEquals("02", backend.last("ZYT_TB_060").b().get("expriresway").getAsString());
    }

    @Test
    public void assetsAndDetails() throws Exception {
        PensionAccountQueryList assets = Robolectric.buildActivity(PensionAccountQueryList.class, new Intent()).setup().get();
        idleUntil(() -> ((RecyclerView) assets.findViewById(R.id.recycler_view2)).getAdapter().getItemCount() == 1);
        ViewGroup header = (ViewGroup) assets.findViewById(R.id.text_header_title).getParent();
        // The totals are formatted with thousands separators and two decimals; shown() looks only
        // at the header's direct children, because list rows reuse the same ids.
        assertEquals("8,000.00", ((TextView) shown(header, R.id.line2_text_baoer)).getText().toString());
        assertEquals("4,580.36", ((TextView) shown(header, R.id.line2_text_baoer2)).getText().toString());
        // Each contract row holds its own nested list, and the first row of that inner list opens
        // the fund details.
        View contract = row(assets.findViewById(R.id.recycler_view), 0);
        click(row(contract.findViewById(R.id.recycler_view), 0).findViewById(R.id.text_pension_layout_people));
        PensionAccountQuery1Details funds = next(assets, PensionAccountQuery1Details.class);
        assertEquals(1, ((RecyclerView) funds.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(row(assets.findViewById(R.id.recycler_view2), 0).findViewById(R.id.text_mine_layout_people));
        PensionAccountQuery2Details product = next(assets, PensionAccountQuery2Details.class);
        // The product details load two rows; the second shows the unit net value with four
        // decimals.
        idleUntil(() -> ((RecyclerView) product.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        assertEquals("单位净值 1.0012", ((TextView) row(product.findViewById(R.id.recycler_view), 1).findViewById(R.id.jingzhi)).getText().toString());
        click(assets, R.id.btnSubmit);
        PaySelectList pays = next(assets, PaySelectList.class);
        idleUntil(() -> ((RecyclerView) pays.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        // After the stored user id changes, the new PaySelectList's ZYT_WT_013 carries that id in
        // its head; idleFor(200) lets a late answer land before the empty count is read.
        SharePreferenceUtil.setUserId("U10002"); // another customer sees none of them
        PaySelectList other = Robolectric.buildActivity(PaySelectList.class, new Intent()).setup().get();
        idleUntil(() -> "U10002".equals(backend.last("ZYT_WT_013").head.get("userId").getAsString()));
        idleFor(200);
        assertEquals(0, ((RecyclerView) other.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void replacementRateCalculation() throws Exception {
        Calculation calc = Robolectric.buildActivity(Calculation.class, new Intent()).setup().get();
        type(calc, R.id.selectText, "10000");
        // Focus moves from the first field to the second, so the first field's leave-focus
        // handling runs before the second value is typed.
        calc.findViewById(R.id.selectText).requestFocus();
        calc.findViewById(R.id.selectText2).requestFocus();
        type(calc, R.id.selectText2, "30");
        click(calc, R.id.part_mine_layout_renzh);
        pick(2);
        click(calc, R.id.part_mine_layout_band);
        pick(3);
        click(calc, R.id.ll_noData_shoppingCart);
        // Calculation2 starts only after the backend answers, so the test waits until an activity
        // is queued before next() takes it.
        idleUntil(() -> shadowOf(calc).peekNextStartedActivity() != null);
        Calculation2 result = next(calc, Calculation2.class);
        assertEquals("30", text(result, R.id.text_intput_right_1));
        // The salary typed as 10000 reaches ZYT_WT_052 with two decimals, as 10000.00.
        assertEquals("10000.00", backend.last("ZYT_WT_052").s("monthlySalary"));
        assertTrue(text(result, R.id.text_intput_right_3).length() > 0);
    }

    /** The child of parent with this id (rows of lists inside use the same ids). */
    static View shown(ViewGroup parent, int id) {
        // Only direct children are checked, so views with the same id inside list rows are
        // skipped; returns null when none matches.
        for (int i = 0; i < parent.getChildCount(); i++) if (parent.getChildAt(i).getId() == id) return parent.getChildAt(i);
        return null;
    }
}
