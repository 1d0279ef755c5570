/*
 * Receives the result WeChat sends back to this app. onCreate hands the launching intent to the
 * SDK, which calls onResp with the outcome. The response code is logged. The code is forwarded
 * over EventBus as a PayEventBus, and the activity finished, only when the stored payNum flag is
 * set.
 */
package cpic.zhiyutong.com.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cpic.zhiyutong.com.payutils.PayEventBus;
import cpic.zhiyutong.com.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // handleIntent dispatches to onReq or onResp on this object before it returns.
        boolean handled = api.handleIntent(getIntent(), this);
        Log.i("savedInstanceState", " sacvsa"+handled );
    }


    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            Log.i("newRespnewResp", "   code    :"+((SendAuth.Resp)resp).code);
        }
        int result = resp.errCode;
        switch (result) {

            case BaseResp.ErrCode.ERR_OK:

                Log.i("savedInstanceState","发送成功ERR_OKERR_OK");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:

                Log.i("savedInstanceState","发送取消ERR_USER_CANCEL");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED :

                Log.i("savedInstanceState","发送取消ERR_AUTH_DENIEDERR_AUTH_DENIEDERR_AUTH_DENIED");
                break;
            default:

                Log.i("savedInstanceState","发送返回breakbreakbreak");
                break;

        }

        // The flag is cleared before posting, so a second response finds it false and posts
        // nothing; when the flag is false the activity does not finish here.
        boolean payNum = SpUtils.getBool("payNum");
        if (payNum){
            Log.i("savedInstanceState","购买");

            SpUtils.saveBool("payNum",false);
            PayEventBus busEvent=new PayEventBus();
            // Subscribers get the raw errCode, such as ERR_OK or ERR_USER_CANCEL, not the logged
            // text.
            busEvent.eventCode = result;
            EventBus.getDefault().post(busEvent);
            finish();
        }

    }

}
