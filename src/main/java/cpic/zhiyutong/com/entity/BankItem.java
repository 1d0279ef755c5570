/*
 * Bank-card list response: item holds a list of card entries. Each entry has account, bank,
 * holder, region, limit and SMS-display fields as text, plus the int marker c. Unlike most
 * response beans here, card fields have setters, so entries can be built or changed locally, for
 * example marking one through setC.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 银行卡列表 ZYT_TB_020 的返回：item.cardList
 */
public class BankItem extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        /**
         * Null when the response has no cardList, so callers check before iterating.
         */
        private List<CardListBean> cardList;

        public List<CardListBean> getCardList() {
            return cardList;
        }

        public static class CardListBean {

            private String cardNo;//卡号
            private String bankCode;
            private String bankName;
            private String userName;//持卡人
            private String province;
            private String city;
            private String mp;
            private String cardType;
            private String bankType;
            /**
             * An int, so a card without this value reads 0, which is neither marker.
             */
            private int c;//1 选中 2 添加银行卡
            /**
             * The limit is kept as text, so comparing an amount against it needs parsing first.
             */
            private String singleUpperLimit;//单笔限额
            private String limitDesc;//限额说明
            /**
             * The same limit and SMS fields appear on BankServerListEntity's code entries and on
             * EntitySelect, so they can be copied across by name.
             */
            private String showsmscode;

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getMp() {
                return mp;
            }

            public void setMp(String mp) {
                this.mp = mp;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public String getBankType() {
                return bankType;
            }

            public void setBankType(String bankType) {
                this.bankType = bankType;
            }

            public int getC() {
                return c;
            }

            public void setC(int c) {
                this.c = c;
            }

            public String getSingleUpperLimit() {
                return singleUpperLimit;
            }

            public String getLimitDesc() {
                return limitDesc;
            }

            public String getShowsmscode() {
                return showsmscode;
            }
        }
    }
}
