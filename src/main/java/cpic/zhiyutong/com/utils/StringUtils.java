/*
 * Null-tolerant toString, plus two formatters that render a numeric string as Chinese-locale
 * currency.
 */
package cpic.zhiyutong.com.utils;

import java.text.NumberFormat;
import java.util.Locale;

public class StringUtils {
    public static String stringNull(Object obj) {
        if (obj == null) {
            return "";
        } else {
            return obj.toString();
        }
    }

    /**
     * Null or empty input counts as "0". Text that is not a number throws NumberFormatException.
     * For example, "1234.5" formats with the currency symbol and grouping as ¥1,234.50.
     */
    public static String getMoneyType(String s) {
        if (s == null || "".equals(s)) {
            s = "0";
        }
        Double num = Double.parseDouble(s);
        String num_1 = NumberFormat.getCurrencyInstance(Locale.CHINA).format(num);
        return num_1;
    }

    public static String getMoneyType2(String s) {
        if (s == null || "".equals(s)) {
            s = "0";
        }
        // Strips the 元 unit first so that strings like "1234.5元" still parse. The formatted result
        // then loses its first character (the currency symbol) and any whitespace, so "1234.5元"
        // becomes "1,234.50".
        s = s.replaceAll("元","");
        Double num = Double.parseDouble(s);
        String num_1 = NumberFormat.getCurrencyInstance(Locale.CHINA).format(num);

        return num_1.substring(1,num_1.length()).replaceAll("\\s","");
    }
}
