/*
 * Holds a payment result. Its item records the order and policy codes, premium, product name and a
 * list of sub-policies. It also holds string flags for async payment, dual recording,
 * authentication and pay state. Item and SubInfoBean both implement Serializable, so the item and
 * its subInfo entries can be serialized together. All of these values are read through getters
 * only.
 */
package cpic.zhiyutong.com.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 支付 ZYT_TB_017 的返回；item 作为 Serializable 传给支付成功页
 */
public class PaySuccessItem extends AbsReEntity {

    private Item item;

    public Item getItem() {
        return item;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
     * removing fields changes it.
     */
    public static class Item implements Serializable {

        /**
         * The flags here are strings, not booleans, so compare them with "Y".equals(...). That way
         * a null flag counts as not set.
         */
        private String isAsync;//Y 异步支付
        private String orderCode;
        private String orderState;
        private String policyCode;
        private String premium;
        private String productName;
        private String isDoubleRecord;//Y/N 双录
        private String signUrl;//鉴权地址
        private String status;//Y 已鉴权
        /**
         * Compared as text: "1" matches success and "3" matches failure. Any other value, such as
         * "2" or null, matches neither.
         */
        private String payState;//1 成功 3 失败
        private List<SubInfoBean> subInfo;//多份保单

        public String getIsAsync() {
            return isAsync;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderState() {
            return orderState;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public String getPremium() {
            return premium;
        }

        public String getProductName() {
            return productName;
        }

        public String getIsDoubleRecord() {
            return isDoubleRecord;
        }

        public String getSignUrl() {
            return signUrl;
        }

        public String getStatus() {
            return status;
        }

        public String getPayState() {
            return payState;
        }

        public List<SubInfoBean> getSubInfo() {
            return subInfo;
        }

        public static class SubInfoBean implements Serializable {

            private String bbrName;//被保人
            private String subPolno;//分单号

            public String getBbrName() {
                return bbrName;
            }

            public String getSubPolno() {
                return subPolno;
            }
        }
    }
}
