/*
 * Connects a RePayAc3 screen to its layout through ButterKnife. The constructor finds each
 * required view under a root view, casts it and stores it in a field of the screen, and for eleven
 * views installs a debouncing listener that forwards the tap to the screen's one onClick method.
 * Views that take clicks are also held in this object's own fields. unbind reverses the work once:
 * it nulls the screen's fields, then removes and drops every listener it installed; a second call
 * throws.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class RePayAc3_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is the only record that the bindings were cleared.
   */
  private RePayAc3 target;

  /**
   * References held so unbind can remove listeners. Four of them (part_form_input_city,
   * part_layout_bank, text_note_layout, text_header_back) are click targets only and exist nowhere
   * on the screen, so without these fields their listeners could not be detached.
   */
  private View textIntputRightVcodeView;
  private View textIntputRightVcodeImgView;
  private View btnNextView;
  private View layoutRelationView;
  private View partUserNameView;
  private View textNoteReadmeView;
  private View textNoteImgView;
  private View partFormInputCityView;
  private View partLayoutBankView;
  private View textNoteLayoutView;
  private View textHeaderBackView;

  @UiThread
  public RePayAc3_ViewBinding(RePayAc3 target) {
    // Searches the whole window from its decor view. Call it only once the screen's content view
    // is in place, because every lookup below is required and throws if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RePayAc3_ViewBinding(final RePayAc3 target, View source) {
    // source only needs to contain the ids somewhere beneath it. target is final because the
    // listeners below capture this parameter, not the field.
    this.target = target;

    View view;
    // Lookups run in the order written, and the first failing one throws. Views found before a
    // missing id are then already assigned and wired, and nothing is rolled back.
    target.textPayAmount = Utils
        .findRequiredViewAsType(source, R.id.text_pay_amount, "field 'textPayAmount'", TextView.class);
    target.prodctImg = Utils
        .findRequiredViewAsType(source, R.id.prodct_img, "field 'prodctImg'", ImageView.class);
    target.prodctLabal1 = Utils
        .findRequiredViewAsType(source, R.id.prodct_labal_1, "field 'prodctLabal1'", TextView.class);
    target.prodctValue1 = Utils
        .findRequiredViewAsType(source, R.id.prodct_value_1, "field 'prodctValue1'", TextView.class);
    target.prodctLabal2 = Utils
        .findRequiredViewAsType(source, R.id.prodct_labal_2, "field 'prodctLabal2'", TextView.class);
    target.prodctValue2 = Utils
        .findRequiredViewAsType(source, R.id.prodct_value_2, "field 'prodctValue2'", TextView.class);
    target.prodctLabal3 = Utils
        .findRequiredViewAsType(source, R.id.prodct_labal_3, "field 'prodctLabal3'", TextView.class);
    target.prodctValue3 = Utils
        .findRequiredViewAsType(source, R.id.prodct_value_3, "field 'prodctValue3'", TextView.class);
    // Typed as EditText for this screen, so its layout must put an editable view at
    // text_input_left_1; castView throws IllegalStateException if the type does not match.
    target.textInputLeft1 = Utils
        .findRequiredViewAsType(source, R.id.text_input_left_1, "field 'textInputLeft1'", EditText.class);
    target.textIntputRight1 = Utils
        .findRequiredViewAsType(source, R.id.text_intput_right_1, "field 'textIntputRight1'", TextView.class);
    target.partFormInput1 = Utils
        .findRequiredViewAsType(source, R.id.part_form_input_1, "field 'partFormInput1'", RelativeLayout.class);
    target.textInputLeftVcode = Utils
        .findRequiredViewAsType(source, R.id.text_input_left_vcode, "field 'textInputLeftVcode'", EditText.class);
    // Found without a cast first because the same view fills a field and takes a listener. The
    // description names both, so an error message points at the field and at onClick.
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode, "field 'textIntputRightVcode' and method 'onClick'");
    target.textIntputRightVcode = Utils
        .castView(view, R.id.text_intput_right_vcode, "field 'textIntputRightVcode'", TextView.class);
    textIntputRightVcodeView = view;
    // Each listener calls the same target.onClick with the tapped view, so onClick must branch on
    // the view's id. The debouncing base class ignores a tap that comes before the main thread
    // re-enables it, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.partFormInputVcode = Utils
        .findRequiredViewAsType(source, R.id.part_form_input_vcode, "field 'partFormInputVcode'", RelativeLayout.class);
    target.textInputLeftVcodeImg = Utils
        .findRequiredViewAsType(source, R.id.text_input_left_vcode_img, "field 'textInputLeftVcodeImg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode_img, "field 'textIntputRightVcodeImg' and method 'onClick'");
    target.textIntputRightVcodeImg = Utils
        .castView(view, R.id.text_intput_right_vcode_img, "field 'textIntputRightVcodeImg'", TextView.class);
    textIntputRightVcodeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.partFormInputVcodeImg = Utils
        .findRequiredViewAsType(source, R.id.part_form_input_vcode_img, "field 'partFormInputVcodeImg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils
        .castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textRightImg1 = Utils
        .findRequiredViewAsType(source, R.id.text_right_img_1, "field 'textRightImg1'", TextView.class);
    target.textRightImg2 = Utils
        .findRequiredViewAsType(source, R.id.text_right_img_2, "field 'textRightImg2'", TextView.class);
    target.textRightImg3 = Utils
        .findRequiredViewAsType(source, R.id.text_right_img_3, "field 'textRightImg3'", TextView.class);
    target.textRightImg4 = Utils
        .findRequiredViewAsType(source, R.id.text_right_img_4, "field 'textRightImg4'", TextView.class);
    target.textHeaderTitle = Utils
        .findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    // layout_relation is both a field and a click target, unlike the city and bank rows further
    // down, which are wired for clicks only.
    view = Utils.findRequiredView(source, R.id.layout_relation, "field 'layoutRelation' and method 'onClick'");
    target.layoutRelation = Utils
        .castView(view, R.id.layout_relation, "field 'layoutRelation'", RelativeLayout.class);
    layoutRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_user_name, "field 'partUserName' and method 'onClick'");
    target.partUserName = Utils
        .castView(view, R.id.part_user_name, "field 'partUserName'", RelativeLayout.class);
    partUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textBankImg = Utils
        .findRequiredViewAsType(source, R.id.text_bank_img, "field 'textBankImg'", TextView.class);
    target.codeName = Utils.findRequiredViewAsType(source, R.id.codeName, "field 'codeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_note_readme, "field 'textNoteReadme' and method 'onClick'");
    target.textNoteReadme = Utils
        .castView(view, R.id.text_note_readme, "field 'textNoteReadme'", TextView.class);
    textNoteReadmeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_note_img, "field 'textNoteImg' and method 'onClick'");
    target.textNoteImg = Utils
        .castView(view, R.id.text_note_img, "field 'textNoteImg'", ImageView.class);
    textNoteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The city value view gets a field but no listener. Taps are wired on part_form_input_city
    // below, so onClick receives that view, not this one.
    target.text_intput_right_city = Utils
        .findRequiredViewAsType(source, R.id.text_intput_right_city, "field 'text_intput_right_city'", TextView.class);
    // Click-only binding: the view is not cast and nothing is stored on the screen, only in
    // partFormInputCityView.
    view = Utils.findRequiredView(source, R.id.part_form_input_city, "method 'onClick'");
    partFormInputCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // part_layout_bank likewise has no field on the screen; its id is the only way onClick can
    // recognise it.
    view = Utils.findRequiredView(source, R.id.part_layout_bank, "method 'onClick'");
    partLayoutBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_note_layout, "method 'onClick'");
    textNoteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    RePayAc3 target = this.target;
    // Throws on a second call; this.target is cleared right after the check so that any later call
    // finds null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the screen's fields before the listeners. No view is looked up again: both passes use
    // only references taken in the constructor.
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
    target.partFormInput1 = null;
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
    target.codeName = null;
    target.textNoteReadme = null;
    target.textNoteImg = null;
    target.text_intput_right_city = null;

    // The listeners captured the screen through the final constructor parameter, so each clickable
    // view keeps the screen reachable until its listener is removed. These calls drop those links
    // and then this object's own view references.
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
    textNoteImgView.setOnClickListener(null);
    textNoteImgView = null;
    partFormInputCityView.setOnClickListener(null);
    partFormInputCityView = null;
    partLayoutBankView.setOnClickListener(null);
    partLayoutBankView = null;
    textNoteLayoutView.setOnClickListener(null);
    textNoteLayoutView = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
