/*
 * Starts a target Activity, either plainly or for a result, then acts on two flags. When type is
 * true, the animation hook runs. When type1 is also true, the current activity is finished. type1
 * has no effect unless type is true. startAnimation has an empty body, so in practice only the
 * finish changes behaviour.
 */
package cpic.zhiyutong.com.utils;

import android.app.Activity;
import android.content.Intent;

public class SkipUtils {

    public static void statrtActivity(Activity activity,Class<?> destinationClass,boolean type,boolean type1) {

        Intent intent = new Intent(activity,destinationClass);

        statrtSkip(activity, intent,type,type1);
    }

    /**
     * 简化代码，带result跳转
     */
    public static void statrtResultActivity(Activity activity, Class<?> destinationClass, int resquestCode,boolean type,boolean type1) {

        // The requestCode given here is the one the calling activity later receives with the
        // result.
        Intent intent = new Intent(activity,destinationClass);
        statrtResultSkip(intent, activity, resquestCode,type,type1);
    }


    /**
     * 基础跳转，跳转到下一页，type与type1都为true时销毁当前页
     */
    public static void statrtSkip(Activity activity, Intent intent,boolean type,boolean type1) {
        // The new activity is started before the current one may be finished.
        activity.startActivity(intent);
        if (type) {
            in(activity);
            if(type1) {
                out(activity);
            }
        }
    }


    public static void statrtResultSkip(Intent intent, Activity activity, int resquestCode,boolean type,boolean type1) {
        activity.startActivityForResult(intent,resquestCode);
        if (type) {
            in(activity);
            if(type1) {
                out(activity);
            }
        }
    }


    /**
     * 默认显示的动画
     */
    public static void in(Activity activity) {
        startAnimation(activity);
    }

    /**
     * finish is called before the animation hook.
     */
    public static void out(Activity activity) {
        activity.finish();
        startAnimation(activity);
    }

    public static void startAnimation(Activity activity) {
    }

}
