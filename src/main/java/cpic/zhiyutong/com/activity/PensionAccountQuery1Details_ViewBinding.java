/*
 * Binds a PensionAccountQuery1Details screen to its layout. The title, list and asset text views
 * are looked up by id into the activity's fields. The back button gets a debounced listener that
 * forwards to the activity's onClick. unbind clears those fields and detaches the listener, and
 * may be called only once.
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

public class PensionAccountQuery1Details_ViewBinding implements Unbinder {
  private PensionAccountQuery1Details target;

  /**
   * Held only so unbind can detach the back button's listener.
   */
  private View textHeaderBackView;

  @UiThread
  public PensionAccountQuery1Details_ViewBinding(PensionAccountQuery1Details target) {
    // Searches the window's decor view, so this form needs the activity's content view already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PensionAccountQuery1Details_ViewBinding(final PensionAccountQuery1Details target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field in the message.
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.text_info_zichan = Utils.findRequiredViewAsType(source, R.id.text_info_zichan, "field 'text_info_zichan'", TextView.class);
    View view;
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
    PensionAccountQuery1Details target = this.target;
    // Calling unbind a second time throws here, before any reference is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.recyclerView = null;
    target.text_info_zichan = null;

    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
