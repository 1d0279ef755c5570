/*
 * Builds signed JSON requests, hands them to AbsResporyUtils and routes each response back to the
 * attached IView. Signed requests wrap the head and busi maps into one JSON body; the other
 * helpers send unsigned bodies or a bare URL. setiView must be called before any send, because
 * every send shows the loading dialog through iView.
 */
package cpic.zhiyutong.com.base.abs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cpic.zhiyutong.com.base.IPresenter;
import cpic.zhiyutong.com.base.IView;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.xutils.http.RequestParams;

public abstract class AbsPresenter implements IPresenter {
    public static Gson gson = new GsonBuilder().disableHtmlEscaping().create(); //防止特殊字符被转译为unicode码
    /**
     * Shared by all requests on this presenter: the most recent send decides whether a finished
     * response hides the loading dialog.
     */
    private boolean isKeepLoading = false;
    public IView iView;

    public void setiView(IView iView) {
        this.iView = iView;
    }

    @Override
    public void doAction(String url, Map head, Map busi, int requestCode) {
        // Only this overload stamps the login time. It sends by POST (method 1) and does not keep
        // the dialog open.
        SharePreferenceUtil.setLoginTime(TimeUtil.getNowTime());
        doAction(url,head,busi,requestCode,1,false);
    }
    @Override
    public void doAction(String url, Map head, Map busi, int requestCode,boolean isKeepLoading) {
        doAction(url,head,busi,requestCode,1,isKeepLoading);
    }

    @Override
    public void doAction(String url, Map head, Map busi, int requestCode,int method,boolean isKeepLoading) {
        this.isKeepLoading = isKeepLoading;
        String sign;
        String str = gson.toJson(busi);
        // Two signatures are computed. The first, an MD5 of the busi JSON plus the key, is put
        // into head, so head must be a mutable map. The second covers the whole envelope,
        // including that head sign, and goes in the EGP-SIGN header, so the head sign must be
        // added before getRequestJson runs.
        sign = str + "<SIGN_KEY>";
        sign = DigestUtils.md5Hex(sign);
        head.put("sign", sign);
        String requestJson = getRequestJson(head, busi);
        sign = DigestUtils.md5Hex(requestJson + "<SIGN_KEY>");
        //构造服务请求
        RequestParams params = new RequestParams(url);
        params.addHeader("EGP-SIGN", sign);
        params.setAsJsonContent(true);
        params.setBodyContent(requestJson);
        AbsResporyUtils.getInstance(this).sendToServer(params, method, requestCode);
        iView.showLoadingDialog(null);
    }

    public void sendToServerByAppCode(String url, Map busi, int requestCode, String AppCode) {
        this.isKeepLoading = false;
        RequestParams params = new RequestParams(url);
        params.setAsJsonContent(true);
        params.addHeader("Authorization", AppCode);
        String jsonBody = gson.toJson(busi);
        params.setBodyContent(jsonBody);
        AbsResporyUtils.getInstance(this).sendToServer(params, 1, requestCode);
        iView.showLoadingDialog(null);
    }
    public void sendBank(RequestParams params, int requestCode) {
        this.isKeepLoading = false;
        AbsResporyUtils.getInstance(this).sendToServer(params, 1, requestCode);
        iView.showLoadingDialog(null);
    }

    public void doWxAction(String url, int requestCode) {
        RequestParams params = new RequestParams(url);
        params.setAsJsonContent(false);
        // Method 0 selects GET. isKeepLoading is left as the previous send set it.
        AbsResporyUtils.getInstance(this).sendToServer(params, 0, requestCode);
        iView.showLoadingDialog(null);

    }

    public static String getRequestJson(Map head, Map busi) {
        Map dic = new HashMap();
        dic.put("head", head);
        dic.put("busi", busi);
        // An only_object entry replaces the busi map. For example, busi {only_object: [1,2]}
        // yields {head: ..., busi: [1,2]}.
        if (busi.containsKey("only_object")) {
            dic.put("busi", busi.get("only_object"));
        }
        return gson.toJson(dic);
    }

    @Override
    public void onNetCusmterFinished(String result, int httpcode, int requestCode, RuntimeException ex) {
        iView.onNetResponse( result, httpcode,requestCode);
        if (!isKeepLoading) {
            iView.hideLoadingDialog();
        }
    }

}
