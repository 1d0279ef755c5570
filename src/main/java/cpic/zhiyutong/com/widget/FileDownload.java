/*
 * Asks a remote service for a file by URL, saves the returned content locally and reports the
 * saved path to an OnFileDownloadListener. getFile stores the context, the listener and the name
 * taken from the URL. It then builds a header map and a business map, signs the request and posts
 * it through AbsResporyUtils with request code 192. The reply arrives in onNetCusmterFinished,
 * which, for a successful 192 response, writes the file with ImageUtil under the stored name.
 * Because these fields are shared, a second getFile before the first reply changes the name and
 * listener used for the first reply.
 */
package cpic.zhiyutong.com.widget;

import android.content.Context;

import com.google.gson.Gson;

import cpic.zhiyutong.com.base.IPresenter;
import cpic.zhiyutong.com.base.ParentPresenter;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.base.abs.AbsResporyUtils;
import cpic.zhiyutong.com.entity.AbsReEntity;
import cpic.zhiyutong.com.entity.FileBean;
import cpic.zhiyutong.com.listener.OnFileDownloadListener;
import cpic.zhiyutong.com.utils.ImageUtil;
import cpic.zhiyutong.com.utils.TimeUtil;

import java.util.Date;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.xutils.http.RequestParams;

public class FileDownload implements IPresenter {

    private Context context;
    protected Gson gson = new Gson();
    protected String fileName;
    private OnFileDownloadListener onFileDownloadListener;

    public void getFile(Context context, String url, OnFileDownloadListener onFileDownloadListener){
        // Empty strings mean "omit"; the long overload skips each empty optional field.
        getFile(context,url,"","","","",onFileDownloadListener);
    }
    public void getFile(Context context, String url, String fileType, String productToken, String orderCode, String pay, OnFileDownloadListener onFileDownloadListener){

        // An empty url returns at once with no request. Because isEmpty is called on them, url and
        // every optional string must be non-null.
        if(url.isEmpty()){
            return;
        }

        this.context=context;
        this.onFileDownloadListener = onFileDownloadListener;
        fileName = parseFileName(url);

        Map head = ParentPresenter.getHeadMap(null);
        head.put("serialNo", ParentPresenter.getSerialNo());
        head.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        head.put("subject", "ZYT_TB_027");

        Map paramMap = ParentPresenter.getBusiMap(null);
        paramMap.put("urlPath",url);
        if(!fileType.isEmpty()){
            paramMap.put("fileType",fileType);
        }
        if(!productToken.isEmpty()){
            paramMap.put("productToken",productToken);
        }
        if(!orderCode.isEmpty()){
            paramMap.put("orderCode",orderCode);
        }
        if(!pay.isEmpty()){
            paramMap.put("PAY",pay);
        }
        // Request code 192 is the value onNetCusmterFinished checks to recognise this reply.
        doAction("https://service.example/eservice_zyt/ServiceItfaServlet",head,paramMap,192);
    }

    /**
     * 从url中解析文件名
     * @param url
     * @return
     */
    private String parseFileName(String url) {
        // For example, "a/b/report.pdf" gives index 3 and returns "report.pdf"; a URL without "/"
        // gives -1, so the whole string is returned.
        int index = url.lastIndexOf("/");
        String fileName = url.substring(index+1, url.length());
        return fileName;
    }

    @Override
    public void doAction(String url, Map head_, Map paramMap, int what) {
        // Defaults are request mode 1 and no progress display.
        doAction(url, head_,paramMap,what,1,false);
    }

    @Override
    public void doAction(String url, Map head_, Map paramMap, int what, boolean isSowProesss) {
        doAction(url, head_,paramMap,what,1,isSowProesss);
    }

    @Override
    public void doAction(String url, Map head_, Map paramMap, int what, int requestMode, boolean isSowProesss) {
        String msg=gson.toJson(paramMap).toString();
        // The sign is the MD5 hex of the business map's JSON followed by a fixed suffix. It is put
        // into the head before getRequestJson, so it is part of the body that is sent.
        head_.put("sign", DigestUtils.md5Hex(msg + "SIGN_SALT_PLACEHOLDER"));  //MD5签名
        String tradeCode = AbsPresenter.getRequestJson(head_, paramMap);
        RequestParams requestParams = new RequestParams(url);
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(tradeCode);
        // Passing this makes the object the network callback, so the reply comes back in
        // onNetCusmterFinished.
        AbsResporyUtils.getInstance(this).sendToServer(requestParams,requestMode,what);
    }

    @Override
    public void onNetCusmterFinished(String s, int statCode, int requstCode, RuntimeException e) {
        AbsReEntity absReEntity = gson.fromJson(s,AbsReEntity.class);
        // A null or empty body parses to null and is ignored.
        if(absReEntity==null){
            return;
        }
        if(absReEntity.getError().getIsSuc().equals("1")){
            //返回成功
            //statCode 是指response返回的状态码
            if(statCode==200&&192==requstCode){
                FileBean bean=gson.fromJson(s,FileBean.class);
                FileBean.Item item = bean.getItem();
                String url = item.getFile();
                String filePath = ImageUtil.generateImage(context,url,fileName);
                if(onFileDownloadListener!=null){
                    // The name passed on is the saved path's last segment, taken by the same
                    // parseFileName rule.
                    onFileDownloadListener.onFileDownload(filePath,parseFileName(filePath));
                }
            }

        }else{
            absReEntity.getError().getMsg();

        }
    }
}
