/*
 * Declares an empty type with no fields, methods or behavior.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bean;

public class AliResultsBean {
}
