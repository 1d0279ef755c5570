/*
 * Connects the register fragment's views to its fields and sends their clicks and text edits back
 * to it; unbind undoes this. The constructor looks up each view by id inside the given root, casts
 * it, and stores it on the fragment. Views that get a handler are also kept in this class, so
 * unbind can detach their listeners after it nulls the fragment's fields. Each instance is meant
 * to be built once on the UI thread and unbound once.
 */
package cpic.zhiyutong.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, and a null here means the bindings are
   * already cleared.
   */
  private RegisterFragment target;

  /**
   * This field and the other View fields below hold only the views that got a listener, so unbind
   * can remove those listeners later.
   */
  private View txtCustomerAgreementView;
  private View txtRegisterUserView;
  private View textIntputRight1View;
  private View btnNextView;
  private View textIntputRightVcodeView;
  private View textInputLeft1View;
  /**
   * The watcher instance is kept because removeTextChangedListener must receive the same object
   * that was added.
   */
  private TextWatcher textInputLeft1Watcher;
  private View textTypeView;
  private View textNoteImgView;
  private View txtRegisterPrivacyView;

  /**
   * Must run on the UI thread. Every lookup in source is required, so if the layout lacks any of
   * these ids, construction throws, and the quoted description names the missing field or method.
   */
  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    // This one local is reused for each view that both fills a field and receives a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.txt_customer_agreement, "field 'txt_customer_agreement' and method 'onClick'");
    target.txt_customer_agreement = Utils.castView(view, R.id.txt_customer_agreement, "field 'txt_customer_agreement'", TextView.class);
    txtCustomerAgreementView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click handler calls the same target.onClick(v), so the fragment must use v's id to
        // tell which view was clicked.
        target.onClick(v);
      }
    });
    // Views without handlers use findRequiredViewAsType, which finds and casts in one call and
    // needs no kept reference.
    target.boxRegisterUser = Utils.findRequiredViewAsType(source, R.id.box_register_user, "field 'boxRegisterUser'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txt_register_user, "field 'txtRegisterUser' and method 'onClick'");
    target.txtRegisterUser = Utils.castView(view, R.id.txt_register_user, "field 'txtRegisterUser'", TextView.class);
    txtRegisterUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutRegisterUser = Utils.findRequiredViewAsType(source, R.id.layout_register_user, "field 'layoutRegisterUser'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_intput_right_1, "field 'textIntputRight1' and method 'onClick'");
    target.textIntputRight1 = Utils.castView(view, R.id.text_intput_right_1, "field 'textIntputRight1'", TextView.class);
    textIntputRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textIntputRight5 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_5, "field 'textIntputRight5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode, "field 'textIntputRightVcode' and method 'onClick'");
    target.textIntputRightVcode = Utils.castView(view, R.id.text_intput_right_vcode, "field 'textIntputRightVcode'", TextView.class);
    textIntputRightVcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This input gets a text watcher instead of a click listener.
    view = Utils.findRequiredView(source, R.id.text_input_left_1, "field 'textInputLeft1' and method 'onAfterTextChanged'");
    target.textInputLeft1 = Utils.castView(view, R.id.text_input_left_1, "field 'textInputLeft1'", EditText.class);
    textInputLeft1View = view;
    textInputLeft1Watcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        // Only afterTextChanged is forwarded; the before and during callbacks are left empty.
        target.onAfterTextChanged(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(textInputLeft1Watcher);
    target.text_input_left_5 = Utils.findRequiredViewAsType(source, R.id.text_input_left_5, "field 'text_input_left_5'", EditText.class);
    target.text_input_left_6 = Utils.findRequiredViewAsType(source, R.id.text_input_left_6, "field 'text_input_left_6'", EditText.class);
    target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", TextView.class);
    target.text_wx_logo = Utils.findRequiredViewAsType(source, R.id.text_wx_logo, "field 'text_wx_logo'", TextView.class);
    target.text_login_wx = Utils.findRequiredViewAsType(source, R.id.text_login_wx, "field 'text_login_wx'", TextView.class);
    target.textInputLeftVcode = Utils.findRequiredViewAsType(source, R.id.text_input_left_vcode, "field 'textInputLeftVcode'", EditText.class);
    target.part_form_input_vcode = Utils.findRequiredViewAsType(source, R.id.part_form_input_vcode, "field 'part_form_input_vcode'", RelativeLayout.class);
    target.part_form_input_5 = Utils.findRequiredViewAsType(source, R.id.part_form_input_5, "field 'part_form_input_5'", RelativeLayout.class);
    target.part_form_input_6 = Utils.findRequiredViewAsType(source, R.id.part_form_input_6, "field 'part_form_input_6'", RelativeLayout.class);
    target.text_note_layout = Utils.findRequiredViewAsType(source, R.id.text_note_layout, "field 'text_note_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_type, "field 'text_type' and method 'onClick'");
    // Although its id suggests text, this view is cast to Button, so the layout element must be a
    // Button or a subclass.
    target.text_type = Utils.castView(view, R.id.text_type, "field 'text_type'", Button.class);
    textTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_note_img, "field 'text_note_img' and method 'onClick'");
    target.text_note_img = Utils.castView(view, R.id.text_note_img, "field 'text_note_img'", ImageView.class);
    textNoteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The privacy link gets a click handler but fills no fragment field, so this class keeps the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.txt_register_privacy, "method 'onClick'");
    txtRegisterPrivacyView = view;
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
    RegisterFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields stops the fragment from holding views from the old hierarchy.
    target.txt_customer_agreement = null;
    target.boxRegisterUser = null;
    target.txtRegisterUser = null;
    target.layoutRegisterUser = null;
    target.textIntputRight1 = null;
    target.textIntputRight5 = null;
    target.btnNext = null;
    target.textIntputRightVcode = null;
    target.textInputLeft1 = null;
    target.text_input_left_5 = null;
    target.text_input_left_6 = null;
    target.textError = null;
    target.text_wx_logo = null;
    target.text_login_wx = null;
    target.textInputLeftVcode = null;
    target.part_form_input_vcode = null;
    target.part_form_input_5 = null;
    target.part_form_input_6 = null;
    target.text_note_layout = null;
    target.text_type = null;
    target.text_note_img = null;

    // Removing the listeners stops the views from calling into the fragment after unbind.
    txtCustomerAgreementView.setOnClickListener(null);
    txtCustomerAgreementView = null;
    txtRegisterUserView.setOnClickListener(null);
    txtRegisterUserView = null;
    textIntputRight1View.setOnClickListener(null);
    textIntputRight1View = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    textIntputRightVcodeView.setOnClickListener(null);
    textIntputRightVcodeView = null;
    ((TextView) textInputLeft1View).removeTextChangedListener(textInputLeft1Watcher);
    // The watcher is removed before it is nulled, because removal needs the instance.
    textInputLeft1Watcher = null;
    textInputLeft1View = null;
    textTypeView.setOnClickListener(null);
    textTypeView = null;
    textNoteImgView.setOnClickListener(null);
    textNoteImgView = null;
    txtRegisterPrivacyView.setOnClickListener(null);
    txtRegisterPrivacyView = null;
  }
}
