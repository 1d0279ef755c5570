/*
 * Connects a payment screen activity to its layout: the constructor looks up each required view by
 * resource id, stores it in the activity's fields, and attaches click listeners that all forward
 * to the activity's single onClick(View) handler. Views that get a listener are also kept in this
 * object's own fields, so unbind() can later detach those listeners. unbind() then nulls every
 * view field on the activity and, once it has run, refuses a second call. The binder must be built
 * after the activity's content view is set, and unbind() is expected to run once when the screen
 * is torn down.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

/**
 * Implements the ButterKnife Unbinder contract, so callers can hold it as an Unbinder and release
 * the bindings without knowing the concrete activity type.
 */
public class RePayAc_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null as the marker that bindings have
   * already been cleared.
   */
  private RePayAc target;

  /**
   * Each of these thirteen fields holds a view that received a click listener, including three
   * (city, bank, header back) the activity has no field for, so unbind() can reach them to remove
   * their listeners.
   */
  private View textNoteLayoutView;
  private View textIntputRightVcodeView;
  private View textIntputRightVcodeImgView;
  private View btnNextView;
  private View layoutRelationView;
  private View partUserNameView;
  private View textNoteReadmeView;
  private View textZxReadmeView;
  private View textNoteImgView;
  private View textZxImgView;
  private View cityView;
  private View layoutBankView;
  private View headerBackView;

  /**
   * Convenience constructor that uses the window's decor view as the search root, so every lookup
   * below covers the whole activity layout.
   */
  @UiThread
  public RePayAc_ViewBinding(RePayAc target) {
    // The decor view only contains the screen's widgets once the content view has been set, so
    // calling this earlier makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; any id below that is missing from source, or whose view
   * has a different class than requested, throws at once rather than leaving a null field on the
   * activity.
   */
  @UiThread
  public RePayAc_ViewBinding(final RePayAc target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step; the quoted description only
    // feeds the exception message when the lookup or cast fails.
    target.layoutMedical = Utils.findRequiredViewAsType(source, R.id.layout_medical, "field 'layoutMedical'", NestedScrollView.class);
    target.editMedicalCard = Utils.findRequiredViewAsType(source, R.id.edit_medical_card, "field 'editMedicalCard'", EditText.class);
    target.txtMedicalNames = Utils.findRequiredViewAsType(source, R.id.txt_medical_names, "field 'txtMedicalNames'", TextView.class);
    target.txtMedicalMoneys = Utils.findRequiredViewAsType(source, R.id.txt_medical_moneys, "field 'txtMedicalMoneys'", TextView.class);
    target.checkboxMessage = Utils.findRequiredViewAsType(source, R.id.checkbox_message, "field 'checkboxMessage'", CheckBox.class);
    target.txtMoneyPay = Utils.findRequiredViewAsType(source, R.id.txt_money_pay, "field 'txtMoneyPay'", TextView.class);
    target.textPayAmount = Utils.findRequiredViewAsType(source, R.id.text_pay_amount, "field 'textPayAmount'", TextView.class);
    target.prodctImg = Utils.findRequiredViewAsType(source, R.id.prodct_img, "field 'prodctImg'", ImageView.class);
    target.prodctLabal1 = Utils.findRequiredViewAsType(source, R.id.prodct_labal_1, "field 'prodctLabal1'", TextView.class);
    target.prodctValue1 = Utils.findRequiredViewAsType(source, R.id.prodct_value_1, "field 'prodctValue1'", TextView.class);
    target.prodctLabal2 = Utils.findRequiredViewAsType(source, R.id.prodct_labal_2, "field 'prodctLabal2'", TextView.class);
    target.prodctValue2 = Utils.findRequiredViewAsType(source, R.id.prodct_value_2, "field 'prodctValue2'", TextView.class);
    target.prodctLabal3 = Utils.findRequiredViewAsType(source, R.id.prodct_labal_3, "field 'prodctLabal3'", TextView.class);
    target.prodctValue3 = Utils.findRequiredViewAsType(source, R.id.prodct_value_3, "field 'prodctValue3'", TextView.class);
    target.textInputLeft1 = Utils.findRequiredViewAsType(source, R.id.text_input_left_1, "field 'textInputLeft1'", EditText.class);
    target.textIntputRight1 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_1, "field 'textIntputRight1'", TextView.class);
    target.text_intput_right_city = Utils.findRequiredViewAsType(source, R.id.text_intput_right_city, "field 'text_intput_right_city'", TextView.class);
    target.partFormInput1 = Utils.findRequiredViewAsType(source, R.id.part_form_input_1, "field 'partFormInput1'", RelativeLayout.class);
    // Views that are both a field and a click target are fetched untyped first, because the raw
    // View is needed to store for unbinding and to take the listener, and it is cast separately
    // for the activity field.
    view = Utils.findRequiredView(source, R.id.text_note_layout, "field 'text_note_layout' and method 'onClick'");
    target.text_note_layout = Utils.castView(view, R.id.text_note_layout, "field 'text_note_layout'", LinearLayout.class);
    // Kept here because the activity's copy is nulled in unbind() before the listeners are
    // removed, and the removal still needs a live reference.
    textNoteLayoutView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before doClick runs; the anonymous
    // class captures the final target, so the view holds a reference to the activity until
    // unbind() clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor passes the tapped view through unchanged, so the
        // activity tells the controls apart inside one onClick, typically by v.getId().
        target.onClick(v);
      }
    });
    target.layoutBottomZx = Utils.findRequiredViewAsType(source, R.id.layout_bottom_zx, "field 'layoutBottomZx'", LinearLayout.class);
    target.textInputLeftVcode = Utils.findRequiredViewAsType(source, R.id.text_input_left_vcode, "field 'textInputLeftVcode'", EditText.class);
    // Same pattern as above for the verification code trigger; a second tap in quick succession is
    // debounced rather than reaching onClick twice.
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode, "field 'textIntputRightVcode' and method 'onClick'");
    target.textIntputRightVcode = Utils.castView(view, R.id.text_intput_right_vcode, "field 'textIntputRightVcode'", TextView.class);
    textIntputRightVcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.partFormInputVcode = Utils.findRequiredViewAsType(source, R.id.part_form_input_vcode, "field 'partFormInputVcode'", RelativeLayout.class);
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
    // btnNext follows the same find, cast, store and listen sequence; because of the debouncing
    // wrapper, a quick double tap does not deliver two onClick calls.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textRightImg1 = Utils.findRequiredViewAsType(source, R.id.text_right_img_1, "field 'textRightImg1'", TextView.class);
    target.textRightImg2 = Utils.findRequiredViewAsType(source, R.id.text_right_img_2, "field 'textRightImg2'", TextView.class);
    target.textRightImg3 = Utils.findRequiredViewAsType(source, R.id.text_right_img_3, "field 'textRightImg3'", TextView.class);
    target.textRightImg4 = Utils.findRequiredViewAsType(source, R.id.text_right_img_4, "field 'textRightImg4'", TextView.class);
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    // layoutRelation and partUserName are RelativeLayouts, so a tap anywhere inside them reaches
    // onClick unless a clickable child consumes it first.
    view = Utils.findRequiredView(source, R.id.layout_relation, "field 'layoutRelation' and method 'onClick'");
    target.layoutRelation = Utils.castView(view, R.id.layout_relation, "field 'layoutRelation'", RelativeLayout.class);
    layoutRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_user_name, "field 'partUserName' and method 'onClick'");
    target.partUserName = Utils.castView(view, R.id.part_user_name, "field 'partUserName'", RelativeLayout.class);
    partUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textBankImg = Utils.findRequiredViewAsType(source, R.id.text_bank_img, "field 'textBankImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_note_readme, "field 'textNoteReadme' and method 'onClick'");
    target.textNoteReadme = Utils.castView(view, R.id.text_note_readme, "field 'textNoteReadme'", TextView.class);
    textNoteReadmeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_zx_readme, "field 'textZxReadme' and method 'onClick'");
    target.textZxReadme = Utils.castView(view, R.id.text_zx_readme, "field 'textZxReadme'", TextView.class);
    textZxReadmeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_note_img, "field 'textNoteImg' and method 'onClick'");
    target.textNoteImg = Utils.castView(view, R.id.text_note_img, "field 'textNoteImg'", ImageView.class);
    textNoteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_zx_img, "field 'textZxImg' and method 'onClick'");
    target.textZxImg = Utils.castView(view, R.id.text_zx_img, "field 'textZxImg'", ImageView.class);
    textZxImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to the city lookup the views are display-only: they are typed and stored on the
    // activity but get no listener and no entry in this object's fields.
    target.txtMoneyProvenance =
        Utils.findRequiredViewAsType(source, R.id.txt_money_provenance, "field 'txtMoneyProvenance'", TextView.class);
    target.txt_limit_desc = Utils.findRequiredViewAsType(source, R.id.txt_limit_desc, "field 'txt_limit_desc'", TextView.class);
    target.layout_bank_limit =
        Utils.findRequiredViewAsType(source, R.id.layout_bank_limit, "field 'layout_bank_limit'", RelativeLayout.class);
    target.layout_order = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'layout_order'", LinearLayout.class);
    target.layout_pension_cancer =
        Utils.findRequiredViewAsType(source, R.id.layout_pension_cancer, "field 'layout_pension_cancer'", LinearLayout.class);
    // Only a listener is bound for this id (the description names just the method), so the
    // activity never gets a field for it and cityView is the only reference that lets unbind()
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.part_form_input_city, "method 'onClick'");
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same listener-only binding as the city row: the bank layout is reachable only through
    // layoutBankView.
    view = Utils.findRequiredView(source, R.id.part_layout_bank, "method 'onClick'");
    layoutBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The header back control is also listener-only, and its taps arrive in the same onClick as
    // the others.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    headerBackView = view;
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
    // Copied to a local because the field is cleared next, and the rest of the method still needs
    // the activity.
    RePayAc target = this.target;
    // A second unbind() finds target already null and throws, so double-release shows up as an
    // error instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a retry fails fast with the
    // check above rather than running a partial release again.
    this.target = null;

    // Nulling each view field lets the activity drop its references to the view hierarchy; code in
    // the activity that reads these fields after unbind() will find null.
    target.layoutMedical = null;
    target.editMedicalCard = null;
    target.txtMedicalNames = null;
    target.txtMedicalMoneys = null;
    target.checkboxMessage = null;
    target.txtMoneyPay = null;
    target.textPayAmount = null;
    target.prodctImg = null;
    target.prodctLabal1 = null;
    target.prodctValue1 = null;
    target.prodctLabal2 = null;
    target.prodctValue2 = null;
    target.prodctLabal3 = null;
    target.prodctValue3 = null;
    target.textInputLeft1 = null;
    target.textIntputRight1 = null;
    target.text_intput_right_city = null;
    target.partFormInput1 = null;
    target.text_note_layout = null;
    target.layoutBottomZx = null;
    target.textInputLeftVcode = null;
    target.textIntputRightVcode = null;
    target.partFormInputVcode = null;
    target.textInputLeftVcodeImg = null;
    target.textIntputRightVcodeImg = null;
    target.partFormInputVcodeImg = null;
    target.btnNext = null;
    target.textRightImg1 = null;
    target.textRightImg2 = null;
    target.textRightImg3 = null;
    target.textRightImg4 = null;
    target.textHeaderTitle = null;
    target.layoutRelation = null;
    target.partUserName = null;
    target.textBankImg = null;
    target.textNoteReadme = null;
    target.textZxReadme = null;
    target.textNoteImg = null;
    target.textZxImg = null;
    target.txtMoneyProvenance = null;
    target.txt_limit_desc = null;
    target.layout_bank_limit = null;
    target.layout_order = null;
    target.layout_pension_cancer = null;

    // Listeners are removed with the stored views rather than the activity's fields, which are
    // already null at this point and would throw a NullPointerException here.
    textNoteLayoutView.setOnClickListener(null);
    textNoteLayoutView = null;
    textIntputRightVcodeView.setOnClickListener(null);
    textIntputRightVcodeView = null;
    textIntputRightVcodeImgView.setOnClickListener(null);
    textIntputRightVcodeImgView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    layoutRelationView.setOnClickListener(null);
    layoutRelationView = null;
    partUserNameView.setOnClickListener(null);
    partUserNameView = null;
    textNoteReadmeView.setOnClickListener(null);
    textNoteReadmeView = null;
    textZxReadmeView.setOnClickListener(null);
    textZxReadmeView = null;
    textNoteImgView.setOnClickListener(null);
    textNoteImgView = null;
    textZxImgView.setOnClickListener(null);
    textZxImgView = null;
    // The last three views have no activity field at all, so these stored references are the only
    // way to clear their listeners and the captured activity reference inside them.
    cityView.setOnClickListener(null);
    cityView = null;
    layoutBankView.setOnClickListener(null);
    layoutBankView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}
