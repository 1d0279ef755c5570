/*
 * Binds the views of a PensionAccountAdd activity to its fields and sends their events back to it,
 * then undoes that binding on request. The constructor looks up each view by resource id under a
 * root view, casts it to the field's type and stores it on the target. For clickable views it also
 * keeps the view in a private field and installs a debouncing click listener that calls
 * target.onClick. For one edit text it adds a TextWatcher that forwards afterTextChanged. unbind
 * uses those kept references to clear the fields and detach the listeners, so it runs once, after
 * the constructor has finished.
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

/**
 * Holds the activity from construction until unbind; a non-null target means the bindings are
 * still live.
 */
public class PensionAccountAdd_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value marks the bindings as
   * cleared and makes any later unbind throw.
   */
  private PensionAccountAdd target;

  @UiThread
  public PensionAccountAdd_ViewBinding(PensionAccountAdd target) {
    // Searches from the window's decor view, so ids anywhere in the activity's window are found;
    // the activity's content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PensionAccountAdd_ViewBinding(final PensionAccountAdd target, View source) {
    // Stored before any lookup so unbind can reach the activity later, even though only fields
    // assigned before a failing lookup would then be set.
    this.target = target;

    // Reused scratch reference for each view that needs both a field and a listener.
    View view;
    // The description string names the field and the handler so that a missing id fails with a
    // message pointing at them, instead of a later null dereference.
    view = Utils.findRequiredView(source, R.id.txt_get_phone_code, "field 'txt_get_phone_code' and method 'onClick'");
    // castView checks the found view against the field's class, so a layout change to another
    // widget type fails here rather than at first use.
    target.txt_get_phone_code = Utils.castView(view, R.id.txt_get_phone_code, "field 'txt_get_phone_code'", TextView.class);
    // A separate reference is kept because unbind nulls the target fields before it detaches
    // listeners.
    txtGetPhoneCodeView = view;
    // A debouncing listener ignores a click that arrives before the reset from an earlier click
    // has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls the same target.onClick, so the activity has to tell
        // them apart, for example by v.getId().
        target.onClick(v);
      }
    });
    // Views with no handler use findRequiredViewAsType, which does the lookup and the cast in one
    // step and keeps no extra reference.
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
    // The id and field keep the spelling "intput"; the id has to match the layout exactly,
    // whatever the spelling.
    view = Utils.findRequiredView(source, R.id.text_intput_right_1, "field 'textIntputRight1' and method 'onClick'");
    target.textIntputRight1 = Utils.castView(view, R.id.text_intput_right_1, "field 'textIntputRight1'", TextView.class);
    textIntputRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The whole row layout is clickable as well as its right-hand text view, and both taps go to
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.part_form_input_1, "field 'partFormInput1' and method 'onClick'");
    target.partFormInput1 = Utils.castView(view, R.id.part_form_input_1, "field 'partFormInput1'", RelativeLayout.class);
    partFormInput1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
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
    // The id text_right_3 differs from the field name textIntputRight3; the watcher goes on
    // whatever view carries this id.
    view = Utils.findRequiredView(source, R.id.text_right_3, "field 'textIntputRight3' and method 'onAfterTextChanged'");
    target.textIntputRight3 = Utils.castView(view, R.id.text_right_3, "field 'textIntputRight3'", EditText.class);
    textRight3View = view;
    // The watcher is kept in a field so unbind can remove this exact instance. Only
    // afterTextChanged does any work; the other two callbacks are empty.
    textRight3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after every change to the text, including text the activity sets itself, so
        // onAfterTextChanged must cope with being called during its own updates.
        target.onAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(textRight3TextWatcher);
    // Inputs 4 to 7 are bound as EditText with no listeners; the activity reads them when it needs
    // their values.
    target.textIntputRight4 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_4, "field 'textIntputRight4'", EditText.class);
    target.textIntputRight5 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_5, "field 'textIntputRight5'", EditText.class);
    target.textIntputRight6 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_6, "field 'textIntputRight6'", EditText.class);
    target.textIntputRight7 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_7, "field 'textIntputRight7'", EditText.class);
    target.partFormInput3 = Utils.findRequiredViewAsType(source, R.id.part_form_input_3, "field 'partFormInput3'", RelativeLayout.class);
    target.textInputLeft7 = Utils.findRequiredViewAsType(source, R.id.text_input_left_7, "field 'textInputLeft7'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    // Row 7 is clickable, while row 3 above is only bound as a field.
    view = Utils.findRequiredView(source, R.id.part_form_input_7, "field 'partFormInput7' and method 'onClick'");
    target.partFormInput7 = Utils.castView(view, R.id.part_form_input_7, "field 'partFormInput7'", RelativeLayout.class);
    partFormInput7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A TextView whose background the activity can replace with an image code; taps on it reach
    // onClick like the others.
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode_img, "field 'textIntputRightVcodeImg' and method 'onClick'");
    target.textIntputRightVcodeImg = Utils.castView(view, R.id.text_intput_right_vcode_img, "field 'textIntputRightVcodeImg'", TextView.class);
    textIntputRightVcodeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The next button shares the common onClick path; any debounce on it comes from its listener,
    // not from the activity.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txtCountry'", TextView.class);
    target.txtProvinces = Utils.findRequiredViewAsType(source, R.id.txt_provinces, "field 'txtProvinces'", TextView.class);
    // editAddress is cast to TextView, so the view with this id can be a TextView or any subclass,
    // EditText included.
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", TextView.class);
    target.txtIdCard = Utils.findRequiredViewAsType(source, R.id.txt_id_card, "field 'txtIdCard'", TextView.class);
    target.txtIdCardTime = Utils.findRequiredViewAsType(source, R.id.txt_id_card_time, "field 'txtIdCardTime'", TextView.class);
    target.txtWork = Utils.findRequiredViewAsType(source, R.id.txt_work, "field 'txtWork'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtDocumentNum = Utils.findRequiredViewAsType(source, R.id.txt_document_num, "field 'txtDocumentNum'", TextView.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", RelativeLayout.class);
    target.layoutCardType = Utils.findRequiredViewAsType(source, R.id.layout_card_type, "field 'layoutCardType'", RelativeLayout.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", RelativeLayout.class);
    target.layoutSex = Utils.findRequiredViewAsType(source, R.id.layout_sex, "field 'layoutSex'", RelativeLayout.class);
    // From here on, the layout rows for country, ID card, work, ID card date and province are
    // clickable, each with its own kept view.
    view = Utils.findRequiredView(source, R.id.layout_country, "field 'layoutCountry' and method 'onClick'");
    target.layoutCountry = Utils.castView(view, R.id.layout_country, "field 'layoutCountry'", RelativeLayout.class);
    layoutCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_id_card, "field 'layoutIdCard' and method 'onClick'");
    target.layoutIdCard = Utils.castView(view, R.id.layout_id_card, "field 'layoutIdCard'", RelativeLayout.class);
    layoutIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_work, "field 'layoutWork' and method 'onClick'");
    target.layoutWork = Utils.castView(view, R.id.layout_work, "field 'layoutWork'", RelativeLayout.class);
    layoutWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field is spelled layouIdCardTime, and the activity must declare it with that exact name.
    view = Utils.findRequiredView(source, R.id.layout_id_card_time, "field 'layouIdCardTime' and method 'onClick'");
    target.layouIdCardTime = Utils.castView(view, R.id.layout_id_card_time, "field 'layouIdCardTime'", RelativeLayout.class);
    layouIdCardTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_provinces, "field 'layoutProvinces' and method 'onClick'");
    target.layoutProvinces = Utils.castView(view, R.id.layout_provinces, "field 'layoutProvinces'", RelativeLayout.class);
    layoutProvincesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last lookup; if any earlier required lookup throws, the fields set before it
    // stay assigned and no Unbinder is returned to clear them.
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PensionAccountAdd target = this.target;
    // A second call fails at once instead of reaching the listener views, whose kept references
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The bindings are marked cleared before any other step, so the guard above holds even if a
    // later line throws.
    this.target = null;

    // Every view field on the activity is nulled so the activity no longer holds views after
    // unbinding; code that reads them afterwards gets null.
    target.txt_get_phone_code = null;
    target.edit_phone_code = null;
    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.textInputLeft1 = null;
    target.textIntputRight1 = null;
    target.partFormInput1 = null;
    target.relativeLayout = null;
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
    target.txtInfo = null;
    target.partFormInput7 = null;
    target.textIntputRightVcodeImg = null;
    target.btnNext = null;
    target.txtSex = null;
    target.txtCountry = null;
    target.txtProvinces = null;
    target.editAddress = null;
    target.txtIdCard = null;
    target.txtIdCardTime = null;
    target.txtWork = null;
    target.txtName = null;
    target.txtDocumentNum = null;
    target.layoutName = null;
    target.layoutCardType = null;
    target.layoutCard = null;
    target.layoutSex = null;
    target.layoutCountry = null;
    target.layoutIdCard = null;
    target.layoutWork = null;
    target.layouIdCardTime = null;
    target.layoutProvinces = null;
    target.layoutAddress = null;

    // Listeners are removed through the kept view references, because the matching target fields
    // are already null at this point.
    txtGetPhoneCodeView.setOnClickListener(null);
    txtGetPhoneCodeView = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    textIntputRight1View.setOnClickListener(null);
    textIntputRight1View = null;
    partFormInput1View.setOnClickListener(null);
    partFormInput1View = null;
    partFormInput2View.setOnClickListener(null);
    partFormInput2View = null;
    ((TextView) textRight3View).removeTextChangedListener(textRight3TextWatcher);
    textRight3TextWatcher = null;
    textRight3View = null;
    partFormInput7View.setOnClickListener(null);
    partFormInput7View = null;
    textIntputRightVcodeImgView.setOnClickListener(null);
    textIntputRightVcodeImgView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    layoutCountryView.setOnClickListener(null);
    layoutCountryView = null;
    layoutIdCardView.setOnClickListener(null);
    layoutIdCardView = null;
    layoutWorkView.setOnClickListener(null);
    layoutWorkView = null;
    layouIdCardTimeView.setOnClickListener(null);
    layouIdCardTimeView = null;
    layoutProvincesView.setOnClickListener(null);
    layoutProvincesView = null;
  }

  /**
   * Each kept view below is set in the constructor together with its listener and cleared in
   * unbind after that listener is removed.
   */
  private View txtGetPhoneCodeView;

  private View textHeaderBackView;

  private View textIntputRight1View;

  private View partFormInput1View;

  private View partFormInput2View;

  /**
   * The watcher added to the view kept in textRight3View; it is removed and nulled in unbind.
   */
  private TextWatcher textRight3TextWatcher;

  private View textRight3View;

  private View partFormInput7View;

  private View textIntputRightVcodeImgView;

  private View btnNextView;

  private View layoutCountryView;

  private View layoutIdCardView;

  private View layoutWorkView;

  private View layouIdCardTimeView;

  private View layoutProvincesView;
}
