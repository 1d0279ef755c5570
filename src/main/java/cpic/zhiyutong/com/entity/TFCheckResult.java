package cpic.zhiyutong.com.entity;

/**
 * 天分产品校验 ZYT_TF_016 的返回；error.code 为 ERR016001 / 002 / 004 / 005
 */
public class TFCheckResult extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {

        private String url;//投保地址
        private String tel;//单位人事电话
        private String realName;
        private String certiCode;
        private String mp;//单位人事预留手机

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCertiCode() {
            return certiCode;
        }

        public void setCertiCode(String certiCode) {
            this.certiCode = certiCode;
        }

        public String getMp() {
            return mp;
        }

        public void setMp(String mp) {
            this.mp = mp;
        }
    }
}
