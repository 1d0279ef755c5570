/*
 * Describes the home carousel. One item wraps a list of entries, and each entry gives an image
 * path, the address to open on tap and a title.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 首页轮播图 ZYT_TB_052 的返回
 */
public class ImageListEntity extends AbsReEntity {

    private Item item;

    public Item getItem() {
        return item;
    }

    public static class Item {

        /**
         * No member assigns this list, so it remains null unless set from outside; check it before
         * iterating.
         */
        private List<fileInfo> imageList;

        public List<fileInfo> getImageList() {
            return imageList;
        }

        public static class fileInfo {

            private String filePath;//图片在服务器上的路径
            private String url;//点击打开的地址
            private String title;

            public String getFilePath() {
                return filePath;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
