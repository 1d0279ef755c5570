/*
 * Shows a fixed web page in a WebView, under a header whose title follows the loaded page and
 * whose back button steps back through the WebView's own history. initView binds the views,
 * configures the WebView, starts loading the page and installs two clients. The chrome client
 * copies each received page title into the header. The view client hides the back button on the
 * start page and shows it elsewhere, and it swaps in an inline error message when loading fails.
 */
package cpic.zhiyutong.com.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseFragment;

public class InformationFragment extends NewBaseFragment {

    /**
     * Filled by ButterKnife.bind in initView and null until then; the other two fields below
     * follow the same rule.
     */
    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;

    @BindView(R.id.text_header_back)
    TextView text_header_back;

    @Override
    protected void initView(View v) {
        // Must run first, because every use of the bound fields below depends on it.
        ButterKnife.bind(this,v);

        WebSettings webSettings = mWebView.getSettings();
        // Wide viewport together with overview mode lays the page out at its declared width and
        // then zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);

        // 返回
        text_header_back.setVisibility(View.INVISIBLE);
        // A click with no history to return to is ignored rather than leaving the screen.
        // Visibility is kept in step with the current page by onPageFinished below.
        text_header_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
            }
        });

        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条位置
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebView.getSettings().setSupportZoom(true); // 支持缩放
        mWebView.getSettings().setBuiltInZoomControls(false);// 不设置缩放图标
        // setInitialScale takes a percentage, so 70 starts the page at 70% of its normal size.
        mWebView.setInitialScale(70);// 初始化适中
        mWebView.setHorizontalScrollbarOverlay(true);// 叠加

        // The same address is compared in onPageFinished to decide whether the back button shows,
        // so both strings must change together.
        mWebView.loadUrl("https://ecloud.insurer.example/static/app/insure/infoDisclosure");
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示

        mWebView.getSettings().setDisplayZoomControls(false);//不显示webview缩放按钮
        mWebView.setWebChromeClient(new InformationFragment.WebChromeClients());

        //使用WebView但是点击链接不想使用外部浏览器跳转，那么就要增加WebViewClient了
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Replaces the failed page with a short inline HTML notice asking the user to
                // check the network.
                view.loadDataWithBaseURL(null, "<p><h1>请检查网络</h1></p>", "text/html", "UTF-8", null);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The back button stays hidden only while the start address is shown; any other
                // finished URL, such as a page reached through a link, makes it visible.
                if (url.equals("https://ecloud.insurer.example/static/app/insure/infoDisclosure")) {
                    text_header_back.setVisibility(View.INVISIBLE);
                } else {
                    text_header_back.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information;
    }

    /**
     * An inner class, not static, so it can write to the fragment's textHeaderTitle; each title
     * the page reports replaces the header text.
     */
    public class WebChromeClients extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            textHeaderTitle.setText(title);
        }
    }
}
