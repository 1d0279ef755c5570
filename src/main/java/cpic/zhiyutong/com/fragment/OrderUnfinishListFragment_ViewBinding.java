/*
 * Looks up the fragment's views by id, assigns them to its fields, and routes the no-data view's
 * clicks and both spinners' selections to the fragment's onClick and onItemSelected. The views
 * that carry listeners are kept so that unbind can detach those listeners and clear the fields.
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

public class OrderUnfinishListFragment_ViewBinding implements Unbinder {
  private OrderUnfinishListFragment target;

  /**
   * The three fields below hold the views that carry listeners, so unbind can remove the
   * listeners.
   */
  private View view2131297077;

  private View view2131297250;

  private View view2131297251;

  @UiThread
  public OrderUnfinishListFragment_ViewBinding(final OrderUnfinishListFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.hFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'hFrame'", PtrClassicFrameLayout.class);
    // findRequiredView throws if the id is not in the inflated layout, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.part_layout_noData, "field 'partLayoutNoData' and method 'onClick'");
    target.partLayoutNoData = Utils.castView(view, R.id.part_layout_noData, "field 'partLayoutNoData'", LinearLayout.class);
    view2131297077 = view;
    // DebouncingOnClickListener drops clicks that come too soon after another one, in addition to
    // the fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner1, "field 'spinner1' and method 'onItemSelected'");
    target.spinner1 = Utils.castView(view, R.id.spinner1, "field 'spinner1'", Spinner.class);
    view2131297250 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long rowId) {
        // Both spinners forward to the same fragment method, which tells them apart by
        // parent.getId().
        target.onItemSelected(parent, itemView, position, rowId);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner2, "field 'spinner2' and method 'onItemSelected'");
    target.spinner2 = Utils.castView(view, R.id.spinner2, "field 'spinner2'", Spinner.class);
    view2131297251 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long rowId) {
        target.onItemSelected(parent, itemView, position, rowId);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  /**
   * May run only once, because a second call finds target null and throws. Fields are nulled
   * before the listeners are removed; the fragment calls this from onDestroyView.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderUnfinishListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.hFrame = null;
    target.partLayoutNoData = null;
    target.spinner1 = null;
    target.spinner2 = null;

    view2131297077.setOnClickListener(null);
    view2131297077 = null;
    ((AdapterView<?>) view2131297250).setOnItemSelectedListener(null);
    view2131297250 = null;
    ((AdapterView<?>) view2131297251).setOnItemSelectedListener(null);
    view2131297251 = null;
  }
}
