/*
 * Connects a FamilyFragment to the views of its layout. The constructor finds the add-family
 * layout, the recycler view, the next button and the pull-to-refresh frame by id and stores them
 * on the fragment. Clicks on the layout and the button go to the fragment's onClick through
 * debouncing listeners. unbind reverses all of this and may run only once.
 */
package cpic.zhiyutong.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FamilyFragment_ViewBinding implements Unbinder {
  private FamilyFragment target;

  private View viewPartLayoutAddFamily;

  private View viewBtnNext;

  @UiThread
  public FamilyFragment_ViewBinding(final FamilyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The message names both the field and the
    // onClick method that depend on that view, so a layout mismatch fails loudly rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.part_layout_add_family, "field 'partLayoutAddFamily' and method 'onClick'");
    target.partLayoutAddFamily = Utils.castView(view, R.id.part_layout_add_family, "field 'partLayoutAddFamily'", LinearLayout.class);
    // The raw view is kept in this object so unbind can detach its listener even after the
    // fragment's own field has been cleared.
    viewPartLayoutAddFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'hFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partLayoutAddFamily = null;
    target.recyclerView = null;
    target.btnNext = null;
    target.hFrame = null;

    // Listeners are removed as well, so a late click on a still-referenced view cannot call into
    // the detached fragment.
    viewPartLayoutAddFamily.setOnClickListener(null);
    viewPartLayoutAddFamily = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
