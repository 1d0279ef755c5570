/*
 * Looks up the views of a PensionAccountEdit screen by id, stores them in the activity's fields,
 * and sends clicks and text edits on some of them back to the activity. The constructor does every
 * lookup and attaches every listener. unbind undoes this: it nulls the activity's fields, then
 * detaches the listeners using the views kept in this object's private fields. unbind may run only
 * once, because a second call finds the target already cleared and throws.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class PensionAccountEdit_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set until unbind, which uses null here to tell
   * that the bindings are already cleared.
   */
  private PensionAccountEdit target;

  /**
   * Each view that got a listener is kept here, so unbind can detach the listener after the
   * activity's own fields have been nulled.
   */
  private View txtGetPhoneCodeView;
  private View textHeaderBackView;
  private View partFormInput1View;
  private View partFormInput2View;
  private View textRight3View;
  /**
   * The same watcher instance is kept because removeTextChangedListener only removes the exact
   * object that was added.
   */
  private TextWatcher textRight3TextWatcher;
  private View partFormInput7View;
  private View vcodeImgView;
  private View btnNextView;

  @UiThread
  public PensionAccountEdit_ViewBinding(PensionAccountEdit target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PensionAccountEdit_ViewBinding(final PensionAccountEdit target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not under source, and the description string goes into
    // that error; castView also checks that the view has the expected class.
    view = Utils.findRequiredView(source, R.id.txt_get_phone_code, "field 'txt_get_phone_code' and method 'onClick'");
    target.txt_get_phone_code = Utils.castView(view, R.id.txt_get_phone_code, "field 'txt_get_phone_code'", TextView.class);
    txtGetPhoneCodeView = view;
    // The debouncing listener drops a second click that arrives before the first one's frame has
    // passed. Every click handler here calls the same target.onClick, so the activity must tell
    // the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edit_phone_code = Utils.findRequiredViewAsType(source, R.id.edit_phone_code, "field 'edit_phone_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    textHeaderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.textInputLeft1 = Utils.findRequiredViewAsType(source, R.id.text_input_left_1, "field 'textInputLeft1'", TextView.class);
    target.textIntputRight1 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_1, "field 'textIntputRight1'", TextView.class);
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
    target.textInputLeft22 = Utils.findRequiredViewAsType(source, R.id.text_input_left_22, "field 'textInputLeft22'", TextView.class);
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
    // The layout id text_right_3 is bound to the field textIntputRight3; the id and the field name
    // differ, so search by the id when editing the layout.
    view = Utils.findRequiredView(source, R.id.text_right_3, "field 'textIntputRight3' and method 'onAfterTextChanged'");
    target.textIntputRight3 = Utils.castView(view, R.id.text_right_3, "field 'textIntputRight3'", EditText.class);
    textRight3View = view;
    // Only afterTextChanged forwards to the activity, which gets the final Editable after each
    // edit. The other two methods are empty because TextWatcher requires them.
    textRight3TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(textRight3TextWatcher);
    target.textIntputRight4 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_4, "field 'textIntputRight4'", EditText.class);
    target.textIntputRight5 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_5, "field 'textIntputRight5'", EditText.class);
    target.textIntputRight6 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_6, "field 'textIntputRight6'", EditText.class);
    target.textIntputRight7 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_7, "field 'textIntputRight7'", EditText.class);
    // Unlike partFormInput1, 2 and 7, this row is only stored and gets no click listener.
    target.partFormInput3 = Utils.findRequiredViewAsType(source, R.id.part_form_input_3, "field 'partFormInput3'", RelativeLayout.class);
    target.textInputLeft7 = Utils.findRequiredViewAsType(source, R.id.text_input_left_7, "field 'textInputLeft7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.part_form_input_7, "field 'partFormInput7' and method 'onClick'");
    target.partFormInput7 = Utils.castView(view, R.id.part_form_input_7, "field 'partFormInput7'", RelativeLayout.class);
    partFormInput7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode_img, "field 'textIntputRightVcodeImg' and method 'onClick'");
    target.textIntputRightVcodeImg = Utils.castView(view, R.id.text_intput_right_vcode_img, "field 'textIntputRightVcodeImg'", TextView.class);
    vcodeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any other work, so a repeated call hits the
    // null check and throws instead of clearing twice.
    PensionAccountEdit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbind.
    target.txt_get_phone_code = null;
    target.edit_phone_code = null;
    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.textInputLeft1 = null;
    target.textIntputRight1 = null;
    target.partFormInput1 = null;
    target.textInputLeft2 = null;
    target.textInputLeft22 = null;
    target.textIntputRight2 = null;
    target.partFormInput2 = null;
    target.textInputLeft3 = null;
    target.textIntputRight3 = null;
    target.textIntputRight4 = null;
    target.textIntputRight5 = null;
    target.textIntputRight6 = null;
    target.textIntputRight7 = null;
    target.partFormInput3 = null;
    target.textInputLeft7 = null;
    target.partFormInput7 = null;
    target.textIntputRightVcodeImg = null;
    target.btnNext = null;
    target.relativeLayout = null;

    // Detaching each listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    txtGetPhoneCodeView.setOnClickListener(null);
    txtGetPhoneCodeView = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    partFormInput1View.setOnClickListener(null);
    partFormInput1View = null;
    partFormInput2View.setOnClickListener(null);
    partFormInput2View = null;
    ((TextView) textRight3View).removeTextChangedListener(textRight3TextWatcher);
    // The watcher was removed just above, using the kept instance, before the reference is dropped
    // here.
    textRight3TextWatcher = null;
    textRight3View = null;
    partFormInput7View.setOnClickListener(null);
    partFormInput7View = null;
    vcodeImgView.setOnClickListener(null);
    vcodeImgView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
