/*
 * Response model that, unlike most beans here, does not extend AbsReEntity. Its item holds a list
 * of products, and each product carries eight strings: policy link, name, token, tag, template,
 * head image, premium and resume.
 */
package cpic.zhiyutong.com.allnew.bean;

import java.util.List;

public class IndividualZoneBean {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        /**
         * This is null when the response has no productList key, so callers iterating it need a
         * null check. An empty JSON array instead gives an empty list.
         */
        private List<ProductListBean> productList;

        public List<ProductListBean> getProductList() {
            return productList;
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

            public String getProductName() {
                return productName;
            }

            public String getProductToken() {
                return productToken;
            }

            public String getTag() {
                return tag;
            }

            public String getTemplate() {
                return template;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getPremium() {
                return premium;
            }

            public String getResume() {
                return resume;
            }
        }
    }
}
