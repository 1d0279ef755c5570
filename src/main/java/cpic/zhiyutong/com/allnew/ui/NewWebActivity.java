/*
 * Hosts a web page in a WebView and bridges it to native features. Page scripts reach the activity
 * through the "jsBriage" object. Its callAndroid calls can close the screen, hide the back button,
 * switch the photo picker between single and multiple choice, or start a face check. A page file
 * input opens a bottom sheet offering the gallery or the camera. The pending callback waits in
 * uploadMessage or uploadMessageAboveL until onActivityResult answers it with URIs or null. A face
 * check validates the ID number, fetches a certify id with a signed POST, runs the face SDK and
 * hands its result back to the page through JavaScript.
 */
package cpic.zhiyutong.com.allnew.ui;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseActivity;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.AlibabaCodeBean;
import cpic.zhiyutong.com.allnew.utils.IDCard;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.apache.commons.codec.digest.DigestUtils;

public class NewWebActivity extends NewBaseActivity {

    @BindView(R.id.text_header_back)
    TextView text_header_back;
    @BindView(R.id.text_header_title)
    TextView textHeaderTitle;

    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * The album/camera/cancel sheet, kept in a field so that each button's listener can dismiss
     * it.
     */
    private Dialog dialog;
    /**
     * Request code for the image selector; onActivityResult uses it to tell selector results from
     * camera results (REQUEST_CODE).
     */
    private static final int REQUEST_CODE_SELECT_IMG = 1;
    /**
     * The older openFileChooser overloads fill uploadMessage, and onShowFileChooser fills
     * uploadMessageAboveL. The WebView waits until a pending callback gets an answer, even a null
     * one, so every path that answers one also clears it.
     */
    private ValueCallback<Uri> uploadMessage;//Android5.0之前
    private ValueCallback<Uri[]> uploadMessageAboveL;//Android5.0之后
    String title;
    String url;
    /**
     * Request code for the camera capture started from the sheet.
     */
    public static final int REQUEST_CODE = 17;
    /**
     * Path the camera is told to write to. It is set when the camera button is pressed and read
     * again when the camera result comes back.
     */
    private String mFilePath;
    /**
     * Upper limit handed to the image selector in multiple-choice mode.
     */
    private static final int MAX_SELECT_COUNT = 9;
    /**
     * Set by the page through callAndroid("singleChoice") and cleared by
     * callAndroid("moreChoice"); when true, the selector is capped at one image.
     */
    private boolean singleChoice = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_webview;
    }

    @Override
    public void initView() {
        // Binding must come first, because every @BindView field, mWebView included, stays null
        // until it runs.
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("TITLE");
        url = getIntent().getStringExtra("WEB_URL");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条的样式
        mWebView.setHorizontalScrollBarEnabled(false);//水平滚动条不可用
        mWebView.getSettings().setSupportZoom(true);//支持放大缩小
        mWebView.getSettings().setBuiltInZoomControls(false);//不显示放大缩小条
        mWebView.setInitialScale(70);//缩小至70%开始
        mWebView.setHorizontalScrollbarOverlay(true);
        mWebView.loadUrl(url);
        Log.d("加载地址:", url);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);

        mWebView.getSettings().setDisplayZoomControls(false);
        // The chrome client copies each page's title into the header and sends page file inputs to
        // the photo sheet.
        mWebView.setWebChromeClient(new WebChromeClients());

        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled. With no history, returning false lets the back key
                // reach the activity's normal handling, which closes it.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                {
                    // Each followed link is reloaded in place, with the current page's URL sent as
                    // the Referer header. Returning true tells the WebView that the navigation has
                    // been handled.
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", view.getUrl());
                    view.loadUrl(url, extraHeaders);

                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Any load error replaces the page with a static network notice.
                view.loadDataWithBaseURL(null, "<p><h1>请检查网络</h1></p>", "text/html", "UTF-8", null);
            }

            //WebViewClient帮助WebView去处理一些页面控制和请求通知
            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        // Page scripts reach AndroidtoJs as window.jsBriage. Only its @JavascriptInterface methods
        // are callable, and they run on a WebView background thread, not the UI thread.
        mWebView.addJavascriptInterface(new AndroidtoJs(), "jsBriage");

    }

    @Override
    public void initData() {
    }

    /**
     * Called through the binding's click listener; it steps back through page history before
     * leaving the activity.
     */
    @OnClick(R.id.text_header_back)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_header_back) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * The three openFileChooser overloads override nothing: older WebView versions find them by
     * name at runtime, while Android 5.0 and later call onShowFileChooser instead. Every entry
     * point stores its callback and then opens the same sheet.
     */
    public class WebChromeClients extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // This runs for every page load, so the header always shows the title of the page
            // currently displayed.
            textHeaderTitle.setText(title);
        }


        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        // For Android >= 5.0
        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            // Returning true tells the WebView that filePathCallback will be answered later,
            // either from onActivityResult or by the cancel button.
            return true;
        }
    }

    /**
     * Builds a fresh bottom sheet on each call and replaces the dialog field. Album and camera
     * buttons start another activity, while cancel answers the pending callbacks at once.
     */
    private void openImageChooserActivity() {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View localView = LayoutInflater.from(this).inflate(R.layout.dialog_choose, null);

        //相册
        localView.findViewById(R.id.btn_get_album_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoSelectPhoto();
                dialog.dismiss();
            }
        });
        //拍照
        localView.findViewById(R.id.btn_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture file is named from the current time to the second, in the pattern
                // yyyy-MM-dd HH:mm:ss.jpg, at the root of external storage; two presses within the
                // same second get the same name.
                long currentTime = System.currentTimeMillis();
                Date date = new Date(currentTime);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String saveTime = formatter.format(date);

                String fileName = saveTime + ".jpg";
                mFilePath = Environment.getExternalStorageDirectory().getPath();
                mFilePath = mFilePath + "/" + fileName;
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera write the full image to mFilePath, so the result
                // intent may carry no data. The path is turned back into a file: URI when the
                // result arrives.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mFilePath)));
                startActivityForResult(intent, REQUEST_CODE);
                dialog.dismiss();

            }
        });

        // Cancel answers both callbacks with null. Without that answer the page's file input would
        // stay waiting and would not open again.
        localView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }
        });
        // The sheet cannot be cancelled, so back or a tap outside cannot close it without one of
        // the three buttons running.
        dialog.setCancelable(false);
        dialog.setContentView(localView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        // Without a window the sheet cannot be positioned, so it is not shown.
        if (null == dialogWindow) {
            return;
        }
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // With bottom gravity, y is measured up from the bottom edge, so the sheet sits 20 pixels
        // above the bottom of the screen.
        layoutParams.y = 20;
        dialogWindow.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * 选择照片
     */
    private void gotoSelectPhoto() {
        // Both branches open the selector in multiple-choice mode with its camera tile.
        // singleChoice only changes the count cap, from MAX_SELECT_COUNT (9) to 1.
        if (singleChoice) {
            MultiImageSelector.create(this)
                    .showCamera(true)
                    .count(1)
                    .multi()
                    .start(this, REQUEST_CODE_SELECT_IMG);
        } else {
            MultiImageSelector.create(this)
                    // 是否显示相机
                    .showCamera(true)
                    // 最大选择图片数目
                    .count(MAX_SELECT_COUNT)
                    .multi()
                    .start(this, REQUEST_CODE_SELECT_IMG);
        }

    }

    /**
     * Handles results from both the selector and the camera; other request codes only reach super.
     * If neither callback is pending, nothing is delivered.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_IMG || requestCode == REQUEST_CODE) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            // This single URI from data.getData() is used only for the pre-5.0 callback. The 5.0+
            // path reads the selector's path list or mFilePath instead.
            Uri result;
            if (data != null && resultCode == RESULT_OK) {
                result = data.getData();
            } else {
                result = null;
            }

            // uploadMessageAboveL takes priority; the pre-5.0 callback is answered only when it is
            // the one pending.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }
        }
    }

    /**
     * Builds the Uri array for uploadMessageAboveL, which the caller has already checked is not
     * null. For the selector, a null intent answers null. Otherwise each path in "select_result"
     * becomes a file: URI, so picking /a.jpg and /b.jpg gives [file:/a.jpg, file:/b.jpg]. For the
     * camera, RESULT_OK gives the single file: URI of mFilePath, and any other result code gives
     * null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_SELECT_IMG) {
            if (data == null) {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
                return;
            }
            // 获取返回的图片列表
            List<String> path = data.getStringArrayListExtra("select_result");
            Uri[] results = new Uri[path.size()];
            for (int i = 0; i < path.size(); i++)
                results[i] = Uri.parse("file:" + path.get(i));

            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        } else if (requestCode == REQUEST_CODE) {

            Uri[] results = resultCode == RESULT_OK ? new Uri[]{Uri.parse("file:" + mFilePath)} : null;
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            // Asks the media scanner to index the photo so gallery apps can list it. The call is
            // made whatever the capture's result code was.
            MediaScannerConnection.scanFile(this, new String[]{mFilePath},
                    null, null);

        }
    }

    /**
     * The page chooses an overload by the number of arguments it passes. The one- and two-argument
     * forms fall through to the three-argument form, which switches on a method code.
     */
    class AndroidtoJs {

        @JavascriptInterface
        public void callAndroid(String method) {
            this.callAndroid(method, null);
        }

        @JavascriptInterface
        public void callAndroid(String method, Object[] params) {
            // Only the first element of params is forwarded, as a string; a null or empty array
            // forwards an empty string.
            if (params != null && params.length > 0)
                this.callAndroid(method, params[0].toString(), null);
            else this.callAndroid(method, "", null);

        }

        /**
         * A null method and unknown codes are ignored. The singleChoice flag is written here on
         * the bridge thread and read later by gotoSelectPhoto.
         */
        @JavascriptInterface
        public void callAndroid(String method, String jsonStr, String callBack) {
            if (method == null) {
                return;
            }
            switch (method) {
                case "78":
                    finish();
                    break;

                case "79":
                    // View changes must be posted with runOnUiThread, because bridge calls arrive
                    // off the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            text_header_back.setVisibility(View.GONE);
                        }
                    });
                    break;
                case "singleChoice":
                    singleChoice = true;
                    break;
                case "moreChoice":
                    singleChoice = false;
                    break;
                default:
                    break;
            }
        }


        /**
         * Code "82" starts a face check for the given name, ID number and business type, but only
         * after IDCard.IDCardValidate accepts certNo. A rejection and a ParseException both show
         * the same format toast.
         */
        @JavascriptInterface
        public void callAndroid(String method, String identity, String certNo, String business) {
            if (method == null) {
                return;
            }
            switch (method) {
                case "82":
                    try {
                        if (!IDCard.IDCardValidate(certNo)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(NewWebActivity.this, "身份证号格式不正确请重新录入!", Toast.LENGTH_SHORT).show();
                                }
                            });
                            return;
                        } else {
                            goAli(identity, certNo, business);
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(NewWebActivity.this, "身份证号格式不正确请重新录入!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    break;
                default:
                    break;

            }
        }


    }

    /**
     * Requests a face verification id from the server, then runs the check. The body map is signed
     * first: its JSON, with a fixed string appended, is MD5-hashed into head's "sign". The full
     * request JSON is then hashed the same way into the EGP-SIGN HTTP header. So head and context
     * must not change after their hash is taken, or the signatures no longer match the body.
     */
    private void goAli(String name, String numberCard, String straint) {
        // Device information string from the face SDK, sent in the MetaInfo field.
        String mMetaInfo = ZIMFacade.getMetaInfos(this);
        Map head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_TB_071");
        Map context = ParentPresenter.getBusiMap(null);
        context.put("bizCode", "FACE_SDK");
        // A null name or ID number is sent as an empty string, so the field still appears in the
        // signed JSON.
        context.put("certNo", numberCard == null ? "" : numberCard);
        context.put("certName", name == null ? "" : name);
        context.put("method", "InitFaceVerify");
        context.put("serviceType", straint);
        context.put("MetaInfo", mMetaInfo);
        head.put("sign", DigestUtils.md5Hex(gson.toJson(context).toString() + "SIGN_KEY_PLACEHOLDER"));
        String sJson = AbsPresenter.getRequestJson(head, context);
        String sign = DigestUtils.md5Hex(sJson + "SIGN_KEY_PLACEHOLDER");
        // Tagged with this activity so the request can be found or cancelled by that tag.
        PostRequest request = OkGo.<String>post("https://service.example/eservice/ServiceItfaServlet").upJson(sJson).headers("EGP-SIGN", sign).tag(NewWebActivity.this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    final AlibabaCodeBean alibabaCodeBean = gson.fromJson(response.body(), AlibabaCodeBean.class);
                    ZIMFacade zimFacade = ZIMFacadeBuilder.create(NewWebActivity.this);
                    // A body that parses to nothing, or one without an item, is treated as a
                    // failed request.
                    if (alibabaCodeBean == null || alibabaCodeBean.getItem() == null) {
                        Toast.makeText(NewWebActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An isSuc of "0" means the server refused: its message is shown in a dialog
                    // and no face check starts. Any other value goes on to verify with the
                    // returned certifyId.
                    if ("0".equals(alibabaCodeBean.getError().getIsSuc())) {
                        DalogUtil.getInstance().createFailedDalog(NewWebActivity.this, "温馨提示", alibabaCodeBean.getError().getMsg(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DalogUtil.getInstance().colseDalog();
                            }
                        });
                        DalogUtil.getInstance().showDalog();
                    } else {
                        // The SDK's callback is posted to the UI thread, and the page's global
                        // getSuccessResult receives two quoted strings, as in
                        // getSuccessResult('<code>','<certifyId>').
                        zimFacade.verify(alibabaCodeBean.getItem().getResultObject().getCertifyId(), true, new ZIMCallback() {
                            @Override
                            public boolean response(final ZIMResponse zimResponse) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 将任务状态码和认证 id 回传给页面
                                        mWebView.loadUrl("javascript:getSuccessResult('" + zimResponse.code + "','" + alibabaCodeBean.getItem().getResultObject().getCertifyId() + "')");
                                    }
                                });
                                return true;
                            }
                        });
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(NewWebActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public boolean isTransparent() {
        return false;
    }
}
