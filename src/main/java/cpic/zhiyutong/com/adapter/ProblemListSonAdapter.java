/*
 * Binds each child question to a row with its title, its content with every "<br/>" removed, and
 * an icon whose drawable level CustomFormatUtil derives from the parent id.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.ProblemEntity;
import cpic.zhiyutong.com.utils.CustomFormatUtil;
import cpic.zhiyutong.com.utils.StringUtils;

import java.util.Locale;

public class ProblemListSonAdapter extends BaseQuickAdapter<ProblemEntity.ItemBean.Children, BaseViewHolder> {

    Context context;

    public ProblemListSonAdapter() {
        super(R.layout.item_problem_son);
    }


    @Override
    protected void convert(BaseViewHolder holder, ProblemEntity.ItemBean.Children item) {

        holder.setText(R.id.text, StringUtils.stringNull(item.getProblemMenu()));
        holder.setText(R.id.text2, StringUtils.stringNull(item.getProblemContent()).replaceAll("<br/>", ""));

        // If the conversion throws NumberFormatException, the icon keeps its current level and the
        // row is still shown.
        try {

            int bankPhotos = CustomFormatUtil.getBankDaiMaFormat(item.getProblemParentId());
            holder.getView(R.id.bank_header).getBackground().setLevel(bankPhotos);


        } catch (NumberFormatException e) {

            e.printStackTrace();


        }


    }


    /**
     * Unlike the other getMoneyType copies, this one has no null or empty handling, so such input
     * makes parseDouble throw.
     */
    public static String getMoneyType(String val) {
        Double d = Double.parseDouble(val);
        String s = java.text.NumberFormat.getCurrencyInstance(Locale.CHINA).format(d);
        s = s.substring(1, s.length());
        return s;
    }


}
