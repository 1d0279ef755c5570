/*
 * Family-member response: item holds a list of members, each a flat set of text fields for
 * identity, contact, relation, certificate photos and certificate validity. Members have setters,
 * so a record can be filled from a form or edited, and the same bean serves both reading and
 * writing.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

/**
 * 家庭成员 ZYT_TB_024 的返回；成员也作为 ZYT_TB_025 的 member 提交
 */
public class FamilyItem extends AbsReEntity {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        /**
         * Null when the response has no members field; callers treat an empty list and a missing
         * list as different cases.
         */
        private List<MembersBean> members;

        public List<MembersBean> getMembers() {
            return members;
        }

        public static class MembersBean {

            /**
             * This class never assigns an ID itself, so a newly built member has a null ID until
             * one is set.
             */
            private String memberID;
            private String name;
            private String portrait;//头像
            private String sex;
            /**
             * certiType and certiCode are independent strings; nothing here checks that the number
             * fits the type.
             */
            private String certiType;
            private String certiCode;
            /**
             * Dates such as birthDay and expiresEnd are stored as text with no format enforced
             * here.
             */
            private String birthDay;
            private String mp;
            private String inRelation;//与本人关系
            /**
             * Photo fields hold whatever string the caller or response supplies; this bean
             * converts nothing.
             */
            private String idPhotoFront;//证件正面
            private String idPhotoReverse;//证件反面
            private String address;
            /**
             * expiresWay and expiresEnd are set separately, so keeping them consistent with each
             * other is up to the caller.
             */
            private String expiresWay;//证件有效期方式
            private String expiresEnd;//证件到期日
            private String nature;//国籍

            public String getMemberID() {
                return memberID;
            }

            public void setMemberID(String memberID) {
                this.memberID = memberID;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getCertiType() {
                return certiType;
            }

            public void setCertiType(String certiType) {
                this.certiType = certiType;
            }

            public String getCertiCode() {
                return certiCode;
            }

            public void setCertiCode(String certiCode) {
                this.certiCode = certiCode;
            }

            public String getBirthDay() {
                return birthDay;
            }

            public void setBirthDay(String birthDay) {
                this.birthDay = birthDay;
            }

            public String getMp() {
                return mp;
            }

            public void setMp(String mp) {
                this.mp = mp;
            }

            public String getInRelation() {
                return inRelation;
            }

            public void setInRelation(String inRelation) {
                this.inRelation = inRelation;
            }

            public String getIdPhotoFront() {
                return idPhotoFront;
            }

            public void setIdPhotoFront(String idPhotoFront) {
                this.idPhotoFront = idPhotoFront;
            }

            public String getIdPhotoReverse() {
                return idPhotoReverse;
            }

            public void setIdPhotoReverse(String idPhotoReverse) {
                this.idPhotoReverse = idPhotoReverse;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getExpiresWay() {
                return expiresWay;
            }

            public void setExpiresWay(String expiresWay) {
                this.expiresWay = expiresWay;
            }

            public String getExpiresEnd() {
                return expiresEnd;
            }

            public void setExpiresEnd(String expiresEnd) {
                this.expiresEnd = expiresEnd;
            }

            public String getNature() {
                return nature;
            }

            public void setNature(String nature) {
                this.nature = nature;
            }
        }
    }
}
