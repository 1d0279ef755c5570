/*
 * Connects PeopleInfoAc's annotated fields to views found under a source view and sends clicks on
 * the header back view to its onClick. The constructor looks up each required view by id and type
 * and throws, naming the field, if one is missing, so the layout must already be in place. unbind
 * undoes this by nulling the fields and detaching the listener.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

import me.shihao.library.XRadioGroup;

public class PeopleInfoAc_ViewBinding implements Unbinder {
  private PeopleInfoAc target;

  /**
   * Kept so that unbind can detach the click listener, because the activity has no field for this
   * view.
   */
  private View textHeaderBackView;

  @UiThread
  public PeopleInfoAc_ViewBinding(PeopleInfoAc target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleInfoAc_ViewBinding(final PeopleInfoAc target, View source) {
    this.target = target;

    target.xRadioGroup = Utils.findRequiredViewAsType(source, R.id.x_radio_group, "field 'xRadioGroup'", XRadioGroup.class);
    target.partMenuTopTitle1 = Utils.findRequiredViewAsType(source, R.id.part_menu_top_title_1, "field 'partMenuTopTitle1'", RadioButton.class);
    target.partMenuTopBottom1 = Utils.findRequiredView(source, R.id.part_menu_top_bottom_1, "field 'partMenuTopBottom1'");
    target.partMenuTopTitle2 = Utils.findRequiredViewAsType(source, R.id.part_menu_top_title_2, "field 'partMenuTopTitle2'", RadioButton.class);
    target.partMenuTopBottom2 = Utils.findRequiredView(source, R.id.part_menu_top_bottom_2, "field 'partMenuTopBottom2'");
    target.partMenuTopTitle3 = Utils.findRequiredViewAsType(source, R.id.part_menu_top_title_3, "field 'partMenuTopTitle3'", RadioButton.class);
    target.partMenuTopBottom3 = Utils.findRequiredView(source, R.id.part_menu_top_bottom_3, "field 'partMenuTopBottom3'");
    // The description text is used in the exception message if the view is absent.
    View view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    textHeaderBackView = view;
    // The debouncing listener suppresses a repeat click that arrives before the previous one has
    // finished on the main thread, then forwards the click to onClick.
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
    PeopleInfoAc target = this.target;
    // A second unbind throws; clearing target on the next line is what makes this check catch it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRadioGroup = null;
    target.partMenuTopTitle1 = null;
    target.partMenuTopBottom1 = null;
    target.partMenuTopTitle2 = null;
    target.partMenuTopBottom2 = null;
    target.partMenuTopTitle3 = null;
    target.partMenuTopBottom3 = null;

    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
