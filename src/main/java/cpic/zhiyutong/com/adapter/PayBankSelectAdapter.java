/*
 * Binds one card row of the bank selection list from item_bank_select: the bank name, the
 * formatted card number, a bank icon looked up by name, and a marker whose look depends on the
 * row's c value.
 */
package cpic.zhiyutong.com.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.BankPhotosUtils;
import cpic.zhiyutong.com.entity.BankItem;
import cpic.zhiyutong.com.utils.CustomFormatUtil;

public class PayBankSelectAdapter extends BaseQuickAdapter<BankItem.ItemBean.CardListBean, BaseViewHolder> {

    public PayBankSelectAdapter() {
        super(R.layout.item_bank_select);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BankItem.ItemBean.CardListBean entity) {
        viewHolder.setText(R.id.bank_name, entity.getBankName() + "");
        viewHolder.setText(R.id.bank_name_num, CustomFormatUtil.getBankNumberFormat(entity.getCardNo()) + "");

        // When c is 1 the marker is shown. When c is 2 the row becomes the add-card entry, with an
        // arrow, the add icon and no card number. Any other value hides the marker with INVISIBLE,
        // which keeps its space in the layout.
        if (entity.getC() == 1)
            viewHolder.getView(R.id.bank_select).setVisibility(View.VISIBLE);
        else if (entity.getC() == 2) {
            viewHolder.getView(R.id.bank_select).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.bank_select).setBackgroundResource(R.mipmap.next_right);
            viewHolder.getView(R.id.bank_header).setBackgroundResource(R.mipmap.bank_add_pay);
            // This clears the number set at the top of convert, because the add-card row has no
            // card.
            viewHolder.setText(R.id.bank_name_num,"");
        } else {
            viewHolder.getView(R.id.bank_select).setVisibility(View.INVISIBLE);
        }
        // Header icon is looked up from the bank name, except for the add-card entry.
        if (entity.getC() != 2)
            viewHolder.getView(R.id.bank_header).setBackgroundDrawable(mContext.getResources().getDrawable(BankPhotosUtils.getBankPhotos(entity.getBankName())));
    }
}
