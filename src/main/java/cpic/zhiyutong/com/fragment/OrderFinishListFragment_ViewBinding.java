/*
 * Binds the order list fragment's annotated fields and listeners to views in the inflated layout,
 * and detaches them again on unbind. The constructor looks up each view by id, stores it in the
 * fragment, and forwards clicks and spinner selections to the fragment's handlers. Private copies
 * of the listened-to views are kept so unbind can remove their listeners after the fragment's
 * fields are nulled.
 */
package cpic.zhiyutong.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OrderFinishListFragment_ViewBinding implements Unbinder {
  private OrderFinishListFragment target;

  private View partLayoutNoDataView;

  private View spinner1View;

  private View spinner2View;

  @UiThread
  public OrderFinishListFragment_ViewBinding(final OrderFinishListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view is of
    // the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.hFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'hFrame'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.part_layout_noData, "field 'partLayoutNoData' and method 'onClick'");
    target.partLayoutNoData = Utils.castView(view, R.id.part_layout_noData, "field 'partLayoutNoData'", LinearLayout.class);
    partLayoutNoDataView = view;
    // The debouncing listener drops clicks that arrive too close together before calling the
    // fragment's onClick, which also applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Both spinners forward selections to the same fragment method, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.spinner1, "field 'spinner1' and method 'onItemSelected'");
    target.spinner1 = Utils.castView(view, R.id.spinner1, "field 'spinner1'", Spinner.class);
    spinner1View = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemSelected(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
        
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner2, "field 'spinner2' and method 'onItemSelected'");
    target.spinner2 = Utils.castView(view, R.id.spinner2, "field 'spinner2'", Spinner.class);
    spinner2View = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemSelected(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
        
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFinishListFragment target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so callbacks arriving later must null-check
    // them.
    target.recyclerView = null;
    target.hFrame = null;
    target.partLayoutNoData = null;
    target.spinner1 = null;
    target.spinner2 = null;

    // Listeners are cleared so the views stop calling into the fragment.
    partLayoutNoDataView.setOnClickListener(null);
    partLayoutNoDataView = null;
    ((AdapterView<?>) spinner1View).setOnItemSelectedListener(null);
    spinner1View = null;
    ((AdapterView<?>) spinner2View).setOnItemSelectedListener(null);
    spinner2View = null;
  }
}
