/*
 * Connects RegisterAc's annotated fields and handlers to views under a given root. Each required
 * view is looked up by id, cast to its field type and stored on the target. The six clickable
 * views get listeners that forward to target.onClick, and the phone field gets a watcher that
 * forwards to onAfterTextChanged. Views that carry a listener are also kept here so unbind can
 * detach them. The constructor must run on the UI thread after the content view is set, and unbind
 * may run only once.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class RegisterAc_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private RegisterAc target;

  /**
   * This and the other saved views are kept only so unbind can remove the listeners attached in
   * the constructor.
   */
  private View viewBtnNext;

  private View viewTextIntputRightVcode;

  private View viewTextType;

  private View viewTextHeaderBack;

  private View viewTextInputLeft1;

  /**
   * The watcher object is kept because removeTextChangedListener needs the same instance that was
   * added.
   */
  private TextWatcher viewTextInputLeft1TextWatcher;

  private View viewTextIntputRightVcodeImg;

  private View viewTextLoginWx;

  @UiThread
  public RegisterAc_ViewBinding(RegisterAc target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAc_ViewBinding(final RegisterAc target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode, "field 'textIntputRightVcode' and method 'onClick'");
    target.textIntputRightVcode = Utils.castView(view, R.id.text_intput_right_vcode, "field 'textIntputRightVcode'", TextView.class);
    viewTextIntputRightVcode = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable,
    // posted to the main thread, has run. This works alongside the isFastClick check inside
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_type, "field 'textType' and method 'onClick'");
    target.textType = Utils.castView(view, R.id.text_type, "field 'textType'", TextView.class);
    viewTextType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no handler are found and cast in one call and are not saved for unbind.
    target.textInputLeftVcode = Utils.findRequiredViewAsType(source, R.id.text_input_left_vcode, "field 'textInputLeftVcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_input_left_1, "field 'textInputLeft1' and method 'onAfterTextChanged'");
    target.textInputLeft1 = Utils.castView(view, R.id.text_input_left_1, "field 'textInputLeft1'", EditText.class);
    viewTextInputLeft1 = view;
    // Only afterTextChanged forwards, and the other two callbacks are empty. The activity
    // therefore sees the finished edit and can rewrite the text there.
    viewTextInputLeft1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewTextInputLeft1TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textInputLeft5 = Utils.findRequiredViewAsType(source, R.id.text_input_left_5, "field 'textInputLeft5'", EditText.class);
    target.textIntputRight5 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_5, "field 'textIntputRight5'", TextView.class);
    target.partFormInput5 = Utils.findRequiredViewAsType(source, R.id.part_form_input_5, "field 'partFormInput5'", RelativeLayout.class);
    target.textInputLeftVcodeImg = Utils.findRequiredViewAsType(source, R.id.text_input_left_vcode_img, "field 'textInputLeftVcodeImg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode_img, "field 'textIntputRightVcodeImg' and method 'onClick'");
    target.textIntputRightVcodeImg = Utils.castView(view, R.id.text_intput_right_vcode_img, "field 'textIntputRightVcodeImg'", TextView.class);
    viewTextIntputRightVcodeImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.partFormInputVcodeImg = Utils.findRequiredViewAsType(source, R.id.part_form_input_vcode_img, "field 'partFormInputVcodeImg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    viewTextHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textTypeParent = Utils.findRequiredViewAsType(source, R.id.text_type_parent, "field 'textTypeParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_login_wx, "field 'textLoginWx' and method 'onClick'");
    target.textLoginWx = Utils.castView(view, R.id.text_login_wx, "field 'textLoginWx'", TextView.class);
    viewTextLoginWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // textWxLeft is declared as a plain View, so it is found without a cast.
    target.textWxLeft = Utils.findRequiredView(source, R.id.text_wx_left, "field 'textWxLeft'");
    target.textWxLogo = Utils.findRequiredViewAsType(source, R.id.text_wx_logo, "field 'textWxLogo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterAc target = this.target;
    // A second call finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbinding.
    target.textIntputRightVcode = null;
    target.textType = null;
    target.textInputLeftVcode = null;
    target.textInputLeft1 = null;
    target.btnNext = null;
    target.textInputLeft5 = null;
    target.textIntputRight5 = null;
    target.partFormInput5 = null;
    target.textInputLeftVcodeImg = null;
    target.textIntputRightVcodeImg = null;
    target.partFormInputVcodeImg = null;
    target.textHeaderBack = null;
    target.textTypeParent = null;
    target.textLoginWx = null;
    target.textWxLeft = null;
    target.textWxLogo = null;

    // Detaches each listener and drops the saved view, so the views no longer reach the activity
    // through their handlers.
    viewTextIntputRightVcode.setOnClickListener(null);
    viewTextIntputRightVcode = null;
    viewTextType.setOnClickListener(null);
    viewTextType = null;
    ((TextView) viewTextInputLeft1).removeTextChangedListener(viewTextInputLeft1TextWatcher);
    viewTextInputLeft1TextWatcher = null;
    viewTextInputLeft1 = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTextIntputRightVcodeImg.setOnClickListener(null);
    viewTextIntputRightVcodeImg = null;
    viewTextHeaderBack.setOnClickListener(null);
    viewTextHeaderBack = null;
    viewTextLoginWx.setOnClickListener(null);
    viewTextLoginWx = null;
  }
}
