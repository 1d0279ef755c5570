/*
 * Binds the views of ClaimQueryAc to its fields and routes its clicks. The constructor looks up
 * each required view by resource id under a root view, casts it to the field's declared type and
 * stores it in the target activity. Six clickable views get a DebouncingOnClickListener that
 * forwards to target.onClick, and each is also kept in a private field here. unbind() later uses
 * those fields to detach the listeners and nulls every view field on the target. It may run only
 * once; a second call throws IllegalStateException.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

import me.shihao.library.XRadioGroup;

/**
 * Holds the binding for one ClaimQueryAc instance; create it on the UI thread after the activity's
 * layout is set, and call unbind() once when the views go away.
 */
public class ClaimQueryAc_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, and the null is how a repeated unbind() is
   * detected.
   */
  private ClaimQueryAc target;

  /**
   * Each of the six View fields keeps a clickable view so unbind() can remove its listener without
   * looking the view up again; the field names are used as they stand.
   */
  private View view2131297382;

  private View view2131296417;

  private View view2131297581;

  private View view2131297582;

  private View view2131296371;

  private View view2131296372;

  @UiThread
  public ClaimQueryAc_ViewBinding(ClaimQueryAc target) {
    // Searches from the window's decor view, so the content view must already be set; otherwise
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimQueryAc_ViewBinding(final ClaimQueryAc target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view has this id or if the view is not of the given
    // class; the quoted text names the field in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    // Clickable views are fetched as a plain View first so the same reference can take the
    // listener and be saved for unbind(), then cast for the target's typed field.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    view2131297382 = view;
    // The debouncing listener drops rapid repeat clicks; all six clickable views call the same
    // target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_left_1 = Utils.findRequiredViewAsType(source, R.id.text_left_1, "field 'text_left_1'", TextView.class);
    target.textHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.text_header_right_img, "field 'textHeaderRightImg'", TextView.class);
    target.textHeaderRightText1 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_1, "field 'textHeaderRightText1'", TextView.class);
    target.textHeaderRightText2 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_2, "field 'textHeaderRightText2'", TextView.class);
    target.partLayouyToolbar = Utils.findRequiredViewAsType(source, R.id.part_layouy_toolbar, "field 'partLayouyToolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_saixuan, "field 'buttonSaixuan' and method 'onClick'");
    target.buttonSaixuan = Utils.castView(view, R.id.button_saixuan, "field 'buttonSaixuan'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four radio options share one pattern: a RadioButton, a TextView and a FrameLayout per
    // option, numbered 21 to 24, then the XRadioGroup that contains them.
    target.textSwichRadio21 = Utils.findRequiredViewAsType(source, R.id.text_swich_radio_2_1, "field 'textSwichRadio21'", RadioButton.class);
    target.textG21 = Utils.findRequiredViewAsType(source, R.id.text_g_2_1, "field 'textG21'", TextView.class);
    target.layoutRadio21 = Utils.findRequiredViewAsType(source, R.id.layout_radio_2_1, "field 'layoutRadio21'", FrameLayout.class);
    target.textSwichRadio22 = Utils.findRequiredViewAsType(source, R.id.text_swich_radio_2_2, "field 'textSwichRadio22'", RadioButton.class);
    target.textG22 = Utils.findRequiredViewAsType(source, R.id.text_g_2_2, "field 'textG22'", TextView.class);
    target.layoutRadio22 = Utils.findRequiredViewAsType(source, R.id.layout_radio_2_2, "field 'layoutRadio22'", FrameLayout.class);
    target.textSwichRadio23 = Utils.findRequiredViewAsType(source, R.id.text_swich_radio_2_3, "field 'textSwichRadio23'", RadioButton.class);
    target.textG23 = Utils.findRequiredViewAsType(source, R.id.text_g_2_3, "field 'textG23'", TextView.class);
    target.layoutRadio23 = Utils.findRequiredViewAsType(source, R.id.layout_radio_2_3, "field 'layoutRadio23'", FrameLayout.class);
    target.textSwichRadio24 = Utils.findRequiredViewAsType(source, R.id.text_swich_radio_2_4, "field 'textSwichRadio24'", RadioButton.class);
    target.textG24 = Utils.findRequiredViewAsType(source, R.id.text_g_2_4, "field 'textG24'", TextView.class);
    target.layoutRadio24 = Utils.findRequiredViewAsType(source, R.id.layout_radio_2_4, "field 'layoutRadio24'", FrameLayout.class);
    target.xRadioGroup = Utils.findRequiredViewAsType(source, R.id.x_radio_group, "field 'xRadioGroup'", XRadioGroup.class);
    // textSearch24 and textSearch25 are both bound as fields and wired to onClick, unlike the
    // plain text fields around them.
    view = Utils.findRequiredView(source, R.id.text_search_2_4, "field 'textSearch24' and method 'onClick'");
    target.textSearch24 = Utils.castView(view, R.id.text_search_2_4, "field 'textSearch24'", TextView.class);
    view2131297581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_search_2_5, "field 'textSearch25' and method 'onClick'");
    target.textSearch25 = Utils.castView(view, R.id.text_search_2_5, "field 'textSearch25'", TextView.class);
    view2131297582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    // btn31 and btn32 are cast to Button rather than TextView; the cast fails if the layout
    // declares another view type for these ids.
    view = Utils.findRequiredView(source, R.id.btn_3_1, "field 'btn31' and method 'onClick'");
    target.btn31 = Utils.castView(view, R.id.btn_3_1, "field 'btn31'", Button.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_3_2, "field 'btn32' and method 'onClick'");
    target.btn32 = Utils.castView(view, R.id.btn_3_2, "field 'btn32'", Button.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.partLayoutSaixuan = Utils.findRequiredViewAsType(source, R.id.part_layout_saixuan, "field 'partLayoutSaixuan'", LinearLayout.class);
    target.ll_noData_shoppingCart = Utils.findRequiredViewAsType(source, R.id.ll_noData_shoppingCart, "field 'll_noData_shoppingCart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimQueryAc target = this.target;
    // Reading and clearing target first means a second unbind() fails here before touching any
    // already-nulled field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the view tree; any target code that runs
    // after unbind() must not use these fields.
    target.recyclerView = null;
    target.textHeaderTitle = null;
    target.textHeaderBack = null;
    target.text_left_1 = null;
    target.textHeaderRightImg = null;
    target.textHeaderRightText1 = null;
    target.textHeaderRightText2 = null;
    target.partLayouyToolbar = null;
    target.buttonSaixuan = null;
    target.textSwichRadio21 = null;
    target.textG21 = null;
    target.layoutRadio21 = null;
    target.textSwichRadio22 = null;
    target.textG22 = null;
    target.layoutRadio22 = null;
    target.textSwichRadio23 = null;
    target.textG23 = null;
    target.layoutRadio23 = null;
    target.textSwichRadio24 = null;
    target.textG24 = null;
    target.layoutRadio24 = null;
    target.xRadioGroup = null;
    target.textSearch24 = null;
    target.textSearch25 = null;
    target.text1 = null;
    target.btn31 = null;
    target.btn32 = null;
    target.partLayoutSaixuan = null;
    target.ll_noData_shoppingCart = null;

    // Each listener is an anonymous class that captures target. Clearing it stops the views from
    // keeping the activity reachable and stops late clicks from reaching an unbound activity.
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131297581.setOnClickListener(null);
    view2131297581 = null;
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
