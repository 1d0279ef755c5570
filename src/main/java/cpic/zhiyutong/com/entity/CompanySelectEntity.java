/*
 * Fund-value response nested three deep: item holds resultList of products, and each product holds
 * infoList of funds with name, unit price and pricing date. item also carries productSum as text.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 基金净值查询 KHT001 / 总资产 ZYT_WT_051 的返回
 */
public class CompanySelectEntity extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        /**
         * Null if the response omits it, for instance when a reply fills only productSum.
         */
        private List<ResultList> resultList;
        private String productSum;//总资产

        public List<ResultList> getResultList() {
            return resultList;
        }

        public String getProductSum() {
            return productSum;
        }

        public static class ResultList {

            private String productName;
            private List<InfoList> infoList;

            public String getProductName() {
                return productName;
            }

            public List<InfoList> getInfoList() {
                return infoList;
            }

            public static class InfoList {

                private String fundName;
                /**
                 * Price and date stay as strings; no number or date parsing happens here.
                 */
                private String fundPrice;//单位净值
                private String priceDate;//定价日

                public String getFundName() {
                    return fundName;
                }

                public String getFundPrice() {
                    return fundPrice;
                }

                public String getPriceDate() {
                    return priceDate;
                }
            }
        }
    }
}
