/*
 * Response model extending AbsReEntity whose item carries a single string, data. item stays null
 * if the response has none.
 */
package cpic.zhiyutong.com.allnew.bean;

import cpic.zhiyutong.com.entity.AbsReEntity;

public class ClaimBean extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String data;

        public String getData() {
            return data;
        }
    }
}
