/*
 * Maps face-recognition initialisation response codes to Chinese messages for the user. Codes are
 * tested by substring in a fixed order, so the first listed code found anywhere in the input
 * decides the message. Input that holds no listed code is returned unchanged.
 */
package cpic.zhiyutong.com.allnew.utils;

public class OCRUtil {

    //处理初始化响应描述码
    public static String getInitDetailMsg(String resCode){

        // Defaulting to the input means an unknown code reaches the user as the raw code; a null
        // resCode throws at the first contains call.
        String  resDetail = resCode;

        // Several codes share one message, e.g. 'Z5199', 'Z5103', 'Z5102' and 'Z8199' all give the
        // same system-error text.
        if(resCode.contains("Z5199")){
            resDetail = "初始化时发生系统错误";
        }else if(resCode.contains("Z5103")){
            resDetail = "初始化时发生系统错误";
        }else if(resCode.contains("Z5102")){
            resDetail = "初始化时发生系统错误";
        }else if(resCode.contains("Z1114")){
            resDetail = "您的人脸识别账号被锁定，24小时后解锁！";
        }else if(resCode.contains("Z5101")){
            resDetail = "暂时无法使用刷脸认证";
        }else if(resCode.contains("Z1199")){
            resDetail = "暂时无法使用刷脸认证";
        }else if(resCode.contains("Z1112")){
            resDetail = "暂时无法使用刷脸认证";
        }else if(resCode.contains("Z1111")){
            resDetail = "初始化策略结果获取失败";
        }else if(resCode.contains("Z1102")){
            resDetail = "比对源不可用";
        }else if(resCode.contains("Z1109")){
            resDetail = "系统版本不支持";
        }else if(resCode.contains("Z1110")){
            resDetail = "SDK版本不支持";
        }else if(resCode.contains("Z1108")){
            resDetail = "设备类型不支持";
        }else if(resCode.contains("Z8199")){
            resDetail = "初始化时发生系统错误";
        }else if(resCode.contains("Z8102")){
            resDetail = "当前租户未开通刷脸认证产品";
        }else if(resCode.contains("Z8105")){
            resDetail = "用户身份信息无效，请填写正确的身份信息";
        }else if(resCode.contains("Z8101")){
            resDetail = "初始化时传入参数不正确";
        }
        return resDetail;
    }

    //处理返回结果响应描述码
    public static String getResDetailMsg(String resCode){

        String msg="";

        if(resCode.contains("")){

        }else{

        }

        return msg;
    }




}
