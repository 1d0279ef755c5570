/*
 * Finds BankFragment's bound views in the inflated layout, assigns them to its fields and routes
 * the two clickable views to its onClick; unbind later undoes all of this.
 */
package cpic.zhiyutong.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BankFragment_ViewBinding implements Unbinder {
  private BankFragment target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View view2131297075;

  private View view2131296402;

  @UiThread
  public BankFragment_ViewBinding(final BankFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.part_layout_add_family, "field 'partLayoutAddFamily' and method 'onClick'");
    target.partLayoutAddFamily = Utils.castView(view, R.id.part_layout_add_family, "field 'partLayoutAddFamily'", LinearLayout.class);
    view2131297075 = view;
    // DebouncingOnClickListener filters near-simultaneous clicks before forwarding to
    // target.onClick, in addition to the fragment's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.hFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'hFrame'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankFragment target = this.target;
    // A second call to unbind throws rather than passing silently. The fields are then set to
    // null, which is why BankFragment checks hFrame for null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partLayoutAddFamily = null;
    target.recyclerView = null;
    target.hFrame = null;

    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
