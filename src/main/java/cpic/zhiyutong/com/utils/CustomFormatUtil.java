/*
 * Static helpers that turn raw strings into display or code forms. They mask phone, ID-card and
 * bank-card numbers, and map validity-period, document-type and family-relation codes to and from
 * Chinese text. They also read birth date and sex out of an 18-character ID number and pick a
 * greeting from the current hour. No method keeps state or calls another, and several return "" or
 * the input unchanged when a null or length check fails.
 */
package cpic.zhiyutong.com.utils;

import java.util.Calendar;

public class CustomFormatUtil {


    /**
     * 提取字符串中的数字并转换成整数，没有数字时返回-1
     * @param str
     * @return
     */
    public static int getBankDaiMaFormat(String str){
        if(str==null){
            return -1;
        }

        // Characters accepted by VerifyUtil.isNumeric are appended in order with nothing between
        // them, so separated runs are joined into one number string.
        StringBuffer sb = new StringBuffer();
        String word;
        for (int i = 0; i < str.length(); i++) {
            // 每次获取一个字符
            word = str.substring(i, i + 1);
            boolean rs = VerifyUtil.isNumeric(word);
            if (rs) {
                sb.append("");
                sb.append(word);
            }
        }
        // An empty input or one with no accepted characters leaves the buffer empty and gives -1.
        if(sb.length()<1){
            return -1;
        }
        // Integer.valueOf throws NumberFormatException if the joined text is not a valid int, for
        // example a run of eleven or more digits that exceeds int range.
        return Integer.valueOf(sb.toString());
    }


    /**
     * 将原始手机号码格式转换成中间带*的格式
     * @param oldMobile 11位手机号码
     * @return
     */
    public static String getMobilePwdFormat(String oldMobile){
        if(oldMobile == null){
            return "";
        }
        // Only exactly 11 characters are masked; other lengths come back unchanged.
        if(oldMobile.length()!=11){
            return oldMobile;
        }else{
            if(oldMobile!=null&&oldMobile.length() == 11){
                StringBuffer retStr = new StringBuffer();
                // Keeps the first and last three characters and puts five asterisks over indices 3
                // to 7, e.g. 13812345678 becomes 138*****678.
                retStr.append(oldMobile.substring(0, 3)).append("*****").append(oldMobile.substring(8, 11));
                return retStr.toString();
            }else{
                return "";
            }
        }
    }


    /**
     * 将原始身份证号码格式转换成中间带*的格式
     * @param idcard 18位身份证号码
     * @return
     */
    public static String getIdcardFormat(String idcard){
        if(idcard == null){
            return "";
        }
        if(idcard.length()!=18){
            return idcard;
        }else{
            if(idcard!=null&&idcard.length() == 18){
                StringBuffer retStr = new StringBuffer();
                // Keeps the first six and last two characters and puts ten asterisks over indices
                // 6 to 15, e.g. 110101199001011237 becomes 110101**********37.
                retStr.append(idcard.substring(0,6)).append("**********").append(idcard.substring(16, 18));
                return retStr.toString();
            }else{
                return "";
            }
        }
    }

    /**
     * 将文字内容的有效期限时间，转换成01、02、03这种格式
     * @param str
     * @return 返回
     */
    public static String getDateFormat(String str){
        String retString = "";
        // A null argument makes the string switch throw NullPointerException, and unlisted text
        // falls to default and returns "".
        switch(str){
            case "长期":
                retString = "01";
                break;
            case "无有效期":
                retString = "02";
                break;
            case "有有效期":
                retString = "03";
                break;
            default:

        }
        return retString;
    }

    /**
     * 将01、02、03这种格式的证件有效期，转换成文字内容，无法识别时返回空字符串
     * @param str
     * @return 返回
     */
    public static String getDateFormat2(String str){
        String retString = "";
        // Inverse of getDateFormat; as there, null throws NullPointerException and an unknown code
        // gives "".
        switch(str){
            case "01":
                retString = "长期";
                break;
            case "02":
                retString = "无有效期";
                break;
            case "03":
                retString = "有有效期";
                break;
            default:

        }
        return retString;
    }


    /**
     * 将原始手机号码格式转换成最方便观看的带有空格的格式
     * @param oldMobile 11位手机号码
     * @return
     */
    public static String getMobileNiceFormat(String oldMobile){
        StringBuffer retStr = new StringBuffer();
        if(oldMobile!=null &&oldMobile.length() == 11){
            // Splits 3-4-4, so 13812345678 becomes "138 1234 5678"; null or any other length gives
            // "".
            retStr.append(oldMobile.substring(0, 3)).append(" ").append(oldMobile.substring(3,7)).append(" ").append(oldMobile.substring(7,11));
            return retStr.toString();
        }else{
            return "";
        }
    }
    public static CharSequence getHelloFormat() {
        CharSequence retMsg = "";
        // The hour is 0 to 23 in the device's default time zone, and each bound is inclusive: 0–10
        // morning, 11–12 noon (hour 12 gives 中午好), 13–17 afternoon, 18–23 evening.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour <= 10) {
            retMsg = "上午好!";
        } else if (hour <= 12) {
            retMsg = "中午好!";
        } else if (hour <= 17) {
            retMsg = "下午好!";
        } else {
            retMsg = "晚上好!";
        }
        return retMsg;
    }
    /**
     * 将证件类型编码转换成中文汉字（例如1转换成身份证）
     * @param str
     * @return
     */
    public static CharSequence getShenfenzhFormat(String str) {
        CharSequence retMsg = "证件类型转换异常";
        // A failed parse, including a null argument, leaves 0, which matches no branch, so the
        // error text is returned.
        int retInt = 0;
        try {
            retInt = Integer.valueOf(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Codes 5, 7, 8 and 9 and anything above 13 are unmapped and also give the error text.
        if(retInt==1){
            retMsg = "身份证";
        }else if(retInt==2){
            retMsg = "军人证";
        }else if(retInt==3){
            retMsg = "护照";
        }else if(retInt==4){
            retMsg = "出生证";
        }else if(retInt==6){
            retMsg = "港澳居民来往内地通行证";
        }else if(retInt==10){
            retMsg = "外国人永久居留身份证";
        }else if(retInt==11){
            retMsg = "港澳台居民居住证";
        }else if(retInt==12){
            retMsg = "外国护照";
        }else if(retInt==13){
            retMsg = "台湾居民来往大陆通行证";
        }
        return retMsg;
    }

    /**
     * 将家庭关系编码转换成中文汉字（例如1转换成配偶）
     * @param str
     * @return
     */
    public static CharSequence getFamilyRelationFormat(String str) {
        // This default means unparsable or unknown codes show an error text.
        CharSequence retMsg = "家庭关系转换异常";
        int retInt = 0;
        try {
            retInt = Integer.valueOf(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Only 1, 2, 3 and 9 are mapped; a parse failure leaves 0 and falls through to default,
        // like any other unlisted code.
        switch (retInt) {
            case 1:
                retMsg = "配偶";
                break;
            case 2:
                retMsg = "子女";
                break;
            case 3:
                retMsg = "父母";
                break;
            case 9:
                retMsg = "其它";
                break;
            default:
                break;
        }
        return retMsg;
    }


    /**
     * 根据身份证获取生日
     * @param shenfzh 18位身份证号码
     * @return yyyy-MM-dd
     */
    public static String getBirthDayFromShenfzh(String shenfzh){
        if(shenfzh == null){
            return "";
        }
        if(shenfzh.length()!=18){
            return "";
        }
        StringBuffer retStr = new StringBuffer();
        // Indices 6 to 13 are read as yyyyMMdd without checking the digits, e.g.
        // 110101199001011237 gives 1990-01-01.
        retStr.append(shenfzh.substring(6, 10)).append("-").append(shenfzh.substring(10,12)).append("-").append(shenfzh.substring(12,14));
        return retStr.toString();
    }
    /**
     * 根据身份证获取性别
     * @param shenfzh 18位身份证号码
     * @return 性别（1男2女）
     */
    public static String getSexFromShenfzh(String shenfzh){
        if(shenfzh == null){
            return "";
        }
        if(shenfzh.length()!=18){
            return "";
        }
        // The parity of the 17th character (index 16) decides sex: odd gives "1" and even gives
        // "2". In 110101199001011237 that character is 3, so the result is "1". A non-digit there
        // throws NumberFormatException.
        int i = Integer.parseInt(shenfzh.substring(16, 17));
        if((i%2) == 0){//女
            return "2";
        }else{
            return "1";
        }

    }



    /**
     * Prints 1990-01-01 for the sample number.
     */
    public static void main(String[] args) {
        System.out.println(CustomFormatUtil.getBirthDayFromShenfzh("110101199001011237"));
    }

    /**
     * 格式化银行卡卡号
     * @param bankCardNo
     * @return
     */
    public static String getBankNumberFormat(String bankCardNo){
        if(bankCardNo==null){
            return "";
        }else{
            // Cards of eight or fewer characters are returned unmasked.
            if(bankCardNo.length()<=8){
                return bankCardNo;
            }else{
                StringBuffer retStr = new StringBuffer();
                retStr.append(bankCardNo.substring(0, 4));
                // One asterisk is written per hidden character, so the length is kept:
                // 6222021234567890 becomes 6222********7890.
                for(int index=4;index<bankCardNo.length()-4;index++){
                    retStr.append("*");
                }

                retStr.append(bankCardNo.substring(bankCardNo.length()-4, bankCardNo.length()));
                return retStr.toString();
            }
        }
    }

}
