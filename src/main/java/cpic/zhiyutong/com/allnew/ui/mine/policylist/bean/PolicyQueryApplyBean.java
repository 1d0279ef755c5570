/*
 * Response model extending AbsReEntity whose item carries three invoice strings: invoiceCode,
 * invoiceNo and taxpayerNo. item is null when the response has none, so getItem() needs a check
 * before they are read.
 */
package cpic.zhiyutong.com.allnew.ui.mine.policylist.bean;

import cpic.zhiyutong.com.entity.AbsReEntity;

public class PolicyQueryApplyBean extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String invoiceCode;
        private String invoiceNo;
        private String taxpayerNo;

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public String getTaxpayerNo() {
            return taxpayerNo;
        }
    }
}
