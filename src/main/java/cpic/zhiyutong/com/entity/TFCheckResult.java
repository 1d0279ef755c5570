/*
 * Holds a check result's details in a nested item: an application url, an HR phone and mobile, and
 * the user's real name and certificate number.
 */
package cpic.zhiyutong.com.entity;

/**
 * 天分产品校验 ZYT_TF_016 的返回；error.code 为 ERR016001 / 002 / 004 / 005
 */
public class TFCheckResult extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String url;//投保地址
        private String tel;//单位人事电话
        private String realName;
        private String certiCode;
        /**
         * mp and tel are separate fields: tel holds a phone number and mp a mobile number. Both
         * are unchecked strings.
         */
        private String mp;//单位人事预留手机

        public String getUrl() {
            return url;
        }

        public String getTel() {
            return tel;
        }

        public String getRealName() {
            return realName;
        }

        public String getCertiCode() {
            return certiCode;
        }

        public String getMp() {
            return mp;
        }
    }
}
