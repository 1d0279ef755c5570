/*
 * Tracks live activities in one static stack shared by all callers. addActivity pushes an
 * activity, removeActivity drops a given one wherever it sits, and currentActivity returns the one
 * pushed last.
 */
package cpic.zhiyutong.com.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 应用内Activity栈管理：界面创建时入栈，销毁时出栈，栈顶为当前界面
 */
public class AppManagerUtils {

    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManagerUtils instance;

    private AppManagerUtils() {
    }

    /**
     * Creation here is not synchronized. Because the stack is static, every instance still shares
     * the same activities.
     */
    public static AppManagerUtils getAppManager() {
        if (instance == null) {
            instance = new AppManagerUtils();
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除Activity
     */
    public void removeActivity(Activity activity) {
        // Removes the first matching entry. An activity that is not in the stack leaves the stack
        // unchanged.
        activityStack.remove(activity);
    }

    /**
     * 当前Activity（栈中最后压入的），栈空时为null
     */
    public Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }
}
