// Stand-in for OkGo (com.lzy.okgo, not served by any registry): a POST request built by chained calls.
// execute() posts through okhttp3 on a background thread, converts the reply there with the callback,
// and hands the result to onSuccess (2xx and converted) or onError on the Android main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds a POST from chained tag, header and JSON-body calls; execute() enqueues it on the shared
 * OkHttpClient, converts a 2xx reply on the background thread, then runs onSuccess or onError and
 * afterwards onFinish on the main thread. Unlike OkGo, whose error Response carries the exception,
 * the error Response here holds only a null body, and the Throwable is just logged.
 */
public class PostRequest<T> {

    private final String url;
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;
    private RequestBody body = RequestBody.create(null, new byte[0]);

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> headers(String key, String value) {
        headers.set(key, value);
        return this;
    }

    public PostRequest<T> upJson(String json) {
        body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return this;
    }

    public void execute(final AbsCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).headers(headers.build()).tag(tag).post(body).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + url);
                    deliver(call, callback.convertResponse(response), null);
                } catch (Throwable e) {
                    deliver(call, null, e);
                } finally {
                    response.close();
                }
            }

            private void deliver(Call call, final T result, final Throwable error) {
                if (call.isCanceled()) return; // cancelTag/cancelAll: the caller no longer wants an answer
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            callback.onSuccess(new Response<>(result));
                        } else {
                            Log.w("OkGo", "request failed: " + url, error);
                            callback.onError(new Response<T>(null));
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }
}
