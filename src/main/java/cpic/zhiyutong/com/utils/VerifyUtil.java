/*
 * Matches input against regular expressions that the caller supplies. The pattern is compiled on
 * every call, so an invalid regex throws PatternSyntaxException to the caller rather than
 * returning false.
 */
package cpic.zhiyutong.com.utils;

import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * 输入校验：手机号、邮箱、密码、证件号等按调用方给出的正则校验
 */
public class VerifyUtil {

    /**
     * 控件当前文本是否整体匹配正则，控件或文本为空时不匹配
     */
    public static boolean checkTextValueRight(TextView textView, String regex) {
        if (textView == null || textView.getText() == null) {
            return false;
        }
        return checkValueMatch(textView.getText().toString(), regex, true);
    }

    /**
     * 值是否匹配正则
     *
     * @param value   待校验的值，为null时不匹配
     * @param regex   正则
     * @param isWhole true 整体匹配，false 包含匹配即可
     */
    public static boolean checkValueMatch(String value, String regex, boolean isWhole) {
        if (value == null) {
            return false;
        }
        if (isWhole) {
            // matches() needs the whole value to fit, while find() accepts any substring. For
            // example, regex \d{3} on "a123b" gives false here and true below.
            return Pattern.compile(regex).matcher(value).matches();
        }
        return Pattern.compile(regex).matcher(value).find();
    }

    /**
     * 是否全为数字，空串不算
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.length() < 1) {
            return false;
        }
        // Only ASCII 0-9 pass, so "-1" and "1.5" are false.
        return Pattern.compile("[0-9]+").matcher(str).matches();
    }
}
