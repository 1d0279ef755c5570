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

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public static class ItemBean implements Serializable {

        private String plateId;//板块编号
        private String plateName;//板块名称

        public String getPlateId() {
            return plateId;
        }

        public void setPlateId(String plateId) {
            this.plateId = plateId;
        }

        public String getPlateName() {
            return plateName;
        }

        public void setPlateName(String plateName) {
            this.plateName = plateName;
        }
    }
}
