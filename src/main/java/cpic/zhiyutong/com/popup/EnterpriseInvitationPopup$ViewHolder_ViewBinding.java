/*
 * Binds the four widgets of the invitation-code popup into an EnterpriseInvitationPopup.ViewHolder
 * and later clears them. The constructor looks each view up by id in the inflated layout and
 * stores it in the matching holder field; unbind drops the target, nulls those fields and may run
 * only once.
 */
package cpic.zhiyutong.com.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class EnterpriseInvitationPopup$ViewHolder_ViewBinding implements Unbinder {
  private EnterpriseInvitationPopup.ViewHolder target;

  @UiThread
  public EnterpriseInvitationPopup$ViewHolder_ViewBinding(EnterpriseInvitationPopup.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type, so a layout change surfaces here at bind time.
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitationCode_popupEI, "field 'etInvitationCode'", EditText.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_errorHint_popupEI, "field 'tvErrorHint'", TextView.class);
    target.btnBinding = Utils.findRequiredViewAsType(source, R.id.btn_binding_popupEI, "field 'btnBinding'", Button.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content_popupEI, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseInvitationPopup.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInvitationCode = null;
    target.tvErrorHint = null;
    target.btnBinding = null;
    target.llContent = null;
  }
}
