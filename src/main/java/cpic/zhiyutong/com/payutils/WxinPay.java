/*
 * Turns a JSON payment string into a signed PayReq and sends it through the IWXAPI. wxpay checks
 * the login flag given at construction and shows a toast if it is false. Otherwise genPayReq reads
 * the prepay id and nonce from the JSON, adds fixed app fields and the current time in seconds,
 * and signs the six fields. genAppSign builds the signature as an MD5 over sorted key=value pairs
 * plus the key.
 */
package cpic.zhiyutong.com.payutils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * 微信支付
 */
public class WxinPay {

  private IWXAPI api;
  private Context mContext;
  /**
   * Set only in the constructor, so a login after construction needs a new instance.
   */
  private boolean logIn;//是否登录
  /**
   * One request object is created in the constructor and overwritten on every genPayReq call.
   */
  private PayReq mPayReq;
  private Map<String, String> resultunifiedorder;

  public WxinPay(Context context, IWXAPI api, boolean logIn) {
    this.mContext = context;
    this.api = api;
    this.logIn = logIn;
    mPayReq = new PayReq();
  }

  /**
   * 微信支付
   */
  public void wxpay(String mData) {
    if (!logIn) {
      Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
    } else {
      genPayReq(mData);
    }
  }

  /**
   * If the JSON is malformed, the error is only printed and no request is sent. A null string
   * makes Gson return null, and getPrepayId then throws, which is not caught here.
   */
  private void genPayReq(String mData) {
    try {
      Gson gson = new Gson();
      PayBean payBean = gson.fromJson(mData, PayBean.class);
      mPayReq.prepayId = payBean.getPrepayId();
      mPayReq.appId = "YOUR_WX_APP_ID";
      mPayReq.partnerId = "YOUR_PARTNER_ID";
      mPayReq.packageValue = "Sign=WXPay";
      mPayReq.nonceStr = payBean.getNonceStr();
      // The timestamp is in seconds, computed when the request is built, not taken from the JSON.
      mPayReq.timeStamp = String.valueOf(genTimeStamp());
      // The TreeMap sorts keys alphabetically, so the string to sign always lists appid, noncestr,
      // package, partnerid, prepayid, timestamp in that order.
      Map<String, Object> signParams = new TreeMap<>();
      signParams.put("appid", mPayReq.appId);
      signParams.put("noncestr", mPayReq.nonceStr);
      signParams.put("package", mPayReq.packageValue);
      signParams.put("partnerid", mPayReq.partnerId);
      signParams.put("prepayid", mPayReq.prepayId);
      signParams.put("timestamp", mPayReq.timeStamp);
      // The signature covers exactly the values stored in mPayReq, so every field must be set
      // before this call.
      mPayReq.sign = genAppSign(signParams);
      // 调起微信接口
      api.sendReq(mPayReq);
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }
  }

  /**
   * 随机数生成MD5字符串
   */
  private String getNonceStr() {
    // Hashes a random int from 0 to 9999, giving a 32-character lowercase hex string.
    return getMD5Digest(String.valueOf(new Random().nextInt(10000)));
  }

  /**
   * 生成时间戳
   */
  private long genTimeStamp() {

    long currentTimeMillis = System.currentTimeMillis();
    // Integer division truncates: 1234567 ms becomes 1234 s.
    return currentTimeMillis / 1000;
  }

  /**
   * 微信签名算法
   */
  private String genAppSign(Map<String, Object> params) {

    //使用URL键值对的格式（即key1=value1&key2=value2…）拼接非空参数，顺序为传入Map的顺序
    StringBuilder sb = new StringBuilder();
    // Pairs follow the map's key order, and null values are skipped, so {a=1, b=null} yields
    // "a=1&" before the key is appended.
    for (String key : params.keySet()) {
      if (params.get(key) != null) {
        sb.append(key);
        sb.append('=');
        sb.append(params.get(key));
        sb.append('&');
      }
    }
    // Captured before the key is appended, so the first log line omits the key.
    String paramsString = sb.toString();
    sb.append("key=");
    sb.append("YOUR_API_KEY");
    //在最后拼接上key=API密钥，并进行MD5运算得到sign值
    Log.e("ContentValues", "genAppSign: params.toString() = " + paramsString);
    // The sign is the lowercase hex MD5 of the whole string, including the trailing key part.
    String sign = getMD5Digest(sb.toString());
    Log.e("ContentValues", "genAppSign: params.sign = " + sign);
    return sign;
  }

  /**
   * 将字符串进行MD5加密
   *
   * @param input 要进行MD5加密的字符串
   */
  private String getMD5Digest(String input) {

    // 定义数字字节数组
    byte[] bytesOfMessage;
    try {
      //将字符串编码成byte数组，用于加密
      bytesOfMessage = input.getBytes();
      //拿到一个MD5转换器，如果想使用SHA-1或SHA-256，则传入SHA-1,SHA-256
      MessageDigest md = MessageDigest.getInstance("MD5");
      byte[] bytesOfDigest = new byte[md.getDigestLength()];
      md.reset();
      md.update(bytesOfMessage);
      // digest() returns a new array, so the pre-sized array above is replaced.
      bytesOfDigest = md.digest();
      StringBuffer hexString = new StringBuffer(2 * bytesOfDigest.length);
      // print out the digest in hex
      for (int i = 0; i < bytesOfDigest.length; i++) {
        // Masking turns the signed byte into 0 to 255, so byte -1 becomes 255 and prints as "ff".
        int value = bytesOfDigest[i] & 0xff;
        // Pads single hex digits, so 10 prints as "0a"; this keeps two characters per byte, and 16
        // bytes give 32 characters.
        if (value < 0x10) {
          hexString.append("0");
        }
        hexString.append(Integer.toHexString(value));
      }
      return hexString.toString();
    } catch (NoSuchAlgorithmException e) {
      System.err.println("Exception caught: " + e);
      e.printStackTrace();
      // Returns null if MD5 is unavailable, and genAppSign then passes that null on as the sign.
      return null;
    }
  }
}
