/*
 * Binds each product in a coverage list: sum insured with 元 appended, product name, and status
 * text. The status codes "1", "2" and "3" are turned into 有效, 停效 and 终止, and any other status is
 * shown as it is.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.WarrantyItem2;
import cpic.zhiyutong.com.utils.StringUtils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * 保障
 */

public class WarrantySelect2Adapter extends BaseQuickAdapter<WarrantyItem2.ItemBean.ProductList,BaseViewHolder> {
    Context context;
    public WarrantySelect2Adapter(Context context){
        super(R.layout.item_layout_warrantybaozhang);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WarrantyItem2.ItemBean.ProductList item) {
        // Formatting of the amount is delegated to StringUtils.getMoneyType2; this method only
        // adds the 元 suffix.
        helper.setText(R.id.line2_text_baoer, StringUtils.getMoneyType2(item.getAmount())+"元");
        helper.setText(R.id.text_info_baodanname, StringUtils.stringNull(item.getProductname()));
         String S= StringUtils.stringNull(item.getProdStatus());
         String T = S;
         // Codes other than "1" to "3" fall through with T still equal to S, so a status that is
         // already text is shown unchanged.
         switch (S){
          case "1" :T = "有效";
                       break;
          case "2" :T = "停效";
                        break;
          case "3" :T = "终止";
                        break;
         }
        helper.setText(R.id.text_info_baoxianStaut,T);
    }
    /**
     * Formats a numeric string in the Locale.CHINA currency format and drops the leading currency
     * symbol. For example, "1200" gives "1,200.00". Text that is not numeric throws
     * NumberFormatException.
     */
    public static String getMoneyType(String jine) {
        Double jec = Double.parseDouble(jine);
        Locale cn = Locale.CHINA;
        NumberFormat cf = NumberFormat.getCurrencyInstance(cn);
        return cf.format(jec).substring(1);
    }
}
