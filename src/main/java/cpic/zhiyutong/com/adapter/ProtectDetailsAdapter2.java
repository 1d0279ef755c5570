/*
 * Binds each ProtectDetailsEntity.ItemBean to an ac_protectdetails_son row by setting the article
 * name in textName. It hands the item's image path and the row's img view to the shared
 * ServerFileUtil to fill. transForDate5 is a static helper that formats epoch milliseconds as
 * yyyy/MM/dd.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.activity.ProtectDetails2;
import cpic.zhiyutong.com.entity.ProtectDetailsEntity;
import cpic.zhiyutong.com.utils.ServerFileUtil;
import cpic.zhiyutong.com.utils.StringUtils;

import java.text.SimpleDateFormat;

public class ProtectDetailsAdapter2 extends BaseQuickAdapter<ProtectDetailsEntity.ItemBean, BaseViewHolder> {
    private boolean btn = false;
    private int indexPosition;

    @Override
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        super.disableLoadMoreIfNotFullPage(recyclerView);
    }

    Context context;
    /**
     * object must be a ProtectDetails2 for images to load, because convert casts it; null turns
     * image loading off.
     */
    public ProtectDetailsAdapter2(Context context,Object object) {
        super(R.layout.ac_protectdetails_son);
        this.context = context;
        this.protectDetails = object;

    }
    NestedScrollView scrollView;
    Object protectDetails;
    @Override
    protected void convert(BaseViewHolder holder, final ProtectDetailsEntity.ItemBean item) {
        holder.setText(R.id.textName, StringUtils.stringNull(item.getArticleName()));
        //图片相关
        ImageView imageView = (ImageView) holder.getView(R.id.img);
        // With no protectDetails the row shows only its name and the ImageView is left untouched.
        if (protectDetails != null ) {
            // The shared instance receives this adapter's context and the ProtectDetails2 host,
            // then loads the item's image path into this row's view.
            ServerFileUtil.getInstance(context,(ProtectDetails2) protectDetails).getFileFromServer(
                    item.getNofirstImagePath(),imageView);
        }

    }
    /***
     * 美化时间戳
     */
    public static String transForDate5(Double dateD) {
        // Null gives an empty string; otherwise the double is truncated to whole milliseconds and
        // formatted in the default time zone.
        if (null != dateD) {
            Long dateL = new Double(dateD).longValue();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");

            if (null != dateD) {
                try {
                    return simpleDateFormat.format(dateL);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

}
