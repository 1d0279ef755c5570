/*
 * Static helpers over one SharedPreferences file named "SP_SETTING", with the instance cached in a
 * static field by whichever method first needs it. Login-related accessors store the mobile
 * number, user id, login time and an app id under fixed keys, using the application context from
 * MyApp so no caller context is needed. Whole objects are stored as Gson JSON under their class
 * name. Bitmaps go into a separate "Bitmap" preferences file as Base64-encoded PNG. The remove,
 * clear, contains and getAll helpers open the file by name on each call instead of using the
 * cache, but they work on the same file.
 */
package cpic.zhiyutong.com.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import com.google.gson.Gson;

import cpic.zhiyutong.com.MyApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SharePreferenceUtil {



    /**
     * Once set, later calls keep using this instance and their own context argument no longer
     * matters.
     */
    private static SharedPreferences sp;
    private final static String SharePreferncesName = "SP_SETTING";
    private static final String LOGIN_TIME = "LOGIN_TIME";
    private static String MOBILE = "MOBILE";

    public static void setLoginTime(String loginTime) {
        setValue(MyApp.getInstance().getApplicationContext(),LOGIN_TIME, loginTime);
    }



    public static String getLoginTime() {
        return getString(MyApp.getInstance().getApplicationContext(),LOGIN_TIME, null);
    }


    public static final String USER_ID = "USER_ID";

    public static void setUserId(String userId) {
        setValue(MyApp.getInstance().getApplicationContext(),USER_ID, userId);
    }


    public static String getUserId() {
        return getString(MyApp.getInstance().getApplicationContext(),USER_ID, null);
    }


    public static String getMobile() {
        return getString(MyApp.getInstance().getApplicationContext(),MOBILE, null);
    }


    public static void setMobile(String mobile) {
        setValue(MyApp.getInstance().getApplicationContext(),MOBILE, mobile);
    }

    public static final String APPID_KEY = "APPID_KEY";

    /**
     * Reads the stored id and, on first use, generates a random UUID and saves it, so the same
     * value comes back until deleteLocalUser removes it. After that removal the next call creates
     * a new id.
     */
    public static String getAppId(){
        if(sp == null)
            sp = MyApp.getInstance().getApplicationContext().getSharedPreferences(SharePreferncesName, Context.MODE_PRIVATE);
        String result = sp.getString(APPID_KEY, null);
        if(result == null){
            result = UUID.randomUUID().toString();
            setValue(MyApp.getInstance().getApplicationContext(), APPID_KEY, result);
        }
        return result;
    }

    /**
     * Removes only these four keys; saved objects and every other key stay in place.
     */
    public static void deleteLocalUser(){

        remove(MyApp.getInstance().getApplicationContext(), APPID_KEY);
        remove(MyApp.getInstance().getApplicationContext(), LOGIN_TIME);
        remove(MyApp.getInstance().getApplicationContext(), MOBILE);
        remove(MyApp.getInstance().getApplicationContext(), USER_ID);
    }


    /**
     * 保存String,int,等基类到SP
     *
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean setValue(Context context, String key, Object value) {

        if (sp == null)
            sp = context.getSharedPreferences(SharePreferncesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            // commit writes synchronously and reports whether the write succeeded.
            return editor.putString(key, (String) value).commit();
        } else if (value instanceof Boolean) {
            return editor.putBoolean(key, (Boolean) value).commit();
        } else if (value instanceof Float) {
            return editor.putFloat(key, (Float) value).commit();
        } else if (value instanceof Integer) {
            return editor.putInt(key, (Integer) value).commit();
        } else if (value instanceof Long) {
            return editor.putLong(key, (Long) value).commit();
        } else if (value instanceof Set<?>) {
            new IllegalArgumentException("Value can not be Set object!");
        }

        return false;
    }

    /**
     * 保存Obj到SP
     *
     * @param context
     * @param obj
     * @return
     */
    public static boolean saveObject(Context context, Object obj) {
        if (sp == null)
            sp = context.getSharedPreferences(SharePreferncesName,
                    Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String value = gson.toJson(obj);
        return editor.putString(obj.getClass().getName(), value).commit();
    }

    /**
     * 从SP中获取obj
     *
     * @param context
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T getObject(Context context, Class<T> clazz) {
        if (sp == null)
            sp = context.getSharedPreferences(SharePreferncesName,
                    Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // When nothing was saved for this class, the lookup falls back to the empty string, which
        // is then passed to Gson.
        String value = sp.getString(clazz.getName(), "");
        if (value == null) {
            return null;
        }
        return gson.fromJson(value, clazz);
    }

    /**
     * 从SP中清除obj
     *
     * @param context
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> void removeObject(Context context, Class<T> clazz) {
        if (sp == null)
            sp = context.getSharedPreferences(SharePreferncesName,
                    Context.MODE_PRIVATE);
        sp.edit().remove(clazz.getName()).commit();
    }

    /**
     * 获取保存在手机里面的文件的key
     *
     * @param context
     * @param key
     * @param defaultValue
     * @return
     */

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        if (sp == null)
            sp = context.getSharedPreferences(SharePreferncesName,
                    Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (sp == null)
            sp = context.getSharedPreferences(SharePreferncesName,
                    Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }

    /**
     * Returns a boxed Float, although the default is given as a primitive.
     */
    public static Float getFloat(Context context, String key, float defaultValue) {
        if (sp == null)
            sp = context.getSharedPreferences(SharePreferncesName,
                    Context.MODE_PRIVATE);
        return sp.getFloat(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        if (sp == null)
            sp = context.getSharedPreferences(SharePreferncesName,
                    Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        if (sp == null)
            sp = context.getSharedPreferences(SharePreferncesName,
                    Context.MODE_PRIVATE);
        return sp.getLong(key, defaultValue);
    }

    /**
     * 移除SP
     *
     * @param context
     * @param KEY
     * @return
     */
    public static boolean remove(Context context, String KEY) {
        SharedPreferences sp = context.getSharedPreferences(SharePreferncesName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.remove(KEY);
        return spe.commit();
    }

    /**
     * 清空SP,谨慎使用
     */
    public static boolean clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SharePreferncesName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.clear();
        return spe.commit();
    }

    /**
     * 查询SP里的某一个key是否存在
     *
     * @param context
     * @param KEY
     * @return
     */
    public static boolean contains(Context context, String KEY) {
        SharedPreferences sp = context.getSharedPreferences(SharePreferncesName,
                Context.MODE_PRIVATE);
        return sp.contains(KEY);
    }

    /**
     * 查询所有SP中key与val
     *
     * @param context
     * @return
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SharePreferncesName,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }


    /**
     * Stores the image in the separate "Bitmap" file (mode 0 is private). PNG is lossless, so the
     * quality argument of 50 has no effect. Base64.DEFAULT output can contain line breaks, and the
     * matching decode accepts them.
     */
    public static void saveDrawable(Context context, Bitmap bitmap, String key) {


        SharedPreferences.Editor editor = context.getSharedPreferences("Bitmap", 0).edit();


        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);


        String imageBase64 = new String(Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));

        editor.putString(key, imageBase64);
        editor.commit();

    }


    public static Drawable getDrawableByKey(Context context, String key) {
        String imageBase64 = context.getSharedPreferences("Bitmap", 0).getString(key, "");
        // A missing key yields the empty string, which decodes to zero bytes before the stream is
        // handed to Drawable.createFromStream.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Base64.decode(imageBase64.getBytes(), Base64.DEFAULT));
        Drawable drawable = Drawable.createFromStream(byteArrayInputStream, "");

        return drawable;

    }

}
