/*
 * Checks that ParentPresenter.doAction delivers the head built by getHeadMap and the business map
 * unchanged. The anonymous IView records each onNetResponse as "responseCode:result" in replies,
 * and its other callbacks do nothing. post sends one request, waits for a new reply, asserts it
 * begins with "200:", and then compares the subsystem, sign and serialNo of the request the
 * backend recorded with the head that was sent.
 */
package cpic.zhiyutong.com.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpic.zhiyutong.com.AppTest;
import standin.StandInBackend;

public class RequestEnvelopeTest extends AppTest {
    private final List<String> replies = new ArrayList<>();

    private final IView view = new IView() {
        public Context getContext() { return RuntimeEnvironment.getApplication(); }
        public void hideLoadingDialog() { }
        public void showLoadingDialog(String loading) { }
        public void showMsg(String msg) { }
        public void startActivity(Intent intent) { }
        public void onNetResponse(String result, int responseCode, int requestCode) { replies.add(responseCode + ":" + result); }
    };

    private StandInBackend.Request post(String subject, Map busi) throws Exception {
        ParentPresenter presenter = new ParentPresenter();
        presenter.setiView(view);
        Map head = new HashMap();
        head.put("subject", subject);
        // getHeadMap fills in the rest of the head around the given subject; the sign and serialNo
        // it produces are compared with what arrives.
        Map sent = ParentPresenter.getHeadMap(head);
        // Request code 7 is passed through to onNetResponse, but the recorded string keeps only
        // the response code and the body.
        presenter.doAction("https://service.example/eservice_zyt/ServiceItfaServlet", sent, busi, 7);
        int before = replies.size();
        // Waits until replies grows past its earlier size. The assertion message is the reply
        // itself, so a failed call shows what came back.
        idleUntil(() -> replies.size() > before);
        assertTrue(replies.get(before), replies.get(before).startsWith("200:"));
        StandInBackend.Request request = backend.last(subject);
        assertEquals("ZYT_APP", request.head.get("subsystem").getAsString());
        assertEquals(sent.get("sign"), request.head.get("sign").getAsString());
        assertEquals(sent.get("serialNo"), request.head.get("serialNo").getAsString());
        return request;
    }

    @Test
    public void headAndBusiArriveAsBuilt() throws Exception {
        Map busi = new HashMap();
        busi.put("phone", "13800000001");
        StandInBackend.Request request = post("ZYT_WG_001", busi);
        assertEquals(JsonParser.parseString("{\"phone\":\"13800000001\"}"), request.busi);
    }

    @Test
    public void onlyObjectReplacesBusi() throws Exception {
        Map busi = new HashMap();
        // A map whose key is "only_object" is not sent as an object: its value becomes the whole
        // busi. Here {"only_object":[{"id":"1"}]} arrives as [{"id":"1"}].
        busi.put("only_object", Collections.singletonList(Collections.singletonMap("id", "1")));
        StandInBackend.Request request = post("ZYT_WG_001", busi);
        assertEquals(JsonParser.parseString("[{\"id\":\"1\"}]"), request.busi);
    }
}
