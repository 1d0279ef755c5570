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

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {

        private List<CodeTypeListBean> codeTypeList;
        private List<FundBank> fundBank;

        public List<CodeTypeListBean> getCodeTypeList() {
            return codeTypeList;
        }

        public void setCodeTypeList(List<CodeTypeListBean> codeTypeList) {
            this.codeTypeList = codeTypeList;
        }

        public List<FundBank> getFundBank() {
            return fundBank;
        }

        public void setFundBank(List<FundBank> fundBank) {
            this.fundBank = fundBank;
        }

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

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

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

            public String getLimitDesc() {
                return limitDesc;
            }

            public void setLimitDesc(String limitDesc) {
                this.limitDesc = limitDesc;
            }

            public String getSingleUpperLimit() {
                return singleUpperLimit;
            }

            public void setSingleUpperLimit(String singleUpperLimit) {
                this.singleUpperLimit = singleUpperLimit;
            }

            public String getShowsmscode() {
                return showsmscode;
            }

            public void setShowsmscode(String showsmscode) {
                this.showsmscode = showsmscode;
            }
        }

        public static class FundBank {

            private String codeValue;
            private String codeName;
            private String info;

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

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }
    }
}
