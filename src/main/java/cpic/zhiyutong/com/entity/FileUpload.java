package cpic.zhiyutong.com.entity;

/**
 * 文件上传 ZYT_TB_032 的返回
 */
public class FileUpload extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {

        private String filePath;//服务器上的路径
        private String isOCR;//1 已识别
        private String certiCode;//识别出的证件号

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getIsOCR() {
            return isOCR;
        }

        public void setIsOCR(String isOCR) {
            this.isOCR = isOCR;
        }

        public String getCertiCode() {
            return certiCode;
        }

        public void setCertiCode(String certiCode) {
            this.certiCode = certiCode;
        }
    }
}
