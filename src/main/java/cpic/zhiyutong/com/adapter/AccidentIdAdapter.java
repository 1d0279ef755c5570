/*
 * Renders each selectable option as a text row whose background level marks whether it is chosen,
 * and reports taps on that text as child clicks.
 */
package cpic.zhiyutong.com.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.EntitySelect;

public class AccidentIdAdapter extends BaseQuickAdapter<EntitySelect, BaseViewHolder> {
    public AccidentIdAdapter() {
        super(R.layout.item_layout_select_accidentid);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EntitySelect entitySelect) {
        ((TextView) baseViewHolder.getView(R.id.text_swich_radio1)).setText(entitySelect.getTitle());
        // A clicked value of 1 selects background level 1; any other value resets it to 0, which a
        // reused row needs.
        if (entitySelect.getClicked() == 1) {
            baseViewHolder.getView(R.id.text_swich_radio1).getBackground().setLevel(1);
        } else {
            baseViewHolder.getView(R.id.text_swich_radio1).getBackground().setLevel(0);
        }
        baseViewHolder.addOnClickListener(R.id.text_swich_radio1);

    }
}
