/*
 * Links the back arrow and title of BankAccountChangeAc to its layout and sends clicks on the
 * back, query and next views to the activity's onClick. unbind clears the two fields and detaches
 * all three listeners.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class BankAccountChangeAc_ViewBinding implements Unbinder {
  private BankAccountChangeAc target;

  /**
   * The three clickable views are stored so that unbind can remove their listeners.
   */
  private View view2131297382;

  private View view2131296410;

  private View view2131296403;

  @UiThread
  public BankAccountChangeAc_ViewBinding(BankAccountChangeAc target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankAccountChangeAc_ViewBinding(final BankAccountChangeAc target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    // The query and next views are bound only for clicks and have no field in the activity, so
    // unbind has no field to clear for them.
    view = Utils.findRequiredView(source, R.id.btn_query_bd, "method 'onClick'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_baccout, "method 'onClick'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAccountChangeAc target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderBack = null;
    target.textHeaderTitle = null;

    // Removes each listener, which holds the target, then drops the stored view.
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
  }
}
