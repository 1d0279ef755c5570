/*
 * Binds a LoginFragment's form views into its fields and wires two kinds of callback. Clicks on
 * ten views go to the fragment's single onClick(View), and every change to the textInputLeft1 text
 * goes to onAfterTextChanged. The constructor finds each view by id in source, casts it where the
 * fragment keeps a field, and keeps every view that got a callback in this class's own fields.
 * unbind clears the fragment's seventeen fields and then detaches each listener through those
 * stored views. The text watcher is removed using the same instance that was added.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Views that received a listener, held so unbind can detach it; three of them (textIntputRight6,
   * txtRegisterUser, txtRegisterPrivacy) have no field on the fragment.
   */
  private View txtCustomerAgreementView;

  private View textIntputRight1View;

  private View btnNextView;

  private View textIntputRightVcodeView;

  private View textInputLeft1View;

  /**
   * Stored because removeTextChangedListener matches by instance, so a newly created watcher could
   * not remove this one.
   */
  private TextWatcher textInputLeft1Watcher;

  private View textTypeView;

  private View btnFaceView;

  private View textLoginWxView;

  private View textIntputRight6View;

  private View txtRegisterUserView;

  private View txtRegisterPrivacyView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    // Field-only views need no listener, so findRequiredViewAsType finds and casts them in one
    // call.
    target.layoutRegisterUser = Utils.findRequiredViewAsType(source, R.id.layout_register_user, "field 'layoutRegisterUser'", RelativeLayout.class);
    target.boxRegisterUser = Utils.findRequiredViewAsType(source, R.id.box_register_user, "field 'boxRegisterUser'", CheckBox.class);
    View view;
    // Views with both a field and a click are found once, cast into the field and kept here for
    // unbind. DebouncingOnClickListener drops further clicks on any debounced view until a posted
    // re-enable runs, so a double tap on btnNext reaches onClick once.
    view = Utils.findRequiredView(source, R.id.txt_customer_agreement, "field 'txt_customer_agreement' and method 'onClick'");
    target.txt_customer_agreement = Utils.castView(view, R.id.txt_customer_agreement, "field 'txt_customer_agreement'", TextView.class);
    txtCustomerAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_intput_right_1, "field 'textIntputRight1' and method 'onClick'");
    target.textIntputRight1 = Utils.castView(view, R.id.text_intput_right_1, "field 'textIntputRight1'", TextView.class);
    textIntputRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textIntputRight5 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_5, "field 'textIntputRight5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode, "field 'textIntputRightVcode' and method 'onClick'");
    target.textIntputRightVcode = Utils.castView(view, R.id.text_intput_right_vcode, "field 'textIntputRightVcode'", TextView.class);
    textIntputRightVcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Found as a plain View, so it is cast to TextView, the parent class of EditText, before the
    // watcher is added.
    view = Utils.findRequiredView(source, R.id.text_input_left_1, "field 'textInputLeft1' and method 'onAfterTextChanged'");
    target.textInputLeft1 = Utils.castView(view, R.id.text_input_left_1, "field 'textInputLeft1'", EditText.class);
    textInputLeft1View = view;
    // Only afterTextChanged forwards to the fragment, passing the final Editable; the other two
    // callbacks are left empty.
    textInputLeft1Watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(textInputLeft1Watcher);
    // Plain field lookups; these inputs and layouts get no callbacks here.
    target.text_input_left_5 = Utils.findRequiredViewAsType(source, R.id.text_input_left_5, "field 'text_input_left_5'", EditText.class);
    target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", TextView.class);
    target.textInputLeftVcode = Utils.findRequiredViewAsType(source, R.id.text_input_left_vcode, "field 'textInputLeftVcode'", EditText.class);
    target.part_form_input_vcode = Utils.findRequiredViewAsType(source, R.id.part_form_input_vcode, "field 'part_form_input_vcode'", RelativeLayout.class);
    target.part_form_input_5 = Utils.findRequiredViewAsType(source, R.id.part_form_input_5, "field 'part_form_input_5'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_type, "field 'text_type' and method 'onClick'");
    target.text_type = Utils.castView(view, R.id.text_type, "field 'text_type'", Button.class);
    textTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_face, "field 'btn_face' and method 'onClick'");
    target.btn_face = Utils.castView(view, R.id.btn_face, "field 'btn_face'", Button.class);
    btnFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.text_wx_logo = Utils.findRequiredViewAsType(source, R.id.text_wx_logo, "field 'text_wx_logo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_login_wx, "field 'text_login_wx' and method 'onClick'");
    target.text_login_wx = Utils.castView(view, R.id.text_login_wx, "field 'text_login_wx'", TextView.class);
    textLoginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Click-only views: the fragment keeps no field for these three, so the reference stored here
    // is the only one used to detach the listener.
    view = Utils.findRequiredView(source, R.id.text_intput_right_6, "method 'onClick'");
    textIntputRight6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_register_user, "method 'onClick'");
    txtRegisterUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_register_privacy, "method 'onClick'");
    txtRegisterPrivacyView = view;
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
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references; the views stay reachable through this class's own
    // fields for the detaching steps below.
    target.layoutRegisterUser = null;
    target.boxRegisterUser = null;
    target.txt_customer_agreement = null;
    target.textIntputRight1 = null;
    target.textIntputRight5 = null;
    target.btnNext = null;
    target.textIntputRightVcode = null;
    target.textInputLeft1 = null;
    target.text_input_left_5 = null;
    target.textError = null;
    target.textInputLeftVcode = null;
    target.part_form_input_vcode = null;
    target.part_form_input_5 = null;
    target.text_type = null;
    target.btn_face = null;
    target.text_wx_logo = null;
    target.text_login_wx = null;

    // Each listener is detached before its reference is dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from the views.
    txtCustomerAgreementView.setOnClickListener(null);
    txtCustomerAgreementView = null;
    textIntputRight1View.setOnClickListener(null);
    textIntputRight1View = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    textIntputRightVcodeView.setOnClickListener(null);
    textIntputRightVcodeView = null;
    ((TextView) textInputLeft1View).removeTextChangedListener(textInputLeft1Watcher);
    // Nulled only after the line above has removed it, since removal needs this exact instance.
    textInputLeft1Watcher = null;
    textInputLeft1View = null;
    textTypeView.setOnClickListener(null);
    textTypeView = null;
    btnFaceView.setOnClickListener(null);
    btnFaceView = null;
    textLoginWxView.setOnClickListener(null);
    textLoginWxView = null;
    textIntputRight6View.setOnClickListener(null);
    textIntputRight6View = null;
    txtRegisterUserView.setOnClickListener(null);
    txtRegisterUserView = null;
    txtRegisterPrivacyView.setOnClickListener(null);
    txtRegisterPrivacyView = null;
  }
}
