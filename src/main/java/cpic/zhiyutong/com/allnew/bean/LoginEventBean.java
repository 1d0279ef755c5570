/*
 * Holds a single public int, eventCode, set and read directly with no validation.
 */
package cpic.zhiyutong.com.allnew.bean;

/**
 * 登录状态标识
 */

public class LoginEventBean {
    public int eventCode;
}
