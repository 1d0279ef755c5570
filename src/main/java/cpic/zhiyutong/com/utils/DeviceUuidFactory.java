/*
 * Keeps one device UUID in a static field. On first construction it loads the UUID from shared
 * preferences, or generates and commits a new random one. getInstance creates the singleton under
 * a class lock, and getDeviceUuid returns the cached value as a string.
 */
package cpic.zhiyutong.com.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 设备唯一标识：首次生成随机UUID并存入本地，之后一直使用同一个
 */
public class DeviceUuidFactory {

    protected static final String PREFS_FILE = "device_id.xml";
    protected static final String PREFS_DEVICE_ID = "device_id";
    private static DeviceUuidFactory instance;
    private static UUID uuid;

    /**
     * Uses the same class lock as getInstance, so the preferences are read at most once per
     * process.
     */
    private DeviceUuidFactory(Context context) {
        if (uuid == null) {
            synchronized (DeviceUuidFactory.class) {
                if (uuid == null) {
                    SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, 0);
                    String id = prefs.getString(PREFS_DEVICE_ID, null);
                    if (id != null) {
                        // A stored value that is not a valid UUID makes fromString throw
                        // IllegalArgumentException.
                        uuid = UUID.fromString(id);
                    } else {
                        uuid = UUID.randomUUID();
                        // commit writes synchronously, so the id is on disk before the constructor
                        // returns, and later launches read it back instead of generating a new
                        // one.
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).commit();
                    }
                }
            }
        }
    }

    /**
     * The context is used only on the first call; later calls ignore it and return the same
     * instance.
     */
    public static DeviceUuidFactory getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceUuidFactory.class) {
                if (instance == null) {
                    instance = new DeviceUuidFactory(context);
                }
            }
        }
        return instance;
    }

    public String getDeviceUuid() {
        return uuid.toString();
    }
}
