/*
 * Holds one downloaded file in a nested item: its content as a string plus a fileType string, both
 * read through getters only.
 */
package cpic.zhiyutong.com.entity;

/**
 * 文件下载 ZYT_TB_027 的返回：file 为 base64 内容
 */
public class FileBean extends AbsReEntity {

    private Item item;

    public Item getItem() {
        return item;
    }

    public static class Item {

        private String file;//base64
        private String fileType;

        public String getFile() {
            return file;
        }

        public String getFileType() {
            return fileType;
        }
    }
}
