/*
 * District code-table response: item.codeTypeList is an object holding three flat lists, one per
 * level. Callers join them into a tree by matching each entry's parentCodeValue to a codeValue one
 * level up. For example, a city whose parentCodeValue equals a province's codeValue belongs under
 * that province.
 */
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

    public static class ItemBean {

        /**
         * A single object here, unlike the list with the same name in the other code-table
         * responses.
         */
        private CodeTypeList codeTypeList;

        public CodeTypeList getCodeTypeList() {
            return codeTypeList;
        }

        public static class CodeTypeList {

            private List<District1> district1;//省
            private List<District2> district2;//市
            private List<District3> district3;//县

            public List<District1> getDistrict1() {
                return district1;
            }

            public List<District2> getDistrict2() {
                return district2;
            }

            public List<District3> getDistrict3() {
                return district3;
            }

            public static class District1 {

                private String codeValue;
                private String codeName;

                public String getCodeValue() {
                    return codeValue;
                }

                public String getCodeName() {
                    return codeName;
                }
            }

            public static class District2 extends District1 {

                private String parentCodeValue;//所属省

                public String getParentCodeValue() {
                    return parentCodeValue;
                }
            }

            /** parentCodeValue 为所属市 */
            public static class District3 extends District2 {
            }
        }
    }
}
