/*
 * Connects RePaySucceed2 to its layout: it finds each required view by id, assigns it to the
 * activity's fields, and attaches click listeners that forward to RePaySucceed2.onClick. The
 * constructor must run against an inflated layout containing every listed id. unbind reverses this
 * once, clearing the fields and detaching the listeners.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class RePaySucceed2_ViewBinding implements Unbinder {
  private RePaySucceed2 target;

  /**
   * Kept so that unbind can remove the click listeners it attached.
   */
  private View headerBackView;
  private View noDataView;

  @UiThread
  public RePaySucceed2_ViewBinding(RePaySucceed2 target) {
    // Binds against the activity's whole window content, so setContentView must already have been
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RePaySucceed2_ViewBinding(final RePaySucceed2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is missing, and the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    headerBackView = view;
    // A ButterKnife debouncing listener filters rapid repeat clicks before they reach
    // target.onClick, which then applies its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.order_info = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'order_info'", TextView.class);
    target.order_name = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'order_name'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
    target.paymoney = Utils.findRequiredViewAsType(source, R.id.paymoney, "field 'paymoney'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.payImgMain = Utils.findRequiredViewAsType(source, R.id.pay_img_main, "field 'payImgMain'", ImageView.class);
    // This view is only a click target, so no field is assigned; it is kept in noDataView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_noData_shoppingCart, "method 'onClick'");
    noDataView = view;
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
    RePaySucceed2 target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.order_info = null;
    target.order_name = null;
    target.txtMessage = null;
    target.paymoney = null;
    target.textContent = null;
    target.payImgMain = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    noDataView.setOnClickListener(null);
    noDataView = null;
  }
}
