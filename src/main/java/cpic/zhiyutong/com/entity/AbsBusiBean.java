/*
 * Empty class with no members, usable only as a named supertype.
 */
package cpic.zhiyutong.com.entity;

public class AbsBusiBean {
}
