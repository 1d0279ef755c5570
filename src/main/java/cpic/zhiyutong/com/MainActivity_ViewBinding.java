/*
 * Looks up each view MainActivity needs in a root view and stores it in the activity's matching
 * field, then on unbind sets every one of those fields back to null. Each lookup uses
 * findRequiredViewAsType, which throws an error naming the field when the id is missing or the
 * view has another class, so the layout must contain every id listed here. The one-argument
 * constructor takes the window's decor view as the root, so setContentView must already have run.
 * The binding holds the activity only until unbind.
 */
package cpic.zhiyutong.com;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.shihao.library.XRadioGroup;

/**
 * Binds MainActivity's tab bar, fragment container and agreement overlay. MainActivity has no
 * bound click methods; it sets its own listeners.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind call is detected.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view covers the whole window, so the lookups see the activity's full content view
    // once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The quoted string is only the text used in the error if the view is missing or of the wrong
    // class; it has no effect on a successful lookup.
    target.mFramLayout = Utils.findRequiredViewAsType(source, R.id.framLayout, "field 'mFramLayout'", FrameLayout.class);
    target.xRadioGroup = Utils.findRequiredViewAsType(source, R.id.xRadioGroup, "field 'xRadioGroup'", XRadioGroup.class);
    target.bottomImg1 = Utils.findRequiredViewAsType(source, R.id.bottom_img_1, "field 'bottomImg1'", ImageView.class);
    target.bottomImg2 = Utils.findRequiredViewAsType(source, R.id.bottom_img_2, "field 'bottomImg2'", ImageView.class);
    target.bottomImg3 = Utils.findRequiredViewAsType(source, R.id.bottom_img_3, "field 'bottomImg3'", ImageView.class);
    target.bottomImg4 = Utils.findRequiredViewAsType(source, R.id.bottom_img_4, "field 'bottomImg4'", ImageView.class);
    target.bottomImg5 = Utils.findRequiredViewAsType(source, R.id.bottom_img_5, "field 'bottomImg5'", ImageView.class);
    target.textBottomMent1 = Utils.findRequiredViewAsType(source, R.id.text_bottom_ment_1, "field 'textBottomMent1'", RadioButton.class);
    target.textBottomMent2 = Utils.findRequiredViewAsType(source, R.id.text_bottom_ment_2, "field 'textBottomMent2'", RadioButton.class);
    target.textBottomMent3 = Utils.findRequiredViewAsType(source, R.id.text_bottom_ment_3, "field 'textBottomMent3'", RadioButton.class);
    target.textBottomMent4 = Utils.findRequiredViewAsType(source, R.id.text_bottom_ment_4, "field 'textBottomMent4'", RadioButton.class);
    target.textBottomMent5 = Utils.findRequiredViewAsType(source, R.id.text_bottom_ment_5, "field 'textBottomMent5'", RadioButton.class);
    target.layoutPopAgreement = Utils.findRequiredViewAsType(source, R.id.layout_pop_agreement, "field 'layoutPopAgreement'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.txtAgree = Utils.findRequiredViewAsType(source, R.id.txt_agree, "field 'txtAgree'", TextView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.popWebView = Utils.findRequiredViewAsType(source, R.id.pop_webView, "field 'popWebView'", WebView.class);
    target.boxRegisterUser = Utils.findRequiredViewAsType(source, R.id.box_register_user, "field 'boxRegisterUser'", CheckBox.class);
    target.txtRegisterUser = Utils.findRequiredViewAsType(source, R.id.txt_register_user, "field 'txtRegisterUser'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.layoutNewMessage = Utils.findRequiredViewAsType(source, R.id.layout_new_message, "field 'layoutNewMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call finds null and throws.
    this.target = null;

    // Nulling the fields releases the views, so the activity does not keep a destroyed view tree
    // alive; any code that reads these fields after unbind gets null.
    target.mFramLayout = null;
    target.xRadioGroup = null;
    target.bottomImg1 = null;
    target.bottomImg2 = null;
    target.bottomImg3 = null;
    target.bottomImg4 = null;
    target.bottomImg5 = null;
    target.textBottomMent1 = null;
    target.textBottomMent2 = null;
    target.textBottomMent3 = null;
    target.textBottomMent4 = null;
    target.textBottomMent5 = null;
    target.layoutPopAgreement = null;
    target.imgBack = null;
    target.txtAgree = null;
    target.layoutHead = null;
    target.popWebView = null;
    target.boxRegisterUser = null;
    target.txtRegisterUser = null;
    target.btnNext = null;
    target.layoutNewMessage = null;
  }
}
