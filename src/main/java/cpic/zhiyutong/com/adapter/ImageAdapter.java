/*
 * Renders image upload slots whose views depend on uploadStatus. Status 0 or 1 shows the local
 * file with a warning or verified badge, status 2 shows the add button, and status 3 shows a
 * spinning LVCircularRing with a close button. Statuses 0, 1 and 3 apply only above position 0,
 * while status 2 applies at any position. Exceptions during binding are caught and printed.
 */
package cpic.zhiyutong.com.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.UploadImageEntity;
import cpic.zhiyutong.com.widget.LVCircularRing;

public class ImageAdapter extends BaseQuickAdapter<UploadImageEntity, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_image);
    }
    @Override
    protected void convert(BaseViewHolder helper, UploadImageEntity item) {
        try {
            // At position 0, a status 0, 1 or 3 item matches no branch, and the slot keeps its
            // views as inflated.
            if (item.getUploadStatus() == 0 && helper.getAdapterPosition() > 0) {
                // 审核失败的
                helper.getView(R.id.image_status).setVisibility(View.VISIBLE);
                // The ring is hidden and its animation stopped, so a slot that was uploading stops
                // spinning once it gets a result.
                helper.getView(R.id.lv_circularring).setVisibility(View.GONE);
                ((LVCircularRing) helper.getView(R.id.lv_circularring)).stopAnim();
                // The add button is hidden and the picture is decoded from the local path.
                // decodeFile returns null for an unreadable file, which leaves the image empty.
                helper.getView(R.id.image_add).setVisibility(View.GONE);
                ((ImageView) helper.getView(R.id.upload_image)).setImageBitmap(BitmapFactory.decodeFile(item.getLoaclFilePath()));
                helper.getView(R.id.image_status).setBackgroundResource(R.mipmap.warn);
                // Both the close button and the image report child clicks for the handled slot.
                helper.addOnClickListener(R.id.close);
                helper.addOnClickListener(R.id.upload_image);

            } else if (item.getUploadStatus() == 1 && helper.getAdapterPosition() > 0) {
                //审核成功的
                helper.getView(R.id.image_status).setVisibility(View.VISIBLE);
                // Same view setup as status 0; only the badge resource differs.
                helper.getView(R.id.lv_circularring).setVisibility(View.GONE);
                ((LVCircularRing) helper.getView(R.id.lv_circularring)).stopAnim();
                helper.getView(R.id.image_add).setVisibility(View.GONE);
                ((ImageView) helper.getView(R.id.upload_image)).setImageBitmap(BitmapFactory.decodeFile(item.getLoaclFilePath()));
                helper.getView(R.id.image_status).setBackgroundResource(R.mipmap.yirenzhen);
                helper.addOnClickListener(R.id.close);
                helper.addOnClickListener(R.id.upload_image);

            } else if (item.getUploadStatus()
                    == 2
                    ) {

                // 添加按键
                helper.getView(R.id.image_add).setVisibility(View.VISIBLE);
                // The close button is hidden but the ring and image are not touched. No child
                // clicks are registered for this slot.
                helper.getView(R.id.image_status).setVisibility(View.GONE);
                helper.getView(R.id.close).setVisibility(View.GONE);

            } else if (item.getUploadStatus() == 3 && helper.getAdapterPosition() > 0) {
                //上传中
                helper.getView(R.id.image_add).setVisibility(View.GONE);
                helper.getView(R.id.image_status).setVisibility(View.GONE);
                helper.getView(R.id.close).setVisibility(View.VISIBLE);
                // The ring animation started here keeps running until a rebind with status 0 or 1
                // stops it.
                helper.getView(R.id.lv_circularring).setVisibility(View.VISIBLE);
                ((LVCircularRing) helper.getView(R.id.lv_circularring)).startAnim();

                // While uploading, the close button and the ring report child clicks.
                helper.addOnClickListener(R.id.close);
                helper.addOnClickListener(R.id.lv_circularring);

            }
        } catch (
                Exception e
                ) {
            // Any exception, such as a ClassCastException when the ring view is not an
            // LVCircularRing, is printed. The row then keeps whatever views were set before the
            // failure.
            e.printStackTrace();
        }
    }

    /**
     * Each position is its own view type, so a holder shaped by one slot's status is never reused
     * for another slot.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
