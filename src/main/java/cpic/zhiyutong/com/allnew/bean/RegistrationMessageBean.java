/*
 * Response model extending AbsReEntity whose item carries one string, isAgreenment. The JSON key
 * must be spelled exactly that way for it to be filled.
 */
package cpic.zhiyutong.com.allnew.bean;

import cpic.zhiyutong.com.entity.AbsReEntity;

public class RegistrationMessageBean extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String isAgreenment;

        public String getIsAgreenment() {
            return isAgreenment;
        }
    }
}
