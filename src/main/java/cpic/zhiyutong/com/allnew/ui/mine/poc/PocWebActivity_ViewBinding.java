/*
 * Finds the header title, back button and web view in a PocWebActivity's view tree and stores them
 * in the activity's fields. Back-button clicks are routed to the activity's onClick. The
 * constructor must run after the layout is set, because each lookup is required and fails when its
 * id is missing. unbind later clears the fields and the listener, and may be called only once.
 */
package cpic.zhiyutong.com.allnew.ui.mine.poc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class PocWebActivity_ViewBinding implements Unbinder {
  private PocWebActivity target;

  /**
   * Kept apart from target.text_header_back because unbind nulls the activity's field before it
   * detaches this view's listener.
   */
  private View viewTextHeaderBack;

  @UiThread
  public PocWebActivity_ViewBinding(PocWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PocWebActivity_ViewBinding(final PocWebActivity target, View source) {
    this.target = target;

    View view;
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'text_header_back' and method 'onClick'");
    target.text_header_back = Utils.castView(view, R.id.text_header_back, "field 'text_header_back'", TextView.class);
    viewTextHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PocWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.text_header_back = null;
    target.mWebView = null;

    viewTextHeaderBack.setOnClickListener(null);
    viewTextHeaderBack = null;
  }
}
