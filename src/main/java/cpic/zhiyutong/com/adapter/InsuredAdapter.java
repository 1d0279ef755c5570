/*
 * Lists insured people with their name, a certificate number formatted by
 * CustomFormatUtil.getIdcardFormat, and gender text. The selection mark is visible only when
 * getSelected is 1. Otherwise it is INVISIBLE rather than GONE, so it keeps its space in the row.
 */
package cpic.zhiyutong.com.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.VerifyPermissionResult;
import cpic.zhiyutong.com.utils.CustomFormatUtil;

public class InsuredAdapter extends BaseQuickAdapter<VerifyPermissionResult.ItemBean.Item, BaseViewHolder> {

    public InsuredAdapter() {
        super(R.layout.item_insured);
    }

    @Override
    protected void convert(BaseViewHolder helper, VerifyPermissionResult.ItemBean.Item item) {
        helper.setText(R.id.insured_name, "" + item.getInsuredName());
        helper.setText(R.id.insured_certicode, "" +   CustomFormatUtil.getIdcardFormat(item.getInsuredCertiCode()));
        helper.setText(R.id.insured_gender, "" + getGenderStr(item.getInsuredGender()));

        if (item.getSelected() == 1) {
            helper.getView(R.id.insured_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.insured_select).setVisibility(View.INVISIBLE);
        }

    }

    /**
     * "M" or "F", in either case, maps to "男" or "女", and any other code gives an empty string. A
     * null code throws NullPointerException.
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
