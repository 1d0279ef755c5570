/*
 * Binds each pension account record to a list row. Bank name, fund, trade and mobile fields are
 * shown as text, with null turned into an empty string. The bank account is masked, and the
 * record's default flag sets both the row background and a drawable level on the right-hand view.
 * Tapping the edit text puts the record's ids into PensionAccountUtil and opens
 * PensionAccountEdit, while taps on the right-hand view go to the owner's child-click listener.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.PensionAccountEdit;
import cpic.zhiyutong.com.allnew.utils.BankPhotosUtils;
import cpic.zhiyutong.com.entity.PensionAccountItem;
import cpic.zhiyutong.com.utils.PensionAccountUtil;

public class PensionAccountAdapter extends BaseQuickAdapter<PensionAccountItem.ItemBean.PensionAccountListBean, BaseViewHolder> {

    /**
     * These fields are overwritten on every convert call, so they hold the values of whichever row
     * was bound last, not of any particular row.
     */
    private String fundClientId;
    private String fundClientInfoId;
    @BindView(R.id.yinhang)
    RelativeLayout yinhang;
    @BindView(R.id.text_info_next_right)
    TextView text_info_next_right;


    Context context;
    public PensionAccountAdapter(Context context) {

        super(R.layout.item_layout_pension_account);
        this.context=context;

    }

    @Override
    protected void convert(final BaseViewHolder holder, final PensionAccountItem.ItemBean.PensionAccountListBean item) {


        holder.setText(R.id.family_name,item.getBankName()==null?"":item.getBankName());
        holder.setText(R.id.text_info_sf,item.getFundAccount()==null?"":item.getFundAccount());
        holder.setText(R.id.text_info_name2,item.getFundClientInfoId()==null?"":item.getFundClientInfoId());
        holder.setText(R.id.text_info_jyc,item.getTradeAccount()==null?"":item.getTradeAccount());
        holder.setText(R.id.text_info_tellc,item.getMp()==null?"":item.getMp());

        // An account that is null or shorter than four characters is shown as it is, without masking.
        String str =item.getBankAccount();
        if (str == null || str.length() < 4) {
            holder.setText(R.id.family_code, str == null ? "" : str);
        } else {
            // For 6222021234567890 this shows "6222  ****  ****  7890". An account of exactly four
            // characters shows those four characters twice.
            holder.setText(R.id.family_code,str.substring(0,4) + "  ****  ****  " + str.substring(str.length()-4,str.length()));
        }


        int isDefaultInt = 0;

        // isDefault is parsed first, so a non-numeric bankCode does not change isDefaultInt. If
        // isDefault is not numeric, isDefaultInt stays 0.
        try {

            isDefaultInt =Integer.parseInt(item.getIsDefault());
            int i = Integer.parseInt(item.getBankCode());

        } catch (NumberFormatException e) {
            e.printStackTrace();

        }

        // A value other than 0 or 1 sets neither background, so a recycled row keeps the
        // background it already had.
        if(isDefaultInt ==0){

            holder.getView(R.id.yinhang).setBackgroundResource(R.drawable.warranty_view5);

        }
        if(isDefaultInt ==1){

            holder.getView(R.id.yinhang).setBackgroundResource(R.drawable.warranty_view4);


        }

        fundClientId = item.getFundAccount();
        fundClientInfoId = item.getFundClientInfoId();


        holder.getView(R.id.family_header).setBackgroundDrawable(mContext.getResources().getDrawable(BankPhotosUtils.getBankPhotos(item.getBankName())));
        yinhang = holder.getView(R.id.yinhang);
        text_info_next_right = holder.getView(R.id.text_info_next_right);

        // Sets the level of the view's background drawable to isDefaultInt, so that one drawable
        // can look different for default and non-default accounts. The view must have a
        // background.
        holder.getView(R.id.text_info_next_right).getBackground().setLevel(isDefaultInt);
        // The listener captures this row's item, so each row opens the editor for its own account
        // even though the fields above are shared.
        holder.getView(R.id.line2_text_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fund account and client info id travel through PensionAccountUtil, while the
                // intent carries only the bank code, bank name and phone.
                PensionAccountUtil.setFundAccount(item.getFundAccount());
                PensionAccountUtil.setFundClientInfoId(item.getFundClientInfoId());
                Intent intent=new Intent();
                intent.setClass(mContext, PensionAccountEdit.class);
                intent.putExtra("bankCode",item.getBankCode());
                intent.putExtra("bankName",item.getBankName());
                intent.putExtra("telephone",item.getMp());
                mContext.startActivity(intent);


            }
        });
        holder.addOnClickListener(R.id.text_info_next_right);

    }

}
