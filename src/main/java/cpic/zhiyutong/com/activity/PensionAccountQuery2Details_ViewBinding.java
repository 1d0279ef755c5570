/*
 * Binds a PensionAccountQuery2Details screen to its layout. Eight views, from the title and yield
 * text to the progress SeekBar and the date and term texts, are looked up by id and stored in the
 * activity's fields. Only the back button gets a listener, which forwards to the activity's
 * onClick after debouncing. unbind reverses this once: it nulls those fields, detaches the
 * listener and drops its own references.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class PensionAccountQuery2Details_ViewBinding implements Unbinder {
  private PensionAccountQuery2Details target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  private View textHeaderBackView;

  @UiThread
  public PensionAccountQuery2Details_ViewBinding(PensionAccountQuery2Details target) {
    // This form searches the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PensionAccountQuery2Details_ViewBinding(final PensionAccountQuery2Details target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field in the message.
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.text_info_zichan = Utils.findRequiredViewAsType(source, R.id.text_info_zichan, "field 'text_info_zichan'", TextView.class);
    target.jindu = Utils.findRequiredViewAsType(source, R.id.jindu, "field 'jindu'", SeekBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.text_info_jingzichan = Utils.findRequiredViewAsType(source, R.id.text_info_jingzichan, "field 'text_info_jingzichan'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.startDate, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.endDate, "field 'endDate'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    textHeaderBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled.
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
    PensionAccountQuery2Details target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.text_info_zichan = null;
    target.jindu = null;
    target.recyclerView = null;
    target.text_info_jingzichan = null;
    target.startDate = null;
    target.endDate = null;
    target.date = null;

    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
