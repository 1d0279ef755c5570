/*
 * Binds the views of PeopleFragment's layout to its fields and sends clicks on thirteen views to
 * the fragment's single onClick method. The constructor finds each required view under the given
 * source view and stores the TextViews and RelativeLayouts on the target. It also keeps its own
 * reference to every clickable view so that unbind can detach those listeners later. unbind may
 * run once only: it clears the target's fields, removes each click listener and drops the stored
 * references, and a second call throws.
 */
package cpic.zhiyutong.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class PeopleFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private PeopleFragment target;

  /**
   * Each of these thirteen fields holds a view that was given a click listener, kept so unbind can
   * clear it. Four of the views are also assigned to fields on the target; the rest exist here
   * only for their listener.
   */
  private View partFormInput3View;
  private View partFormInput4View;
  private View partFormInput15View;
  private View textIntputRightCountryView;
  private View partFormInput1View;
  private View partFormInput2View;
  private View partFormInput5View;
  private View partFormInput6View;
  private View partFormInput7View;
  private View partFormInput8View;
  private View partFormInput9View;
  private View partFormInput10View;
  private View partFormInput14View;

  /**
   * Touches views, so it has to run on the UI thread. The ButterKnife lookups throw instead of
   * returning null when an id is missing or has the wrong type, so a layout lacking any of these
   * ids fails right here rather than later with a null field.
   */
  @UiThread
  public PeopleFragment_ViewBinding(final PeopleFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first found as a plain View, then cast for the target
    // field where one exists, and finally remembered for unbind.
    View view;
    // The quoted string is used only to name the binding in the error raised when the id is not
    // found or the view is not a TextView.
    target.textIntputRight1 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_1, "field 'textIntputRight1'", TextView.class);
    target.textIntputRight2 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_2, "field 'textIntputRight2'", TextView.class);
    target.textIntputRight3 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_3, "field 'textIntputRight3'", TextView.class);
    target.textIntputRight5 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_5, "field 'textIntputRight5'", TextView.class);
    target.textIntputRight6 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_6, "field 'textIntputRight6'", TextView.class);
    target.textIntputRight8 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_8, "field 'textIntputRight8'", TextView.class);
    target.textIntputRight4 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_4, "field 'textIntputRight4'", TextView.class);
    target.textIntputRight7 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_7, "field 'textIntputRight7'", TextView.class);
    target.textIntputRight9 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_9, "field 'textIntputRight9'", TextView.class);
    target.textIntputRight10 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_10, "field 'textIntputRight10'", TextView.class);
    target.textIntputRight14 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_14, "field 'textIntputRight14'", TextView.class);
    target.textIntputRight15 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_15, "field 'textIntputRight15'", TextView.class);
    target.textGerenMobile = Utils.findRequiredViewAsType(source, R.id.text_geren_mobile, "field 'textGerenMobile'", TextView.class);
    // This description names both the field and the onClick method, so the error for a missing
    // view reports every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.part_form_input_3, "field 'part_form_input_3' and method 'onClick'");
    target.part_form_input_3 = Utils.castView(view, R.id.part_form_input_3, "field 'part_form_input_3'", RelativeLayout.class);
    partFormInput3View = view;
    // DebouncingOnClickListener ignores further clicks that arrive while an earlier one is still
    // being handled, so a burst of taps reaches target.onClick once. Each listener passes the
    // clicked view itself, and onClick tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_form_input_4, "field 'part_form_input_4' and method 'onClick'");
    target.part_form_input_4 = Utils.castView(view, R.id.part_form_input_4, "field 'part_form_input_4'", RelativeLayout.class);
    partFormInput4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_form_input_15, "field 'part_form_input_15' and method 'onClick'");
    target.part_form_input_15 = Utils.castView(view, R.id.part_form_input_15, "field 'part_form_input_15'", RelativeLayout.class);
    partFormInput15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_intput_right_country, "field 'text_intput_right_country' and method 'onClick'");
    target.text_intput_right_country = Utils.castView(view, R.id.text_intput_right_country, "field 'text_intput_right_country'", TextView.class);
    textIntputRightCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, the views have no field on the target. They are looked up only to attach the
    // shared onClick handler, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.part_form_input_1, "method 'onClick'");
    partFormInput1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_form_input_2, "method 'onClick'");
    partFormInput2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_form_input_5, "method 'onClick'");
    partFormInput5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_form_input_6, "method 'onClick'");
    partFormInput6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_form_input_7, "method 'onClick'");
    partFormInput7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_form_input_8, "method 'onClick'");
    partFormInput8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_form_input_9, "method 'onClick'");
    partFormInput9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_form_input_10, "method 'onClick'");
    partFormInput10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_form_input_14, "method 'onClick'");
    partFormInput14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to still run this cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is nulled, so its fields can still be
    // cleared below. A null target means unbind already ran, and the call fails with
    // IllegalStateException.
    PeopleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the old views be garbage-collected once the fragment's view is
    // destroyed, even while the fragment object itself lives on.
    target.textIntputRight1 = null;
    target.textIntputRight2 = null;
    target.textIntputRight3 = null;
    target.textIntputRight5 = null;
    target.textIntputRight6 = null;
    target.textIntputRight8 = null;
    target.textIntputRight4 = null;
    target.textIntputRight7 = null;
    target.textIntputRight9 = null;
    target.textIntputRight10 = null;
    target.textIntputRight14 = null;
    target.textIntputRight15 = null;
    target.textGerenMobile = null;
    target.part_form_input_3 = null;
    target.part_form_input_4 = null;
    target.part_form_input_15 = null;
    target.text_intput_right_country = null;

    // Each anonymous listener holds the target, so removing it breaks the link from the view back
    // to the fragment. The stored view reference is then dropped as well.
    partFormInput3View.setOnClickListener(null);
    partFormInput3View = null;
    partFormInput4View.setOnClickListener(null);
    partFormInput4View = null;
    partFormInput15View.setOnClickListener(null);
    partFormInput15View = null;
    textIntputRightCountryView.setOnClickListener(null);
    textIntputRightCountryView = null;
    partFormInput1View.setOnClickListener(null);
    partFormInput1View = null;
    partFormInput2View.setOnClickListener(null);
    partFormInput2View = null;
    partFormInput5View.setOnClickListener(null);
    partFormInput5View = null;
    partFormInput6View.setOnClickListener(null);
    partFormInput6View = null;
    partFormInput7View.setOnClickListener(null);
    partFormInput7View = null;
    partFormInput8View.setOnClickListener(null);
    partFormInput8View = null;
    partFormInput9View.setOnClickListener(null);
    partFormInput9View = null;
    partFormInput10View.setOnClickListener(null);
    partFormInput10View = null;
    partFormInput14View.setOnClickListener(null);
    partFormInput14View = null;
  }
}
