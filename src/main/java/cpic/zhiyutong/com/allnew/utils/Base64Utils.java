/*
 * Two string helpers: one Base64-encodes text, the other returns an MD5 digest of the text with a
 * fixed key appended. Both return null for null input.
 */
package cpic.zhiyutong.com.allnew.utils;

import android.util.Base64;

import org.apache.commons.codec.digest.DigestUtils;

public class Base64Utils {
    private static final String UTF_8 = "UTF-8";

    /**
     * base64对数据进行编码
     */
    public static String decodeData(String para) {
        String result = null;
        if (para == null) {
            return null;
        } else {
            // Encodes the bytes of para; getBytes uses the platform default charset, and NO_WRAP
            // keeps the output on one line without a trailing newline.
            result = android.util.Base64.encodeToString(para.getBytes(), Base64.NO_WRAP);
            return result;
        }
    }

    /**
     * 返回32位摘要
     */
    public static String decodeDataKey(String para) {
        String dataTemp = "";
        String result = null;
        if (para == null) {
            return null;
        } else {
            String enKey = "YOUR_APP_KEY";
            dataTemp = para + enKey;
            // md5Hex returns 32 lowercase hex characters for any input length.
            result = DigestUtils.md5Hex(dataTemp);
            return result;
        }

    }

}
