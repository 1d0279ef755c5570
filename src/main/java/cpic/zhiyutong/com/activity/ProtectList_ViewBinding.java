/*
 * Binds ProtectList's title, list and back header to the layout, and sends back-header clicks to
 * the screen's onClick. unbind nulls the three fields, detaches the listener and throws if it is
 * called a second time.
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

public class ProtectList_ViewBinding implements Unbinder {
  private ProtectList target;

  private View textHeaderBackView;

  @UiThread
  public ProtectList_ViewBinding(ProtectList target) {
    // Searches the window's decor view, so every id below must already be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtectList_ViewBinding(final ProtectList target, View source) {
    this.target = target;

    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The back header is both a field and a click target. It is found once, then castView checks
    // that it is a TextView and throws if it is not.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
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
    ProtectList target = this.target;
    // The null check relies on target being cleared on the next line, so only the first unbind
    // gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.recyclerView = null;
    target.textHeaderBack = null;

    // Removing the listener frees the screen reference captured by the anonymous class.
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
