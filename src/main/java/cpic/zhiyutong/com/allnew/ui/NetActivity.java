/*
 * Shows one web page in a WebView, using the launching Intent's "url" and "title" extras. The
 * title goes into the header and the URL is loaded with JavaScript on, zoom allowed and scroll
 * bars hidden. The header back button steps back through the WebView's history and closes the
 * activity only when there is no earlier page. Links are kept inside the same WebView, and a
 * failed load replaces the page with a short network notice.
 */
package cpic.zhiyutong.com.allnew.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;

public class NetActivity extends NetParentAc{
   private WebView mWebView;
    private Intent urlIntent;
    private String url;
    private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_net);
        urlIntent = getIntent();
        // All view setup, including the WebView, runs only when there is an intent; missing extras
        // simply leave url and title null.
        if (urlIntent != null) {
            url = urlIntent.getStringExtra("url");
            title = urlIntent.getStringExtra("title");
            TextView backView = findViewById(R.id.text_header_back);
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mWebView is assigned later in initView. This still works because a click can
                    // only arrive after onCreate has returned.
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                }
            });
            TextView title_web_title = (TextView) findViewById(R.id.text_header_title);
            title_web_title.setText(title);
            // initView must run before initData, because initData reads mWebView.
            initView();
            initData();
        }
    }

    private void initView(){
        mWebView = (WebView) findViewById(R.id.wb_newsdetail);
    }

    private void initData(){
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条的样式
        mWebView.setHorizontalScrollBarEnabled(false);//水平滚动条不可用
        mWebView.getSettings().setSupportZoom(true);//支持放大缩小
        mWebView.getSettings().setBuiltInZoomControls(true);//显示放大缩小条
        mWebView.setInitialScale(70);//缩小至70%开始
        mWebView.setHorizontalScrollbarOverlay(true);
        mWebView.loadUrl(url);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.getSettings().setDisplayZoomControls(false);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
               // The failed page is swapped for a small inline HTML notice; no base URL is needed
               // because the notice loads nothing else.
               view.loadDataWithBaseURL(null,"<p><h1>请检查网络</h1></p>", "text/html",  "UTF-8", null);
            }
            //WebViewClient帮助WebView去处理一些页面控制和请求通知
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
    }


}
