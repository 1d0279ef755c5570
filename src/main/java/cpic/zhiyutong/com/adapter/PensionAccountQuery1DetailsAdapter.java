/*
 * Binds one row per fund map: the fund name, the price date, the fund assets as a grouped amount
 * with no currency sign, and the unit price after a fixed label.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class PensionAccountQuery1DetailsAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    Context context;
    ArrayList<Object> productList = new ArrayList<Object>();

    public PensionAccountQuery1DetailsAdapter(Context context) {

        super(R.layout.ac_pension_query1_xq_son);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Map<String, Object> item) {
        holder.setText(R.id.text_touziName, item.get("fundName") == null ? "" : item.get("fundName").toString());
        holder.setText(R.id.text_info_name, item.get("priceDate") == null ? "" : item.get("priceDate").toString());
        holder.setText(R.id.line2_text_baoer, getMoneyType(item.get("fundAssets") == null ? "" : item.get("fundAssets").toString()));

        String fundPrice = item.get("fundPrice")==null?"":item.get("fundPrice").toString();

        // Prices with fewer than two decimals are shown with four
        int dotIndex = fundPrice.indexOf(".");
        // "1.5" has ".5" after the dot (length 2) and becomes "1.5000". "2" has no dot and becomes
        // "2.0000". "1.23" is left as it is. An empty price skips formatting and only the label is
        // shown.
        if (fundPrice.length() > 0 && (dotIndex < 0 || fundPrice.substring(dotIndex).length() < 3)) {

            DecimalFormat df = new DecimalFormat("#.0000");
            fundPrice = df.format(Double.parseDouble(fundPrice));

        }
        holder.setText(R.id.line2_text_date2, "\u5355\u4f4d\u51c0\u503c " + fundPrice);


    }

    /**
     * Formats with the China currency format, which adds grouping and two decimals, then drops the
     * first character. Null or empty counts as 0, so 1234.5 gives "1,234.50" and "" gives "0.00".
     */
    public static String getMoneyType(String val) {
        if (val == null || "".equals(val)) {
            val = "0";
        }
        Double d = Double.parseDouble(val);
        String s = java.text.NumberFormat.getCurrencyInstance(Locale.CHINA).format(d);
        s = s.substring(1, s.length());
        return s;
    }

}
