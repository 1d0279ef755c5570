/*
 * Drives the family-member and bank-card screens through Robolectric against the seeded backend.
 * It checks both the rows PeopleInfoAc lists and the records stored under the user's members and
 * cards arrays. Each flow opens PeopleInfoAc on a tab and follows each started screen with next.
 * It fills form rows through field and hands results back with back, innermost screen first.
 * Refusal tests build the form screen on its own and check the latest toast, and in one case that
 * no save request reached the backend.
 */
package cpic.zhiyutong.com.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.AddFamilyAc;
import cpic.zhiyutong.com.activity.BankAddAc;
import cpic.zhiyutong.com.activity.BankSelectAc;
import cpic.zhiyutong.com.activity.FamilyEditAc;
import cpic.zhiyutong.com.activity.GridSelectAc;
import cpic.zhiyutong.com.activity.PeopleInfoAc;
import preview.AutoCropPreviewActivity;

/** Family members and bank cards: the Mine tab's 家庭成员 / 银行卡 (PeopleInfoAc tabs 1 and 2). */
public class FamilyBankTest extends MineTest {

    /**
     * Waits until the list holds exactly rows items, because the rows arrive after setup; both
     * tabs start with one seeded row, so callers pass 1.
     */
    private PeopleInfoAc open(int tab, int rows) throws Exception {
        PeopleInfoAc info = Robolectric.buildActivity(PeopleInfoAc.class, new Intent().putExtra("TabIndex", tab)).setup().get();
        idleUntil(() -> list(info).getAdapter().getItemCount() == rows);
        return info;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }

    /**
     * Reads the text of view id inside the row at position; row lays the list out first so that
     * row's holder exists.
     */
    private static String rowText(Activity a, int position, int id) {
        return ((TextView) row(list(a), position).findViewById(id)).getText().toString();
    }

    /** Fills one field in FamilyEditAc, opened by the row, and hands the value back. */
    private static void field(Activity form, int row, String value) throws Exception {
        click(form, row);
        FamilyEditAc edit = next(form, FamilyEditAc.class);
        type(edit, R.id.text_intput_right_7, value);
        click(edit, R.id.text_header_right_text_1);
        back(form, edit);
    }

    /**
     * Reads the live backend record, so assertions see what the app's requests stored rather than
     * what the screen shows.
     */
    private JsonArray members() {
        return backend.users.get(UID).getAsJsonArray("members");
    }

    @Test
    public void addedMemberIsListed() throws Exception {
        PeopleInfoAc info = open(1, 1);
        click(info, R.id.btn_next);
        GridSelectAc grid = next(info, GridSelectAc.class);
        click(row(list(grid), 1));
        AddFamilyAc add = next(grid, AddFamilyAc.class);
        // Row 1 of the relation grid carries 妻子 into the form before anything is typed.
        assertEquals("妻子", text(add, R.id.text_geren_mobile));
        field(add, R.id.part_form_input_1, "王芳");
        field(add, R.id.part_form_input_2, "13900000002");
        field(add, R.id.part_form_input_8, "11010119910505002X");
        click(add, R.id.text_intput_right_country);
        // Position 0 of the country wheel; the nature code asserted below is the value this choice
        // is expected to store.
        pick(0);
        click(add, R.id.btn_next);
        // Saving goes through the backend, so the form finishes only after the reply, and only
        // then can its result be handed back.
        idleUntil(add::isFinishing);
        // Results go back innermost first: the form to the grid, then the grid to PeopleInfoAc.
        back(grid, add);
        back(info, grid);
        idleUntil(() -> list(info).getAdapter().getItemCount() == 2);
        assertEquals("王芳", rowText(info, 1, R.id.family_name));
        JsonObject added = members().get(1).getAsJsonObject();
        // Relation, sex, expiry way and nationality are checked as the backend stored them, not as
        // the list shows them.
        assertEquals("1", added.get("inRelation").getAsString());
        assertEquals("2", added.get("sex").getAsString());
        assertEquals("11010119910505002X", added.get("certiCode").getAsString());
        assertEquals("01", added.get("expiresWay").getAsString());
        assertEquals("156", added.get("nature").getAsString());
    }

    @Test
    public void editedMemberIsListedAndKeepsItsCertificate() throws Exception {
        PeopleInfoAc info = open(1, 1);
        click(row(list(info), 0).findViewById(R.id.text_edit));
        AddFamilyAc add = next(info, AddFamilyAc.class);
        // Waiting for the loaded country makes sure the member's existing details are in the form
        // before the name is changed.
        idleUntil(() -> "C-中国".equals(text(add, R.id.text_intput_right_country)));
        field(add, R.id.part_form_input_1, "李小梅");
        click(add, R.id.btn_next);
        idleUntil(add::isFinishing);
        back(info, add);
        idleUntil(() -> "李小梅".equals(rowText(info, 0, R.id.family_name)));
        JsonObject member = members().get(0).getAsJsonObject();
        // Only the name was changed, so memberID, certificate number and expiry way must come
        // through the save untouched.
        assertEquals("MB0001", member.get("memberID").getAsString());
        assertEquals("110101199203034568", member.get("certiCode").getAsString());
        assertEquals("01", member.get("expiresWay").getAsString());
    }

    @Test
    public void deletedMemberLeavesTheList() throws Exception {
        PeopleInfoAc info = open(1, 1);
        click(row(list(info), 0).findViewById(R.id.text_del));
        // The second dialog button confirms the deletion; the list empties once the backend reply
        // is applied.
        click(inDialog(R.id.dialog_photo_button_2));
        idleUntil(() -> list(info).getAdapter().getItemCount() == 0);
        assertEquals(0, members().size());
    }

    @Test
    public void invalidMemberIdNumberIsRefused() throws Exception {
        // Built without extras, so this is a blank add form.
        AddFamilyAc add = Robolectric.buildActivity(AddFamilyAc.class, new Intent()).setup().get();
        field(add, R.id.part_form_input_1, "王芳");
        click(add, R.id.part_form_input_8);
        FamilyEditAc edit = next(add, FamilyEditAc.class);
        // Same first 17 characters as the accepted 11010119910505002X, with 1 in place of X as the
        // last character, and it is refused.
        type(edit, R.id.text_intput_right_7, "110101199105050021");
        click(edit, R.id.text_header_right_text_1);
        assertEquals("请输入正确身份证格式", ShadowToast.getTextOfLatestToast());
        // The edit screen stays open so the number can be corrected.
        assertEquals(false, edit.isFinishing());
    }

    @Test
    public void idNumberOfAChildBornAfter2019FillsTheBirthday() throws Exception {
        AddFamilyAc add = Robolectric.buildActivity(AddFamilyAc.class, new Intent()).setup().get();
        field(add, R.id.part_form_input_1, "张小花");
        // Characters 7 to 14 of this number are 20210303, which the form shows as 2021-03-03 in
        // the birthday row.
        field(add, R.id.part_form_input_8, "11010120210303002X");
        assertEquals("2021-03-03", text(add, R.id.text_intput_right_4));
    }

    @Test
    public void addedCardIsListed() throws Exception {
        // The city picker used below reads the district lists the login screen stores.
        loadDistricts();
        PeopleInfoAc info = open(2, 1);
        assertEquals("持卡人 张三", rowText(info, 0, R.id.line2_text_1));
        click(info, R.id.btn_next);
        BankAddAc add = next(info, BankAddAc.class);
        field(add, R.id.part_form_input_1, "张三");
        click(add, R.id.part_form_input_2);
        BankSelectAc banks = next(add, BankSelectAc.class);
        // The bank list loads asynchronously; row 3 of its four rows is expected to be 招商银行.
        idleUntil(() -> list(banks).getAdapter().getItemCount() == 4);
        click(row(list(banks), 3));
        click(banks, R.id.btn_next);
        back(add, banks);
        assertEquals("招商银行", text(add, R.id.text_intput_right_2));
        field(add, R.id.part_form_input_7, "6225880000005678");
        click(add, R.id.layout_account);
        // Two wheels, province 1 and city 0, which the stored city 310100 reflects.
        pick(1, 0);
        click(add, R.id.btn_next);
        idleUntil(add::isFinishing);
        back(info, add);
        idleUntil(() -> list(info).getAdapter().getItemCount() == 2);
        assertEquals("招商银行", rowText(info, 1, R.id.family_name));
        JsonObject card = backend.users.get(UID).getAsJsonArray("cards").get(1).getAsJsonObject();
        assertEquals("6225880000005678", card.get("cardNo").getAsString());
        assertEquals("0308", card.get("bankCode").getAsString());
        assertEquals("310100", card.get("city").getAsString());
    }

    @Test
    public void cardWithoutHolderIsRefused() throws Exception {
        BankAddAc add = Robolectric.buildActivity(BankAddAc.class, new Intent()).setup().get();
        click(add, R.id.btn_next);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // Null means the empty form never sent the ZYT_TB_019 request.
        assertNull(backend.last("ZYT_TB_019"));
    }

    @Test
    public void cardScanIsRefusedAndTheFormStays() throws Exception {
        BankAddAc add = Robolectric.buildActivity(BankAddAc.class, new Intent()).setup().get();
        // The number is typed directly, so the test can see that the failed scan leaves it
        // unchanged.
        type(add, R.id.text_intput_right_7, "6225880000005678");
        click(add, R.id.layout_ocr);
        AutoCropPreviewActivity scan = next(add, AutoCropPreviewActivity.class);
        // The scan screen closes itself with a refusal toast instead of handing a number back.
        idleUntil(scan::isFinishing);
        assertEquals("银行卡识别暂不可用", ShadowToast.getTextOfLatestToast());
        assertEquals("6225880000005678", text(add, R.id.text_intput_right_7));
    }

    @Test
    public void deletedCardLeavesTheList() throws Exception {
        PeopleInfoAc info = open(2, 1);
        // Same confirm flow as for members, on the card tab; the backend's card array must end up
        // empty.
        click(row(list(info), 0).findViewById(R.id.text_del));
        click(inDialog(R.id.dialog_photo_button_2));
        idleUntil(() -> list(info).getAdapter().getItemCount() == 0);
        assertEquals(0, backend.users.get(UID).getAsJsonArray("cards").size());
    }
}
