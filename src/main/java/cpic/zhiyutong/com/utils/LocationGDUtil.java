/*
 * Starts AMap location updates. initLocation creates a client in a shared static field, attaches
 * the caller's listener, applies the options from initLocationOption and starts locating. The
 * options are built once and cached, so every later client reuses the same high-accuracy,
 * single-fix, address-returning settings.
 */
package cpic.zhiyutong.com.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 初始化定位用的对象
 */

public class LocationGDUtil {
    /**
     * Replaced by a new client on each initLocation call.
     */
    public static AMapLocationClient mLocationClient;//定位用的引擎
    public static AMapLocationClientOption mLocationOption;//定位用的参数设置对象
    //初始化定位
    public static void initLocation(Context context,AMapLocationListener listener){
        //初始化定位
        mLocationClient = new AMapLocationClient(context);
        //设置定位回调监听
        mLocationClient.setLocationListener(listener);
        //设置定位参数
        mLocationClient.setLocationOption(initLocationOption());
        // 启动定位
        mLocationClient.startLocation();
    }
    public static AMapLocationClientOption initLocationOption(){
        // Returns the cached instance, so changes any caller makes to mLocationOption carry over
        // to every later client.
        if(mLocationOption!=null){
            return mLocationOption;
        }
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        return mLocationOption;
    }
}
