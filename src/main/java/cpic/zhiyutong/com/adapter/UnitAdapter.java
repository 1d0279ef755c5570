/*
 * Shows each unit's name and marks it selected or not with one of two background images, depending
 * on its selected flag.
 */
package cpic.zhiyutong.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.IsEffPayPolResult;

public class UnitAdapter extends BaseQuickAdapter<IsEffPayPolResult.Item.Unit,BaseViewHolder>{
    public UnitAdapter() {
        super(R.layout.item_unit);
    }

    @Override
    protected void convert(BaseViewHolder helper, IsEffPayPolResult.Item.Unit unit) {
        // String concatenation turns a null name into the text "null".
        helper.setText(R.id.unit_name,""+unit.getUnitName());
        // Only the value 1 counts as selected; every other value shows the unselected image.
        if(unit.getSelected()==1)
            helper.getView(R.id.unit_select).setBackgroundResource(R.mipmap.bank_select);
        else
            helper.getView(R.id.unit_select).setBackgroundResource(R.mipmap.weixuan2);
    }
}
