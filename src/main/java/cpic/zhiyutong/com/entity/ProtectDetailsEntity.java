/*
 * Holds one page of articles. page gives the total count across all pages, and item holds the
 * current page's articles, each with a title and an image path.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 维权板块文章 ZYT_WT_063 / ZYT_WT_064 的返回
 */
public class ProtectDetailsEntity extends AbsReEntity {

    private PageBean page;
    private List<ItemBean> item;

    public PageBean getPage() {
        return page;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public static class PageBean {

        /**
         * An int, so it reads 0 when unset, unlike the String fields, which read null.
         */
        private int totalCount;

        public int getTotalCount() {
            return totalCount;
        }
    }

    public static class ItemBean {

        private String articleName;//文章标题
        private String nofirstImagePath;//图片路径

        public String getArticleName() {
            return articleName;
        }

        public String getNofirstImagePath() {
            return nofirstImagePath;
        }
    }
}
