/*
 * Hosts one WebView page whose URL and header title come from the launching Intent, and bridges
 * that page to native screens. onCreate configures the WebView and sets its bottom margin from
 * navigation-bar checks. It keeps same-host links inside the view, sends other links to the
 * system, and exposes AndroidtoJs to page script as jsBriage. A file input on the page opens a
 * bottom sheet from show(); the album or camera choice comes back through onActivityResult to the
 * stored upload callback. Bridge codes set lastPage and directlyBack, which decide what the back
 * key and header back button do, and a main-thread EventBus event can call back into the page.
 */
package cpic.zhiyutong.com.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scrat.app.selectorlibrary.ImageSelector;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wildma.idcardcamera.camera.CameraActivity;
import com.wildma.idcardcamera.utils.PermissionUtils;

import cpic.zhiyutong.com.MainActivity;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.base.NetParentAc;
import cpic.zhiyutong.com.entity.AndroidBug5497Workaround;
import cpic.zhiyutong.com.payutils.PayEventBus;
import cpic.zhiyutong.com.payutils.WxinPay;
import cpic.zhiyutong.com.utils.ButtonUtils;
import cpic.zhiyutong.com.utils.L;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.widget.CustomProgressDialog;
import cpic.zhiyutong.com.widget.MyDialog;
import cpic.zhiyutong.com.widget.PayReturnDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.util.Base64;

public class WebActivity extends NetParentAc {
    /**
     * Request code passed to ImageSelector and matched in onActivityResult; because
     * MAX_SELECT_COUNT is 1, only the first returned path is used.
     */
    private static final int REQUEST_CODE_SELECT_IMG = 1;
    private static final int MAX_SELECT_COUNT = 1;
    public static final int REQUEST_CODE2 = 18;
    /**
     * Request code whose result onActivityResult reads as a camera image path through
     * CameraActivity.getImagePath.
     */
    public static final int REQUEST_CODE = 17;
    public static final int PERMISSION_CODE_FIRST = 19; // 申请第一次权限的标识

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;

    Button button;
    private IWXAPI mWXapi;
    WebView webview;
    private WxinPay mWxinPay;
    /**
     * Pending callback from the older openFileChooser entry points, which take a single Uri; it is
     * held until the sheet's cancel button or onActivityResult answers it, and is then cleared.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser, which expects a Uri array or null; the WebView
     * waits on it, so every answering path below calls it once and then nulls it.
     */
    private ValueCallback<Uri[]> mUploadMessage5;
    /**
     * The sheet last built by show(); the dialog-button cases in onClick dismiss this instance.
     */
    private Dialog dialog;
    private int index = 0;
    private String title;
    private String type;
    private String urlPath;

    /**
     * Looks up the framework's status_bar_height dimension by name and returns its pixel size, or
     * 0 when no such resource id exists.
     */
    private int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Starts from the framework flag config_showNavigationBar, then lets the system property
     * qemu.hw.mainkeys override it, read by reflection on the hidden SystemProperties class. A
     * value of "1" forces false and "0" forces true. Any other value, or a reflection failure,
     * keeps the resource value.
     */
    public static boolean checkDeviceHasNavigationBar(Context paramContext) {
        boolean hasNavigationBar = false;
        Resources rs = paramContext.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }

        } catch (Exception e) {

        }
        return hasNavigationBar;

    }

    /**
     * Set in onCreate to the getNavigationBarHeight result and used as the WebView's bottom
     * margin, not as a top margin.
     */
    int marginTop = 0;
    /**
     * Copy of bar taken before onCreate's branches write 1 to bar. The bottom margin is applied
     * only when this copy is 0, and the copy is also handed to AndroidBug5497Workaround.
     */
    int navigationBarOffset = 0;
    /**
     * Set true by the onCreate branches that mark bar as 1; in the small-phone branch this happens
     * only when the margin is actually applied. It is then passed to assistActivity.
     */
    boolean barBl = false;
    /**
     * Set only by bridge code "7". One back press consumes it with a single goBack, so each
     * further step back needs the page to send "7" again.
     */
    boolean lastPage = false; //点击手机返回键，是否回退到上一页
    /**
     * Set by bridge code "syylpay" and cleared by "syylpayCompleted"; while it is true, both back
     * paths show a confirm dialog instead of leaving.
     */
    boolean directlyBack = false;//微信支付页面，是否能直接返回


    //手机拍照
    public void takePhoto() {
        // Launches the library camera screen; the sheet's take-photo button calls this, and the
        // dialog is dismissed right after.
        CameraActivity.toCameraActivity(WebActivity.this, 3);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the WeChat API object and registers the app id; this same mWXapi is handed to
        // WxinPay when the page sends "pay". The EventBus registration that follows lets payEvent
        // receive PayEventBus posts until onDestroy unregisters.
        mWXapi = WXAPIFactory.createWXAPI(WebActivity.this, "YOUR_WECHAT_APP_ID");
        mWXapi.registerApp("YOUR_WECHAT_APP_ID");
        // 注册事件接口
        EventBus.getDefault().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.
                SOFT_INPUT_STATE_HIDDEN); //关闭软键盘用,但是拉起后无法隐藏

        // setSoftInputMode replaces the previous mode rather than adding to it, so adjust-resize
        // alone stays in effect and the window resizes when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_ADJUST_RESIZE);

        setContentView(R.layout.activity_web);
        // Binding must follow setContentView so that progressBar and textHeaderTitle resolve; it
        // also wires the @OnClick handler.
        ButterKnife.bind(this);
        index = 1;
        button = findViewById(R.id.button);
        webview = findViewById(R.id.webview);
        webview.requestFocusFromTouch();
        WebSettings webSettings = webview.getSettings();
        // JavaScript has to be enabled for the jsBriage bridge and for the javascript: calls made
        // from payEvent and PdfJsTask.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webview.getSettings().setAllowFileAccessFromFileURLs(true);//支持文件+cpic:// 联合协议
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, "*/*");
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String s) {
                openFileChooser(valueCallback, s, null);
            }

            // Any chooser request still pending is answered with null before the new one is
            // stored, because the WebView allows only one outstanding request. The accept type and
            // capture hint are not used.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String AcceptType, String capture) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                mUploadMessage = uploadMsg;
                show();
            }

            // Returning true tells the WebView that this activity will answer filePathCallback
            // later. Returning false, when the sheet fails to open, clears the field and leaves
            // the request to the WebView.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }

                mUploadMessage5 = filePathCallback;

                try {
                    show();
                } catch (ActivityNotFoundException e) {
                    mUploadMessage5 = null;
                    return false;
                }

                return true;
            }
        });
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setAppCacheEnabled(true);
        String dir = getContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webview.getSettings().setAppCachePath(dir);

        // The cast assumes the WebView's parent is a LinearLayout; margins set on these params
        // take effect only once setLayoutParams is called further down.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webview.getLayoutParams();

        // Read once here; only the full-screen branch compares it with 75, and the same getter is
        // called again for assistActivity at the end.
        final int vavH = getVirtualBarHeigh(getContext());


        // Without a navigation bar the bottom margin is forced to 0, and bar, barBl and
        // navigationBarOffset stay untouched.
        if (!checkDeviceHasNavigationBar(getContext())) {
            //无虚拟键时依然重置
            layoutParams.setMargins(0, 0, 0, 0);
            webview.setLayoutParams(layoutParams);
        } else {
            // bar is captured before any branch below writes 1 to it. So navigationBarOffset == 0
            // means bar was 0 on entry, and only then is a bottom margin added.
            navigationBarOffset = bar;
            marginTop = getNavigationBarHeight(getContext());
            // vavBl decides whether any adjustment happens. Inside it, the model check, smallBl
            // and allBl choose a branch, and vavBl1 decides within the first two branches whether
            // space is reserved.
            boolean vavBl = checkNavigationBarShow(getContext(), getWindow());
            boolean vavBl1 = isNavigationBarExist(WebActivity.this);
            boolean allBl = isAllScreenDevice(WebActivity.this);
            boolean smallBl = isOldSmallPhone(WebActivity.this);


            // This is the activity's content frame; only the small-phone branch without a bar
            // touches it, by clearing its padding.
            View content = getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
            if (vavBl) {
                // For the two listed models only full-screen devices are adjusted; if allBl is
                // false, nothing changes here and the current margins are reapplied as they are.
                if ("MI 8 SE".equals(android.os.Build.MODEL) || "MI 8".equals(android.os.Build.MODEL)) {
                    if (allBl) {
                        if (vavBl1) {
                            // The bar flags and margin changes in these branches are gated on API
                            // 19 or higher; on older versions the params stay untouched but are
                            // still applied below.
                            if (Build.VERSION.SDK_INT >= 19) {
                                bar = 1;
                                barBl = true;
                                if (navigationBarOffset == 0)
                                    layoutParams.setMargins(0, 0, 0, marginTop);

                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 19) {
                                layoutParams.setMargins(0, 0, 0, 0);
                            }
                        }
                    }
                } else {
                    // On small phones bar is set to 1 whenever vavBl1 holds. barBl and the margin
                    // are set only when bar was 0 on entry and the API level is 19 or higher.
                    if (smallBl) {
                        if (vavBl1) {
                            bar = 1;
                            if (navigationBarOffset == 0) {
                                if (Build.VERSION.SDK_INT >= 19) {
                                    //设置底部间距为虚拟键高度
                                    barBl = true;
                                    layoutParams.setMargins(0, 0, 0, marginTop);
                                }
                            }
                        } else {
                            //小屏手机无底部虚拟键时重置内容区内边距
                            if (Build.VERSION.SDK_INT >= 19) {
                                content.setPadding(0, 0, 0, 0);
                            }
                        }
                    } else if (allBl) {
                        // On other full-screen devices, a height above 75 reserves space. For
                        // example, vavH 126 with bar 0 on entry gives a bottom margin of
                        // getNavigationBarHeight, while vavH 0 resets the margin to 0.
                        if (vavH > 75) {
                            if (Build.VERSION.SDK_INT >= 19) {
                                bar = 1;
                                barBl = true;
                                if (navigationBarOffset == 0)
                                    layoutParams.setMargins(0, 0, 0, getNavigationBarHeight(getContext()));
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 19)
                                layoutParams.setMargins(0, 0, 0, 0);
                        }
                    } else {
                        // Any other device with a visible bar always gets bar and barBl set, plus
                        // the bottom margin when bar was 0 on entry and the API level is 19 or
                        // higher.
                        bar = 1;
                        barBl = true;
                        if (navigationBarOffset == 0) {
                            if (Build.VERSION.SDK_INT >= 19) {
                                layoutParams.setMargins(0, 0, 0, marginTop);
                            }
                        }
                    }
                }

                // The params are reapplied in every vavBl branch, including those that changed
                // nothing.
                webview.setLayoutParams(layoutParams);
            } else {
                //无虚拟键时依然重置
                layoutParams.setMargins(0, 0, 0, 0);
                webview.setLayoutParams(layoutParams);
            }
        }
        final int statusH = getStatusBarHeight(getContext());
        final int mavH = getNavigationBarHeight(getContext());
        // WEB_URL, TITLE and type come from the launching Intent; a missing URL leaves the WebView
        // unloaded, and a missing title is shown as empty text.
        urlPath = getIntent().getStringExtra("WEB_URL");
        title = getIntent().getStringExtra("TITLE");
        type = getIntent().getStringExtra("type");
        if (title == null)
            title = "";
        textHeaderTitle.setText(title);
        L.d("urlPath:" + urlPath);
        /**
         * 点击网页里面的同站链接时，在当前的webview中打开，其他链接交给系统处理
         */
        webview.setWebViewClient(new WebViewClient() {
            // Returns true in every case, so the WebView never navigates on its own. Same-host
            // links are loaded here explicitly. Anything else, such as a tel: link or a different
            // host, goes to an ACTION_VIEW intent, and a failure to find a handler is ignored.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回false调用系统浏览器 或者第三方浏览器;返回true在当前webview中打开。
                if (isSameSite(url)) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }

            // Closes both the inline bar and the loading dialog opened in onCreate; this runs for
            // every finished page, including later same-site ones.
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                CustomProgressDialog.stopLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);

            }

            // This overload exists only on API 23 and up, where it also fires for subresource
            // errors. It hides only the bar and leaves the loading dialog to onPageFinished.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale,
                                       float newScale) {
            }
        });
        // index goes from 1 to 2 only when a URL is present; the loading dialog opened here is
        // closed by onPageFinished.
        if (urlPath != null) {
            index++;
            webview.loadUrl(urlPath);
            CustomProgressDialog.showLoading(WebActivity.this, "正在加载...", false);
        }
        // Page script reaches this object as window.jsBriage; its annotated methods are called on
        // the WebView's bridge thread, not on the main thread.
        webview.addJavascriptInterface(new AndroidtoJs(), "jsBriage");// 调用与JS交互
        // Passes on the margin state computed above, so barBl and navigationBarOffset reflect
        // whichever branch ran.
        AndroidBug5497Workaround.assistActivity(this, navigationBarOffset, getVirtualBarHeigh(getContext()),barBl);
    }

    /**
     * Delivered on the main thread because WebView calls must happen there; only eventCode 0 calls
     * the page function faildQueryFuc, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEventBus bus) {

        if (0 == bus.eventCode)
            webview.loadUrl("javascript:faildQueryFuc()");
    }


    /**
     * Both handled request codes follow one rule. A usable path is sent as a file: Uri to
     * whichever callback is pending, and an empty result sends null. Either way the page's chooser
     * is released and can be opened again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_IMG) {
            List<String> strings = ImageSelector.getImagePaths(data);
            if (strings.size() > 0) {
                // For example, the path /sdcard/a.jpg becomes the Uri file:/sdcard/a.jpg; both
                // callback styles receive the same Uri.
                Uri uri = Uri.parse("file:" + strings.get(0));
                if (mUploadMessage5 != null) {
                    Uri[] uris = {uri};
                    mUploadMessage5.onReceiveValue(uris);
                    mUploadMessage5 = null;
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(uri);
                    mUploadMessage = null;
                }
            } else {
                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        } else if (requestCode == REQUEST_CODE) {//拍照本地路径返回
            String imagePath = CameraActivity.getImagePath(data);

            // The Uri is built before the empty check, but it is used only when the path is
            // non-empty.
            Uri uri = Uri.parse("file:" + imagePath);
            if (imagePath != null && imagePath.length() > 0) {
                if (mUploadMessage5 != null) {
                    Uri[] uris = {uri};
                    mUploadMessage5.onReceiveValue(uris);
                    mUploadMessage5 = null;
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(uri);
                    mUploadMessage = null;
                }
            } else {
                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        }
    }

    /**
     * Re-encodes the image as JPEG, lowering quality by 10 on each pass while length/1024 is above
     * 100, so the loop stops below 101 KB. For example, a 250 KB first encode is redone at quality
     * 100, then 90, then 80, until it fits. The bytes are then decoded into a new Bitmap that
     * carries the JPEG loss.
     */
    private Bitmap compressImage(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;

        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        //再读入本地压缩后的数据
        return BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片

    }

    /**
     * Sizes the buffer from available() and reads once, then encodes the bytes with
     * Base64.DEFAULT, which wraps lines every 76 characters.
     */
    public static String getImageStr(Bitmap bmp) { // 参数到时传一个Bitmap进来
        InputStream in = null;
        byte[] data = null;
        try {
            in = IdUploadAc.Bitmap2InputStream(bmp);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * The single-image selector opens only when PermissionUtils returns true for the two storage
     * permissions; otherwise nothing is opened here.
     */
    private void openSysAlbum() {
        boolean checkPermissionFirst = PermissionUtils.checkPermissionFirst(WebActivity.this, 13,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}
        );
        if (checkPermissionFirst) {
            ImageSelector.show(WebActivity.this, REQUEST_CODE_SELECT_IMG, MAX_SELECT_COUNT);
        }
    }

    private void afterAuthSuccess() {

    }

    /**
     * When both URLs have hosts, only the hosts are compared, case-insensitively, so hosts A.com
     * and a.com match whatever the scheme, port or path. When either has no host, they match only
     * if neither has one and the schemes agree. A tel: number against a base with a host is
     * therefore not same-site.
     */
    private boolean isSameSite(String url) {
        if (urlPath == null || url == null) return false;
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(urlPath);
        if (target.getHost() == null || base.getHost() == null)
            return target.getHost() == null && base.getHost() == null
                    && String.valueOf(target.getScheme()).equalsIgnoreCase(String.valueOf(base.getScheme()));
        return target.getHost().equalsIgnoreCase(base.getHost());
    }

    /**
     * Keys other than back go to the default handler. For back, the payment confirm dialog takes
     * priority over in-page history, then lastPage allows one goBack; otherwise the activity
     * finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK)
            return super.onKeyDown(keyCode, event);
        if (directlyBack){
            PayReturnDialog.showPayReturnDialog(WebActivity.this, "放弃后可在[我的]-[订单]中\n查看该笔订单", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    PayReturnDialog.close();
                }
            });
            return false;
        }else {
            if (lastPage) {
                webview.goBack();
                lastPage = false;
                return false;
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    @OnClick({R.id.text_header_back,
            R.id.webview,
    })
    public void onClick(View v) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // Follows the same order as onKeyDown: confirm dialog first, then a one-step goBack,
            // then finish.
            case R.id.text_header_back:
                if (directlyBack) {
                    PayReturnDialog.showPayReturnDialog(WebActivity.this, "放弃后可在[我的]-[订单]中\n查看该笔订单", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            PayReturnDialog.close();
                        }
                    });
                    return;
                } else if (lastPage) {
                    webview.goBack();
                    lastPage = false;
                    return;
                } else {
                    finish();
                }
                break;
            // Cancel answers both pending callbacks with null, so the page's file input is
            // released and can be used again.
            case R.id.btn_cancel:
                dialog.dismiss();
                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                break;
            // The album and camera cases leave the upload callbacks pending; onActivityResult
            // answers them once the chosen screen returns.
            case R.id.btn_get_album_pic:

                openSysAlbum();
                dialog.dismiss();
                break;
            case R.id.btn_take_pic:
                takePhoto();
                dialog.dismiss();
                break;
            // A tap on the WebView itself calls AndroidBug5497Workaround.setUsableHeight.
            case R.id.webview:
                AndroidBug5497Workaround.setUsableHeight();
                break;

        }

    }

    /**
     * Builds a new sheet on each call and replaces the dialog field. setCancelable(false) stops
     * back presses and outside taps from closing it, so it ends only through one of its three
     * buttons, all routed to onClick.
     */
    public void show() {
        // 获取Dialog布局
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);

        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_choose, null);

        // 设置按钮点击监听
        view.findViewById(R.id.btn_get_album_pic).setOnClickListener(this);
        view.findViewById(R.id.btn_take_pic).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        dialog.setCancelable(false);
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 设置弹出位置
        Window window = dialog.getWindow();
        // Without a window the sheet is not shown, and the stored upload callback is left as it
        // is.
        if (window == null)
            return;
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // With bottom gravity, y is the offset in pixels up from the bottom edge of the screen.
        lp.y = 20;
        window.setAttributes(lp);
        dialog.show();
    }

    MyDialog myDialog;


    /**
     * The WebView is stopped, cleared and detached from its parent, and only then destroyed. The
     * field is nulled so that a second pass skips this block. The EventBus unregister after super
     * balances the register in onCreate.
     */
    @Override
    protected void onDestroy() {
        if (webview != null) {
            webview.stopLoading();
            webview.onPause();
            // 清空缓存和历史记录
            webview.clearCache(false);
            webview.clearHistory();
            webview.removeAllViews();
            webview.destroyDrawingCache();
            // 将WebView从当前布局移除
            ViewGroup parent = (ViewGroup) webview.getParent();
            if (parent != null) {
                parent.removeView(webview);
            }
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
        // 注销事件接口
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inside AndroidtoJs the three-argument callAndroid has a parameter with the same name, which
     * hides this field, so the bridge never reads or writes it.
     */
    String response;

    /**
     * Bridge object exposed to page script. Every overload ends in the three-argument callAndroid,
     * which maps a code string to a new screen, a back-flag change or a WeChat payment.
     */
    class AndroidtoJs {
        /**
         * 需要确保和h5约定好数字。
         */
        @JavascriptInterface
        public void callAndroid(final String data) {
            // Forwards with no extra arguments, so the final handler sees response as the empty
            // string and string as null.
            callAndroid(data, null);
        }
        /**
         * h5有带参无参逻辑，带参时取第一个参数跳转
         */

        @JavascriptInterface
        public void callAndroid(final String data, final Object[] object) {
            // Only the first element is kept, converted with toString, and passed on as response.
            // For example, ("3", ["A1"]) reaches the handler as data "3", response "A1" and string
            // null.
            String string = "";
            if (object != null && object.length > 0)
                string = object[0].toString();
            callAndroid(data, string, null);
        }

        @JavascriptInterface
        public void callAndroid(final String data, final String response, String string) {

            // A null code is ignored; codes not listed below fall through to default and do
            // nothing.
            if (data == null) {
                return;
            }
            Intent intent = null;
            switch (data) {
                case "1":
                    intent = new Intent(WebActivity.this, ShoppingCartAc.class);
                    break;
                case "2":
                    /**购物*/
                    typeFeagment = 3;
                    intent = new Intent(WebActivity.this, MainActivity.class);
                    intent.putExtra("tabIndex", 3);
                    break;
                case "3":
                    /**继续支付*/
                    intent = new Intent(WebActivity.this, RePayAc.class);
                    intent.putExtra("type", "web");
                    intent.putExtra("orderCode", response);
                    break;
                case "4":
                    /**咨询客服*/
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + response));
                    break;
                case "5":
                    intent = new Intent(WebActivity.this, RePayAc2.class);
                    intent.putExtra("productToken", response);
                    break;
                case "6":
                    /**去投保*/
                    intent = new Intent(WebActivity.this, RePayAc3.class);
                    intent.putExtra("orderCode", response);
                    intent.putExtra("policyId", string);
                    intent.putExtra("type", "web");
                    break;
                case "7":
                    // Codes "7", "syylpay" and "syylpayCompleted" only change back-button flags
                    // and start no activity.
                    lastPage = true;//标记该页面可以由点击手机返回键返回上一页
                    break;
                case "syylpay":
                    directlyBack = true;//提示该页面是特殊页面
                    break;
                case "11":
                    intent = new Intent(WebActivity.this, RePayAc.class);
                    intent.putExtra("type", "web");
                    intent.putExtra("orderCode", response);
                    intent.putExtra("gopay", "1");
                    break;
                case "syylpayCompleted":
                    directlyBack = false;//取消特殊页面限制
                    break;
                case "pay":
                    /**跳转支付**/
                    SpUtils.saveBool("payNum", true);
                    mWxinPay = new WxinPay(WebActivity.this, mWXapi, true);
                    mWxinPay.wxpay(response);
                    break;
                default:
                    break;
            }
            // Codes 2, 3, 5 and 6 close this page after launching their screen, while 1, 4 and 11
            // keep it open.
            if (null != intent) {
                startActivity(intent);
                if (data.equals("2") || data.equals("3") || data.equals("5")|| data.equals("6"))
                    finish();
            }
        }
    }

}
