/*
 * Connects CompanySelectList's fields and its back-button listener to views found under a source
 * view, and releases them on unbind. The constructors look up recycler_view and text_header_title
 * as required views. Clicks on text_header_back go through a DebouncingOnClickListener to
 * target.onClick. unbind clears the fields and the listener so the views no longer hold the
 * activity.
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

public class CompanySelectList_ViewBinding implements Unbinder {
  private CompanySelectList target;

  /**
   * Keeps the back-button view so unbind can remove its click listener.
   */
  private View view2131297382;

  @UiThread
  public CompanySelectList_ViewBinding(CompanySelectList target) {
    // Without a source view, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanySelectList_ViewBinding(final CompanySelectList target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    view2131297382 = view;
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
    CompanySelectList target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textHeaderTitle = null;

    view2131297382.setOnClickListener(null);
    view2131297382 = null;
  }
}
