/*
 * Response model for the message centre. item holds readSize and msgList. Each MsgListBean is one
 * message with its id, read flag, type, name, content and lcd, plus nineteen further strings.
 * MsgListBean is Serializable so one message can travel in an Intent extra or Bundle; ItemBean is
 * not. is_read alone has a setter, so a message's read state can change in memory without another
 * fetch.
 */
package cpic.zhiyutong.com.allnew.ui.mine.push.bean;

import cpic.zhiyutong.com.entity.AbsReEntity;

import java.io.Serializable;
import java.util.List;

public class PushMessageBean extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        /**
         * Because this is an int, a missing key parses as 0 rather than null.
         */
        private int readSize;
        /**
         * Null when the response has no msgList key, so callers check it before iterating.
         */
        private List<MsgListBean> msgList;

        public int getReadSize() {
            return readSize;
        }

        public List<MsgListBean> getMsgList() {
            return msgList;
        }

        /**
         * Every field is a String, so the whole message serializes. No serialVersionUID is
         * declared, so Java computes one from the class shape, and it changes whenever fields are
         * added or removed.
         */
        public static class MsgListBean implements Serializable {

            private String msgId;
            /**
             * PushMessageAdapter shows the unread mark only when this equals "N". Any other value,
             * null included, displays as read.
             */
            private String is_read;
            private String msgType;
            private String msgName;
            private String msgContent;
            private String lcd;
            private String regNo;
            /**
             * Snake_case, camelCase and upper-case names are mixed here, and each must match its
             * JSON key exactly. apply_status and applyStatus, like claim_apply_no and applyNo, are
             * separate fields filled from separate keys.
             */
            private String claim_apply_no;
            private String apply_status;
            private String applyNo;
            private String applyStatus;
            private String applyType;
            private String APPLY_DATE;
            private String insuredName;
            private String realName;
            private String polNo;
            private String payAmount;
            private String policyMoney;
            private String bankName;
            private String bankAccount;
            private String accountOwner;
            private String customerInfo;
            private String rejectMessage;
            private String serviceDesc;
            private String downUrl;

            public String getMsgId() {
                return msgId;
            }

            public String getIs_read() {
                return is_read;
            }

            /**
             * The only setter in the class. Setting any value other than "N" hides the row's
             * unread mark once the adapter redraws it.
             */
            public void setIs_read(String is_read) {
                this.is_read = is_read;
            }

            public String getMsgType() {
                return msgType;
            }

            public String getMsgName() {
                return msgName;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public String getLcd() {
                return lcd;
            }

            public String getRegNo() {
                return regNo;
            }

            public String getClaim_apply_no() {
                return claim_apply_no;
            }

            public String getApply_status() {
                return apply_status;
            }

            public String getApplyNo() {
                return applyNo;
            }

            public String getApplyStatus() {
                return applyStatus;
            }

            public String getApplyType() {
                return applyType;
            }

            public String getAPPLY_DATE() {
                return APPLY_DATE;
            }

            public String getInsuredName() {
                return insuredName;
            }

            public String getRealName() {
                return realName;
            }

            public String getPolNo() {
                return polNo;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public String getPolicyMoney() {
                return policyMoney;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public String getAccountOwner() {
                return accountOwner;
            }

            public String getCustomerInfo() {
                return customerInfo;
            }

            public String getRejectMessage() {
                return rejectMessage;
            }

            public String getServiceDesc() {
                return serviceDesc;
            }

            public String getDownUrl() {
                return downUrl;
            }
        }
    }
}
