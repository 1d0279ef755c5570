/*
 * Declares no methods. The nested classes named Item elsewhere in this package are separate types
 * that shadow it.
 */
package cpic.zhiyutong.com.entity;

public interface Item {
}
