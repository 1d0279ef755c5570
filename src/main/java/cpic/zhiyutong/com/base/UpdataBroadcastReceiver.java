/*
 * Handles a download-complete broadcast. It checks that the download id matches the one saved
 * under "refernece" in the "downloadcomplete" preferences, then launches the package installer on
 * the downloaded file. On API 26 and above the file is opened through the DownloadManager content
 * Uri with a temporary read grant. Below that, the download row is queried, and its local Uri is
 * used only if the status is successful. After that step, a timer polls every second and, once
 * this app's task is on top again, clears the stored login state and stops itself.
 */
package cpic.zhiyutong.com.base;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cpic.zhiyutong.com.base.abs.AbsAc;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 更新下载广播接收器<br>
 */
public class UpdataBroadcastReceiver extends BroadcastReceiver {

    private Context context;
    private Intent intent;
    private DownloadManager dManager;
    private Uri apkUri;
    private Intent install;
    private long myDwonloadID;

    Timer mInstallTimer;

    @SuppressLint("NewApi")
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        // A broadcast without the extra yields -1, while the stored id defaults to 0, so a missing
        // extra never matches a reference that was never saved.
        myDwonloadID = this.intent
                .getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        SharedPreferences sPreferences = this.context.getSharedPreferences(
                "downloadcomplete", 0);
        // Broadcasts for any other download are ignored, and no timer is started for them.
        if (sPreferences.getLong("refernece", 0) == myDwonloadID) {
            dManager = (DownloadManager) this.context
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            String path = getDownloadPath(dManager, myDwonloadID);
            File file = path == null ? null : new File(path);
            install = new Intent(Intent.ACTION_VIEW);
            // The content Uri plus FLAG_GRANT_READ_URI_PERMISSION lets the installer read the file
            // without a file path. NEW_TASK is required because a receiver context has no activity
            // task to launch into.
            if (Build.VERSION.SDK_INT >= 26) {//Build.VERSION_CODES.O
                apkUri = dManager.getUriForDownloadedFile(myDwonloadID);
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                context.startActivity(install);
            } else {
                long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadApkId);
                System.out.println(getDownloadPath(dManager, downloadApkId));
                Cursor cursor = downloadManager.query(query);
                // If no row matches or the download did not succeed, no installer starts, but the
                // cursor is still closed and the timer below still starts.
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        String fileUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        Uri contentUri = Uri.parse(fileUri);
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(install);
                    }
                }
                cursor.close();
            }
            startInstallTimer();
        }

    }

    /**
     * Returns the COLUMN_LOCAL_URI value of the given download, which is a Uri string, or null
     * when no row matches. The cursor is closed in finally on both paths.
     */
    public String getDownloadPath(DownloadManager dm, long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(
                downloadId);
        Cursor c = null;
        try {
            c = dm.query(query);
            if (c != null && c.moveToFirst()) {
                return c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return null;
    }

    //=======================自动踢下线相关操作
    /**
     * 开启一个定时器做安装包检测，若在前台则踢下线
     */
    private void startInstallTimer() {
        // 计时器
        mInstallTimer = new Timer();
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread and reads the context stored by the latest onReceive.
                // On success it clears the user id, writes a fixed past login time, sets
                // FirstLogin to 2 and flips the two shared update flags, then cancels the timer.
                if (isForeground()) {
                    // 执行强制下线操作
                    SharePreferenceUtil.setUserId(null);
                    SharePreferenceUtil.setLoginTime("1991-01-01");
                    SharePreferenceUtil.setValue(context, "FirstLogin", 2);
                    NetParentAc.dow = true;
                    AbsAc.isUpdating = false;
                    stopInstallTimer();
                }
            }
        };
        // The first check runs one second after scheduling and then once per second. The timer
        // keeps polling until the foreground check succeeds.
        mInstallTimer.schedule(tt, 1000L, 1000L);
    }

    /**
     * 停止定时器
     */
    private void stopInstallTimer() {
        if (mInstallTimer != null) {
            mInstallTimer.cancel();
            mInstallTimer = null;
        }
    }

    private boolean isForeground() {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> rti = activityManager
                .getRunningTasks(1);
        // Only the single top task is inspected, so the app counts as foreground when its package
        // owns that task's top activity. An empty package name counts as not foreground.
        ComponentName ct = rti.get(0).topActivity;
        String cpkName = ct.getPackageName();
        return !TextUtils.isEmpty(cpkName) && cpkName.equals(context.getPackageName());
    }
}
