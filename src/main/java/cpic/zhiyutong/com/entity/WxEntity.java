/*
 * Carries a user id, token and openId in a nested item. An unbound account can show up as either
 * null or an empty userId, so test for both, not just null.
 */
package cpic.zhiyutong.com.entity;

/**
 * 微信登录 ZYT_TB_048 / ZYT_TB_085 的返回；userId 为空表示微信未绑定账号
 */
public class WxEntity extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String userId;
        private String token;
        private String openId;

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public String getOpenId() {
            return openId;
        }
    }
}
