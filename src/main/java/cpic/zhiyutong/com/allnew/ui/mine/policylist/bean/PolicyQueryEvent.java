/*
 * Carries an event code plus four payload fields typed Object, so receivers must cast them.
 */
package cpic.zhiyutong.com.allnew.ui.mine.policylist.bean;

public class PolicyQueryEvent {

    public int eventCode;
    public Object check_up;
    public Object productId;
    public Object boxCheck;
    public Object date;
}
