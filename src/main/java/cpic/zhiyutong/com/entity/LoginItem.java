/*
 * Carries the user id and token from login-type calls plus loginFlag. Unlike most flags in this
 * package, loginFlag is a real boolean, read through isLoginFlag.
 */
package cpic.zhiyutong.com.entity;

/**
 * 登录 / 注册 / token 校验的返回：item{userId, token, loginFlag}
 */
public class LoginItem extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {
        private String userId;
        private String token;
        private boolean loginFlag;//false 时强制退出登录

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public boolean isLoginFlag() {
            return loginFlag;
        }
    }
}
