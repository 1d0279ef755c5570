/*
 * Read-only holder for a person's real name, id type and id number, nested under item. All three
 * are strings and stay null unless filled from outside, since there are no setters.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bean;

import cpic.zhiyutong.com.entity.AbsReEntity;

public class InsurancePolicyUserBean extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String realName;
        private String idType;
        private String idNumber;

        public String getRealName() {
            return realName;
        }

        public String getIdType() {
            return idType;
        }

        public String getIdNumber() {
            return idNumber;
        }
    }
}
