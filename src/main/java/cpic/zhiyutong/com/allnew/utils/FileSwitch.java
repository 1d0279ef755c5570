/*
 * Reads a whole file and returns its bytes as single-line Base64, or null if opening or reading
 * fails.
 */
package cpic.zhiyutong.com.allnew.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 将文件转为Base64编码
 */

public class FileSwitch {
    /**
     *
     * 将文件转换成字符串
     * @param file 指定文件
     * @return 文件内容的Base64编码，失败时返回null
     */
    public static String fileToBase64(File file) {
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized by available() and filled by a single read; only the number of
            // bytes that read reports is encoded.
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length, Base64.NO_WRAP);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the stream is released on both success and failure.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }
}
