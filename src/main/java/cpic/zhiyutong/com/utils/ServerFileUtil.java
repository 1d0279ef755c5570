/*
 * Asks a remote service for a file and then uses the file locally. Every getFileFromServer call
 * builds a header map with a fixed subject code and a business map holding the URL path plus any
 * non-empty optional fields, then sends both through the parent presenter's doAction. When the
 * reply reaches onNetCusmterFinished with success and tag 200, the returned file content is
 * written to local storage under a name taken from the URL. The saved path then goes to an
 * optional callback and, if an ImageView was given, is loaded into it with Glide. The callback,
 * the view and the file name are fields set at request time, so the reply handler uses whatever
 * the most recent request stored.
 */
package cpic.zhiyutong.com.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;

import cpic.zhiyutong.com.base.IView;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.FileBean;

import java.util.Map;
import java.util.UUID;

/**
 * 智愈通下载文件存库，再取出的上帝类
 */

public class ServerFileUtil extends ParentPresenter {

    /**
     * Used both when writing the received file to storage and as the Glide context when showing
     * it.
     */
    private final Context context;


    /**
     * Set from the last segment of the requested URL on every request; the reply handler saves the
     * file under this name.
     */
    protected String fileName;


    /**
     * Builds a new instance on every call rather than returning a shared one.
     */
    public static ServerFileUtil getInstance(Context context, IView iView){
        return new ServerFileUtil(context, iView);
    }

    public ServerFileUtil(Context context, IView iView) {
        this.iView = iView;
        this.context = context;
    }

    /**
     * 服务器生成图片并显示
     * @param urlPath
     * @param imageView2
     */
    public void getFileFromServer(String urlPath, ImageView imageView2){
        // Empty strings make the full overload skip the optional fields, and a null callback means
        // only the image view is updated.
        getFileFromServer(urlPath, "", "", "", null, null, imageView2, 454);
    }

    /**
     * 有后续逻辑
     * @param urlPath
     * @param IAfterFileDown
     */
    public void getFileFromServer(String urlPath, IAfterFileDown IAfterFileDown){
        // Only the callback receives the saved path, because no view is passed.
        getFileFromServer(urlPath, "", "", "", null, IAfterFileDown, null, 454);
    }

    /**
     * 后续逻辑以及服务器生成图片
     * @param urlPath
     * @param IAfterFileDown
     * @param imageView2
     */
    public void getFileFromServer(String urlPath, IAfterFileDown IAfterFileDown, ImageView imageView2, int requestCode){
        getFileFromServer(urlPath, "", "", "", null, IAfterFileDown, imageView2, requestCode);
    }

    /**
     * 自定义存库类型
     * @param urlPath
     * @param fileType
     * @param productToken
     * @param orderCode
     * @param pay
     * @param IAfterFileDown
     */
    public void getFileFromServer(String urlPath, String fileType,
                                  String productToken, String orderCode,
                                  Object pay, IAfterFileDown IAfterFileDown, int requestCode){
        // Passes no image view, so the result reaches only the callback.
        getFileFromServer(urlPath, fileType, productToken, orderCode, pay, IAfterFileDown, null, requestCode);
    }


    /**
     * 自定义存库类型
     * @param urlPath
     * @param fileType
     * @param productToken
     * @param orderCode
     * @param pay
     * @param policyId
     * @param IAfterFileDown
     */
    public void getFileFromServer(String urlPath, String fileType,
                                  String productToken, String orderCode,
                                  Object pay, String policyId, IAfterFileDown IAfterFileDown, int requestCode){
        // Forwards to the overload that also sends policyId.
        getFileFromServer(urlPath, fileType, productToken, orderCode, pay, policyId, IAfterFileDown, null, requestCode);
    }

    /**
     * 自定义存库类型
     * @param urlPath
     * @param fileType
     * @param productToken
     * @param orderCode
     * @param pay
     * @param iAfterFileDown
     * @param imageView2
     */
    public void getFileFromServer(String urlPath, String fileType,
                                  String productToken, String orderCode,
                                  Object pay, IAfterFileDown iAfterFileDown,
                                  ImageView imageView2, int requestCode){

        // These fields are read later in onNetCusmterFinished, so they must be set before the
        // request goes out.
        view = imageView2;

        this.iAfterFileDown = iAfterFileDown;
        fileName = parseFileName(urlPath);
        System.out.println("请求的文件路径：" + urlPath);
        Map headMap = getHeadMap(null);

        headMap.put("subject", "ZYT_TB_027");//接口号
        Map businessMap = getBusiMap(null);
        businessMap.put("urlPath", urlPath);

        // The three string parameters must be non-null because isEmpty is called on them; an empty
        // string leaves the field out of the request. A null pay is left out too.
        if(!fileType.isEmpty()){
            businessMap.put("fileType", fileType);
        }
        if(!productToken.isEmpty()){
            businessMap.put("productToken", productToken);
        }
        if(!orderCode.isEmpty()){
            businessMap.put("orderCode", orderCode);
        }
        if(pay != null){
            businessMap.put("PAY", pay);
        }

        // The same requestCode is later handed to the callback, so callers can tell their
        // downloads apart.
        doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, businessMap, requestCode);
    }


    /**
     * 自定义存库类型
     * @param urlPath
     * @param fileType 文件上传接口类型
     * @param productToken
     * @param orderCode
     * @param pay
     * @param iAfterFileDown
     * @param imageView2
     */
    public void getFileFromServer(String urlPath, String fileType,
                                  String productToken, String orderCode,
                                  Object pay, String policyId, IAfterFileDown iAfterFileDown,
                                  ImageView imageView2, int requestCode){

        // Same flow as the overload above, except that policyId is also sent.
        view = imageView2;

        this.iAfterFileDown = iAfterFileDown;
        fileName = parseFileName(urlPath);
        System.out.println("请求的文件路径：" + urlPath);
        Map headMap = getHeadMap(null);

        headMap.put("subject", "ZYT_TB_027");//接口号
        Map businessMap = getBusiMap(null);
        businessMap.put("urlPath", urlPath);

        if(!fileType.isEmpty()){
            businessMap.put("fileType", fileType);
        }
        if(!productToken.isEmpty()){
            businessMap.put("productToken", productToken);
        }
        if(!orderCode.isEmpty()){
            businessMap.put("orderCode", orderCode);
        }
        if(pay != null){
            businessMap.put("PAY", pay);
        }
        // policyId is checked only for null, so an empty string is still sent.
        if(policyId != null){
            businessMap.put("policyId", policyId);
        }

        doAction("https://service.example/eservice_zyt/ServiceItfaServlet", headMap, businessMap, requestCode);
    }

    private IAfterFileDown iAfterFileDown;
    private ImageView view;

    @Override
    public void onNetCusmterFinished(final String jsonStr, int tag, final int requestCode, RuntimeException ex) {
        super.onNetCusmterFinished(jsonStr, tag, requestCode, ex);

        AbsReEntity ae = null;
        try{
            ae = gson.fromJson(jsonStr, AbsReEntity.class);
        } catch (JsonSyntaxException e){
            return;
        }
        if (ae == null) {
            return;
        }
        if (ae.getError().getIsSuc().equals("1")) {// 请求成功
            if (tag == 200) {
                FileBean.Item item = gson.fromJson(jsonStr, FileBean.class).getItem();
                // Writes the returned file content using the name captured when the request was
                // made, and gets back the local path.
                String path = ImageUtil.generateImage2(context, item.getFile(), fileName);

                L.d("生成文件:" + path);

                L.d( "REQUEST_CODE_BAND_C0:" + item.getFileType());
                // The callback runs before the image is loaded. Either step may be skipped,
                // depending on what the request supplied.
                if (iAfterFileDown != null) iAfterFileDown.afterFileDown(path, requestCode);
                if (view != null){
                    Glide.with(context).load(path)
                            .fitCenter()
                            .into(view);
                }
            }
        } else {
            ae.getError().getMsg();
        }
    }





    /**
     * Takes everything after the last '/', so "a/b/report.pdf" gives "report.pdf". With no slash,
     * lastIndexOf returns -1 and the whole string is kept. A URL ending in '/' gives an empty
     * name. Null or empty input gives a random 32-character hex name ending in ".png".
     */
    private String parseFileName(String urlPath) {
        if(urlPath == null || urlPath.length() < 1)
            return UUID.randomUUID().toString().replace("-", "") + ".png";
        return urlPath.substring(urlPath.lastIndexOf("/")+1, urlPath.length());
    }

    /**
     * Receives the local path of the saved file together with the requestCode that was passed with
     * the request.
     */
    public interface IAfterFileDown{
        void afterFileDown(String filePath, int requestCode);
    }

}
