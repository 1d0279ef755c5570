/*
 * Drives the medical claim path through the TaxClaim screens: start, treatment date, the quick
 * message with claimType "2", the AML form and the two-sided ID upload. The normal path then goes
 * on to the photo screen and submission, while the quick path submits straight after the ID
 * upload. toIdUpload does every step up to the ID upload. Its quick flag picks a hospital before
 * the date and leaves the beneficiary out. The dialog and photo helpers come from
 * AccidentClaimTest, and results are checked in the backend's drafts and claims.
 */
package cpic.zhiyutong.com.claim;

import static cpic.zhiyutong.com.claim.AccidentClaimTest.closeDialog;
import static cpic.zhiyutong.com.claim.AccidentClaimTest.dialogText;
import static cpic.zhiyutong.com.claim.AccidentClaimTest.photo;
import static cpic.zhiyutong.com.self.Screens.click;
import static cpic.zhiyutong.com.self.Screens.device;
import static cpic.zhiyutong.com.self.Screens.inDialog;
import static cpic.zhiyutong.com.self.Screens.next;
import static cpic.zhiyutong.com.self.Screens.pickDate;
import static cpic.zhiyutong.com.self.Screens.row;
import static cpic.zhiyutong.com.self.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.ClaimQuickMsgAc;
import cpic.zhiyutong.com.activity.TaxClaimAc;
import cpic.zhiyutong.com.activity.TaxClaimAcFour;
import cpic.zhiyutong.com.activity.TaxClaimAcThree;
import cpic.zhiyutong.com.activity.TaxClaimAcTwo;
import cpic.zhiyutong.com.activity.TaxClaimIdUploadAc;

public class MedicalClaimTest extends AppTest {

    @Before
    public void logIn() {
        logInSeededUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** TaxClaimAc → TaxClaimAcTwo (treatment date) → ClaimQuickMsgAc (claimType 2) → TaxClaimAcThree (AML form) → ID upload. */
    private static TaxClaimIdUploadAc toIdUpload(LocalDate day, boolean quick) throws Exception {
        TaxClaimAc start = start(TaxClaimAc.class, new Intent());
        click(start.findViewById(R.id.btn_next));
        TaxClaimAcTwo date = start(TaxClaimAcTwo.class, next(start, TaxClaimAcTwo.class));
        // The hospital is chosen the same way as in the accident quick-pay test: the list is
        // loaded, the spinner is touched, then item 0 is selected.
        if (quick) {
            Spinner hospitals = date.findViewById(R.id.text_intput_select_spinner);
            idleUntil(() -> hospitals.getAdapter() != null);
            idleFor(100);
            hospitals.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            hospitals.setSelection(0);
            idleFor(100);
        }
        click(date.findViewById(R.id.text_intput_right_11));
        pickDate(day);
        click(date.findViewById(R.id.btn_next));
        Intent toMsg = next(date, ClaimQuickMsgAc.class);
        assertEquals("2", toMsg.getStringExtra("claimType"));
        ClaimQuickMsgAc msg = start(ClaimQuickMsgAc.class, toMsg);
        click(msg.findViewById(R.id.check_msg));
        click(msg.findViewById(R.id.btn_next));
        TaxClaimAcThree aml = start(TaxClaimAcThree.class, next(msg, TaxClaimAcThree.class));
        assertEquals("身份证", ((TextView) aml.findViewById(R.id.text_intput_right_4)).getText().toString());
        // The first Next is tapped with the occupation, address and phone still empty. The form
        // has to stay usable, with Next enabled, for the retry below.
        click(aml.findViewById(R.id.btn_next));
        assertTrue("a form refused before sending leaves Next enabled", aml.findViewById(R.id.btn_next).isEnabled());
        ((EditText) aml.findViewById(R.id.text_intput_right_10)).setText("企业职员");
        ((EditText) aml.findViewById(R.id.text_intput_right_9)).setText("北京市东城区东长安街1号");
        ((EditText) aml.findViewById(R.id.text_intput_right_8)).setText("13800000001");
        click(aml.findViewById(R.id.text_intput_right_6));
        // Sets the date field text_intput_right_6 to ten years ahead.
        pickDate(LocalDate.now().plusYears(10));
        if (!quick) nameBeneficiary(aml);
        click(aml.findViewById(R.id.btn_next));
        Intent toUpload = next(aml, TaxClaimIdUploadAc.class);
        // The ID upload screen gets the insured's customer id CU0001 as an extra.
        assertEquals("CU0001", toUpload.getStringExtra("customerId"));
        TaxClaimIdUploadAc ids = start(TaxClaimIdUploadAc.class, toUpload);
        // Each side opens the picture chooser, and the camera option is taken for both.
        for (int side : new int[] {R.id.imbUpload, R.id.imbUploadB}) {
            click(ids.findViewById(side));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_pic));
            device(ids);
        }
        // On the normal path this Next starts TaxClaimAcFour. On the quick path the submission
        // dialog follows instead, as the last test shows.
        click(ids.findViewById(R.id.btn_next));
        return ids;
    }

    /** On the AML form: "指定" beneficiary, one added and filled in. */
    private static void nameBeneficiary(TaxClaimAcThree aml) throws Exception {
        click(aml.findViewById(R.id.text_swich_radio5));
        // Row 0 of the first list holds the "添加受益人" button; tapping it adds the beneficiary form
        // as row 0 of recycler_view_2.
        TextView add = row(aml, R.id.recycler_view, 0, R.id.text_swich_radio1).findViewById(R.id.text_swich_radio1);
        assertEquals("添加受益人", add.getText().toString());
        click(add);
        View bene = row(aml, R.id.recycler_view_2, 0, R.id.text_intput_right_13);
        // The ids and values are paired by index, seven of each, so adding a field means adding to
        // both arrays at the same position.
        int[] ids = {R.id.text_intput_right, R.id.text_intput_right_13, R.id.text_intput_right_21, R.id.text_intput_right_10, R.id.text_intput_right_19, R.id.text_intput_right_18, R.id.text_intput_right_15};
        String[] values = {"配偶", "李梅", "中国", "教师", "北京市东城区", "13800000002", "110101199202021234"};
        for (int i = 0; i < ids.length; i++) ((EditText) bene.findViewById(ids[i])).setText(values[i]);
        click(bene.findViewById(R.id.text_intput_right_14));
        // The field text_intput_right_14 opens a dialog, which is closed through its "确定" button.
        click(inDialog("确定"));
        click(bene.findViewById(R.id.text_intput_right_16));
        pickDate(LocalDate.now().plusYears(5));
    }

    @Test
    public void medicalClaimReachesItsLastScreenAndIsStored() throws Exception {
        LocalDate day = LocalDate.now().minusDays(5);
        TaxClaimIdUploadAc ids = toIdUpload(day, false);
        TaxClaimAcFour photos = start(TaxClaimAcFour.class, next(ids, TaxClaimAcFour.class));
        // A draft is stored before the photo screen opens. It holds the AML occupation, the named
        // beneficiary and the two ID photos as files.
        JsonObject draft = backend.users.get("U10001").getAsJsonArray("claimDrafts").get(0).getAsJsonObject();
        assertEquals("企业职员", draft.getAsJsonObject("beneficiary").get("occupation").getAsString());
        assertEquals("李梅", draft.getAsJsonObject("beneficiary").getAsJsonArray("beneList").get(0).getAsJsonObject().get("beneName").getAsString());
        assertEquals(2, draft.getAsJsonArray("files").size());
        int[] grids = {R.id.recycler_view, R.id.recycler_view_2, R.id.recycler_view_3, R.id.recycler_view_4};
        // One photo per grid, four in all, with the camera for the first grid and the album for
        // the others. Added to the two ID photos, that makes 6 uploads.
        for (int grid : grids) photo(photos, grid, grid == R.id.recycler_view);
        idleUntil(() -> backend.uploads.size() == 6);
        idleFor(500);
        // The last grid's photo lies whole in its grid; its 删除 is touched and confirmed, then the photo taken again.
        RecyclerView others = photos.findViewById(R.id.recycler_view_4);
        // The photo's bottom edge must lie within the grid's height, so the delete button tapped
        // next is inside the visible grid.
        assertTrue(others.getChildAt(1).getBottom() <= others.getHeight());
        click(others.getChildAt(1).findViewById(R.id.close));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_button_2));
        // After the deletion only the "add" tile is left, and retaking the photo makes the seventh
        // upload.
        assertEquals(1, others.getChildCount());
        photo(photos, R.id.recycler_view_4, false);
        idleUntil(() -> backend.uploads.size() == 7);
        idleFor(500);
        click(photos.findViewById(R.id.btn_next));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("您的理赔申请已提交成功！", dialogText());
        closeDialog();
        assertEquals(2, next(photos, MainActivity.class).getIntExtra("tabIndex", 0));
        JsonObject claim = backend.users.get("U10001").getAsJsonArray("claims").get(1).getAsJsonObject();
        // The stored claim has applyType "20" and six files: two ID sides and four photos, the
        // replaced photo counted once.
        assertEquals("20", claim.get("applyType").getAsString());
        assertEquals(day.toString(), claim.get("accidentDate").getAsString());
        assertEquals(6, claim.getAsJsonArray("files").size());
    }

    @Test
    public void quickMedicalClaimIsSentWithTheInsuredsCustomerId() throws Exception {
        // The quick path runs with havewechatClm set to "Y" on the first seeded insured.
        backend.users.get("U10001").getAsJsonArray("insured").get(0).getAsJsonObject().addProperty("havewechatClm", "Y");
        toIdUpload(LocalDate.now().minusDays(5), true);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("您的理赔申请已提交成功！", dialogText());
        // KHT021 carries the insured's own customer id CU0001.
        assertEquals("CU0001", backend.last("KHT021").s("khId"));
        closeDialog();
    }
}
