/*
 * Binds a PolicyQueryActivity to its layout by looking up sixteen views and writing them into the
 * activity's fields. Eight clickable views get debounced listeners that all call the single
 * target.onClick, which has to tell them apart by the clicked view. Each lookup is required, so a
 * layout missing any of these ids fails in the constructor with an exception carrying the quoted
 * description. unbind reverses all of this: it clears the fields, detaches every listener and
 * drops the kept view references, and a second call throws.
 */
package cpic.zhiyutong.com.allnew.ui.mine.policylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class PolicyQueryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as its already-cleared flag.
   */
  private PolicyQueryActivity target;

  /**
   * Each view* field keeps a clickable view so unbind can remove its listener. Three of them
   * (header back, text_name5, text_name4) have no matching activity field, so these references are
   * the only way to reach them.
   */
  private View viewTextIntputRightVcodeImg;

  private View viewTxtDownloadPolicy;

  private View viewTxtDownloadPrinting;

  private View viewTxtApplyInvoice;

  private View viewTxtDownloadInvoice;

  private View viewTextHeaderBack;

  private View viewTextName5;

  private View viewTextName4;

  @UiThread
  public PolicyQueryActivity_ViewBinding(PolicyQueryActivity target) {
    // Searches the whole window's decor view, so this form must be used only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyQueryActivity_ViewBinding(final PolicyQueryActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call both finds the view and casts it to the given class, and
    // fails if either step does.
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.writetxt2 = Utils.findRequiredViewAsType(source, R.id.writetxt2, "field 'writetxt2'", EditText.class);
    // Field names do not follow the ids here: writetxt1 is filled from edit_number and
    // writerimgCode from text_intput_right_6, so renaming either id in the layout means changing
    // this mapping.
    target.writetxt1 = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'writetxt1'", EditText.class);
    target.writerimgCode = Utils.findRequiredViewAsType(source, R.id.text_intput_right_6, "field 'writerimgCode'", EditText.class);
    // A view that is both a field and a click target is found once, cast into the field,
    // remembered for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode_img, "field 'textIntputRightVcodeImg' and method 'onClick'");
    target.textIntputRightVcodeImg = Utils.castView(view, R.id.text_intput_right_vcode_img, "field 'textIntputRightVcodeImg'", TextView.class);
    viewTextIntputRightVcodeImg = view;
    // DebouncingOnClickListener ignores further taps until the current one has been dispatched, so
    // a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'layoutMessage'", LinearLayout.class);
    target.text_info_sf = Utils.findRequiredViewAsType(source, R.id.text_info_sf, "field 'text_info_sf'", TextView.class);
    target.text_info_jyc = Utils.findRequiredViewAsType(source, R.id.text_info_jyc, "field 'text_info_jyc'", TextView.class);
    target.text_info_startDate = Utils.findRequiredViewAsType(source, R.id.text_info_startDate, "field 'text_info_startDate'", TextView.class);
    target.text_info_next_right = Utils.findRequiredViewAsType(source, R.id.text_info_next_right, "field 'text_info_next_right'", Button.class);
    view = Utils.findRequiredView(source, R.id.txt_download_policy, "field 'txtDownloadPolicy' and method 'onClick'");
    target.txtDownloadPolicy = Utils.castView(view, R.id.txt_download_policy, "field 'txtDownloadPolicy'", TextView.class);
    viewTxtDownloadPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_download_printing, "field 'txtDownloadPrinting' and method 'onClick'");
    target.txtDownloadPrinting = Utils.castView(view, R.id.txt_download_printing, "field 'txtDownloadPrinting'", TextView.class);
    viewTxtDownloadPrinting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_apply_invoice, "field 'txtApplyInvoice' and method 'onClick'");
    target.txtApplyInvoice = Utils.castView(view, R.id.txt_apply_invoice, "field 'txtApplyInvoice'", TextView.class);
    viewTxtApplyInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_download_invoice, "field 'txtDownloadInvoice' and method 'onClick'");
    target.txtDownloadInvoice = Utils.castView(view, R.id.txt_download_invoice, "field 'txtDownloadInvoice'", TextView.class);
    viewTxtDownloadInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    // These three views are click targets only; the description names just the method because no
    // field receives them.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    viewTextHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_name5, "method 'onClick'");
    viewTextName5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_name4, "method 'onClick'");
    viewTextName4 = view;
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
    PolicyQueryActivity target = this.target;
    // Clearing this.target right after the check makes the check trip on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the views are not kept
    // alive through it after unbind.
    target.textHeaderTitle = null;
    target.writetxt2 = null;
    target.writetxt1 = null;
    target.writerimgCode = null;
    target.textIntputRightVcodeImg = null;
    target.recyclerView = null;
    target.layoutMessage = null;
    target.text_info_sf = null;
    target.text_info_jyc = null;
    target.text_info_startDate = null;
    target.text_info_next_right = null;
    target.txtDownloadPolicy = null;
    target.txtDownloadPrinting = null;
    target.txtApplyInvoice = null;
    target.txtDownloadInvoice = null;
    target.txtNum = null;

    // Each listener captures target, so leaving one attached would keep the activity reachable
    // from its view.
    viewTextIntputRightVcodeImg.setOnClickListener(null);
    viewTextIntputRightVcodeImg = null;
    viewTxtDownloadPolicy.setOnClickListener(null);
    viewTxtDownloadPolicy = null;
    viewTxtDownloadPrinting.setOnClickListener(null);
    viewTxtDownloadPrinting = null;
    viewTxtApplyInvoice.setOnClickListener(null);
    viewTxtApplyInvoice = null;
    viewTxtDownloadInvoice.setOnClickListener(null);
    viewTxtDownloadInvoice = null;
    viewTextHeaderBack.setOnClickListener(null);
    viewTextHeaderBack = null;
    viewTextName5.setOnClickListener(null);
    viewTextName5 = null;
    viewTextName4.setOnClickListener(null);
    viewTextName4 = null;
  }
}
