/*
 * Mutable row for a selection list: every field has a getter and setter and starts unset, so a new
 * instance has clicked 0 and null strings. It carries the same limit and SMS-display fields as
 * bank-card and code-table entries, so those values can be copied onto the row when the list is
 * built.
 */
package cpic.zhiyutong.com.entity;

/**
 * 选择列表的一项：title 为显示的名称，imgId 为码值，clicked 为 1 表示选中
 */
public class EntitySelect {

    private String title;
    private String imgId;
    /**
     * Only 1 marks the row as selected; any other value, including the default 0, does not.
     */
    private int clicked;
    private String info;
    private String limitDesc;
    private String singleUpperLimit;
    private String showsmscode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public int getClicked() {
        return clicked;
    }

    public void setClicked(int clicked) {
        this.clicked = clicked;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    public String getSingleUpperLimit() {
        return singleUpperLimit;
    }

    public void setSingleUpperLimit(String singleUpperLimit) {
        this.singleUpperLimit = singleUpperLimit;
    }

    public String getShowsmscode() {
        return showsmscode;
    }

    public void setShowsmscode(String showsmscode) {
        this.showsmscode = showsmscode;
    }
}
