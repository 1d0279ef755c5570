/*
 * Streams a file from a URL into a file created under a given directory, and reports progress
 * through a listener. download creates the target file, then enqueues an asynchronous OkHttp
 * request. The request's callback copies the body to disk chunk by chunk. After each chunk it
 * calls the downLoadSize listener with the bytes so far, the total and the file. The listener is
 * read on every chunk, so setDownLoadSize has to be called before download starts a transfer.
 */
package cpic.zhiyutong.com.allnew.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    private FileManager fileManager = new FileManager();
    private downLoadSize size;
    public static final String TAG = "DownloadManager";
    private File file;

    public void download(String url, String dir) {
        file = fileManager.creatFile(dir);
        OkHttpClient client = new OkHttpClient();
        // Asking for identity encoding keeps the body uncompressed, so the contentLength read
        // below describes the same bytes the loop counts.
        Request request = new Request.Builder()
                .addHeader("Accept-Encoding", "identity")
                .url(url).build();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                try {
                    // This is the length the server declared; OkHttp returns -1 when it is
                    // unknown, and that value goes to the listener as is.
                    long total = response.body().contentLength();
                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        // sum is cumulative: a 5000-byte body read in full buffers reports 2048,
                        // then 4096, then 5000.
                        sum += len;
                        fos.write(buf, 0, len);
                        size.getDownLoadSize(sum, total, file);
                    }
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed copy removes the partly written file.
                    file.delete();
                } finally {
                    if (is != null)
                        is.close();
                    if (fos != null)
                        fos.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    public interface downLoadSize {
        void getDownLoadSize(long progress, long totalsize, File file);
    }

    public void setDownLoadSize(downLoadSize size) {
        this.size = size;
    }

}
