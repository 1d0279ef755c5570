/*
 * Wires the TaxClaimAcTwo screen's views to the activity. The constructor looks up each view by id
 * under a source root and stores it in the activity's fields. It also attaches click listeners to
 * four views, and every one forwards to the single target.onClick(View), which must tell them
 * apart by view id. Those four clickable views are also kept in this object's own fields so unbind
 * can detach their listeners. unbind may run only once after construction, and a second call
 * throws.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class TaxClaimAcTwo_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private TaxClaimAcTwo target;

  /**
   * Kept here because unbind nulls the activity's btnNext before detaching this view's listener.
   */
  private View viewBtnNext;

  private View viewTextIntputRight11;

  private View viewTextHeaderBack;

  private View viewBtnImageshow;

  @UiThread
  public TaxClaimAcTwo_ViewBinding(TaxClaimAcTwo target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxClaimAcTwo_ViewBinding(final TaxClaimAcTwo target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // and castView throws if the view is not a Button, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    // The debouncing listener ignores taps that arrive while an earlier click is still being
    // handled, and the anonymous class captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'title'", TextView.class);
    target.part_form_input = Utils.findRequiredViewAsType(source, R.id.part_form_input, "field 'part_form_input'", RelativeLayout.class);
    target.text_intput_right = Utils.findRequiredViewAsType(source, R.id.text_intput_right, "field 'text_intput_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_intput_right_11, "field 'text_intput_right_11' and method 'onClick'");
    target.text_intput_right_11 = Utils.castView(view, R.id.text_intput_right_11, "field 'text_intput_right_11'", TextView.class);
    viewTextIntputRight11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.text_intput_right_2 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_2, "field 'text_intput_right_2'", EditText.class);
    target.image_show = Utils.findRequiredViewAsType(source, R.id.image_show, "field 'image_show'", TextView.class);
    target.textIntputSelectSpinner = Utils.findRequiredViewAsType(source, R.id.text_intput_select_spinner, "field 'textIntputSelectSpinner'", Spinner.class);
    // Header back and image-show bind only to onClick with no activity field, so these fields are
    // the only references this object keeps to them.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    viewTextHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_imageshow, "method 'onClick'");
    viewBtnImageshow = view;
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
    // Copies and then nulls target first, so a repeated unbind hits the null check and throws
    // instead of touching stale views.
    TaxClaimAcTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.title = null;
    target.part_form_input = null;
    target.text_intput_right = null;
    target.text_intput_right_11 = null;
    target.text_intput_right_2 = null;
    target.image_show = null;
    target.textIntputSelectSpinner = null;

    // Each listener holds the activity through its captured target, so removing it stops a view
    // that outlives the activity from keeping it reachable.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTextIntputRight11.setOnClickListener(null);
    viewTextIntputRight11 = null;
    viewTextHeaderBack.setOnClickListener(null);
    viewTextHeaderBack = null;
    viewBtnImageshow.setOnClickListener(null);
    viewBtnImageshow = null;
  }
}
