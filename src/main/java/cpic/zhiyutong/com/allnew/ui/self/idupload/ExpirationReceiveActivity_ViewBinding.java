/*
 * Binds the views of the ExpirationReceiveActivity layout to the activity's fields and sends
 * clicks on five of those views to the activity's single onClick method, under Butter Knife's
 * Unbinder contract. The constructor looks up each required view in the source hierarchy and casts
 * it to the field's type. It also keeps its own reference to every clickable view so unbind can
 * detach the listeners later. unbind may run only once: it clears the target's fields and each
 * stored listener, and a second call throws.
 */
package cpic.zhiyutong.com.allnew.ui.self.idupload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class ExpirationReceiveActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private ExpirationReceiveActivity target;

  /**
   * Held only so unbind can remove the click listener; the other four clickable views are stored
   * the same way.
   */
  private View txtGetWayView;

  private View txtAddressView;

  private View txtBankView;

  private View txtEnterView;

  private View textHeaderBackView;

  @UiThread
  public ExpirationReceiveActivity_ViewBinding(ExpirationReceiveActivity target) {
    // The window's decor view is the search root, so each bound id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpirationReceiveActivity_ViewBinding(final ExpirationReceiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string is the text that error
    // message uses.
    view = Utils.findRequiredView(source, R.id.txt_get_way, "field 'txtGetWay' and method 'onClick'");
    target.txtGetWay = Utils.castView(view, R.id.txt_get_way, "field 'txtGetWay'", TextView.class);
    txtGetWayView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // has been posted back on the main thread, so rapid taps deliver one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtGetMoney = Utils.findRequiredViewAsType(source, R.id.txt_get_money, "field 'txtGetMoney'", TextView.class);
    target.txtGetMaxMoney = Utils.findRequiredViewAsType(source, R.id.txt_get_max_money, "field 'txtGetMaxMoney'", TextView.class);
    target.editGetMoney = Utils.findRequiredViewAsType(source, R.id.edit_get_money, "field 'editGetMoney'", EditText.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_address, "field 'txtAddress' and method 'onClick'");
    target.txtAddress = Utils.castView(view, R.id.txt_address, "field 'txtAddress'", TextView.class);
    txtAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_bank, "field 'txtBank' and method 'onClick'");
    target.txtBank = Utils.castView(view, R.id.txt_bank, "field 'txtBank'", TextView.class);
    txtBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_enter, "field 'txtEnter' and method 'onClick'");
    target.txtEnter = Utils.castView(view, R.id.txt_enter, "field 'txtEnter'", TextView.class);
    txtEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutMoney = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'layoutMoney'", LinearLayout.class);
    target.layoutMaxMoney = Utils.findRequiredViewAsType(source, R.id.layout_max_money, "field 'layoutMaxMoney'", LinearLayout.class);
    target.layoutGetMoney = Utils.findRequiredViewAsType(source, R.id.layout_get_money, "field 'layoutGetMoney'", LinearLayout.class);
    // Only a listener is bound here; the activity has no field for this view, so
    // textHeaderBackView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    textHeaderBackView = view;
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
    ExpirationReceiveActivity target = this.target;
    // Because the target is nulled just below, a repeated unbind reaches this throw instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGetWay = null;
    target.txtGetMoney = null;
    target.txtGetMaxMoney = null;
    target.editGetMoney = null;
    target.txtState = null;
    target.txtAddress = null;
    target.txtBank = null;
    target.editAddress = null;
    target.txtName = null;
    target.editNumber = null;
    target.txtEnter = null;
    target.layoutMoney = null;
    target.layoutMaxMoney = null;
    target.layoutGetMoney = null;

    // Clearing the listeners drops the anonymous listeners, which capture the activity, from views
    // that may outlive it.
    txtGetWayView.setOnClickListener(null);
    txtGetWayView = null;
    txtAddressView.setOnClickListener(null);
    txtAddressView = null;
    txtBankView.setOnClickListener(null);
    txtBankView = null;
    txtEnterView.setOnClickListener(null);
    txtEnterView = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
