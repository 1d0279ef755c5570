/*
 * Maps a bank's display name to the mipmap resource id of its icon, with a generic icon as
 * fallback. Several banks are listed under two spellings, a full name and a short name, and both
 * share one icon.
 */
package cpic.zhiyutong.com.allnew.utils;

import cpic.zhiyutong.com.R;

public class BankPhotosUtils {

    public static int getBankPhotos(String bankName) {
        // This default is returned for null and for any name that matches no case.
        int photoId = R.mipmap.bank;
        // Skipping the switch for null matters, since a switch on a null string throws
        // NullPointerException.
        if (bankName != null) {
            // A String switch matches with equals, so the name must be exact: extra spaces, a
            // branch suffix or another spelling fall through to the default.
            switch (bankName) {
                // Stacked labels share one body, so either spelling selects the same icon.
                case "中国工商银行":
                case "工商银行":
                    photoId = R.mipmap.bank_1;
                    break;
                case "中国农业银行":
                case "农业银行":
                    photoId = R.mipmap.bank_4;
                    break;
                case "招商银行":
                case "中国招商银行":
                    photoId = R.mipmap.bank_6;
                    break;
                case "中国建设银行":
                case "建设银行":
                    photoId = R.mipmap.bank_2;
                    break;
                case "交通银行":
                case "中国交通银行":
                    photoId = R.mipmap.bank_5;
                    break;
                case "兴业银行":
                    photoId = R.mipmap.bank_10;
                    break;
                case "中国民生银行":
                case "民生银行":
                    photoId = R.mipmap.bank_21;
                    break;
                case "上海银行":
                    photoId = R.mipmap.bank_32;
                    break;
                // This is an exact match only; a longer name that starts with the same characters
                // is a different string, handled by its own case or by the default.
                case "中国银行":
                    photoId = R.mipmap.bank_3;
                    break;
                case "中国邮政储蓄银行":
                case "邮政储蓄银行":
                    photoId = R.mipmap.bank_15;
                    break;
                case "中信银行":
                    photoId = R.mipmap.bank_8;
                    break;
                case "中国光大银行":
                case "光大银行":
                    photoId = R.mipmap.bank_7;
                    break;
                case "南海农商银行":
                    photoId = R.mipmap.bank_364;
                    break;
                case "华夏银行":
                    photoId = R.mipmap.bank_9;
                    break;
                case "北京银行":
                    photoId = R.mipmap.bank_67;
                    break;
                case "浦东发展银行":
                case "浦发银行":
                    photoId = R.mipmap.bank_13;
                    break;
                case "广东发展银行":
                    photoId = R.mipmap.bank_11;
                    break;
                case "平安银行":
                    photoId = R.mipmap.bank_18;
                    break;
                case "青岛银行":
                    photoId = R.mipmap.bank_31;
                    break;
                case "深圳发展银行":
                    photoId = R.mipmap.bank_20;
                    break;
                case "四川天府银行":
                    photoId = R.mipmap.bank_cat;
                    break;
                case "广州银行":
                    photoId = R.mipmap.bank_128;
                    break;
                case "江苏银行":
                    photoId = R.mipmap.bank_16;
                    break;
                case "佛山农商银行":
                    photoId = R.mipmap.bank_30;
                    break;
            }
        }
        return photoId;
    }
}
