/*
 * Binds the claim-progress screen's views into the fields of a ClaimProgressInfoAc and releases
 * them again. Each constructor looks up the header title, three summary rows and six status rows
 * of the layout, and stores every view in the matching field of the target. It also wires the
 * header back button to the target's onClick. unbind() reverses all of this, nulling each field
 * and detaching the click listener. It must run at most once per binding, and only after a
 * constructor has finished.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

/**
 * Holds the bound activity and the one view given a listener, so that unbind() can clear both.
 */
public class ClaimProgressInfoAc_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null and uses that null to
   * detect a second call.
   */
  private ClaimProgressInfoAc target;

  /**
   * Kept only so that unbind() can remove the click listener it attached; no field on the target
   * points to this view.
   */
  private View viewTextHeaderBack;

  /**
   * Looks views up from the window's decor view, so the activity must already have called
   * setContentView; otherwise the required lookups fail.
   */
  @UiThread
  public ClaimProgressInfoAc_ViewBinding(ClaimProgressInfoAc target) {
    // Delegates to the two-argument constructor, with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is a required one: a missing id throws at once, with the quoted field name
   * in the message, instead of leaving a null field that would fail later.
   */
  @UiThread
  public ClaimProgressInfoAc_ViewBinding(final ClaimProgressInfoAc target, View source) {
    this.target = target;

    View view;
    // The AsType variants also cast to TextView and fail if the view has another type.
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.textValue01 = Utils.findRequiredViewAsType(source, R.id.text_value_0_1, "field 'textValue01'", TextView.class);
    target.text_label_0_1 = Utils.findRequiredViewAsType(source, R.id.text_label_0_1, "field 'text_label_0_1'", TextView.class);
    target.textValue02 = Utils.findRequiredViewAsType(source, R.id.text_value_0_2, "field 'textValue02'", TextView.class);
    target.textValue03 = Utils.findRequiredViewAsType(source, R.id.text_value_0_3, "field 'textValue03'", TextView.class);
    // Status top and bottom pieces are bound as plain View because only their base type is needed.
    // Each of the six rows (1_1 to 1_6) repeats the same five bindings: top, bottom, centre, title
    // and value.
    target.statusBgTop11 = Utils.findRequiredView(source, R.id.status_bg_top_1_1, "field 'statusBgTop11'");
    target.statusBgBottom11 = Utils.findRequiredView(source, R.id.status_bg_bottom_1_1, "field 'statusBgBottom11'");
    target.statusBgCentor11 = Utils.findRequiredViewAsType(source, R.id.status_bg_centor_1_1, "field 'statusBgCentor11'", TextView.class);
    target.textTitle11 = Utils.findRequiredViewAsType(source, R.id.text_title_1_1, "field 'textTitle11'", TextView.class);
    target.textValue11 = Utils.findRequiredViewAsType(source, R.id.text_value_1_1, "field 'textValue11'", TextView.class);
    target.statusBgTop12 = Utils.findRequiredView(source, R.id.status_bg_top_1_2, "field 'statusBgTop12'");
    target.statusBgBottom12 = Utils.findRequiredView(source, R.id.status_bg_bottom_1_2, "field 'statusBgBottom12'");
    target.statusBgCentor12 = Utils.findRequiredViewAsType(source, R.id.status_bg_centor_1_2, "field 'statusBgCentor12'", TextView.class);
    target.textTitle12 = Utils.findRequiredViewAsType(source, R.id.text_title_1_2, "field 'textTitle12'", TextView.class);
    target.textValue12 = Utils.findRequiredViewAsType(source, R.id.text_value_1_2, "field 'textValue12'", TextView.class);
    target.statusBgTop13 = Utils.findRequiredView(source, R.id.status_bg_top_1_3, "field 'statusBgTop13'");
    target.statusBgBottom13 = Utils.findRequiredView(source, R.id.status_bg_bottom_1_3, "field 'statusBgBottom13'");
    target.statusBgCentor13 = Utils.findRequiredViewAsType(source, R.id.status_bg_centor_1_3, "field 'statusBgCentor13'", TextView.class);
    target.textTitle13 = Utils.findRequiredViewAsType(source, R.id.text_title_1_3, "field 'textTitle13'", TextView.class);
    target.textValue13 = Utils.findRequiredViewAsType(source, R.id.text_value_1_3, "field 'textValue13'", TextView.class);
    target.statusBgTop14 = Utils.findRequiredView(source, R.id.status_bg_top_1_4, "field 'statusBgTop14'");
    target.statusBgBottom14 = Utils.findRequiredView(source, R.id.status_bg_bottom_1_4, "field 'statusBgBottom14'");
    target.statusBgCentor14 = Utils.findRequiredViewAsType(source, R.id.status_bg_centor_1_4, "field 'statusBgCentor14'", TextView.class);
    target.textTitle14 = Utils.findRequiredViewAsType(source, R.id.text_title_1_4, "field 'textTitle14'", TextView.class);
    target.textValue14 = Utils.findRequiredViewAsType(source, R.id.text_value_1_4, "field 'textValue14'", TextView.class);
    target.statusBgTop15 = Utils.findRequiredView(source, R.id.status_bg_top_1_5, "field 'statusBgTop15'");
    target.statusBgBottom15 = Utils.findRequiredView(source, R.id.status_bg_bottom_1_5, "field 'statusBgBottom15'");
    target.statusBgCentor15 = Utils.findRequiredViewAsType(source, R.id.status_bg_centor_1_5, "field 'statusBgCentor15'", TextView.class);
    target.textTitle15 = Utils.findRequiredViewAsType(source, R.id.text_title_1_5, "field 'textTitle15'", TextView.class);
    target.textValue15 = Utils.findRequiredViewAsType(source, R.id.text_value_1_5, "field 'textValue15'", TextView.class);
    target.statusBgTop16 = Utils.findRequiredView(source, R.id.status_bg_top_1_6, "field 'statusBgTop16'");
    target.statusBgBottom16 = Utils.findRequiredView(source, R.id.status_bg_bottom_1_6, "field 'statusBgBottom16'");
    target.statusBgCentor16 = Utils.findRequiredViewAsType(source, R.id.status_bg_centor_1_6, "field 'statusBgCentor16'", TextView.class);
    target.textTitle16 = Utils.findRequiredViewAsType(source, R.id.text_title_1_6, "field 'textTitle16'", TextView.class);
    target.textValue16 = Utils.findRequiredViewAsType(source, R.id.text_value_1_6, "field 'textValue16'", TextView.class);
    // The description reads "method 'onClick'" because this view is bound only to receive clicks,
    // not to fill a field.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    viewTextHeaderBack = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // does not call onClick twice.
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
    // The target is copied to a local and the field is cleared before the views, so a second call
    // fails fast at the null check.
    ClaimProgressInfoAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.textValue01 = null;
    target.text_label_0_1 = null;
    target.textValue02 = null;
    target.textValue03 = null;
    target.statusBgTop11 = null;
    target.statusBgBottom11 = null;
    target.statusBgCentor11 = null;
    target.textTitle11 = null;
    target.textValue11 = null;
    target.statusBgTop12 = null;
    target.statusBgBottom12 = null;
    target.statusBgCentor12 = null;
    target.textTitle12 = null;
    target.textValue12 = null;
    target.statusBgTop13 = null;
    target.statusBgBottom13 = null;
    target.statusBgCentor13 = null;
    target.textTitle13 = null;
    target.textValue13 = null;
    target.statusBgTop14 = null;
    target.statusBgBottom14 = null;
    target.statusBgCentor14 = null;
    target.textTitle14 = null;
    target.textValue14 = null;
    target.statusBgTop15 = null;
    target.statusBgBottom15 = null;
    target.statusBgCentor15 = null;
    target.textTitle15 = null;
    target.textValue15 = null;
    target.statusBgTop16 = null;
    target.statusBgBottom16 = null;
    target.statusBgCentor16 = null;
    target.textTitle16 = null;
    target.textValue16 = null;

    // Removing the listener lets the view drop its reference to the anonymous listener, which
    // holds the target activity.
    viewTextHeaderBack.setOnClickListener(null);
    viewTextHeaderBack = null;
  }
}
