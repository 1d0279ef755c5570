package cpic.zhiyutong.com.allnew.ui.mine.push.bean;

public class PushNumBean {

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

        private String claimInfoSums;
        private String sysInfoSums;

        public String getClaimInfoSums() {
            return claimInfoSums;
        }

        public void setClaimInfoSums(String claimInfoSums) {
            this.claimInfoSums = claimInfoSums;
        }

        public String getSysInfoSums() {
            return sysInfoSums;
        }

        public void setSysInfoSums(String sysInfoSums) {
            this.sysInfoSums = sysInfoSums;
        }
    }
}
