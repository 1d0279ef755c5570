/*
 * Replaces React Native's static OkHttp client factory with a dynamic proxy, so network-module
 * clients are built here with a TSInterceptor network interceptor, no timeouts and the React
 * cookie jar. installOkHttpFactory sets the private static field by reflection, passes the
 * provider class to MSecClient and reports success or failure to EventReporter using fixed codes.
 * Each time a client is requested, the handler tries to put Conscrypt first among the security
 * providers and falls back to a TLS 1.2 setup on old Android if that fails.
 */
package com.valvivik;

import android.os.Build;

import com.facebook.react.modules.network.OkHttpClientProvider;
import com.facebook.react.modules.network.ReactCookieJarContainer;
import com.facebook.react.modules.network.TLSSocketFactory;
import com.valvivik.net.okhttp3.TSInterceptor;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

public class OkHttpFactoryHook {
    // Replaces React Native's OkHttp client factory with a proxy that builds intercepted clients
    public static void installOkHttpFactory(){
        try {
            Class<OkHttpClientProvider> clazz = OkHttpClientProvider.class;
            // If the field or the interface class is missing, the Throwable catch reports the
            // failure code before anything has been set.
            Field field = clazz.getDeclaredField("sFactory");
            Class<?> iface = Class.forName("com.facebook.react.modules.network.OkHttpClientFactory");
            // The proxy implements only the factory interface, and every call on it reaches
            // FactoryInvocationHandler.invoke.
            Object factoryProxy = Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{iface}, new FactoryInvocationHandler());
            field.setAccessible(true);
            field.set(null, factoryProxy);
            field.setAccessible(false);
            MSecClient._953b8c1f46319f5ad220131ac42a2d0d54(clazz);
            EventReporter.report(6214);
        } catch (Throwable t) {
            t.toString();
            EventReporter.report(6215);
        }
    }

    public static class FactoryInvocationHandler implements InvocationHandler {

        public FactoryInvocationHandler() {
        }

        // Enables TLS 1.2 on Android 4.4 and older
        public static OkHttpClient.Builder configureLegacyTls(OkHttpClient.Builder builder) {
            // Applies only when SDK_INT is 19 or lower. Connection specs are listed in order: TLS
            // 1.2-only modern, then compatible TLS, then cleartext.
            if (Build.VERSION.SDK_INT <= 19) {
                try {
                    builder.sslSocketFactory(new TLSSocketFactory());
                    ConnectionSpec connectionSpec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build();
                    List<ConnectionSpec> arrayList = new ArrayList<>();
                    arrayList.add(connectionSpec);
                    arrayList.add(ConnectionSpec.COMPATIBLE_TLS);
                    arrayList.add(ConnectionSpec.CLEARTEXT);
                    builder.connectionSpecs(arrayList);
                } catch (Exception ignored) {
                }
            }
            return builder;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Dispatches by method name alone: createNewNetworkModuleClient builds a new client on
            // every call, toString returns the handler's own string, and any other method returns
            // null.
            if ("createNewNetworkModuleClient".equals(method.getName())) {
                // A value of zero means no timeout for connect, read and write.
                OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(0, TimeUnit.MILLISECONDS).readTimeout(0, TimeUnit.MILLISECONDS).writeTimeout(0, TimeUnit.MILLISECONDS).cookieJar(new ReactCookieJarContainer()).addNetworkInterceptor(new TSInterceptor());

                try {
                    // Conscrypt is inserted at position 1 when it can be loaded; the legacy TLS
                    // setup runs only if this throws, for example when the class is absent.
                    Security.insertProviderAt((Provider) Class.forName("org.conscrypt.OpenSSLProvider").newInstance(), 1);
                } catch (Exception ignored) {
                    configureLegacyTls(builder);
                }
                return builder.build();
            } else if ("toString".equals(method.getName())) {
                return toString();
            } else {
                return null;
            }
        }
    }
}
