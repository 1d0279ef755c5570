/*
 * Carries a menu tap over EventBus; eventCode 0, 1 or 2 tells which of the other fields
 * SelfInternalAdapter filled in.
 */
package cpic.zhiyutong.com.allnew.ui.self.selfservice.bean;

import cpic.zhiyutong.com.allnew.ui.self.selfservice.adapter.SelfInternalAdapter;

public class SelfEvent {

    public int eventCode;

    public Object classificationNum;
    public Object menuNum;
    public Object menuMod;
    public Object menuID;
    public Object menuName;
    public Object is_need_user_level;

    public SelfInternalAdapter selfInternalAdapter;

}
