package cpic.zhiyutong.com.entity;

/**
 * 保存出险日期 KHT043 的返回
 */
public class SaveAccidentDateResult extends AbsReEntity {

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
