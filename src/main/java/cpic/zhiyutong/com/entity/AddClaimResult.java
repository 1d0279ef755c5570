/*
 * Claim-submission response whose item carries its own result flag and message beside the
 * inherited error, plus the apply ID and serial number.
 */
package cpic.zhiyutong.com.entity;

/**
 * 新增理赔申请 KHT042 的返回
 */
public class AddClaimResult extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        /**
         * Text like isSuc, but a separate field, so a caller may need to check both.
         */
        private String errorCode;//1 成功 0 失败
        private String errorMsg;
        private String applyId;//申请编号
        private String serialNo;

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getApplyId() {
            return applyId;
        }

        public String getSerialNo() {
            return serialNo;
        }
    }
}
