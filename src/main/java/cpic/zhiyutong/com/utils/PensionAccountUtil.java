/*
 * Stores five string fields (fund account, fund client info id, user name, certificate type and
 * certificate code) in the private SharedPreferences file named by SharePreferncesName, each under
 * its public key constant. Every getter and setter uses the application context from MyApp and
 * goes through setValue or getString, which open the preferences once and keep them in a static
 * field. A getter returns null until its matching setter has stored a value.
 */
package cpic.zhiyutong.com.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cpic.zhiyutong.com.MyApp;

import java.util.Set;

public class PensionAccountUtil {

    public static void setFundAccount(String fundAccount) {
        // A null fundAccount is not a String, so setValue stores nothing, returns false and leaves
        // the earlier value in place; the same holds for every setter here.
        setValue(MyApp.getInstance().getApplicationContext(), FUNDACCOUNT, fundAccount);
    }

    public static String getFundAccount() {
        return getString(MyApp.getInstance().getApplicationContext(), FUNDACCOUNT, null);
    }

    public static void setFundClientInfoId(String fundClientInfoId) {
        setValue(MyApp.getInstance().getApplicationContext(), FUNDCLIENTINFOID, fundClientInfoId);
    }

    public static String getFundClientInfoId() {
        return getString(MyApp.getInstance().getApplicationContext(), FUNDCLIENTINFOID, null);
    }

    public static void setUserName(String userName) {
        setValue(MyApp.getInstance().getApplicationContext(), USER_NAME, userName);
    }

    public static String getUserName() {
        return getString(MyApp.getInstance().getApplicationContext(), USER_NAME, null);
    }

    public static void setCertiType(String certiType) {
        setValue(MyApp.getInstance().getApplicationContext(), CERTITYPE, certiType);
    }

    public static String getCertiType() {
        return getString(MyApp.getInstance().getApplicationContext(), CERTITYPE, null);
    }

    public static void setCertiCode(String certiCode) {
        setValue(MyApp.getInstance().getApplicationContext(), CERTICODE, certiCode);
    }

    public static String getCertiCode() {
        return getString(MyApp.getInstance().getApplicationContext(), CERTICODE, null);
    }

    private final static String SharePreferncesName = "SP_SETTING";

    public final static String FUNDACCOUNT = "FUNDACCOUNT";

    public final static String FUNDCLIENTINFOID = "FUNDCLIENTINFOID";

    public final static String USER_NAME = "USER_NAME";

    public final static String CERTITYPE = "CERTITYPE";

    public final static String CERTICODE = "CERTICODE";

    /**
     * Filled by the first setValue or getString call and reused after that, so the context passed
     * on later calls is not used.
     */
    private static SharedPreferences sp = null;

    /**
     * 向SharedPreferences存值
     *
     * @param context 上下文
     * @param key     键
     * @param value   值
     * @return true可以成功存入，false反之
     */
    public static boolean setValue(Context context, String key, Object value) {
        // 获取SharedPreferences对象
        if (sp == null)
            sp = context.getSharedPreferences(SharePreferncesName, Context.MODE_PRIVATE);
        // commit writes synchronously, and its boolean becomes the return value, so the caller
        // learns whether the write reached storage.
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String)
            // 存入String
            return editor.putString(key, (String) value).commit();
        else if (value instanceof Boolean)
            // 存入Bool
            return editor.putBoolean(key, (Boolean) value).commit();
        else if (value instanceof Float)
            // 存入Float
            return editor.putFloat(key, (Float) value).commit();
        else if (value instanceof Integer)
            // 存入Int
            return editor.putInt(key, (Integer) value).commit();
        else if (value instanceof Long)
            // 存入Long
            return editor.putLong(key, (Long) value).commit();
        else if (value instanceof Set<?>)
            // 不支持Set，不存入
            new IllegalArgumentException("Value can not be Set object!");
        // Reached for null and for any type not matched above, such as Set or Double; nothing is
        // stored in those cases.
        return false;
    }

    /**
     * 获取String值
     *
     * @param context  上下文
     * @param key      键
     * @param defValue 默认值
     * @return 对应键的值
     */
    public static String getString(Context context, String key, String defValue) {
        // 获取SharedPreferences对象
        if (sp == null)
            sp = context.getSharedPreferences(SharePreferncesName, Context.MODE_PRIVATE);
        // Returns defValue when the key is absent; a key stored with a non-String type makes
        // getString throw ClassCastException.
        return sp.getString(key, defValue);
    }
}
