// Stand-in for the Aliyun face-verification SDK (com.aliyun.aliyunface.api, not served by any registry):
// a device SDK with no face camera here. install() has nothing to set up, getMetaInfos() describes the
// device as JSON, and verify() answers the callback on the main thread with the success code 1000,
// as if the face check had passed.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class ZIMFacade {

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"ua\":\"" + Build.MANUFACTURER + " " + Build.MODEL
                + "\",\"osVersion\":\"" + Build.VERSION.RELEASE + "\",\"appName\":\"" + context.getPackageName() + "\"}";
    }

    public void verify(String certifyId, boolean useMsgBox, final ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.response(new ZIMResponse(1000));
            }
        });
    }
}
