/*
 * Binds one insured product per row inside a policy: name, sum insured, a coloured status badge,
 * payment frequency, premium, payment mode and period, amount and account balance, and the next
 * and final payment dates. Amounts are formatted with Arith.scale or with the Chinese currency
 * format, whose symbol is removed.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.Arith;
import cpic.zhiyutong.com.entity.WarrantyEntity;
import cpic.zhiyutong.com.utils.StringUtils;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WarrantyListSonAdapter extends BaseQuickAdapter<WarrantyEntity.ItemBean.GpProdBean, BaseViewHolder> {
    Context context;
    List<Map<String, Object>> item;
    public WarrantyListSonAdapter(){
        super(R.layout.item_layout_warrantyson);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarrantyEntity.ItemBean.GpProdBean item) {
        //非税延、非账户型的长险显示该标识
        if("N".equals(item.getIsTaxDelayProd())&&
                "N".equals(item.getIsAccntProd())&&"长险".equals(item.getPeriodType())){
            // The badge is shown only when both product flags equal "N" and the period type is 长险;
            // in every other case it is set to GONE.
            helper.setVisible(R.id.id_isTaxBene,true);
        } else {
            helper.setGone(R.id.id_isTaxBene,false);
        }

        helper.setText(R.id.text_info_baodanname, item.getProductName() == null ? "" : item.getProductName());
        helper.setText(R.id.line2_text_1, "保额");
        // A trailing 元 is removed, but only when its first occurrence is the last character:
        // "50000元" becomes "50000". A null or empty amount becomes "0", so getMoneyType always
        // receives text.
        String amount = item.getAppAmount() == null ? "" : item.getAppAmount().toString().trim();
        if (amount != null && !"".equals(amount)) {
            if (amount.indexOf("元") == amount.length() - 1) {
                amount = amount.substring(0, amount.length() - 1);
            }
        } else {
            amount = "0";
        }
        helper.setText(R.id.line2_text_baoer, "" + getMoneyType(amount));
        String str = StringUtils.stringNull(item.getLiabStatusName());
        // Only 有效 uses the blue text and background level 0; any other status, including an empty
        // one, uses white text and level 1.
        if ("有效".equals(str)) {
            helper.setTextColor(R.id.text_info_baodantypeimg, Color.parseColor("#2568B9"));
            helper.getView(R.id.text_info_baodantypeimg).getBackground().setLevel(0);
        } else {
            helper.setTextColor(R.id.text_info_baodantypeimg, Color.parseColor("#ffffff"));
            helper.getView(R.id.text_info_baodantypeimg).getBackground().setLevel(1);
        }
        helper.setText(R.id.text_info_baodantypeimg, StringUtils.stringNull(item.getLiabStatusName()));
        helper.setText(R.id.txt_capture_frequency, item.getPayFreg() == null ? "" : item.getPayFreg());
        helper.setText(R.id.txt_pay_premium, item.getPeriodPrem() == null ? "" : "¥ " + Arith.scale(item.getPeriodPrem().trim(), 2));
        helper.setText(R.id.txt_payment_methods, item.getPayModes() == null ? "" : "" + item.getPayModes());
        // A charge period of 趸交 is shown as "-"; null gives an empty text.
        helper.setText(R.id.txt_during_payment, item.getChargePeriod() == null ? "" : ("趸交".equals(item.getChargePeriod()) ? "-" : item.getChargePeriod()));
        // The amount and account balance are shown as "¥amount / ¥balance", with "-" in place of
        // either one that is null or empty.
        String str1 = item.getAppAmount() == null || TextUtils.isEmpty(item.getAppAmount()) ? "-" : "¥" + Arith.scale(item.getAppAmount().trim(), 2);
        String str2 = item.getAcctBalance() == null || TextUtils.isEmpty(item.getAcctBalance()) ? "-" : "¥" + Arith.scale(item.getAcctBalance().trim(), 2);
        helper.setText(R.id.txt_account_value, str1 + " / " + str2);
        helper.setText(R.id.txt_next_pay_time, item.getChargeNext() == null ? "" : item.getChargeNext());
        helper.setText(R.id.txt_pay_terminate, item.getChargeExpire() == null ? "" : item.getChargeExpire());
    }

    /**
     * Parses the text as a double and formats it in the Locale.CHINA currency format, then drops
     * the first character, the currency symbol. For example, "50000" gives "¥50,000.00", which
     * becomes "50,000.00". Text that is not numeric throws NumberFormatException.
     */
    public static String getMoneyType(String jine) {
        Double jec = Double.parseDouble(jine);
        Locale cn = Locale.CHINA;
        NumberFormat cf = NumberFormat.getCurrencyInstance(cn);
        return cf.format(jec).substring(1);
    }
}
