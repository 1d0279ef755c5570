/*
 * Binds each ReceiveEntity.ItemBean to an item_receive_son row as labelled text lines for product,
 * contract number, purpose, company and whether assets can be claimed. It also styles the receive
 * button from getIsGetMq and forwards taps on it to the host.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.ReceiveEntity;
import cpic.zhiyutong.com.utils.StringUtils;

public class ReceiveAdapter extends BaseQuickAdapter<ReceiveEntity.ItemBean, BaseViewHolder> {
    Context context;
    public ReceiveAdapter(Context context) {
        super(R.layout.item_receive_son);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder,  ReceiveEntity.ItemBean item) {
        holder.setText(R.id.txt_product_name,"产品名字: "+StringUtils.stringNull(item.getProductName()));
        holder.setText(R.id.text_info_name,"合同号: "+StringUtils.stringNull(item.getContractsCode()));
        holder.setText(R.id.txt_apply_integerend,"申请目的: "+StringUtils.stringNull(item.getApplyIntegerend()));
        holder.setText(R.id.txt_company_name,"企业名称: "+StringUtils.stringNull(item.getCompanyName()));
        // The label shows getIsManqi, while the button style below depends on a different field,
        // getIsGetMq.
        holder.setText(R.id.txt_money,"是否有可领取资产(Y/N): "+StringUtils.stringNull(item.getIsManqi()));
        // Only the exact string Y gives the blue background; any other value, including an empty
        // one, gives grey.
        if("Y".equals(StringUtils.stringNull(item.getIsGetMq()))){
            holder.getView(R.id.txt_contracts_receive).setBackgroundResource(R.drawable.btn_shape_border_radius_blue);
        }else {
            holder.getView(R.id.txt_contracts_receive).setBackgroundResource(R.drawable.btn_shape_border_radius_grey);
        }
        // Taps are forwarded in both states, so the grey style alone does not block the action.
        holder.addOnClickListener(R.id.txt_contracts_receive);
    }
}
