/*
 * Connects BankSelectReceive to its layout. The constructor looks up the four required views,
 * stores them in the activity's fields, and routes clicks on the back header and the next button
 * to the activity's onClick through debouncing listeners. unbind clears those fields and
 * listeners, and it can run only once per binding.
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

public class BankSelectReceive_ViewBinding implements Unbinder {
  private BankSelectReceive target;

  private View textHeaderBackView;
  private View btnNextView;

  @UiThread
  public BankSelectReceive_ViewBinding(BankSelectReceive target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankSelectReceive_ViewBinding(final BankSelectReceive target, View source) {
    this.target = target;

    View view;
    // The view is kept as textHeaderBackView so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    textHeaderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankSelectReceive target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.recyclerView = null;
    target.btnNext = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
