/*
 * Lists banks in the pension selection layout, with a logo looked up by each title and a marker
 * view shown only on the entry whose clicked flag is 1.
 */
package cpic.zhiyutong.com.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.BankPhotosUtils;
import cpic.zhiyutong.com.entity.EntitySelect;

public class BankSelectPensionAdapter extends BaseQuickAdapter<EntitySelect, BaseViewHolder> {
    public BankSelectPensionAdapter() {
        super(R.layout.item_pension_select);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EntitySelect entitySelect) {
        if (entitySelect.getClicked()==1){
            baseViewHolder.getView(R.id.bank_select).setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected rows
            // line up.
            baseViewHolder.getView(R.id.bank_select).setVisibility(View.INVISIBLE);
        }
        baseViewHolder.setText(R.id.bank_name,entitySelect.getTitle());
        baseViewHolder.getView(R.id.bank_header).setBackgroundDrawable(mContext.getResources().getDrawable(BankPhotosUtils.getBankPhotos(entitySelect.getTitle())));

    }
}
