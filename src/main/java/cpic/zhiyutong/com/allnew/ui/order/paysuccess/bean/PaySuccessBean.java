/*
 * Holds the payment-result response as plain data: an error block, and an item block that
 * describes the order and carries a list of sub-policy entries. Nothing here parses, checks or
 * converts values. Every getter returns whatever was last stored, or null when nothing was.
 */
package cpic.zhiyutong.com.allnew.ui.order.paysuccess.bean;

import java.io.Serializable;
import java.util.List;

public class PaySuccessBean implements Serializable {

    /**
     * Status part of the response; its code and isSuc values are strings that this class never
     * interprets.
     */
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

    /**
     * Groups the four status fields, all strings, so callers must compare a success flag or code
     * as text.
     */
    public static class ErrorBean {

        private String code;
        private String msg;
        private String name;
        private String isSuc;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsSuc() {
            return isSuc;
        }

        public void setIsSuc(String isSuc) {
            this.isSuc = isSuc;
        }
    }

    /**
     * Order summary; amounts such as premium, unitPrem, selfPayment and thirdPrem are kept as
     * strings, so callers must parse them before doing any arithmetic.
     */
    public static class ItemBean implements Serializable {

        private String orderCode;
        private String premium;
        private String unitPrem;
        private String policyCode;
        private String selfPayment;
        private String productName;
        /**
         * A flag kept as text; its allowed values are not defined here.
         */
        private String isDoubleRecord;
        private String orderState;
        private String thirdPrem;
        /**
         * One entry per sub-policy; may be null or empty, depending on what was stored.
         */
        private List<SubInfoBean> subInfo;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getPremium() {
            return premium;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public String getUnitPrem() {
            return unitPrem;
        }

        public void setUnitPrem(String unitPrem) {
            this.unitPrem = unitPrem;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getSelfPayment() {
            return selfPayment;
        }

        public void setSelfPayment(String selfPayment) {
            this.selfPayment = selfPayment;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getIsDoubleRecord() {
            return isDoubleRecord;
        }

        public void setIsDoubleRecord(String isDoubleRecord) {
            this.isDoubleRecord = isDoubleRecord;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getThirdPrem() {
            return thirdPrem;
        }

        public void setThirdPrem(String thirdPrem) {
            this.thirdPrem = thirdPrem;
        }

        /**
         * Returns the stored list itself, not a copy, so changes the caller makes show up in this
         * bean.
         */
        public List<SubInfoBean> getSubInfo() {
            return subInfo;
        }

        /**
         * Keeps the given reference as it is, so later changes to that list are seen through
         * getSubInfo.
         */
        public void setSubInfo(List<SubInfoBean> subInfo) {
            this.subInfo = subInfo;
        }

        /**
         * Pairs a sub-policy number with the bbrName value; both are plain strings with no checks.
         */
        public static class SubInfoBean implements Serializable{

            private String subPolno;
            private String bbrName;

            public String getSubPolno() {
                return subPolno;
            }

            public void setSubPolno(String subPolno) {
                this.subPolno = subPolno;
            }

            public String getBbrName() {
                return bbrName;
            }

            public void setBbrName(String bbrName) {
                this.bbrName = bbrName;
            }
        }
    }
}
