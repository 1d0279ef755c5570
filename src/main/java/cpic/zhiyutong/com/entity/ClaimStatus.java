package cpic.zhiyutong.com.entity;

/**
 * 是否有未完成的理赔申请 KHT015 的返回；调用方只看 item 是否为空
 */
public class ClaimStatus extends AbsReEntity {

    private Object item;

    public Object getItem() {
        return item;
    }
}
