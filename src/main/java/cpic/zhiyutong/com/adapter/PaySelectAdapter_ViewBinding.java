/*
 * Fills PaySelectAdapter's three view fields by ID from a source view and clears them on unbind.
 * findRequiredViewAsType throws an exception naming the field when a view is missing or has
 * another type.
 */
package cpic.zhiyutong.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class PaySelectAdapter_ViewBinding implements Unbinder {
  private PaySelectAdapter target;

  @UiThread
  public PaySelectAdapter_ViewBinding(PaySelectAdapter target, View source) {
    this.target = target;

    target.text_info_next_right = Utils.findRequiredViewAsType(source, R.id.text_info_next_right, "field 'text_info_next_right'", TextView.class);
    target.yinhang = Utils.findRequiredViewAsType(source, R.id.yinhang, "field 'yinhang'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySelectAdapter target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_info_next_right = null;
    target.yinhang = null;
    target.recyclerView = null;
  }
}
