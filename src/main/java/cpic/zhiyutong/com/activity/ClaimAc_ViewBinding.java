/*
 * Binds ClaimAc's form views and three click targets to the layout. The next button,
 * text_intput_right_11 and the header back view each get a debouncing listener that calls the
 * activity's onClick, so ClaimAc must tell them apart by view id. The two EditTexts, one TextView,
 * the Spinner and three RelativeLayouts are looked up and assigned without listeners. unbind nulls
 * all ten activity fields, detaches the three listeners and can be called only once.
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

public class ClaimAc_ViewBinding implements Unbinder {
  private ClaimAc target;

  private View btnNextView;

  private View textIntputRight11View;

  private View textHeaderBackView;

  @UiThread
  public ClaimAc_ViewBinding(ClaimAc target) {
    // Binds against the decor view, which requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimAc_ViewBinding(final ClaimAc target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with its description string if the id is
    // not in the layout.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'title'", TextView.class);
    // This view is both stored on the activity and made clickable, so it is fetched once and then
    // cast with castView.
    view = Utils.findRequiredView(source, R.id.text_intput_right_11, "field 'text_intput_right_11' and method 'onClick'");
    target.text_intput_right_11 = Utils.castView(view, R.id.text_intput_right_11, "field 'text_intput_right_11'", TextView.class);
    // Kept here so unbind can detach its listener after the activity field is nulled.
    textIntputRight11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType also checks the type, so a layout that puts a TextView at this id
    // fails at bind time instead of at first use.
    target.text_intput_right_2 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_2, "field 'text_intput_right_2'", EditText.class);
    target.text_intput_right_3 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_3, "field 'text_intput_right_3'", EditText.class);
    target.text_intput_right = Utils.findRequiredViewAsType(source, R.id.text_intput_right, "field 'text_intput_right'", TextView.class);
    // The Spinner is bound as a field only; any selection listener is not set by this binding.
    target.textIntputSelectSpinner = Utils.findRequiredViewAsType(source, R.id.text_intput_select_spinner, "field 'textIntputSelectSpinner'", Spinner.class);
    // The three RelativeLayout containers are bound without handlers.
    target.part_form_input_3 = Utils.findRequiredViewAsType(source, R.id.part_form_input_3, "field 'part_form_input_3'", RelativeLayout.class);
    target.part_form_input_2 = Utils.findRequiredViewAsType(source, R.id.part_form_input_2, "field 'part_form_input_2'", RelativeLayout.class);
    target.part_form_input = Utils.findRequiredViewAsType(source, R.id.part_form_input, "field 'part_form_input'", RelativeLayout.class);
    // The back view has no activity field and is referenced only by this binding.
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
    ClaimAc target = this.target;
    // Because target is nulled right after this check, calling unbind twice always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.title = null;
    target.text_intput_right_11 = null;
    target.text_intput_right_2 = null;
    target.text_intput_right_3 = null;
    target.text_intput_right = null;
    target.textIntputSelectSpinner = null;
    target.part_form_input_3 = null;
    target.part_form_input_2 = null;
    target.part_form_input = null;

    // All three listeners are removed so that none of the views keeps a reference to the released
    // activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    textIntputRight11View.setOnClickListener(null);
    textIntputRight11View = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
