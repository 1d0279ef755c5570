/*
 * Does the same card-row binding as the bank selection list, but from item_bank_select2, and adds
 * a second marker, bank_select2, that is driven by the card's bankType.
 */
package cpic.zhiyutong.com.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.BankPhotosUtils;
import cpic.zhiyutong.com.entity.BankItem;
import cpic.zhiyutong.com.utils.CustomFormatUtil;
import cpic.zhiyutong.com.utils.StringUtils;

public class PayBankSelectAdapter2 extends BaseQuickAdapter<BankItem.ItemBean.CardListBean, BaseViewHolder> {

    public PayBankSelectAdapter2() {
        super(R.layout.item_bank_select2);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BankItem.ItemBean.CardListBean entity) {
        viewHolder.setText(R.id.bank_name, entity.getBankName() + "");
        viewHolder.setText(R.id.bank_name_num, CustomFormatUtil.getBankNumberFormat(entity.getCardNo()) + "");

        // stringNull is applied before the compare. This branch shows bank_select2 only for type "1".
        if("1".equals(StringUtils.stringNull(entity.getBankType())))
            viewHolder.getView(R.id.bank_select2).setVisibility(View.VISIBLE);
        else
            viewHolder.getView(R.id.bank_select2).setVisibility(View.GONE);
        // When c is 1 the selection marker is shown. When c is 2 the row becomes the add-card
        // entry. Any other value hides the marker with INVISIBLE, so the rows keep the same layout
        // width.
        if (entity.getC() == 1)
            viewHolder.getView(R.id.bank_select).setVisibility(View.VISIBLE);
        else if (entity.getC() == 2) {
            // The arrow replaces the marker's background and the add icon replaces the bank icon.
            // The icon lookup below is skipped for this row, so the add icon is not overwritten.
            viewHolder.getView(R.id.bank_select).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.bank_select).setBackgroundResource(R.mipmap.next_right);
            viewHolder.getView(R.id.bank_header).setBackgroundResource(R.mipmap.bank_add_pay);
            // The add-card row shows no card number, so the number set above is cleared.
            viewHolder.setText(R.id.bank_name_num,"");
        } else {
            viewHolder.getView(R.id.bank_select).setVisibility(View.INVISIBLE);
        }
        // Header icon is looked up from the bank name, except on the add-card row.
        if (entity.getC() != 2)
            viewHolder.getView(R.id.bank_header).setBackgroundDrawable(mContext.getResources().getDrawable(BankPhotosUtils.getBankPhotos(entity.getBankName())));
    }
}
