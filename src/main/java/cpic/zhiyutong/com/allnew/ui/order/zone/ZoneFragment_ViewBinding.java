/*
 * Fills ZoneFragment's four view fields from the inflated view by resource id, and unbind later
 * sets them back to null. The binding can be cleared only once: the first unbind drops target, so
 * a second call throws.
 */
package cpic.zhiyutong.com.allnew.ui.order.zone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class ZoneFragment_ViewBinding implements Unbinder {
  private ZoneFragment target;

  @UiThread
  public ZoneFragment_ViewBinding(ZoneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.tabLayoutZone = Utils.findRequiredViewAsType(source, R.id.tabLayout_zone, "field 'tabLayoutZone'", TabLayout.class);
    target.tvShopcarNumGroup = Utils.findRequiredViewAsType(source, R.id.tv_shopcarNum_group, "field 'tvShopcarNumGroup'", TextView.class);
    target.rlShopcarGroup = Utils.findRequiredViewAsType(source, R.id.rl_shopcar_group, "field 'rlShopcarGroup'", RelativeLayout.class);
    target.viewPagerZone = Utils.findRequiredViewAsType(source, R.id.viewPager_zone, "field 'viewPagerZone'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeat call hits the check above.
    this.target = null;

    target.tabLayoutZone = null;
    target.tvShopcarNumGroup = null;
    target.rlShopcarGroup = null;
    target.viewPagerZone = null;
  }
}
