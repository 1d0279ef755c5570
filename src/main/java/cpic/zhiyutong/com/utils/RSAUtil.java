/*
 * Encrypts byte arrays with an RSA public key and decrypts them with a private key, splitting the
 * input into blocks because RSA accepts only input shorter than the key. encryptByPublicKey starts
 * from a Base64-encoded X.509 key and uses the platform provider, and keyString wraps it to return
 * Base64 text. encrypt, encrypt2 and decrypt take key objects and use a Bouncy Castle provider.
 * keyString2 builds a key from modulus and exponent values in a parsed response map and encrypts
 * through encrypt2, while getKeyPair restores a Java-serialized KeyPair from a string.
 */
package cpic.zhiyutong.com.utils;

import android.os.Build;
import android.support.annotation.RequiresApi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

import javax.crypto.Cipher;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import android.util.Base64;

public class RSAUtil {

    /**
     * 加密算法RSA
     */
    public static final String KEY_ALGORITHM = "RSA";
    /**
     * 117 is 128 minus 11, which fits the key-length-minus-11 rule below for a 1024-bit (128-byte)
     * key; larger keys still get 117-byte chunks.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * 用公钥加密 <br>
     * 每次加密的字节数，不能超过密钥的长度值减去11 <br>
     *
     * @param data
     * @param publicKey
     * @return 加密后的字节数组，
     * @throws Exception 空为异常
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static byte[] encryptByPublicKey(byte[] data, String publicKey)
            throws Exception {

        // 对公钥解密，公钥被base64加密过，所以获取的时候需要对其base64解密
        byte[] publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT);

        // 得到公钥
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory kf = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey keyPublic = kf.generatePublic(x509KeySpec);
        // 加密数据
        Cipher cp = Cipher.getInstance(kf.getAlgorithm());
        cp.init(Cipher.ENCRYPT_MODE, keyPublic);
        int inputLen = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段加密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cp.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cp.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        return encryptedData;
    }

    /**
     * @param modulus
     * @param publicExponent
     * @return
     * @throws Exception
     */
    public static RSAPublicKey generateRSAPublicKey(byte[] modulus,
                                                    byte[] publicExponent) throws Exception {
        // A Bouncy Castle provider instance is passed directly, so no provider registration is
        // needed; each checked failure is rewrapped as a plain Exception that keeps only the
        // message.
        KeyFactory keyFac = null;
        try {
            keyFac = KeyFactory
                    .getInstance(KEY_ALGORITHM, new BouncyCastleProvider());
        } catch (NoSuchAlgorithmException ex) {
            throw new Exception(ex.getMessage());
        }
        // BigInteger(byte[]) reads the bytes as a big-endian two's-complement number, so a leading
        // byte of 0x80 or above gives a negative value.
        RSAPublicKeySpec pubKeySpec = new RSAPublicKeySpec(new BigInteger(
                modulus), new BigInteger(publicExponent));
        try {
            return (RSAPublicKey) keyFac.generatePublic(pubKeySpec);
        } catch (InvalidKeySpecException ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * 公钥加密
     *
     * @param publicKey
     * @param originalData
     * @return
     * @throws Exception
     */
    public static byte[] encrypt2(PublicKey publicKey, byte[] originalData)
            throws Exception {
        try {
            Cipher c = Cipher.getInstance(KEY_ALGORITHM,
                    new BouncyCastleProvider());
            c.init(Cipher.ENCRYPT_MODE, publicKey);
            // blockSize is the input size the cipher accepts per block. j becomes getOutputSize
            // for the whole input times the number of blocks, rounded up; for example, 250 bytes
            // with a blockSize of 100 make three blocks.
            int blockSize = c.getBlockSize();
            int j = c.getOutputSize(originalData.length);

            if (originalData.length % blockSize != 0) {
                j = (originalData.length / blockSize + 1) * j;
            } else {
                j = originalData.length / blockSize * j;
            }

            byte[] b = new byte[j];
            // Each block's output is written at i times that same output size, so the blocks fill
            // fixed slots in b in input order, and the last, shorter block takes the remaining
            // input bytes.
            for (int i = 0; originalData.length - i * blockSize > 0; i++) {
                if (originalData.length - i * blockSize > blockSize) {
                    c.doFinal(originalData, i * blockSize, blockSize, b,
                            i * c.getOutputSize(originalData.length));
                } else {
                    c.doFinal(originalData, i * blockSize, originalData.length
                            - i * blockSize, b,
                            i * c.getOutputSize(originalData.length));
                }

            }
            return b;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public static KeyPair getKeyPair(String key) throws Exception {
        // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the string must hold the
        // serialized bytes one per character.
        byte[] keyBytes = key.getBytes("ISO-8859-1");
        ByteArrayInputStream bais = new ByteArrayInputStream(keyBytes);
        // Any failure while reading or casting makes the method return null instead of throwing.
        try {

            ObjectInputStream ois = new ObjectInputStream(bais);
            KeyPair kp = (KeyPair) ois.readObject();
            ois.close();
            bais.close();
            return kp;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 公钥加密
     *
     * @param publicKey
     * @param originalData
     * @return
     * @throws Exception
     */
    public static byte[] encrypt(PublicKey publicKey, byte[] originalData)
            throws Exception {
        // Uses the same block layout as encrypt2: the output buffer is sized in whole blocks, and
        // each block's result is written into its fixed slot.
        try {
            Cipher c = Cipher.getInstance(KEY_ALGORITHM,
                    new BouncyCastleProvider());
            c.init(Cipher.ENCRYPT_MODE, publicKey);
            int blockSize = c.getBlockSize();
            int j = c.getOutputSize(originalData.length);

            if (originalData.length % blockSize != 0) {
                j = (originalData.length / blockSize + 1) * j;
            } else {
                j = originalData.length / blockSize * j;
            }

            byte[] b = new byte[j];
            for (int i = 0; originalData.length - i * blockSize > 0; i++) {
                if (originalData.length - i * blockSize > blockSize) {
                    c.doFinal(originalData, i * blockSize, blockSize, b,
                            i * c.getOutputSize(originalData.length));
                } else {
                    c.doFinal(originalData, i * blockSize, originalData.length
                            - i * blockSize, b,
                            i * c.getOutputSize(originalData.length));
                }

            }
            return b;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * 解密
     *
     * @param privateKey
     * @param originData
     * @return
     * @throws Exception
     */
    public static byte[] decrypt(PrivateKey privateKey, byte[] originData)
            throws Exception {
        try {
            Cipher c = Cipher.getInstance(KEY_ALGORITHM,
                    new BouncyCastleProvider());
            c.init(Cipher.DECRYPT_MODE, privateKey);
            int blockSize = c.getBlockSize();
            // 64 bytes is only the starting capacity; the stream grows as blocks are written.
            ByteArrayOutputStream stream = new ByteArrayOutputStream(64);
            for (int i = 0; originData.length - i * blockSize > 0; i++) {
                // Only complete blocks of blockSize are decrypted, and trailing bytes shorter than
                // a block are dropped by the break; for example, 300 bytes with a blockSize of 128
                // decrypt two blocks and ignore the last 44.
                if (blockSize > originData.length - i * blockSize) {
                    break;
                }
                stream.write(c.doFinal(originData, i * blockSize, blockSize));
            }
            return stream.toByteArray();
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String keyString(String publicKey, String keyString) throws Exception {
        // getBytes uses the platform default charset, and the bytes are encrypted in 117-byte
        // chunks as in encryptByPublicKey.
        byte[] keyBytes = encryptByPublicKey(keyString.getBytes(), publicKey);
        // Base64.DEFAULT inserts line breaks into long output, so the returned text can contain
        // newlines.
        String h = Base64.encodeToString(keyBytes, Base64.DEFAULT);
        System.out.println(h);
        return h;
    }

    public static byte[] keyString2(Map<String, Object> result, String keyString) throws Exception {
        // Expects result.item.rsaPublicKey to be nested maps; a missing level throws
        // NullPointerException, and a modulus stored as anything other than Double throws
        // ClassCastException.
        Map map1 = (Map<String, Object>) result.get("item");
        Map map = (Map<String, Object>) map1.get("rsaPublicKey");
        Double da = (Double) map.get("modulus");
        byte[] modulus = String.valueOf(da.doubleValue()).getBytes();
        Object obj = map.get("publicExponent");
        byte[] publicExponent = obj.toString().getBytes();
        RSAPublicKey publicKey = RSAUtil.generateRSAPublicKey(modulus, publicExponent);
        byte[] encrypt = encrypt2(publicKey, keyString.getBytes());
        return encrypt;
    }
}
