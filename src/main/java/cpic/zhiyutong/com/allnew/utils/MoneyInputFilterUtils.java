/*
 * Works out the text as it would read after the edit. The edit is refused (empty string returned)
 * unless that text is digits with at most one dot, not led by a dot, and within decimalLength
 * decimals. Returning null keeps the edit, and deleting everything is allowed.
 */
package cpic.zhiyutong.com.allnew.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤：只允许数字和一个小数点，小数位数不超过decimalLength
 */
public class MoneyInputFilterUtils implements InputFilter {

    private int decimalLength = 2;

    public void setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // 小数点不能开头
        if (result.startsWith(".")) {
            return "";
        }
        if (!result.matches("[0-9]*(\\.[0-9]*)?")) {
            return "";
        }
        int dot = result.indexOf(".");
        // With decimalLength 2, "12.345" has its dot at 2 and 6 - 2 - 1 = 3 digits after it, so
        // the edit is refused, while "12.34" passes.
        if (dot >= 0 && result.length() - dot - 1 > decimalLength) {
            return "";
        }
        return null;
    }
}
