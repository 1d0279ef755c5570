/*
 * Binds PronlemList's title, list and back-button fields to views in a source hierarchy and routes
 * back-button clicks to the activity's onClick. unbind reverses this, nulling the fields and
 * detaching the listener, and may be called only once.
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

public class PronlemList_ViewBinding implements Unbinder {
  private PronlemList target;

  private View textHeaderBackView;

  @UiThread
  public PronlemList_ViewBinding(PronlemList target) {
    // With no source given, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PronlemList_ViewBinding(final PronlemList target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing or has
    // the wrong type.
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    // Keeps the back view so unbind can remove its listener later.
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
    PronlemList target = this.target;
    // Clearing target first makes a second unbind throw instead of touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.recyclerView = null;
    target.textHeaderBack = null;

    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
