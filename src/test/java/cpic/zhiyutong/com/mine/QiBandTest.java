/*
 * Exercises binding and unbinding an enterprise invite code against the seeded backend. It does so
 * both from QiBandAc and from the overlay on MainActivity's enterprise tab. These tests open
 * QiBandAc with bandType 0 for the code entry form and with 1 for the bound company view. Each
 * test checks the screen state and the companyCode in the user's backend record. The unbind test
 * also checks the cached profile and the result handed back.
 */
package cpic.zhiyutong.com.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.QiBandAc;
import cpic.zhiyutong.com.fragment.GroupBuyFragment;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;

/** Enterprise invite code: the Mine tab's 关联企业 (QiBandAc) and the 企业定制 tab's overlay. */
public class QiBandTest extends MineTest {

    private QiBandAc open(int bandType) {
        return Robolectric.buildActivity(QiBandAc.class, new Intent().putExtra("bandType", bandType)).setup().get();
    }

    @Test
    public void boundCompanyIsShown() throws Exception {
        // Form mode, while the user has no company yet.
        QiBandAc band = open(0);
        type(band, R.id.text_input_left_1, "QY2024");
        click(band, R.id.text_to_band);
        // A valid code closes the form and starts another QiBandAc that shows the bound company.
        idleUntil(band::isFinishing);
        assertEquals("C0001", info().get("companyCode").getAsString());
        QiBandAc bound = next(band, QiBandAc.class);
        idleUntil(() -> "示例科技有限公司".equals(text(bound, R.id.text_band_name)));
        assertEquals("QY2024", text(bound, R.id.text_band_code));
        assertEquals(View.VISIBLE, bound.findViewById(R.id.part_has_banded).getVisibility());
    }

    @Test
    public void unknownCodeIsRefused() throws Exception {
        QiBandAc band = open(0);
        type(band, R.id.text_input_left_1, "NOPE99");
        click(band, R.id.text_to_band);
        // The button is enabled again once the reply arrives, and that is when the dialog can be
        // inspected.
        idleUntil(() -> band.findViewById(R.id.text_to_band).isEnabled());
        assertTrue(dialogText().contains("邀请码无效"));
        assertFalse(band.isFinishing());
        assertEquals("", info().get("companyCode").getAsString());
    }

    @Test
    public void unbindingClearsTheCompany() throws Exception {
        // Seeds an existing binding in the backend record, so the bound view has a company to
        // show.
        info().addProperty("companyCode", "C0001");
        info().addProperty("companyName", "示例科技有限公司");
        QiBandAc band = open(1);
        idleUntil(() -> "QY2024".equals(text(band, R.id.text_band_code)));
        click(band, R.id.text_to_unband);
        idleUntil(band::isFinishing);
        // The result code and a bandValue of 0 are what the caller receives after an unbind.
        assertEquals(35, shadowOf(band).getResultCode());
        assertEquals(0, shadowOf(band).getResultIntent().getIntExtra("bandValue", -1));
        assertEquals("", info().get("companyCode").getAsString());
        // The cached profile also shows the cleared company.
        assertTrue(SharePreferenceUtil.getString(band, "USER_INFO" + UID, "").contains("\"companyCode\":\"\""));
    }

    @Test
    public void enterpriseTabOverlayBindsTheCode() throws Exception {
        // tabIndex 3 opens the launcher on the enterprise tab, whose fragment shows the invite
        // overlay for this user with no company.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabIndex", 3)).setup().get();
        idleFor(100);
        View tab = ((GroupBuyFragment) main.getSupportFragmentManager().findFragmentByTag("Fgt_Group")).getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_invitation).getVisibility());
        assertTrue(tab.findViewById(R.id.et_invitationCode_popupEI).isShown());
        type(main, R.id.et_invitationCode_popupEI, "QY2024");
        click(tab.findViewById(R.id.btn_binding_popupEI));
        // The overlay hides once the bind succeeds.
        idleUntil(() -> tab.findViewById(R.id.layout_invitation).getVisibility() == View.GONE);
        assertFalse(tab.findViewById(R.id.btn_binding_popupEI).isShown());
        assertEquals("C0001", info().get("companyCode").getAsString());
    }
}
