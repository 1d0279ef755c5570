/*
 * Reports an operation's outcome as an errorCode string plus a message, so test
 * "1".equals(errorCode) for success. SaveAccidentDateResult extends this class to reuse the same
 * shape.
 */
package cpic.zhiyutong.com.entity;

/**
 * 理赔影像 KHT024 / 受益人 KHT041 的返回
 */
public class RequestResult extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String errorCode;//1 成功
        private String errorMsg;

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }
    }
}
