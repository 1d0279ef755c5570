/*
 * Edits the logged-in user's personal information through PeopleInfoAc tab 0 and PeopleEditAc. It
 * then checks the backend's stored profile, the cached USER_INFO entry and the text shown. Most
 * edits follow one path: tap a row, get PeopleEditAc through next, change it, press the header
 * save button, wait for the editor to finish and hand its result back. Wheel positions given to
 * pick index into the district table the login screen stores, so the city-picker tests load that
 * table first. ID photo tests take one side from the camera and one from the album, then follow
 * the upload to its success or mismatch outcome.
 */
package cpic.zhiyutong.com.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.IdSuccessAc;
import cpic.zhiyutong.com.activity.IdUploadAc;
import cpic.zhiyutong.com.activity.LoginFm;
import cpic.zhiyutong.com.activity.PeopleEditAc;
import cpic.zhiyutong.com.activity.PeopleInfoAc;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;

import com.scrat.app.selectorlibrary.ImageSelectorActivity;
import com.wildma.idcardcamera.camera.CameraActivity;

/** Personal information and ID-card photos, from the Mine tab's 个人信息 (PeopleInfoAc tab 0). */
public class PeopleInfoTest extends MineTest {

    /**
     * Built without a tab extra, which is expected to open the personal information tab.
     */
    private PeopleInfoAc open() {
        return Robolectric.buildActivity(PeopleInfoAc.class, new Intent()).setup().get();
    }

    private PeopleEditAc edit(PeopleInfoAc info, int row) throws Exception {
        click(info, row);
        return next(info, PeopleEditAc.class);
    }

    /**
     * The save goes through the backend, so the test waits for the editor to finish before handing
     * its result back.
     */
    private void save(PeopleInfoAc info, PeopleEditAc edit) throws Exception {
        click(edit, R.id.text_header_right_text_1);
        idleUntil(edit::isFinishing);
        back(info, edit);
    }

    @Test
    public void editedNameIsSavedAndShown() throws Exception {
        PeopleInfoAc info = open();
        assertEquals("张三", text(info, R.id.text_intput_right_1));
        PeopleEditAc edit = edit(info, R.id.part_form_input_1);
        type(edit, R.id.text_intput_right_7, "张小三");
        save(info, edit);
        // Both the stored realname and the row text must change.
        assertEquals("张小三", info().get("realname").getAsString());
        assertEquals("张小三", text(info, R.id.text_intput_right_1));
    }

    @Test
    public void addressFromTheCityPickerIsSavedAndShown() throws Exception {
        loadDistricts();
        PeopleInfoAc info = open();
        PeopleEditAc edit = edit(info, R.id.part_form_input_6);
        assertEquals("东长安街1号", text(edit, R.id.text_intput_right_7));
        click(edit, R.id.text_intput_right_1);
        // Wheel positions pick province 1, city 0 and district 1, which the stored code
        // 310000-310100-310115 reflects.
        pick(1, 0, 1);
        type(edit, R.id.text_intput_right_7, "世纪大道100号");
        save(info, edit);
        assertEquals("310000-310100-310115", info().get("addressCode").getAsString());
        assertEquals("世纪大道100号", info().get("addressDtl").getAsString());
        // The shown address joins province, city and district with dashes and then appends the
        // detail.
        assertEquals("上海市-上海市-浦东新区世纪大道100号", text(info, R.id.text_intput_right_7));
    }

    @Test
    public void districtNamedAsOneOfAnotherCityIsSavedWithItsOwnCode() throws Exception {
        JsonObject district = backend.seed.getAsJsonObject("codeTables").getAsJsonObject("district");
        // Appends 吉林省, 长春市 and 朝阳区 to the district code table, each parented by the code of the
        // one before it.
        for (String[] d : new String[][] {{"district1", "220000", "吉林省", ""}, {"district2", "220100", "长春市", "220000"}, {"district3", "220104", "朝阳区", "220100"}}) {
            district.getAsJsonArray(d[0]).add(JsonParser.parseString("{\"codeValue\":\"" + d[1] + "\",\"codeName\":\"" + d[2] + "\",\"parentCodeValue\":\"" + d[3] + "\"}"));
        }
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "CITYlIST", ""); // so the login screen fetches the table again
        Robolectric.buildActivity(LoginFm.class).setup();
        // Waits until the refetched list holds the added province.
        idleUntil(() -> SharePreferenceUtil.getString(RuntimeEnvironment.getApplication(), "CITYlIST", "").contains("吉林省"));
        PeopleInfoAc info = open();
        PeopleEditAc edit = edit(info, R.id.part_form_input_6);
        click(edit, R.id.text_intput_right_1);
        // Position 4 is where the appended province is expected to land; the saved code must be
        // the added 220104 under 220100, not another district with the same name.
        pick(4, 0, 0);
        save(info, edit);
        assertEquals("220000-220100-220104", info().get("addressCode").getAsString());
    }

    @Test
    public void addressDetailAloneKeepsTheRegion() throws Exception {
        PeopleInfoAc info = open();
        PeopleEditAc edit = edit(info, R.id.part_form_input_6);
        type(edit, R.id.text_intput_right_7, "东长安街2号");
        save(info, edit);
        // Only the detail changed, so the existing region code is kept.
        assertEquals("110000-110100-110101", info().get("addressCode").getAsString());
    }

    @Test
    public void countryPickedIsSavedAtOnce() throws Exception {
        PeopleInfoAc info = open();
        // Waits for the loaded country before picking, so the change below starts from C-中国.
        idleUntil(() -> text(info, R.id.text_intput_right_country).equals("C-中国"));
        click(info, R.id.text_intput_right_country);
        pick(2);
        // No save button is pressed: the pick is saved on its own, which shows when the cached
        // profile gains nature 840.
        idleUntil(() -> SharePreferenceUtil.getString(info, "USER_INFO" + UID, "").contains("\"nature\":\"840\""));
        assertEquals("840", info().get("nature").getAsString());
        assertEquals("M-美国", text(info, R.id.text_intput_right_country));
    }

    @Test
    public void sexPickedForAPassportHolderIsSavedAndKept() throws Exception {
        // Certificate type 2 is set on the backend record and logIn runs again before the screen
        // opens.
        info().addProperty("certi_type", "2");
        logIn();
        PeopleInfoAc info = open();
        click(info, R.id.part_form_input_3);
        pick(1);
        idleUntil(() -> SharePreferenceUtil.getString(info, "USER_INFO" + UID, "").contains("\"sex\":\"2\""));
        assertEquals("2", info().get("sex").getAsString());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        PeopleEditAc edit = edit(open(), R.id.part_form_input_1);
        type(edit, R.id.text_intput_right_7, "");
        click(edit, R.id.text_header_right_text_1);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        // Null means no ZYT_TB_003 save request was sent.
        assertNull(backend.last("ZYT_TB_003"));
    }

    @Test
    public void invalidIdNumberIsRefused() throws Exception {
        PeopleEditAc edit = edit(open(), R.id.part_form_input_9);
        // Waits until the certificate type reads 身份证, so the number is checked under that type.
        idleUntil(() -> "身份证".equals(text(edit, R.id.text_intput_right_1)));
        type(edit, R.id.text_intput_right_7, "110101199001011235");
        click(edit, R.id.text_header_right_text_1);
        assertEquals("请输入正确身份证格式", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("ZYT_TB_003"));
    }

    /** Picks one side's photo: the camera (take) or the album, as the camera/album screen hands it back. */
    private void photo(IdUploadAc upload, int side, int source, Class<? extends Activity> screen) throws Exception {
        // The side's image opens a source dialog, and source is the dialog button that gets
        // pressed.
        click(upload, side);
        click(inDialog(source));
        Activity picked = next(upload, screen);
        back(upload, picked);
    }

    private IdUploadAc upload(PeopleEditAc edit) throws Exception {
        // Permissions are granted first, so the taps below lead to the camera and album screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        idleUntil(() -> "身份证".equals(text(edit, R.id.text_intput_right_1)));
        click(edit, R.id.part_form_input_12);
        IdUploadAc upload = next(edit, IdUploadAc.class);
        photo(upload, R.id.imbUpload, R.id.btn_take_pic, CameraActivity.class);
        photo(upload, R.id.imbUploadB, R.id.btn_get_album_pic, ImageSelectorActivity.class);
        // Submitting sends both photos; callers wait for what follows.
        click(upload, R.id.btn_next);
        return upload;
    }

    @Test
    public void bothIdPhotosAreUploadedAndSavedToTheProfile() throws Exception {
        PeopleEditAc edit = edit(open(), R.id.part_form_input_10);
        IdUploadAc upload = upload(edit);
        idleUntil(() -> shadowOf(upload).peekNextStartedActivity() != null);
        // The ZYT_TB_032 upload request asks for OCR with IsNeedOCR 1.
        assertEquals("1", backend.last("ZYT_TB_032").b().get("IsNeedOCR").getAsString());
        IdSuccessAc success = next(upload, IdSuccessAc.class);
        click(success, R.id.btnNext);
        idleUntil(success::isFinishing);
        back(upload, success);
        // Returning from the success screen closes the upload screen too.
        assertTrue(upload.isFinishing());
        back(edit, upload);
        String front = info().get("IDCardFont").getAsString();
        // Each saved profile key must name a file the backend received.
        assertTrue(backend.uploads.containsKey(front));
        assertTrue(backend.uploads.containsKey(info().get("IDCardReverse").getAsString()));
        assertEquals("", text(edit, R.id.text_intput_right_12_2));
        // The cached profile holds the new front photo key.
        assertTrue(SharePreferenceUtil.getString(edit, "USER_INFO" + UID, "").contains(front));
    }

    @Test
    public void photosOfAnotherIdAreRefused() throws Exception {
        PeopleEditAc edit = edit(open(), R.id.part_form_input_10);
        idleUntil(() -> "身份证".equals(text(edit, R.id.text_intput_right_1)));
        // A different ID number is typed before uploading, and the upload is then expected to
        // report a mismatch.
        type(edit, R.id.text_intput_right_7, "11010519491231002X");
        IdUploadAc upload = upload(edit);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("不匹配"));
        // No success screen was started.
        assertNull(shadowOf(upload).peekNextStartedActivity());
    }
}
