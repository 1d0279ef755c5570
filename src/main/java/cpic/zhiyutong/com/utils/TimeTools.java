/*
 * Formats a millisecond duration as hh:mm:ss.
 */
package cpic.zhiyutong.com.utils;

/**
 * 时间戳转换的一个类
 */

public class TimeTools {

    /**
     * 显示时:分:秒
     * @param times 毫秒
     * @return 转换后的时间戳
     */
    public static String getCountTimeByLong(long times) {

        // Example: 3725000 ms is 3725 s, which gives 1 hour with 125 s left, then 2 minutes with 5
        // s left, producing "01:02:05". Hours are not wrapped at 24, so 100 hours prints
        // "100:00:00".
        int totalTime = (int) (times / 1000);//秒
        int hour = 0, minute = 0;
        if (3600 <= totalTime) {
            hour = totalTime / 3600;
            totalTime = totalTime - 3600 * hour;
        }
        if (60 <= totalTime) {
            minute = totalTime / 60;
            totalTime = totalTime - 60 * minute;
        }

        StringBuilder stringBuilder=new StringBuilder();

        if (hour < 10) {
            stringBuilder.append("0");
            stringBuilder.append(hour);
            stringBuilder.append(":");
        } else {
            stringBuilder.append(hour);
            stringBuilder.append(":");
        }

        if (minute < 10) {
            stringBuilder.append("0");
            stringBuilder.append(minute);
            stringBuilder.append(":");
        } else {
            stringBuilder.append(minute);
            stringBuilder.append(":");
        }

        // Negative input skips both hour and minute branches and is clamped here, so it prints
        // "00:00:00".
        totalTime = totalTime < 0 ? 0 : totalTime;//防止秒数负数异常

        if (totalTime < 10) {
            stringBuilder.append("0");
            stringBuilder.append(totalTime);
        } else {
            stringBuilder.append(totalTime);
        }


        return stringBuilder.toString();
    }

}
