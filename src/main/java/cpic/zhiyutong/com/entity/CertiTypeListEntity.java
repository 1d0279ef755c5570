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

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {

        private List<CodeTypeListBean> codeTypeList;

        public List<CodeTypeListBean> getCodeTypeList() {
            return codeTypeList;
        }

        public void setCodeTypeList(List<CodeTypeListBean> codeTypeList) {
            this.codeTypeList = codeTypeList;
        }

        public static class CodeTypeListBean {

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
    }
}
