/*
 * Binds the views of the AuthenticationOne screen to its fields, routes their events to it, and
 * later tears all of that down again. The constructor looks up each view by id in a source view
 * (the window's decor view when none is given), casts it to the field's type and stores it on the
 * target. Clicks on five views go through debouncing listeners to target.onClick, and edits in the
 * third text input go to target.onAfterTextChanged. The views that carry listeners, and the text
 * watcher, are kept in this object's own fields so that unbind can detach them after it has
 * cleared the target's fields. unbind may run only once per binding.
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

public class AuthenticationOne_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private AuthenticationOne target;

  private View textInputLeft3View;
  /**
   * Kept so that unbind can pass this same watcher instance to removeTextChangedListener; a
   * different instance would not match, and this one would stay attached.
   */
  private TextWatcher textInputLeft3TextWatcher;
  private View btnNextView;
  private View textIntputSelectRightView;
  private View layoutBirthdayView;
  private View layoutSexView;
  private View textHeaderBackView;

  @UiThread
  public AuthenticationOne_ViewBinding(AuthenticationOne target) {
    // With no explicit source, views are searched in the activity's window decor view, so the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationOne_ViewBinding(final AuthenticationOne target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // from the layout. castView also throws when the view is of another type, so the layout and
    // the field types must agree.
    target.textInputLeft1 = Utils.findRequiredViewAsType(source, R.id.text_input_left_1, "field 'textInputLeft1'", EditText.class);
    target.textInputLeft2 = Utils.findRequiredViewAsType(source, R.id.text_input_left_2, "field 'textInputLeft2'", EditText.class);
    target.partFormInput2 = Utils.findRequiredViewAsType(source, R.id.part_form_input_2, "field 'partFormInput2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_input_left_3, "field 'textInputLeft3' and method 'onAfterTextChanged'");
    target.textInputLeft3 = Utils.castView(view, R.id.text_input_left_3, "field 'textInputLeft3'", EditText.class);
    textInputLeft3View = view;
    // Only afterTextChanged forwards to the activity, so the activity gets the finished Editable
    // once per edit; the other two callbacks do nothing.
    textInputLeft3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(textInputLeft3TextWatcher);
    target.partFormInput3 = Utils.findRequiredViewAsType(source, R.id.part_form_input_3, "field 'partFormInput3'", RelativeLayout.class);
    target.partFormInputVcode = Utils.findRequiredViewAsType(source, R.id.part_form_input_vcode, "field 'partFormInputVcode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // DebouncingOnClickListener drops a click that follows another within the same frame, so rapid
    // taps reach target.onClick once. All five clickable views share that one onClick, which must
    // tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textInputSelectLeft = Utils.findRequiredViewAsType(source, R.id.text_input_select_left, "field 'textInputSelectLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_intput_select_right, "field 'textIntputSelectRight' and method 'onClick'");
    target.textIntputSelectRight = Utils.castView(view, R.id.text_intput_select_right, "field 'textIntputSelectRight'", TextView.class);
    textIntputSelectRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.partFormInputSelect = Utils.findRequiredViewAsType(source, R.id.part_form_input_select, "field 'partFormInputSelect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_birthday, "field 'layout_birthday' and method 'onClick'");
    target.layout_birthday = Utils.castView(view, R.id.layout_birthday, "field 'layout_birthday'", RelativeLayout.class);
    layoutBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sex, "field 'layout_sex' and method 'onClick'");
    target.layout_sex = Utils.castView(view, R.id.layout_sex, "field 'layout_sex'", RelativeLayout.class);
    layoutSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_birthday = Utils.findRequiredViewAsType(source, R.id.txt_birthday, "field 'txt_birthday'", TextView.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    target.partFormInputVcodeImg = Utils.findRequiredViewAsType(source, R.id.part_form_input_vcode_img, "field 'partFormInputVcodeImg'", RelativeLayout.class);
    target.textHeaderWelcome = Utils.findRequiredViewAsType(source, R.id.text_header_welcome, "field 'textHeaderWelcome'", TextView.class);
    target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", TextView.class);
    // The back header is bound only for its click and has no field on the activity, so its view is
    // held only here, for unbind.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    textHeaderBackView = view;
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
    AuthenticationOne target = this.target;
    // A second unbind throws instead of repeating the teardown; target is cleared before the
    // fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets its views be released; the activity must not touch them
    // after this point.
    target.textInputLeft1 = null;
    target.textInputLeft2 = null;
    target.partFormInput2 = null;
    target.textInputLeft3 = null;
    target.partFormInput3 = null;
    target.partFormInputVcode = null;
    target.btnNext = null;
    target.textInputSelectLeft = null;
    target.textIntputSelectRight = null;
    target.partFormInputSelect = null;
    target.layout_birthday = null;
    target.layout_sex = null;
    target.txt_birthday = null;
    target.txt_sex = null;
    target.partFormInputVcodeImg = null;
    target.textHeaderWelcome = null;
    target.textError = null;

    ((TextView) textInputLeft3View).removeTextChangedListener(textInputLeft3TextWatcher);
    textInputLeft3TextWatcher = null;
    textInputLeft3View = null;
    // Listeners are detached through the views cached in this object, because the activity's own
    // fields were already nulled above.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    textIntputSelectRightView.setOnClickListener(null);
    textIntputSelectRightView = null;
    layoutBirthdayView.setOnClickListener(null);
    layoutBirthdayView = null;
    layoutSexView.setOnClickListener(null);
    layoutSexView = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
