/*
 * Binds five views of a ProductFragment2 from a given root view into the fragment's fields and
 * clears them again on unbind. The constructor does every lookup at once, so the fragment can use
 * these fields only after it has run. unbind works exactly once per binding.
 */
package cpic.zhiyutong.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.widget.XListView.XListView;

public class ProductFragment2_ViewBinding implements Unbinder {
  private ProductFragment2 target;

  @UiThread
  public ProductFragment2_ViewBinding(ProductFragment2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // field name goes into that error message.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list_fragmentProduct, "field 'lvList'", XListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData_fragmentProduct, "field 'llNoData'", LinearLayout.class);
    target.llIvContent = Utils.findRequiredViewAsType(source, R.id.ll_iv_content, "field 'llIvContent'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tf_part = Utils.findRequiredViewAsType(source, R.id.tf_part, "field 'tf_part'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFragment2 target = this.target;
    // Clearing this.target before nulling the views makes a second unbind fail here instead of
    // silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.llNoData = null;
    target.llIvContent = null;
    target.viewpager = null;
    target.tf_part = null;
  }
}
