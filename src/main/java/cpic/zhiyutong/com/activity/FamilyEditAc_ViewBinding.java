/*
 * Wires the views of a FamilyEditAc screen into that activity's fields and routes taps on seven of
 * them to its onClick. The two-argument constructor looks up each id under the given root, casts
 * the view to the field's type and stores it on the target. For the seven clickable views it also
 * keeps the view in a field of its own and attaches a debouncing listener. unbind reverses all of
 * this once: it drops the target, nulls every target field and detaches those seven listeners.
 * Every lookup is required, so the layout must contain each id.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class FamilyEditAc_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were cleared, and
   * a second unbind then throws.
   */
  private FamilyEditAc target;

  /**
   * Each clickable view is kept here as well as in the target's field, so unbind can remove its
   * listener after the target's fields are nulled.
   */
  private View partFormInput1View;

  private View textIntputRight1View;

  private View partFormInput12View;

  private View textHeaderBackView;

  private View textHeaderRightText1View;

  private View partFormInput2View;

  private View partFormInput3View;

  /**
   * Uses the activity window's decor view as the lookup root, so the content view must already be
   * set when this runs.
   */
  @UiThread
  public FamilyEditAc_ViewBinding(FamilyEditAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyEditAc_ViewBinding(final FamilyEditAc target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is not found under source, and
    // castView throws if the view is not a RelativeLayout, so a layout mismatch fails here rather
    // than later as a null field.
    view = Utils.findRequiredView(source, R.id.part_form_input_1, "field 'partFormInput1' and method 'onClick'");
    target.partFormInput1 = Utils.castView(view, R.id.part_form_input_1, "field 'partFormInput1'", RelativeLayout.class);
    partFormInput1View = view;
    // The anonymous listener captures the final target, which is why unbind must detach it; the
    // debouncing base class drops a tap that arrives before the main thread has re-enabled it
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Taps on all seven views land in this one method, so the activity has to tell them apart
        // by the clicked view's id.
        target.onClick(clickedView);
      }
    });
    // Display-only views get no listener; findRequiredViewAsType does the lookup and the cast
    // together, with the same failure rules.
    target.textInputLeft1 = Utils.findRequiredViewAsType(source, R.id.text_input_left_1, "field 'textInputLeft1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_intput_right_1, "field 'textIntputRight1' and method 'onClick'");
    target.textIntputRight1 = Utils.castView(view, R.id.text_intput_right_1, "field 'textIntputRight1'", TextView.class);
    textIntputRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.text_intput_right_2 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_2, "field 'text_intput_right_2'", TextView.class);
    target.text_intput_right_3 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_3, "field 'text_intput_right_3'", TextView.class);
    target.textInputRight12_2 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_12_2, "field 'textInputRight12_2'", TextView.class);
    target.textInputLeft7 = Utils.findRequiredViewAsType(source, R.id.text_input_left_7, "field 'textInputLeft7'", TextView.class);
    // Cast to EditText, so the layout's view at this id must be an EditText or a subclass of it.
    target.textIntputRight7 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_7, "field 'textIntputRight7'", EditText.class);
    target.partFormInput7 = Utils.findRequiredViewAsType(source, R.id.part_form_input_7, "field 'partFormInput7'", RelativeLayout.class);
    target.textInputLeft12 = Utils.findRequiredViewAsType(source, R.id.text_input_left_12, "field 'textInputLeft12'", TextView.class);
    target.textIntputRight12 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_12, "field 'textIntputRight12'", TextView.class);
    view = Utils.findRequiredView(source, R.id.part_form_input_12, "field 'partFormInput12' and method 'onClick'");
    target.partFormInput12 = Utils.castView(view, R.id.part_form_input_12, "field 'partFormInput12'", RelativeLayout.class);
    partFormInput12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    textHeaderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_header_right_text_1, "field 'textHeaderRightText1' and method 'onClick'");
    target.textHeaderRightText1 = Utils.castView(view, R.id.text_header_right_text_1, "field 'textHeaderRightText1'", TextView.class);
    textHeaderRightText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_form_input_2, "field 'partFormInput2' and method 'onClick'");
    target.partFormInput2 = Utils.castView(view, R.id.part_form_input_2, "field 'partFormInput2'", RelativeLayout.class);
    partFormInput2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_form_input_3, "field 'part_form_input_3' and method 'onClick'");
    target.part_form_input_3 = Utils.castView(view, R.id.part_form_input_3, "field 'part_form_input_3'", RelativeLayout.class);
    partFormInput3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyEditAc target = this.target;
    // The target reference is cleared first, so a repeated call reaches this check and throws
    // instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the target, display-only ones included, so the
    // activity holds no view references after unbinding.
    target.partFormInput1 = null;
    target.textInputLeft1 = null;
    target.textIntputRight1 = null;
    target.text_intput_right_2 = null;
    target.text_intput_right_3 = null;
    target.textInputRight12_2 = null;
    target.textInputLeft7 = null;
    target.textIntputRight7 = null;
    target.partFormInput7 = null;
    target.textInputLeft12 = null;
    target.textIntputRight12 = null;
    target.partFormInput12 = null;
    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.textHeaderRightText1 = null;
    target.partFormInput2 = null;
    target.part_form_input_3 = null;

    // Detaching each listener removes the path from the view back to the target through the
    // captured listener; the stored view is then dropped too.
    partFormInput1View.setOnClickListener(null);
    partFormInput1View = null;
    textIntputRight1View.setOnClickListener(null);
    textIntputRight1View = null;
    partFormInput12View.setOnClickListener(null);
    partFormInput12View = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    textHeaderRightText1View.setOnClickListener(null);
    textHeaderRightText1View = null;
    partFormInput2View.setOnClickListener(null);
    partFormInput2View = null;
    partFormInput3View.setOnClickListener(null);
    partFormInput3View = null;
  }
}
