/*
 * Declares no fields or methods, so instances carry no state.
 */
package cpic.zhiyutong.com.entity;

public class RequestUtil {
}
