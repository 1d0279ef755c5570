/*
 * Connects a ProtectDetails2 screen to its layout. The constructor finds four views by id and
 * stores them in the screen's fields. It then sends clicks on the header back view and on the
 * no-data view to the screen's onClick. unbind undoes all of this, and it can run only once per
 * binding.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class ProtectDetails2_ViewBinding implements Unbinder {
  private ProtectDetails2 target;

  /**
   * Kept only so unbind can take off the listener that was put on the back view.
   */
  private View textHeaderBackView;

  private View llNoDataShoppingCartView;

  @UiThread
  public ProtectDetails2_ViewBinding(ProtectDetails2 target) {
    // Binding against the window's decor view searches the whole activity layout. Any id below
    // that is missing from that tree makes the lookup throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtectDetails2_ViewBinding(final ProtectDetails2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted text only names the field in that error message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.gank_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    textHeaderBackView = view;
    // The anonymous listener holds the final target, which is why unbind must remove it. The
    // debouncing base ignores a further click until it re-enables itself after the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Both click targets call the same onClick, so the screen has to tell them apart by the
    // clicked view's id.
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
    ProtectDetails2 target = this.target;
    // Clearing target before anything else makes a second unbind hit this exception instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.textHeaderTitle = null;
    target.textName = null;
    target.recyclerView = null;

    // Removing the listeners drops the references these views hold to the screen through the
    // anonymous classes.
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    llNoDataShoppingCartView.setOnClickListener(null);
    llNoDataShoppingCartView = null;
  }
}
