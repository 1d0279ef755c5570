/*
 * Sends one xUtils HTTP request and reports its outcome to the presenter through
 * onNetCusmterFinished, with status code 200, 400 or 444. getInstance builds a new object on each
 * call, so the stored requestCode belongs to that one request.
 */
package cpic.zhiyutong.com.base.abs;

import com.google.gson.Gson;

import cpic.zhiyutong.com.base.IPresenter;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.ex.HttpException;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 服务相关访问
 */

public class AbsResporyUtils implements Callback.CommonCallback<String> {
    private Gson gson = new Gson();
    private int requestCode; //请求标识

    private IPresenter presenter;

    public static AbsResporyUtils getInstance(IPresenter presenter) {
        return new AbsResporyUtils(presenter);
    }

    private AbsResporyUtils(IPresenter grantData) {
        this.presenter = grantData;
    }

    /**
     * 发起异步任务
     *
     * @param params
     * @param method
     * @param requestCode
     */
    public void sendToServer(RequestParams params, int method, int requestCode) {
        sendToServer(params, method, requestCode, false);
    }

    /*
     * 发起异步任务，isspereses 当前未使用
     * @param params
     * @param method
     * @param requestCode
     * @param isspereses
     */
    public void sendToServer(RequestParams params, int method, int requestCode, boolean isspereses) {
        this.requestCode = requestCode;
        // Read and connect timeouts are both 60 seconds. The method is preset to POST; then a
        // method value of 1 calls post(), and any other value calls get().
        params.setAutoResume(true);
        params.setReadTimeout(60 * 1000);// 超时时间.该方法的参数的单位是毫秒
        params.setConnectTimeout(60 * 1000);

        params.setMethod(HttpMethod.POST);
        if (method == 1) {//设置是否用post发起请求，
            x.http().post(params, this);
        } else {
            x.http().get(params, this);
        }
        System.out.println("请求地址：" + params.getUri());
        for (KeyValue kv : params.getQueryStringParams()) {
            System.out.println("请求参数" + kv.key + ":" + kv.getValueStr());
        }
        for (KeyValue kv : params.getBodyParams()) {
            System.out.println("请求参数" + kv.key + ":" + kv.getValueStr());
        }
        System.out.println();

        // Printing the body is wrapped because getBodyContent may throw. Any failure is ignored
        // and does not affect the request.
        try {
            System.out.println(params.getBodyContent());
        } catch (Exception e) {
        }
    }

    @Override
    public void onSuccess(String result) {
        // A successful body is reported with code 200 and no exception.
        presenter.onNetCusmterFinished(result, 200, requestCode, null);
        System.out.println("返回数据：");
        System.out.println(result);
    }


    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // Errors flagged as raised inside a callback are only printed and not forwarded, so the
        // presenter hears nothing more about that request.
        if (isOnCallback) {
            if (ex != null) {
                ex.printStackTrace();
            }
            return;
        }
        // Timeouts and unknown hosts become code 444 with a null result, which a view's
        // onNetResponse can detect.
        if (ex instanceof SocketTimeoutException || ex instanceof UnknownHostException) {
            System.out.println("网络请求超时------------------------------");
            presenter.onNetCusmterFinished(null, 444, requestCode, new RuntimeException("网络请求超时"));
        } else if (requestCode == 1234 || requestCode == 1235) {
            if (ex != null) {
                try {
                    HttpException httpResult = (HttpException) ex;
                    presenter.onNetCusmterFinished(httpResult.getResult(), 200, requestCode, null);
                } catch (Exception e) {
                    presenter.onNetCusmterFinished(null, 400, requestCode, new RuntimeException(ex.getMessage()));
                }
            }
        } else {
            presenter.onNetCusmterFinished(null, 400, requestCode, new RuntimeException(ex.getMessage()));
        }
        System.out.println("返回数据：");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        // A cancelled request reports code 400 with the cancel message.
        presenter.onNetCusmterFinished(null, 400, requestCode, new RuntimeException(cex.getMessage()));
        System.out.println(cex.getMessage());
    }

    @Override
    public void onFinished() {

    }
}
