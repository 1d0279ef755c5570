/*
 * Carries one public int, eventCode, which reads zero until assigned.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bean;

public class BankChangeEvent  {
    public int eventCode;
}
