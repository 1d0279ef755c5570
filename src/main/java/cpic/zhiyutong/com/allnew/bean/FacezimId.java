package cpic.zhiyutong.com.allnew.bean;

public class FacezimId {

    private ErrorBean error;
    private ItemBean item;

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ErrorBean {

        private String isSuc;

        public String getIsSuc() {
            return isSuc;
        }

        public void setIsSuc(String isSuc) {
            this.isSuc = isSuc;
        }
    }

    public static class ItemBean {

        private String OCROrganization;
        private String idCard;
        private String userName;

        public String getOCROrganization() {
            return OCROrganization;
        }

        public void setOCROrganization(String OCROrganization) {
            this.OCROrganization = OCROrganization;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
