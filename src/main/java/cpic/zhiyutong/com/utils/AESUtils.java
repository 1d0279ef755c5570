/*
 * Encrypts and decrypts UTF-8 text with AES/CBC/PKCS5Padding using a key and IV held in this
 * class, carrying ciphertext as Base64 with default flags. Both methods derive key and IV the same
 * way, so output of encrypt decrypts only with these same constants. Crypto failures are logged;
 * encrypt still returns a Base64 string while decrypt returns null.
 */
package cpic.zhiyutong.com.utils;

import android.util.Log;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import android.util.Base64;

public class AESUtils {

    /**
     * CRYPT_KEY是密钥 长度为16的字节数组(这里是128位的密钥)
     **/
    private static final String CRYPT_KEY = "YOUR_AES_KEY_16B";

    /**
     * 偏移量,CBC中使用,增强算法的强度
     **/
    private static final String IV_STRING = "YOUR_AES_IV_16BY";

    /**
     * 算法名
     **/
    private static final String AES = "AES";

    /**
     * 加密 (AES是加密方式 CBC是工作模式 PKCS5Padding是填充模式)
     *
     * @param content 需要加密的内容
     */
    public static String encrypt(String content) {
        byte[] byteEncode = {};
        try {
            byte[] byteContent = content.getBytes("UTF-8");
            SecretKeySpec secretKeySpec = new SecretKeySpec(CRYPT_KEY.getBytes(), AES);
            IvParameterSpec iv = new IvParameterSpec(IV_STRING.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
            // On any caught failure byteEncode keeps its initial zero-length value and that is
            // encoded, so a null check cannot tell failure from success.
            byteEncode = cipher.doFinal(byteContent);
        } catch (IOException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e1) {
            Log.e("AESUtils", "encrypt failed", e1);
        }

        return Base64.encodeToString(byteEncode, Base64.DEFAULT);
    }

    /**
     * 解密
     *
     * @param content 需要解密的内容
     */
    public static String decrypt(String content) {
        try {
            // Malformed Base64 throws IllegalArgumentException, which is not among the caught
            // types and reaches the caller.
            byte[] text = Base64.decode(content, Base64.DEFAULT);
            SecretKeySpec secretKeySpec = new SecretKeySpec(CRYPT_KEY.getBytes(), AES);
            IvParameterSpec IV = new IvParameterSpec(IV_STRING.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IV);
            byte[] result = cipher.doFinal(text);
            return new String(result, "UTF-8");
        } catch (IOException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e1) {
            Log.e("AESUtils", "decrypt failed", e1);
        }
        return null;
    }
}
