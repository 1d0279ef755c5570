/*
 * Binds each transaction map to a detail row. It shows the date, the unit price after a fixed
 * label with grouping from Arith, and the amount and current price with two decimals. The current
 * share is shown as a whole number. Each map value passes through StringUtils.stringNull before
 * the local formatters parse it.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.Arith;
import cpic.zhiyutong.com.utils.StringUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class PensionAccountQuery2DetailsAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    Context context;
    ArrayList<Object> productList = new ArrayList<Object>();

    public PensionAccountQuery2DetailsAdapter(Context context) {

        super(R.layout.ac_pension_query2_xq_son);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Map<String, Object> item) {
        holder.setText(R.id.text_touziName, StringUtils.stringNull(item.get("transDate")));
        // The price goes to thousandSeparator as it is (empty counts as "0"), as in
        // CompanyQuery1SonAdapter, so 1.2345 arrives as "1.2345".
        holder.setText(R.id.jingzhi, "\u5355\u4f4d\u51c0\u503c " + Arith.thousandSeparator(getPriceType(StringUtils.stringNull(item.get("fundPrice")))));
        holder.setText(R.id.text_info_name_value, getMoneyType2(StringUtils.stringNull(item.get("transAmount"))));
        holder.setText(R.id.text_info_name2_value, getMoneyType(StringUtils.stringNull(item.get("currentShare"))) + " ");
        holder.setText(R.id.text_info_name3_value, getMoneyType2(StringUtils.stringNull(item.get("currentPrice"))));


    }

    /**
     * Removes the China currency symbol, then cuts everything from the first dot, so 1234.567
     * becomes "1,234.57" and then "1,234". Rounding to two decimals happens before the cut, so
     * 9.999 gives "10".
     */
    public static String getMoneyType(String val) {
        if (val == null || "".equals(val)) {
            val = "0";
        }


        Double d = Double.parseDouble(val);


        String s = java.text.NumberFormat.getCurrencyInstance(Locale.CHINA).format(d);
        s = s.replace(java.text.DecimalFormatSymbols.getInstance(Locale.CHINA).getCurrencySymbol(), "");
        int i = s.indexOf(".");
        if (i > 0) s = s.substring(0, i);
        return s;
    }

    /**
     * Works like getMoneyType but keeps the decimals: 1234.5 gives "1,234.50".
     */
    public static String getMoneyType2(String val) {
        if (val == null || "".equals(val)) {
            val = "0";
        }
        Double d = Double.parseDouble(val);
        String s = java.text.NumberFormat.getCurrencyInstance(Locale.CHINA).format(d);
        s = s.replace(java.text.DecimalFormatSymbols.getInstance(Locale.CHINA).getCurrencySymbol(), "");
        return s;
    }

    /**
     * Supplies "0" only for null or empty input. Any other value is passed on unformatted.
     */
    private static String getPriceType(String val) {
        return val == null || "".equals(val) ? "0" : val;
    }

}
