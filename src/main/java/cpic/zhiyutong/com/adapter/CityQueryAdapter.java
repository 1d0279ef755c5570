/*
 * Lists cities by district name, colouring the one whose select flag is 1 in opaque blue and the
 * rest in opaque black.
 */
package cpic.zhiyutong.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.entity.CityItem;

public class CityQueryAdapter extends BaseQuickAdapter<CityItem.ItemBean.CityListBean, BaseViewHolder> {

    public CityQueryAdapter() {
        super(R.layout.item_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CityItem.ItemBean.CityListBean cityListBean) {
        baseViewHolder.setText(R.id.tv_ry_item, cityListBean.getDISTRICT_NAME() + "");
        if (cityListBean.getSelect() == 1) {
            baseViewHolder.setTextColor(R.id.tv_ry_item, 0xff0000ff);
        } else {
            // Both branches set a colour so that a reused row does not keep an earlier highlight.
            baseViewHolder.setTextColor(R.id.tv_ry_item, 0xff000000);
        }
    }
}
