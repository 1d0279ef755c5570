/*
 * Holds a district lookup response: one item object with a list of city records and a list of
 * province records, each record a flat set of String fields named exactly like the uppercase
 * payload keys. Nothing is computed here; callers read item, then either list, then the per-record
 * getters. AddressEntity, ItemBean and both record classes implement Serializable, which Java
 * serialization needs of every object reached through item. A key missing from the payload leaves
 * its field null, and item itself is null until set.
 */
package cpic.zhiyutong.com.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 地址
 */

public class AddressEntity extends AbsReEntity implements Serializable {

    /**
     * item : {"cityList":[{"IS_VALID":"1","DISTRICT_ID":"19","DISTRICT_NAME":"北京市","AML_DISTRICT_CODE":"CHN_110000_1","DISTRICT_LEVEL":"2","DISTRICT_NAME_P":"","DISTRICT_ABBR":"北","DISTRICT_NUM":"01","DISTRICT_CODE":"110000"},{"IS_VALID":"1","DISTRICT_ID":"2813","DISTRICT_NAME":"天津市","AML_DISTRICT_CODE":"CHN_120000_1","DISTRICT_LEVEL":"2","DISTRICT_NAME_P":"","DISTRICT_ABBR":"津","DISTRICT_NUM":"02","DISTRICT_CODE":"120000"},{"IS_VALID":"1","DISTRICT_ID":"4787","DISTRICT_NAME":"辽宁省","AML_DISTRICT_CODE":"CHN_210000_1","DISTRICT_LEVEL":"2","DISTRICT_NAME_P":"LIAONING","DISTRICT_ABBR":"辽","DISTRICT_NUM":"21","DISTRICT_CODE":"210000"}],"provinceList":[{"IS_VALID":"1","DISTRICT_ID":"1","DISTRICT_NAME":"北京市","AML_DISTRICT_CODE":"CHN_110000_1","DISTRICT_LEVEL":"1","DISTRICT_NAME_P":"北京市","DISTRICT_ABBR":"北","DISTRICT_NUM":"01","DISTRICT_CODE":"110000"},{"IS_VALID":"1","DISTRICT_ID":"2","DISTRICT_NAME":"天津市","AML_DISTRICT_CODE":"CHN_120000_1","DISTRICT_LEVEL":"1","DISTRICT_NAME_P":"天津市","DISTRICT_ABBR":"津","DISTRICT_NUM":"02","DISTRICT_CODE":"120000"},{"IS_VALID":"1","DISTRICT_ID":"3","DISTRICT_NAME":"河北省","AML_DISTRICT_CODE":"CHN_130000_1","DISTRICT_LEVEL":"1","DISTRICT_NAME_P":"hebei","DISTRICT_ABBR":"河北","DISTRICT_NUM":"03","DISTRICT_CODE":"130000"}]}
     */

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    /**
     * Wrapper for the item object; the two lists are independent, and a city relates to a province
     * only through code values held in the records, not by nesting.
     */
    public static class ItemBean implements Serializable {
        /**
         * Getters and setters pass the list reference through without copying, so a caller that
         * changes a returned list changes this bean's list.
         */
        private List<CityList> cityList;
        private List<ProvinceList> provinceList;

        public List<CityList> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityList> cityList) {
            this.cityList = cityList;
        }

        public List<ProvinceList> getProvinceList() {
            return provinceList;
        }

        public void setProvinceList(List<ProvinceList> provinceList) {
            this.provinceList = provinceList;
        }

        /**
         * One city row; unlike ProvinceList it has PARENT_DISTIRCT_CODE and no DISTRICT_ABBR
         * field, so there is nowhere to keep an abbreviation sent for a city.
         */
        public static class CityList implements Serializable {
            /**
             * Kept as a String such as "1" in the sample, so checks must compare text, not a
             * boolean or int.
             */
            private String IS_VALID;
            private String DISTRICT_ID;//划区标识
            private String DISTRICT_NAME;//名称
            private String AML_DISTRICT_CODE;//AMLES区划编码
            /**
             * A String level; the sample gives "2" for entries in cityList and "1" for entries in
             * provinceList.
             */
            private String DISTRICT_LEVEL;
            private String DISTRICT_NAME_P;//上级划区名称
            /**
             * Codes like DISTRICT_NUM "01" and DISTRICT_CODE "110000" stay Strings, which keeps a
             * leading zero that an int would drop.
             */
            private String DISTRICT_NUM;
            private String DISTRICT_CODE;//分区划
            /**
             * Its getter and setter keep the same spelling, so callers must use
             * PARENT_DISTIRCT_CODE exactly.
             */
            private String PARENT_DISTIRCT_CODE;//上级分区划代码


            public String getDISTRICT_CODE() {
                return DISTRICT_CODE;
            }

            public void setDISTRICT_CODE(String DISTRICT_CODE) {
                this.DISTRICT_CODE = DISTRICT_CODE;
            }

            public String getAML_DISTRICT_CODE() {
                return AML_DISTRICT_CODE;
            }

            public void setAML_DISTRICT_CODE(String AML_DISTRICT_CODE) {
                this.AML_DISTRICT_CODE = AML_DISTRICT_CODE;
            }

            public String getIS_VALID() {
                return IS_VALID;
            }

            public void setIS_VALID(String IS_VALID) {
                this.IS_VALID = IS_VALID;
            }

            public String getDISTRICT_LEVEL() {
                return DISTRICT_LEVEL;
            }

            public void setDISTRICT_LEVEL(String DISTRICT_LEVEL) {
                this.DISTRICT_LEVEL = DISTRICT_LEVEL;
            }


            public String getPARENT_DISTIRCT_CODE() {
                return PARENT_DISTIRCT_CODE;
            }

            public void setPARENT_DISTIRCT_CODE(String PARENT_DISTIRCT_CODE) {
                this.PARENT_DISTIRCT_CODE = PARENT_DISTIRCT_CODE;
            }

            public String getDISTRICT_NAME_P() {
                return DISTRICT_NAME_P;
            }

            public void setDISTRICT_NAME_P(String DISTRICT_NAME_P) {
                this.DISTRICT_NAME_P = DISTRICT_NAME_P;
            }

            public String getDISTRICT_ID() {
                return DISTRICT_ID;
            }

            public void setDISTRICT_ID(String DISTRICT_ID) {
                this.DISTRICT_ID = DISTRICT_ID;
            }

            public String getDISTRICT_NAME() {
                return DISTRICT_NAME;
            }

            public void setDISTRICT_NAME(String DISTRICT_NAME) {
                this.DISTRICT_NAME = DISTRICT_NAME;
            }


            public String getDISTRICT_NUM() {
                return DISTRICT_NUM;
            }

            public void setDISTRICT_NUM(String DISTRICT_NUM) {
                this.DISTRICT_NUM = DISTRICT_NUM;
            }
        }

        /**
         * One province row; it adds DISTRICT_ABBR and has no parent code field. In the sample a
         * province and a city can share a DISTRICT_CODE such as "120000", told apart only by which
         * list holds them and by DISTRICT_LEVEL.
         */
        public static class ProvinceList implements Serializable {
            private String IS_VALID;
            private String DISTRICT_ID;
            private String DISTRICT_NAME;//区划名称
            private String AML_DISTRICT_CODE;//AMLES区划编码
            private String DISTRICT_LEVEL;
            /**
             * In the sample this is the same text as DISTRICT_NAME for some provinces and a
             * romanized name for another, and empty for some cities, so callers cannot rely on one
             * format.
             */
            private String DISTRICT_NAME_P;
            /**
             * Short form of the name, one or two characters in the sample; CityList has no such
             * field.
             */
            private String DISTRICT_ABBR;
            private String DISTRICT_NUM;
            private String DISTRICT_CODE;//分区划


            public String getDISTRICT_CODE() {
                return DISTRICT_CODE;
            }

            public void setDISTRICT_CODE(String DISTRICT_CODE) {
                this.DISTRICT_CODE = DISTRICT_CODE;
            }

            public String getAML_DISTRICT_CODE() {
                return AML_DISTRICT_CODE;
            }

            public void setAML_DISTRICT_CODE(String AML_DISTRICT_CODE) {
                this.AML_DISTRICT_CODE = AML_DISTRICT_CODE;
            }

            public String getIS_VALID() {
                return IS_VALID;
            }

            public void setIS_VALID(String IS_VALID) {
                this.IS_VALID = IS_VALID;
            }

            public String getDISTRICT_LEVEL() {
                return DISTRICT_LEVEL;
            }

            public void setDISTRICT_LEVEL(String DISTRICT_LEVEL) {
                this.DISTRICT_LEVEL = DISTRICT_LEVEL;
            }

            public String getDISTRICT_NAME_P() {
                return DISTRICT_NAME_P;
            }

            public void setDISTRICT_NAME_P(String DISTRICT_NAME_P) {
                this.DISTRICT_NAME_P = DISTRICT_NAME_P;
            }

            public String getDISTRICT_ID() {
                return DISTRICT_ID;
            }

            public void setDISTRICT_ID(String DISTRICT_ID) {
                this.DISTRICT_ID = DISTRICT_ID;
            }

            public String getDISTRICT_NAME() {
                return DISTRICT_NAME;
            }

            public void setDISTRICT_NAME(String DISTRICT_NAME) {
                this.DISTRICT_NAME = DISTRICT_NAME;
            }

            public String getDISTRICT_ABBR() {
                return DISTRICT_ABBR;
            }

            public void setDISTRICT_ABBR(String DISTRICT_ABBR) {
                this.DISTRICT_ABBR = DISTRICT_ABBR;
            }

            public String getDISTRICT_NUM() {
                return DISTRICT_NUM;
            }

            public void setDISTRICT_NUM(String DISTRICT_NUM) {
                this.DISTRICT_NUM = DISTRICT_NUM;
            }
        }
    }
}
