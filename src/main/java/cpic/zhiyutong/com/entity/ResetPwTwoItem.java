/*
 * Carries a user name and a user id in a nested item. Both are read-only strings that remain null
 * unless filled.
 */
package cpic.zhiyutong.com.entity;

/**
 * 找回密码 / 身份验证 ZYT_WT_005、ZYT_WT_007 的返回
 */
public class ResetPwTwoItem extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String userName;
        private String userId;

        public String getUserName() {
            return userName;
        }

        public String getUserId() {
            return userId;
        }
    }
}
