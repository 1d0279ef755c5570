/*
 * Binds one insurance policy to a row that has a collapsed view, an expanded view and a bank
 * section, and registers three child views for the adapter's child click listener. Which view
 * shows, and which arrow and check icons appear, depend on two flags on the item. To change a row,
 * the item's flag has to change and the row has to be bound again.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.InsurancePolicyListBean;
import cpic.zhiyutong.com.allnew.utils.BankPhotosUtils;
import cpic.zhiyutong.com.allnew.utils.EncryptionUtils;

import java.util.List;

public class InsurancePolicyListAdapter extends BaseQuickAdapter<InsurancePolicyListBean.ItemBean, BaseViewHolder> {


    private Context mContext;

    public InsurancePolicyListAdapter(Context context, @Nullable List<InsurancePolicyListBean.ItemBean> data) {
        super(R.layout.item_insurance_policy_list, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsurancePolicyListBean.ItemBean item) {
        // The header shows the masked account code. A null code sets empty text so that a reused
        // row does not keep the previous policy's number.
        if (item.getAccCode()!=null){
            helper.setText(R.id.txt_bank_num, EncryptionUtils.bankDesensitization(item.getAccCode()));
        }else {
            helper.setText(R.id.txt_bank_num, "");
        }
        // The date range appears only when both dates are present and have at least 11 characters.
        // Each value is then cut to its first 10 characters and joined by 至, so two 19-character
        // values give 10 + 1 + 10 = 21 characters; otherwise the text is blank. The expanded view
        // shows the full account code, while the header shows the masked one. The bank section is
        // visible only when a bank name is present.
        helper.setText(R.id.txt_title, item.getProductName())
                .setText(R.id.txt_policy_no,"保单号"+item.getPolNo())
                .setText(R.id.txt_bank_name,item.getAccBank())
                .setText(R.id.txt_insured_name,item.getRealName())
                .setText(R.id.txt_insured_time,(item.getEffDate()!=null&&item.getEndDate()!=null&&item.getEffDate()!=""&&item.getEndDate()!=""&&item.getEffDate().length()>=11&&item.getEndDate().length()>=11)?(item.getEffDate().substring(0,10)+"至"+item.getEndDate().substring(0,10)):"")
                .setText(R.id.txt_insured_state,item.getLiabStatusName())
                .setText(R.id.txt_stretch_policy_no,item.getPolNo())
                .setText(R.id.txt_stretch_policy_time,(item.getEffDate()!=null&&item.getEndDate()!=null&&item.getEffDate()!=""&&item.getEndDate()!=""&&item.getEffDate().length()>=11&&item.getEndDate().length()>=11)?(item.getEffDate().substring(0,10)+"至"+item.getEndDate().substring(0,10)):"")
                .setText(R.id.txt_stretch_policy_name,item.getCompanyName())
                .setText(R.id.txt_stretch_by_name,item.getRealName())
                .setText(R.id.txt_stretch_danger_planted,item.getPolProductName())
                .setText(R.id.txt_stretch_policy_state,item.getLiabStatusName())
                .setText(R.id.txt_stretch_bank_number,item.getAccCode())
                .setGone(R.id.layout_bank,!TextUtils.isEmpty(item.getAccBank()))
                .addOnClickListener(R.id.img_choose)
                .addOnClickListener(R.id.txt_copy)
                .addOnClickListener(R.id.bank_select);
        // The logo resource is looked up from the bank name by BankPhotosUtils.
        helper.getView(R.id.img_bank_icon).setBackgroundDrawable(mContext.getResources().getDrawable(BankPhotosUtils.getBankPhotos(item.getAccBank())));
        // When isOpenDate is false, the collapsed view and the up arrow show; when it is true, the
        // expanded view and the down arrow show. Both branches set both views and the icon,
        // because a reused row may still hold the other state.
        if (!item.isOpenDate()){
            helper.getView(R.id.layout_one).setVisibility(View.VISIBLE);
            helper.getView(R.id.layout_two).setVisibility(View.GONE);
            (helper.getView(R.id.img_choose)).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_bank_up));
        }else {
            helper.getView(R.id.layout_one).setVisibility(View.GONE);
            helper.getView(R.id.layout_two).setVisibility(View.VISIBLE);
            (helper.getView(R.id.img_choose)).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_bank_down));
        }
        // The selection mark follows isCheckMessage. It is set in both branches so a reused row
        // does not keep a stale mark.
        if (item.isCheckMessage()){
            (helper.getView(R.id.bank_select)).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_down_choose));
        }else {
            (helper.getView(R.id.bank_select)).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_up_choose));
        }
    }
}
