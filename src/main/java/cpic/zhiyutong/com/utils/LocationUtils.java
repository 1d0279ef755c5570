/*
 * Gathers device facts: the freshest cached location across enabled providers, the app's own
 * PackageInfo, the network operator name and a brand-plus-model string. Only GetLocation goes
 * through the lazily created singleton, and it keeps no state between calls. The other methods are
 * static, and each reads a system service or a Build field directly.
 */
package cpic.zhiyutong.com.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.List;

/**
 * 设备信息与位置：最近一次定位、应用版本、运营商、设备名
 */
public class LocationUtils {

    private static LocationUtils instance;

    private LocationUtils() {
    }

    public static LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    /**
     * 各可用定位方式中最近的一次位置；没有任何位置时返回一个经纬度为0的位置
     */
    @SuppressLint("MissingPermission")
    public Location GetLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (locationManager != null) {
            // getProviders(true) lists only enabled providers. A SecurityException from one
            // provider is caught inside the loop, so the remaining providers are still read.
            List<String> providers = locationManager.getProviders(true);
            for (String provider : providers) {
                Location location = null;
                try {
                    location = locationManager.getLastKnownLocation(provider);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                // The newest fix by getTime wins regardless of accuracy: a GPS fix at time 1000
                // loses to a network fix at time 2000.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        }
        if (best == null) {
            best = new Location(LocationManager.NETWORK_PROVIDER);
        }
        return best;
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks for the basic package fields only; on NameNotFoundException the method
            // returns null.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * 运营商名称
     */
    public static String getOperator(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return "";
        }
        return telephonyManager.getNetworkOperatorName();
    }

    /**
     * 设备名：品牌 型号
     */
    public static String getDev() {
        return Build.BRAND + " " + Build.MODEL;
    }
}
