/*
 * Keeps the latest network-provider location in a singleton field and refreshes it on demand.
 * getLocations first copies the provider's last known location into the field. It then asks for
 * one fresh network update, whose listener overwrites the same field later on the main looper.
 */
package cpic.zhiyutong.com.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * 主动请求一次定位，结果保存在location中
 */
public class LocationUtils2 {

    private static LocationUtils2 instance;
    private Location location;

    private LocationUtils2() {
    }

    public static LocationUtils2 getInstance() {
        if (instance == null) {
            instance = new LocationUtils2();
        }
        return instance;
    }

    /**
     * 先取网络定位的最近位置，再请求一次新的网络定位更新
     */
    @SuppressLint("MissingPermission")
    public Location getLocations(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With no location service, or with the network provider disabled, the cached value is
        // returned unchanged; that value is null if no earlier call has stored one.
        if (locationManager == null || !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return location;
        }
        try {
            Location last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (last != null) {
                location = last;
            }
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, new LocationListener() {
                @Override
                public void onLocationChanged(Location newLocation) {
                    location = newLocation;
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // The single update arrives after this method returns. The caller therefore gets the last
        // known (or earlier cached) location, and only a later call sees the fresh fix.
        return location;
    }
}
