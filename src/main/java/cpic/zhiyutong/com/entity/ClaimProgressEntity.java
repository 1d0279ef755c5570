/*
 * Holds a list of ItemBean rows on top of AbsReEntity; each row is a set of string fields plus one
 * countdown held against the device's boot clock. The countdown pair is the only logic in the
 * file: setCountdown turns a remaining-seconds value into a deadline, and getCountdown turns it
 * back. The two must be used together, and the raw field must never be read as remaining time.
 * getItem returns the held list itself, and returns null until setItem runs.
 */
package cpic.zhiyutong.com.entity;

import android.os.SystemClock;

import java.util.List;

public class ClaimProgressEntity extends AbsReEntity{

    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * Apart from countdown, every field is an unchecked string. Dates such as accidentDate or
     * approvalDate keep whatever format they were given, and hasMessage is text, not a boolean.
     */
    public static class ItemBean {

        private String myRownum;
        private String regStatus;
        private String accidentDate;
        private String applyDate;
        private String hospital;
        private String specifyTreatmentDate;
        private String finishTime;
        private String gender;
        private String rejectCause;
        private String applyNo;
        private String batchRegNo;
        private String realName;
        private String applySource;
        private String certiCode;
        private String certiType;
        private String receiveDate;
        private String hasMessage;
        private String birthday;
        private String messageId;
        private String regDate;
        private String auditDate;
        private String approvalDate;

        // Stored as an absolute deadline in seconds of elapsed realtime
        private int countdown;

        /**
         * Returns seconds left by subtracting the current boot-clock second from the stored
         * deadline, so the result changes between calls. It keeps falling below zero once the
         * deadline passes, since nothing clamps it. Example: a deadline of 5060 read at an
         * elapsedRealtime of 5,030,000 ms gives 5060 - 5030 = 30. SystemClock.elapsedRealtime
         * counts from boot and includes deep sleep, so changing the wall clock does not shift the
         * result.
         */
        public int getCountdown() {
            return (int) (countdown - SystemClock.elapsedRealtime() / 1000);
        }

        /**
         * Stores a deadline by adding the current boot-clock second to the given remaining
         * seconds; 60 passed at an elapsedRealtime of 5,000,000 ms stores 60 + 5000 = 5060.
         * Integer division drops the milliseconds in both methods, so a read can show one second
         * less almost at once. Example: set 60 at 5,000,999 ms, then read at 5,001,000 ms, and the
         * result is 5060 - 5001 = 59. Passing getCountdown's result straight back in keeps the
         * same deadline.
         */
        public void setCountdown(int countdown) {
            this.countdown = (int) (countdown + SystemClock.elapsedRealtime()/1000);
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getHasMessage() {
            return hasMessage;
        }

        public void setHasMessage(String hasMessage) {
            this.hasMessage = hasMessage;
        }

        public String getReceiveDate() {
            return receiveDate;
        }

        public void setReceiveDate(String receiveDate) {
            this.receiveDate = receiveDate;
        }

        public String getMyRownum() {
            return myRownum;
        }

        public void setMyRownum(String myRownum) {
            this.myRownum = myRownum;
        }

        public String getCertiCode() {
            return certiCode;
        }

        public void setCertiCode(String certiCode) {
            this.certiCode = certiCode;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public String getRejectCause() {
            return rejectCause;
        }

        public void setRejectCause(String rejectCause) {
            this.rejectCause = rejectCause;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public String getRegStatus() {
            return regStatus;
        }

        public void setRegStatus(String regStatus) {
            this.regStatus = regStatus;
        }

        public String getCertiType() {
            return certiType;
        }

        public void setCertiType(String certiType) {
            this.certiType = certiType;
        }

        public String getAccidentDate() {
            return accidentDate;
        }

        public void setAccidentDate(String accidentDate) {
            this.accidentDate = accidentDate;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public String getAuditDate() {
            return auditDate;
        }

        public void setAuditDate(String auditDate) {
            this.auditDate = auditDate;
        }

        public String getApprovalDate() {
            return approvalDate;
        }

        public void setApprovalDate(String approvalDate) {
            this.approvalDate = approvalDate;
        }

        public String getSpecifyTreatmentDate() {
            return specifyTreatmentDate;
        }

        public void setSpecifyTreatmentDate(String specifyTreatmentDate) {
            this.specifyTreatmentDate = specifyTreatmentDate;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBatchRegNo() {
            return batchRegNo;
        }

        public void setBatchRegNo(String batchRegNo) {
            this.batchRegNo = batchRegNo;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getApplySource() {
            return applySource;
        }

        public void setApplySource(String applySource) {
            this.applySource = applySource;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }
    }



}
