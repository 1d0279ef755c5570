/*
 * Pages through a fixed list of pre-built views in a ViewPager, attaching a view to the container
 * when its page is created and detaching it when the page is destroyed.
 */
package cpic.zhiyutong.com.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TFProductViewAdapter extends PagerAdapter {
    List<View> contentList;

    public TFProductViewAdapter(List<View> contentList) {
        this.contentList = contentList;
    }

    @Override
    public int getCount() {
        if (contentList != null && contentList.size() > 0) {
            return contentList.size();
        }
        return 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same View object is both added and returned as the page key, which lets
        // isViewFromObject compare by identity.
        container.addView(contentList.get(position));
        return contentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {

        // POSITION_NONE makes the ViewPager destroy and recreate every page on
        // notifyDataSetChanged, so changes to contentList show up.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
