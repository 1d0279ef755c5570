/*
 * Binds AuthenticationTwo's annotated fields and handlers by ButterKnife. The constructor finds
 * each required view under a root, casts it and assigns it to the target's field. It routes text
 * changes, clicks and spinner selections to the target's methods and keeps those views so unbind
 * can detach the same listeners later. The radio-group listener is not set here; the activity
 * registers it itself in initView.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

import me.shihao.library.XRadioGroup;

public class AuthenticationTwo_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws IllegalStateException.
   */
  private AuthenticationTwo target;

  private View viewTextInputLeft1;

  /**
   * Held so unbind can remove this exact watcher instance from the contact view.
   */
  private TextWatcher viewTextInputLeft1TextWatcher;

  private View viewTextIntputRightVcode;

  private View viewBtnNext;

  private View viewBtnFace;

  private View viewTextIntputSelectSpinner;

  private View viewTextHeaderBack;

  /**
   * Searches the activity's decor view, so every bound id must be in the activity's window.
   */
  @UiThread
  public AuthenticationTwo_ViewBinding(AuthenticationTwo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationTwo_ViewBinding(final AuthenticationTwo target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The description string names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.text_input_left_1, "field 'textInputLeft1' and method 'onAfterTextChanged'");
    target.textInputLeft1 = Utils.castView(view, R.id.text_input_left_1, "field 'textInputLeft1'", TextView.class);
    viewTextInputLeft1 = view;
    // Only afterTextChanged is forwarded, matching the AFTER_TEXT_CHANGED callback declared on the
    // target.
    viewTextInputLeft1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(viewTextInputLeft1TextWatcher);
    target.textInputLeftVcode = Utils.findRequiredViewAsType(source, R.id.text_input_left_vcode, "field 'textInputLeftVcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode, "field 'textIntputRightVcode' and method 'onClick'");
    target.textIntputRightVcode = Utils.castView(view, R.id.text_intput_right_vcode, "field 'textIntputRightVcode'", TextView.class);
    viewTextIntputRightVcode = view;
    // ButterKnife's debouncing listener drops clicks that come too close together, on top of the
    // target's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_face, "field 'btnFace' and method 'onClick'");
    target.btnFace = Utils.castView(view, R.id.btn_face, "field 'btnFace'", Button.class);
    viewBtnFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textSwichRadiogroup = Utils.findRequiredViewAsType(source, R.id.text_swich_radiogroup, "field 'textSwichRadiogroup'", XRadioGroup.class);
    target.textSwichRadio1 = Utils.findRequiredViewAsType(source, R.id.text_swich_radio1, "field 'textSwichRadio1'", RadioButton.class);
    target.textSwichRadio2 = Utils.findRequiredViewAsType(source, R.id.text_swich_radio2, "field 'textSwichRadio2'", RadioButton.class);
    target.layoutRadio1 = Utils.findRequiredViewAsType(source, R.id.layout_radio_1, "field 'layoutRadio1'", FrameLayout.class);
    target.layoutRadio2 = Utils.findRequiredViewAsType(source, R.id.layout_radio_2, "field 'layoutRadio2'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.text_intput_select_spinner, "field 'textIntputSelectSpinner' and method 'onItemSelected'");
    target.textIntputSelectSpinner = Utils.castView(view, R.id.text_intput_select_spinner, "field 'textIntputSelectSpinner'", Spinner.class);
    viewTextIntputSelectSpinner = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemSelected(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.textHeaderWelcome = Utils.findRequiredViewAsType(source, R.id.text_header_welcome, "field 'textHeaderWelcome'", TextView.class);
    target.textSwichText = Utils.findRequiredViewAsType(source, R.id.text_swich_text, "field 'textSwichText'", TextView.class);
    target.text_g_2 = Utils.findRequiredViewAsType(source, R.id.text_g_2, "field 'text_g_2'", TextView.class);
    target.text_g_1 = Utils.findRequiredViewAsType(source, R.id.text_g_1, "field 'text_g_1'", TextView.class);
    // The back view has no field on the target; it is kept only so unbind can clear its click
    // listener.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    viewTextHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears the target fields first, then detaches every listener through the saved view
   * references, so nothing keeps calling a destroyed activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthenticationTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLeft1 = null;
    target.textInputLeftVcode = null;
    target.textIntputRightVcode = null;
    target.btnNext = null;
    target.btnFace = null;
    target.textSwichRadiogroup = null;
    target.textSwichRadio1 = null;
    target.textSwichRadio2 = null;
    target.layoutRadio1 = null;
    target.layoutRadio2 = null;
    target.textIntputSelectSpinner = null;
    target.textHeaderWelcome = null;
    target.textSwichText = null;
    target.text_g_2 = null;
    target.text_g_1 = null;

    ((TextView) viewTextInputLeft1).removeTextChangedListener(viewTextInputLeft1TextWatcher);
    viewTextInputLeft1TextWatcher = null;
    viewTextInputLeft1 = null;
    viewTextIntputRightVcode.setOnClickListener(null);
    viewTextIntputRightVcode = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnFace.setOnClickListener(null);
    viewBtnFace = null;
    ((AdapterView<?>) viewTextIntputSelectSpinner).setOnItemSelectedListener(null);
    viewTextIntputSelectSpinner = null;
    viewTextHeaderBack.setOnClickListener(null);
    viewTextHeaderBack = null;
  }
}
