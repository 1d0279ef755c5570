/*
 * Shows one bound bank card per row: the bank name, the holder, the masked card number and a logo
 * chosen from the bank name. Its delete control is reported as a child click.
 */
package cpic.zhiyutong.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.BankPhotosUtils;
import cpic.zhiyutong.com.allnew.utils.EncryptionUtils;
import cpic.zhiyutong.com.entity.BankItem;

public class BankAdapter extends BaseQuickAdapter<BankItem.ItemBean.CardListBean, BaseViewHolder> {

    public BankAdapter() {
        super(R.layout.item_layout_bank);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankItem.ItemBean.CardListBean itemBean) {
        // Concatenating with an empty string turns a null bank name into the text "null" rather
        // than passing null to the view.
        baseViewHolder.setText(R.id.family_name, itemBean.getBankName() + "");
        baseViewHolder.setText(R.id.line2_text_1, "持卡人 " + itemBean.getUserName());
        baseViewHolder.setText(R.id.family_code, "" + EncryptionUtils.bankDesensitization(itemBean.getCardNo()));
        baseViewHolder.getView(R.id.family_header).setBackgroundDrawable(mContext.getResources().getDrawable(BankPhotosUtils.getBankPhotos(itemBean.getBankName())));
        baseViewHolder.addOnClickListener(R.id.text_del);
    }

}
