package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 省市区码表 ZYT_TB_023 codeType=district 的返回
 */
public class CodeTypeBean extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {

        private CodeTypeList codeTypeList;

        public CodeTypeList getCodeTypeList() {
            return codeTypeList;
        }

        public void setCodeTypeList(CodeTypeList codeTypeList) {
            this.codeTypeList = codeTypeList;
        }

        public static class CodeTypeList {

            private List<District1> district1;//省
            private List<District2> district2;//市
            private List<District3> district3;//县

            public List<District1> getDistrict1() {
                return district1;
            }

            public void setDistrict1(List<District1> district1) {
                this.district1 = district1;
            }

            public List<District2> getDistrict2() {
                return district2;
            }

            public void setDistrict2(List<District2> district2) {
                this.district2 = district2;
            }

            public List<District3> getDistrict3() {
                return district3;
            }

            public void setDistrict3(List<District3> district3) {
                this.district3 = district3;
            }

            public static class District1 {

                private String codeValue;
                private String codeName;

                public String getCodeValue() {
                    return codeValue;
                }

                public void setCodeValue(String codeValue) {
                    this.codeValue = codeValue;
                }

                public String getCodeName() {
                    return codeName;
                }

                public void setCodeName(String codeName) {
                    this.codeName = codeName;
                }
            }

            public static class District2 {

                private String codeValue;
                private String codeName;
                private String parentCodeValue;//所属省

                public String getCodeValue() {
                    return codeValue;
                }

                public void setCodeValue(String codeValue) {
                    this.codeValue = codeValue;
                }

                public String getCodeName() {
                    return codeName;
                }

                public void setCodeName(String codeName) {
                    this.codeName = codeName;
                }

                public String getParentCodeValue() {
                    return parentCodeValue;
                }

                public void setParentCodeValue(String parentCodeValue) {
                    this.parentCodeValue = parentCodeValue;
                }
            }

            public static class District3 {

                private String codeValue;
                private String codeName;
                private String parentCodeValue;//所属市

                public String getCodeValue() {
                    return codeValue;
                }

                public void setCodeValue(String codeValue) {
                    this.codeValue = codeValue;
                }

                public String getCodeName() {
                    return codeName;
                }

                public void setCodeName(String codeName) {
                    this.codeName = codeName;
                }

                public String getParentCodeValue() {
                    return parentCodeValue;
                }

                public void setParentCodeValue(String parentCodeValue) {
                    this.parentCodeValue = parentCodeValue;
                }
            }
        }
    }
}
