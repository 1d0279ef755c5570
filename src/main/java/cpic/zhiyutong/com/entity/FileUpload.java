/*
 * Carries the result of one upload in a nested item: the stored path, a recognition flag and the
 * certificate number read from the file.
 */
package cpic.zhiyutong.com.entity;

/**
 * 文件上传 ZYT_TB_032 的返回
 */
public class FileUpload extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String filePath;//服务器上的路径
        private String isOCR;//1 已识别
        private String certiCode;//识别出的证件号

        public String getFilePath() {
            return filePath;
        }

        /**
         * isOCR is a String, so test it with "1".equals(...) rather than as a number or boolean.
         */
        public String getIsOCR() {
            return isOCR;
        }

        public String getCertiCode() {
            return certiCode;
        }
    }
}
