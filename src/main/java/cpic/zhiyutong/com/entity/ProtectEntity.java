/*
 * Lists the rights-protection sections as id and name pairs. ItemBean implements Serializable, so
 * a single section can be serialized on its own.
 */
package cpic.zhiyutong.com.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 维权板块 ZYT_WT_062 的返回
 */
public class ProtectEntity extends AbsReEntity {

    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public static class ItemBean implements Serializable {

        private String plateId;//板块编号
        private String plateName;//板块名称

        public String getPlateId() {
            return plateId;
        }

        public String getPlateName() {
            return plateName;
        }
    }
}
