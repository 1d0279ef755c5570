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

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {

        private String template;
        private String headImg;//产品图片
        private List<BBRRelationListBean> BBRRelationList;//与被保人关系
        private List<BankListBean> bankList;//可选银行
        private List<UserListBean> userList;//付款人

        public String getTemplate() {
            return template;
        }

        public void setTemplate(String template) {
            this.template = template;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public List<BBRRelationListBean> getBBRRelationList() {
            return BBRRelationList;
        }

        public void setBBRRelationList(List<BBRRelationListBean> BBRRelationList) {
            this.BBRRelationList = BBRRelationList;
        }

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public void setBankList(List<BankListBean> bankList) {
            this.bankList = bankList;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        public static class BBRRelationListBean {

            private String codeName;
            private String codeValue;

            public String getCodeName() {
                return codeName;
            }

            public void setCodeName(String codeName) {
                this.codeName = codeName;
            }

            public String getCodeValue() {
                return codeValue;
            }

            public void setCodeValue(String codeValue) {
                this.codeValue = codeValue;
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

            public void setCodeName(String codeName) {
                this.codeName = codeName;
            }

            public String getCodeValue() {
                return codeValue;
            }

            public void setCodeValue(String codeValue) {
                this.codeValue = codeValue;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }

        public static class UserListBean {

            private String userName;
            private String mp;
            private String certiType;
            private String certiCode;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getMp() {
                return mp;
            }

            public void setMp(String mp) {
                this.mp = mp;
            }

            public String getCertiType() {
                return certiType;
            }

            public void setCertiType(String certiType) {
                this.certiType = certiType;
            }

            public String getCertiCode() {
                return certiCode;
            }

            public void setCertiCode(String certiCode) {
                this.certiCode = certiCode;
            }
        }
    }
}
