package cpic.zhiyutong.com.allnew.bean;

import java.util.List;

public class IndividualZoneBean {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {

        private List<ProductListBean> productList;

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        public static class ProductListBean {

            private String policyLink;
            private String productName;
            private String productToken;
            private String tag;
            private String template;
            private String headImg;
            private String premium;
            private String resume;

            public String getPolicyLink() {
                return policyLink;
            }

            public void setPolicyLink(String policyLink) {
                this.policyLink = policyLink;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductToken() {
                return productToken;
            }

            public void setProductToken(String productToken) {
                this.productToken = productToken;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getTemplate() {
                return template;
            }

            public void setTemplate(String template) {
                this.template = template;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getPremium() {
                return premium;
            }

            public void setPremium(String premium) {
                this.premium = premium;
            }

            public String getResume() {
                return resume;
            }

            public void setResume(String resume) {
                this.resume = resume;
            }
        }
    }
}
