/*
 * Picker row whose label is cardNo. Each constructor fills only one key: the int form leaves
 * indexNo null and the String form leaves id at 0, so callers read the key that matches how the
 * row was built.
 */
package cpic.zhiyutong.com.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 选择器的一项：cardNo 为显示的文字，id / indexNo 为对应的码值
 */
public class CardBean implements IPickerViewData {

    private int id;
    private String indexNo;
    private String cardNo;

    public CardBean(int id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    public CardBean(String indexNo, String cardNo) {
        this.indexNo = indexNo;
        this.cardNo = cardNo;
    }

    public int getId() {
        return id;
    }

    public String getIndexNo() {
        return indexNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * 选择器显示的文字
     */
    @Override
    public String getPickerViewText() {
        return cardNo;
    }
}
