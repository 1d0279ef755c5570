/*
 * Connects NewWebActivity's header title, back button and WebView fields to views in its layout,
 * and routes back-button clicks to the activity's onClick. Binding happens in the constructor,
 * which fails if any of the three views is missing. unbind clears the fields and the click
 * listener and can run only once.
 */
package cpic.zhiyutong.com.allnew.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class NewWebActivity_ViewBinding implements Unbinder {
  private NewWebActivity target;

  private View headerBackView;

  @UiThread
  public NewWebActivity_ViewBinding(NewWebActivity target) {
    // The one-argument form binds against the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWebActivity_ViewBinding(final NewWebActivity target, View source) {
    this.target = target;

    View view;
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'text_header_back' and method 'onClick'");
    target.text_header_back = Utils.castView(view, R.id.text_header_back, "field 'text_header_back'", TextView.class);
    headerBackView = view;
    // Debounced, so a rapid double tap on back reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWebActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.text_header_back = null;
    target.mWebView = null;

    // The listener holds the activity, so it is detached along with the field references.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
