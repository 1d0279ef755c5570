/*
 * Renders one fund entry per row: its unit value with thousand separators and "元", its name, and
 * its pricing date after a "定价日" label. Name and date pass through StringUtils.stringNull, while
 * the price goes straight to Arith.thousandSeparator. The class also carries a static currency
 * formatter and a click handler; convert calls neither.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.Arith;
import cpic.zhiyutong.com.entity.CompanySelectEntity;
import cpic.zhiyutong.com.utils.StringUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public class CompanyQuery1SonAdapter extends BaseQuickAdapter<CompanySelectEntity.ItemBean.ResultList.InfoList, BaseViewHolder> implements View.OnClickListener {
    Map<String, Object> indexItem;
    Context context;
    ArrayList<Object> fundList = new ArrayList<>();
    public CompanyQuery1SonAdapter(Context context) {
        super(R.layout.ac_company_select_list_son);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CompanySelectEntity.ItemBean.ResultList.InfoList item) {
        // The unit value keeps its four decimals and gets thousand separators, then the "元" suffix.
        helper.setText(R.id.text_info_tell,Arith.thousandSeparator(item.getFundPrice()) + "元");
        helper.setText(R.id.text1, StringUtils.stringNull(item.getFundName()));
        helper.setText(R.id.text4, "定价日   " + StringUtils.stringNull(item.getPriceDate()));
    }



    /**
     * Formats a numeric string as Chinese-locale currency, so "1234.5" becomes "¥1,234.50". Null
     * or empty input is treated as "0" and yields the formatted zero amount. Non-numeric text
     * throws NumberFormatException from parseDouble.
     */
    public static String getMoneyType(String money) {
        if (money == null || "".equals(money)) {
            money = "0";
        }
        Double price = Double.parseDouble(money);
        NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.CHINA);

        String strMoney = nf.format(price);
        return strMoney;
    }

    /**
     * The body is empty, so any click routed to this listener has no effect.
     */
    @Override
    public void onClick(View v) {


    }
}
