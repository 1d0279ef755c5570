/*
 * Holds a certifyId two levels deep, under item and then resultObject. There are no setters, so
 * values are filled from outside, and each level can be null.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bean;

import cpic.zhiyutong.com.entity.AbsReEntity;

public class AlibabaCodeBean extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private ResultObjectBean resultObject;

        public ResultObjectBean getResultObject() {
            return resultObject;
        }

        public static class ResultObjectBean {

            private String certifyId;

            public String getCertifyId() {
                return certifyId;
            }
        }
    }
}
