/*
 * Wraps android.util.Log. Each level method passes its level, tag and message to printLog, and the
 * single-argument forms use the fixed tag "tag". printLog splits messages longer than 1000
 * characters into numbered chunks. print then sends each chunk to the matching Log call, and only
 * when isPrintLog is true.
 */
package cpic.zhiyutong.com.utils;

import android.util.Log;

public class L {
    private static final String TAG="tag";
    private static final boolean isPrintLog   = true;
    private static final int    LOG_MAXLENGTH = 1000;// 每段日志最大字符数量

    enum PrintType{
        E,D,I,V,W;
    }
    public static void e(String msg){
        printLog(PrintType.E,TAG,msg);
    }
    public static void e(String tag,String msg){
        printLog(PrintType.E,tag,msg);
    }
    public static void d(String msg){
        d(TAG,msg);
    }
    public static void d(String tag,String msg){
        printLog(PrintType.D,tag,msg);
    }
    public static void i(String msg){
        i(TAG,msg);
    }
    public static void i(String tag,String msg){
        printLog(PrintType.I,tag,msg);
    }
    public static void v(String msg){
        v(TAG,msg);
    }
    public static void v(String tag,String msg){
        printLog(PrintType.V,tag,msg);
    }
    public static void w(String msg){
        w(TAG,msg);
    }
    public static void w(String tag,String msg){
        printLog(PrintType.W,tag,msg);
    }

    private static void printLog(PrintType printType,String tag,String msg){
        // A null message throws NullPointerException here.
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAXLENGTH;
        // A null or empty tag is replaced by the default tag.
        if(null == tag || tag.isEmpty()){
            tag = TAG;
        }
        if (strLength > end) {
            // For 2500 characters count is 2500/1000+1 = 3, giving chunks 0–1000, 1000–2000 and
            // 2000–2500 under tags tag0, tag1 and tag2.
            int count = strLength / LOG_MAXLENGTH+1;
            // The chunk count is always logged at info level under the default tag, whatever the
            // caller's tag and level, and isPrintLog does not gate it.
            Log.i(TAG,"count:"+count);
            for (int i = 0; i < count; i++) {
                // 循环打印log日志
                print(printType,tag+i, msg.substring(start, end));
                start = end;
                end = end + LOG_MAXLENGTH;
                // Clamps end to the message length so the last substring stays in range.
                end = strLength > end ? end : strLength;
            }
        } else {
            print(printType,tag, msg.substring(start, strLength));
        }
    }

    private static void print(PrintType printType,String tag, String msg){
        switch (printType){
            case E:
                if(isPrintLog)
                    Log.e(tag,msg);
                break;
            case D:
                if(isPrintLog)
                    Log.d(tag,msg);
                break;
            case I:
                if(isPrintLog)
                    Log.i(tag,msg);
                break;
            case V:
                if(isPrintLog)
                    Log.v(tag,msg);
                break;
            case W:
                if(isPrintLog)
                    Log.w(tag,msg);
                break;

        }
    }
}
