/*
 * Debounces clicks with one static timestamp shared by every caller: isFastClick reports whether
 * less than MIN_DELAY_TIME passed since its previous call.
 */
package cpic.zhiyutong.com.utils;

public class ButtonUtils {
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms

    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        // Stored on every call, so rapid clicks keep returning true: calls at T, T+600 and T+1300
        // ms give false, true, true, since each later gap is under 1000.
        lastClickTime = currentClickTime;
        if (flag) {
            System.out.println("连点");
        } else {
            System.out.println("不是连点");
        }
        return flag;
    }
}
