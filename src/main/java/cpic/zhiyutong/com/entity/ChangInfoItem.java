/*
 * Response holding a list of ItemBean rows, each with five String identifiers: polInsuId,
 * policyNo, es_id, policyId and applyNo. Fields are declared between the accessors rather than at
 * the top. Unlike ChangeEntity, these classes do not implement Serializable.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

public class ChangInfoItem extends AbsReEntity {

    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public static class ItemBean {

        private String polInsuId;
        private String policyNo;

        /**
         * The underscore in es_id carries into getEs_id and setEs_id.
         */
        public String getEs_id() {
            return es_id;
        }

        public void setEs_id(String es_id) {
            this.es_id = es_id;
        }

        private String es_id;

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        private  String policyId;

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        private String applyNo;

        public String getPolInsuId() {
            return polInsuId;
        }

        public void setPolInsuId(String polInsuId) {
            this.polInsuId = polInsuId;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }
    }
}
