/*
 * Holds two fixed page addresses as shared static strings; the second ends in an open userId=
 * query parameter.
 */
package cpic.zhiyutong.com;

public class Constant {

    public static final String jiankangfuw = "https://service.example/eservice_zyt/health/index.html";

    public static final String gegnduo = "https://service.example/eservice_zyt/more/index.html?userId=";
}
