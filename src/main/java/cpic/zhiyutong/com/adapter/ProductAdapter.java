/*
 * Fills each product row of a swipe-menu list. Each row shows the name, the resume, the premium
 * inside a string-resource pattern, and a header image that Glide loads from a fixed path plus
 * headImg. FavoriteList items always show the collect icon and the delete area. Other items show
 * the icon only when inFavorite is "1" and hide the delete area. Clicks go to the delete and item
 * listeners of ExtendCommonAdapter, when those listeners are set.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.FavoriteList;
import cpic.zhiyutong.com.entity.ProductInfo;

import java.util.List;

public class ProductAdapter<T extends ProductInfo> extends ExtendCommonAdapter<T> {

    Context context;
    public ProductAdapter(Context context, List<T> lists){
        super(context,lists, R.layout.item_layout_product);
        this.context = context;
    }


    @Override
    public void convert(final ViewHolder viewHolder, final T productInfo, int position) {

        TextView tv_productName_itemProduct = (TextView) viewHolder.getView(R.id.tv_productName_itemProduct);
        TextView tv_resume_itemProduct = (TextView) viewHolder.getView(R.id.tv_resume_itemProduct);
        TextView tv_price_itemProduct = (TextView) viewHolder.getView(R.id.tv_price_itemProduct);
        ImageView iv_headImg_itemProduct = (ImageView) viewHolder.getView(R.id.iv_headImg_itemProduct);

        tv_productName_itemProduct.setText(productInfo.getProductName());
        tv_resume_itemProduct.setText(productInfo.getResume());
        tv_price_itemProduct.setText(String.format(mContext.getString(R.string.shopping_cart_number), productInfo.getPremium()));
        // headImg is appended to the path as it is, and the image is center-cropped into the
        // header view.
        Glide.with(mContext).load("https://service.example/eservice_zyt/zyt_res/" + productInfo.getHeadImg()).centerCrop().into(iv_headImg_itemProduct);
//        根据isInFavorite和ll_delete是否显示判定是否显示‘收藏’图标
        boolean isDeleteLinearLayoutShow = productInfo instanceof FavoriteList;
        if(isDeleteLinearLayoutShow){

            viewHolder.getView(R.id.iv_collect_itemProduct).setVisibility(View.VISIBLE);

        }else{
            // equals is called on the value itself, so inFavorite must not be null for items that
            // are not favorites.
            if(productInfo.getInFavorite().equals("1")) {

                viewHolder.getView(R.id.iv_collect_itemProduct).setVisibility(View.VISIBLE);

            }else{
                viewHolder.getView(R.id.iv_collect_itemProduct).setVisibility(View.GONE);
            }
        }


        if(isDeleteLinearLayoutShow){
            viewHolder.getView(R.id.ll_delete_itemProduct).setVisibility(View.VISIBLE);
        }else{
            viewHolder.getView(R.id.ll_delete_itemProduct).setVisibility(View.GONE);

        }

        // The swipe menu closes before the delete listener runs, so the row is not left open. The
        // convert view must be a SwipeMenuLayout for the cast to succeed.
        viewHolder.setOnClickListener(R.id.tv_delete_itemProduct, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SwipeMenuLayout)viewHolder.getConvertView()).quickClose();
                if(getOnDeleteListener()!=null){
                    getOnDeleteListener().onDelete(productInfo);
                }
            }
        });

        // The listener receives the product object itself, not its position.
        viewHolder.setOnClickListener(R.id.ll_baseItem_itemProduct, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getOnItemClickListener()!=null){
                    getOnItemClickListener().onItemClick(productInfo);
                }
            }
        });


    }
}
