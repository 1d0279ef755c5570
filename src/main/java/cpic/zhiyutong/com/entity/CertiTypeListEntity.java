/*
 * Certificate-type response with a list of codeValue/codeName pairs under item; getters return
 * null for anything the response left out.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 证件类型 ZYT_TB_023 codeType=certiType 的返回
 */
public class CertiTypeListEntity extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private List<CodeTypeListBean> codeTypeList;

        public List<CodeTypeListBean> getCodeTypeList() {
            return codeTypeList;
        }

        /**
         * Uses the same two key names as the district and fund-bank entries in this package.
         */
        public static class CodeTypeListBean {

            private String codeValue;
            private String codeName;

            public String getCodeValue() {
                return codeValue;
            }

            public String getCodeName() {
                return codeName;
            }
        }
    }
}
