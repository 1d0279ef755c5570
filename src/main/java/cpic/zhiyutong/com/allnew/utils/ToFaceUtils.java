/*
 * Runs a face verification flow that the server gates. facetime asks the service whether attempts
 * remain, and goAli fetches a certifyId and runs the ZIMFacade check with it. On a pass, the
 * result is described and reported, and a binding call is sent; if the server accepts that call,
 * AuthenticationThree opens and the current screen closes. Every request builds a head map and a
 * business map, signs the business JSON into the head, signs the full request JSON into the
 * EGP-SIGN header, and posts it to one servlet; only the subject differs. The facetime flag is
 * shared by the verify callback and the retry dialog, so only one failure report and one retry
 * prompt happen until the user answers.
 */
package cpic.zhiyutong.com.allnew.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.AuthenticationThree;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.AlibabaCodeBean;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.BankFacetTimeBean;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.widget.ComDialog;
import cpic.zhiyutong.com.widget.DalogUtil;

import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

public class ToFaceUtils {
    private Context context;
    private String certiCode;
    private String certiType;
    private String realName;
    private Gson gson;
    /**
     * Set to false when a failed attempt opens the retry dialog, and back to true once a dialog
     * button is tapped, so failure callbacks that arrive in between neither report nor open a
     * second dialog.
     */
    private boolean facetime=true;
    /**
     * Stores the identity values as given; goAli and insertDate put an empty string in place of a
     * null value, while faceNext passes them unchanged.
     */
    public ToFaceUtils(Context context,String certiCode,String certiType,String realName){
        this.context=context;
        this.certiCode=certiCode;
        this.certiType=certiType;
        this.realName=realName;
        gson=new Gson();
    }
    /**
     * Asks the service, with resource "13", how many attempts were used and how many are allowed,
     * before any face capture starts; the retry dialog calls this again, so every retry goes
     * through the same check.
     */
    public void facetime(){
        Map<String, Object> map=ParentPresenter.getHeadMap(null);
        map.put("subject", "ZYT_WT_092");
        Map<String, Object> busiMap=ParentPresenter.getBusiMap(null);
        busiMap.put("resource","13");
        String json=gson.toJson(busiMap).toString();
        // The business-map JSON plus a fixed suffix is MD5-hashed and stored as sign in the head
        // map; this must happen before getRequestJson, or the sign would be missing from both the
        // body and the header hash.
        String sign= DigestUtils.md5Hex(json + "SIGN_SALT_PLACEHOLDER");
        map.put("sign", sign);
        String requestJson= AbsPresenter.getRequestJson(map, busiMap);
        // A second MD5, over the whole request JSON with the same suffix, goes in the EGP-SIGN
        // header; tag(this) lets OkGo cancel all of this instance's requests by tag.
        String sing = DigestUtils.md5Hex(requestJson + "SIGN_SALT_PLACEHOLDER");
        OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet")
                .upJson(requestJson)
                .headers("EGP-SIGN", sing).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        BankFacetTimeBean facetTimeBean=gson.fromJson(response.body(), BankFacetTimeBean.class);
                        // Continues only while attempts remain: count 2 with allowCount 3 gives 2
                        // < 3 and starts verification, while count 3 with allowCount 3 shows the
                        // final dialog, whose button does nothing.
                        if(facetTimeBean.getItem().getCount()<facetTimeBean.getItem().getAllowCount()){
                            goAli();
                        }else{
                            ComDialog.showCumDialog(context, "对不起,认证未通过,请联系您的销售专员或者拨打我司24小时客服服务热线12345-6获得帮助！", true, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Asks the server for a certifyId through InitFaceVerify, sending the SDK meta info along with
     * the identity, then runs the SDK's on-device check with that id.
     */
    private void goAli() {
        String metaInfo = ZIMFacade.getMetaInfos(context); // 传入Activity Context参数。

        // 调用服务端接口InitFaceVerify，获取certifyId
        Map<String, Object> map=ParentPresenter.getHeadMap(null);
        map.put("subject","ZYT_TB_071");
        Map<String, Object> busiMap=ParentPresenter.getBusiMap(null);
        busiMap.put("bizCode", "FACE_SDK");
        busiMap.put("certNo", certiCode!=null?certiCode:"");
        busiMap.put("certName", realName!=null?realName:"");
        busiMap.put("method","InitFaceVerify");
        busiMap.put("serviceType","0");
        busiMap.put("MetaInfo",metaInfo);
        String json=gson.toJson(busiMap).toString();
        String sign= DigestUtils.md5Hex(json + "SIGN_SALT_PLACEHOLDER");
        map.put("sign", sign);
        String requestJson= AbsPresenter.getRequestJson(map, busiMap);
        String sing = DigestUtils.md5Hex(requestJson + "SIGN_SALT_PLACEHOLDER");
        OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet")
                .upJson(requestJson)
                .headers("EGP-SIGN", sing).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a JsonSyntaxException from parsing is caught here; it ends in the
                        // same toast as a null parse result.
                        try{
                            AlibabaCodeBean alibabaCodeBean=gson.fromJson(response.body(),AlibabaCodeBean.class);
                            final ZIMFacade zimFacade = ZIMFacadeBuilder.create(context);
                            if(alibabaCodeBean==null){
                                Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // An isSuc of "0" shows the server's message and stops; any other
                            // value, null included, goes on to verification.
                            if("0".equals(alibabaCodeBean.getError().getIsSuc())){
                                DalogUtil.getInstance().createFailedDalog(context, "温馨提示", alibabaCodeBean.getError().getMsg(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DalogUtil.getInstance().colseDalog();
                                    }
                                });
                                DalogUtil.getInstance().showDalog();
                                return;
                            }

                            zimFacade.verify(alibabaCodeBean.getItem().getResultObject().getCertifyId(), true, new ZIMCallback() {
                                @Override
                                public boolean response(ZIMResponse zimResponse) {

                                    // Code 1000 counts as a pass; a null response or any other
                                    // code counts as a failure.
                                    if (zimResponse != null && 1000 == zimResponse.code) {
                                        Toast.makeText(context,"认证成功",Toast.LENGTH_SHORT).show();
                                        // On a pass, three requests go out in this order without
                                        // waiting for one another: DescribeFaceVerify with the
                                        // same certifyId, the binding call, and a result report of
                                        // "1".
                                        goAliphoto(alibabaCodeBean.getItem().getResultObject().getCertifyId());
                                        aliBinding();//上传验证成功返回参数
                                        faceTimeResults("1");//直接人脸识别成功
                                    }else{
                                        // Only the first failure reaches this block until the
                                        // dialog is answered; later callbacks in that window skip
                                        // straight to return true.
                                        if(facetime){
                                            facetime=false;
                                            faceTimeResults("0");//直接人脸识别失败
                                            ComDialog.showCumDialog(context, "对不起,您的人脸识别未通过,是否再试一次?", "否","是",true, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    switch (v.getId()) {
                                                        // First button: declines the retry and shows the
                                                        // final message, which cannot be cancelled.
                                                        case R.id.dialog_photo_button_1:
                                                            ComDialog.close();
                                                            ComDialog.showCumDialog(context, "对不起,认证未通过,请联系您的销售专员或者拨打我司24小时客服服务热线12345-6获得帮助！", false, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    ComDialog.close();
                                                                }
                                                            });
                                                            break;
                                                        // Second button: starts again from facetime, so the
                                                        // attempt count is checked again before a new
                                                        // certifyId is fetched.
                                                        case R.id.dialog_photo_button_2:
                                                            ComDialog.close();
                                                            facetime();
                                                            break;
                                                    }
                                                    // Runs after any click, whichever view was tapped,
                                                    // so failure handling is ready again for the next
                                                    // attempt.
                                                    facetime=true;
                                                }
                                            });
                                        }

                                    }
                                    return true;
                                }
                            });


                        }catch (JsonSyntaxException e){
                            e.printStackTrace();
                            Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Sends DescribeFaceVerify for a certifyId that passed; the reply is only written to the debug
     * log.
     */
    private void goAliphoto(String code) {
        Map<String, Object> map=ParentPresenter.getHeadMap(null);
        map.put("subject","ZYT_TB_071");
        Map<String, Object> busiMap=ParentPresenter.getBusiMap(null);
        busiMap.put("method","DescribeFaceVerify");
        busiMap.put("certifyId",code);
        String json=gson.toJson(busiMap).toString();
        String sign= DigestUtils.md5Hex(json + "SIGN_SALT_PLACEHOLDER");
        map.put("sign", sign);
        String requestJson= AbsPresenter.getRequestJson(map, busiMap);
        String sing = DigestUtils.md5Hex(requestJson + "SIGN_SALT_PLACEHOLDER");
        OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet")
                .upJson(requestJson)
                .headers("EGP-SIGN", sing).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        Log.d("ToFaceUtils", "+++" + response.body());
                    }
                });
    }

    /**
     * Only delegates to faceNext.
     */
    private void aliBinding() {
        faceNext();
    }

    /**
     * Uploads the name, certificate type and code, with an empty string in place of null; the
     * reply is ignored. It runs only after faceNext gets an isSuc of "1".
     */
    private void insertDate() {
        Map<String, Object> map=ParentPresenter.getHeadMap(null);
        map.put("subject", "ZYT_WT_088");
        Map<String, Object> busiMap=ParentPresenter.getBusiMap(null);
        busiMap.put("realName", realName!=null?realName:"");
        busiMap.put("certiTypeId", certiType!=null?certiType:"");
        busiMap.put("certiCode", certiCode!=null?certiCode:"");
        String json=gson.toJson(busiMap).toString();
        String sign= DigestUtils.md5Hex(json + "SIGN_SALT_PLACEHOLDER");
        map.put("sign", sign);
        String requestJson= AbsPresenter.getRequestJson(map, busiMap);
        String sing = DigestUtils.md5Hex(requestJson + "SIGN_SALT_PLACEHOLDER");
        OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet")
                .upJson(requestJson)
                .headers("EGP-SIGN", sing).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                    }
                });
    }

    /**
     * Sends the identity for binding; on isSuc "1" it calls insertDate, opens AuthenticationThree
     * with index 1 and the three identity values, and finishes the current screen, so the context
     * must be an Activity here.
     */
    private void faceNext() {
        Map<String, Object> map=ParentPresenter.getHeadMap(null);
        map.put("subject", "ZYT_WT_082");
        Map<String, Object> busiMap=ParentPresenter.getBusiMap(null);
        busiMap.put("certiType", certiType);
        busiMap.put("certiCode", certiCode);
        busiMap.put("realName", realName);
        String json=gson.toJson(busiMap).toString();
        String sign= DigestUtils.md5Hex(json + "SIGN_SALT_PLACEHOLDER");
        map.put("sign", sign);
        String requestJson= AbsPresenter.getRequestJson(map, busiMap);
        String sing = DigestUtils.md5Hex(requestJson + "SIGN_SALT_PLACEHOLDER");
        OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet")
                .upJson(requestJson)
                .headers("EGP-SIGN", sing).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        AbsReEntity reEntity= gson.fromJson(response.body(),AbsReEntity.class);
                        // If the body parses to null, nothing happens; any isSuc other than "1"
                        // shows the server's message as a toast.
                        if(reEntity!=null){
                            if(reEntity.getError().getIsSuc().equals("1")){
                                //直接人脸识别成功
                                insertDate();//成功上传验证信息人参数
                                Intent intent=new Intent(context,AuthenticationThree.class);
                                intent.putExtra("index",1);
                                intent.putExtra("name",realName);
                                intent.putExtra("type",certiType);
                                intent.putExtra("code",certiCode);
                                context.startActivity(intent);
                                ((Activity)context).finish();
                            }else{
                                Toast.makeText(context,reEntity.getError().getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }

    /**
     * 上报人脸识别结果
     * @param resources (1:成功，0:失败)
     */
    public void faceTimeResults(String resources) {
        // Reports the outcome under the same resource "13" that facetime queries; the reply is
        // ignored.
        Map<String, Object> map= ParentPresenter.getHeadMap(null);
        map.put("subject", "ZYT_WT_091");
        Map<String, Object> busiMap=ParentPresenter.getBusiMap(null);
        busiMap.put("resource","13");
        busiMap.put("result",resources);
        String json=gson.toJson(busiMap).toString();
        String sign= DigestUtils.md5Hex(json + "SIGN_SALT_PLACEHOLDER");
        map.put("sign", sign);
        String requestJson= AbsPresenter.getRequestJson(map, busiMap);
        String sing = DigestUtils.md5Hex(requestJson + "SIGN_SALT_PLACEHOLDER");
        OkGo.<String>post("https://service.example/eservice_zyt/ServiceItfaServlet")
                .upJson(requestJson)
                .headers("EGP-SIGN", sing).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                    }
                });
    }
}
