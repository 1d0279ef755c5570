package cpic.zhiyutong.com.entity;

/**
 * 绑定企业邀请码 ZYT_TB_004 的返回；调用方只看 item 是否为空
 */
public class EnterpriseInvitationEntity extends AbsReEntity {

    private Object item;

    public Object getItem() {
        return item;
    }
}
