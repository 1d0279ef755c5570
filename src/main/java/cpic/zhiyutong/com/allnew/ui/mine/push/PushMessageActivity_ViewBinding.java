/*
 * ButterKnife binder for PushMessageActivity. The constructor finds seven views in the source
 * view, writes them into the target's fields and attaches debounced click listeners to the two tab
 * layouts. unbind reverses this. The one-argument constructor uses the window's decor view as the
 * source, so the layout must already be set. Binding and unbinding pair one to one, and a second
 * unbind throws.
 */
package cpic.zhiyutong.com.allnew.ui.mine.push;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

/**
 * Binds the two message-type tabs and the list of PushMessageActivity. Both tabs send their clicks
 * to target.onViewClicked.
 */
public class PushMessageActivity_ViewBinding implements Unbinder {
  private PushMessageActivity target;

  /**
   * This is held apart from target.layoutSystemMessage so unbind can still clear this view's
   * listener after the target fields are nulled.
   */
  private View layoutSystemMessageView;

  private View layoutBusinessMessageView;

  @UiThread
  public PushMessageActivity_ViewBinding(PushMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushMessageActivity_ViewBinding(final PushMessageActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an IllegalStateException quoting this
    // description. A layout missing any of these ids therefore fails at bind time instead of later
    // with a null.
    view = Utils.findRequiredView(source, R.id.layout_system_message, "field 'layoutSystemMessage' and method 'onViewClicked'");
    target.layoutSystemMessage = Utils.castView(view, R.id.layout_system_message, "field 'layoutSystemMessage'", RelativeLayout.class);
    layoutSystemMessageView = view;
    // DebouncingOnClickListener ignores clicks until the previous one has been posted back to the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_business_message, "field 'layoutBusinessMessage' and method 'onViewClicked'");
    target.layoutBusinessMessage = Utils.castView(view, R.id.layout_business_message, "field 'layoutBusinessMessage'", RelativeLayout.class);
    layoutBusinessMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtSystemMessage = Utils.findRequiredViewAsType(source, R.id.txt_system_message, "field 'txtSystemMessage'", TextView.class);
    target.imgSystemMessage = Utils.findRequiredViewAsType(source, R.id.img_system_message, "field 'imgSystemMessage'", ImageView.class);
    target.txtBusinessMessage = Utils.findRequiredViewAsType(source, R.id.txt_business_message, "field 'txtBusinessMessage'", TextView.class);
    target.imgBusinessMessage = Utils.findRequiredViewAsType(source, R.id.img_business_message, "field 'imgBusinessMessage'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushMessageActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSystemMessage = null;
    target.layoutBusinessMessage = null;
    target.txtSystemMessage = null;
    target.imgSystemMessage = null;
    target.txtBusinessMessage = null;
    target.imgBusinessMessage = null;
    target.recyclerView = null;

    // Clearing the listeners drops the anonymous classes holding target, so the views no longer
    // keep the activity reachable.
    layoutSystemMessageView.setOnClickListener(null);
    layoutSystemMessageView = null;
    layoutBusinessMessageView.setOnClickListener(null);
    layoutBusinessMessageView = null;
  }
}
