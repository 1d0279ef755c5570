/*
 * Binds ClaimAcTwo's RecyclerView, next button and header title to the layout. Clicks on the next
 * button and on the header back view go to the activity's onClick through debouncing listeners.
 * unbind nulls the three fields, detaches both listeners and rejects a second call.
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

public class ClaimAcTwo_ViewBinding implements Unbinder {
  private ClaimAcTwo target;

  private View textHeaderBackView;

  private View btnNextView;

  @UiThread
  public ClaimAcTwo_ViewBinding(ClaimAcTwo target) {
    // Uses the decor view as the search root, so it only works after the activity's content view
    // exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimAcTwo_ViewBinding(final ClaimAcTwo target, View source) {
    this.target = target;

    View view;
    // The RecyclerView gets no listener here; ClaimAcTwo attaches its own adapter listeners in
    // Init.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    // Stored so unbind can clear the listener without going through the activity's field.
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'title'", TextView.class);
    // The back view is bound only for its click, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    textHeaderBackView = view;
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
    ClaimAcTwo target = this.target;
    // Guards against a double unbind, since target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnNext = null;
    target.title = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
