// Stand-in for the Aliyun face-verification SDK (com.aliyun.aliyunface.api, not served by any registry):
// the verification outcome; code 1000 is success, as the callers check.
package com.aliyun.aliyunface.api;

public class ZIMResponse {

    public int code;

    public ZIMResponse(int code) {
        this.code = code;
    }
}
