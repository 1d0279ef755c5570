/*
 * Connects FallBackOrderActivity's view fields and click handler to its inflated layout. The
 * constructor finds each view by id under a root view, casts it and assigns it, and routes clicks
 * on the header back control and on txt_back to the activity's onClick. The two clickable views
 * are kept in fields so that unbind can detach their listeners and drop every reference; after
 * that the binding cannot be reused.
 */
package cpic.zhiyutong.com.allnew.ui.self.fallback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class FallBackOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind clears it, and a null value marks the binding as
   * already unbound.
   */
  private FallBackOrderActivity target;

  private View textHeaderBackView;
  private View txtBackView;

  @UiThread
  public FallBackOrderActivity_ViewBinding(FallBackOrderActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FallBackOrderActivity_ViewBinding(final FallBackOrderActivity target, View source) {
    this.target = target;

    View view;
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    // findRequiredView throws with the given description if the id is absent, so a layout without
    // text_header_back fails at bind time.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    textHeaderBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick. doClick
    // passes the clicked view on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtClaimsNum = Utils.findRequiredViewAsType(source, R.id.txt_claims_num, "field 'txtClaimsNum'", TextView.class);
    target.txtClaimsPeople = Utils.findRequiredViewAsType(source, R.id.txt_claims_people, "field 'txtClaimsPeople'", TextView.class);
    target.txtClaimsCancellationDate = Utils.findRequiredViewAsType(source, R.id.txt_claims_cancellation_date, "field 'txtClaimsCancellationDate'", TextView.class);
    target.txtClaimsDoctorDate = Utils.findRequiredViewAsType(source, R.id.txt_claims_doctor_date, "field 'txtClaimsDoctorDate'", TextView.class);
    // txt_back gets a listener but has no field in the activity, so only this binding holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onClick'");
    txtBackView = view;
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
    FallBackOrderActivity target = this.target;
    // A second call to unbind finds target already null and throws, because the first call clears
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.textHeaderBack = null;
    target.txtClaimsNum = null;
    target.txtClaimsPeople = null;
    target.txtClaimsCancellationDate = null;
    target.txtClaimsDoctorDate = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // click handlers.
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
