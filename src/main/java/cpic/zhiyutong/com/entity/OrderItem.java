/*
 * Holds a list of orders: the outer type keeps one ItemBean, whose orderList carries one
 * OrderListBean per order. Each OrderListBean is a flat set of String fields with plain getters
 * and setters, so nothing is parsed, validated or defaulted, and any field never set stays null.
 * Reading an order takes three steps, getItem(), getOrderList(), then an element, and each of the
 * first two can return null.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * Adds one field to AbsReEntity; everything order-specific sits under item.
 */
public class OrderItem extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {
        /**
         * The getter and setter pass this list reference through unchanged, so an empty list means
         * no orders while null means the list was never set.
         */
        private List<OrderListBean> orderList;

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * One order summary. Compared with OrderInfoItem's ItemBean, it uses orderAmount instead
         * of amount and adds goPay, polCate, polCateName, policyId, template, mProductName,
         * polCompName and saleEndTime. It lacks the effect, payment-time and BBRList fields.
         */
        public static class OrderListBean {

            /**
             * All amounts here, such as orderAmount, thirdPrem, selfPayment, unitPrem,
             * individualPay and unitPay, are strings, so summing them needs parsing first. Plain
             * string concatenation would give "10" + "5" = "105" instead of 15.
             */
            private String goPay;
            private String interfaceProvider;
            private String interfacePay;
            private String thirdPrem;
            private String selfPayment;
            private String unitPrem;
            private String individualPay;
            private String unitPay;
            private String polCate;
            private String policyId;
            private String orderEndTime;
            private String orderState;
            private String orderAmount;
            private String orderCode;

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

            /**
             * Declared after the first accessors; field order has no effect in Java, and each of
             * these is read and written the same way as the fields above.
             */
            private String polCateName;
            private String productName;
            private String template;
            private String mProductName;
            private String polCompName;
            private String saleEndTime;
            private String orderCreateTime;

            public String getGoPay() {
                return goPay;
            }

            public void setGoPay(String goPay) {
                this.goPay = goPay;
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

            public String getPolCate() {
                return polCate;
            }

            public void setPolCate(String polCate) {
                this.polCate = polCate;
            }

            public String getPolCateName() {
                return polCateName;
            }

            public void setPolCateName(String polCateName) {
                this.polCateName = polCateName;
            }

            public String getPolCompName() {
                return polCompName;
            }

            public void setPolCompName(String polCompName) {
                this.polCompName = polCompName;
            }

            /**
             * With the lower-case m after get, the JavaBeans name derived from getmProductName is
             * mProductName, matching the field. A getMProductName accessor would instead yield the
             * property MProductName.
             */
            public String getmProductName() {
                return mProductName;
            }

            public void setmProductName(String mProductName) {
                this.mProductName = mProductName;
            }

            public String getSaleEndTime() {
                return saleEndTime;
            }

            public void setSaleEndTime(String saleEndTime) {
                this.saleEndTime = saleEndTime;
            }

            public String getOrderCreateTime() {
                return orderCreateTime;
            }

            public void setOrderCreateTime(String orderCreateTime) {
                this.orderCreateTime = orderCreateTime;
            }

            public String getOrderEndTime() {
                return orderEndTime;
            }

            public void setOrderEndTime(String orderEndTime) {
                this.orderEndTime = orderEndTime;
            }

            public String getOrderState() {
                return orderState;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getTemplate() {
                return template;
            }

            public void setTemplate(String template) {
                this.template = template;
            }

            /**
             * policyId here is a separate field from the policyCode carried by OrderInfoItem's
             * ItemBean; nothing in these classes links the two values.
             */
            public String getPolicyId() {
                return policyId;
            }

            public void setPolicyId(String policyId) {
                this.policyId = policyId;
            }
        }
    }
}
