/*
 * Lists insured people for selection with name, gender text and remark, each concatenated with ""
 * so a null field shows as "null". The selection mark is visible when getSelected is 1 and
 * INVISIBLE otherwise, keeping its space.
 */
package cpic.zhiyutong.com.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.InsuredEntity;

public class InsuredSelectAdapter extends BaseQuickAdapter<InsuredEntity.Item, BaseViewHolder> {

    public InsuredSelectAdapter() {
        super(R.layout.item_insured_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuredEntity.Item item) {


        helper.setText(R.id.insured_name, "" + item.getInsuredName());
        helper.setText(R.id.insured_gender, "" + getGenderStr(item.getInsuredGender()));
        helper.setText(R.id.insured_remark, "" + item.getInsuredRemark());

        if (item.getSelected() == 1) {
            helper.getView(R.id.insured_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.insured_select).setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Case-insensitive "M" or "F" maps to "男" or "女", and anything else gives an empty string. A
     * null gender throws NullPointerException.
     */
    private String getGenderStr(String item) {
        String gender = "";
        if (item.equalsIgnoreCase("M")) {
            gender="男";
        } else if (item.equalsIgnoreCase("F")) {
            gender="女";
        }

        return gender;
    }

}
