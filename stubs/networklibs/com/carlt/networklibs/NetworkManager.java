// Stand-in for networklibs (com.carlt.networklibs, not served by any registry): registerObserver listens
// for CONNECTIVITY_ACTION broadcasts on the observer (a Context) and calls its @NetWork methods with the
// current NetType; unRegisterObserver stops that.
package com.carlt.networklibs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.carlt.networklibs.annotation.NetWork;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class NetworkManager {

    private static final NetworkManager INSTANCE = new NetworkManager();

    private final Map<Object, BroadcastReceiver> receivers = new HashMap<>();

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public void registerObserver(final Object observer) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                post(observer, netType(context));
            }
        };
        ((Context) observer).registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        receivers.put(observer, receiver);
    }

    public void unRegisterObserver(Object observer) {
        BroadcastReceiver receiver = receivers.remove(observer);
        if (receiver != null) ((Context) observer).unregisterReceiver(receiver);
    }

    private static void post(Object observer, NetType type) {
        for (Method method : observer.getClass().getMethods()) {
            NetWork netWork = method.getAnnotation(NetWork.class);
            if (netWork != null && (netWork.netType() == NetType.AUTO || netWork.netType() == type)) {
                try {
                    method.invoke(observer, type);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private static NetType netType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NetType.NONE;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return NetType.WIFI;
        return "cmnet".equalsIgnoreCase(info.getExtraInfo()) ? NetType.CMNET : NetType.CMWAP;
    }
}
