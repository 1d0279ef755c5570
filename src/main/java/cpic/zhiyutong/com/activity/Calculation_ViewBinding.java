/*
 * Binds an already inflated Calculation screen to its fields and click handlers. The constructor
 * finds required views by id: five text and edit fields and a submit view are assigned to the
 * target. The no-data layout is both assigned and made clickable, and three more views only get
 * click listeners. Every listener forwards to the target's single onClick. unbind nulls the fields
 * and detaches each listener, and throws if called twice.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class Calculation_ViewBinding implements Unbinder {
  private Calculation target;

  /**
   * The four clickable views are held here so unbind can detach their listeners; three of them
   * have no field on the target at all.
   */
  private View viewNoDataShoppingCart;

  private View viewTextHeaderBack;

  private View viewPartMineLayoutRenzh;

  private View viewPartMineLayoutBand;

  @UiThread
  public Calculation_ViewBinding(Calculation target) {
    // Searches the window's decor view, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Calculation_ViewBinding(final Calculation target, View source) {
    this.target = target;

    View view;
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.text_intput_right_1 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_1, "field 'text_intput_right_1'", TextView.class);
    target.text_intput_right_2 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_2, "field 'text_intput_right_2'", TextView.class);
    target.selectText = Utils.findRequiredViewAsType(source, R.id.selectText, "field 'selectText'", EditText.class);
    target.selectText2 = Utils.findRequiredViewAsType(source, R.id.selectText2, "field 'selectText2'", EditText.class);
    // This view is both a field and a click source, so it is found once as a plain View and then
    // cast. The same instance gets the listener, and the description names both uses for the
    // failure message.
    view = Utils.findRequiredView(source, R.id.ll_noData_shoppingCart, "field 'll_noData_shoppingCart' and method 'onClick'");
    target.ll_noData_shoppingCart = Utils.castView(view, R.id.ll_noData_shoppingCart, "field 'll_noData_shoppingCart'", LinearLayout.class);
    viewNoDataShoppingCart = view;
    // All four listeners call the same target.onClick, which has to tell the sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    viewTextHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id and the next one only get click handling and are not stored on the target.
    view = Utils.findRequiredView(source, R.id.part_mine_layout_renzh, "method 'onClick'");
    viewPartMineLayoutRenzh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_mine_layout_band, "method 'onClick'");
    viewPartMineLayoutBand = view;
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
    Calculation target = this.target;
    // A second unbind finds target already null and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.text_intput_right_1 = null;
    target.text_intput_right_2 = null;
    target.selectText = null;
    target.selectText2 = null;
    target.ll_noData_shoppingCart = null;
    target.btnSubmit = null;

    // Removing each listener drops the anonymous classes, which capture the target, from views
    // that may outlive this binding.
    viewNoDataShoppingCart.setOnClickListener(null);
    viewNoDataShoppingCart = null;
    viewTextHeaderBack.setOnClickListener(null);
    viewTextHeaderBack = null;
    viewPartMineLayoutRenzh.setOnClickListener(null);
    viewPartMineLayoutRenzh = null;
    viewPartMineLayoutBand.setOnClickListener(null);
    viewPartMineLayoutBand = null;
  }
}
