/*
 * Response model extending AbsReEntity whose item carries a single status string. item is null
 * when the response has none.
 */
package cpic.zhiyutong.com.allnew.ui.bean;

import cpic.zhiyutong.com.entity.AbsReEntity;

public class GeneralBean extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String status;

        public String getStatus() {
            return status;
        }
    }
}
