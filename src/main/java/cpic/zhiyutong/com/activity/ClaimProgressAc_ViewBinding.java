/*
 * Wires ClaimProgressAc to its layout. Each bound field is looked up by id under the source view
 * and cast to its type, and the back button and txt_all_message get debouncing listeners that
 * forward to target.onClick. unbind reverses this by nulling the fields and detaching both
 * listeners, and it may run only once.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class ClaimProgressAc_ViewBinding implements Unbinder {
  private ClaimProgressAc target;

  /**
   * Kept so unbind can detach the listener set on txt_all_message.
   */
  private View view2131297756;

  /**
   * Kept so unbind can detach the listener on the back button.
   */
  private View view2131297382;

  @UiThread
  public ClaimProgressAc_ViewBinding(ClaimProgressAc target) {
    // With no explicit source, lookups run under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimProgressAc_ViewBinding(final ClaimProgressAc target, View source) {
    this.target = target;

    View view;
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    // txt_all_message is both a field and a click target, so it is found once, cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.txt_all_message, "field 'txt_all_message' and method 'onClick'");
    target.txt_all_message = Utils.castView(view, R.id.txt_all_message, "field 'txt_all_message'", TextView.class);
    view2131297756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_noData_shoppingCart = Utils.findRequiredViewAsType(source, R.id.ll_noData_shoppingCart, "field 'll_noData_shoppingCart'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.f1, "field 'frameLayout'", FrameLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    view2131297382 = view;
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
    ClaimProgressAc target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.txt_all_message = null;
    target.ll_noData_shoppingCart = null;
    target.frameLayout = null;
    target.scrollview = null;

    view2131297756.setOnClickListener(null);
    view2131297756 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
  }
}
