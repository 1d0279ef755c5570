/*
 * Exposes the applyNo string nested under item, through getters only, on top of what AbsReEntity
 * provides.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bean;

import cpic.zhiyutong.com.entity.AbsReEntity;

public class ChangeResultBean extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String applyNo;

        public String getApplyNo() {
            return applyNo;
        }
    }
}
