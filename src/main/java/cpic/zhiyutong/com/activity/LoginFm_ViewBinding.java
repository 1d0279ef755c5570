/*
 * Looks up the views of a LoginFm screen, stores them into its fields, and routes clicks on four
 * of them to LoginFm.onClick. The constructor does all the binding at once from a source view, and
 * unbind reverses it. The four clickable views are also kept in this object's own fields, so
 * unbind can remove their listeners after the target's fields are cleared. Calls must run on the
 * UI thread, and unbind may be called only once per instance.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

import me.shihao.library.XRadioGroup;

public class LoginFm_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private LoginFm target;

  /**
   * Kept apart from the target's field so the click listener can be detached in unbind.
   */
  private View partMenuTopTitle1View;

  private View partMenuTopLayout1View;

  private View partMenuTopLayout2View;

  private View partMenuTopTitle2View;

  @UiThread
  public LoginFm_ViewBinding(LoginFm target) {
    // Binds against the window's decor view, so every id must be found somewhere in the target's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginFm_ViewBinding(LoginFm target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.xRadioGroup = Utils.findRequiredViewAsType(source, R.id.x_radio_group, "field 'xRadioGroup'", XRadioGroup.class);
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not a RadioButton, so a layout change surfaces at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.part_menu_top_title_1, "field 'partMenuTopTitle1' and method 'onClick'");
    target.partMenuTopTitle1 = Utils.castView(view, R.id.part_menu_top_title_1, "field 'partMenuTopTitle1'", RadioButton.class);
    partMenuTopTitle1View = view;
    // Each click is forwarded to the target's one shared onClick, which must tell the four views
    // apart by id; the debouncing wrapper filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_menu_top_layout_1, "field 'part_menu_top_layout_1' and method 'onClick'");
    target.part_menu_top_layout_1 = Utils.castView(view, R.id.part_menu_top_layout_1, "field 'part_menu_top_layout_1'", RelativeLayout.class);
    partMenuTopLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_menu_top_layout_2, "field 'part_menu_top_layout_2' and method 'onClick'");
    target.part_menu_top_layout_2 = Utils.castView(view, R.id.part_menu_top_layout_2, "field 'part_menu_top_layout_2'", RelativeLayout.class);
    partMenuTopLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views are only looked up and get no listener, so unbind just nulls them.
    target.text_header_layout = Utils.findRequiredViewAsType(source, R.id.text_header_layout, "field 'text_header_layout'", RelativeLayout.class);
    target.imgview = Utils.findRequiredViewAsType(source, R.id.imgview, "field 'imgview'", ImageView.class);
    target.text_header_img_2 = Utils.findRequiredViewAsType(source, R.id.text_header_img_2, "field 'text_header_img_2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.part_menu_top_title_2, "field 'partMenuTopTitle2' and method 'onClick'");
    target.partMenuTopTitle2 = Utils.castView(view, R.id.part_menu_top_title_2, "field 'partMenuTopTitle2'", RadioButton.class);
    partMenuTopTitle2View = view;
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
    LoginFm target = this.target;
    // A second unbind on the same instance fails here instead of calling setOnClickListener on the
    // already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.xRadioGroup = null;
    target.partMenuTopTitle1 = null;
    target.part_menu_top_layout_1 = null;
    target.part_menu_top_layout_2 = null;
    target.text_header_layout = null;
    target.imgview = null;
    target.text_header_img_2 = null;
    target.partMenuTopTitle2 = null;

    // Removing the listeners drops the anonymous classes' reference to the target, so a view that
    // outlives the screen cannot call onClick on it.
    partMenuTopTitle1View.setOnClickListener(null);
    partMenuTopTitle1View = null;
    partMenuTopLayout1View.setOnClickListener(null);
    partMenuTopLayout1View = null;
    partMenuTopLayout2View.setOnClickListener(null);
    partMenuTopLayout2View = null;
    partMenuTopTitle2View.setOnClickListener(null);
    partMenuTopTitle2View = null;
  }
}
