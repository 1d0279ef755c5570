/*
 * Wires an already inflated Calculation2 screen to its fields. The constructor looks up seven text
 * views by id and assigns them to the target. It also puts a click listener on the header back
 * view, which forwards taps to the target's onClick. unbind reverses both steps and may run only
 * once; a second call throws.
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

public class Calculation2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private Calculation2 target;

  /**
   * Kept only so unbind can detach the click listener from the back view.
   */
  private View viewTextHeaderBack;

  @UiThread
  public Calculation2_ViewBinding(Calculation2 target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Calculation2_ViewBinding(final Calculation2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException quoting the given field description if
    // the id is not found or the view is not a TextView.
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.text_jiner1 = Utils.findRequiredViewAsType(source, R.id.text_jiner1, "field 'text_jiner1'", TextView.class);
    target.text_jiner2 = Utils.findRequiredViewAsType(source, R.id.text_jiner2, "field 'text_jiner2'", TextView.class);
    target.text_jiner3 = Utils.findRequiredViewAsType(source, R.id.text_jiner3, "field 'text_jiner3'", TextView.class);
    target.text_intput_right_1 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_1, "field 'text_intput_right_1'", TextView.class);
    target.text_intput_right_2 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_2, "field 'text_intput_right_2'", TextView.class);
    target.text_intput_right_3 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_3, "field 'text_intput_right_3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    viewTextHeaderBack = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before doClick forwards the view
    // to the target.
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
    Calculation2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied to a local and the field is nulled first, so any later unbind call hits
    // the check above and throws.
    this.target = null;

    target.textHeaderTitle = null;
    target.text_jiner1 = null;
    target.text_jiner2 = null;
    target.text_jiner3 = null;
    target.text_intput_right_1 = null;
    target.text_intput_right_2 = null;
    target.text_intput_right_3 = null;

    viewTextHeaderBack.setOnClickListener(null);
    viewTextHeaderBack = null;
  }
}
