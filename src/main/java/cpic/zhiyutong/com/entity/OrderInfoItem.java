/*
 * Holds the detail of one order as a tree of plain objects: the outer type keeps a single
 * ItemBean, and that bean carries the order's strings plus a list of BBRListBean entries. Every
 * field is a String or a list, so amounts, times and states stay in whatever text form they were
 * set with, and a caller must parse them itself. No method checks or converts anything. Each
 * getter hands back exactly the reference its setter stored, and returns null until that setter
 * has run.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * Adds a single nested item to whatever AbsReEntity supplies. The order data lives entirely inside
 * that item, so reading any order field means calling getItem() first and handling a null result.
 */
public class OrderInfoItem extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    /**
     * Shares many field names with OrderItem's OrderListBean, such as orderCode, orderState,
     * thirdPrem and the pay fields. It stores the total as amount rather than orderAmount, and
     * adds effect times, payTime, payState and the BBRList, so code copying between the two beans
     * must map the total by hand.
     */
    public static class ItemBean {
        private String thirdPrem;
        private String interfacePay;
        private String interfaceProvider;
        private String selfPayment;
        private String unitPrem;
        private String individualPay;
        private String unitPay;
        /**
         * The time fields effectEndTime, orderEndTime, effectStartTime, payTime and
         * orderCreateTime are all plain strings. Comparing them as text orders them correctly only
         * if every value uses the same zero-padded, largest-unit-first layout.
         */
        private String effectEndTime;
        private String orderState;
        private String orderCode;
        private String policyCode;
        /**
         * Kept with its upper-case name as it stands. Because the first two letters are capitals,
         * JavaBeans introspection derives the property name FKRMC from getFKRMC unchanged, and
         * likewise BBRList from getBBRList.
         */
        private String FKRMC;
        private String payTime;
        private String effectType;
        private String orderCreateTime;
        private String amount;
        private String payState;
        private String certiTypeName;
        private String orderEndTime;
        private String effectStartTime;
        private String productName;
        private String effectTypeName;
        /**
         * Null until setBBRList runs, so loops over it need a null check; an empty list and a
         * missing list are different states here.
         */
        private List<BBRListBean> BBRList;

        public String getThirdPrem() {
            return thirdPrem;
        }

        public void setThirdPrem(String thirdPrem) {
            this.thirdPrem = thirdPrem;
        }

        public String getInterfacePay() {
            return interfacePay;
        }

        public void setInterfacePay(String interfacePay) {
            this.interfacePay = interfacePay;
        }

        public String getInterfaceProvider() {
            return interfaceProvider;
        }

        public void setInterfaceProvider(String interfaceProvider) {
            this.interfaceProvider = interfaceProvider;
        }

        public String getSelfPayment() {
            return selfPayment;
        }

        public void setSelfPayment(String selfPayment) {
            this.selfPayment = selfPayment;
        }

        public String getUnitPrem() {
            return unitPrem;
        }

        public void setUnitPrem(String unitPrem) {
            this.unitPrem = unitPrem;
        }

        public String getIndividualPay() {
            return individualPay;
        }

        public void setIndividualPay(String individualPay) {
            this.individualPay = individualPay;
        }

        public String getUnitPay() {
            return unitPay;
        }

        public void setUnitPay(String unitPay) {
            this.unitPay = unitPay;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getEffectEndTime() {
            return effectEndTime;
        }

        public void setEffectEndTime(String effectEndTime) {
            this.effectEndTime = effectEndTime;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getFKRMC() {
            return FKRMC;
        }

        public void setFKRMC(String FKRMC) {
            this.FKRMC = FKRMC;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getEffectType() {
            return effectType;
        }

        public void setEffectType(String effectType) {
            this.effectType = effectType;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public void setOrderCreateTime(String orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPayState() {
            return payState;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public String getCertiTypeName() {
            return certiTypeName;
        }

        public void setCertiTypeName(String certiTypeName) {
            this.certiTypeName = certiTypeName;
        }

        public String getOrderEndTime() {
            return orderEndTime;
        }

        public void setOrderEndTime(String orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        public String getEffectStartTime() {
            return effectStartTime;
        }

        public void setEffectStartTime(String effectStartTime) {
            this.effectStartTime = effectStartTime;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getEffectTypeName() {
            return effectTypeName;
        }

        public void setEffectTypeName(String effectTypeName) {
            this.effectTypeName = effectTypeName;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this bean's contents directly.
         */
        public List<BBRListBean> getBBRList() {
            return BBRList;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list show up here too.
         */
        public void setBBRList(List<BBRListBean> BBRList) {
            this.BBRList = BBRList;
        }

        /**
         * Describes one entry of BBRList and holds only strings, including insureCount, which a
         * caller must parse before doing arithmetic. subpolno's accessors are declared ahead of
         * the others but behave identically.
         */
        public static class BBRListBean {
            private String insureCount;
            private String mp;
            private String insuredName;
            private String email;
            private String certiCode;
            private String certiType;
            private String subpolno;

            public String getSubpolno() {
                return subpolno;
            }

            public void setSubpolno(String subpolno) {
                this.subpolno = subpolno;
            }

            public String getInsureCount() {
                return insureCount;
            }

            public void setInsureCount(String insureCount) {
                this.insureCount = insureCount;
            }

            public String getMp() {
                return mp;
            }

            public void setMp(String mp) {
                this.mp = mp;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getCertiCode() {
                return certiCode;
            }

            public void setCertiCode(String certiCode) {
                this.certiCode = certiCode;
            }

            public String getInsuredName() {
                return insuredName;
            }

            public void setInsuredName(String insuredName) {
                this.insuredName = insuredName;
            }

            public String getCertiType() {
                return certiType;
            }

            public void setCertiType(String certiType) {
                this.certiType = certiType;
            }
        }
    }
}
