/*
 * Backs a pager with a fragment list that callers replace as a whole. getItem and getCount read
 * straight from that list, so an empty list shows no pages.
 */
package cpic.zhiyutong.com.allnew.ui.order.zone.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of ZoneFragment. The list is empty until setFragmentList hands one in.
 */
public class ZonePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();

    public ZonePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        // The caller's list is kept as given, and notifyDataSetChanged makes the pager read
        // getCount again. It must not be null, since getCount calls size on it.
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
