/*
 * Links ClaimInfoAc's fields to views under a root view and sends clicks on the header back button
 * and the first label to target.onClick. Each lookup is required, so a missing id fails at binding
 * time with a message naming the field or method. Click listeners are debouncing, so repeated taps
 * in quick succession are dropped. unbind reverses everything: it clears the fields, detaches both
 * listeners and releases the target.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

import me.shihao.library.XRadioGroup;

public class ClaimInfoAc_ViewBinding implements Unbinder {
  private ClaimInfoAc target;

  /**
   * Kept so unbind can detach the click listener set on this view.
   */
  private View view2131297492;

  private View view2131297382;

  @UiThread
  public ClaimInfoAc_ViewBinding(ClaimInfoAc target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimInfoAc_ViewBinding(final ClaimInfoAc target, View source) {
    this.target = target;

    View view;
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    // A single lookup serves both the textLabel11 field and the onClick handler.
    view = Utils.findRequiredView(source, R.id.text_label_1_1, "field 'textLabel11' and method 'onClick'");
    target.textLabel11 = Utils.castView(view, R.id.text_label_1_1, "field 'textLabel11'", TextView.class);
    view2131297492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textValue11 = Utils.findRequiredViewAsType(source, R.id.text_value_1_1, "field 'textValue11'", TextView.class);
    target.textLabel12 = Utils.findRequiredViewAsType(source, R.id.text_label_1_2, "field 'textLabel12'", TextView.class);
    target.textValue12 = Utils.findRequiredViewAsType(source, R.id.text_value_1_2, "field 'textValue12'", TextView.class);
    target.textLabel13 = Utils.findRequiredViewAsType(source, R.id.text_label_1_3, "field 'textLabel13'", TextView.class);
    target.textValue13 = Utils.findRequiredViewAsType(source, R.id.text_value_1_3, "field 'textValue13'", TextView.class);
    target.xRadioGroup = Utils.findRequiredViewAsType(source, R.id.x_radio_group, "field 'xRadioGroup'", XRadioGroup.class);
    target.textG21 = Utils.findRequiredViewAsType(source, R.id.text_g_2_1, "field 'textG21'", TextView.class);
    target.textG22 = Utils.findRequiredViewAsType(source, R.id.text_g_2_2, "field 'textG22'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimInfoAc target = this.target;
    // A second call fails here, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.textLabel11 = null;
    target.textValue11 = null;
    target.textLabel12 = null;
    target.textValue12 = null;
    target.textLabel13 = null;
    target.textValue13 = null;
    target.xRadioGroup = null;
    target.textG21 = null;
    target.textG22 = null;
    target.recyclerView = null;
    target.recyclerView2 = null;

    // Detaching the listeners keeps the views from holding a reference to the activity after
    // unbinding.
    view2131297492.setOnClickListener(null);
    view2131297492 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
  }
}
