/*
 * Assigns IndividualZoneFragment's RecyclerView field from the inflated view and clears it again
 * on unbind.
 */
package cpic.zhiyutong.com.allnew.ui.order.zone.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class IndividualZoneFragment_ViewBinding implements Unbinder {
  private IndividualZoneFragment target;

  @UiThread
  public IndividualZoneFragment_ViewBinding(IndividualZoneFragment target, View source) {
    this.target = target;

    // Throws if recycler_individual is missing or is not a RecyclerView.
    target.recyclerIndividual = Utils.findRequiredViewAsType(source, R.id.recycler_individual, "field 'recyclerIndividual'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndividualZoneFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the field is nulled, so repeat calls are caught above.
    this.target = null;

    target.recyclerIndividual = null;
  }
}
