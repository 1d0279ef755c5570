/*
 * Wraps one nested Item on top of AbsReEntity, and that Item holds two lists of strings, mpList
 * and emailList. Both setters keep the caller's list reference, and each getter returns null until
 * set.
 */
package cpic.zhiyutong.com.entity;

import java.util.List;

public class ResetPwOneItem extends AbsReEntity {


    private Item item;
    public Item getItem(){
        return item;
    }
    public void setItem(Item item){
        this.item = item;
    }
    public static class Item{


        private List<String> mpList;
        public List<String> getMpList(){
            return mpList;
        }
        public void setMpList(List<String> mpList){
            this.mpList = mpList;
        }
        private List<String> emailList;

        public List<String> getEmailList() {
            return emailList;
        }

        public void setEmailList(List<String> emailList) {
            this.emailList = emailList;
        }
    }
}
