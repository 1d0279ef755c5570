/*
 * Response model, not extending AbsReEntity, whose item carries one string, userstatus. item is
 * null when absent.
 */
package cpic.zhiyutong.com.allnew.bean;

public class LoginCellationBean {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String userstatus;

        public String getUserstatus() {
            return userstatus;
        }
    }
}
