package cpic.zhiyutong.com.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.scrat.app.selectorlibrary.ImageSelectorActivity;
import com.wildma.idcardcamera.camera.CameraActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.BankSelectReceive;
import cpic.zhiyutong.com.activity.ChangeList;
import cpic.zhiyutong.com.activity.ChangeListSon;
import cpic.zhiyutong.com.activity.ReceiveList;
import cpic.zhiyutong.com.activity.ReceiveListSon2;
import cpic.zhiyutong.com.allnew.ui.self.idupload.ExpirationReceiveActivity;
import cpic.zhiyutong.com.allnew.ui.self.idupload.UploadCardActivity;
import cpic.zhiyutong.com.entity.ChangeEntity;
import cpic.zhiyutong.com.entity.ReceiveEntity;
import standin.StandInBackend;

/** Pension contracts: maturity benefit collection and investment allocation change. */
public class FundApplyTest extends ServiceTest {

    /**
     * Reads the first fund apply at call time; bankForm compares its applyId with the one handed
     * to the upload screen.
     */
    private JsonObject apply() {
        return backend.users.get(UID).getAsJsonArray("fundApplies").get(0).getAsJsonObject();
    }

    /** ReceiveList → KHT007 → both ID photos uploaded → the bank form, filled up to the account number. */
    private ExpirationReceiveActivity bankForm() throws Exception {
        Intent toUpload = receive(contract());
        assertEquals(apply().get("applyId").getAsString(), toUpload.getStringExtra("applyId"));

        // The upload screen's photo sources need camera and storage permissions; granting them on
        // the shadow application up front lets both photo steps reach their screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UploadCardActivity upload = start(UploadCardActivity.class, toUpload);
        click(upload, R.id.txt_document_type);
        // Index 1 of the document-type picker must read 身份证, and the upload request must then
        // carry certiType 1.
        pick(1);
        assertEquals("身份证", text(upload, R.id.txt_document_type));
        // Both sides of the card are taken before txt_enter is enabled: the head side through the
        // camera screen, the back side through the album selector.
        photo(upload, R.id.img_id_card_head, R.id.btn_take_pic, CameraActivity.class);
        photo(upload, R.id.img_id_card_back, R.id.btn_get_album_pic, ImageSelectorActivity.class);
        idleUntil(() -> upload.findViewById(R.id.txt_enter).isEnabled());
        assertEquals("1", backend.last("ZYT_WT_102").s("certiType"));
        click(upload, R.id.txt_enter);

        ExpirationReceiveActivity form = start(ExpirationReceiveActivity.class, next(upload, ExpirationReceiveActivity.class));
        // contract() carries 1000.00 as sumCurFundAmt, while the form offers 900.00 as the
        // maximum; the submission must later carry that 900.00 as appPaySum.
        assertEquals("900.00", text(form, R.id.txt_get_max_money));
        click(form, R.id.txt_address);
        // Picks the first province and first city, then tries to submit without a bank, which must
        // be refused with the bank toast.
        pick(0, 0);
        click(form, R.id.txt_enter);
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
        click(form, R.id.txt_bank);
        Intent toBanks = next(form, BankSelectReceive.class);
        BankSelectReceive banks = start(BankSelectReceive.class, toBanks);
        click(row(banks, R.id.recycler_view, 3));
        click(banks, R.id.btn_next);
        back(form, banks);
        assertEquals("招商银行", text(form, R.id.txt_bank));
        // The branch is typed but the account number is left blank, so each caller decides whether
        // to supply it.
        type(form, R.id.edit_address, "北京分行营业部");
        return form;
    }

    /**
     * Clicks a card side, presses the chosen source in the dialog, then feeds the started screen's
     * result back to the upload screen; the 200 ms idle lets posted work settle before the next
     * side is taken.
     */
    private void photo(Activity upload, int side, int source, Class<? extends Activity> screen) throws Exception {
        click(upload, side);
        click(inDialog(source));
        back(upload, start(screen, next(upload, screen)));
        idleFor(200);
    }

    @Test
    public void maturityBenefitIsAppliedForWithTheAccountTyped() throws Exception {
        ExpirationReceiveActivity form = bankForm();
        type(form, R.id.edit_number, "6225880000005678");
        click(form, R.id.txt_enter);
        // The confirmation screen must show the typed account number in text7.
        ReceiveListSon2 confirm = start(ReceiveListSon2.class, next(form, ReceiveListSon2.class));
        assertEquals("6225880000005678", text(confirm, R.id.text7));
        click(confirm, R.id.text_intput_right_vcode);
        idleUntil(() -> backend.codeSentTo("13800000001") != null);
        type(confirm, R.id.text8, backend.codeSentTo("13800000001"));
        click(confirm, R.id.ll_noData_shoppingCart);
        idleUntil(() -> dialogText().contains("您的满期领取申请成功!"));
        JsonObject apply = apply();
        assertEquals("submitted", apply.get("status").getAsString());
        assertEquals("6225880000005678", apply.get("acctNumber").getAsString());
        assertEquals("招商银行", apply.get("acctBankName").getAsString());
        assertEquals("900.00", apply.get("appPaySum").getAsString());
        // fileList must name the back side of the ID card, which only the album step supplied.
        assertTrue(apply.get("fileList").getAsString().contains("身份证反面"));
    }

    /** A failed request lets 领取 be tapped again; a tap on another row while a request is out does not change its contract. */
    @Test
    public void receiveOpensTheContractAskedForAfterAFailedRequest() throws Exception {
        // Both rows start from the same seeded contract, and only the second is changed to CT0002,
        // so the contract in the resulting intent tells which row's tap took effect.
        ReceiveEntity.ItemBean other = contract();
        other.setContractsCode("CT0002");
        ArrayList<ReceiveEntity.ItemBean> items = new ArrayList<>();
        items.add(contract());
        items.add(other);
        ReceiveList list = start(ReceiveList.class, new Intent().putExtra("item", items));
        View first = row(list, R.id.recycler_view, 0).findViewById(R.id.txt_contracts_receive);
        View second = row(list, R.id.recycler_view, 1).findViewById(R.id.txt_contracts_receive);
        StandInBackend.stop();
        try {
            tap(first);
            // Waits for the latest dialog to be hidden, the sign that the failed request is over.
            idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            StandInBackend.start();
        }
        // tap, without the idle that click adds, then performClick on the second row, so the
        // second press lands while the first row's new request is still out.
        tap(first);
        second.performClick();
        Intent toUpload = next(list, UploadCardActivity.class);
        // The upload intent must carry CT0001, the first row's contract, not CT0002.
        assertEquals("CT0001", ((ReceiveEntity.ItemBean) toUpload.getSerializableExtra("getItemBean")).getContractsCode());
    }

    @Test
    public void maturityFormWithoutAccountNumberIsNotSent() throws Exception {
        ExpirationReceiveActivity form = bankForm();
        click(form, R.id.txt_enter);
        assertEquals("请录入银行账号", ShadowToast.getTextOfLatestToast());
        // A null next activity proves the form started nothing after the toast.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void maturityApplyWithWrongCodeFails() throws Exception {
        // Seeds a single apply AP1 for CT0001 directly, so the confirmation screen can be opened
        // without the upload flow.
        com.google.gson.JsonArray applies = new com.google.gson.JsonArray();
        applies.add(new com.google.gson.Gson().fromJson("{\"applyId\":\"AP1\",\"contractsCode\":\"CT0001\"}", JsonObject.class));
        backend.users.get(UID).add("fundApplies", applies);
        ReceiveListSon2 confirm = start(ReceiveListSon2.class, new Intent().putExtra("applyId", "AP1")
                .putExtra("pratyNo", "PT0001").putExtra("contractsCode", "CT0001").putExtra("txtBankName", "6225880000005678"));
        click(confirm, R.id.text_intput_right_vcode);
        idleUntil(() -> backend.codeSentTo("13800000001") != null);
        type(confirm, R.id.text8, "000000".equals(backend.codeSentTo("13800000001")) ? "111111" : "000000");
        click(confirm, R.id.ll_noData_shoppingCart);
        idleUntil(() -> dialogText().contains("您的满期领取申请未成功!"));
        // A failed apply must leave the stored entry with no status field.
        assertTrue(!apply().has("status"));
    }

    @Test
    public void investmentAllocationIsChangedToTheRatesTyped() throws Exception {
        ArrayList<ChangeEntity.ItemBean> contracts = new ArrayList<>();
        // The contract is built from the seed's first changeList entry, as the list screen
        // receives it.
        contracts.add(new com.google.gson.Gson().fromJson(backend.seed.getAsJsonObject("funds").getAsJsonArray("changeList").get(0), ChangeEntity.ItemBean.class));
        ChangeList list = start(ChangeList.class, new Intent().putExtra("item", contracts));
        click(row(list, R.id.recycler_view, 0).findViewById(R.id.btnNext));
        ChangeListSon change = start(ChangeListSon.class, next(list, ChangeListSon.class));
        // Row 0 shows its current rate as 60%; the test then types 50 and 40, which sum to 90.
        assertEquals("60%", ((android.widget.TextView) row(change, R.id.recycler_view, 0).findViewById(R.id.text_jiner3)).getText().toString());
        rate(change, 0, "50");
        rate(change, 1, "40");
        click(change, R.id.text_intput_right_vcode);
        // A sum other than 100 must block the SMS request; with 50 and 50 the code is sent.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("比例之和必须为100%"));
        assertNull(backend.codeSentTo("13800000001"));
        rate(change, 1, "50");
        click(change, R.id.text_intput_right_vcode);
        idleUntil(() -> backend.codeSentTo("13800000001") != null);
        type(change, R.id.text8, backend.codeSentTo("13800000001"));
        click(change, R.id.ll_noData_shoppingCart);
        idleUntil(() -> dialogText().contains("恭喜变更申请成功"));
        JsonObject apply = apply();
        assertEquals("submitted", apply.get("status").getAsString());
        // The second fund in the stored list, F02, must carry the rate typed into row 1.
        assertEquals("50", apply.getAsJsonArray("list").get(1).getAsJsonObject().get("investRate").getAsString());
        assertEquals("F02", apply.getAsJsonArray("list").get(1).getAsJsonObject().get("fundId").getAsString());
    }

    /**
     * Sets a row's rate field directly; row waits for the row to exist, and the following click
     * does the idling.
     */
    private static void rate(Activity change, int i, String rate) throws Exception {
        ((EditText) row(change, R.id.recycler_view, i).findViewById(R.id.text_jiner4)).setText(rate);
    }
}
