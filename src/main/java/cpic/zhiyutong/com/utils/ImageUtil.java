/*
 * Writes Base64-encoded image data to a file in one of the app's own storage directories and
 * returns the file's absolute path. The result is null when the input is null or when decoding or
 * writing fails. Both public generators only pick a directory and then call writeBase64, which
 * owns the output stream from open to close.
 */
package cpic.zhiyutong.com.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    public static Drawable bitmapToDrawable(Bitmap bitmap) {
        return new BitmapDrawable(bitmap);
    }

    /**
     * 把Base64内容解码写入应用文件目录下的fileName，返回文件路径，失败返回null
     */
    public static String generateImage(Context context, String base64Str, String fileName) {
        return writeBase64(context.getFilesDir(), base64Str, fileName);
    }

    /**
     * 同generateImage，写入应用外部文件目录（不可用时退回应用文件目录）
     */
    public static String generateImage2(Context context, String base64Str, String fileName) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return writeBase64(dir, base64Str, fileName);
    }

    /**
     * Decoding runs before the file is opened, so malformed Base64 (IllegalArgumentException)
     * leaves any existing file of that name untouched. A successful write replaces the whole file,
     * because the stream is not opened in append mode.
     */
    private static String writeBase64(File dir, String base64Str, String fileName) {
        if (base64Str == null) {
            return null;
        }
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            byte[] bytes = Base64.decode(base64Str, Base64.DEFAULT);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            out = new FileOutputStream(file);
            out.write(bytes);
            out.flush();
            return file.getAbsolutePath();
        } catch (IllegalArgumentException | IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
