/*
 * Connects LoginAc to its layout: the constructor looks up each required view by id, stores it in
 * the matching field, and attaches listeners that forward clicks to LoginAc.onClick and text
 * changes in the account field to onAfterTextChanged. Views that carry a listener are also kept in
 * private fields so unbind can detach exactly those listeners. unbind clears the fields and
 * listeners and may be called only once.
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

public class LoginAc_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private LoginAc target;

  private View textIntputRightVcodeView;

  private View textRegisterView;

  private View textResetPwView;

  private View textLoginWxView;

  private TextWatcher textInputLeft1TextWatcher;

  private View textInputLeft1View;

  private View btnNextView;

  private View textIntputRightVcodeImgView;

  /**
   * Binds against the window's decor view, so the layout must already be set; LoginAc calls
   * ButterKnife.bind after setContentView.
   */
  @UiThread
  public LoginAc_ViewBinding(LoginAc target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when an id is missing from the layout, so the layout must contain
   * every id listed here, including text_login_wx, which has a listener but no field.
   */
  @UiThread
  public LoginAc_ViewBinding(final LoginAc target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode, "field 'textIntputRightVcode' and method 'onClick'");
    target.textIntputRightVcode = Utils.castView(view, R.id.text_intput_right_vcode, "field 'textIntputRightVcode'", TextView.class);
    textIntputRightVcodeView = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // re-enabled on the next main-thread pass; LoginAc.onClick adds its own isFastClick check on
    // top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_register, "field 'textRegister' and method 'onClick'");
    target.textRegister = Utils.castView(view, R.id.text_register, "field 'textRegister'", TextView.class);
    textRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_reset_pw, "field 'textResetPw' and method 'onClick'");
    target.textResetPw = Utils.castView(view, R.id.text_reset_pw, "field 'textResetPw'", TextView.class);
    textResetPwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.textInputLeftVcode = Utils.findRequiredViewAsType(source, R.id.text_input_left_vcode, "field 'textInputLeftVcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_input_left_1, "field 'textInputLeft1' and method 'onAfterTextChanged'");
    target.textInputLeft1 = Utils.castView(view, R.id.text_input_left_1, "field 'textInputLeft1'", EditText.class);
    textInputLeft1View = view;
    // Only afterTextChanged forwards; the other two callbacks are empty because LoginAc asks only
    // for the after-change callback.
    textInputLeft1TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(textInputLeft1TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textInputLeftVcodeImg = Utils.findRequiredViewAsType(source, R.id.text_input_left_vcode_img, "field 'textInputLeftVcodeImg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode_img, "field 'textIntputRightVcodeImg' and method 'onClick'");
    target.textIntputRightVcodeImg = Utils.castView(view, R.id.text_intput_right_vcode_img, "field 'textIntputRightVcodeImg'", TextView.class);
    textIntputRightVcodeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.partFormInputVcodeImg = Utils.findRequiredViewAsType(source, R.id.part_form_input_vcode_img, "field 'partFormInputVcodeImg'", RelativeLayout.class);
    target.textHeaderBack = Utils.findRequiredViewAsType(source, R.id.text_header_back, "field 'textHeaderBack'", RelativeLayout.class);
    target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", TextView.class);
    target.textTypeParent = Utils.findRequiredViewAsType(source, R.id.text_type_parent, "field 'textTypeParent'", LinearLayout.class);
    // text_login_wx gets only a click listener, with no field on LoginAc.
    view = Utils.findRequiredView(source, R.id.text_login_wx, "method 'onClick'");
    textLoginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. Fields are nulled first, then each stored
   * view's listener is removed; the text watcher is removed using the same instance that was
   * added, which is why that instance was kept.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textIntputRightVcode = null;
    target.textType = null;
    target.textRegister = null;
    target.textResetPw = null;
    target.layoutBottom = null;
    target.textInputLeftVcode = null;
    target.textInputLeft1 = null;
    target.btnNext = null;
    target.textInputLeftVcodeImg = null;
    target.textIntputRightVcodeImg = null;
    target.partFormInputVcodeImg = null;
    target.textHeaderBack = null;
    target.textError = null;
    target.textTypeParent = null;

    textIntputRightVcodeView.setOnClickListener(null);
    textIntputRightVcodeView = null;
    textRegisterView.setOnClickListener(null);
    textRegisterView = null;
    textResetPwView.setOnClickListener(null);
    textResetPwView = null;
    ((TextView) textInputLeft1View).removeTextChangedListener(textInputLeft1TextWatcher);
    textInputLeft1TextWatcher = null;
    textInputLeft1View = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    textIntputRightVcodeImgView.setOnClickListener(null);
    textIntputRightVcodeImgView = null;
    textLoginWxView.setOnClickListener(null);
    textLoginWxView = null;
  }
}
