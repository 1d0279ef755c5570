/*
 * Holds three String values for a text-message request with no defaults in code: each stays null
 * until its setter runs.
 */
package cpic.zhiyutong.com.entity;

/**
 * 短信验证码
 */

public class BusiBean {


    /**
     * sendText : 短信正文
     * serviceType : 类型
     */

    private String sendWay;//发送方式(默认值2)：1-走彩信平台2-走金陵平台
    private String sendText;
    private String serviceType;//短信类型：1-身份验证2-上传发票 3-线上沟通4-投资理财提醒

    public String getSendWay() {
        return sendWay;
    }

    public void setSendWay(String sendWay) {
        this.sendWay = sendWay;
    }

    public String getSendText() {
        return sendText;
    }

    public void setSendText(String sendText) {
        this.sendText = sendText;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
