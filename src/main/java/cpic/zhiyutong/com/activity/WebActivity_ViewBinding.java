/*
 * Wires a WebActivity's views for view binding: it loads the header title and progress bar into
 * the activity's fields and sends clicks on the header back view and the web view to the
 * activity's onClick. It keeps both clicked views so unbind can detach their listeners. unbind may
 * run only once, and afterwards the activity's bound fields are null.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View viewTextHeaderBack;

  private View viewWebview;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Binding against the window's decor view searches the whole activity layout for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // A required lookup fails with the quoted description if the id is absent, so the layout must
    // contain both click targets.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    viewTextHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.webview, "method 'onClick'");
    viewWebview = view;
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
    WebActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.progressBar = null;

    viewTextHeaderBack.setOnClickListener(null);
    viewTextHeaderBack = null;
    viewWebview.setOnClickListener(null);
    viewWebview = null;
  }
}
