/*
 * Static access to the "appinfo" preferences file. newInstance must run once before any other
 * method, because only the private constructor sets the static SharedPreferences and Editor.
 * Calling a method before that fails with a NullPointerException. All writes go through one shared
 * Editor and are committed at once. The string constants are the keys callers use.
 */
package cpic.zhiyutong.com.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * sp存储
 */
public class SpUtils {


    private static  SharedPreferences sharedPreferences;
    /**
     * One editor is reused for every write. Any edits still pending on it are committed by
     * whichever save or delete runs next.
     */
    private static  SharedPreferences.Editor editor;
    private SpUtils(Context context)
    {
        sharedPreferences=context.getSharedPreferences("appinfo", Context.MODE_PRIVATE);
        editor=sharedPreferences.edit();//编辑器
    }


   /**
    * The first call wins; later calls, and the contexts they pass, are ignored.
    */
   public static void newInstance(Context context){

       if (spUtils==null){
           spUtils=new SpUtils(context);
       }

   }

    private static SpUtils spUtils;

    public final static String VERSION = "version";
    public final static String UPDATETIME = "updatetime";
    public final static String LOGIN = "login";
    public final static String USER_ID = "userid";
    public final static String USER_HEAD = "userhead";
    public final static String USER_PHONE = "userphone";
    public final static String USER_EMAIL = "useremail";
    public final static String USER_NAME = "user_name";
    public final static String USER_SEX = "usersex";
    public final static String FIRST_LOGIN = "first_login";
    public final static String LOGINTOKEN = "logintoken";
    public final static String FILENUM = "filenum";
    public final static String KFWHITELIST = "whitelist";
    public final static String ALL_PERMISSIONS = "all_permissions";
    public static final String NAME = "name";
    public static final String PASSWORD = "password";
    public static final String PAYNUM = "payNum";





    /**
     * 用来一次存多个值
     * @param map
     */
    public static void saveMoreobj(Map<String, String> map){

        // All entries are put first and then committed once, so the whole map is written in a
        // single commit.
        for (String key : map.keySet()){    //遍历map中的键

            editor.putString(key,map.get(key));
        }

        editor.commit();

    }

    /**
     * 存字符串
     * @param key 键
     * @param value 值
     */
    public static void saveStr(String key,String value){
        editor.putString(key,value);
        editor.commit();
    }


    /**
     * 存 boolean
     * @param key 键
     * @param value 值
     */
    public static void saveBool(String key,boolean value){
        editor.putBoolean(key,value);
        editor.commit();
    }

    /**
     * 存 int
     * @param key 键
     * @param value 值
     */
    public static void saveInt(String key,int value){
        editor.putInt(key,value);
        editor.commit();
    }

    /**
     * 得到存储的str
     * @param key
     * @return
     */
    public static String getStr(String key){
        // Returns null when the key is absent.
        return  sharedPreferences.getString(key,null);
    }

    /**
     * 得到存储的bool值
     * @param key
     * @return
     */

    public static boolean getBool(String key){
        // Returns false when the key is absent or was never saved.
        return  sharedPreferences.getBoolean(key,false);
    }

    public static int getInt(String key){
        // Returns 0 when the key is absent.
        return  sharedPreferences.getInt(key,0);
    }


    /**
     * 删除存储的值
     */
    public static void deleteStr(String key){

        editor.remove(key);
        editor.commit();
    }

    /**
     * 清空存储的值
     */
    public static void clearAll(){

        // Clears every key in "appinfo", including login data.
        editor.clear();
        editor.commit();
    }

}
