/*
 * Response model extending AbsReEntity whose item carries two counts, claimInfoSums and
 * sysInfoSums, as strings. Callers must parse them before doing arithmetic, and either may be
 * null.
 */
package cpic.zhiyutong.com.allnew.ui.mine.push.bean;

import cpic.zhiyutong.com.entity.AbsReEntity;

public class PushNumBean extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String claimInfoSums;
        private String sysInfoSums;

        public String getClaimInfoSums() {
            return claimInfoSums;
        }

        public String getSysInfoSums() {
            return sysInfoSums;
        }
    }
}
