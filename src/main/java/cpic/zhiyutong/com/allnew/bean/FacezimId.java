package cpic.zhiyutong.com.allnew.bean;

public class FacezimId {

    private ErrorBean error;
    private ItemBean item;

    public ErrorBean getError() {
        return error;
    }

    public ItemBean getItem() {
        return item;
    }

    public static class ErrorBean {

        private String isSuc;

        public String getIsSuc() {
            return isSuc;
        }
    }

    public static class ItemBean {

        private String OCROrganization;
        private String idCard;
        private String userName;

        public String getOCROrganization() {
            return OCROrganization;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getUserName() {
            return userName;
        }
    }
}
