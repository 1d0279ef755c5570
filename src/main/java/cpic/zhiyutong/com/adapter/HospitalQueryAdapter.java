/*
 * Binds each hospital record into a row showing its name, city, grade name and nature name. Every
 * field is turned into text by concatenating with "", so a null field shows as "null".
 */
package cpic.zhiyutong.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.HospitalItem;

public class HospitalQueryAdapter extends BaseQuickAdapter<HospitalItem.ItemBean, BaseViewHolder> {

    public HospitalQueryAdapter() {
        super(R.layout.item_layout_hospital_find);
    }


    @Override
    protected void convert(BaseViewHolder helper, HospitalItem.ItemBean item) {
        helper.setText(R.id.text_info_name, "" + item.getHospital_name());
        helper.setText(R.id.text_info_tell, "" + item.getCity_name());
        helper.setText(R.id.text_info_tellc, "" + item.getHospital_grade_name());
        helper.setText(R.id.text_info_xingzhi, "" + item.getHospital_nature_name());

    }

    /**
     * Maps codes "0" to "3" to transfer-status texts, and any other code keeps the default text. A
     * null code throws NullPointerException from the switch.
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
