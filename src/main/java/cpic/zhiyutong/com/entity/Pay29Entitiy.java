/*
 * Models an order's payment setup. One item holds a template string, a product image and three
 * lists: insured-person relations, selectable banks and payers. Relation and bank entries are
 * codeName/codeValue pairs, while payer entries add a name, mobile number and certificate details.
 * ZBBRRelationBean has no members. Every field is a string or a list, and none has a setter.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 订单支付信息 ZYT_TB_029 的返回
 */
public class Pay29Entitiy extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    /**
     * Each list stays null when nothing fills it, so check it before looping.
     */
    public static class ItemBean {

        private String template;
        private String headImg;//产品图片
        /**
         * The field name starts with capitals, so its getter is getBBRRelationList. Each entry
         * pairs a codeName with a codeValue.
         */
        private List<BBRRelationListBean> BBRRelationList;//与被保人关系
        private List<BankListBean> bankList;//可选银行
        private List<UserListBean> userList;//付款人

        public String getTemplate() {
            return template;
        }

        public String getHeadImg() {
            return headImg;
        }

        public List<BBRRelationListBean> getBBRRelationList() {
            return BBRRelationList;
        }

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        public static class BBRRelationListBean {

            private String codeName;
            private String codeValue;

            public String getCodeName() {
                return codeName;
            }

            public String getCodeValue() {
                return codeValue;
            }
        }

        /**
         * 声明为列表元素类型，调用方不读其字段
         */
        public static class ZBBRRelationBean {

        }

        public static class BankListBean {

            private String codeName;
            private String codeValue;
            private String info;

            public String getCodeName() {
                return codeName;
            }

            public String getCodeValue() {
                return codeValue;
            }
        }

        /**
         * One possible payer. mp and certiCode are plain strings, and nothing here checks their
         * format.
         */
        public static class UserListBean {

            private String userName;
            private String mp;
            private String certiType;
            private String certiCode;

            public String getUserName() {
                return userName;
            }

            public String getMp() {
                return mp;
            }

            public String getCertiType() {
                return certiType;
            }

            public String getCertiCode() {
                return certiCode;
            }
        }
    }
}
