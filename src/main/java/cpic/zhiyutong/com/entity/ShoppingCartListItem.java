/*
 * Three levels of data: the outer class, on top of AbsReEntity, holds one Item; that Item holds a
 * list of ShoppingCartList entries; and each entry carries a code, an add time, a nested
 * ProductInfo, a premium and several flag strings. All accessors store and return references as
 * given, with no checks, so getItem() and each field read null until set.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

public class ShoppingCartListItem extends AbsReEntity{

    private Item item;
    public Item getItem(){
        return item;
    }
    public  void setItem(Item item){
        this.item = item;
    }
    public static class Item{
        private List<ShoppingCartList> shoppingCartList;

        public List<ShoppingCartList> getShoppingCartList() {
            return shoppingCartList;
        }

        public void setShoppingCartList(List<ShoppingCartList> shoppingCartList) {
            this.shoppingCartList = shoppingCartList;
        }
    }
    /**
     * ShoppingCartList is a static nested class of the outer type, not of Item, even though it is
     * reached only through Item's list.
     */
    public static class ShoppingCartList{
        private String shoppingCode;
        private String addTime;//添加时间
        private ProductInfo productInfo;//产品信息
        private String premium;//保费
        private String isHealthReport;//是否需要健康告知
        /**
         * UwType keeps a capital U, and its accessors are getUwType and setUwType; the field is a
         * String, so the codes noted beside it are compared as text.
         */
        private String UwType;//问卷类型 0为投保单 1为fxc健康告知 2为第三方电子版  3为第三方纸版
        private String insuredName; //被保险人姓名
        private String renewalPolicy;//是否有续保险种,1：是 0：否，仅作为页面展示用
        public String getRenewalPolicy() {
            return renewalPolicy;
        }

        public void setRenewalPolicy(String renewalPolicy) {
            this.renewalPolicy = renewalPolicy;
        }


        public String getShoppingCode() {
            return shoppingCode;
        }

        public void setShoppingCode(String shoppingCode) {
            this.shoppingCode = shoppingCode;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }


        public ProductInfo getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(ProductInfo productInfo) {
            this.productInfo = productInfo;
        }

        public String getPremium() {
            return premium;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public String getIsHealthReport() {
            return isHealthReport;
        }

        public void setIsHealthReport(String isHealthReport) {
            this.isHealthReport = isHealthReport;
        }

        public String getUwType() {
            return UwType;
        }

        public void setUwType(String UwType) {
            this.UwType = UwType;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        /**
         * Builds the text by concatenation, so null fields print as null and productInfo prints
         * through its own toString; for example, an entry with only shoppingCode set to A1 renders
         * as ShoppingCartInfo{shoppingCode='A1', addTime='null', productInfo=null, ...}.
         */
        @Override
        public String toString() {
            return "ShoppingCartInfo{" +
                    "shoppingCode='" + shoppingCode + '\'' +
                    ", addTime='" + addTime + '\'' +
                    ", productInfo=" + productInfo +
                    ", premium='" + premium + '\'' +
                    ", isHealthReport='" + isHealthReport + '\'' +
                    ", UwType='" + UwType + '\'' +
                    ", insuredName='" + insuredName + '\'' +
                    '}';
        }
    }
}
