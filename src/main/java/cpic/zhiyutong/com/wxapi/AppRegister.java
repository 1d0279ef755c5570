/*
 * Registers the app with the WeChat Open SDK whenever a broadcast reaches this receiver, creating
 * a new API object each time and passing the literal app id.
 */
package cpic.zhiyutong.com.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 收到广播时向微信注册当前应用。
 **/

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context,null,false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

}
