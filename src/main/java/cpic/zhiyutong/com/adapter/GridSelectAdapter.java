/*
 * Shows relation options in a grid. Each title picks a background level for the option text, and
 * that level is raised by 6 when the item is clicked. Taps on the text are reported as child
 * clicks so the caller can update getClicked and rebind.
 */
package cpic.zhiyutong.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.EntitySelect;

public class GridSelectAdapter extends BaseQuickAdapter<EntitySelect, BaseViewHolder> {
    public GridSelectAdapter() {
        super(R.layout.item_layout_selset);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntitySelect item) {

        // "母亲" gives 2 and becomes 8 when clicked. An unknown title gives 0 and becomes 6 when
        // clicked, which is the same level as an unclicked "女儿".
        int level = GetLevelByTitle(item.getTitle());

        if (item.getClicked() == 1) {
            level += 6;
            helper.getView(R.id.text_swich_radio1).getBackground().setLevel(level);
        } else {
            helper.getView(R.id.text_swich_radio1).getBackground().setLevel(level);
        }

        helper.addOnClickListener(R.id.text_swich_radio1);
    }

    /**
     * Maps six relation titles to levels 1 to 6 and any other title to 0. A null title throws
     * NullPointerException from the string switch.
     */
    public int GetLevelByTitle(String title) {

        int level = 0;
        switch (title) {

            case "父亲":
                level = 1;
                break;

            case "母亲":
                level = 2;
                break;

            case "丈夫":
                level = 3;
                break;

            case "妻子":
                level = 4;
                break;

            case "儿子":
                level = 5;
                break;

            case "女儿":
                level = 6;
                break;

            default:
                level = 0;
                break;
        }

        return level;
    }
}
