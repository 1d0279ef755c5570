/*
 * Returns an uploaded proof's path and name, nested under item; both are strings with getters
 * only.
 */
package cpic.zhiyutong.com.allnew.ui.self.idupload;

import cpic.zhiyutong.com.entity.AbsReEntity;

public class IdUpLoadBean extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String path;
        private String proofName;

        public String getPath() {
            return path;
        }

        public String getProofName() {
            return proofName;
        }
    }
}
