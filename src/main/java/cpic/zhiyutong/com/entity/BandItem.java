/*
 * Response holding one bound company's name and invite code as strings under item; getItem()
 * returns null if item was never filled.
 */
package cpic.zhiyutong.com.entity;

/**
 * 已绑定企业 ZYT_TB_002 的返回
 */
public class BandItem extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String companyName;//企业名称
        private String inviteCode;//邀请码

        public String getCompanyName() {
            return companyName;
        }

        public String getInviteCode() {
            return inviteCode;
        }
    }
}
