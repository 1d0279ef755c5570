/*
 * Links the fields of BankAccountChangeAc2 to views in its layout and sends clicks on five of
 * those views to the activity's single onClick. The constructor looks up each view, casts it to
 * the field's type and, for clickable views, stores it and attaches a debouncing listener. unbind
 * reverses this: it nulls the fields, detaches the listeners and drops the stored views.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class BankAccountChangeAc2_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private BankAccountChangeAc2 target;

  /**
   * The five clickable views are stored so that unbind can remove their listeners.
   */
  private View view2131297382;

  private View view2131297687;

  private View view2131297347;

  private View view2131297689;

  private View view2131296382;

  @UiThread
  public BankAccountChangeAc2_ViewBinding(BankAccountChangeAc2 target) {
    // With no explicit root, views are searched from the window's decor view, so setContentView
    // must already have run, as in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankAccountChangeAc2_ViewBinding(final BankAccountChangeAc2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from the layout, and
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    view2131297382 = view;
    // Every listener forwards to the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are found and cast in one call and get no listener.
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.textHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.text_header_right_img, "field 'textHeaderRightImg'", TextView.class);
    target.textHeaderRightText1 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_1, "field 'textHeaderRightText1'", TextView.class);
    target.textHeaderRightText2 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_2, "field 'textHeaderRightText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_intput_right_1, "field 'tv_accountUserName' and method 'onClick'");
    target.tv_accountUserName = Utils.castView(view, R.id.tv_account_intput_right_1, "field 'tv_accountUserName'", TextView.class);
    view2131297687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_baccount_input_left_2, "field 'textInputLeft2' and method 'onClick'");
    target.textInputLeft2 = Utils.castView(view, R.id.text_baccount_input_left_2, "field 'textInputLeft2'", TextView.class);
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The bank name view is display-only; the bank is picked by tapping textInputLeft2 instead.
    target.tv_BankName = Utils.findRequiredViewAsType(source, R.id.tv_account_intput_right_2, "field 'tv_BankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_intput_right_7, "field 'tv_BankCode' and method 'onClick'");
    target.tv_BankCode = Utils.castView(view, R.id.tv_account_intput_right_7, "field 'tv_BankCode'", TextView.class);
    view2131297689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_baccount_Sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_baccount_Sure, "field 'btnSure'", Button.class);
    view2131296382 = view;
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
    BankAccountChangeAc2 target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referencing its views.
    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.textHeaderRightImg = null;
    target.textHeaderRightText1 = null;
    target.textHeaderRightText2 = null;
    target.tv_accountUserName = null;
    target.textInputLeft2 = null;
    target.tv_BankName = null;
    target.tv_BankCode = null;
    target.btnSure = null;

    // Each listener holds the target, so it is removed before the stored view is dropped.
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131297687.setOnClickListener(null);
    view2131297687 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
  }
}
