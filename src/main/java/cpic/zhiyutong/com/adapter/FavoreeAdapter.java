/*
 * Shows beneficiaries as text toggles, and the last entry is always drawn as "添加受益人" whatever its
 * data. Every other entry shows its relation and name with the left drawable removed. The
 * background level follows getIsShowDetail, and taps on the text are reported as child clicks.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.ReceiptorEntity;

public class FavoreeAdapter extends BaseQuickAdapter<ReceiptorEntity, BaseViewHolder> {

    Context mContext;

    public FavoreeAdapter(Context context) {
        super(R.layout.item_favoree);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptorEntity item) {

        String text;

        // The last position is the add entry: with 3 items, the item at position 2 shows the add
        // text.
        if (getData().size() == helper.getAdapterPosition() + 1) {
            text = "添加受益人";
        } else {
            ((TextView) helper.getView(R.id.text_swich_radio1)).setCompoundDrawables(null, null, null, null);
            // Null parts become empty, so relation "配偶" with a null name shows "配偶 ".
            text = (item.getRelation() == null ? "" : item.getRelation()) + " " + (item.getName() == null ? "" : item.getName());
        }

        ((TextView) helper.getView(R.id.text_swich_radio1)).setText(text);


        if (item.getIsShowDetail() == 1) {
            // 展开
            helper.getView(R.id.text_swich_radio1).getBackground().setLevel(1);
        } else {
            helper.getView(R.id.text_swich_radio1).getBackground().setLevel(0);
        }

        helper.addOnClickListener(R.id.text_swich_radio1);

    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView never reuses one
     * position's holder for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
