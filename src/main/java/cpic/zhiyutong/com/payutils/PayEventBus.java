/*
 * Plain holder that pairs an integer event code with an untyped data object.
 */
package cpic.zhiyutong.com.payutils;

public class PayEventBus {
  public int eventCode;//事件的代码
  public Object date;//数据
}
