/*
 * Binds each product of a policy into a coverage row. It cleans the sum insured and formats it as
 * a Chinese currency amount without its symbol, and it turns the status codes "1", "2" and "3"
 * into 有效, 停效 and 终止.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.WarrantyEntity;
import cpic.zhiyutong.com.utils.StringUtils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * 保障
 */

public class WarrantySelectAdapter extends BaseQuickAdapter<WarrantyEntity.ItemBean.GpProdBean,BaseViewHolder> {
    Context context;
    public WarrantySelectAdapter(Context context){
        super(R.layout.item_layout_warrantybaozhang);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WarrantyEntity.ItemBean.GpProdBean item) {
            // A null amount becomes "0". Every 元 is then removed, and a string left empty becomes
            // "0", so the parse in getMoneyType receives digits. For example, "10000元" becomes
            // "10000" and is shown as "10,000.00".
            String amount = item.getAppAmount()==null?"0":item.getAppAmount();
            amount = amount.replaceAll("元","");
            helper.setText(R.id.line2_text_baoer, getMoneyType(amount.length()==0?"0":amount));
            helper.setText(R.id.text_info_baodanname, item.getProductName()==null?"":item.getProductName());
            String S= StringUtils.stringNull(item.getLiabStatusName());
            String T = S;
            // The liability status name is treated as a code here; values other than "1" to "3"
            // are shown as they are.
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
     * Parses the text as a double and formats it in the Locale.CHINA currency format, then strips
     * the first character, the currency symbol. For example, "300" gives "300.00".
     */
    public static String getMoneyType(String jine) {
        Double jec = Double.parseDouble(jine);
        Locale cn = Locale.CHINA;
        NumberFormat cf = NumberFormat.getCurrencyInstance(cn);
        return cf.format(jec).substring(1);
    }
}
