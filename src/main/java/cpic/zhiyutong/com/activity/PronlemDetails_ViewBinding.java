/*
 * Binds PronlemDetails's header title, list and header back view from a source view and forwards
 * debounced back clicks to its onClick. The activity calls ButterKnife.bind(this, view) with the
 * layout it inflated, which uses the two-argument constructor. The one-argument form searches the
 * window's decor view instead.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class PronlemDetails_ViewBinding implements Unbinder {
  private PronlemDetails target;

  private View textHeaderBackView;

  @UiThread
  public PronlemDetails_ViewBinding(PronlemDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PronlemDetails_ViewBinding(final PronlemDetails target, View source) {
    this.target = target;

    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The back view is both a field and the click target, so it is found once and then cast to
    // TextView.
    View view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    textHeaderBackView = view;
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
    PronlemDetails target = this.target;
    // A second unbind throws, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.recyclerView = null;
    target.textHeaderBack = null;

    // The listener is removed through this class's own reference, since the activity's field was
    // already nulled above.
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
