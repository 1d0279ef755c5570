/*
 * Debounces clicks against one static timestamp that every caller shares.
 */
package cpic.zhiyutong.com.allnew.utils;

/**
 * 防止按钮重复多次点击
 */
public class ClickButtonTimeUtils {

    private static long lastClickTime;

    /**
     * 是否重复
     * @param intervalMillis 判断事件间隔毫秒值
     * @return 距上次点击不足间隔时返回true
     */
    public static boolean isFastClick(int intervalMillis) {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= intervalMillis) {
            flag = false;
        }
        // Updated even on a rejected click, so steady rapid tapping keeps being rejected.
        lastClickTime = currentClickTime;
        return flag;
    }
}
