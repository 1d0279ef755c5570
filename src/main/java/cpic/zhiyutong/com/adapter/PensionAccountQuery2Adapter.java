/*
 * Binds each product map to a row: the name cut to ten characters, worthValue as a China currency
 * amount, annualRatio with a percent sign, and productEndDate. Tapping the row opens
 * PensionAccountQuery2Details with the row's map wrapped in a SerializableMap under "productList".
 * A new listener is created on every bind and captures that row's item.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.PensionAccountQuery2Details;
import cpic.zhiyutong.com.utils.SerializableMap;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class PensionAccountQuery2Adapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {


    private String fundClientId;
    private String fundClientInfoId;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Context context;
    ArrayList<Object> productList = new ArrayList<Object>();

    public PensionAccountQuery2Adapter(Context context) {

        super(R.layout.item_layout_pension_query2);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final Map<String, Object> item) {

        String productName = item.get("productName")==null?"":item.get("productName").toString();


        if(productName.length() > 10){
            productName= productName.substring(0, 10) + "...";
        }


        holder.setText(R.id.text_info_name, productName);
        // A missing worthValue is passed on as "" and formatted as zero, for example ¥0.00.
        holder.setText(R.id.line2_text_baoer, getMoneyType(item.get("worthValue")==null?"":item.get("worthValue").toString()));
        // A present ratio such as 3.5 shows as "3.5%". A missing one shows an empty string, not a
        // bare percent sign.
        holder.setText(R.id.text_info_jiaoyi, item.get("annualRatio")==null?"":item.get("annualRatio")+"%");
        holder.setText(R.id.line2_text_date2, item.get("productEndDate")==null?"":item.get("productEndDate").toString());
        holder.getView(R.id.text_mine_layout_people).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                SerializableMap sMap = new SerializableMap();
                sMap.setMap(item);
                Bundle bundle=new Bundle();
                bundle.putSerializable("productList", sMap);
                intent.putExtras(bundle);
                intent.setClass(mContext, PensionAccountQuery2Details.class);
                mContext.startActivity(intent);
            }
        });



    }

    /**
     * Unlike the Query1 details version, this keeps the currency sign. A non-numeric value makes
     * parseDouble throw NumberFormatException.
     */
    public static String getMoneyType(String val) {
        if (val == null || "".equals(val)) {
            val = "0";
        }
        Double d = Double.parseDouble(val);
        String s = java.text.NumberFormat.getCurrencyInstance(Locale.CHINA).format(d);
        return s;
    }

}
