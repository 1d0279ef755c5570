/*
 * Binds WarrantySelect's view fields in the form ButterKnife generates. Nine views are looked up
 * by id and stored on the target. Only the back header view gets a click listener, which forwards
 * to target.onClick. unbind clears these fields and that listener, and may run only once.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class WarrantySelect_ViewBinding implements Unbinder {
  private WarrantySelect target;

  /**
   * Kept so unbind can detach its listener after the target's field has been nulled.
   */
  private View headerBackView;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  @UiThread
  public WarrantySelect_ViewBinding(WarrantySelect target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent or the view has a different type.
   */
  @UiThread
  public WarrantySelect_ViewBinding(final WarrantySelect target, View source) {
    this.target = target;

    View view;
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.text_info_sf = Utils.findRequiredViewAsType(source, R.id.text_info_sf, "field 'text_info_sf'", TextView.class);
    target.text_info_jyc = Utils.findRequiredViewAsType(source, R.id.text_info_jyc, "field 'text_info_jyc'", TextView.class);
    target.text_info_tellc = Utils.findRequiredViewAsType(source, R.id.text_info_tellc, "field 'text_info_tellc'", TextView.class);
    target.text_info_startDate = Utils.findRequiredViewAsType(source, R.id.text_info_startDate, "field 'text_info_startDate'", TextView.class);
    target.text_info_endDate = Utils.findRequiredViewAsType(source, R.id.text_info_endDate, "field 'text_info_endDate'", TextView.class);
    target.text_info_next_right = Utils.findRequiredViewAsType(source, R.id.text_info_next_right, "field 'text_info_next_right'", Button.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target was already set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    WarrantySelect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.recyclerView = null;
    target.text_info_sf = null;
    target.text_info_jyc = null;
    target.text_info_tellc = null;
    target.text_info_startDate = null;
    target.text_info_endDate = null;
    target.text_info_next_right = null;
    target.textHeaderBack = null;

    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
