/*
 * Wires five views in MineSetUpActivity's layout to the activity's single onClick handler, and
 * removes that wiring on unbind. The constructor looks up each view by id in the source view,
 * keeps it in a field and attaches a debouncing listener. unbind later uses those same fields to
 * detach the listeners, so it must run after construction and only once.
 */
package cpic.zhiyutong.com.allnew.ui.mine.setup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

/**
 * Sends clicks on the back button, the three settings rows and the logout text to
 * MineSetUpActivity.onClick. The screen has no bound fields.
 */
public class MineSetUpActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  private MineSetUpActivity target;

  private View textHeaderBackView;

  private View layoutPasswordChangeView;

  private View layoutPrivacySettingsView;

  private View layoutMessageRemindView;

  private View txtLoginOutView;

  @UiThread
  public MineSetUpActivity_ViewBinding(MineSetUpActivity target) {
    // Without an explicit source, views are searched from the window's decor view, so the
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSetUpActivity_ViewBinding(final MineSetUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    textHeaderBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick, so
    // target.onClick sees at most one of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_password_change, "method 'onClick'");
    layoutPasswordChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_privacy_settings, "method 'onClick'");
    layoutPrivacySettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_message_remind, "method 'onClick'");
    layoutMessageRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_out, "method 'onClick'");
    txtLoginOutView = view;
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
    // A second unbind fails here instead of calling methods on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Detaching the listeners drops the anonymous classes' references to target, so the views no
    // longer reach the activity.
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    layoutPasswordChangeView.setOnClickListener(null);
    layoutPasswordChangeView = null;
    layoutPrivacySettingsView.setOnClickListener(null);
    layoutPrivacySettingsView = null;
    layoutMessageRemindView.setOnClickListener(null);
    layoutMessageRemindView = null;
    txtLoginOutView.setOnClickListener(null);
    txtLoginOutView = null;
  }
}
