/*
 * Logs a possibly long message in pieces of at most 3072 characters, and skips the call when tag
 * or message is null or empty.
 */
package cpic.zhiyutong.com.allnew.utils;

import android.util.Log;

/**
 * 日志工具类
 */

public class LogUtils {
    /**
     * 打印日志，过长时分段输出
     * @param tag 标签
     * @param msg 日志内容
     */
    public static void d(String tag, String msg) {
        //需要两个参数都不为空才可以打印日志
        if (tag==null||tag.length()==0
                ||msg==null||msg.length()==0){
            return;
        }
        // 每段能显示的最大长度
        int segmentSize = 3072;
        // 如果长度比较小，打印出来
        if (msg.length() <= segmentSize ){
            Log.e(tag, msg);
        }else{
            // 如果太长，就分段输出
            while (msg.length() > segmentSize ){
                // 分出一段字符
                String logContent = msg.substring(0, segmentSize );
                msg = msg.substring(segmentSize);
                Log.e(tag, logContent);
            }
            Log.d(tag, msg);
        }
    }
}
