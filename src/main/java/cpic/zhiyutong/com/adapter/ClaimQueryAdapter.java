/*
 * Binds each claim record into one row of the claim-query layout. Names, dates and the bill number
 * are shown as plain text, and the payout is formatted by StringUtils.getMoneyType between a label
 * and "元". The transfer result code picks the status text and also sets the drawable level of the
 * status image.
 */
package cpic.zhiyutong.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.ClaimQueryItem;
import cpic.zhiyutong.com.utils.StringUtils;

public class ClaimQueryAdapter extends BaseQuickAdapter<ClaimQueryItem.ItemBean, BaseViewHolder> {

    public ClaimQueryAdapter() {
        super(R.layout.item_layout_claim_query);
    }


    @Override
    protected void convert(BaseViewHolder helper, ClaimQueryItem.ItemBean item) {
        // Concatenating with "" makes a null field show as the text "null" instead of passing null
        // to setText.
        helper.setText(R.id.text_value_2_1, "" + item.getInsuredName());
        helper.setText(R.id.text_value_2_2, "" + item.getApplyDate());
        helper.setText(R.id.text_value_2_3, "" + item.getApprovalDate());
        helper.setText(R.id.text_value_2_4, "" + item.getBillNumber());
        helper.setText(R.id.text_order_money, "赔付金额" + StringUtils.getMoneyType(item.getPayAmount()) + "元");
        helper.setText(R.id.order_status_text, "" + farmentResult(item.getTransferResult()));
        // The status code is parsed and used directly as the background level, so "2" gives level
        // 2. A non-numeric code throws NumberFormatException here, while a null code has already
        // thrown in farmentResult's switch.
        Integer integer = Integer.valueOf(item.getTransferResult());
        helper.getView(R.id.order_status_img).getBackground().setLevel(integer);
    }

    /**
     * Maps codes "0" to "3" to transfer texts. Any other code keeps the initial value, so "3" and
     * unknown codes show the same text.
     */
    private String farmentResult(String transferResult) {
        String result = "转账状态无";
        switch (transferResult) {
            case "0":
                result = "转账失败";
                break;
            case "1":
                result = "转账成功";
                break;
            case "2":
                result = "转账支付中";
                break;
            case "3":
                result = "转账状态无";
                break;
        }
        return result;
    }

}
