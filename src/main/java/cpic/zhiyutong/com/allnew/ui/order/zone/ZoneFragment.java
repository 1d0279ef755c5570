/*
 * Hosts a tabbed pager. initData builds a ZonePagerAdapter on the child fragment manager, hands it
 * the page list from fragments(), and links the TabLayout to the ViewPager so the tabs follow the
 * adapter's pages. fragments() returns a new empty list each call, so the pager gets no pages from
 * it.
 */
package cpic.zhiyutong.com.allnew.ui.order.zone;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.base.NewBaseFragment;
import cpic.zhiyutong.com.allnew.ui.order.zone.adapter.ZonePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZoneFragment extends NewBaseFragment {
    @BindView(R.id.tabLayout_zone)
    TabLayout tabLayoutZone;
    @BindView(R.id.tv_shopcarNum_group)
    TextView tvShopcarNumGroup;
    @BindView(R.id.rl_shopcar_group)
    RelativeLayout rlShopcarGroup;
    @BindView(R.id.viewPager_zone)
    ViewPager viewPagerZone;

    private ZonePagerAdapter zonePagerAdapter;
    private List<Fragment> fragmentList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zone;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // The child fragment manager keeps the page fragments nested under this fragment's
        // lifecycle.
        zonePagerAdapter = new ZonePagerAdapter(getChildFragmentManager());
        viewPagerZone.setAdapter(zonePagerAdapter);
        fragmentList = fragments();
        zonePagerAdapter.setFragmentList(fragmentList);
        // Runs after the adapter is attached, because setupWithViewPager builds its tabs from the
        // pager's adapter.
        tabLayoutZone.setupWithViewPager(viewPagerZone);  //TabLayout和ViewPager关联
    }

    /**
     * Builds a fresh list on every call; callers get an empty list.
     */
    public List<Fragment> fragments() {
        List<Fragment> fragments = new ArrayList<>();
        return fragments;
    }
}
