/*
 * Binds one shopping-cart entry per row: add time, health-notice visibility, product image, name
 * and subtitle, insured name, premium, and click handlers for delete, the checkbox and the whole
 * row. The product image is resolved in three stages: a path already on the entry, a path cached
 * in SharePreferenceUtil under the image key, or a download whose callback stores the path and
 * bitmap and then calls notifyDataSetChanged so the row rebinds from the cache.
 * checkedShoppingCode is the one piece of state shared across rows: checking a box records its
 * code and rebinds the list, so every other row's box is cleared.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.utils.Arith;
import cpic.zhiyutong.com.entity.ShoppingCartListItem;
import cpic.zhiyutong.com.listener.OnFileDownloadListener;
import cpic.zhiyutong.com.utils.BitmapUtils;
import cpic.zhiyutong.com.utils.L;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.widget.FileDownload;

import java.util.List;

/**
 * 购物车的adapter
 */

public class ShoppingCartAdapter extends ExtendCommonAdapter<ShoppingCartListItem.ShoppingCartList> {
    /**
     * Shopping code of the last row whose checkbox was checked; convert clears the box on every
     * row whose code differs, which keeps at most one box checked. Unchecking a box does not reset
     * this value.
     */
    private String checkedShoppingCode;

    /**
     * Every row inflates item_layout_shopping_cart; the delete handler casts the row's root view
     * to SwipeMenuLayout, so that layout's root must be one.
     */
    public ShoppingCartAdapter(Context context, List<ShoppingCartListItem.ShoppingCartList> datas) {
        super(context, datas, R.layout.item_layout_shopping_cart);
    }

    @Override
    public void convert(ViewHolder viewHolder, final ShoppingCartListItem.ShoppingCartList shoppingCartList, int position) {
        L.v(position + ":" + shoppingCartList);

        //购物车加入时间
        ((TextView) viewHolder.getView(R.id.tv_joinDate_itemShoppingCart)).setText(shoppingCartList.getAddTime());

        //是否有健康告知
        if (shoppingCartList.getIsHealthReport()!=null&&shoppingCartList.getIsHealthReport().equalsIgnoreCase("1")){
            // Only an isHealthReport of "1" (any case) hides the health-notice block, and
            // INVISIBLE keeps its space; null or any other value shows it.
            viewHolder.getView(R.id.ll_healthGuidelines_itemShoppingCart).setVisibility(View.INVISIBLE);
        }else {
            viewHolder.getView(R.id.ll_healthGuidelines_itemShoppingCart).setVisibility(View.VISIBLE);
        }

        // With no product info, the image, name and subtitle views are left untouched and keep
        // whatever a recycled row last showed.
        if (shoppingCartList.getProductInfo()!=null){
            //产品图片
            if (shoppingCartList.getProductInfo().getHeadImgPath()!=null&&!shoppingCartList.getProductInfo().getHeadImgPath().isEmpty()){
                //图片已下载
                if (!shoppingCartList.getProductInfo().getHeadImgPath().equalsIgnoreCase("null")){
                    ((ImageView) viewHolder.getView(R.id.iv_productImage_itemShoppingCart)).setImageDrawable(SharePreferenceUtil.getDrawableByKey(MyApp.getInstance().getApplicationContext(), shoppingCartList.getProductInfo().getHeadImgPath()));
                }

            }else {
                //图片未下载
                if (shoppingCartList.getProductInfo().getHeadImg()!=null){
                    // The cache maps the image key to a local file path and returns "" when
                    // nothing is stored, which selects the download branch below.
                    String filePath = SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(), shoppingCartList.getProductInfo().getHeadImg(), "");
                    if (filePath.isEmpty()){
                        //本地无图片缓存
                        new FileDownload().getFile(mContext, shoppingCartList.getProductInfo().getHeadImg(), new OnFileDownloadListener() {
                            @Override
                            public void onFileDownload(String filePath, final String fileName) {
                                // Applies the result only when the entry's image name contains the
                                // downloaded file name. It then records the path on the entry and
                                // in SharePreferenceUtil, decodes the bitmap to the ImageView's
                                // current size, and saves the drawable under the file path for
                                // later binds.
                                if (shoppingCartList.getProductInfo().getImgName().contains(fileName)) {
                                    shoppingCartList.getProductInfo().setHeadImgPath(filePath);
                                    SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(), shoppingCartList.getProductInfo().getHeadImg(), filePath);
                                    ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_productImage_itemShoppingCart);
                                    Bitmap bitmap = BitmapUtils.decodeFileBitmap(mContext, filePath, imageView.getWidth(), imageView.getHeight());
                                    imageView.setImageBitmap(bitmap);
                                    SharePreferenceUtil.saveDrawable(MyApp.getInstance().getApplicationContext(), bitmap, filePath);
                                }
                                // Sets the path to the literal "null", which the first image
                                // branch recognises and skips, so the entry is not downloaded
                                // again.
                                if (shoppingCartList.getProductInfo().getHeadImg()==null||shoppingCartList.getProductInfo().getHeadImg().isEmpty()){
                                    shoppingCartList.getProductInfo().setHeadImgPath("null");
                                }
                                // Rebinds every row; this row now has a headImgPath, so it is
                                // drawn through the cached-drawable branch.
                                notifyDataSetChanged();
                            }
                        });
                    }else {
                        //本地有图片的缓存
                        shoppingCartList.getProductInfo().setHeadImgPath(filePath);
                        ((ImageView) viewHolder.getView(R.id.iv_productImage_itemShoppingCart)).setImageDrawable(SharePreferenceUtil.getDrawableByKey(MyApp.getInstance().getApplicationContext(), filePath));
                    }
                }
            }
            //产品名称
            if (shoppingCartList.getProductInfo().getProductName()!=null){
                ((TextView) viewHolder.getView(R.id.tv_productName_itemShoppingCart)).setText(shoppingCartList.getProductInfo().getProductName());
            }
            //副标题
            if (shoppingCartList.getProductInfo().getResume()!=null){
                ((TextView) viewHolder.getView(R.id.tv_resume_itemShoppingCart)).setText(shoppingCartList.getProductInfo().getResume());
            }
        }

        //checkbox初始化
        if (!TextUtils.equals(checkedShoppingCode, shoppingCartList.getShoppingCode())){
            ((CheckBox) viewHolder.getView(R.id.cb_check_itemShoppingCart)).setChecked(false);
        }
        //被保险人
        ((TextView) viewHolder.getView(R.id.tv_recognizee_itemShoppingCart)).setText(shoppingCartList.getInsuredName());
        //保费
        ((TextView) viewHolder.getView(R.id.tv_price_itemShoppingCart)).setText("¥ " + Arith.scale(shoppingCartList.getPremium(), 2));

        //点击删除
        viewHolder.setOnClickListener(R.id.tv_delete_itemShoppingCart, new View.OnClickListener() {
            // Closes the swipe menu before notifying the listener, so the row is not left open if
            // the list rebinds after the delete.
            @Override
            public void onClick(View v) {
                //手动关闭侧滑菜单
                ((SwipeMenuLayout) viewHolder.getConvertView()).quickClose();
                //调用接口回调（将删除的这个item项传给回调）
                if (getOnDeleteListener()!=null){
                    getOnDeleteListener().onDelete(shoppingCartList);
                }
            }
        });

        //点击复选框
        viewHolder.setOnClickListener(R.id.cb_check_itemShoppingCart, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so isChecked here is
                // already the new state.
                CheckBox checkBox = (CheckBox)viewHolder.getView(R.id.cb_check_itemShoppingCart);
                L.d("isChecked:"+!checkBox.isChecked());
                if (checkBox.isChecked()){
                    //选中
                    setCheckedShoppingCode(shoppingCartList.getShoppingCode());
                    // Rebinds all rows so convert unchecks every box whose code no longer matches
                    // the recorded one.
                    notifyDataSetChanged();
                }

                //调用接口回调（将复选框状态和这个item项bean传给回调）
                if (getOnCheckedListener()!=null){
                    // Notifies the listener on both checking and unchecking, passing the new state
                    // together with the entry.
                    getOnCheckedListener().onChecked(checkBox.isChecked(),shoppingCartList);
                }
            }
        });

        //点击布局
        viewHolder.setOnClickListener(R.id.ll_item_itemShoppingCart, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用接口回调（将这个item项bean传给回调）
                if (getOnItemClickListener()!=null){
                    getOnItemClickListener().onItemClick(shoppingCartList);
                }
            }
        });
    }

    /**
     * Setting this from outside takes effect on the next bind, when only the row with a matching
     * code keeps its box checked.
     */
    public void setCheckedShoppingCode(String checkedShoppingCode) {
        this.checkedShoppingCode = checkedShoppingCode;
    }

    public String getCheckedShoppingCode() {
        return checkedShoppingCode;
    }
}
