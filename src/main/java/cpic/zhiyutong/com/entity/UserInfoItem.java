/*
 * Wraps one nested Item on top of AbsReEntity, and getItem() returns null until setItem runs. Item
 * is a flat set of String fields covering contact details, certificate data, address parts,
 * company data and two ID card values, each with a plain get/set pair and no validation. Fields
 * are declared in scattered places between accessors, which has no effect on behaviour because
 * Java fields are visible throughout their class.
 */
package cpic.zhiyutong.com.entity;

public class UserInfoItem extends AbsReEntity{


    private Item item;

    public Item getItem(){
        return item;
    }
    public void setItem(Item item){
        this.item = item;
    }

    public static class Item{

        /**
         * debitCards, securities, members and the later orders field are single Strings, not lists
         * or numbers, so a caller that needs a number or a list from them must parse it.
         */
        private String debitCards;
        private String email;
        private String realname;
        /**
         * Names with underscores, such as certi_type, certi_code, real_level and birth_day, keep
         * the underscore in their accessor names too, for example getCerti_type.
         */
        private String certi_type;

        private String securities;
        private String members;
        private String nature;

        /**
         * expiresEnd and expiresWay are Strings, so any end date or mode they hold is neither
         * parsed nor checked here.
         */
        private  String  expiresEnd;
        private  String expiresWay;
        private String  addressCode;

        /**
         * sex is read and written here before its declaration further down; this compiles because
         * method bodies may refer to any field of the class.
         */
        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        private String sex;

        public String getMp() {
            return mp;
        }

        public void setMp(String mp) {
            this.mp = mp;
        }

        private String mp;

        public String getIDCardReverse() {
            return IDCardReverse;
        }

        public void setIDCardReverse(String IDCardReverse) {
            this.IDCardReverse = IDCardReverse;
        }

        public String getIDCardFont() {
            return IDCardFont;
        }

        public void setIDCardFont(String IDCardFont) {
            this.IDCardFont = IDCardFont;
        }

        /**
         * IDCardFont and IDCardReverse start with capitals, and their accessors are getIDCardFont
         * and getIDCardReverse, so each accessor name differs from its field only by the get or
         * set prefix.
         */
        private String IDCardFont;
        private String IDCardReverse;

        private String real_level;//用户实名级别

        public String getReal_level() {
            return real_level;
        }

        public void setReal_level(String real_level){
            this.real_level = real_level;
        }

        private  String certi_code;

        public String getCerti_code() {
            return certi_code;
        }

        public void setCerti_code(String certi_code) {
            this.certi_code = certi_code;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        private String companyName;
        /**
         * companyName and companyCode are separate fields; setting one never updates the other.
         */
        private String companyCode;

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * address and addressDtl are kept apart from addressCode, and nothing here combines them,
         * so a full address must be assembled by the caller.
         */
        private String address;

        public String getDebitCards() {
            return debitCards;
        }

        public void setDebitCards(String debitCards) {
            this.debitCards = debitCards;
        }

        public String getBirth_day() {
            return birth_day;
        }

        public void setBirth_day(String birth_day) {
            this.birth_day = birth_day;
        }

        private String birth_day;

        public String getOrders() {
            return orders;
        }

        public void setOrders(String orders) {
            this.orders = orders;
        }

        private String orders;


        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getCerti_type() {
            return certi_type;
        }

        public void setCerti_type(String certi_type) {
            this.certi_type = certi_type;
        }

        public String getSecurities() {
            return securities;
        }

        public void setSecurities(String securities) {
            this.securities = securities;
        }

        public String getMembers() {
            return members;
        }

        public void setMembers(String members) {
            this.members = members;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public String getExpiresEnd() {
            return expiresEnd;
        }

        public void setExpiresEnd(String expiresEnd) {
            this.expiresEnd = expiresEnd;
        }

        public String getExpiresWay() {
            return expiresWay;
        }

        public void setExpiresWay(String expiresWay) {
            this.expiresWay = expiresWay;
        }
        public String getAddressCode() {
            return addressCode;
        }

        public void setAddressCode(String addressCode) {
            this.addressCode = addressCode;
        }

        public String getAddressDtl() {
            return addressDtl;
        }

        public void setAddressDtl(String addressDtl) {
            this.addressDtl = addressDtl;
        }

        private String addressDtl;


    }
    }
