/*
 * Supplies a FragmentPagerAdapter with a copy of the given fragment list and an optional array of
 * tab titles, indexed by the same position.
 */
package cpic.zhiyutong.com.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TextAdapter extends FragmentPagerAdapter {
    String[] titles;
    List<Fragment> lists = null;

    public TextAdapter(FragmentManager fm,String[]str,List<Fragment> lists) {
        super(fm);
        this.titles = str;
        if (this.lists==null) {
            this.lists= new ArrayList<Fragment>();
        }else {
            this.lists.clear();
        }
        // Copies the references into a new list, so later changes to the caller's list do not
        // change the page count; a null argument throws here.
        this.lists.addAll(lists);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles!=null) {
            // Titles are read by position, so the array needs at least as many entries as there
            // are fragments.
            return  titles[position];
        }else {
            return "";
        }
    }


    @Override
    public Fragment getItem(int position) {
        // A position past the end of the list returns null instead of throwing.
        if (lists.size()>position) {
            return lists.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return lists.size();
    }
}
