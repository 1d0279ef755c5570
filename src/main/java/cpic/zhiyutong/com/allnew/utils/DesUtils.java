/*
 * Encrypts and decrypts with DES in ECB mode with PKCS5 padding, and carries ciphertext as Base64
 * text. The one-argument encode uses the built-in key and returns its input unchanged if
 * encryption fails. The two-argument encode and decode rethrow failures. decodeValue pairs Base64
 * decoding with decode and returns an empty string on any failure. Text decoded here is readable
 * only if it was encrypted under the same key.
 */
package cpic.zhiyutong.com.allnew.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Des加解密
 */
public class DesUtils {
    //加密方法
    public final static String ALGORITHM_DES = "DES/ECB/PKCS5Padding";

    public final static String SKEY = "YOUR_DES_KEY";// SecretKey值相同时，加密出来的对象用一个key就可以解密

    //加密
    public static String encode(String values){
        // On any failure the plaintext itself is returned, so callers cannot tell encrypted output
        // from a failed call.
        String result = values;
        try {
            result = encode(SKEY,values.getBytes());
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Des加密
     * @param key
     * @param data
     * @return
     * @throws Exception
     */
    public static String encode(String key, byte[] data) throws Exception {
        try {
            // DESKeySpec takes the first 8 bytes of the key string; fewer than 8 throws, which
            // surfaces as the wrapped exception.
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // key的长度不能够小于8位字节
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance(ALGORITHM_DES);

            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            byte[] bytes = cipher.doFinal(data);
            // NO_WRAP yields one line with no newline characters.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * Des解密
     * @param key
     * @param data
     * @return
     * @throws Exception
     */
    public static byte[] decode(String key, byte[] data) throws Exception {
        try {
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // key的长度不能够小于8位字节
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance(ALGORITHM_DES);

            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    public static String decodeValue(String key, String value) {
        byte[] datas;
        String re = "";
        try{
            if (System.getProperty("os.name") != null && (System
                    .getProperty("os.name").equalsIgnoreCase("sunos") || System
                    .getProperty("os.name").equalsIgnoreCase("linux"))) {
                datas = decode(key, Base64.decode(value, Base64.NO_PADDING | Base64.NO_WRAP));
            } else {
                datas = decode(key, Base64.decode(value, Base64.NO_PADDING | Base64.NO_WRAP));
            }
            // Bytes become a String in the platform default charset, which matches getBytes in
            // encode.
            re = new String(datas);
        }catch(Exception e){
            e.printStackTrace();
        }
        return re;
    }

}
