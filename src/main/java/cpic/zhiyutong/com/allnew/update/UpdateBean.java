/*
 * Carries update information under item: version, interval, update type, content text and download
 * path. All of them are strings, so a caller has to parse interval or version before using them as
 * numbers.
 */
package cpic.zhiyutong.com.allnew.update;

public class UpdateBean {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String appVersion;
        private String interval;
        private String updateType;
        private String updateContent;
        private String downloadPath;

        public String getAppVersion() {
            return appVersion;
        }

        public String getInterval() {
            return interval;
        }

        public String getUpdateType() {
            return updateType;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getDownloadPath() {
            return downloadPath;
        }
    }
}
