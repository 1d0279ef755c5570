/*
 * Renders one policy per row with its contract code, product name, company name and one more
 * value, styles the row by status, and reports taps on three child views as child clicks. The
 * adapter holds the layout's original text colours, read from the first bound row. This lets rows
 * recoloured for status "1" be restored when they are reused.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.ChangeEntity;
import cpic.zhiyutong.com.utils.StringUtils;

public class ChangeAdapter extends BaseQuickAdapter<ChangeEntity.ItemBean, BaseViewHolder> {

    Context context;
    /**
     * Default colours of the two name views, read once from the first bound row before any
     * recolouring.
     */
    private ColorStateList nameColors;
    private ColorStateList name1Colors;

    public ChangeAdapter(Context context) {
        super(R.layout.item_change);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeEntity.ItemBean item) {
        helper.setText(R.id.text_info_name, StringUtils.stringNull(item.getContractsCode()));
        String name = StringUtils.stringNull(item.getProductName());
        // Names over 20 characters are cut to 19 plus an ellipsis, so a 25-character name shows 20
        // characters. A name of exactly 20 is shown whole.
        if (name.length() > 20) {
            String subName = name.substring(0, 19) + "…";
            helper.setText(R.id.text_info_jiaoyi, subName);
        } else {
            helper.setText(R.id.text_info_jiaoyi, name);
        }

        String company_name = StringUtils.stringNull(item.getCompanyName());
        // The company name has the same 20-character limit as the product name.
        if (company_name.length() > 20) {
            String subName = company_name.substring(0, 19) + "…";
            helper.setText(R.id.text_info_jiaoyi2, subName);
        } else {
            helper.setText(R.id.text_info_jiaoyi2, company_name);
        }

        helper.setText(R.id.text_info_jiaoyi3, StringUtils.stringNull(item.getApplyIntegerend()));
        String status = StringUtils.stringNull(item.getStatus());

        // Status "1" gets the focused border and blue policy-number text. Other statuses switch
        // the border and restore the layout's text colours.
        TextView textName = helper.getView(R.id.text_info_name);
        TextView textName1 = helper.getView(R.id.text_info_name1);
        // Captured on the first bind only, while the views still have their layout colours; later
        // binds may get views already turned blue.
        if (nameColors == null) {
            nameColors = textName.getTextColors();
            name1Colors = textName1.getTextColors();
        }
        if ("1".equals(status)) {
            int colorProductName = Color.parseColor("#2259c3");
            helper.getView(R.id.linear).setBackgroundResource(R.drawable.button_border_focused);
            helper.setTextColor(R.id.text_info_name, colorProductName);   //保单号
            helper.setTextColor(R.id.text_info_name1, colorProductName);
        } else {
            helper.getView(R.id.linear).setBackgroundResource(R.drawable.warranty_view7);
            textName.setTextColor(nameColors);
            textName1.setTextColor(name1Colors);
        }

        helper.addOnClickListener(R.id.text_mine_layout_people);
        helper.addOnClickListener(R.id.btn);
        helper.addOnClickListener(R.id.btnNext);

    }

}
