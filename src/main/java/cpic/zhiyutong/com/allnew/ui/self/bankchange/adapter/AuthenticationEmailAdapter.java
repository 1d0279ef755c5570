/*
 * Shows each email entry of the user data as one row of the shared authentication item layout,
 * with the address as text and a fixed email icon beside it.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.ui.self.bankchange.bean.UserDateBean;

import java.util.List;

public class AuthenticationEmailAdapter extends BaseQuickAdapter<UserDateBean.ItemBean.EmailListBean, BaseViewHolder> {

    /**
     * Used only to reach resources for the row icon.
     */
    private Context mContext;

    public AuthenticationEmailAdapter(Context context, @Nullable List<UserDateBean.ItemBean.EmailListBean> data) {
        super(R.layout.item_authentication, data);
        mContext=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, UserDateBean.ItemBean.EmailListBean item) {
        // The text view id says phone, but the same layout serves both lists, so the address goes
        // there.
        helper.setText(R.id.txt_phone,item.getEm());
        helper.getView(R.id.img_head).setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.icon_em));
    }
}
