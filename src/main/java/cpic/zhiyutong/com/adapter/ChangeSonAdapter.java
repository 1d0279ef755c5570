/*
 * Binds one fund allocation per row: the fund name, a formatted amount and a percentage. It also
 * has an editable amount field that is reformatted as money when it loses focus.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.ChangeEntity;
import cpic.zhiyutong.com.utils.StringUtils;

public class ChangeSonAdapter extends BaseQuickAdapter<ChangeEntity.ItemBean, BaseViewHolder> {

    Context context;

    public ChangeSonAdapter(Context context) {
        super(R.layout.item_change_son);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeEntity.ItemBean item) {
        helper.setText(R.id.selectText, StringUtils.stringNull(item.getFundName()));
        helper.setText(R.id.txtjiner, StringUtils.getMoneyType2(StringUtils.stringNull(item.getInvestSum())));

        String persent = StringUtils.stringNull(item.getInvestRate());
        // Throws NumberFormatException if the rate text is not a number.
        double persents = Double.parseDouble(persent);
        int result;

        if (persents > 0) {
            // A positive rate is treated as a fraction and truncated: 0.25 gives 25, and 0.355
            // gives 35.
            result = (int) (persents * 100);
        } else {
            // Zero or negative rates are shown as their whole-number value, so "0" shows 0%.
            result = (int) persents;
        }

        helper.setText(R.id.text_jiner3, result + "%");

        text_jiner4 = (EditText) helper.getView(R.id.text_jiner4);

        text_jiner4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // The field is reassigned on every bind, so the listener takes the view that
                    // lost focus from its argument and reformats that row's own input.
                    text_jiner4 = (EditText) v.findViewById(R.id.text_jiner4);
                    text_jiner4.setText(StringUtils.getMoneyType2(text_jiner4.getText().toString()));
                }
            }
        });
    }

    EditText text_jiner4;

}
