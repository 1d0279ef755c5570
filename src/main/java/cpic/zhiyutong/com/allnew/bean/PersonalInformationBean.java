/*
 * Response model extending AbsReEntity whose item carries a single message string, read through
 * getItem().getMessage(). item is null when absent.
 */
package cpic.zhiyutong.com.allnew.bean;

import cpic.zhiyutong.com.entity.AbsReEntity;

public class PersonalInformationBean extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
