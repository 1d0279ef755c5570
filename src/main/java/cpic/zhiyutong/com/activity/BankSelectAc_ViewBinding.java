/*
 * Binds BankSelectAc's back text, title, recycler view and next button from a source view into the
 * activity's fields. Clicks on the back text and the next button go to its onClick through
 * ButterKnife's debouncing listeners. A missing view makes the binding fail immediately. unbind
 * clears the fields and listeners and may be called only once.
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

public class BankSelectAc_ViewBinding implements Unbinder {
  private BankSelectAc target;

  /**
   * Holds the back header so unbind can remove its click listener. The following field does the
   * same for the next button.
   */
  private View view2131297382;

  private View view2131296402;

  @UiThread
  public BankSelectAc_ViewBinding(BankSelectAc target) {
    // The decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankSelectAc_ViewBinding(final BankSelectAc target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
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
    BankSelectAc target = this.target;
    // Because target is cleared below, calling unbind twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.recyclerView = null;
    target.btnNext = null;

    // Removing the listeners stops taps on these views from reaching the activity after unbinding.
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
