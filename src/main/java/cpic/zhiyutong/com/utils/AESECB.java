/*
 * Encrypts and decrypts text with AES in ECB mode under a caller-supplied 16-character key,
 * carrying ciphertext as Base64, and computes SHA-1 hex digests. Encrypt and Decrypt build the key
 * the same way from its UTF-8 bytes, so a value decrypts only with the key it was encrypted with.
 * shaEncrypt hashes a string and hands the digest to bytes2Hex for lowercase hex text, and main
 * prints an encrypt and decrypt round trip.
 */
package cpic.zhiyutong.com.utils;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESECB {
    /**
     * AES加密ECB模式
     *
     * @param content 待加密的内容
     * @param key     密钥
     */
    public static String Encrypt(String content, String key) throws Exception {
        if (key == null) {
            System.out.print("Key为空null");
            return null;
        }
        // The check counts characters, not bytes; a key whose UTF-8 form is not a valid AES key
        // length is rejected by cipher.init, and that exception leaves this method.
        if (key.length() != 16) {
            System.out.print("Key长度不是16位");
            return null;
        }
        byte[] raw = key.getBytes("utf-8");
        SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);

        byte[] encrypted_bytes = cipher.doFinal(content.getBytes("utf-8"));
        // Flag 0 is Base64.DEFAULT, which inserts line breaks and a trailing newline; Decrypt
        // decodes that form.
        String encrypted_base64_str = Base64.encodeToString(encrypted_bytes, 0);

        return encrypted_base64_str;
    }

    /**
     * AES解密ECB模式
     *
     * @param content 封装的内容
     * @param key     密钥
     */
    public static String Decrypt(String content, String key) throws Exception {

        // Unlike Encrypt, every failure here, including a wrong key or damaged ciphertext that
        // breaks the padding, is printed and turned into a null return.
        try {
            if (key == null) {
                System.out.print("Key为空null");
                return null;
            }
            if (key.length() != 16) {
                System.out.print("Key长度不是16位");
                return null;
            }
            byte[] raw = key.getBytes("utf-8");
            SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] en_base64_bytes = Base64.decode(content.getBytes("UTF-8"), 0);
            try {
                byte[] decrypted_bytes = cipher.doFinal(en_base64_bytes);
                String str = new String(decrypted_bytes, "utf-8");
                return str;
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }

        } catch (Exception e) {
            System.out.println(e.toString());
            return null;
        }
    }

    // 测试
    public static void main(String[] args) throws Exception {
        /*
         * 加密
         */
        System.out.println("Sample123456_ecb模式");
        String content = "Sample123456_ecb模式";
        String password = "key值key值key值";
        String encryptResult = Encrypt(content, password);
        System.out.println("加密后的字串是：" + encryptResult);

        String decryResult = Decrypt(encryptResult, password);
        System.out.println("解密后的字串是：" + decryResult);
    }

    /**
     * SHA1 加密数字签名
     *
     * @param requestStr 待签名的字符串
     */
    public static String shaEncrypt(String requestStr) {
        // getBytes() uses the platform default charset, so non-ASCII input gives the same digest
        // only where that charset is the same.
        byte[] mes = requestStr.getBytes();
        MessageDigest sha;
        try {
            sha = MessageDigest.getInstance("SHA-1");
            sha.update(mes);
            byte[] hash = sha.digest();
            String shaEnc = bytes2Hex(hash);
            return shaEnc;
        } catch (NoSuchAlgorithmException e) {

        }
        // Reached only when SHA-1 is unavailable.
        return null;
    }

    /**
     * Bytes 转 hex
     */
    public static String bytes2Hex(byte[] buff) {
        String des = "";
        String tmp = null;
        for (int i = 0; i < buff.length; i++) {
            // Masking with 0xFF stops sign extension: byte -1 becomes 255 and prints as ff, not
            // ffffffff, and byte 10 gives a, padded to 0a, so each byte yields two lowercase
            // digits and a 20-byte SHA-1 digest gives 40 characters.
            tmp = (Integer.toHexString(buff[i] & 0xFF));
            if (tmp.length() == 1) {
                des += "0";
            }
            des += tmp;
        }
        return des;
    }


}
