/*
 * Binds a ProtectDetails screen to its layout. It fills five view fields, including the selectText
 * input, and makes the header back view and the no-data view both call the screen's onClick.
 * unbind nulls those fields and removes both listeners. A second call to unbind throws.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class ProtectDetails_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private ProtectDetails target;

  private View textHeaderBackView;

  private View llNoDataShoppingCartView;

  @UiThread
  public ProtectDetails_ViewBinding(ProtectDetails target) {
    // Uses the decor view as the search root, so the activity's content must already contain every
    // id looked up below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtectDetails_ViewBinding(final ProtectDetails target, View source) {
    this.target = target;

    // Each lookup fails fast with IllegalStateException when the id is missing or the view has a
    // different class; the quoted text only labels the field in that message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.gank_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    // selectText must be an EditText in this layout, because any other view class makes this
    // lookup throw.
    target.selectText = Utils.findRequiredViewAsType(source, R.id.selectText, "field 'selectText'", EditText.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    textHeaderBackView = view;
    // The listener captures the final target, and the debouncing base drops a repeat click that
    // arrives before it has re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This is the second view routed to the same onClick, so the screen's handler must switch on
    // the view id to separate the two.
    view = Utils.findRequiredView(source, R.id.ll_noData_shoppingCart, "method 'onClick'");
    llNoDataShoppingCartView = view;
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
    ProtectDetails target = this.target;
    // Reading target into a local and nulling the field first means any later unbind call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.textHeaderTitle = null;
    target.selectText = null;
    target.textName = null;
    target.recyclerView = null;

    // Detaching both listeners releases the screen reference the anonymous listeners hold, after
    // which the view fields are nulled too.
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    llNoDataShoppingCartView.setOnClickListener(null);
    llNoDataShoppingCartView = null;
  }
}
