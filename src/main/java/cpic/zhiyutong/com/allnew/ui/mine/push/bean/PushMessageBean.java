package cpic.zhiyutong.com.allnew.ui.mine.push.bean;

import java.io.Serializable;
import java.util.List;

public class PushMessageBean {

    private ErrorBean error;
    private ItemBean item;

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ErrorBean {

        private String isSuc;

        public String getIsSuc() {
            return isSuc;
        }

        public void setIsSuc(String isSuc) {
            this.isSuc = isSuc;
        }
    }

    public static class ItemBean {

        private int readSize;
        private List<MsgListBean> msgList;

        public int getReadSize() {
            return readSize;
        }

        public void setReadSize(int readSize) {
            this.readSize = readSize;
        }

        public List<MsgListBean> getMsgList() {
            return msgList;
        }

        public void setMsgList(List<MsgListBean> msgList) {
            this.msgList = msgList;
        }

        public static class MsgListBean implements Serializable {

            private String msgId;
            private String is_read;
            private String msgType;
            private String msgName;
            private String msgContent;
            private String lcd;
            private String regNo;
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

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public String getIs_read() {
                return is_read;
            }

            public void setIs_read(String is_read) {
                this.is_read = is_read;
            }

            public String getMsgType() {
                return msgType;
            }

            public void setMsgType(String msgType) {
                this.msgType = msgType;
            }

            public String getMsgName() {
                return msgName;
            }

            public void setMsgName(String msgName) {
                this.msgName = msgName;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }

            public String getLcd() {
                return lcd;
            }

            public void setLcd(String lcd) {
                this.lcd = lcd;
            }

            public String getRegNo() {
                return regNo;
            }

            public void setRegNo(String regNo) {
                this.regNo = regNo;
            }

            public String getClaim_apply_no() {
                return claim_apply_no;
            }

            public void setClaim_apply_no(String claim_apply_no) {
                this.claim_apply_no = claim_apply_no;
            }

            public String getApply_status() {
                return apply_status;
            }

            public void setApply_status(String apply_status) {
                this.apply_status = apply_status;
            }

            public String getApplyNo() {
                return applyNo;
            }

            public void setApplyNo(String applyNo) {
                this.applyNo = applyNo;
            }

            public String getApplyStatus() {
                return applyStatus;
            }

            public void setApplyStatus(String applyStatus) {
                this.applyStatus = applyStatus;
            }

            public String getApplyType() {
                return applyType;
            }

            public void setApplyType(String applyType) {
                this.applyType = applyType;
            }

            public String getAPPLY_DATE() {
                return APPLY_DATE;
            }

            public void setAPPLY_DATE(String APPLY_DATE) {
                this.APPLY_DATE = APPLY_DATE;
            }

            public String getInsuredName() {
                return insuredName;
            }

            public void setInsuredName(String insuredName) {
                this.insuredName = insuredName;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getPolNo() {
                return polNo;
            }

            public void setPolNo(String polNo) {
                this.polNo = polNo;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public String getPolicyMoney() {
                return policyMoney;
            }

            public void setPolicyMoney(String policyMoney) {
                this.policyMoney = policyMoney;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public String getAccountOwner() {
                return accountOwner;
            }

            public void setAccountOwner(String accountOwner) {
                this.accountOwner = accountOwner;
            }

            public String getCustomerInfo() {
                return customerInfo;
            }

            public void setCustomerInfo(String customerInfo) {
                this.customerInfo = customerInfo;
            }

            public String getRejectMessage() {
                return rejectMessage;
            }

            public void setRejectMessage(String rejectMessage) {
                this.rejectMessage = rejectMessage;
            }

            public String getServiceDesc() {
                return serviceDesc;
            }

            public void setServiceDesc(String serviceDesc) {
                this.serviceDesc = serviceDesc;
            }

            public String getDownUrl() {
                return downUrl;
            }

            public void setDownUrl(String downUrl) {
                this.downUrl = downUrl;
            }
        }
    }
}
