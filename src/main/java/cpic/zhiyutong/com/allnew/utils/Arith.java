/*
 * String-based decimal arithmetic on BigDecimal, so callers pass and receive numbers as text. Each
 * operation turns a null operand into a fixed default and rejects a negative scale; mul, div, add,
 * sub and scale round half up to the requested number of decimals. compareCode compares dotted
 * version strings after dropping their dots. Text that is not a number makes the BigDecimal
 * constructor throw NumberFormatException.
 */
package cpic.zhiyutong.com.allnew.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Arith {


    /**
     * 两数相乘，按指定位数四舍五入。
     *
     * @param one        第一个数字
     * @param two        第二个数字
     * @param scale      位数
     * @return String
     */
    public static String mul(String one, String two, int scale) {
        // If either operand is null, both are replaced, so mul(null, "5", 2) gives "0.00".
        if ((one == null) || (two == null)) {
            one = "0";
            two = "0";
        }
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal bigDecimal = new BigDecimal(one).multiply(new BigDecimal(two));

        // Half-up rounding: 1.005 times 1 at scale 2 becomes 1.01.
        return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    public static String div(String one, String two, int scale) {
        if ((one == null) || (two == null)) {
            one = "0";
            // The divisor default of 1 keeps the null case from dividing by zero; a real divisor
            // of 0 still throws ArithmeticException.
            two = "1";
        }
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal a = new BigDecimal(one);
        BigDecimal b = new BigDecimal(two);

        // Rounding happens inside divide, so 1 divided by 3 at scale 2 yields 0.33 and does not
        // fail on the endless result.
        return a.divide(b, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static boolean compare(String one, String two) {
        if ((one == null) || (two == null)) {
            one = "0";
            two = "0";
        }
        BigDecimal a = new BigDecimal(one);
        BigDecimal b = new BigDecimal(two);
        // compareTo ignores scale, so 1.0 against 1.00 counts as equal and gives false.
        return a.compareTo(b) > 0;
    }

    public static boolean greaterThan(String one, String two) {
        if ((one == null) || (two == null)) {
            one = "0";
            two = "0";
        }
        BigDecimal a = new BigDecimal(one);
        BigDecimal b = new BigDecimal(two);
        // Same strict greater-than test as compare.
        return a.compareTo(b) > 0;
    }

    public static String thousandSeparator(String one) {
        if (one == null) {
            one = "0";
        }
        DecimalFormat df1 = new DecimalFormat("#,##0.0000");
        BigDecimal bigDecimal = new BigDecimal(one);
        // The value goes through double before formatting, and the grouping and decimal symbols
        // follow the default locale: 1234567.5 becomes 1,234,567.5000 where commas and points are
        // used.
        return df1.format(bigDecimal.doubleValue());
    }

    public static String add(String one, String two, int scale) {
        if ((one == null) || (two == null)) {
            one = "0";
            two = "0";
        }
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal bigDecimal = new BigDecimal(one).add(new BigDecimal(two));

        return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String sub(String one, String two, int scale) {
        if ((one == null) || (two == null)) {
            one = "0";
            two = "0";
        }
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal bigDecimal = new BigDecimal(one).subtract(new BigDecimal(two));

        return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String scale(String one, int scale) {
        if (one == null) {
            one = "0";
        }
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal bigDecimal = new BigDecimal(one);
        return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    /**
     * 比较数字
     *
     * @return one > two
     */
    public static boolean compareCode(String one, String two) {
        if ((one == null) || (two == null)) {
            one = "0";
            two = "0";
        }
        String o = removePoint(one);
        String t = removePoint(two);
        BigDecimal a = new BigDecimal(o);
        BigDecimal b = new BigDecimal(t);

        // Example: 1.10.0 against 1.9.9 compares 1100 with 199 and returns true.
        return a.compareTo(b) > 0;
    }

    /**
     * 将 "." 过滤
     */
    public static String removePoint(String para) {
        // Keeps every character except '.', so 2.0.1 becomes 201; compareCode replaces nulls
        // before calling this.
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < para.length(); i++) {
            if (para.charAt(i) != '.') {
                sb.append(para.charAt(i));
            }
        }
        return sb.toString();
    }
}
