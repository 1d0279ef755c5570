// Stand-in for CDownload (com.zero.cdownload, not served by any registry): create(url, listener) registers
// a download, start(url) fetches the URL through the served okhttp3 on a background thread into the Download
// folder of the external storage (named by the Content-Disposition filename or else the last URL segment) and reports
// start, progress, the finished file path or the error to the listener on the main thread.
package com.zero.cdownload;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.zero.cdownload.listener.CDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CDownload {

    private static final CDownload INSTANCE = new CDownload();

    private final OkHttpClient client = new OkHttpClient();
    private final Map<String, CDownloadListener> listeners = new ConcurrentHashMap<>();

    public static CDownload getInstance() {
        return INSTANCE;
    }

    public void create(String url, CDownloadListener listener) {
        listeners.put(url, listener);
    }

    public void start(final String url) {
        final CDownloadListener listener = listeners.get(url);
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onPreStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) throw new IllegalStateException("HTTP " + response.code());
                    File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
                    dir.mkdirs();
                    String disposition = response.header("Content-Disposition", "");
                    int at = disposition.indexOf("filename=");
                    List<String> segments = response.request().url().pathSegments();
                    final File file = new File(dir, at >= 0 ? disposition.substring(at + 9).replace("\"", "").trim() : segments.get(segments.size() - 1));
                    final long max = response.body().contentLength();
                    long done = 0;
                    byte[] buffer = new byte[64 * 1024];
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            final long current = done += n;
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(max, current);
                                }
                            });
                        }
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onComplete(file.getAbsolutePath());
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(String.valueOf(e));
                        }
                    });
                }
            }
        }, "CDownload").start();
    }
}
