/*
 * Wraps a single item that holds a list of path strings, read through getters only. The list stays
 * null if nothing fills it.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 需预先下载的文件 ZYT_TB_033 的返回：paramList 为文件路径
 */
public class FileRelationListItem extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private List<String> paramList;

        public List<String> getParamList() {
            return paramList;
        }
    }
}
