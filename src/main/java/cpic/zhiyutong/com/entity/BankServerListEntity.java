/*
 * Code-table response with two lists under item: generic code entries and fund-bank entries. Entry
 * fields are read-only text, and any field a response omits stays null.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 码表查询 ZYT_TB_023 的返回（country / fundOccupation / bank / relation / fundBank）
 */
public class BankServerListEntity extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private List<CodeTypeListBean> codeTypeList;
        /**
         * Null when the response omits fundBank, independent of codeTypeList.
         */
        private List<FundBank> fundBank;

        public List<CodeTypeListBean> getCodeTypeList() {
            return codeTypeList;
        }

        public List<FundBank> getFundBank() {
            return fundBank;
        }

        /**
         * Holds two key/label pairs, code/name and codeValue/codeName. Nothing here falls back
         * from one pair to the other, so callers read the pair their code type fills.
         */
        public static class CodeTypeListBean {

            private String code;//国家码值
            private String name;//国家名称
            private String codeValue;
            private String codeName;
            private String limitDesc;//限额说明
            private String singleUpperLimit;//单笔限额
            private String showsmscode;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getCodeValue() {
                return codeValue;
            }

            public String getCodeName() {
                return codeName;
            }

            public String getLimitDesc() {
                return limitDesc;
            }

            public String getSingleUpperLimit() {
                return singleUpperLimit;
            }

            public String getShowsmscode() {
                return showsmscode;
            }
        }

        /**
         * Fund-bank entry: key, label and an extra info text, with no limit fields.
         */
        public static class FundBank {

            private String codeValue;
            private String codeName;
            private String info;

            public String getCodeValue() {
                return codeValue;
            }

            public String getCodeName() {
                return codeName;
            }

            public String getInfo() {
                return info;
            }
        }
    }
}
