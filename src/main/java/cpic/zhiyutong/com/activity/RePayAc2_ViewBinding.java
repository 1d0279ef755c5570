/*
 * Binds a RePayAc2 screen to its layout with ButterKnife. The constructor finds each required view
 * under a root view, casts it and stores it in a field of the screen. For nine views it also
 * installs a debouncing listener that passes taps to the screen's single onClick method, and it
 * keeps those views in this object's own fields. unbind runs once: it nulls the screen's fields,
 * then removes every listener it installed.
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

public class RePayAc2_ViewBinding implements Unbinder {
  /**
   * Screen whose fields this object fills. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private RePayAc2 target;

  /**
   * Views kept here only so unbind can detach their listeners. The last three (img_layout,
   * text_note_layout, text_header_back) have no matching field on the screen, so these references
   * are the only handle on them.
   */
  private View textIntputRightVcodeView;
  private View textIntputRightVcodeImgView;
  private View btnNextView;
  private View partUserNameView;
  private View textNoteReadmeView;
  private View textNoteImgView;
  private View imgLayoutView;
  private View textNoteLayoutView;
  private View textHeaderBackView;

  @UiThread
  public RePayAc2_ViewBinding(RePayAc2 target) {
    // Searches from the window's decor view, so the screen's content view must already be set.
    // Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RePayAc2_ViewBinding(final RePayAc2 target, View source) {
    // target is final because each anonymous listener below captures this parameter, not the
    // field. The listeners keep reaching the screen until their views' listeners are removed.
    this.target = target;

    // Holder reused for views that need both a field and a listener: each is found once, then cast
    // and wired.
    View view;
    // Each required lookup throws IllegalStateException, naming the field, when the id is missing
    // from source, and castView throws when the view has another type. A layout that drops or
    // retypes a view therefore fails here rather than later with null.
    target.textInputLeft1 = Utils
        .findRequiredViewAsType(source, R.id.text_input_left_1, "field 'textInputLeft1'", TextView.class);
    target.textIntputRight1 = Utils
        .findRequiredViewAsType(source, R.id.text_intput_right_1, "field 'textIntputRight1'", TextView.class);
    target.partFormInput1 = Utils
        .findRequiredViewAsType(source, R.id.part_form_input_1, "field 'partFormInput1'", RelativeLayout.class);
    target.textInputLeftVcode = Utils
        .findRequiredViewAsType(source, R.id.text_input_left_vcode, "field 'textInputLeftVcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode, "field 'textIntputRightVcode' and method 'onClick'");
    target.textIntputRightVcode = Utils
        .castView(view, R.id.text_intput_right_vcode, "field 'textIntputRightVcode'", TextView.class);
    textIntputRightVcodeView = view;
    // DebouncingOnClickListener ignores further taps until the main thread re-enables it after the
    // current one, so a quick double tap reaches onClick once. Every listener forwards the tapped
    // view to the same target.onClick, which must tell the views apart by id.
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
    target.fundBuyMoney = Utils
        .findRequiredViewAsType(source, R.id.fundBuyMoney, "field 'fundBuyMoney'", EditText.class);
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
    target.error_text = Utils
        .findRequiredViewAsType(source, R.id.error_text, "field 'error_text'", RelativeLayout.class);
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
    target.textHeaderTitle = Utils
        .findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.txt_name = Utils
        .findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_Tips = Utils
        .findRequiredViewAsType(source, R.id.txt_Tips, "field 'txt_Tips'", TextView.class);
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
    // The bankInfo field is filled from the bankCode id, so the id and the field name differ; the
    // error message on a missing view names the field.
    target.bankInfo = Utils.findRequiredViewAsType(source, R.id.bankCode, "field 'bankInfo'", TextView.class);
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
    // Bound for the click only: the view is not cast, nothing is assigned on the screen, and the
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.img_layout, "method 'onClick'");
    imgLayoutView = view;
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
    RePayAc2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared straight after the check, so a second call finds null and throws instead of running
    // against a released screen.
    this.target = null;

    // From here on, any use of these fields by the screen sees null rather than views of the old
    // layout.
    target.textInputLeft1 = null;
    target.textIntputRight1 = null;
    target.partFormInput1 = null;
    target.textInputLeftVcode = null;
    target.textIntputRightVcode = null;
    target.partFormInputVcode = null;
    target.textInputLeftVcodeImg = null;
    target.fundBuyMoney = null;
    target.textIntputRightVcodeImg = null;
    target.partFormInputVcodeImg = null;
    target.error_text = null;
    target.btnNext = null;
    target.textRightImg1 = null;
    target.textRightImg2 = null;
    target.textHeaderTitle = null;
    target.txt_name = null;
    target.txt_Tips = null;
    target.partUserName = null;
    target.textBankImg = null;
    target.textNoteReadme = null;
    target.bankInfo = null;
    target.textNoteImg = null;

    // The listeners must also be removed because each one captured the screen itself. Clearing the
    // fields alone would leave every clickable view pointing back to it.
    textIntputRightVcodeView.setOnClickListener(null);
    textIntputRightVcodeView = null;
    textIntputRightVcodeImgView.setOnClickListener(null);
    textIntputRightVcodeImgView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    partUserNameView.setOnClickListener(null);
    partUserNameView = null;
    textNoteReadmeView.setOnClickListener(null);
    textNoteReadmeView = null;
    textNoteImgView.setOnClickListener(null);
    textNoteImgView = null;
    imgLayoutView.setOnClickListener(null);
    imgLayoutView = null;
    textNoteLayoutView.setOnClickListener(null);
    textNoteLayoutView = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
