/*
 * Binds product-list entries to item_individual rows: the name, the resume and a formatted premium
 * as text, plus a header image loaded with Glide.
 */
package cpic.zhiyutong.com.allnew.ui.order.zone.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.bean.IndividualZoneBean;

import java.util.List;

public class IndividualZoneAdapter extends BaseQuickAdapter<IndividualZoneBean.ItemBean.ProductListBean, BaseViewHolder> {

    private Context mContext;

    public IndividualZoneAdapter(Context mContext, @Nullable List<IndividualZoneBean.ItemBean.ProductListBean> data) {
        super(R.layout.item_individual, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndividualZoneBean.ItemBean.ProductListBean item) {
        // The premium fills the placeholder of the shopping_cart_number string resource through
        // String.format.
        helper.setText(R.id.tv_productName_itemProduct, item.getProductName())
                .setText(R.id.tv_resume_itemProduct, item.getResume())
                .setText(R.id.tv_price_itemProduct, String.format(mContext.getString(R.string.shopping_cart_number), item.getPremium()))
                .addOnClickListener(R.id.ll_baseItem_itemProduct);
        // The image URL is the fixed resource path followed by headImg; centerCrop makes the image
        // fill the ImageView.
        Glide.with(mContext)
                .load("https://service.insurer.example/eservice_zyt/zyt_res/" + item.getHeadImg()).centerCrop().into((ImageView) helper.getView(R.id.iv_headImg_itemProduct));
    }
}
