/*
 * Wires LinkTextChangeAc2's annotated fields to views found under a root view. Each is looked up
 * by id and type-checked, and the four clickable views get listeners that forward to
 * target.onClick. Those four views are kept so that unbind can detach their listeners; unbind also
 * clears every bound field. The one-argument constructor searches the window's decor view, so it
 * needs the layout already set; the activity binds right after setContentView.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class LinkTextChangeAc2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private LinkTextChangeAc2 target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131297382;

  private View view2131297700;

  private View view2131297699;

  private View view2131296379;

  @UiThread
  public LinkTextChangeAc2_ViewBinding(LinkTextChangeAc2 target) {
    // The decor view is the search root, so it must already contain the inflated layout, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkTextChangeAc2_ViewBinding(final LinkTextChangeAc2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    view2131297382 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one; the
    // activity's isFastClick check applies as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use the combined find-and-cast lookup, and no reference is
    // kept for unbind.
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.textHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.text_header_right_img, "field 'textHeaderRightImg'", TextView.class);
    target.textHeaderRightText1 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_1, "field 'textHeaderRightText1'", TextView.class);
    target.textHeaderRightText2 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_2, "field 'textHeaderRightText2'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_linkTxt_01, "field 'tv_title'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_label_x_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_label_x_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_label_x_3, "field 'tv_3'", TextView.class);
    target.et_1 = Utils.findRequiredViewAsType(source, R.id.et_input_left_1, "field 'et_1'", EditText.class);
    target.et_2 = Utils.findRequiredViewAsType(source, R.id.et_input_left_vcode_img, "field 'et_2'", EditText.class);
    target.et_3 = Utils.findRequiredViewAsType(source, R.id.et_input_left_vcode, "field 'et_3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_intput_right_vcode_img, "field 'tv_imgCode' and method 'onClick'");
    target.tv_imgCode = Utils.castView(view, R.id.tv_intput_right_vcode_img, "field 'tv_imgCode'", TextView.class);
    view2131297700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_intput_right_vcode, "field 'tv_vCode' and method 'onClick'");
    target.tv_vCode = Utils.castView(view, R.id.tv_intput_right_vcode, "field 'tv_vCode'", TextView.class);
    view2131297699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Next, "field 'btn_Next' and method 'onClick'");
    target.btn_Next = Utils.castView(view, R.id.btn_Next, "field 'btn_Next'", Button.class);
    view2131296379 = view;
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
    LinkTextChangeAc2 target = this.target;
    // A second unbind call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.textHeaderRightImg = null;
    target.textHeaderRightText1 = null;
    target.textHeaderRightText2 = null;
    target.tv_title = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.et_1 = null;
    target.et_2 = null;
    target.et_3 = null;
    target.tv_imgCode = null;
    target.tv_vCode = null;
    target.btn_Next = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131297700.setOnClickListener(null);
    view2131297700 = null;
    view2131297699.setOnClickListener(null);
    view2131297699 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
  }
}
