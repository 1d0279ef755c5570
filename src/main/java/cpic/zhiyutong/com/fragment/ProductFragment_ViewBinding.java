/*
 * Binds a ProductFragment's list view and its empty-state layout to views found inside a source
 * View, then clears those fields again on unbind.
 */
package cpic.zhiyutong.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.widget.XListView.XListView;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  @UiThread
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list_fragmentProduct, "field 'lvList'", XListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData_fragmentProduct, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFragment target = this.target;
    // The first unbind nulls target, so a second call fails fast here instead of silently clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.llNoData = null;
  }
}
