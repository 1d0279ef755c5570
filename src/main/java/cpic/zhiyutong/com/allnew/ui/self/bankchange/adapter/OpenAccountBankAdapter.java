/*
 * Lists bank entries by name, with a logo looked up from that name. A selection view shows only on
 * items whose isBankClicked flag is set.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.UserBankCardList;
import cpic.zhiyutong.com.allnew.utils.BankPhotosUtils;

import java.util.List;

public class OpenAccountBankAdapter extends BaseQuickAdapter<UserBankCardList.ItemBean.BankListBean, BaseViewHolder> {

    private Context mContext;

    public OpenAccountBankAdapter(Context context, @Nullable List<UserBankCardList.ItemBean.BankListBean> data) {
        super(R.layout.item_open_account_bank, data);
        mContext=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, UserBankCardList.ItemBean.BankListBean item) {
        helper.setText(R.id.txt_bank_name, item.getBANK_NAME());
        helper.getView(R.id.bank_header).setBackgroundDrawable(mContext.getResources().getDrawable(BankPhotosUtils.getBankPhotos(item.getBANK_NAME())));
        // INVISIBLE rather than GONE keeps the mark's space, so rows have the same layout whether
        // selected or not. Both branches run so that a reused row loses an old mark.
        if(item.isBankClicked()){
            helper.getView(R.id.bank_select).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.bank_select).setVisibility(View.INVISIBLE);
        }

    }
}
