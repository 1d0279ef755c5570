/*
 * Binds the TaxClaimAc screen in the same way with fewer views: a Next button, a title TextView
 * and a header-back view. Both clickable views are routed to target.onClick(View). unbind clears
 * the two activity fields, detaches both listeners and throws if it is run twice.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class TaxClaimAc_ViewBinding implements Unbinder {
  private TaxClaimAc target;

  private View viewBtnNext;

  private View viewTextHeaderBack;

  @UiThread
  public TaxClaimAc_ViewBinding(TaxClaimAc target) {
    // Searches the whole window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxClaimAc_ViewBinding(final TaxClaimAc target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a Button throws at bind time, and the error message
    // quotes this description.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    viewTextHeaderBack = view;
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
    TaxClaimAc target = this.target;
    // A null target means unbind already ran, so the second call fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.title = null;

    // Removes listeners whose captured target would otherwise keep the activity reachable from its
    // views.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTextHeaderBack.setOnClickListener(null);
    viewTextHeaderBack = null;
  }
}
