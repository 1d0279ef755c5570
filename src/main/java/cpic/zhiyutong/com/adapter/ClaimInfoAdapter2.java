/*
 * Shows one claim payment record per row in the same claim info layout used for claim cases. It
 * relabels the fields for payee, amount, transfer date, arrival date, bank, account and failure
 * reason. The transfer result code then sets the status text and decides whether the failure
 * reason row stays visible.
 */
package cpic.zhiyutong.com.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.ClaimPayInfoEntity;
import cpic.zhiyutong.com.utils.StringUtils;

public class ClaimInfoAdapter2 extends BaseQuickAdapter<ClaimPayInfoEntity.ClaimPayInfo, BaseViewHolder> {
    public ClaimInfoAdapter2() {
        super(R.layout.item_claim_info);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClaimPayInfoEntity.ClaimPayInfo claimPayInfo) {
        baseViewHolder.setText(R.id.text_label_2_1, "领款人");
        baseViewHolder.setText(R.id.text_label_2_2, "金额");

        baseViewHolder.setText(R.id.text_label_4_1, "转账日期");
        baseViewHolder.setText(R.id.text_label_4_2, "到账日期");
        baseViewHolder.setText(R.id.text_label_4_3, "开户银行");
        baseViewHolder.setText(R.id.text_label_4_4, "银行账户");
        baseViewHolder.setText(R.id.text_label_4_5, "失败原因");

        baseViewHolder.setText(R.id.text_value_2_1, claimPayInfo.getPayeeName());
        baseViewHolder.setText(R.id.text_value_2_2, StringUtils.getMoneyType(claimPayInfo.getTransferAmount()));
        baseViewHolder.setText(R.id.text_value_4_1, claimPayInfo.getTransferDate());
        baseViewHolder.setText(R.id.text_value_4_2, claimPayInfo.getAccountDate());
        baseViewHolder.setText(R.id.text_value_4_3, claimPayInfo.getAccBank());
        baseViewHolder.setText(R.id.text_value_4_4, claimPayInfo.getAccCode());
        baseViewHolder.setText(R.id.text_value_4_5, claimPayInfo.getFailCause());
        // Both extra rows are turned on first because the shared layout may arrive with them
        // hidden. The switch below hides the failure row again for codes 1 and 2.
        baseViewHolder.setVisible(R.id.layout_4_4, true);
        baseViewHolder.setVisible(R.id.layout_4_5, true);
        baseViewHolder.addOnClickListener(R.id.text_status_right);

        TextView textView = (TextView) baseViewHolder.getView(R.id.text_status_right);
        // A switch on a String throws NullPointerException when the result code is null, so the
        // code must be present.
        switch (claimPayInfo.getTransferResult()) {
            case "0":
                textView.setText("失败");
                baseViewHolder.setVisible(R.id.layout_4_5, true);

                break;
            case "1":
                textView.setText("成功");
                baseViewHolder.setVisible(R.id.layout_4_5, false);

                break;
            case "2":
                textView.setText("支付中");
                baseViewHolder.setVisible(R.id.layout_4_5, false);

                break;
            // Any other code leaves the status text as it was and the failure row visible.
            default:
                break;
        }
    }

}
