/*
 * Masks personal data for display: the part of an email before the '@', ID card or phone numbers,
 * and bank card numbers. Null or empty input always yields an empty string. Masked card, phone and
 * bank values keep their original length.
 */
package cpic.zhiyutong.com.allnew.utils;

/**
 * 脱敏工具类
 */

public class EncryptionUtils {

    /**
     * 邮箱脱敏
     * @param email 邮箱
     * @return 返回脱敏后的值
     */
    public static String emailDesensitization(String email) {
        if (email == null || "".equals(email) || email.length() == 0) {
            return "";
        }
        // @前面的字符脱敏
        String name = email.indexOf("@") >= 0 ? email.substring(0, email.indexOf("@")) : email;
        // @后面的保持不变
        String emailSuffix = email.indexOf("@") >= 0 ? email.substring(email.indexOf("@")) : "";
        StringBuilder builder = new StringBuilder();
        int len = name.length();
        if (len >= 4) {
            // 头尾各保留2个字符
            builder.append(name, 0, 2);
            builder.append("***");
            builder.append(name, len - 2, len);
        } else if (len == 2 || len == 3) {
            builder.append(name, 0, 1);
            builder.append("***");
            builder.append(name, len - 1, len);
        } else {
            builder.append(name, 0, Math.min(1, len));
            builder.append("***");
        }
        builder.append(emailSuffix);
        return String.valueOf(builder);
    }

    /**
     * 证件号码和电话脱敏
     * @param cardPhone 证件号码或者电话
     * @return 返回脱敏后的值
     */
    public static String cardPhoneDesensitization(String cardPhone) {
        if (cardPhone == null || "".equals(cardPhone) || cardPhone.length() == 0) {
            return "";
        }
        //证件号码字母都统一大写
        cardPhone = cardPhone.toUpperCase();
        StringBuilder builder = new StringBuilder();
        int len = cardPhone.length();
        // 18位证件号码：第6-14位字符*号代替
        if (len == 18) {
            builder.append(cardPhone, 0, 5);
            builder.append("*********");
            builder.append(cardPhone, len - 4, len);
        }
        // 11位手机号码
        else if (len == 11) {
            builder.append(cardPhone, 0, 3);
            builder.append("****");
            builder.append(cardPhone, len - 4, len);
        }
        else if (len > 6) {
            builder.append(cardPhone, 0, 2);
            for (int i = 3; i < len - 3; i++) {
                builder.append("*");
            }
            builder.append(cardPhone, len - 4, len);
        } else {
            builder.append(cardPhone);
        }
        return String.valueOf(builder);
    }

    /**
     * 银行卡号码脱敏
     * @param bankNo 银行卡号码
     * @return 返回银行卡脱敏后的值
     */
    public static String bankDesensitization(String bankNo) {
        if (bankNo == null || "".equals(bankNo) || bankNo.length() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int len = bankNo.length();
        // Over 8 characters the loop writes len-8 stars, so 16 digits give the first 4, then 8
        // stars, then the last 4.
        if (len > 8) {
            builder.append(bankNo, 0, 4);
            for (int i = 5; i < len - 3; i++) {
                builder.append("*");
            }
            builder.append(bankNo, len - 4, len);
        }
        else {
            builder.append(bankNo);
        }
        return String.valueOf(builder);
    }
}
