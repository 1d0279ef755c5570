/*
 * Base for the response entities here: it holds only the error object, and each subclass adds its
 * own item payload beside it.
 */
package cpic.zhiyutong.com.entity;

/**
 * 返回报文的公共部分：error{isSuc, code, msg, name}
 */
public class AbsReEntity {

    private ErrorBean error;

    public ErrorBean getError() {
        return error;
    }

    public static class ErrorBean {
        /**
         * Kept as text, so a success check compares against "1", not the number 1.
         */
        private String isSuc;//1成功 0失败
        private String code;
        private String msg;
        private String name;

        public String getIsSuc() {
            return isSuc;
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getName() {
            return name;
        }
    }
}
