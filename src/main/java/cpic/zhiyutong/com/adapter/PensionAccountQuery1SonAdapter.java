/*
 * Binds each product map of a contract to a child row showing the product name and productSum as a
 * China currency amount. The adapter itself is the click listener for every row. convert tags the
 * clickable view with its item, and onClick reads that tag to open PensionAccountQuery1Details
 * with the map, the sum and the name.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.PensionAccountQuery1Details;
import cpic.zhiyutong.com.utils.SerializableMap;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class PensionAccountQuery1SonAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> implements View.OnClickListener{
    Context context;
    /**
     * Holds whichever item convert bound last. onClick sets this field to the item of the row
     * that was clicked, taken from the view tag.
     */
    Map<String, Object> indexItem;
    ArrayList<Object> fundList = new ArrayList<Object>();

    public PensionAccountQuery1SonAdapter(Context context) {

        super(R.layout.item_layout_pension_query_son);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Map<String, Object> item) {

        this.indexItem = item;

        String productName = item.get("productName")==null?"":item.get("productName").toString();
        // A 12-character name shows its first 10 characters followed by "...". Names of 10
        // characters or fewer are shown whole.
        if(productName.length() > 10){
            productName= productName.substring(0, 10) + "...";
        }

        holder.setText(R.id.text_info_name, productName);


        // This getMoneyType keeps the currency sign, so 2000 shows as ¥2,000.00.
        holder.setText(R.id.text_info_sf,"" + getMoneyType(item.get("productSum").toString()));

        fundList = (ArrayList<Object>) item.get("fundList");


        // The tag is how the one shared listener knows which row's map to send.
        holder.getView(R.id.text_pension_layout_people).setTag(item);
        holder.getView(R.id.text_pension_layout_people).setOnClickListener(this);


    }

    public static String getMoneyType(String val) {
        if (val == null || "".equals(val)) {
            val = "0";
        }
        Double d = Double.parseDouble(val);
        String s = java.text.NumberFormat.getCurrencyInstance(Locale.CHINA).format(d);
        return s;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.text_pension_layout_people:
                indexItem = (Map<String, Object>) view.getTag();
                Intent intent=new Intent();
                SerializableMap sMap = new SerializableMap();
                sMap.setMap(indexItem);
                Bundle bundle=new Bundle();
                // The whole product map, including its fundList, goes under the "fundList" key. It
                // is wrapped in SerializableMap because putSerializable takes a Serializable and
                // the field is typed as a plain Map.
                bundle.putSerializable("fundList", sMap);
                intent.putExtras(bundle);
                intent.putExtra("productSum", indexItem.get("productSum")==null?"":indexItem.get("productSum").toString());
                intent.putExtra("productName", indexItem.get("productName")==null?"":indexItem.get("productName").toString());
                intent.setClass(mContext, PensionAccountQuery1Details.class);
                mContext.startActivity(intent);

                break;

        }
    }
}
