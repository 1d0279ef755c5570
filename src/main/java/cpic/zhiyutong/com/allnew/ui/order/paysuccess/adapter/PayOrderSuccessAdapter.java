/*
 * Shows each sub-policy of a paid order as one row of item_pay_order_success: the subPolno value
 * goes in txt_order_number, and the bbrName value goes in txt_order_bbrName inside a bracketed
 * 被保险人 label.
 */
package cpic.zhiyutong.com.allnew.ui.order.paysuccess.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.PaySuccessItem;

import java.util.List;

public class PayOrderSuccessAdapter extends BaseQuickAdapter<PaySuccessItem.Item.SubInfoBean,BaseViewHolder> {

    private Context mContext;

    public PayOrderSuccessAdapter(Context mContext, @Nullable List<PaySuccessItem.Item.SubInfoBean> data) {
        super(R.layout.item_pay_order_success, data);
        this.mContext = mContext;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PaySuccessItem.Item.SubInfoBean item) {
        // String concatenation turns a null bbrName into the text null inside the brackets.
        helper.setText(R.id.txt_order_number,item.getSubPolno()).setText(R.id.txt_order_bbrName,"(被保险人: " + item.getBbrName() + ")");
    }
}
