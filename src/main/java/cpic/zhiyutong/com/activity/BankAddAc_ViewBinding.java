/*
 * Binds the BankAddAc screen. Each required view id in the layout is found, cast and written into
 * the matching activity field, and seven of those views are wired to the activity's onClick
 * through debouncing listeners. References to those seven views are also kept here so unbind can
 * strip their listeners. unbind may run once: afterwards every field it set on the activity is
 * null, and a second call throws. Compared with the BankAddAc2 binding, form row 1 is clickable,
 * the account row also has an activity field, and there is no check box.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class BankAddAc_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared by unbind so a repeated unbind can be recognised and rejected.
   */
  private BankAddAc target;

  /**
   * One saved view per clickable id; these are the only views whose listeners unbind has to
   * remove.
   */
  private View textHeaderBackView;

  private View partFormInput1View;

  private View partFormInput2View;

  private View partFormInput7View;

  private View btnNextView;

  private View layoutOcrView;

  private View layoutAccountView;

  @UiThread
  public BankAddAc_ViewBinding(BankAddAc target) {
    // Uses the window's decor view as the search root, which holds the layout only once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankAddAc_ViewBinding(final BankAddAc target, View source) {
    this.target = target;

    // Reused for every clickable view so the same object can be cast into the field, remembered
    // for unbind and given a listener.
    View view;
    // findRequiredView throws if the id is absent, naming the field and method from this string,
    // so a layout that drops the id fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    textHeaderBackView = view;
    // The debouncing listener drops debounced clicks that arrive before its posted re-enable runs,
    // then forwards the click with the view so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.textHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.text_header_right_img, "field 'textHeaderRightImg'", TextView.class);
    target.textHeaderRightText1 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_1, "field 'textHeaderRightText1'", TextView.class);
    target.textHeaderRightText2 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_2, "field 'textHeaderRightText2'", TextView.class);
    target.partLayouyToolbar = Utils.findRequiredViewAsType(source, R.id.part_layouy_toolbar, "field 'partLayouyToolbar'", LinearLayout.class);
    target.textInputLeft1 = Utils.findRequiredViewAsType(source, R.id.text_input_left_1, "field 'textInputLeft1'", TextView.class);
    target.textIntputRight1 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_1, "field 'textIntputRight1'", TextView.class);
    // Form row 1 is both a field and a click source here, so taps on it reach onClick with its id.
    view = Utils.findRequiredView(source, R.id.part_form_input_1, "field 'partFormInput1' and method 'onClick'");
    target.partFormInput1 = Utils.castView(view, R.id.part_form_input_1, "field 'partFormInput1'", RelativeLayout.class);
    partFormInput1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textInputLeft2 = Utils.findRequiredViewAsType(source, R.id.text_input_left_2, "field 'textInputLeft2'", TextView.class);
    target.textIntputRight2 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_2, "field 'textIntputRight2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.part_form_input_2, "field 'partFormInput2' and method 'onClick'");
    target.partFormInput2 = Utils.castView(view, R.id.part_form_input_2, "field 'partFormInput2'", RelativeLayout.class);
    partFormInput2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textInputLeft3 = Utils.findRequiredViewAsType(source, R.id.text_input_left_3, "field 'textInputLeft3'", TextView.class);
    target.textIntputRight3 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_3, "field 'textIntputRight3'", TextView.class);
    // Rows 3 and 12 are bound only as fields with no listener, so tapping them does nothing
    // through this binding.
    target.partFormInput3 = Utils.findRequiredViewAsType(source, R.id.part_form_input_3, "field 'partFormInput3'", RelativeLayout.class);
    target.textInputLeft7 = Utils.findRequiredViewAsType(source, R.id.text_input_left_7, "field 'textInputLeft7'", TextView.class);
    target.textIntputRight7 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_7, "field 'textIntputRight7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.part_form_input_7, "field 'partFormInput7' and method 'onClick'");
    target.partFormInput7 = Utils.castView(view, R.id.part_form_input_7, "field 'partFormInput7'", RelativeLayout.class);
    partFormInput7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textInputLeft12 = Utils.findRequiredViewAsType(source, R.id.text_input_left_12, "field 'textInputLeft12'", TextView.class);
    target.textIntputRight12 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_12, "field 'textIntputRight12'", TextView.class);
    target.partFormInput12 = Utils.findRequiredViewAsType(source, R.id.part_form_input_12, "field 'partFormInput12'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ocr, "field 'layoutOcr' and method 'onClick'");
    target.layoutOcr = Utils.castView(view, R.id.layout_ocr, "field 'layoutOcr'", RelativeLayout.class);
    layoutOcrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike BankAddAc2, the account row is also stored in an activity field, which unbind clears
    // with the others.
    view = Utils.findRequiredView(source, R.id.layout_account, "field 'layoutAccount' and method 'onClick'");
    target.layoutAccount = Utils.castView(view, R.id.layout_account, "field 'layoutAccount'", RelativeLayout.class);
    layoutAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound last; each lookup is independent, but a missing id here still aborts the constructor
    // after every earlier field has been set.
    target.txtAccountCity = Utils.findRequiredViewAsType(source, R.id.txt_account_city, "field 'txtAccountCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local reference before nulling the field, so the clearing below can proceed while
    // any later unbind call throws.
    BankAddAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor set, including layoutAccount, so the activity no
    // longer points at its views.
    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.textHeaderRightImg = null;
    target.textHeaderRightText1 = null;
    target.textHeaderRightText2 = null;
    target.partLayouyToolbar = null;
    target.textInputLeft1 = null;
    target.textIntputRight1 = null;
    target.partFormInput1 = null;
    target.textInputLeft2 = null;
    target.textIntputRight2 = null;
    target.partFormInput2 = null;
    target.textInputLeft3 = null;
    target.textIntputRight3 = null;
    target.partFormInput3 = null;
    target.textInputLeft7 = null;
    target.textIntputRight7 = null;
    target.partFormInput7 = null;
    target.textInputLeft12 = null;
    target.textIntputRight12 = null;
    target.partFormInput12 = null;
    target.btnNext = null;
    target.layoutOcr = null;
    target.layoutAccount = null;
    target.txtAccountCity = null;

    // Each listener is an anonymous class holding the final target, so removing it is what frees
    // the activity from the views' side; the saved views are then dropped too.
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    partFormInput1View.setOnClickListener(null);
    partFormInput1View = null;
    partFormInput2View.setOnClickListener(null);
    partFormInput2View = null;
    partFormInput7View.setOnClickListener(null);
    partFormInput7View = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    layoutOcrView.setOnClickListener(null);
    layoutOcrView = null;
    layoutAccountView.setOnClickListener(null);
    layoutAccountView = null;
  }
}
