// Stand-in for the Aliyun face-verification SDK (com.aliyun.aliyunface.api, not served by any registry):
// receives the verification outcome.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
