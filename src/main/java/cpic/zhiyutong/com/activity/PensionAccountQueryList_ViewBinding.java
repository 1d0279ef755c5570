/*
 * Connects the annotated fields and click handler of PensionAccountQueryList to views found under
 * a root view, and unbind undoes the connection. The constructor looks up each required view,
 * failing if one is missing or has the wrong type, and routes clicks on the back and submit views
 * to the activity's onClick through debouncing listeners. Those two click views are kept so that
 * unbind can detach their listeners.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class PensionAccountQueryList_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PensionAccountQueryList target;

  private View textHeaderBackView;

  private View btnSubmitView;

  @UiThread
  public PensionAccountQueryList_ViewBinding(PensionAccountQueryList target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PensionAccountQueryList_ViewBinding(final PensionAccountQueryList target, View source) {
    this.target = target;

    View view;
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.textIntputName = Utils.findRequiredViewAsType(source, R.id.text_info_name, "field 'textIntputName'", TextView.class);
    target.line2_text_baoer = Utils.findRequiredViewAsType(source, R.id.line2_text_baoer, "field 'line2_text_baoer'", TextView.class);
    target.line2_text_baoer2 = Utils.findRequiredViewAsType(source, R.id.line2_text_baoer2, "field 'line2_text_baoer2'", TextView.class);
    target.txt_total_revenue = Utils.findRequiredViewAsType(source, R.id.txt_total_revenue, "field 'txt_total_revenue'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linearLayout'", LinearLayout.class);
    // Views that only handle clicks are found without a cast, since only their click listener is
    // needed.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    textHeaderBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    btnSubmitView = view;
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
    PensionAccountQueryList target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.textIntputName = null;
    target.line2_text_baoer = null;
    target.line2_text_baoer2 = null;
    target.txt_total_revenue = null;
    target.linearLayout = null;

    // Removing the listeners stops these views from keeping the activity reachable after
    // unbinding.
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
