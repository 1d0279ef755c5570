/*
 * Looks up the WebView and the two header text views of an InformationFragment by id, stores them
 * in the fragment's fields, and clears them again in unbind; no listeners are attached here.
 */
package cpic.zhiyutong.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  /**
   * Throws IllegalStateException if any of the three ids is missing from source or refers to a
   * view of the wrong class.
   */
  @UiThread
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.text_header_back = Utils.findRequiredViewAsType(source, R.id.text_header_back, "field 'text_header_back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running twice.
    InformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.textHeaderTitle = null;
    target.text_header_back = null;
  }
}
