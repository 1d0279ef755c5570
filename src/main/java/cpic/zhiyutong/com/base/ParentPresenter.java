/*
 * Static helpers that build the header and business maps sent with requests. getHeadMap fills
 * fixed subsystem, token and sign entries, app and user ids from preferences, the stored version,
 * device details and a device UUID, plus transDate and serialNo taken from the current time;
 * entries in updateInfo are copied last and so replace any default with the same key.
 */
package cpic.zhiyutong.com.base;

import android.annotation.SuppressLint;
import android.os.Build;

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.base.abs.AbsPresenter;
import cpic.zhiyutong.com.utils.DeviceUuidFactory;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.SpUtils;
import cpic.zhiyutong.com.utils.TimeUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ParentPresenter extends AbsPresenter {
    @SuppressLint("MissingPermission")
    public static Map getHeadMap(Map updateInfo) {
        Map header = new HashMap();
        header.put("subsystem", "ZYT_APP");
        header.put("token", "TPP_ZYT");
        header.put("sign", "1111");
        header.put("APPID", SharePreferenceUtil.getAppId());
        header.put("userId", SharePreferenceUtil.getUserId());
        header.put("vsersion", SpUtils.getStr("version"));
        header.put("phoneVersion", Build.VERSION.RELEASE);
        header.put("phoneModel", Build.MODEL);
        header.put("deviceVersion", Build.ID);
        header.put("UUID", DeviceUuidFactory.getInstance(MyApp.getInstance()).getDeviceUuid());
        header.put("operatingSystem", "android");
        header.put("serialNo", getSerialNo());
        header.put("transDate", TimeUtil.getTime(new Date(), TimeUtil.DATE_FORMAT_DATE));
        if (updateInfo != null && updateInfo.size() > 0) header.putAll(updateInfo);
        return header;
    }

    /**
     * The current time formatted with DEFAULT_DATE_FORMAT_2, so two calls differ only when that
     * format's resolution tells them apart.
     */
    public static String getSerialNo() {

        return TimeUtil.getTime(new Date(), TimeUtil.DEFAULT_DATE_FORMAT_2);
    }


    /**
     * Copies busiMap into a new map, so later changes to the result leave the caller's map alone;
     * null gives an empty map.
     */
    public static Map getBusiMap(Map busiMap) {

        Map map = new HashMap();
        if (busiMap != null) map.putAll(busiMap);
        return map;
    }

    /**
     * Passes two small sample maps to getRequestJson and discards the result.
     */
    public static void main(String[] args) {
        Map map = new HashMap();
        map.put("3332", 332);
        map.put("werew", "dsfsf");
        Map map2 = new HashMap();
        map2.put("3332", 332);
        map2.put("werew", "dsfsf");
        getRequestJson(map, map2);

    }


}
