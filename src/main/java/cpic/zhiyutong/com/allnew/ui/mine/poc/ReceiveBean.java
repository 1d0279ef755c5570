/*
 * A plain holder whose only content is one nested ReceiveDetailedBean of six string fields. The
 * fields are read and written through getters and setters, with no checks or conversion. Any field
 * left unset stays null.
 */
package cpic.zhiyutong.com.allnew.ui.mine.poc;

public class ReceiveBean {
    private ReceiveDetailedBean receiveDetailedBean;

    public ReceiveDetailedBean getReceiveDetailedBean() {
        return receiveDetailedBean;
    }

    public void setReceiveDetailedBean(ReceiveDetailedBean receiveDetailedBean) {
        this.receiveDetailedBean = receiveDetailedBean;
    }


    /**
     * Every field, including the flag-like isShadow, isHotspot, isBlur and isGray, is a String, so
     * callers have to compare text rather than test booleans.
     */
    public static class ReceiveDetailedBean {
        /**
         * Held exactly as set; nothing in this class decodes or checks the Base64 text.
         */
        private String imgBase64;
        private String isShadow;
        private String isHotspot;
        private String type;
        private String isBlur;
        private String isGray;


        public String getIsHotspot() {
            return isHotspot;
        }

        public void setIsHotspot(String isHotspot) {
            this.isHotspot = isHotspot;
        }

        public String getIsBlur() {
            return isBlur;
        }

        public void setIsBlur(String isBlur) {
            this.isBlur = isBlur;
        }

        public String getIsGray() {
            return isGray;
        }

        public void setIsGray(String isGray) {
            this.isGray = isGray;
        }

        public String getIsShadow() {
            return isShadow;
        }

        public void setIsShadow(String isShadow) {
            this.isShadow = isShadow;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImgBase64() {
            return imgBase64;
        }

        public void setImgBase64(String imgBase64) {
            this.imgBase64 = imgBase64;
        }
    }

}
