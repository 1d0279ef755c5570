/*
 * Turns a content, file or document Uri into a filesystem path and percent-encodes any characters
 * above Latin-1 in it. On API 19 and later, document Uris from the media and downloads providers
 * are resolved through their document id, while other content Uris and file Uris are handled
 * directly; below 19, every Uri goes to the content resolver. Lookups read the _data column
 * through getDataColumn, and a path that cannot be found comes back as null.
 */
package cpic.zhiyutong.com.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class RealPathFromUriUtils {

    public static String getRealPathFromUri(Context context, Uri uri) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // API 19 is the level where DocumentsContract appeared, so the document-aware lookup is
        // only tried from that level on.
        if (sdkVersion >= 19) { // api >= 19
            return Utf8URLencode(getRealPathFromUriAboveApi19(context, uri));
        } else { // api < 19
            return Utf8URLencode(getRealPathFromUriBelowAPI19(context, uri));
        }
    }

    /**
     * 将非Latin-1字符转换为UTF-8百分号编码
     *
     * @param str
     * @return
     */
    public static String Utf8URLencode(String str) {
        StringBuffer stringBuffer = new StringBuffer();
        // A null str, from a lookup that found no path, gives null.
        if (str == null) {
            return null;
        }
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            // Characters from 0 to 255 are copied as they are, so for example "é" (U+00E9) stays
            // unchanged.
            if (ch >= 0 && ch <= 255) {
                stringBuffer.append(ch);
            } else {
                byte bs[] = new byte[0];
                int cp = str.codePointAt(i);
                // Advancing by charCount minus one skips the low surrogate of a supplementary
                // character, so its code point is encoded only once.
                i += Character.charCount(cp) - 1;
                try {
                    bs = new String(Character.toChars(cp)).getBytes("UTF-8");
                } catch (Exception e) {
                }
                // Each UTF-8 byte becomes %XX in upper-case hex, and adding 256 turns Java's
                // signed bytes into the range 0 to 255. For example, "中" (U+4E2D) encodes as E4 B8
                // AD, giving "%E4%B8%AD". Every byte here is 0x80 or above, so each hex part has
                // two digits.
                for (int j = 0; j < bs.length; j++) {
                    int aByte = bs[j];
                    if (aByte < 0) {
                        aByte += 256;
                    }
                    stringBuffer.append("%" + Integer.toHexString(aByte).toUpperCase());
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 适配api19以下(不包括api19),根据uri获取图片的绝对路径
     *
     * @param context 上下文对象
     * @param uri     图片的Uri
     * @return 如果Uri对应的图片存在, 那么返回该图片的绝对路径, 否则返回null
     */
    private static String getRealPathFromUriBelowAPI19(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }

    /**
     * 适配api19及以上,根据uri获取图片的绝对路径
     *
     * @param context 上下文对象
     * @param uri     图片的Uri
     * @return 如果Uri对应的图片存在, 那么返回该图片的绝对路径, 否则返回null
     */
    @SuppressLint("NewApi")
    private static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的 uri, 则通过document id来进行处理
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) { // MediaProvider
                // 使用':'分割
                String id = documentId.split(":")[1];

                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                // A non-numeric documentId leaves filePath null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                    filePath = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 content 类型的 Uri
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            // 如果是 file 类型的 Uri,直接获取图片对应的路径
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * 获取数据库表中的 _data 列，返回 Uri 对应的文件路径
     *
     * @return
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String filePath = null;

        String column = "_data";
        String[] projection = {column};

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // Only the first row is read, so an empty result leaves filePath null.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(projection[0]);
                filePath = cursor.getString(index);
            }
        } catch (Exception e) {
            // 查询失败时返回null
        } finally {
            // Closing the cursor in finally releases it on both success and failure.
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }
}
