/*
 * Runs a page script on the activity's WebView: below API 19 it loads javascript:callJS(),
 * otherwise it evaluates goToShowPdfByAndroid() and hands the result to a PdfJsCallback.
 */
package cpic.zhiyutong.com.activity;

import android.os.Build;
import android.support.annotation.RequiresApi;

class PdfJsTask implements Runnable {
    final WebActivity webActivity;

    PdfJsTask(WebActivity a) {
        webActivity = a;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void run() {
        if(Build.VERSION.SDK_INT<19){
            webActivity.webview.loadUrl("javascript:callJS()");
        }else{
            webActivity.webview.evaluateJavascript("javascript:goToShowPdfByAndroid()",new PdfJsCallback(this));
        }
    }
}
