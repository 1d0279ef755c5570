/*
 * Response model extending AbsReEntity whose item carries two status strings, isCertication and
 * isAuthentication. With getters only, the fields can be filled only by reflective parsing such as
 * Gson.
 */
package cpic.zhiyutong.com.allnew.bean;

import cpic.zhiyutong.com.entity.AbsReEntity;

public class CerticationBean extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String isCertication;
        private String isAuthentication;

        public String getIsCertication() {
            return isCertication;
        }

        public String getIsAuthentication() {
            return isAuthentication;
        }
    }
}
