/*
 * Declares an empty type: no fields, no methods, no data.
 */
package cpic.zhiyutong.com.entity;

public class PasswordBackBean {
}
