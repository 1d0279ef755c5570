/*
 * Response model extending AbsReEntity whose item carries three link strings: downLoadUrl,
 * shortLink and tkxzDownLoadUrl. Each is null when its key is missing, so callers check a link
 * before opening it.
 */
package cpic.zhiyutong.com.allnew.ui.mine.policylist.bean;

import cpic.zhiyutong.com.entity.AbsReEntity;

public class PolicyQueryDownBean extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String downLoadUrl;
        private String shortLink;
        private String tkxzDownLoadUrl;

        public String getDownLoadUrl() {
            return downLoadUrl;
        }

        public String getShortLink() {
            return shortLink;
        }

        public String getTkxzDownLoadUrl() {
            return tkxzDownLoadUrl;
        }
    }
}
