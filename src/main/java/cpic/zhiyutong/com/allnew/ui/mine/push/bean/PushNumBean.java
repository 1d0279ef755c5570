package cpic.zhiyutong.com.allnew.ui.mine.push.bean;

public class PushNumBean {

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

        private String claimInfoSums;
        private String sysInfoSums;

        public String getClaimInfoSums() {
            return claimInfoSums;
        }

        public String getSysInfoSums() {
            return sysInfoSums;
        }
    }
}
