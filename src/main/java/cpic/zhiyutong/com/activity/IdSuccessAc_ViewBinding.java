/*
 * Wires an IdSuccessAc instance to its layout. The constructor looks up the back arrow, title and
 * next button, stores them in the activity's fields, and sends clicks on the back arrow and next
 * button to the activity's onClick through debouncing listeners. unbind undoes this once: it nulls
 * the fields and detaches both listeners. The two view fields are kept only so those listeners can
 * be removed later.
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

public class IdSuccessAc_ViewBinding implements Unbinder {
  private IdSuccessAc target;

  private View view2131297382;

  private View view2131296363;

  @UiThread
  public IdSuccessAc_ViewBinding(IdSuccessAc target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdSuccessAc_ViewBinding(final IdSuccessAc target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    view2131296363 = view;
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
    IdSuccessAc target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.btnNext = null;

    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
  }
}
