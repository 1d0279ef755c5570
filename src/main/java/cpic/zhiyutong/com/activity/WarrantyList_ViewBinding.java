/*
 * Binds WarrantyList's fields to views found under a root view and routes spinner selection and
 * two click targets to the activity's handlers. The views that carry listeners are kept in fields
 * so unbind can detach them. unbind then nulls every bound field and may run only once.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class WarrantyList_ViewBinding implements Unbinder {
  private WarrantyList target;

  /**
   * Each of these three fields holds a view with a listener attached, kept so unbind can remove
   * it.
   */
  private View view2131297249;

  private View view2131297382;

  private View view2131296952;

  @UiThread
  public WarrantyList_ViewBinding(WarrantyList target) {
    // The one-argument form searches the whole window, so it needs the activity's content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarrantyList_ViewBinding(final WarrantyList target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type; the quoted text
    // names the field in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.gank_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.spinner, "field 'spinnerText' and method 'onItemSelected'");
    target.spinnerText = Utils.castView(view, R.id.spinner, "field 'spinnerText'", Spinner.class);
    view2131297249 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemSelected(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    view2131297382 = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly before forwarding
    // to target.onClick, which applies its own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txtMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_noData_shoppingCart, "field 'llNoData' and method 'onClick'");
    target.llNoData = Utils.castView(view, R.id.ll_noData_shoppingCart, "field 'llNoData'", LinearLayout.class);
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarrantyList target = this.target;
    // target is nulled right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.textHeaderTitle = null;
    target.recyclerView = null;
    target.spinnerText = null;
    target.textHeaderBack = null;
    target.txtMsg = null;
    target.llNoData = null;

    ((AdapterView<?>) view2131297249).setOnItemSelectedListener(null);
    view2131297249 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}
