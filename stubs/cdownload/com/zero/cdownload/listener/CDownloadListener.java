// Stand-in for CDownload (com.zero.cdownload, not served by any registry): what a download reports,
// always on the Android main thread.
package com.zero.cdownload.listener;

public interface CDownloadListener {

    void onPreStart();

    void onProgress(long maxSize, long currentSize);

    void onComplete(String path);

    void onError(String errorInfo);

    void onCancel();
}
