/*
 * Static helpers around APK packages. They start the system installer or uninstaller, check
 * whether a package is installed, read the package name out of an APK file, and read a channel
 * name from the entry names of the app's own APK. The installed check by file passes the result of
 * getPackageName to the name-based check.
 */
package cpic.zhiyutong.com.allnew.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * APK工具类
 */
public class ApkUtils {

    public static void install(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android 7 a file:// Uri may not leave the app: the file goes through the app's FileProvider.
        Uri uri = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(file) : FileProvider.getUriForFile(context, "cpic.zhiyutong.com.cxtp", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets this start from a context that is not an Activity, and the read grant lets
        // the installer open the content Uri handed out by FileProvider.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        context.startActivity(intent);
    }

    public static void uninstall(Context context, String packageName) {
        Uri packageUri = Uri.parse("package:" + packageName);
        // ACTION_DELETE with a package: Uri opens the system uninstall prompt for that package;
        // the user still has to confirm.
        Intent intent = new Intent(Intent.ACTION_DELETE, packageUri);
        context.startActivity(intent);
    }

    /**
     * 判断应用是否可用，可以通过这个方法判断手机是否安装某个应用
     */
    public static boolean isAvailable(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks only for basic PackageInfo. Every installed package name is copied into a
        // list, and the answer is a plain contains check on that list.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);


    }

    /**
     * 判断APK应用是否安装
     */
    public static boolean isAvailable(Context context, File file) {
        String packageName = getPackageName(context, file.getAbsolutePath());
        return isAvailable(context, packageName);
    }

    /**
     * 根据APK文件路径获取包名
     */
    public static String getPackageName(Context context, String path) {
        PackageManager manager = context.getPackageManager();
        // Parses the archive without installing it; when the file cannot be read as an APK, null
        // comes back and this method returns null too.
        PackageInfo info = manager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            return info.applicationInfo.packageName;
        }
        return null;
    }

    /**
     * 获取apk中的渠道
     *
     * @return apk渠道
     */
    public static String getChannelFromApk(Context context, String channelPrefix) {
        // 从APK中读取渠道号
        String sourceDir = context.getApplicationInfo().sourceDir;
        // Only the first entry whose name starts with META-INF/ followed by the prefix is used.
        String key = "META-INF/" + channelPrefix;
        String channelNumber = "";
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                String entryName = ((ZipEntry) entries.nextElement()).getName();
                if (entryName.startsWith(key)) {
                    channelNumber = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != zipfile) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // split treats channelPrefix as a regular expression. With prefix channel_, entry
        // META-INF/channel_abc splits into META-INF/ and abc, so the text after the key, abc, is
        // returned. If no entry matched, or the entry ends right at the prefix, there are fewer
        // than two parts and the result is empty.
        String[] split = channelNumber.split(channelPrefix);
        String result = "";
        if (split.length >= 2) {
            result = channelNumber.substring(key.length());
        }
        return result;
    }
}
