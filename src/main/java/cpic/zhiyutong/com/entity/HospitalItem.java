/*
 * Holds a list of ItemBean rows on top of AbsReEntity, each with fourteen string fields. The
 * snake_case field and accessor names copy the keys of the sample record in the comment below.
 * getItem hands back the stored list itself and returns null until setItem runs.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

public class HospitalItem extends AbsReEntity{

    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * Codes stay strings, and parsing them to a number would lose or reject data. province_code
     * "00" would collapse to 0, and hospital_code mixes a letter with digits, so it could not be
     * parsed as an int at all.
     */
    public static class ItemBean {
        /**
         * hospital_name : 三院西溪院区
         * designated_hospita : 0
         * address : 西溪路388号
         * city_code : 10
         * hospital_sentinel : 0
         * hospital_grade_code : 0
         * hospital_code : H0000002
         * city_name : 杭州市
         * hospital_nature_name : 民营
         * hospital_nature_code : 1
         * remarks :
         * province_code : 00
         * hospital_grade_name : 三甲
         * province_name : 全国
         */

        private String hospital_name;
        /**
         * designated_hospita and its accessors share the exact spelling of the sample key, so
         * renaming the field alone would stop it lining up with that key.
         */
        private String designated_hospita;
        private String address;
        private String city_code;
        private String hospital_sentinel;
        private String hospital_grade_code;
        private String hospital_code;
        private String city_name;
        private String hospital_nature_name;
        private String hospital_nature_code;
        /**
         * remarks is empty in the sample. An empty string and an unset null are different values
         * here, so readers should handle both.
         */
        private String remarks;
        private String province_code;
        private String hospital_grade_name;
        private String province_name;

        public String getHospital_grade_name() {
            return hospital_grade_name;
        }

        public void setHospital_grade_name(String hospital_grade_name) {
            this.hospital_grade_name = hospital_grade_name;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getHospital_sentinel() {
            return hospital_sentinel;
        }

        public void setHospital_sentinel(String hospital_sentinel) {
            this.hospital_sentinel = hospital_sentinel;
        }

        public String getHospital_code() {
            return hospital_code;
        }

        public void setHospital_code(String hospital_code) {
            this.hospital_code = hospital_code;
        }

        public String getProvince_code() {
            return province_code;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        /**
         * Several code fields have a separate name field, such as hospital_nature_code with
         * hospital_nature_name and province_code with province_name. Setting one never updates its
         * partner, so callers must keep each pair consistent themselves.
         */
        public String getHospital_nature_code() {
            return hospital_nature_code;
        }

        public void setHospital_nature_code(String hospital_nature_code) {
            this.hospital_nature_code = hospital_nature_code;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getHospital_nature_name() {
            return hospital_nature_name;
        }

        public void setHospital_nature_name(String hospital_nature_name) {
            this.hospital_nature_name = hospital_nature_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getDesignated_hospita() {
            return designated_hospita;
        }

        public void setDesignated_hospita(String designated_hospita) {
            this.designated_hospita = designated_hospita;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getHospital_grade_code() {
            return hospital_grade_code;
        }

        public void setHospital_grade_code(String hospital_grade_code) {
            this.hospital_grade_code = hospital_grade_code;
        }
    }
}
