/*
 * Connects a GroupBuyFragment to its layout. The constructor looks up the invitation panel, the
 * code field, the service icon, the cart badge and container, the tabs and the pager by id, and
 * assigns each to the fragment. The service icon, the cart container, the pager and the bind
 * button send clicks to onViewClicked through debouncing listeners. The bind button has no
 * fragment field; only its listener is kept. unbind clears the fields and listeners and may run
 * only once.
 */
package cpic.zhiyutong.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import cpic.zhiyutong.com.R;

public class GroupBuyFragment_ViewBinding implements Unbinder {
  private GroupBuyFragment target;

  private View viewImgCustomer;

  private View viewRlShopcar;

  private View viewVpPager;

  private View viewBtnBindingPopupEI;

  @UiThread
  public GroupBuyFragment_ViewBinding(final GroupBuyFragment target, View source) {
    this.target = target;

    View view;
    // Plain lookups use findRequiredViewAsType, which throws if the id is missing or the view has
    // a different type, naming the field in the message.
    target.layout_invitation = Utils.findRequiredViewAsType(source, R.id.layout_invitation, "field 'layout_invitation'", ConstraintLayout.class);
    target.et_invitationCode_popupEI = Utils.findRequiredViewAsType(source, R.id.et_invitationCode_popupEI, "field 'et_invitationCode_popupEI'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_customer, "field 'img_customer' and method 'onViewClicked'");
    target.img_customer = Utils.castView(view, R.id.img_customer, "field 'img_customer'", ImageView.class);
    viewImgCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShopcarNum = Utils.findRequiredViewAsType(source, R.id.tv_shopcarNum_group, "field 'tvShopcarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopcar_group, "field 'rlShopcar' and method 'onViewClicked'");
    target.rlShopcar = Utils.castView(view, R.id.rl_shopcar_group, "field 'rlShopcar'", RelativeLayout.class);
    viewRlShopcar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xtlTabs = Utils.findRequiredViewAsType(source, R.id.xtl_tabs_group, "field 'xtlTabs'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.vp_pager_group, "field 'vpPager' and method 'onViewClicked'");
    target.vpPager = Utils.castView(view, R.id.vp_pager_group, "field 'vpPager'", ViewPager.class);
    viewVpPager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bind button gets no fragment field, only a click route, so this object alone keeps its
    // view so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_binding_popupEI, "method 'onViewClicked'");
    viewBtnBindingPopupEI = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these fields without a null check will fail.
    // checkSelectTab guards xtlTabs for exactly this reason.
    target.layout_invitation = null;
    target.et_invitationCode_popupEI = null;
    target.img_customer = null;
    target.tvShopcarNum = null;
    target.rlShopcar = null;
    target.xtlTabs = null;
    target.vpPager = null;

    // All four listeners are detached, so a delayed click cannot reach a fragment whose views are
    // gone.
    viewImgCustomer.setOnClickListener(null);
    viewImgCustomer = null;
    viewRlShopcar.setOnClickListener(null);
    viewRlShopcar = null;
    viewVpPager.setOnClickListener(null);
    viewVpPager = null;
    viewBtnBindingPopupEI.setOnClickListener(null);
    viewBtnBindingPopupEI = null;
  }
}
