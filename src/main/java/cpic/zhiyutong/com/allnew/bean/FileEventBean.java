/*
 * Carries two public int fields, eventCode and progressNum, with no methods or checks.
 */
package cpic.zhiyutong.com.allnew.bean;

public class FileEventBean {
    public int eventCode;
    public int progressNum;
}
