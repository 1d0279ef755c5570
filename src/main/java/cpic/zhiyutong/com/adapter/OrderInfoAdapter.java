/*
 * Binds one insured-person row of an order detail: the application number, the number of copies,
 * and the person's name, formatted certificate type, certificate number, phone and email.
 */
package cpic.zhiyutong.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.OrderInfoItem;
import cpic.zhiyutong.com.utils.CustomFormatUtil;

public class OrderInfoAdapter extends BaseQuickAdapter<OrderInfoItem.ItemBean.BBRListBean, BaseViewHolder> {

    public OrderInfoAdapter() {
        super(R.layout.item_order_info);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OrderInfoItem.ItemBean.BBRListBean item) {
        // The empty-string prefix turns each value into a String, so a null field shows as the
        // text "null".
        viewHolder.setText(R.id.text_insurance_application_no, "" + item.getSubpolno());
        viewHolder.setText(R.id.text_line2_value_4, item.getInsureCount() + " 份");

        // The certificate type code is passed through CustomFormatUtil.getShenfenzhFormat before
        // it is shown.
        viewHolder.setText(R.id.text_line3_value_2, "" + CustomFormatUtil.getShenfenzhFormat(item.getCertiType()));
        viewHolder.setText(R.id.text_line3_value_1, "" + item.getInsuredName());
        viewHolder.setText(R.id.text_line3_value_3, "" + item.getCertiCode());
        viewHolder.setText(R.id.text_line3_value_4, "" + item.getMp());
        viewHolder.setText(R.id.text_line3_value_5, "" + item.getEmail());
    }

}
