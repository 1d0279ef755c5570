/*
 * Wires the BankAddAc2 screen's views to its fields and sends their clicks to its single onClick,
 * following Butter Knife's generated-binding pattern. The constructor looks up each required view
 * by id under the source view, casts it to the field's type and stores it on the activity. Six of
 * those views also get a debouncing click listener, and they are kept in private fields here.
 * unbind reverses that work: it clears every activity field it set, then removes the six
 * listeners, and it may run only once per binding. Every lookup is required, so the layout must
 * already be inflated and must contain each id.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class BankAddAc2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private BankAddAc2 target;

  /**
   * Views that carry a click listener are remembered here, apart from the activity's fields, so
   * unbind can still detach their listeners after those fields are cleared.
   */
  private View textHeaderBackView;

  private View partFormInput2View;

  private View partFormInput7View;

  private View btnNextView;

  private View layoutOcrView;

  private View layoutAccountView;

  @UiThread
  public BankAddAc2_ViewBinding(BankAddAc2 target) {
    // Searches from the window's decor view, so this overload only works after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankAddAc2_ViewBinding(final BankAddAc2 target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view: it holds the raw view from
    // findRequiredView, which is then cast for the field, saved for unbind and given its listener.
    View view;
    // The description string is used only in the exception Butter Knife raises when the id is
    // absent from the layout or the view has the wrong class.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    textHeaderBackView = view;
    // All clickable views share the activity's onClick; the debouncing listener ignores further
    // debounced clicks until the main thread has run the re-enable it posts after a click, so a
    // quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one call; a missing id or a view of
    // another class stops binding with an exception at that point.
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.textHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.text_header_right_img, "field 'textHeaderRightImg'", TextView.class);
    target.textHeaderRightText1 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_1, "field 'textHeaderRightText1'", TextView.class);
    target.textHeaderRightText2 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_2, "field 'textHeaderRightText2'", TextView.class);
    target.partLayouyToolbar = Utils.findRequiredViewAsType(source, R.id.part_layouy_toolbar, "field 'partLayouyToolbar'", LinearLayout.class);
    target.textInputLeft1 = Utils.findRequiredViewAsType(source, R.id.text_input_left_1, "field 'textInputLeft1'", TextView.class);
    target.textIntputRight1 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_1, "field 'textIntputRight1'", TextView.class);
    target.partFormInput1 = Utils.findRequiredViewAsType(source, R.id.part_form_input_1, "field 'partFormInput1'", RelativeLayout.class);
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
    // bankCheckBox and txtAccountCity get no listener here, so a check change on the box does not
    // reach onClick through this binding.
    target.bankCheckBox = Utils.findRequiredViewAsType(source, R.id.bank_check_box, "field 'bankCheckBox'", CheckBox.class);
    target.txtAccountCity = Utils.findRequiredViewAsType(source, R.id.txt_account_city, "field 'txtAccountCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_ocr, "field 'layoutOcr' and method 'onClick'");
    target.layoutOcr = Utils.castView(view, R.id.layout_ocr, "field 'layoutOcr'", RelativeLayout.class);
    layoutOcrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layout_account gets a click listener but no activity field, so it lives only in
    // layoutAccountView and unbind has no activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.layout_account, "method 'onClick'");
    layoutAccountView = view;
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
    // Copies the field to a local before clearing it, so the rest of unbind can still reach the
    // activity while a repeat call sees null and throws.
    BankAddAc2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected; the activity must not use its bound
    // fields after this point.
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
    target.bankCheckBox = null;
    target.txtAccountCity = null;
    target.layoutOcr = null;

    // Each anonymous listener holds the final target, so removing it breaks the link from the view
    // back to the activity; the saved view is then forgotten.
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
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
