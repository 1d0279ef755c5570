/*
 * Binds ClaimQuickMsgAc's button, title and checkbox to its fields, and routes clicks from the
 * next button, the consent text and the back text to its onClick through debouncing listeners. The
 * three clickable views are kept here so unbind() can detach them. unbind() nulls the fields and
 * may run only once.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class ClaimQuickMsgAc_ViewBinding implements Unbinder {
  private ClaimQuickMsgAc target;

  private View view2131296402;

  private View view2131296441;

  private View view2131297382;

  @UiThread
  public ClaimQuickMsgAc_ViewBinding(ClaimQuickMsgAc target) {
    // The decor view is the search root, so the activity must call setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimQuickMsgAc_ViewBinding(final ClaimQuickMsgAc target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'title'", TextView.class);
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    // check_msg and text_header_back are bound for clicks only; the activity has no fields for
    // them, so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.check_msg, "method 'onClick'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ClaimQuickMsgAc target = this.target;
    // A second unbind() throws here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.title = null;
    target.cb_check = null;

    // Removing the listeners drops the captured target, so the views no longer keep the activity
    // reachable.
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
  }
}
