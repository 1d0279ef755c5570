/*
 * Response model, outside AbsReEntity, whose item carries one result string. item is null when
 * absent.
 */
package cpic.zhiyutong.com.allnew.bean;

public class WhiteListBean {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String result;

        public String getResult() {
            return result;
        }
    }
}
