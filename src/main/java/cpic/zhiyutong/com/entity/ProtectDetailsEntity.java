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

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public static class PageBean {

        private int totalCount;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    public static class ItemBean {

        private String articleName;//文章标题
        private String nofirstImagePath;//图片路径

        public String getArticleName() {
            return articleName;
        }

        public void setArticleName(String articleName) {
            this.articleName = articleName;
        }

        public String getNofirstImagePath() {
            return nofirstImagePath;
        }

        public void setNofirstImagePath(String nofirstImagePath) {
            this.nofirstImagePath = nofirstImagePath;
        }
    }
}
