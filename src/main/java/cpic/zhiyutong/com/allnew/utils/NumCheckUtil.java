/*
 * Static string helpers: one accepts only a non-null, non-empty run of ASCII letters and digits,
 * and the other strips whitespace, turning null into an empty string.
 */
package cpic.zhiyutong.com.allnew.utils;

import java.util.regex.Pattern;

public class NumCheckUtil {

    /**
     * 是否只由字母和数字组成（不能为空）
     */
    public static boolean isLetterDigit(String str) {
        if (str == null) {
            return false;
        }
        return Pattern.compile("^[a-zA-Z0-9]+$").matcher(str).matches();
    }

    /**
     * 去掉空格、制表符、回车、换行
     */
    public static String replaceBlank(String str) {
        if (str == null) {
            return "";
        }
        return Pattern.compile("\\s*|\t|\r|\n").matcher(str).replaceAll("");
    }
}
