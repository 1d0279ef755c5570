/*
 * Holds a list of hospitals, each a code and a display name. Here item is a List, not a single
 * object, so callers iterate over it.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 快赔医院列表 KHT019 的返回
 */
public class HospitalInfo extends AbsReEntity {

    private List<Item> item;

    public List<Item> getItem() {
        return item;
    }

    public static class Item {

        private String hospitalCode;
        private String hospitalName;

        public String getHospitalCode() {
            return hospitalCode;
        }

        public String getHospitalName() {
            return hospitalName;
        }
    }
}
