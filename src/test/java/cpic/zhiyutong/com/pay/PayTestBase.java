package cpic.zhiyutong.com.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import cpic.zhiyutong.com.AppTest;
import cpic.zhiyutong.com.activity.WebActivity;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.VCodeUtils;
import cpic.zhiyutong.com.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

/** The seeded user U10001 logged in as the login screen leaves it (session, district lists cached by LoginFm). */
public abstract class PayTestBase extends AppTest {
    protected static final String UID = "U10001";

    @Before
    public void logIn() {
        logInSeededUser();
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "CITYlIST",
                backend.seed.getAsJsonObject("codeTables").get("district").toString());
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "OPTIONS1", "[\"北京市\",\"上海市\",\"广东省\"]");
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "OPTIONS2", "[[\"北京市\"],[\"上海市\"],[\"广州市\",\"深圳市\"]]");
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "OPTIONS3", "[[[\"东城区\",\"朝阳区\"]],[[\"黄浦区\",\"浦东新区\"]],[[\"天河区\"],[\"南山区\"]]]");
    }

    protected com.google.gson.JsonObject user() {
        return backend.users.get(UID);
    }

    protected static WebActivity page;

    /** The H5 page in WebActivity (kept in page) calls the app's JavaScript bridge, as a page would; returns the screen it opened. */
    protected static Intent bridge(String code, String data, String extra) throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("WEB_URL", "https://service.example/eservice_zyt/index.html#/pay");
        WebActivity web = page = Robolectric.buildActivity(WebActivity.class, in).setup().get();
        Object js = ((ShadowWebView) shadowOf((android.webkit.WebView) web.findViewById(cpic.zhiyutong.com.R.id.webview))).getJavascriptInterface("jsBriage");
        java.lang.reflect.Method call = js.getClass().getMethod("callAndroid", String.class, String.class, String.class);
        call.setAccessible(true);
        call.invoke(js, code, data, extra);
        idleFor(10);
        return shadowOf(web).getNextStartedActivity();
    }

    /**
     * The WeChat app (not here) answers a pay request as it does: a PayResp sent through the SDK's channel to the app's
     * wxapi.WXPayEntryActivity, shown. Paid only when the billing stand-in says so.
     */
    protected Activity weChatAnswers() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = backend.billingPaid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM;
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        assertTrue(MMessageActV2.send(app, args));
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
    }

    protected static void click(Activity a, int id) throws Exception {
        click(a.findViewById(id));
    }

    protected static void click(View v) throws Exception {
        assertTrue(tap(v));
        idleFor(10);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The image captcha the screen last drew, read off the picture by the user. */
    protected static String captcha() {
        return VCodeUtils.getInstance().getCode();
    }

    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    protected static void back(Activity from, Activity finished) throws Exception {
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idleFor(10);
    }

    /** The row at position of the list in the dialog shown last. */
    protected static View row(int position) {
        return row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), position);
    }

    /** The row at position of the (first) list under root, laid out. */
    protected static View row(View root, int position) {
        RecyclerView list = find(root, RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Picks the option at index on the first wheel of the picker shown last and confirms it. */
    protected static void pick(int index) throws Exception {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(root, android.widget.NumberPicker.class).setValue(index);
        click(withText(root, "确定"));
    }

    /** Text shown anywhere in the dialog shown last. */
    protected static String dialogText() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    protected static String texts(View v) {
        StringBuilder s = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    protected static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
