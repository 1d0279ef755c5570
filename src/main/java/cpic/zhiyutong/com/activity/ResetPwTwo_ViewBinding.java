/*
 * Connects ResetPwTwo's annotated fields and handlers to the views of its layout, and later
 * detaches them. The constructor looks up each view by id, casts it into the matching field, and
 * attaches a text watcher, click listeners and a spinner listener that forward to the activity's
 * methods. The views that carry listeners are kept in fields so unbind can remove those listeners.
 * unbind nulls every field and listener and may run only once.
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

public class ResetPwTwo_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second call to unbind throws.
   */
  private ResetPwTwo target;

  /**
   * Each view that gets a listener is kept here, so unbind can detach exactly what was attached.
   */
  private View textInputLeft1View;
  private TextWatcher textInputLeft1Watcher;
  private View rightVcodeView;
  private View btnNextView;
  private View spinnerView;
  private View headerBackView;

  @UiThread
  public ResetPwTwo_ViewBinding(ResetPwTwo target) {
    // Uses the window's decor view as the root, so it must run after setContentView, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwTwo_ViewBinding(final ResetPwTwo target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The description string is
    // there to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.text_input_left_1, "field 'textInputLeft1' and method 'onAfterTextChanged'");
    target.textInputLeft1 = Utils.castView(view, R.id.text_input_left_1, "field 'textInputLeft1'", TextView.class);
    textInputLeft1View = view;
    // Only afterTextChanged forwards, which matches the AFTER_TEXT_CHANGED callback declared on
    // onAfterTextChanged.
    textInputLeft1Watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(textInputLeft1Watcher);
    target.textInputLeftVcode = Utils.findRequiredViewAsType(source, R.id.text_input_left_vcode, "field 'textInputLeftVcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode, "field 'textIntputRightVcode' and method 'onClick'");
    target.textIntputRightVcode = Utils.castView(view, R.id.text_intput_right_vcode, "field 'textIntputRightVcode'", TextView.class);
    rightVcodeView = view;
    // The debouncing listener ignores repeated clicks in quick succession. The activity's own
    // isFastClick check applies in addition to this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textSwichRadiogroup = Utils.findRequiredViewAsType(source, R.id.text_swich_radiogroup, "field 'textSwichRadiogroup'", XRadioGroup.class);
    target.textSwichRadio1 = Utils.findRequiredViewAsType(source, R.id.text_swich_radio1, "field 'textSwichRadio1'", RadioButton.class);
    target.textG1 = Utils.findRequiredViewAsType(source, R.id.text_g_1, "field 'textG1'", TextView.class);
    target.textSwichRadio2 = Utils.findRequiredViewAsType(source, R.id.text_swich_radio2, "field 'textSwichRadio2'", RadioButton.class);
    target.textG2 = Utils.findRequiredViewAsType(source, R.id.text_g_2, "field 'textG2'", TextView.class);
    target.textSwichText = Utils.findRequiredViewAsType(source, R.id.text_swich_text, "field 'textSwichText'", TextView.class);
    target.layoutRadio1 = Utils.findRequiredViewAsType(source, R.id.layout_radio_1, "field 'layoutRadio1'", FrameLayout.class);
    target.layoutRadio2 = Utils.findRequiredViewAsType(source, R.id.layout_radio_2, "field 'layoutRadio2'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.text_intput_select_spinner, "field 'textIntputSelectSpinner' and method 'onItemSelected'");
    target.textIntputSelectSpinner = Utils.castView(view, R.id.text_intput_select_spinner, "field 'textIntputSelectSpinner'", Spinner.class);
    spinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemSelected(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The back view has no field and is bound only for its click listener, but a missing back view
    // is still an error.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    headerBackView = view;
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
    ResetPwTwo target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity no longer holds references to the views.
    target.textInputLeft1 = null;
    target.textInputLeftVcode = null;
    target.textIntputRightVcode = null;
    target.btnNext = null;
    target.textSwichRadiogroup = null;
    target.textSwichRadio1 = null;
    target.textG1 = null;
    target.textSwichRadio2 = null;
    target.textG2 = null;
    target.textSwichText = null;
    target.layoutRadio1 = null;
    target.layoutRadio2 = null;
    target.textIntputSelectSpinner = null;

    ((TextView) textInputLeft1View).removeTextChangedListener(textInputLeft1Watcher);
    textInputLeft1Watcher = null;
    textInputLeft1View = null;
    rightVcodeView.setOnClickListener(null);
    rightVcodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
    spinnerView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
