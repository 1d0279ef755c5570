/*
 * Connects an AccidentAC screen to its inflated layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. It sends clicks on four of those views to the
 * activity's single onClick(View). The views that got listeners are also kept in this object so
 * that unbind() can detach them later. Binding must happen after the layout is set, since every
 * lookup is required. unbind() may run only once; it clears the activity's fields and the
 * listeners.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class AccidentAC_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind() has run; a null value is how a second unbind() is
   * detected.
   */
  private AccidentAC target;

  /**
   * Views that were given click listeners, held so unbind() can remove each listener from the same
   * view; partFormInput6View has no matching activity field.
   */
  private View btnNextView;
  private View backView;
  private View btnInsuredView;
  private View partFormInput6View;

  @UiThread
  public AccidentAC_ViewBinding(AccidentAC target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccidentAC_ViewBinding(final AccidentAC target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view is not
    // of the given class, so a layout mismatch shows up here at bind time rather than as a null
    // later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.partInfo = Utils.findRequiredViewAsType(source, R.id.part_info, "field 'partInfo'", LinearLayout.class);
    target.partInfo2 = Utils.findRequiredViewAsType(source, R.id.part_info2, "field 'partInfo2'", LinearLayout.class);
    target.partInfo3 = Utils.findRequiredViewAsType(source, R.id.part_info3, "field 'partInfo3'", LinearLayout.class);
    target.part_title = Utils.findRequiredViewAsType(source, R.id.part_title, "field 'part_title'", LinearLayout.class);

    target.text_intput_right = Utils.findRequiredViewAsType(source, R.id.text_intput_right, "field 'text_intput_right'", EditText.class);
    target.text_intput_right_2 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_2, "field 'text_intput_right_2'", EditText.class);
    target.text_intput_right3 = Utils.findRequiredViewAsType(source, R.id.text_intput_right3, "field 'text_intput_right3'", EditText.class);
    target.text_intput_right7 = Utils.findRequiredViewAsType(source, R.id.text_intput_right7, "field 'text_intput_right7'", EditText.class);
    target.text_intput_right_8 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_8, "field 'text_intput_right_8'", EditText.class);
    target.text_intput_right_9 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_9, "field 'text_intput_right_9'", EditText.class);

    target.edit_input_left = Utils.findRequiredViewAsType(source, R.id.edit_input_left, "field 'edit_input_left'", TextView.class);
    target.edit_input_left_2 = Utils.findRequiredViewAsType(source, R.id.edit_input_left_2, "field 'edit_input_left_2'", TextView.class);
    // Looked up once as a plain View so the same reference can be cast into the field and also
    // given the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener drops a click that arrives too soon after a previous one, then hands
    // the view to the activity, which tells the sources apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.text_header_back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_insured, "field 'btnInsured' and method 'onClick'");
    target.btnInsured = Utils.castView(view, R.id.btn_insured, "field 'btnInsured'", TextView.class);
    btnInsuredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.select_ico = Utils.findRequiredViewAsType(source, R.id.select_ico, "field 'select_ico'", TextView.class);
    // Only a listener is attached here; the view is not stored on the activity, so
    // partFormInput6View is the only reference to it.
    view = Utils.findRequiredView(source, R.id.part_form_input_6, "method 'onClick'");
    partFormInput6View = view;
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
    AccidentAC target = this.target;
    // this.target is cleared right after this check, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.partInfo = null;
    target.partInfo2 = null;
    target.partInfo3 = null;
    target.part_title = null;

    target.text_intput_right = null;
    target.text_intput_right_2 = null;
    target.text_intput_right3 = null;
    target.text_intput_right7 = null;
    target.text_intput_right_8 = null;
    target.text_intput_right_9 = null;

    target.edit_input_left = null;
    target.edit_input_left_2 = null;
    target.btnNext = null;
    target.title = null;
    target.back = null;
    target.btnInsured = null;
    target.select_ico = null;

    // Removing each listener drops the anonymous class's reference to the activity, so these views
    // no longer keep the activity reachable after unbind.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnInsuredView.setOnClickListener(null);
    btnInsuredView = null;
    partFormInput6View.setOnClickListener(null);
    partFormInput6View = null;
  }
}
