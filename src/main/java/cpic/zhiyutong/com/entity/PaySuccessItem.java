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

    public void setItem(Item item) {
        this.item = item;
    }

    public static class Item implements Serializable {

        private String isAsync;//Y 异步支付
        private String orderCode;
        private String orderState;
        private String policyCode;
        private String premium;
        private String productName;
        private String isDoubleRecord;//Y/N 双录
        private String signUrl;//鉴权地址
        private String status;//Y 已鉴权
        private String payState;//1 成功 3 失败
        private List<SubInfoBean> subInfo;//多份保单

        public String getIsAsync() {
            return isAsync;
        }

        public void setIsAsync(String isAsync) {
            this.isAsync = isAsync;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getPremium() {
            return premium;
        }

        public void setPremium(String premium) {
            this.premium = premium;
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

        public String getSignUrl() {
            return signUrl;
        }

        public void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPayState() {
            return payState;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public List<SubInfoBean> getSubInfo() {
            return subInfo;
        }

        public void setSubInfo(List<SubInfoBean> subInfo) {
            this.subInfo = subInfo;
        }

        public static class SubInfoBean implements Serializable {

            private String bbrName;//被保人
            private String subPolno;//分单号

            public String getBbrName() {
                return bbrName;
            }

            public void setBbrName(String bbrName) {
                this.bbrName = bbrName;
            }

            public String getSubPolno() {
                return subPolno;
            }

            public void setSubPolno(String subPolno) {
                this.subPolno = subPolno;
            }
        }
    }
}
