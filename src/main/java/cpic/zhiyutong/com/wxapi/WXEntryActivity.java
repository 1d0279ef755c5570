/*
 * Receives WeChat SDK callbacks through the launching intent. It closes itself right after handing
 * the intent over, so it never shows a screen of its own.
 */
package cpic.zhiyutong.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cpic.zhiyutong.com.activity.LoginFm;

/**
 * WeChat returns the answer to a login request (SendAuth.Req) here; the code goes on to LoginFm as WX_code.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent routes the intent to this activity's onReq or onResp.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful login response is forwarded. Cancelled or failed logins, and any other
        // response type, are dropped.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            startActivity(new Intent(this, LoginFm.class).putExtra("WX_code", ((SendAuth.Resp) resp).code));
        }
    }
}
