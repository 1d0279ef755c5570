/*
 * Validates a resident ID number in stages: length, digits, birth date, age and future-date
 * bounds, the two-digit region prefix and, for 18-character numbers, the final check character. A
 * 15-digit number is first widened to 17 digits by inserting the century, so every later step
 * reads the same positions.
 */
package cpic.zhiyutong.com.allnew.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 身份证号码校验：15位或18位，出生日期、地区码、18位校验码
 */
public class IDCard {

    /**
     * Check characters, indexed by the weighted digit sum modulo 11.
     */
    private static final String[] VALCODE = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
    /**
     * One weight per leading digit, applied position by position to the 17 digits in ai.
     */
    private static final int[] WI = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /**
     * @param IDStr 身份证号
     * @return 号码有效返回true
     * @throws ParseException 出生日期无法解析时
     */
    public static boolean IDCardValidate(String IDStr) throws ParseException {
        if (IDStr == null) {
            return false;
        }
        String ai;
        // 号码长度应该为15位或18位
        if (IDStr.length() == 18) {
            // Only the first 17 characters are tested as digits; the 18th may be X and is compared
            // at the end.
            ai = IDStr.substring(0, 17);
        } else if (IDStr.length() == 15) {
            // The 15-digit format has no century digits, so 19 is inserted after the region code:
            // 123456700101001 becomes 12345619700101001, born 1970-01-01.
            ai = IDStr.substring(0, 6) + "19" + IDStr.substring(6, 15);
        } else {
            return false;
        }
        // 除最后一位外都应为数字
        if (!isNumeric(ai)) {
            return false;
        }
        // 出生年月是否有效
        String strYear = ai.substring(6, 10);
        String strMonth = ai.substring(10, 12);
        String strDay = ai.substring(12, 14);
        // Strict parsing rejects impossible dates such as month 13 or February 30.
        if (!isDate(strYear + "-" + strMonth + "-" + strDay)) {
            return false;
        }
        GregorianCalendar gc = new GregorianCalendar();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        s.setLenient(false);
        Date birthday = s.parse(strYear + "-" + strMonth + "-" + strDay);
        // Rejects birth years more than 150 before the current year, and birth dates later than
        // now.
        if ((gc.get(Calendar.YEAR) - Integer.parseInt(strYear)) > 150 || gc.getTime().getTime() < birthday.getTime()) {
            return false;
        }
        // 地区码是否有效
        if (getAreaCode().get(ai.substring(0, 2)) == null) {
            return false;
        }
        // 18位号码的最后一位校验码
        if (IDStr.length() == 18) {
            int totalmulAiWi = 0;
            for (int i = 0; i < 17; i++) {
                totalmulAiWi += Integer.parseInt(String.valueOf(ai.charAt(i))) * WI[i];
            }
            // For a sum of 123, 123 % 11 is 2, so the expected check character is VALCODE[2], "X";
            // the comparison ignores case, so "x" also passes.
            String strVerifyCode = VALCODE[totalmulAiWi % 11];
            return strVerifyCode.equalsIgnoreCase(IDStr.substring(17, 18));
        }
        // A 15-digit number has no check character, so it passes once the earlier stages do.
        return true;
    }

    private static Map<String, String> getAreaCode() {
        Map<String, String> area = new HashMap<>();
        area.put("11", "北京");
        area.put("12", "天津");
        area.put("13", "河北");
        area.put("14", "山西");
        area.put("15", "内蒙古");
        area.put("21", "辽宁");
        area.put("22", "吉林");
        area.put("23", "黑龙江");
        area.put("31", "上海");
        area.put("32", "江苏");
        area.put("33", "浙江");
        area.put("34", "安徽");
        area.put("35", "福建");
        area.put("36", "江西");
        area.put("37", "山东");
        area.put("41", "河南");
        area.put("42", "湖北");
        area.put("43", "湖南");
        area.put("44", "广东");
        area.put("45", "广西");
        area.put("46", "海南");
        area.put("50", "重庆");
        area.put("51", "四川");
        area.put("52", "贵州");
        area.put("53", "云南");
        area.put("54", "西藏");
        area.put("61", "陕西");
        area.put("62", "甘肃");
        area.put("63", "青海");
        area.put("64", "宁夏");
        area.put("65", "新疆");
        area.put("71", "台湾");
        area.put("81", "香港");
        area.put("82", "澳门");
        area.put("91", "国外");
        return area;
    }

    private static boolean isNumeric(String str) {
        // The star also matches an empty string, but the only caller passes 17 characters.
        return Pattern.compile("[0-9]*").matcher(str).matches();
    }

    private static boolean isDate(String strDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            format.parse(strDate);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
