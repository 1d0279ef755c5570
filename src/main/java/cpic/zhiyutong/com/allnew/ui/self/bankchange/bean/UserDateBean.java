/*
 * Declares two nested value holders, a phone entry and an email entry, each holding one string
 * with a getter and a setter. The enclosing classes have no fields of their own.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bean;

public class UserDateBean {

    public static class ItemBean {

        public static class MpListBean {

            private String phone;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        public static class EmailListBean {

            private String em;

            public String getEm() {
                return em;
            }

            public void setEm(String em) {
                this.em = em;
            }
        }
    }
}
