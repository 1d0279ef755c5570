/*
 * Asks a remote service whether a newer app version exists and, if so, hands the parsed reply to a
 * dialog listener. updateChecked builds a signed JSON request from the shared head and business
 * maps and posts it with OkGo. On success it compares the version in the reply with the installed
 * versionName. The listener set through showDialog is called straight from the response callback,
 * so it must be registered before the reply arrives. A stored "updatetime" value and the interval
 * in the reply can suppress the dialog.
 */
package cpic.zhiyutong.com.allnew.update;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.allnew.utils.Arith;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.utils.LocationUtils;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;

import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

public class UpdateChecked {
    private Context context;
    private DownloadManager downloadManager;
    private UpdateBean updateBean;
    private final int DEFAULT_TIMEOUT = 50;

    public UpdateChecked(Context context) {
        this.context = context;
        downloadManager = new DownloadManager();
    }

    public interface onDialogShow {
        void setDialog(UpdateBean updateBean);
    }

    private onDialogShow dialogShow;

    public void updateChecked() {
        String subject = "ZYT_TB_070";
        Map<String, String> headMap = ParentPresenter.getHeadMap(null);
        headMap.put("subject", subject);

        Map<String, String> busiMap = ParentPresenter.getBusiMap(null);
        String appVersion = LocationUtils.getPackageInfo(context).versionName;
        busiMap.put("appVersion", appVersion);
        busiMap.put("appOS", "2");
        String busiStrTemp = new Gson().toJson(busiMap).toString();
        String appkey = "YOUR_APP_KEY";
        // The first signature is the MD5 hex of the business JSON with the key appended. It goes
        // into headMap before the request JSON is built, so it becomes part of the body.
        String sign = DigestUtils.md5Hex(busiStrTemp + appkey);
        headMap.put("sign", sign);

        String headStr = AbsPresenter.getRequestJson(headMap, busiMap);
        // The second signature covers the whole body string, first signature included, and travels
        // in the EGP-SIGN header.
        String sign2 = DigestUtils.md5Hex(headStr + appkey);
        OkGo.<String>post("https://service.example/api/ServiceItfaServlet")
                .upJson(headStr)
                .headers("EGP-SIGN", sign2)
                .tag(this)//请求的 tag, 主要用于取消对应的请求
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The parsed reply is kept in the field, and the same object is what
                            // the listener receives.
                            updateBean = new Gson().fromJson(response.body(), UpdateBean.class);

                            // If any layer of the reply is missing, nothing is shown.
                            if (updateBean != null && updateBean.getItem() != null && updateBean.getItem().getAppVersion() != null) {


                                // Dots are stripped before the numeric compare, so a reply of
                                // 2.1.0 against an installed 2.0.9 compares 210 with 209 and goes
                                // on to the update branch.
                                if (Arith.compareCode(updateBean.getItem().getAppVersion(), LocationUtils.getPackageInfo(context).versionName)) {
                                    //更新
                                    if (SpUtils.getStr("updatetime") != null) {
                                        // When an update time was stored earlier and
                                        // TimeUtil.isOkDay returns true for it with the reply's
                                        // interval, the dialog is skipped.
                                        if (TimeUtil.isOkDay(SpUtils.getStr("updatetime"), Integer.parseInt(updateBean.getItem().getInterval()))) {
                                            return;
                                        }
                                    }
                                    dialogShow.setDialog(updateBean);
                                }

                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void showDialog(onDialogShow dialogShow) {
        this.dialogShow = dialogShow;
    }
}
