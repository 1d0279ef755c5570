/*
 * Binds the views of the order details screen into OrderInfoAc's fields and routes clicks on its
 * back button to OrderInfoAc.onClick. The constructor looks up all twenty-four views from a source
 * view and fails at once if any id is missing or has the wrong type; unbind then nulls each field
 * and removes the one listener. The object holds the target between these two calls, and a second
 * unbind throws. Both must run on the UI thread.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class OrderInfoAc_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private OrderInfoAc target;

  /**
   * Only the back button gets a listener, so only its view is kept for detaching in unbind.
   */
  private View textHeaderBackView;

  @UiThread
  public OrderInfoAc_ViewBinding(OrderInfoAc target) {
    // Uses the decor view of the activity's window as the search root, so the content view must be
    // set before this runs; OrderInfoAc calls ButterKnife.bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoAc_ViewBinding(OrderInfoAc target, View source) {
    this.target = target;

    View view;
    // The back button is found and cast in two steps so the raw view can also be stored and given
    // a listener; the message names both the field and the onClick method for the failure text.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    textHeaderBackView = view;
    // Forwards a debounced click to onClick, where ButtonUtils adds its own fast-click check
    // before the back button finishes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are found and type-checked in one call each and get no listener.
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.textHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.text_header_right_img, "field 'textHeaderRightImg'", TextView.class);
    target.textHeaderRightText1 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_1, "field 'textHeaderRightText1'", TextView.class);
    target.textHeaderRightText2 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_2, "field 'textHeaderRightText2'", TextView.class);
    target.partLayouyToolbar = Utils.findRequiredViewAsType(source, R.id.part_layouy_toolbar, "field 'partLayouyToolbar'", LinearLayout.class);
    target.orderStatusImg = Utils.findRequiredViewAsType(source, R.id.order_status_img, "field 'orderStatusImg'", ImageView.class);
    target.orderStatusText = Utils.findRequiredViewAsType(source, R.id.order_status_text, "field 'orderStatusText'", TextView.class);
    target.orderStatusLeft = Utils.findRequiredViewAsType(source, R.id.order_status_left, "field 'orderStatusLeft'", RelativeLayout.class);
    target.textOrderNo = Utils.findRequiredViewAsType(source, R.id.text_order_no, "field 'textOrderNo'", TextView.class);
    target.textOrderName = Utils.findRequiredViewAsType(source, R.id.text_order_name, "field 'textOrderName'", TextView.class);
    target.textOrderTime = Utils.findRequiredViewAsType(source, R.id.text_order_time, "field 'textOrderTime'", TextView.class);
    target.textOrderDown = Utils.findRequiredViewAsType(source, R.id.text_order_down, "field 'textOrderDown'", TextView.class);
    target.textOrderMoneyLable = Utils.findRequiredViewAsType(source, R.id.text_order_money_lable, "field 'textOrderMoneyLable'", TextView.class);
    target.textOrderMoney = Utils.findRequiredViewAsType(source, R.id.text_order_money, "field 'textOrderMoney'", TextView.class);
    target.partLayoutTop = Utils.findRequiredViewAsType(source, R.id.part_layout_top, "field 'partLayoutTop'", RelativeLayout.class);
    target.textLine2Lable1 = Utils.findRequiredViewAsType(source, R.id.text_line2_lable_1, "field 'textLine2Lable1'", TextView.class);
    target.textLine2Value1 = Utils.findRequiredViewAsType(source, R.id.text_line2_value_1, "field 'textLine2Value1'", TextView.class);
    target.textLine2Lable2 = Utils.findRequiredViewAsType(source, R.id.text_line2_lable_2, "field 'textLine2Lable2'", TextView.class);
    target.textLine2Value2 = Utils.findRequiredViewAsType(source, R.id.text_line2_value_2, "field 'textLine2Value2'", TextView.class);
    target.textLine2Lable3 = Utils.findRequiredViewAsType(source, R.id.text_line2_lable_3, "field 'textLine2Lable3'", TextView.class);
    target.textLine2Value3 = Utils.findRequiredViewAsType(source, R.id.text_line2_value_3, "field 'textLine2Value3'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtMoneyProvenance = Utils.findRequiredViewAsType(source, R.id.txt_money_provenance, "field 'txtMoneyProvenance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoAc target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; code reading them afterwards sees
    // null.
    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.textHeaderRightImg = null;
    target.textHeaderRightText1 = null;
    target.textHeaderRightText2 = null;
    target.partLayouyToolbar = null;
    target.orderStatusImg = null;
    target.orderStatusText = null;
    target.orderStatusLeft = null;
    target.textOrderNo = null;
    target.textOrderName = null;
    target.textOrderTime = null;
    target.textOrderDown = null;
    target.textOrderMoneyLable = null;
    target.textOrderMoney = null;
    target.partLayoutTop = null;
    target.textLine2Lable1 = null;
    target.textLine2Value1 = null;
    target.textLine2Lable2 = null;
    target.textLine2Value2 = null;
    target.textLine2Lable3 = null;
    target.textLine2Value3 = null;
    target.recyclerView = null;
    target.txtMoneyProvenance = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
