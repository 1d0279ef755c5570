/*
 * Holds one policy record and its product lines as plain getter and setter beans with no logic of
 * their own. The outer class extends AbsReEntity, so it inherits whatever that base carries (the
 * fragments here read its getError() status), plus the single ItemBean stored under item. ItemBean
 * keeps the policy-level fields and a List of ProductList entries, one per product on the policy.
 * Every scalar field is a String, including dates, amounts and flags, so no parsing or validation
 * happens here and callers must convert values themselves.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * Its only own field is item; success and failure details come from AbsReEntity, not from anything
 * declared here.
 */
public class WarrantyItem2 extends AbsReEntity {

    /**
     * Null until setItem is called or a deserializer fills it, so callers must check it before
     * reading nested fields.
     */
    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    /**
     * A static nested class can be created without a WarrantyItem2 instance, which lets a
     * reflection-based mapper such as Gson build it directly.
     */
    public static class ItemBean {

        private String certicode;
        private String certitype;
        private String custname;
        /**
         * Policy-level effective date kept as raw text. ProductList has its own effDate, and the
         * two are set independently with no check that they agree.
         */
        private String effDate;
        private String email;
        private String acceptTime;
        private String polCate;
        private String period;
        private String applicant;
        private String custSource;
        private String mp;
        /**
         * isElecPolicy and isPersonPay are Strings rather than booleans. Their allowed values are
         * whatever the source sends, so any test on them must compare text.
         */
        private String isElecPolicy;
        private String liabstatus;
        private String policyId;
        private String insuLiabstatus;
        private String appCustType;
        private String polinsuId;
        private String seller;
        private String polno;
        private String isPersonPay;
        /**
         * May be null or empty. Nothing here enforces the order or uniqueness of entries.
         */
        private List<ProductList> productList;

        public List<ProductList> getProductList() {
            return productList;
        }

        /**
         * Stores the caller's list reference as is, with no copy. Later edits to that list show
         * through getProductList, and the reverse also holds.
         */
        public void setProductList(List<ProductList> productList) {
            this.productList = productList;
        }

        public String getIsElecPolicy() {
            return isElecPolicy;
        }

        public void setIsElecPolicy(String isElecPolicy) {
            this.isElecPolicy = isElecPolicy;
        }

        public String getMp() {
            return mp;
        }

        public void setMp(String mp) {
            this.mp = mp;
        }

        public String getCustSource() {
            return custSource;
        }

        public void setCustSource(String custSource) {
            this.custSource = custSource;
        }

        public String getLiabstatus() {
            return liabstatus;
        }

        public void setLiabstatus(String liabstatus) {
            this.liabstatus = liabstatus;
        }

        public String getAppCustType() {
            return appCustType;
        }

        public void setAppCustType(String appCustType) {
            this.appCustType = appCustType;
        }

        public String getPolinsuId() {
            return polinsuId;
        }

        public void setPolinsuId(String polinsuId) {
            this.polinsuId = polinsuId;
        }

        public String getEffDate() {
            return effDate;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public String getInsuLiabstatus() {
            return insuLiabstatus;
        }

        public void setInsuLiabstatus(String insuLiabstatus) {
            this.insuLiabstatus = insuLiabstatus;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getSeller() {
            return seller;
        }

        public void setSeller(String seller) {
            this.seller = seller;
        }

        public String getPolno() {
            return polno;
        }

        public void setPolno(String polno) {
            this.polno = polno;
        }

        public String getCerticode() {
            return certicode;
        }

        public void setCerticode(String certicode) {
            this.certicode = certicode;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getPolCate() {
            return polCate;
        }

        public void setPolCate(String polCate) {
            this.polCate = polCate;
        }

        public String getIsPersonPay() {
            return isPersonPay;
        }

        public void setIsPersonPay(String isPersonPay) {
            this.isPersonPay = isPersonPay;
        }

        public String getApplicant() {
            return applicant;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        public String getCertitype() {
            return certitype;
        }

        public void setCertitype(String certitype) {
            this.certitype = certitype;
        }

        public String getCustname() {
            return custname;
        }

        public void setCustname(String custname) {
            this.custname = custname;
        }

        /**
         * One product line within the policy, static for the same reason as ItemBean. Its fields
         * are independent Strings with no derived values, for example periodPrem is not computed
         * from prem here.
         */
        public static class ProductList {

            /**
             * Held as text like every field here. Any arithmetic needs parsing first, and the
             * value is null while unset.
             */
            private String amount;
            private String prem;
            private String effDate;
            private String lapseDate;
            /**
             * Product-level status, separate from ItemBean's liabstatus and insuLiabstatus. None
             * of the three is derived from another.
             */
            private String liabStatus;
            private String product;
            private String productCode;
            private String productId;
            /**
             * productName and productname are two separate fields that differ only in letter case.
             * Each has its own accessors, so setting one leaves the other unchanged.
             */
            private String productName;
            private String productname;
            private String prodStatus;
            private String periodPrem;
            private String coverExpire;
            private String insuProdId;
            private String baleCode;

            public String getBaleCode() {
                return baleCode;
            }

            public void setBaleCode(String baleCode) {
                this.baleCode = baleCode;
            }
            public String getLiabStatus() {
                return liabStatus;
            }

            public void setLiabStatus(String liabStatus) {
                this.liabStatus = liabStatus;
            }

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public String getEffDate() {
                return effDate;
            }

            public void setEffDate(String effDate) {
                this.effDate = effDate;
            }

            public String getLapseDate() {
                return lapseDate;
            }

            public void setLapseDate(String lapseDate) {
                this.lapseDate = lapseDate;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProdStatus() {
                return prodStatus;
            }

            public void setProdStatus(String prodStatus) {
                this.prodStatus = prodStatus;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getProduct() {
                return product;
            }

            public void setProduct(String product) {
                this.product = product;
            }

            public String getCoverExpire() {
                return coverExpire;
            }

            public void setCoverExpire(String coverExpire) {
                this.coverExpire = coverExpire;
            }

            public String getInsuProdId() {
                return insuProdId;
            }

            public void setInsuProdId(String insuProdId) {
                this.insuProdId = insuProdId;
            }

            public String getPrem() {
                return prem;
            }

            public void setPrem(String prem) {
                this.prem = prem;
            }

            public String getPeriodPrem() {
                return periodPrem;
            }

            public void setPeriodPrem(String periodPrem) {
                this.periodPrem = periodPrem;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            /**
             * Reads the lowercase productname field, not productName. A case-sensitive mapper
             * fills whichever of the two matches the incoming key exactly.
             */
            public String getProductname() {
                return productname;
            }

            public void setProductname(String productname) {
                this.productname = productname;
            }
        }
    }
}
