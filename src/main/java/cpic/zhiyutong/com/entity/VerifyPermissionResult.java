/*
 * Holds a result whose ItemBean carries a submitting customer id and a list of Item records, each
 * a flat set of String fields plus an int selected flag. Every class here only stores and returns
 * what callers set: no method validates, copies or derives a value. Values go in through setters
 * and come out through getters. A field that was never set stays null, except selected, which
 * starts at 0.
 */
package cpic.zhiyutong.com.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The only state is the ItemBean reference, which is null on a fresh instance, so
 * getItem().getList() needs a null check first.
 */
public class VerifyPermissionResult {
    private ItemBean item;
    public void setItem(ItemBean item) {
        this.item = item;
    }
    public ItemBean getItem() {
        return item;
    }
    /**
     * Static nested class, so it can be created without an outer VerifyPermissionResult and holds
     * no link to one.
     */
    public static class ItemBean {
        /**
         * Null until setList is called; the setter keeps the caller's list reference, so later
         * changes to that list, or to the one getList returns, show up here.
         */
        private List<Item> list;
        private String submitCustomerId;
        public void setSubmitCustomerId(String submitCustomerId) {
            this.submitCustomerId = submitCustomerId;
        }
        public String getSubmitCustomerId() {
            return submitCustomerId;
        }
        public void setList(List<Item> list) {
            this.list = list;
        }
        public List<Item> getList() {
            return list;
        }
        /**
         * Item is the only class here that implements Serializable; all its fields are String or
         * int.
         */
        public static class Item implements Serializable{
            private String customerId; //当前客户
            private String havewechatClm; //微信理赔服务状态
            private String insuredCertiCode; //被保人证件号码
            private String insuredCertiType; //被保人证件类型
            private String insuredCountryName; //被保人国籍
            private String insuredGender; //被保人的性别
            private String insuredName; //被保人的姓名
            /**
             * This is the only field with a non-null default; setSelected stores any int without a
             * range check.
             */
            private int selected = 0;
            private String masterCertiCode; //主被保人证件号码
            private String masterInsuId;
            /**
             * staffRela is declared below; Java lets methods use a field before its declaration,
             * so member order here has no effect.
             */
            public void setStaffRela(String staffRela) {
                this.staffRela = staffRela;
            }
            public void setMasterInsuId(String masterInsuId) {
                this.masterInsuId = masterInsuId;
            }
            private String staffRela; //员工关系

            public String getStaffRela() {
                return staffRela;
            }

            public String getMasterInsuId() {
                return masterInsuId;
            }

            public String getMasterCertiCode() {
                return masterCertiCode;
            }
            public String getMasterRealName() {
                return masterRealName;
            }
            public void setMasterCertiCode(String masterCertiCode) {
                this.masterCertiCode = masterCertiCode;
            }
            public void setMasterRealName(String masterRealName) {
                this.masterRealName = masterRealName;
            }

            private String masterRealName; //主被保人的姓名

            public void setInsuredName(String insuredName) {
                this.insuredName = insuredName;
            }
            public void setInsuredGender(String insuredGender) {
                this.insuredGender = insuredGender;
            }
            public String getInsuredName() {
                return insuredName;
            }
            public String getInsuredGender() {
                return insuredGender;
            }
            public String getCustomerId() {
                return customerId;
            }
            public String getInsuredCertiCode() {
                return insuredCertiCode;
            }
            public String getInsuredCertiType() {
                return insuredCertiType;
            }
            public String getInsuredCountryName() {
                return insuredCountryName;
            }
            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }
            public void setInsuredCertiCode(String insuredCertiCode) {
                this.insuredCertiCode = insuredCertiCode;
            }
            public void setInsuredCertiType(String insuredCertiType) {
                this.insuredCertiType = insuredCertiType;
            }
            public void setInsuredCountryName(String insuredCountryName) {
                this.insuredCountryName = insuredCountryName;
            }
            public String getHavewechatClm() {
                return havewechatClm;
            }
            public void setHavewechatClm(String havewechatClm) {
                this.havewechatClm = havewechatClm;
            }
            public void setSelected(int selected) {
                this.selected = selected;
            }
            public int getSelected() {
                return selected;
            }
        }
    }
}
