/*
 * Connects WarrantySelect2's fields and click handling to the views of a layout, in the form
 * ButterKnife generates. The constructor looks up each required view by id, stores it on the
 * target, and gives five views listeners that forward to target.onClick. Those five views are also
 * kept here so unbind can detach their listeners. The activity's ButterKnife.bind(this, view) call
 * reaches the two-argument constructor, with the inflated layout as the source. unbind reverses
 * all of this and may run only once.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class WarrantySelect2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private WarrantySelect2 target;

  /**
   * Views that carry click listeners, kept so unbind can remove the listeners after the target's
   * fields are nulled; textName5View, img2View and textName4View have no matching field on the
   * target.
   */
  private View vcodeImgView;
  private View headerBackView;
  private View textName5View;
  private View img2View;
  private View textName4View;

  /**
   * Searches the whole window's decor view, so the layout must already be the content view.
   */
  @UiThread
  public WarrantySelect2_ViewBinding(WarrantySelect2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing or the view has another type, and names the
   * field in the message; the target's fields must not be read before this constructor returns.
   */
  @UiThread
  public WarrantySelect2_ViewBinding(final WarrantySelect2 target, View source) {
    this.target = target;

    View view;
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.select_text = Utils.findRequiredViewAsType(source, R.id.select_text, "field 'select_text'", LinearLayout.class);
    target.selectText1 = Utils.findRequiredViewAsType(source, R.id.selectText1, "field 'selectText1'", LinearLayout.class);
    target.selectText = Utils.findRequiredViewAsType(source, R.id.selectText, "field 'selectText'", EditText.class);
    target.writetxt1 = Utils.findRequiredViewAsType(source, R.id.writetxt1, "field 'writetxt1'", EditText.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData_shoppingCart, "field 'llNoData'", LinearLayout.class);
    target.text_info_sf = Utils.findRequiredViewAsType(source, R.id.text_info_sf, "field 'text_info_sf'", TextView.class);
    target.text_info_jyc = Utils.findRequiredViewAsType(source, R.id.text_info_jyc, "field 'text_info_jyc'", TextView.class);
    target.text_info_tellc = Utils.findRequiredViewAsType(source, R.id.text_info_tellc, "field 'text_info_tellc'", TextView.class);
    target.text_info_startDate = Utils.findRequiredViewAsType(source, R.id.text_info_startDate, "field 'text_info_startDate'", TextView.class);
    target.text_info_endDate = Utils.findRequiredViewAsType(source, R.id.text_info_endDate, "field 'text_info_endDate'", TextView.class);
    target.writetxt2 = Utils.findRequiredViewAsType(source, R.id.writetxt2, "field 'writetxt2'", EditText.class);
    target.writerimgCode = Utils.findRequiredViewAsType(source, R.id.text_intput_right_6, "field 'writerimgCode'", TextView.class);
    target.text_info_bz = Utils.findRequiredViewAsType(source, R.id.part_layout_select, "field 'text_info_bz'", RelativeLayout.class);
    target.text_info_bz2 = Utils.findRequiredViewAsType(source, R.id.part_layout_select2, "field 'text_info_bz2'", RelativeLayout.class);
    target.view_01 = Utils.findRequiredViewAsType(source, R.id.view_01, "field 'view_01'", NestedScrollView.class);
    target.text_info_next_right = Utils.findRequiredViewAsType(source, R.id.text_info_next_right, "field 'text_info_next_right'", Button.class);
    // Looked up as a plain view first because it is both a field and a click source, then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.text_intput_right_vcode_img, "field 'textIntputRightVcodeImg' and method 'onClick'");
    target.textIntputRightVcodeImg = Utils.castView(view, R.id.text_intput_right_vcode_img, "field 'textIntputRightVcodeImg'", TextView.class);
    vcodeImgView = view;
    // The debouncing listener filters rapid repeat clicks, then forwards to the activity's single
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // text_name5, img2 and text_name4 need only a click handler, so no target field is assigned
    // for them.
    view = Utils.findRequiredView(source, R.id.text_name5, "method 'onClick'");
    textName5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "method 'onClick'");
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_name4, "method 'onClick'");
    textName4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException; otherwise it nulls every bound field, then removes
   * each kept listener and drops the kept view.
   */
  @Override
  @CallSuper
  public void unbind() {
    WarrantySelect2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.recyclerView = null;
    target.select_text = null;
    target.selectText1 = null;
    target.selectText = null;
    target.writetxt1 = null;
    target.llNoData = null;
    target.text_info_sf = null;
    target.text_info_jyc = null;
    target.text_info_tellc = null;
    target.text_info_startDate = null;
    target.text_info_endDate = null;
    target.writetxt2 = null;
    target.writerimgCode = null;
    target.text_info_bz = null;
    target.text_info_bz2 = null;
    target.view_01 = null;
    target.text_info_next_right = null;
    target.textIntputRightVcodeImg = null;
    target.textHeaderBack = null;

    // Uses the kept views because the target's fields were already nulled above.
    vcodeImgView.setOnClickListener(null);
    vcodeImgView = null;
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    textName5View.setOnClickListener(null);
    textName5View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    textName4View.setOnClickListener(null);
    textName4View = null;
  }
}
