/*
 * Response model extending AbsReEntity whose item carries three strings: OCROrganization, idCard
 * and userName. For reflective parsing to fill OCROrganization, the JSON key must match that field
 * name exactly, capitals included.
 */
package cpic.zhiyutong.com.allnew.bean;

import cpic.zhiyutong.com.entity.AbsReEntity;

public class FacezimId extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String OCROrganization;
        private String idCard;
        private String userName;

        public String getOCROrganization() {
            return OCROrganization;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getUserName() {
            return userName;
        }
    }
}
