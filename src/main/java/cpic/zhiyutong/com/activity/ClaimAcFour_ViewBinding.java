/*
 * Binds ClaimAcFour's views and click handlers to its layout, and releases them later. The
 * constructor looks up two RecyclerViews, a Button and two TextViews by id and stores them in the
 * activity's fields. It binds the header title as a third TextView. Clicks on the next button and
 * on the header back view go to the activity's onClick through debouncing listeners. unbind
 * reverses all of this: it nulls the six bound fields and detaches both listeners, and it works
 * only once per binding.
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

public class ClaimAcFour_ViewBinding implements Unbinder {
  private ClaimAcFour target;

  private View textHeaderBackView;

  private View btnNextView;

  @UiThread
  public ClaimAcFour_ViewBinding(ClaimAcFour target) {
    // The one-argument form searches the window's decor view, so setContentView must already have
    // run or the required lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimAcFour_ViewBinding(final ClaimAcFour target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recyclerView_2'", RecyclerView.class);
    // findRequiredView throws IllegalStateException with this description if btn_next is absent,
    // so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    // The raw view is kept so unbind can detach the listener after the activity's btnNext field
    // has been nulled.
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'title'", TextView.class);
    target.text_1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text_1'", TextView.class);
    target.text_2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text_2'", TextView.class);
    // The back view is not stored on the activity; only this binding holds it, for clearing in
    // unbind.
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
    ClaimAcFour target = this.target;
    // target is nulled below, so a second unbind call always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView_2 = null;
    target.btnNext = null;
    target.title = null;
    target.text_1 = null;
    target.text_2 = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
