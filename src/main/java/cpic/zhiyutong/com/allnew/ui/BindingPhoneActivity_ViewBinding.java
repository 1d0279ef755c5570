package cpic.zhiyutong.com.allnew.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

/**
 * Wires BindingPhoneActivity's views by id for ButterKnife. The constructor looks up the three
 * TextViews and attaches debouncing click listeners that forward to target.onClick on the code
 * button, the header back button and the login button. It keeps those views so that unbind can
 * detach the listeners and null the fields.
 */
public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  private View viewTxtGetPhoneCode;

  private View viewTextHeaderBack;

  private View viewTxtLogin;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // With no explicit source view, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the description string names the field and
    // method used in that failure message.
    view = Utils.findRequiredView(source, R.id.txt_get_phone_code, "field 'textVcode' and method 'onClick'");
    target.textVcode = Utils.castView(view, R.id.txt_get_phone_code, "field 'textVcode'", TextView.class);
    viewTxtGetPhoneCode = view;
    // A DebouncingOnClickListener drops rapid repeat clicks, so one tap does not send two code or
    // login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", TextView.class);
    target.editPhoneCode = Utils.findRequiredViewAsType(source, R.id.edit_phone_code, "field 'editPhoneCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    viewTextHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login, "method 'onClick'");
    viewTxtLogin = view;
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
    BindingPhoneActivity target = this.target;
    // unbind may be called only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textVcode = null;
    target.editPhoneNumber = null;
    target.editPhoneCode = null;

    // Listeners are detached before the view references are dropped, so the views no longer hold
    // onto the target activity.
    viewTxtGetPhoneCode.setOnClickListener(null);
    viewTxtGetPhoneCode = null;
    viewTextHeaderBack.setOnClickListener(null);
    viewTextHeaderBack = null;
    viewTxtLogin.setOnClickListener(null);
    viewTxtLogin = null;
  }
}
