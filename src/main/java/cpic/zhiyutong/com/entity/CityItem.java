/*
 * Holds a city and province lookup response: item carries a cityList and a provinceList of flat
 * String records, each record also holding an int select marker that starts at 0. LocalListBean
 * maps one district letter to its list of name variants, and ErrorBean holds a success flag, name,
 * code and message for an error reply. Records link by value, not by reference: in the sample a
 * city's PARENT_DISTIRCT_CODE repeats its province's DISTRICT_CODE, and a city's DISTRICT_NUM
 * starts with its province's letter.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

public class CityItem extends AbsReEntity {

    /**
     * item : {"cityList":[{"IS_VALID":"1","DISTRICT_ID":"21","DISTRICT_NAME":"石家庄","AML_DISTRICT_CODE":"CHN_130200_1","DISTRICT_LEVEL":"3","DISTRICT_NAME_P":"河北省","DISTRICT_NUM":"B01","DISTRICT_CODE":"130200","PARENT_DISTIRCT_CODE":"130000"},{"IS_VALID":"1","DISTRICT_ID":"22","DISTRICT_NAME":"唐山","AML_DISTRICT_CODE":"CHN_130201_1","DISTRICT_LEVEL":"3","DISTRICT_NAME_P":"河北省","DISTRICT_NUM":"B02","DISTRICT_CODE":"130201","PARENT_DISTIRCT_CODE":"130000"}],"provinceList":[{"IS_VALID":"1","DISTRICT_ID":"3","DISTRICT_NAME":"河北省","AML_DISTRICT_CODE":"CHN_130000_1","DISTRICT_LEVEL":"1","DISTRICT_NAME_P":"hebei","DISTRICT_ABBR":"河北","DISTRICT_NUM":"B","DISTRICT_CODE":"130000"},{"IS_VALID":"1","DISTRICT_ID":"11","DISTRICT_NAME":"海南省","AML_DISTRICT_CODE":"CHN_460000_1","DISTRICT_LEVEL":"1","DISTRICT_NAME_P":"hainan","DISTRICT_ABBR":"海南","DISTRICT_NUM":"H","DISTRICT_CODE":"460000"}],"localList":[{"districtNum":"A","districtAbbrs":["北京","北京市"]},{"districtNum":"B","districtAbbrs":["河北省","hebei","天津","天津市"]},{"districtNum":"H","districtAbbrs":["海南省","hainan"]}]}
     */

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    /**
     * Unlike the matching classes in AddressEntity, this one and its record classes do not
     * implement Serializable.
     */
    public static class ItemBean {
        /**
         * Both getters hand back the stored lists, so a caller that sorts or filters them in place
         * changes this bean.
         */
        private List<CityListBean> cityList;
        private List<ProvinceListBean> provinceList;

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityListBean> cityList) {
            this.cityList = cityList;
        }

        public List<ProvinceListBean> getProvinceList() {
            return provinceList;
        }

        public void setProvinceList(List<ProvinceListBean> provinceList) {
            this.provinceList = provinceList;
        }

        /**
         * Worked link from the sample: 石家庄 has PARENT_DISTIRCT_CODE "130000", equal to the
         * DISTRICT_CODE of 河北省 in provinceList, and DISTRICT_NUM "B01" against the province's "B";
         * finding a city's province means matching these strings.
         */
        public static class CityListBean {
            /**
             * IS_VALID : 1
             * DISTRICT_ID : 21
             * DISTRICT_NAME : 石家庄
             * AML_DISTRICT_CODE : CHN_130200_1
             * DISTRICT_LEVEL : 3
             * DISTRICT_NAME_P : 河北省
             * DISTRICT_NUM : B01
             * DISTRICT_CODE : 130200
             * PARENT_DISTIRCT_CODE : 130000
             */

            private String IS_VALID;
            private String DISTRICT_ID;
            private String DISTRICT_NAME;
            private String AML_DISTRICT_CODE;
            /**
             * All ids, levels and codes are Strings; DISTRICT_LEVEL is "3" for these cities and
             * "1" for provinces in the sample, so level checks compare text.
             */
            private String DISTRICT_LEVEL;
            private String DISTRICT_NAME_P;
            private String DISTRICT_NUM;
            private String DISTRICT_CODE;
            /**
             * Spelled as in the payload key, and the accessor names carry the same spelling.
             */
            private String PARENT_DISTIRCT_CODE;
            /**
             * Not among the sample keys, so it stays 0 unless a caller calls setSelect; each
             * record keeps its own value, and nothing here clears other records when one is set.
             */
            private int select=0;

            public int getSelect() {
                return select;
            }

            public void setSelect(int select) {
                this.select = select;
            }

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
         * A province row: adds DISTRICT_ABBR, drops the parent code, and keeps its own select
         * marker separate from any city's.
         */
        public static class ProvinceListBean {
            /**
             * IS_VALID : 1
             * DISTRICT_ID : 3
             * DISTRICT_NAME : 河北省
             * AML_DISTRICT_CODE : CHN_130000_1
             * DISTRICT_LEVEL : 1
             * DISTRICT_NAME_P : hebei
             * DISTRICT_ABBR : 河北
             * DISTRICT_NUM : B
             * DISTRICT_CODE : 130000
             */

            private String IS_VALID;
            private String DISTRICT_ID;
            private String DISTRICT_NAME;
            private String AML_DISTRICT_CODE;
            private String DISTRICT_LEVEL;
            /**
             * Holds a romanized name such as "hebei" in this sample, unlike cityList where it is
             * the province's name.
             */
            private String DISTRICT_NAME_P;
            private String DISTRICT_ABBR;
            /**
             * One letter per province in the sample, e.g. "B"; it is the key that
             * LocalListBean.districtNum repeats.
             */
            private String DISTRICT_NUM;
            private String DISTRICT_CODE;
            private int select=0;

            public int getSelect() {
                return select;
            }

            public void setSelect(int select) {
                this.select = select;
            }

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

        /**
         * Groups name variants under one letter; in the sample "B" lists "河北省", "hebei", "天津" and
         * "天津市", so one letter can cover more than one province.
         */
        public static class LocalListBean {
            /**
             * districtNum : A
             * districtAbbrs : ["北京","北京市"]
             */

            private String districtNum;
            /**
             * Returned as the stored list; variants mix full names, short names and romanized
             * forms, so lookups must match exact text.
             */
            private List<String> districtAbbrs;

            public String getDistrictNum() {
                return districtNum;
            }

            public void setDistrictNum(String districtNum) {
                this.districtNum = districtNum;
            }

            public List<String> getDistrictAbbrs() {
                return districtAbbrs;
            }

            public void setDistrictAbbrs(List<String> districtAbbrs) {
                this.districtAbbrs = districtAbbrs;
            }
        }
    }

    /**
     * Nested directly in CityItem, not inside ItemBean, and holds the fields of an error reply as
     * Strings; the sample shows isSuc "0" with a numeric-looking code and an exception message.
     */
    public static class ErrorBean {


        /**
         * isSuc : 0
         * name : Exception
         * code : 929599
         * msg : com.comtop.common.service.ServiceException:常用信息过期（999）:用户有改动
         */

        private String isSuc;
        private String name;
        /**
         * Code as text, so it keeps all digits and any leading zero.
         */
        private String code;
        /**
         * Free text from the server; the sample carries an exception class name followed by a
         * message.
         */
        private String msg;

        /**
         * isSuc is text, so compare it with equals against "0" or another value; there is no
         * boolean form here.
         */
        public String getIsSuc() {
            return isSuc;
        }

        public void setIsSuc(String isSuc) {
            this.isSuc = isSuc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
