/*
 * Holds a list of product groups, each pairing a product name with a list of InfoList records of
 * application and payment strings. The outer type, ItemBean and InfoList all implement
 * Serializable, which Java serialization needs because writing the outer object writes every
 * nested object and list it references. Values are stored and returned as given, with null for
 * anything unset.
 */
package cpic.zhiyutong.com.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding, removing
 * or retyping a field changes it and makes previously serialized copies fail to read back.
 */
public class PaySelectEntity extends AbsReEntity implements Serializable {
    /**
     * Serializing succeeds only if the List held here is itself a serializable implementation at
     * runtime, such as ArrayList.
     */
    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public static class ItemBean implements Serializable {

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

        public static class InfoList implements Serializable {

            private String acctOrgId;
            private String applyId;
            private String priceDate;
            private String contractsCode;
            /**
             * cost, paymentAmout and purchaseAmout are strings, so comparing them with compareTo
             * orders text, and "9" sorts after "10".
             */
            private String cost;
            private String applyPur;
            private String paymentAmout;
            private String applyDate;
            /**
             * Repeats productName from the enclosing ItemBean. The two are set independently, so
             * nothing keeps a record's name equal to its group's.
             */
            private String productName;
            private String purchaseAmout;//购买份额

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getPurchaseAmout() {
                return purchaseAmout;
            }

            public void setPurchaseAmout(String purchaseAmout) {
                this.purchaseAmout = purchaseAmout;
            }

            public String getApplyId() {
                return applyId;
            }

            public void setApplyId(String applyId) {
                this.applyId = applyId;
            }

            public String getPriceDate() {
                return priceDate;
            }

            public void setPriceDate(String priceDate) {
                this.priceDate = priceDate;
            }

            public String getContractsCode() {
                return contractsCode;
            }

            public void setContractsCode(String contractsCode) {
                this.contractsCode = contractsCode;
            }

            public String getPaymentAmout() {
                return paymentAmout;
            }

            public void setPaymentAmout(String paymentAmout) {
                this.paymentAmout = paymentAmout;
            }

            public String getAcctOrgId() {
                return acctOrgId;
            }

            public void setAcctOrgId(String acctOrgId) {
                this.acctOrgId = acctOrgId;
            }

            public String getApplyPur() {
                return applyPur;
            }

            public void setApplyPur(String applyPur) {
                this.applyPur = applyPur;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public void setApplyDate(String applyDate) {
                this.applyDate = applyDate;
            }
        }
    }
}
