/*
 * Binds the views of the RePaySucceed3 screen to its activity fields and routes clicks on four
 * views to the activity's onClick. The constructor finds each required view by id, casts it to the
 * field's type and stores it, so the activity can use the fields once binding returns. unbind
 * reverses that work: it nulls every field it set and detaches the click listeners. The two must
 * be called in that order, and only once each.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

/**
 * Keeps the activity and each clickable view so that unbind can undo exactly what the constructor
 * set up.
 */
public class RePaySucceed3_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null as meaning the bindings
   * are already cleared.
   */
  private RePaySucceed3 target;

  /**
   * Kept only so that unbind can detach this view's listener; the activity's own field for the
   * same view is cleared separately.
   */
  private View textHeaderBackView;

  private View imgBottomHuodongView;

  private View chouJImgView;

  private View orderInfoView;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set; before that, the required lookups below find nothing and throw.
   */
  @UiThread
  public RePaySucceed3_ViewBinding(RePaySucceed3 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RePaySucceed3_ViewBinding(final RePaySucceed3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. Looking the view up once lets the same view serve as both the field
    // and the click source.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    textHeaderBackView = view;
    // Every listener forwards to the activity's one onClick, which must tell views apart by id;
    // the debouncing base class drops a repeat click that arrives before clicks are re-enabled on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and a checked cast in one step, and fails if the view
    // has a different class.
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.textHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.text_header_right_img, "field 'textHeaderRightImg'", TextView.class);
    target.textHeaderRightText1 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_1, "field 'textHeaderRightText1'", TextView.class);
    target.textHeaderRightText2 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_2, "field 'textHeaderRightText2'", TextView.class);
    target.partLayouyToolbar = Utils.findRequiredViewAsType(source, R.id.part_layouy_toolbar, "field 'partLayouyToolbar'", LinearLayout.class);
    target.payImgMain = Utils.findRequiredViewAsType(source, R.id.pay_img_main, "field 'payImgMain'", ImageView.class);
    target.prodctImg = Utils.findRequiredViewAsType(source, R.id.prodct_img, "field 'prodctImg'", ImageView.class);
    target.imgTagUp = Utils.findRequiredViewAsType(source, R.id.img_tag_up, "field 'imgTagUp'", ImageView.class);
    target.textPayLabel = Utils.findRequiredViewAsType(source, R.id.text_pay_label, "field 'textPayLabel'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_bottom_huodong, "field 'imgBottomHuodong' and method 'onClick'");
    target.imgBottomHuodong = Utils.castView(view, R.id.img_bottom_huodong, "field 'imgBottomHuodong'", ImageView.class);
    imgBottomHuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chouj_dalog_img, "field 'chouJImg' and method 'onClick'");
    target.chouJImg = Utils.castView(view, R.id.chouj_dalog_img, "field 'chouJImg'", ImageView.class);
    chouJImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hongText = Utils.findRequiredViewAsType(source, R.id.hong_text, "field 'hongText'", TextView.class);
    target.prodctValue1 = Utils.findRequiredViewAsType(source, R.id.prodct_value_1, "field 'prodctValue1'", TextView.class);
    target.partChoujiang = Utils.findRequiredViewAsType(source, R.id.part_choujiang, "field 'partChoujiang'", LinearLayout.class);
    // order_info has a click handler but no field in the activity, so this binding is the only
    // holder of the view.
    view = Utils.findRequiredView(source, R.id.order_info, "method 'onClick'");
    orderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a second unbind throw instead of clearing the same fields
    // again.
    RePaySucceed3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.textHeaderRightImg = null;
    target.textHeaderRightText1 = null;
    target.textHeaderRightText2 = null;
    target.partLayouyToolbar = null;
    target.payImgMain = null;
    target.prodctImg = null;
    target.imgTagUp = null;
    target.textPayLabel = null;
    target.textMoney = null;
    target.imgBottomHuodong = null;
    target.chouJImg = null;
    target.hongText = null;
    target.prodctValue1 = null;
    target.partChoujiang = null;

    // Removing the listeners stops the views from keeping the anonymous classes alive, since those
    // reference the activity.
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    imgBottomHuodongView.setOnClickListener(null);
    imgBottomHuodongView = null;
    chouJImgView.setOnClickListener(null);
    chouJImgView = null;
    orderInfoView.setOnClickListener(null);
    orderInfoView = null;
  }
}
