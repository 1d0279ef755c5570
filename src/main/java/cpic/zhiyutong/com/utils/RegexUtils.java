/*
 * Checks user-entered fields (phone, email, name and certificate number) and returns a Chinese
 * error message, or null when the value passes. Other helpers convert full-width characters, strip
 * administrative divisions from addresses and test character classes. checkReg picks the matching
 * check for a UserInfoItem.Item by a numeric field type. Most tests go through matches, which uses
 * find, so a pattern succeeds if it occurs anywhere in the string unless it has its own ^ and $
 * anchors.
 */
package cpic.zhiyutong.com.utils;

import cpic.zhiyutong.com.allnew.utils.NumCheckUtil;
import cpic.zhiyutong.com.entity.UserInfoItem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {
    private static final String iponeReg = "1([3,5,8,9][0-9]|7[0-8]|4[5-9]|6[1,2,4,5,6,7])\\d{8}";
    private static final String myReg = "[1][3,4,5,6,7,8,9][0-9]{9}";
    private static final String hanziReg = "[\u4E00-\u9FA5\uF900-\uFA2D ]";
    private static final String mailReg = "([a-zA-Z0-9]+[_|\\_|\\.])*[a-zA-Z0-9]+@([a-zA-Z0-9]+[_|\\_|\\.])*[a-zA-Z0-9]+\\.[a-zA-Z]{2,3}";
    private static final String idcard_patter = "[1-9][0-9]{5}([1][9][0-9]{2}|[2][0][0-9]{2})([0][1-9]|[1][0|1|2])([0][1-9]|[1|2][0-9]|[3][0|1])[0-9]{3}([0-9]|[X])";
    private static final String mpNum = "[^\\d]{11}";
    private static final String nameReg = "[@#\u00A5%\uFF1F\uFF1B\uFF1A\u00A7\u2116\u2606\u2605\u25CB\u25CF\u25CE\u25C7\u25C6\u25A1\u2103\u2030\u20AC\u25A0\u25B3\u25B2\u203B\u2192\u2190\u2191\u2193\u00A4\uFF20\u2642\u2640]";
    private static String returnStr;

    /**
     * 验证手机号码
     *
     * @param phone
     * @return
     */
    public static String isPoneAvailable(String phone) {
        if (phone == null || "".equals(phone)) {
            return "手机号码不能为空";
        }
        // The length is fixed at 11 first, and both phone patterns span exactly 11 characters, so
        // the find in matches must cover the whole number. For example, "13812345678" passes both
        // patterns, while "12012345678" fails on its second digit.
        if (phone.length() != 11) {
            return "联系人手机只能录入11个长度的数字";
        }
        if (!matches(myReg, phone)) {
            return "输入的手机号码不在有效运营商范围内！";
        }
        if (!matches(iponeReg, phone)) {
            return "输入的手机号码不在有效运营商范围内！";
        }
        return null;
    }

    /**
     * 验证邮箱
     *
     * @param email
     * @return
     */
    public static String checkEmail(String email) {
        // A null or empty email is accepted, so the field is optional.
        if (email == null || email.equals("")) {
            return null;
        } else if (email.startsWith(".") || email.startsWith("@") || email.endsWith(".") || email.endsWith("@")) {
            return "“@”和“.”字符不能出现在开头或结尾";
        } else if (matches(hanziReg, email)) {
            return "email录入内容不合法，应类似“用户名@域名”";
        } else if (email.length() < 5) {
            return "邮箱长度必须大于5位！";
        } else if (!matches(mailReg, email)) {
            return "email录入内容不合法，应类似“用户名@域名”";
        } else {
            return null;
        }
    }

    /**
     * 验证证件号码
     *
     * @param
     * @return
     */
    public static String checkCity(UserInfoItem.Item item) {

        // A null certificate code throws NullPointerException here.
        if (item.getCerti_code().isEmpty()) {
            return "请输入证件号码";
        }
        // Type "6" needs 8 to 14 letters or digits, anchored to the whole code, unlike the String
        // overload below, which allows at most 11.
        if ("6".equals(item.getCerti_type()) && !matches("^[a-zA-Z0-9]{8,14}$", item.getCerti_code())) {
            return "港澳台居民来往内地通行证录入不合法，录入不能超过14位数字或字母！";
        }

        return null;
    }

    /**
     * 判断号码是否是有效运营商
     *
     * @return
     */
    public static boolean effectiveOperators(String phone) {
        return matches(iponeReg, phone) ? true : false;
    }

    /**
     * 验证姓名
     *
     * @param name
     * @return
     */
    public static String checkName(String name, String certitype) {
        if (name == null || "".equals(name)) {
            return "姓名不能为空";
        } else if (name.length() < 2) {
            return "姓名录入不能少于2个字节！";
        } else if (name.length() > 100) {
            return "姓名不能大于100个字节！";
        } else if (name.length() > 15 && (name.contains("公司") || name.contains("集团"))) {
            return "姓名中不能出现“公司”、“集团”字样！";
        } else if (matches(nameReg, name)) {
            return "录入的姓名不合法！不能包含数字和特殊字符！";
        } else {
            return null;
        }
    }

    //检测是否包含非中文字符  true：存在非法字符
    public static boolean checkKong(String input) {
        Pattern p = Pattern.compile("[^\u4E00-\u9FA5\uF900-\uFA2D ]");
        Matcher m = p.matcher(input);
        // Returns true if any character lies outside the CJK ranges and space; empty input has
        // nothing to find and returns false.
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * 全角转半角
     */
    public static String quanJiao(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            String str = String.valueOf(c[i]);
            if (str.matches("[^\\x00-\\xff]")) {
                // Full-width forms from U+FF01 to U+FF5E shift down by 0xFEE0 to ASCII 0x21 to
                // 0x7E, so for example U+FF21 becomes 'A' (0x41). The ideographic space U+3000
                // becomes an ordinary space, and all other characters stay as they are.
                if (c[i] >= 0xFF01 && c[i] <= 0xFF5E)
                    c[i] = (char) (c[i] - 0xFEE0);
                else if (c[i] == 0x3000)
                    c[i] = 0x0020;
            }
        }
        return new String(c);
    }

    public static boolean matches(String reg, String str) {
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    public static String checkReg(int checkType, UserInfoItem.Item mItem) {
        // returnStr is a static field that is reset on each call; check types other than 1, 2, 5
        // and 8 return null.
        returnStr = null;
        switch (checkType) {
            case 1://姓名校验
                returnStr = checkName(mItem.getRealname(), mItem.getCerti_type());
                break;
            case 2://手机校验
                returnStr = RegexUtils.isPoneAvailable(mItem.getMp());
                break;
            case 5:  //邮箱校验
                returnStr = checkEmail(mItem.getEmail());
                break;
            case 8://证件号码
                returnStr = checkCity(mItem);
                break;
        }
        return returnStr;
    }

    //证件号码校验
    public static String checkCity(String certitype, String idcard) {
        if (idcard.isEmpty()) {
            return "请输入证件号码";
        }
        if ("6".equals(certitype) &&
                (!NumCheckUtil.isLetterDigit(idcard) || NumCheckUtil.replaceBlank(idcard).length() > 11)) {
            return "请录入11位长度内的数字及字母";
        }
        return null;
    }

    //去除地址中的省市区县等行政区划部分
    public static String addressResolution(final String address) {
        String regex = "([^省]+自治区|.*?省|.*?行政区|.*?市)|([^市]+自治州|.*?地区|.*?行政单位|.+盟|市辖区|.*?市|.*?县)|([^县]+县|.+区|.+市|.+旗|.+海域|.+岛)|([^区]+区|.+镇)";
        // replaceAll deletes every match of the alternatives, each of which ends in a province,
        // city, county, district or similar suffix, and returns whatever text remains.
        return address.replaceAll(regex, "");
    }

    //检测是否包含非英文字母字符  true：存在
    public static boolean checkNoEnglish(String input) {
        Pattern p = Pattern.compile("[^A-Za-z\\s]");
        Matcher m = p.matcher(input);
        // Returns true as soon as any character is neither an ASCII letter nor whitespace; empty
        // input gives false.
        if (m.find()) {
            return true;
        }
        return false;
    }
}
