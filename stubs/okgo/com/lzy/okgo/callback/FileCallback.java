// Stand-in for OkGo (com.lzy.okgo, not served by any registry): writes the reply body to a file in the
// public Download folder, named by the Content-Disposition filename or else the last URL segment,
// and hands that File on.
package com.lzy.okgo.callback;

import android.os.Environment;

import java.io.File;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

public abstract class FileCallback extends AbsCallback<File> {

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        String disposition = response.header("Content-Disposition", "");
        int at = disposition.indexOf("filename=");
        List<String> segments = response.request().url().pathSegments();
        String name = at >= 0 ? disposition.substring(at + 9).replace("\"", "").trim() : segments.get(segments.size() - 1);
        File file = new File(dir, name);
        BufferedSink sink = Okio.buffer(Okio.sink(file));
        sink.writeAll(response.body().source());
        sink.close();
        return file;
    }
}
