/*
 * Web screen built on NewBaseActivity; initView does all its work. It reads the TITLE and WEB_URL
 * extras and configures the WebView. It installs a chrome client that feeds page titles to the
 * header and a view client that keeps every link inside the WebView and swaps in a notice on load
 * errors. Only then does it load the url. Back navigation, from either the hardware key or the
 * header button, walks the WebView history before the activity closes.
 */
package cpic.zhiyutong.com.allnew.ui.mine.poc;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;

/**
 * Shows a token-gated web service (visitByToken?menuId=…&token=…) opened from the Home, Mine, Self
 * and GroupBuy tabs. Extras: WEB_URL, the page to load, and TITLE, the header text; an empty TITLE
 * is replaced by the page's own title.
 */
public class PocWebActivity extends NewBaseActivity {

    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;
    @BindView(R.id.text_header_back)
    TextView text_header_back;
    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * Kept as a field so the chrome client can check it each time the page reports a title.
     */
    String title;
    String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_poc_web;
    }

    @Override
    public void initView() {
        // This fills the three @BindView fields, and every use of them below depends on it running
        // first.
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("TITLE");
        url = getIntent().getStringExtra("WEB_URL");
        if (!TextUtils.isEmpty(title)) {
            textHeaderTitle.setText(title);
        }
        WebSettings webSettings = mWebView.getSettings();
        // A wide viewport plus overview mode lets the page's viewport meta tag set the width, and
        // zooms out so the whole width fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // WebView has JavaScript off by default; this turns it on for every page loaded here.
        webSettings.setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (TextUtils.isEmpty(title)) {
                    textHeaderTitle.setText(pageTitle);
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This replaces the failed page with a static HTML notice. There is no base URL,
                // so the notice cannot resolve relative links.
                view.loadDataWithBaseURL(null, "<p><h1>请检查网络</h1></p>", "text/html", "UTF-8", null);
            }
        });
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A key listener also receives the matching ACTION_UP, so checking ACTION_DOWN
                // handles each back press once.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    }
                }
                // With no history left, returning false lets the back key reach the activity,
                // which then closes normally.
                return false;
            }
        });
        // Loading last ensures the clients set above already handle the first page and its title.
        mWebView.loadUrl(url);
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.text_header_back)
    @Override
    public void onClick(View v) {
        // The header back button mirrors the hardware key: it steps back one history entry, or
        // finishes when the WebView is on its first page.
        if (v.getId() == R.id.text_header_back) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean isTransparent() {
        return false;
    }
}
