/*
 * Fills each item_end_medical row of a BaseQuickAdapter list from one policy entry. Each row shows
 * the policy number, the policyholder's name, the first insured person's name and the number of
 * renewal days left. The list itself is handed to the BaseQuickAdapter constructor.
 */
package cpic.zhiyutong.com.allnew.ui.mine.medical;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.bean.EndMedicalBean;

import java.util.List;

public class PopEndMedicalAdapter extends BaseQuickAdapter<EndMedicalBean.ItemBean.PolicyListBean, BaseViewHolder> {
    private Context mContext;

    public PopEndMedicalAdapter(Context mContext ,@Nullable List<EndMedicalBean.ItemBean.PolicyListBean> data) {
        super(R.layout.item_end_medical, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, EndMedicalBean.ItemBean.PolicyListBean item) {
        // Each item needs a non-null TBR and at least one BBRS entry, because only index 0 is
        // shown. The days text has no spaces, so 30 remaining days shows as "续保剩余时间30天".
        helper.setText(R.id.txt_policy_code ,"保单号: "+       item.getPolicyNo())
                .setText(R.id.txt_policy_name  ,"投保人: "+   item.getTBR().getName())
                .setText(R.id.txt_insured ,"被保险人: "+item.getBBRS().get(0).getInsuredName())
                .setText(R.id.txt_day ,"续保剩余时间"+item.getRemainingDays()+"天");
    }
}
