/*
 * Binds each ProtectDetailsEntity.ItemBean to an ac_protectdetails_son row, showing the article
 * name in textName and the image at getNofirstImagePath in img. Images are cached across binds in
 * two steps through SharePreferenceUtil: the image path maps to a downloaded local path, and that
 * local path is the key of a saved drawable. The first bind of an uncached path downloads the
 * file, stores both entries and refreshes the whole list, so later binds read straight from the
 * cache.
 */
package cpic.zhiyutong.com.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.MyApp;
import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.ProtectDetailsEntity;
import cpic.zhiyutong.com.listener.OnFileDownloadListener;
import cpic.zhiyutong.com.utils.BitmapUtils;
import cpic.zhiyutong.com.utils.L;
import cpic.zhiyutong.com.utils.SharePreferenceUtil;
import cpic.zhiyutong.com.utils.StringUtils;
import cpic.zhiyutong.com.widget.FileDownload;

import java.text.SimpleDateFormat;

public class ProtectDetailsAdapter extends BaseQuickAdapter<ProtectDetailsEntity.ItemBean, BaseViewHolder> {
    private boolean btn = false;
    private int indexPosition;

    @Override
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        super.disableLoadMoreIfNotFullPage(recyclerView);
    }

    Context context;
    /**
     * context and object are only stored here; the download in convert uses the base adapter's
     * mContext instead.
     */
    public ProtectDetailsAdapter(Context context,Object object) {
        super(R.layout.ac_protectdetails_son);
        this.context = context;
        this.protectDetails = object;
    }

    NestedScrollView scrollView;
    Object protectDetails;
    /**
     * Reassigned on every bind, so it always points at the most recently bound row's image view.
     */
    ImageView img;

    @Override
    protected void convert(BaseViewHolder holder, final ProtectDetailsEntity.ItemBean item) {
        holder.setText(R.id.textName, StringUtils.stringNull(item.getArticleName()));
        img=holder.getView(R.id.img);
        // This final copy pins this row's ImageView for the asynchronous callback, because img may
        // point at another row by the time the download finishes.
        final ImageView rowImg=img;
        if (item.getNofirstImagePath()!=null) {
            // Reads the local file path stored under the image path; an empty result means the
            // image has not been downloaded yet.
            String drawble=SharePreferenceUtil.getString(MyApp.getInstance().getApplicationContext(),item.getNofirstImagePath(),"");
            if(drawble.isEmpty()){
                FileDownload fileDownload = new FileDownload();
                fileDownload.getFile(mContext, item.getNofirstImagePath(), new OnFileDownloadListener() {
                    @Override
                    public void onFileDownload(String localPath,String fileName) {
                        // The result is used only when the downloaded file name is part of this
                        // item's path, e.g. path /x/a.png with fileName a.png, so a file for
                        // another row is not cached under this key.
                        if(item.getNofirstImagePath().contains(fileName)) {
                            L.d("productInfo fileName add:");
                            SharePreferenceUtil.setValue(MyApp.getInstance().getApplicationContext(),item.getNofirstImagePath(),localPath);
                            // getWidth and getHeight are 0 if the row has not been laid out yet.
                            Bitmap bitmap = BitmapUtils.decodeFileBitmap(mContext,localPath,rowImg.getWidth(),rowImg.getHeight());
                            rowImg.setImageBitmap(bitmap);//绑定到控件
                            // The bitmap is stored under localPath, the same key the else branch
                            // later reads through the cached path.
                            SharePreferenceUtil.saveDrawable(MyApp.getInstance().getApplicationContext(), bitmap, localPath);
                        }
                        // This runs even when the name check fails; rebinding every row lets rows
                        // whose path is now cached take the else branch.
                        ProtectDetailsAdapter.this.notifyDataSetChanged();
                    }
                });
            }else{
                // drawble holds the cached local path, which is the key the drawable was saved
                // under after the download.
                Drawable drawable = SharePreferenceUtil.getDrawableByKey(MyApp.getInstance().getApplicationContext(), drawble);
                img.setImageDrawable(drawable);

            }
        }

    }
    //声明图片地址
    String  imageBasePath="/share/image/recommend/";
    /***
     * 美化时间戳
     */
    public static String transForDate5(Double dateD) {
        // Truncates the epoch-millisecond value to a long and formats it as yyyy/MM/dd in the
        // default time zone; null gives an empty string, and 86400000.0 gives 1970/01/02 in UTC.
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
