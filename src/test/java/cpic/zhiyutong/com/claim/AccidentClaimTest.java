/*
 * Walks the accident claim screens as the seeded user: anti-fraud notice, choice of insured,
 * accident date, units, notice and photos, then submission. The first test then follows the claim
 * through the query, detail and progress screens and withdraws it. Other tests file a quick-pay
 * claim for a family member and show dates being refused. Each screen is built from the intent the
 * previous one started, using the Screens helpers, and the results are read from the backend's
 * claims list. Camera and storage permissions are granted before each test so photo taking goes
 * ahead without prompts. dialogText, closeDialog and photo are package-level and are also used by
 * MedicalClaimTest.
 */
package cpic.zhiyutong.com.claim;

import static cpic.zhiyutong.com.self.Screens.click;
import static cpic.zhiyutong.com.self.Screens.device;
import static cpic.zhiyutong.com.self.Screens.next;
import static cpic.zhiyutong.com.self.Screens.pickDate;
import static cpic.zhiyutong.com.self.Screens.row;
import static cpic.zhiyutong.com.self.Screens.start;
import static cpic.zhiyutong.com.self.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.AccidentAC;
import cpic.zhiyutong.com.activity.AntiFraudAc;
import cpic.zhiyutong.com.activity.ClaimAc;
import cpic.zhiyutong.com.activity.ClaimAcFour;
import cpic.zhiyutong.com.activity.ClaimAcThree;
import cpic.zhiyutong.com.activity.ClaimAcTwo;
import cpic.zhiyutong.com.activity.ClaimInfoAc;
import cpic.zhiyutong.com.activity.ClaimProgressAc;
import cpic.zhiyutong.com.activity.ClaimQueryAc;
import cpic.zhiyutong.com.activity.ClaimQuickMsgAc;
import cpic.zhiyutong.com.activity.ImageViewAc;
import cpic.zhiyutong.com.allnew.ui.self.fallback.FallBackOrderActivity;

public class AccidentClaimTest extends AppTest {

    @Before
    public void logIn() {
        logInSeededUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Reads the message view of the dialog shown last. It fails with a NullPointerException if no
     * dialog has been shown.
     */
    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.errot_dalog_msg)).getText().toString();
    }

    /** Closes the dialog shown last (its close button runs the screen's listener). */
    static void closeDialog() throws Exception {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.error_dalog_close));
    }

    /** Photo into a grid: tap its "add" tile, then take it with the camera or pick it from the album. */
    static void photo(Activity screen, int grid, boolean camera) throws Exception {
        // Child 0 of each grid is the "add" tile; an added photo takes index 1 after it, which the
        // preview and delete steps below rely on.
        click(((RecyclerView) screen.findViewById(grid)).getChildAt(0));
        click(ShadowDialog.getLatestDialog().findViewById(camera ? R.id.btn_take_pic : R.id.btn_get_album_pic));
        device(screen);
    }

    /** AntiFraudAc (type 1) → AccidentAC as insured type i (0 self, 2 family with that name) → ClaimAc. */
    private static ClaimAc claimForm(int type, String familyName) throws Exception {
        // type "1" on AntiFraudAc leads to AccidentAC; the box has to be checked before Next moves
        // on.
        AntiFraudAc fraud = start(AntiFraudAc.class, new Intent().putExtra("type", "1"));
        click(fraud.findViewById(R.id.check_msg));
        click(fraud.findViewById(R.id.btn_next));
        AccidentAC accident = start(AccidentAC.class, next(fraud, AccidentAC.class));
        // The insured-name field arrives pre-filled with the logged-in user's name.
        assertEquals("张三", ((EditText) accident.findViewById(R.id.text_intput_right)).getText().toString());
        if (type != 0) {
            // Picks the radio of row index type in the insured list; with type 0 nothing is tapped
            // and the pre-filled self stays selected.
            click(row(accident, R.id.recycler_view, type, R.id.text_swich_radio1));
            ((EditText) accident.findViewById(R.id.text_intput_right3)).setText(familyName);
        }
        click(accident.findViewById(R.id.btn_next));
        return start(ClaimAc.class, next(accident, ClaimAc.class));
    }

    /**
     * Opens the date picker from the accident-date field, picks the day and taps Next, which makes
     * the form check that date.
     */
    private static void accidentOn(ClaimAc form, LocalDate day) throws Exception {
        click(form.findViewById(R.id.text_intput_right_11));
        pickDate(day);
        click(form.findViewById(R.id.btn_next));
    }

    @Test
    public void accidentClaimIsFiledThenFollowedAndWithdrawn() throws Exception {
        ClaimAc form = claimForm(0, null);
        // Ten days back is accepted, while 60 and 200 days back are refused in the last test.
        accidentOn(form, LocalDate.now().minusDays(10));
        ClaimAcTwo units = start(ClaimAcTwo.class, next(form, ClaimAcTwo.class));
        click(units.findViewById(R.id.btn_next));
        ClaimAcThree notice = start(ClaimAcThree.class, next(units, ClaimAcThree.class));
        assertEquals("一次理赔申请下账单总金额合计不得超过50000元。", ((TextView) notice.findViewById(R.id.text_2)).getText().toString());
        click(notice.findViewById(R.id.btn_next));
        ClaimAcFour photos = start(ClaimAcFour.class, next(notice, ClaimAcFour.class));
        photo(photos, R.id.recycler_view, true);
        photo(photos, R.id.recycler_view_2, false);
        // One upload per grid. The pause lets the grid labels update before they are read.
        idleUntil(() -> backend.uploads.size() == 2);
        idleFor(500);
        // The medical-bill grid label carries its photo count in brackets.
        assertEquals("医疗账单(1张)", ((TextView) photos.findViewById(R.id.text_2)).getText().toString());
        // The outpatient photo, previewed and deleted (ImageViewAc answers 513), then taken again.
        click(((RecyclerView) photos.findViewById(R.id.recycler_view)).getChildAt(1).findViewById(R.id.upload_image));
        // The preview is started for a result. Robolectric does not pass results between
        // separately built activities, so ImageViewAc's result code and intent are handed back
        // with receiveResult.
        Intent toPreview = shadowOf(photos).getNextStartedActivityForResult().intent;
        ImageViewAc preview = start(ImageViewAc.class, toPreview);
        click(preview.findViewById(R.id.part_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_button_2));
        shadowOf(photos).receiveResult(toPreview, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        idleFor(100);
        // After the delete the outpatient label shows no count, and the retaken photo below is the
        // third upload.
        assertEquals("门诊病历", ((TextView) photos.findViewById(R.id.text_1)).getText().toString());
        photo(photos, R.id.recycler_view, true);
        idleUntil(() -> backend.uploads.size() == 3);
        idleFor(500);
        click(photos.findViewById(R.id.btn_next));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("您的理赔申请已提交成功！", dialogText());
        closeDialog();
        assertEquals(2, next(photos, MainActivity.class).getIntExtra("tabIndex", 0));
        // The new claim is appended after the one already at index 0. Only two files count,
        // because the deleted photo is not among them.
        JsonObject claim = backend.users.get("U10001").getAsJsonArray("claims").get(1).getAsJsonObject();
        assertEquals(LocalDate.now().minusDays(10).toString(), claim.get("accidentDate").getAsString());
        assertEquals(2, claim.getAsJsonArray("files").size());
        String applyNo = claim.get("applyNo").getAsString();

        ClaimQueryAc query = start(ClaimQueryAc.class, new Intent().putExtra("type", "2"));
        // The query list's row 1 opens on a touch event rather than a click.
        touch(row(query, R.id.recycler_view, 1, R.id.text_value_2_1));
        ClaimInfoAc info = start(ClaimInfoAc.class, next(query, ClaimInfoAc.class));
        assertEquals("张三", ((TextView) info.findViewById(R.id.text_value_1_1)).getText().toString());
        click(info.findViewById(R.id.text_label_1_1));
        ClaimProgressAc progress = start(ClaimProgressAc.class, next(info, ClaimProgressAc.class));
        // The progress list is the first child of f1. It fills asynchronously, and its row 1 is
        // the claim just filed.
        RecyclerView rows = (RecyclerView) ((android.view.ViewGroup) progress.findViewById(R.id.f1)).getChildAt(0);
        idleUntil(() -> rows.getChildCount() == 2);
        View mine = rows.getChildAt(1);
        assertEquals(applyNo, ((TextView) mine.findViewById(R.id.text_value_2_4)).getText().toString());
        assertEquals("处理中", ((TextView) mine.findViewById(R.id.order_status_text)).getText().toString());
        // The withdrawal button's text begins with "申请撤销(".
        assertTrue(((TextView) mine.findViewById(R.id.txt_order_undo)).getText().toString().startsWith("申请撤销("));

        click(mine.findViewById(R.id.txt_order_undo));
        FallBackOrderActivity back = start(FallBackOrderActivity.class, next(progress, FallBackOrderActivity.class));
        assertEquals(applyNo, ((TextView) back.findViewById(R.id.txt_claims_num)).getText().toString());
        // claim was read before the withdrawal, so this assertion relies on it being the same
        // object that the backend updates.
        assertEquals("撤销", claim.get("regStatus").getAsString());
        click(back.findViewById(R.id.txt_back));
        assertEquals(2, next(back, MainActivity.class).getIntExtra("tabIndex", 0));

        // A second withdrawal of the same claim is refused with a toast, and only one ZYT_WT_101
        // request was ever recorded.
        click(mine.findViewById(R.id.txt_order_undo));
        idleUntil(() -> "申请撤销失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.seen.stream().filter(r -> "ZYT_WT_101".equals(r.subject)).count());
    }

    @Test
    public void quickPayClaimForAFamilyMemberIsSentWithTheirCustomerId() throws Exception {
        ClaimAc form = claimForm(2, "李梅");
        // The hospital list arrives asynchronously. The spinner is touched, then item 0 is
        // selected, which sends hospital code H0001 with KHT020.
        Spinner hospitals = form.findViewById(R.id.text_intput_select_spinner);
        idleUntil(() -> hospitals.getAdapter() != null);
        idleFor(100);
        hospitals.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        hospitals.setSelection(0);
        idleFor(100);
        accidentOn(form, LocalDate.now().minusDays(3));
        assertEquals("H0001", backend.last("KHT020").s("hospitalCode"));
        ClaimAcTwo units = start(ClaimAcTwo.class, next(form, ClaimAcTwo.class));
        click(units.findViewById(R.id.btn_next));
        // With a hospital chosen, the units screen leads to ClaimQuickMsgAc with claimType "1"
        // instead of the notice and photo screens.
        Intent toQuick = next(units, ClaimQuickMsgAc.class);
        assertEquals("1", toQuick.getStringExtra("claimType"));
        ClaimQuickMsgAc quick = start(ClaimQuickMsgAc.class, toQuick);
        click(quick.findViewById(R.id.check_msg));
        click(quick.findViewById(R.id.btn_next));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("您的理赔申请已提交成功！", dialogText());
        // KHT021 carries the family member's customer id CU0002, whereas the self claim in
        // MedicalClaimTest carries CU0001.
        assertEquals("CU0002", backend.last("KHT021").s("khId"));
        JsonObject claim = backend.users.get("U10001").getAsJsonArray("claims").get(1).getAsJsonObject();
        assertEquals("李梅", claim.get("insuredName").getAsString());
        assertEquals("李梅", claim.get("realName").getAsString()); // the progress rows' name
        assertEquals("北京协和医院", claim.get("hospitalName").getAsString());
        closeDialog();
    }

    @Test
    public void dayAlreadyClaimedOrWithoutEffectivePolicyIsRefused() throws Exception {
        ClaimAc form = claimForm(0, null);
        // 60 days back is refused before any KHT020 request, while 200 days back is refused after
        // KHT020 is sent; both show the same message and start no screen.
        accidentOn(form, LocalDate.now().minusDays(60));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("未找到可用保单！", dialogText());
        assertNull(backend.last("KHT020"));
        closeDialog();

        accidentOn(form, LocalDate.now().minusDays(200));
        idleUntil(() -> backend.last("KHT020") != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("未找到可用保单！", dialogText());
        assertNull(shadowOf(form).getNextStartedActivity());
        closeDialog();
    }
}
