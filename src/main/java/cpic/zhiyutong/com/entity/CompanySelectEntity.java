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

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {

        private List<ResultList> resultList;
        private String productSum;//总资产

        public List<ResultList> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultList> resultList) {
            this.resultList = resultList;
        }

        public String getProductSum() {
            return productSum;
        }

        public void setProductSum(String productSum) {
            this.productSum = productSum;
        }

        public static class ResultList {

            private String productName;
            private List<InfoList> infoList;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public List<InfoList> getInfoList() {
                return infoList;
            }

            public void setInfoList(List<InfoList> infoList) {
                this.infoList = infoList;
            }

            public static class InfoList {

                private String fundName;
                private String fundPrice;//单位净值
                private String priceDate;//定价日

                public String getFundName() {
                    return fundName;
                }

                public void setFundName(String fundName) {
                    this.fundName = fundName;
                }

                public String getFundPrice() {
                    return fundPrice;
                }

                public void setFundPrice(String fundPrice) {
                    this.fundPrice = fundPrice;
                }

                public String getPriceDate() {
                    return priceDate;
                }

                public void setPriceDate(String priceDate) {
                    this.priceDate = priceDate;
                }
            }
        }
    }
}
