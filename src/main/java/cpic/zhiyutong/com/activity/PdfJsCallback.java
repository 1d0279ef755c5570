/*
 * Callback for PdfJsTask's evaluateJavascript call; it ignores the returned value and only prints
 * a log line.
 */
package cpic.zhiyutong.com.activity;

import android.webkit.ValueCallback;

class PdfJsCallback implements ValueCallback<String> {
    final PdfJsTask task;

    PdfJsCallback(PdfJsTask t) {
        task = t;
    }

    @Override
    public void onReceiveValue(String value) {
        System.out.println("调用了js方法");
    }
}
