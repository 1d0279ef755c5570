/*
 * Holds one policy-query reply as nested plain objects: a status part and a payload part, where
 * the payload carries a list of policy entries and each entry carries its own list of products and
 * a list of strings. Every class here only stores values through paired accessors, with no checks,
 * parsing or defaults beyond Java's own, so strings and lists start as null and booleans as false
 * until set. Flags and amounts that look numeric or yes/no are kept as strings, so callers compare
 * or parse them themselves. Getters return the stored references, so a list taken from a getter
 * and changed in place changes the bean too.
 */
package cpic.zhiyutong.com.allnew.ui.mine.policylist.bean;

import java.util.List;

public class PolicyQueryBean {

    /**
     * Status part of the reply; null until setError is called, so any caller reading its fields
     * must check it first.
     */
    private ErrorBean error;
    /**
     * Payload part of the reply; stays null until setItem is called, independent of whether error
     * is set.
     */
    private ItemBean item;

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    /**
     * Status block made of four independent strings; nothing here ties isSuc to code or msg, so
     * whatever success means is decided by the code that reads them.
     */
    public static class ErrorBean {

        private String code;
        private String msg;
        /**
         * Kept as a string rather than a boolean, so a success test is a string comparison, and a
         * null value must be handled before calling equals on it.
         */
        private String isSuc;
        private String name;


        public String getIsSuc() {
            return isSuc;
        }

        public void setIsSuc(String isSuc) {
            this.isSuc = isSuc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Payload block: two string flags for the whole reply plus the list of policy entries.
     */
    public static class ItemBean {

        /**
         * Independent of the field with the same name in each ListPolBean; setting one never
         * updates the other.
         */
        private String isInvoicePreCharge;
        private String sendFlag;
        /**
         * Null until set, and it may also be set to an empty list, so loops over it need a null
         * check.
         */
        private List<ListPolBean> listPol;

        public String getIsInvoicePreCharge() {
            return isInvoicePreCharge;
        }

        public void setIsInvoicePreCharge(String isInvoicePreCharge) {
            this.isInvoicePreCharge = isInvoicePreCharge;
        }

        public String getSendFlag() {
            return sendFlag;
        }

        public void setSendFlag(String sendFlag) {
            this.sendFlag = sendFlag;
        }

        public List<ListPolBean> getListPol() {
            return listPol;
        }

        /**
         * Stores the given list itself, not a copy, so later changes the caller makes to that list
         * are seen through getListPol.
         */
        public void setListPol(List<ListPolBean> listPol) {
            this.listPol = listPol;
        }

        /**
         * One policy entry; most fields are strings describing the policy, the boolean fields
         * change only through their setters, and each entry owns its own product list and string
         * list.
         */
        public static class ListPolBean {

            private String polUrl;
            private String isElecPolicy;
            private String mp;
            private String bene;
            private String polno;
            private String applicant;
            private String period;
            private String liabstatus;
            private String certitype;
            private String policyId;
            private String polCate;
            private String custname;
            private String custSource;
            private String acceptTime;
            private String polinsuId;
            private String effDate;
            private String insuLiabstatus;
            private String zytDzbdDownload;
            private String zytShowApplyInfo;
            private String zytTdgsDownLoad;
            private String isInvoicePreCharge;
            private String seller;
            private String email;
            private String certicode;
            /**
             * The four boolean fields below start as false on a fresh entry, unlike the string
             * fields, which start as null.
             */
            private boolean boxChecked;
            private boolean check_up;
            private boolean isName;
            private String invoiceNo;
            private String invoiceCode;
            private boolean isinvoice;
            private List<ProductListBean> productList;
            private List<String> beneList;
            private String isPersonPay;
            private String taxpayerNo;//纳税人识别号

            public String getZytTdgsDownLoad() {
                return zytTdgsDownLoad;
            }

            public void setZytTdgsDownLoad(String zytTdgsDownLoad) {
                this.zytTdgsDownLoad = zytTdgsDownLoad;
            }

            public String getZytDzbdDownload() {
                return zytDzbdDownload;
            }

            public void setZytDzbdDownload(String zytDzbdDownload) {
                this.zytDzbdDownload = zytDzbdDownload;
            }

            public String getZytShowApplyInfo() {
                return zytShowApplyInfo;
            }

            public void setZytShowApplyInfo(String zytShowApplyInfo) {
                this.zytShowApplyInfo = zytShowApplyInfo;
            }

            /**
             * The getter name doubles the 'is' prefix because the field itself is called
             * isinvoice; the pair follows the standard boolean accessor pattern of isX and setX.
             */
            public boolean isIsinvoice() {
                return isinvoice;
            }

            public void setIsinvoice(boolean isinvoice) {
                this.isinvoice = isinvoice;
            }

            public String getInvoiceCode() {
                return invoiceCode;
            }

            public void setInvoiceCode(String invoiceCode) {
                this.invoiceCode = invoiceCode;
            }

            public String getInvoiceNo() {
                return invoiceNo;
            }

            public void setInvoiceNo(String invoiceNo) {
                this.invoiceNo = invoiceNo;
            }

            public String getTaxpayerNo() {
                return taxpayerNo;
            }

            public void setTaxpayerNo(String taxpayerNo) {
                this.taxpayerNo = taxpayerNo;
            }

            public boolean isBoxChecked() {
                return boxChecked;
            }

            public void setBoxChecked(boolean boxChecked) {
                this.boxChecked = boxChecked;
            }

            public String getIsInvoicePreCharge() {
                return isInvoicePreCharge;
            }

            public void setIsInvoicePreCharge(String isInvoicePreCharge) {
                this.isInvoicePreCharge = isInvoicePreCharge;
            }

            /**
             * The underscore stays in the accessor names to match the field check_up.
             */
            public boolean isCheck_up() {
                return check_up;
            }

            public void setCheck_up(boolean check_up) {
                this.check_up = check_up;
            }

            /**
             * Reads the boolean field isName; under bean naming rules this pair exposes a property
             * called name, not isName.
             */
            public boolean isName() {
                return isName;
            }

            /**
             * Takes a boolean and assigns isName without this. because the parameter name differs
             * from the field name.
             */
            public void setName(boolean name) {
                isName = name;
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

            /**
             * These accessors come before appCustType is declared; Java resolves fields regardless
             * of their order within the class, so moving the declaration changes nothing.
             */
            public String getAppCustType() {
                return appCustType;
            }

            public void setAppCustType(String appCustType) {
                this.appCustType = appCustType;
            }

            private String appCustType;//投保人类型

            public String getPolinsuId() {
                return polinsuId;
            }

            public void setPolinsuId(String polinsuId) {
                this.polinsuId = polinsuId;
            }

            /**
             * Policy-level effective date, stored apart from the effDate of each product in
             * productList.
             */
            public String getEffDate() {
                return effDate;
            }

            public void setEffDate(String effDate) {
                this.effDate = effDate;
            }

            public String getBene() {
                return bene;
            }

            public void setBene(String bene) {
                this.bene = bene;
            }

            public String getPolUrl() {
                return polUrl;
            }

            public void setPolUrl(String polUrl) {
                this.polUrl = polUrl;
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
             * Product list of this policy entry; the stored reference is returned as is and is
             * null until set.
             */
            public List<ProductListBean> getProductList() {
                return productList;
            }

            public void setProductList(List<ProductListBean> productList) {
                this.productList = productList;
            }

            /**
             * A list of plain strings, separate from the single bene string field; setting one
             * does not fill the other.
             */
            public List<String> getBeneList() {
                return beneList;
            }

            public void setBeneList(List<String> beneList) {
                this.beneList = beneList;
            }

            /**
             * One product line within a policy entry; all values, including amounts and premiums,
             * are stored as strings.
             */
            public static class ProductListBean {

                private String insuProdId;//险种id
                private String productCode;
                private String amount;//保额
                private String appAmount;//投保保额
                private String liabStatus;//责任状态
                private String product;
                private String productId;
                private String productname;
                private String periodPrem;//期交保费
                private String coverExpire;
                /**
                 * prem is kept separately from periodPrem; both are strings and nothing here
                 * computes one from the other.
                 */
                private String prem;
                private String effDate;
                private String prodStatus;//状态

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

                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                /**
                 * prodStatus and liabStatus are two independent string fields; nothing here keeps
                 * them consistent with each other.
                 */
                public String getProdStatus() {
                    return prodStatus;
                }

                public void setProdStatus(String prodStatus) {
                    this.prodStatus = prodStatus;
                }

                /**
                 * Returns the text exactly as stored; turning it into a number needs parsing by
                 * the caller, which fails on null or non-numeric text.
                 */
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

                public String getAppAmount() {
                    return appAmount;
                }

                public void setAppAmount(String appAmount) {
                    this.appAmount = appAmount;
                }

                public String getLiabStatus() {
                    return liabStatus;
                }

                public void setLiabStatus(String liabStatus) {
                    this.liabStatus = liabStatus;
                }

                public String getInsuProdId() {
                    return insuProdId;
                }

                public void setInsuProdId(String insuProdId) {
                    this.insuProdId = insuProdId;
                }

                public String getPeriodPrem() {
                    return periodPrem;
                }

                public void setPeriodPrem(String periodPrem) {
                    this.periodPrem = periodPrem;
                }

                public String getPrem() {
                    return prem;
                }

                public void setPrem(String prem) {
                    this.prem = prem;
                }

                public String getProductname() {
                    return productname;
                }

                public void setProductname(String productname) {
                    this.productname = productname;
                }
            }
        }
    }
}
