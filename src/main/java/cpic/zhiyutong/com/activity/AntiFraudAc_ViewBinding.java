/*
 * Connects AntiFraudAc's layout views to its fields and its click handling. The constructor looks
 * up each required view in the source view and casts it into a target field where one exists.
 * Clicks on the next button, the message check and the header back views go to target.onClick
 * through debouncing listeners. unbind clears those fields and listeners and may run only once.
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

public class AntiFraudAc_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the marker that makes a second unbind throw.
   */
  private AntiFraudAc target;

  /**
   * Kept so unbind can detach the listeners; the check_msg and header back views have no field on
   * the target, so these references are the only way to reach them afterwards.
   */
  private View btnNextView;
  private View checkMsgView;
  private View textHeaderBackView;

  @UiThread
  public AntiFraudAc_ViewBinding(AntiFraudAc target) {
    // Uses the window's decor view as the source, so every lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntiFraudAc_ViewBinding(final AntiFraudAc target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'title'", TextView.class);
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.check_msg, "method 'onClick'");
    checkMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    textHeaderBackView = view;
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
    // The target is copied to a local and the field is cleared before anything else, so a second
    // call fails at the next check instead of touching views that were already released.
    AntiFraudAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.title = null;
    target.cb_check = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    checkMsgView.setOnClickListener(null);
    checkMsgView = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
