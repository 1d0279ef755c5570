/*
 * Binds one payment application row from ac_pay_select_list: the product name, application date,
 * amount in yuan, contract code, purpose and price date. The purchase amount and fee lines appear
 * only when the purpose contains "薪酬延付". Each value is passed through StringUtils.stringNull
 * before it is displayed.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.PaySelectEntity;
import cpic.zhiyutong.com.utils.StringUtils;

public class PaySelectAdapter extends BaseQuickAdapter<PaySelectEntity.ItemBean.InfoList, BaseViewHolder> {

    Context context;
    /**
     * These three views are filled in by PaySelectAdapter_ViewBinding from its source view, and
     * its unbind sets them back to null.
     */
    @BindView(R.id.text_info_next_right)
    TextView text_info_next_right;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.yinhang)
    RelativeLayout yinhang;

    public PaySelectAdapter(Context context) {
        super(R.layout.ac_pay_select_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PaySelectEntity.ItemBean.InfoList item) {
        viewHolder.setText(R.id.text1, StringUtils.stringNull(item.getProductName()));
        // The purpose is read once and used both for the bracketed label and for the branch below.
        String stringNull1 = StringUtils.stringNull(item.getApplyPur());//申请用途
        viewHolder.setText(R.id.text_date, StringUtils.stringNull(item.getApplyDate()));
        // The amount is formatted by StringUtils.getMoneyType2 before the 元 suffix is added.
        viewHolder.setText(R.id.text_info_tell, StringUtils.getMoneyType2(StringUtils.stringNull(item.getPaymentAmout())) + "元");
        viewHolder.setText(R.id.text2, StringUtils.stringNull(item.getContractsCode()));
        viewHolder.setText(R.id.text3, "( " + stringNull1 + " )");
        viewHolder.setText(R.id.text4, "定价日    " + StringUtils.stringNull(item.getPriceDate()));

        // Both extra lines are set and shown together, or hidden together, so a reused row view
        // never keeps these lines from an earlier item.
        if (stringNull1.contains("薪酬延付")) {
            viewHolder.setText(R.id.text5, "申购金额  " + StringUtils.stringNull(item.getPurchaseAmout()) + "元");
            viewHolder.setText(R.id.text6, "扣除费用  " + StringUtils.stringNull(item.getCost()) + "元");
            viewHolder.getView(R.id.text5).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.text6).setVisibility(View.VISIBLE);

        } else {
            viewHolder.getView(R.id.text5).setVisibility(View.GONE);
            viewHolder.getView(R.id.text6).setVisibility(View.GONE);


        }
    }
}
