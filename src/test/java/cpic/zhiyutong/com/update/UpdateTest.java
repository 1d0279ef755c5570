/*
 * Starts MainActivity or LoginFm as a logged-in user and checks the update flow: the version check
 * (ZYT_TB_070), the update dialog, the package download, the installer intent, and the server
 * files fetched at start. Each test observes the app through the backend's record of requests
 * (backend.seen). It waits on that record with idleUntil and then asserts on dialogs, toasts,
 * preferences and files. logIn runs before every test, clearing the static caches and preferences
 * that would otherwise carry one test's state into the next.
 */
package cpic.zhiyutong.com.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.LoginFm;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;

/** The update check (download, installer intent, resume on network) and the server files fetched at start. */
public class UpdateTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        // FileProvider keeps the first test's storage roots in a static cache; each test has its own folders
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        SpUtils.clearAll(); // SpUtils keeps the first test's preferences (updatetime, filenum)
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "FILE_LIST", ""); // so does SharePreferenceUtil
        // Comes after the clears so they cannot undo the login.
        logInSeededUser();
    }

    /** MainActivity as StartActivity opens it for a logged-in user. */
    private static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("ActionIndex", 1).putExtra("update", true)).setup().get();
    }

    /** The update dialog on screen, or null. */
    private static AlertDialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also keeps dialogs already dismissed, so only one still showing
            // counts; the first match in shown order wins.
            if (d instanceof AlertDialog && d.isShowing()) return (AlertDialog) d;
        }
        return null;
    }

    private long downloads() {
        // A package download is recorded with an empty subject, so it is counted by its .apk path
        // instead.
        return backend.seen.stream().filter(r -> r.path.endsWith(".apk")).count();
    }

    private void answered(String subject, int times) throws Exception {
        // A request is recorded before the app has handled its reply. The real-time sleep and the
        // looper idling give that reply time to arrive and be processed.
        idleUntil(() -> backend.seen.stream().filter(r -> subject.equals(r.subject)).count() >= times);
        Thread.sleep(300);
        idleFor(500);
    }

    @Test
    public void newerVersionDownloadsAndHandsThePackageToTheInstaller() throws Exception {
        MainActivity main = startMain();
        idleUntil(() -> updateDialog() != null);
        // The check carries the installed version "1.0"; the seed's newer appVersion is what makes
        // the dialog appear (compare sameVersionShowsNothing).
        assertEquals("1.0", backend.last("ZYT_TB_070").s("appVersion"));
        assertEquals("2", backend.last("ZYT_TB_070").s("appOS"));
        assertEquals("1. 理赔进度通知更及时\n2. 修复已知问题", ((TextView) updateDialog().findViewById(android.R.id.message)).getText().toString());

        tap(updateDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The installer intent is started only once the download has finished.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The URI comes from FileProvider under the app's authority, pointing at Download/app.apk
        // in external storage.
        assertEquals("content://cpic.zhiyutong.com.cxtp/external/Download/app.apk", install.getData().toString());
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/app.apk");
        // The saved file must match byte for byte the zip the backend serves.
        assertArrayEquals(backend.apk(), Files.readAllBytes(apk.toPath()));
        assertFalse(SpUtils.getBool("login"));

        // the network coming back starts the download again
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Two downloads in total: one from the tap and one restarted by the connectivity
        // broadcast.
        idleUntil(() -> downloads() == 2);
    }

    @Test
    public void forcedUpdateOffersNoLaterAndShowsTheProgress() throws Exception {
        // With updateType "2" the update is forced, so the dialog hides its 稍后再说 button.
        backend.seed.getAsJsonObject("appUpdate").addProperty("updateType", "2");
        MainActivity main = startMain();
        idleUntil(() -> updateDialog() != null);
        assertEquals(View.GONE, updateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        tap(updateDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // After a forced download the dialog on screen is the progress dialog, which should read
        // 100%.
        AlertDialog progress = updateDialog();
        assertEquals("下载进度100%", ((TextView) progress.findViewById(R.id.tv_download)).getText().toString());
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.progressBar)).getProgress());
    }

    @Test
    public void failedForcedDownloadOffersTheUpdateAgain() throws Exception {
        backend.seed.getAsJsonObject("appUpdate").addProperty("updateType", "2");
        // This path does not end in .apk, so it is served as a page; visitByToken with no known
        // token answers 403.
        backend.seed.getAsJsonObject("appUpdate").addProperty("downloadPath", "https://service.example/eservice_zyt/visitByToken?appVersion=1.1"); // refused: 403
        startMain();
        // Check 1 runs at MainActivity start and check 2 after the failure.
        downloadFailsAndTheUpdateIsOfferedAgain(2);
        updateDialog().dismiss();
        // Resetting toasts makes the next wait see a fresh 下载失败 rather than the old one. LoginFm's
        // start then makes check 3, and its failure makes check 4.
        ShadowToast.reset();
        Robolectric.buildActivity(LoginFm.class, new Intent().putExtra("TabIndex", 1)).setup();
        downloadFailsAndTheUpdateIsOfferedAgain(4);
    }

    /** Taps 立即更新; the download fails, and the update is checked (the checks-th ZYT_TB_070) and offered again. */
    private void downloadFailsAndTheUpdateIsOfferedAgain(int checks) throws Exception {
        idleUntil(() -> updateDialog() != null);
        tap(updateDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        answered("ZYT_TB_070", checks);
        assertEquals("立即更新", updateDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void laterKeepsTheDialogAwayForTheInterval() throws Exception {
        Intent login = new Intent().putExtra("TabIndex", 1);
        Robolectric.buildActivity(LoginFm.class, login).setup();
        idleUntil(() -> updateDialog() != null);
        AlertDialog dialog = updateDialog();
        assertEquals("稍后再说", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        // idleFor(0) runs whatever is already queued on the main looper, so the dismissal takes
        // effect before the assertion.
        idleFor(0);
        assertFalse(dialog.isShowing());
        // The postponement is stored as a time starting with today's yyyy-MM-dd date.
        assertTrue(SpUtils.getStr("updatetime").startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));

        Robolectric.buildActivity(LoginFm.class, login).setup();
        // The second start still asks for the update (the second ZYT_TB_070), but within the
        // interval it neither shows the dialog nor downloads.
        answered("ZYT_TB_070", 2);
        assertNull(updateDialog());
        assertEquals(0, downloads());
    }

    @Test
    public void sameVersionShowsNothing() throws Exception {
        // The served version now equals the installed "1.0", so once the single check is answered
        // no dialog may appear.
        backend.seed.getAsJsonObject("appUpdate").addProperty("appVersion", "1.0");
        startMain();
        answered("ZYT_TB_070", 1);
        assertNull(updateDialog());
    }

    @Test
    public void startFetchesEachListedServerFile() throws Exception {
        Activity main = startMain();
        JsonElement paths = backend.seed.get("fileRelations");
        // FILE_LIST holds the saved files' absolute paths joined by commas. The wait ends when
        // there are as many entries as fileRelations lists.
        idleUntil(() -> SharePreferenceUtil.getString(main, "FILE_LIST", "").split(",").length == paths.getAsJsonArray().size());
        for (JsonElement p : paths.getAsJsonArray()) {
            // Each file is saved under the last segment of its server path, in the app's external
            // files folder.
            String name = p.getAsString().substring(p.getAsString().lastIndexOf('/') + 1);
            File file = new File(main.getExternalFilesDir(null), name);
            assertTrue(SharePreferenceUtil.getString(main, "FILE_LIST", "").contains(file.getAbsolutePath()));
            byte[] bytes = Files.readAllBytes(file.toPath());
            // Bytes 1 to 3 of a PNG signature read "PNG", which the backend's generated pictures
            // carry.
            assertEquals("PNG", new String(bytes, 1, 3));
            assertTrue(backend.seen.stream().anyMatch(r -> "ZYT_TB_027".equals(r.subject) && p.getAsString().equals(r.s("urlPath"))));
        }
    }
}
