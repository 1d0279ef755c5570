/*
 * Finds TaxClaimAcThree's views in a root view and stores them in the activity's fields. It also
 * gives five of those views a debouncing click listener that calls target.onClick. Each of the
 * five views is also kept in a private field of this binding, so unbind can remove its listener
 * later. unbind clears the activity's fields first, then detaches and drops the five listeners,
 * and a second call throws.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

import me.shihao.library.XRadioGroup;

/**
 * Binds TaxClaimAcThree's views. Its @OnClick list holds raw ids; they are bound here by name:
 * btn_next, text_header_back, text_intput_right_6, part_info and part_info_2, the views its
 * onClick (and NetParentAc's, for back) switch on.
 */
public class TaxClaimAcThree_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private TaxClaimAcThree target;

  /**
   * Kept only so unbind can detach the listener; the activity has its own reference to this view
   * through btnNext.
   */
  private View btnNextView;

  private View textIntputRight6View;

  private View partInfoView;

  private View partInfo2View;

  /**
   * Back has no field on the activity, so this is the only reference that lets unbind detach its
   * listener.
   */
  private View textHeaderBackView;

  @UiThread
  public TaxClaimAcThree_ViewBinding(TaxClaimAcThree target) {
    // With the decor view as root, setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxClaimAcThree_ViewBinding(final TaxClaimAcThree target, View source) {
    this.target = target;

    View view;
    // Throws an error naming the field if the id is missing or the view is of another class.
    target.title = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'title'", TextView.class);
    // The lookup and the cast are separate steps, so the same view can be given both the field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // A DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, and that state is shared by all such listeners, so two quick taps on any of these
    // views reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this listener, so the listener
        // would still reach the activity after this.target is cleared; unbind removes the listener
        // for that reason.
        target.onClick(v);
      }
    });
    target.text_swich_radiogroup = Utils.findRequiredViewAsType(source, R.id.text_swich_radiogroup, "field 'text_swich_radiogroup'", XRadioGroup.class);
    target.text_swich_gender = Utils.findRequiredViewAsType(source, R.id.text_swich_gender, "field 'text_swich_gender'", XRadioGroup.class);
    target.text_g_4 = Utils.findRequiredViewAsType(source, R.id.text_g_4, "field 'text_g_4'", TextView.class);
    target.text_g_5 = Utils.findRequiredViewAsType(source, R.id.text_g_5, "field 'text_g_5'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recyclerView2'", RecyclerView.class);
    target.text_intput_right = Utils.findRequiredViewAsType(source, R.id.text_intput_right, "field 'text_intput_right'", TextView.class);
    target.text_intput_right_2 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_2, "field 'text_intput_right_2'", TextView.class);
    target.text_intput_right_3 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_3, "field 'text_intput_right_3'", EditText.class);
    target.text_intput_right_4 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_4, "field 'text_intput_right_4'", TextView.class);
    target.text_intput_right_5 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_5, "field 'text_intput_right_5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_intput_right_6, "field 'text_intput_right_6' and method 'onClick'");
    target.text_intput_right_6 = Utils.castView(view, R.id.text_intput_right_6, "field 'text_intput_right_6'", TextView.class);
    textIntputRight6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.text_intput_right_8 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_8, "field 'text_intput_right_8'", EditText.class);
    target.text_intput_right_9 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_9, "field 'text_intput_right_9'", EditText.class);
    target.text_intput_right_10 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_10, "field 'text_intput_right_10'", EditText.class);
    view = Utils.findRequiredView(source, R.id.part_info, "field 'part_info' and method 'onClick'");
    target.part_info = Utils.castView(view, R.id.part_info, "field 'part_info'", LinearLayout.class);
    partInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.part_info_detail = Utils.findRequiredViewAsType(source, R.id.part_info_detail, "field 'part_info_detail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.part_info_2, "field 'part_info_2' and method 'onClick'");
    target.part_info_2 = Utils.castView(view, R.id.part_info_2, "field 'part_info_2'", LinearLayout.class);
    partInfo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.part_info_detail_2 = Utils.findRequiredViewAsType(source, R.id.part_info_detail_2, "field 'part_info_detail_2'", LinearLayout.class);
    target.layout_radio_6 = Utils.findRequiredViewAsType(source, R.id.layout_radio_6, "field 'layout_radio_6'", FrameLayout.class);
    target.layout_radio_7 = Utils.findRequiredViewAsType(source, R.id.layout_radio_7, "field 'layout_radio_7'", FrameLayout.class);
    // The description names only the method, because no field is bound for this view.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    textHeaderBackView = view;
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
    TaxClaimAcThree target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first and the listeners are detached afterwards.
    target.title = null;
    target.btnNext = null;
    target.text_swich_radiogroup = null;
    target.text_swich_gender = null;
    target.text_g_4 = null;
    target.text_g_5 = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.text_intput_right = null;
    target.text_intput_right_2 = null;
    target.text_intput_right_3 = null;
    target.text_intput_right_4 = null;
    target.text_intput_right_5 = null;
    target.text_intput_right_6 = null;
    target.text_intput_right_8 = null;
    target.text_intput_right_9 = null;
    target.text_intput_right_10 = null;
    target.part_info = null;
    target.part_info_detail = null;
    target.part_info_2 = null;
    target.part_info_detail_2 = null;
    target.layout_radio_6 = null;
    target.layout_radio_7 = null;

    // Removing the listener drops its captured reference to the activity, so later taps do
    // nothing.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    textIntputRight6View.setOnClickListener(null);
    textIntputRight6View = null;
    partInfoView.setOnClickListener(null);
    partInfoView = null;
    partInfo2View.setOnClickListener(null);
    partInfo2View = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
