package cpic.zhiyutong.com.entity;

/**
 * 保存出险日期 KHT043 的返回：与 RequestResult 同形 item{errorCode, errorMsg}
 */
public class SaveAccidentDateResult extends RequestResult {
}
