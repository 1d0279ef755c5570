package cpic.zhiyutong.com;

import android.app.Application;

import cpic.zhiyutong.com.utils.LocationUtils;
import cpic.zhiyutong.com.utils.SpUtils;

import org.xutils.x;

/**
 * The application: sets up what the screens need before any of them runs (SpUtils, xUtils).
 */
public class MyApp extends Application {
    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SpUtils.newInstance(this);
        SpUtils.saveStr(SpUtils.VERSION, LocationUtils.getPackageInfo(this).versionName);
        x.Ext.init(this);
    }
}
