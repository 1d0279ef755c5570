/*
 * Builds the web page addresses an in-app webview opens: a shared base, a page path with its "?"
 * chosen from stored flags and a product key, then a query carrying the stored user and app ids.
 * GetTmp picks the path, and getWebviewUrl appends the optional product, shopping and tag
 * parameters after it.
 */
package cpic.zhiyutong.com.utils;

public class WebviewUtils {

    public static final String KEY_URL = "WEB_URL";
    public static final String KEY_TITLE = "TITLE";
    public static final String NEW_WEBVIEW_URL_BASE = "https://welfare-test.insurer.example/welfare/insurance/#/" ;

    public static final String WEBVIEW_URL_BASE2 = "https://eservice.insurer.example/eservice_zyt/index.html#/";
    /**
     * 根据不同的产品code转化成不同路径的webview
     * productToken => 产品的code码
     * key => "TB_LEB_1-14"
     * @param productToken
     */
    public static String getWebviewUrl(String productToken,String shoppingCode,String key,String tag){
        StringBuffer sb = new StringBuffer();
        sb.append("userId");
        sb.append("=");
        sb.append(SharePreferenceUtil.getUserId());
        sb.append("&");
        sb.append("appId");
        sb.append("=");
        sb.append(SharePreferenceUtil.getAppId());
        if(productToken!=null&&!productToken.isEmpty()){
            sb.append("&");
            sb.append("productToken");
            sb.append("=");
            sb.append(productToken);
        }
        if(shoppingCode!=null&&!shoppingCode.isEmpty()){
            sb.append("&");
            sb.append("shoppingCode");
            sb.append("=");
            sb.append(shoppingCode);
        }
        String tmp = GetTmp(key, tag);
        // The path from GetTmp already ends with "?" or "&", so the query follows it directly;
        // values are appended without encoding, and a null tag becomes the text "null".
        String url = WEBVIEW_URL_BASE2 + tmp + sb + "&sysSource=1&tag=" + tag;
        return url;
    }
    /**
     * /index.html#/insureTmpTXFL
     * @param policyId
     */
    public static String getWebviewUrl_TF(String policyId){
        StringBuffer sb = new StringBuffer();
        sb.append("userId");
        sb.append("=");
        sb.append(SharePreferenceUtil.getUserId());
        sb.append("&");
        sb.append("appId");
        sb.append("=");
        sb.append(SharePreferenceUtil.getAppId());
        if(policyId!=null&&!policyId.isEmpty()){
            sb.append("&");
            sb.append("policyId");
            sb.append("=");
            sb.append(policyId);
        }
        String url = WEBVIEW_URL_BASE2 + "insureTmpTXFL?" + sb + "&openid=pay";
        return url;
    }
    public static String GetTmp(String key,String tag) {
        String tmp = "";
        // A stored renewalPolicy flag overrides the key and tag, so every caller gets the renewal
        // page while it is set.
        if(SpUtils.getBool("renewalPolicy")){
            return  "policyRenewal?";
        }

        // A null key throws NullPointerException in the string switch, and an unmatched key
        // returns an empty path.
        switch (key){
            case "TB_LEB_1":
                // A match in the stored productId selects step 1 of the page; failing that, a
                // match in productIdTraveler selects step 2, and any other value gets the plain
                // page.
                if("8622,8623".equals(SpUtils.getStr("productId")) ||"8623,8623".equals(SpUtils.getStr("productId")) ||
                        "8622".equals(SpUtils.getStr("productId"))||"8623".equals(SpUtils.getStr("productId"))){//传mBstep = 1
                    tmp = "insureTmpZDYLTYX?mBstep=1&";
                } else if ("8622,8623".equals(SpUtils.getStr("productIdTraveler")) ||"8623,8623".equals(SpUtils.getStr("productIdTraveler")) ||
                        "8622".equals(SpUtils.getStr("productIdTraveler"))||"8623".equals(SpUtils.getStr("productIdTraveler"))){//传mBstep = 2
                    tmp = "insureTmpZDYLTYX?mBstep=2&";
                } else {
                    tmp = "insureTmpZDYL?";
                }
                break;
            case "TB_LEB_2":
                tmp = "insureTmpZZZJ?";
                break;
            case "TB_LEB_3":
                tmp = "insureTmpHMXX?&pdType=0&";
                break;
            case "TB_LEB_4":
                // A non-empty tag selects one annuity page, and a null or empty tag the other.
                if(tag!=null&&!"".equals(tag)){
                    tmp = "insureTmpZQNJ?";
                }else{
                    tmp = "insureTmpNJSZX?";
                }
                break;
            case "TB_LEB_10":
                tmp = "insureTmpDYX?";
                break;
            case "TB_LEB_11":
                tmp = "insureTmpTXFL?";
                break;
            case "TB_LEB_12":
                tmp = "insureTmp601?";
                break;
            case "TB_LEB_5":
                tmp = "insureTmpZJC?";
                break;
            case "TB_LEB_6":
                tmp = "insureTmpJXKJ?";
                break;
            case "TB_LEB_7":
                tmp = "insureTmpCQYW?";
                break;
            case "TB_LEB_8":
                tmp = "insureTmpJXGR?";
                break;
            case "TB_LEB_9":
                tmp = "insureTmpSYYL?";
                break;
            case "TB_LEB_14":
            // Both keys open the same page, with pdType=1 where TB_LEB_3 uses pdType=0.
            case "TB_LEB_13":
                tmp = "insureTmpHMXX?&pdType=1&";
                break;
            case "TB_FUND_1":
                tmp = "insureTmpYLBZ?";
                break;
        }
        return tmp;
    }



}
