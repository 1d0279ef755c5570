/*
 * Binds the activity's four annotated view fields to views in its layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so it needs the content
 * view to be set first. Each lookup throws an exception naming the field if the id is missing or
 * the view has another type.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    target.phone_recyclerView = Utils.findRequiredViewAsType(source, R.id.phone_recyclerView, "field 'phone_recyclerView'", RecyclerView.class);
    target.em_recyclerView = Utils.findRequiredViewAsType(source, R.id.em_recyclerView, "field 'em_recyclerView'", RecyclerView.class);
    target.layout_phone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layout_phone'", LinearLayout.class);
    target.layout_em = Utils.findRequiredViewAsType(source, R.id.layout_em, "field 'layout_em'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_recyclerView = null;
    target.em_recyclerView = null;
    target.layout_phone = null;
    target.layout_em = null;
  }
}
