/*
 * Polls the server every ten seconds to check whether the login token saved in preferences is
 * still valid. Each start command creates a Timer whose task calls checkToken, which builds a
 * signed ZYT_TB_087 request from the stored "logintoken" and posts it with OkGo. When a successful
 * reply reports the login flag as false, a LoginEventBean with eventCode 0 is posted on the
 * default EventBus. The timer is cancelled in onDestroy.
 */
package cpic.zhiyutong.com.allnew.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import cpic.zhiyutong.com.allnew.bean.LoginEventBean;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.LoginItem;
import cpic.zhiyutong.com.utils.SpUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.codec.digest.DigestUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 后台定时器，用于实时监听登陆随机数
 */
public class LoginTokenService extends Service {

    /**
     * Created in onStartCommand and cancelled in onDestroy; the timer runs checkToken on its own
     * background thread.
     */
    private Timer mTimer;

    @Override
    public void onCreate() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mTimer = new Timer();
        TimerTask mTask = new TimerTask() {
            @Override
            public void run() {
                checkToken();
            }
        };
        // A delay of 0 makes the first check run at once, then every 10,000 ms at a fixed rate.
        mTimer.scheduleAtFixedRate(mTask, 0, 10 * 1000);
        flags = START_STICKY;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // onDestroy can run before any start command has created the timer, so it may still be
        // null here.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    private void checkToken() {
        Map head = ParentPresenter.getHeadMap(null);
        head.put("subject", "ZYT_TB_087");
        Map busi = ParentPresenter.getBusiMap(null);
        // Reads the token that BindingPhoneActivity saves under "logintoken" after a successful
        // login.
        busi.put("token", SpUtils.getStr("logintoken"));
        busi.put("operateType", "2");
        // The "sign" field is the MD5 hex of the busi JSON plus a key suffix. It must be in head
        // before getRequestJson, so that the request hashed again below already contains it.
        String m5Str = DigestUtils.md5Hex(new Gson().toJson(busi).toString() + "SIGN_KEY_PLACEHOLDER");
        head.put("sign", m5Str);
        String request = AbsPresenter.getRequestJson(head, busi);
        // The EGP-SIGN header is a second MD5, taken over the whole request JSON plus the same
        // suffix.
        m5Str = DigestUtils.md5Hex(request + "SIGN_KEY_PLACEHOLDER");
        PostRequest postRequest = (PostRequest) OkGo.post("https://service.example/eservice_zyt/ServiceItfaServlet").upJson(request);
        postRequest.headers("EGP-SIGN", m5Str);
        // Tags the OkGo request with this service instance, so requests can be grouped or
        // cancelled by that tag.
        postRequest.tag(this);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LoginItem loginItem = new Gson().fromJson(response.body(), LoginItem.class);
                    // An unparseable body or a reply with no error block ends the check quietly.
                    if(loginItem==null || loginItem.getError()==null)
                        return;
                    // An isSuc of "0" means the server call failed, so no event is posted.
                    if(loginItem.getError().getIsSuc().equals("0") )
                        return;
                    if (loginItem != null && loginItem.getItem() != null) {
                        // Only an explicit false login flag triggers the event; a missing item
                        // leaves state unchanged.
                        if (loginItem.getItem().isLoginFlag() == false) {
                            LoginEventBean eb = new LoginEventBean();
                            eb.eventCode = 0;
                            EventBus.getDefault().post(eb);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // A malformed body is only logged, and the next timer tick tries again.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this service start-only; clients cannot bind to it.
        return null;
    }
}
