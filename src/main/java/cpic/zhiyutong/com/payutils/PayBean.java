/*
 * A read-only holder for a prepay id and a nonce string. Nothing in the class assigns either
 * field.
 */
package cpic.zhiyutong.com.payutils;

public class PayBean {

    private String prepayId;
    private String nonceStr;

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }
}
