/*
 * Connects an AddFamilyAc screen to its layout. The constructor finds each required view by id and
 * fills the activity's fields. It attaches debouncing click listeners that all forward to the
 * activity's one onClick(View), plus a text watcher on text_intput_right_9 that forwards to
 * onAfterTextChanged. Each view that receives a listener or watcher is also stored in this object.
 * unbind() first nulls the activity's fields, then uses those stored references to detach exactly
 * what was attached. The constructor must run after the content view is set, and unbind() may run
 * only once.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class AddFamilyAc_ViewBinding implements Unbinder {
  /**
   * The bound activity, held until unbind(); a null value marks the bindings as already cleared.
   */
  private AddFamilyAc target;

  /**
   * Views that received click listeners, kept so each can be detached in unbind(); countryView
   * holds the text_intput_right_country view, and partFormInput14View has no activity field.
   */
  private View backView;
  private View partFormInput1View;
  private View partFormInput2View;
  private View partFormInput3View;
  private View partFormInput4View;
  private View partFormInput15View;
  private View partFormInput8View;
  private View textIntputRight9View;
  /**
   * The watcher instance must be kept because removeTextChangedListener removes only the same
   * object that was added.
   */
  private TextWatcher textIntputRight9Watcher;
  private View partFormInput9View;
  private View countryView;
  private View partFormInput10View;
  private View btnNextView;
  private View partFormInput14View;

  @UiThread
  public AddFamilyAc_ViewBinding(AddFamilyAc target) {
    // The search root is the window's decor view, so ids resolve across the entire activity
    // layout; this works only after setContentView has inflated it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFamilyAc_ViewBinding(final AddFamilyAc target, View source) {
    this.target = target;


    /*布局元件*/
    View view;
    // findRequiredView throws if the id is missing, using the quoted description in the message,
    // and castView then throws if the view is not a TextView, so mismatches appear at bind time.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    backView = view;
    // Every click handler forwards the clicked view to target.onClick, which must tell sources
    // apart by v.getId(); the debouncing base drops a click that comes too soon after an earlier
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound without listeners are fetched and cast in one call; each failure names its
    // activity field.
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.textHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.text_header_right_img, "field 'textHeaderRightImg'", TextView.class);
    target.textHeaderRightText1 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_1, "field 'textHeaderRightText1'", TextView.class);
    target.textHeaderRightText2 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_2, "field 'textHeaderRightText2'", TextView.class);
    target.partLayouyToolbar = Utils.findRequiredViewAsType(source, R.id.part_layouy_toolbar, "field 'partLayouyToolbar'", LinearLayout.class);
    target.layoutGerenHeader = Utils.findRequiredViewAsType(source, R.id.layout_geren_header, "field 'layoutGerenHeader'", FrameLayout.class);
    target.textGerenMobile = Utils.findRequiredViewAsType(source, R.id.text_geren_mobile, "field 'textGerenMobile'", TextView.class);
    target.homeShowCase = Utils.findRequiredViewAsType(source, R.id.home_show_case, "field 'homeShowCase'", TextView.class);
    target.homeShowMore = Utils.findRequiredViewAsType(source, R.id.home_show_more, "field 'homeShowMore'", TextView.class);
    target.textInputLeft0 = Utils.findRequiredViewAsType(source, R.id.text_input_left_0, "field 'textInputLeft0'", TextView.class);
    target.textIntputRight0 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_0, "field 'textIntputRight0'", TextView.class);
    // part_form_input_0 is bound as a field but, unlike rows 1 to 4, gets no click listener, so
    // tapping it never reaches onClick.
    target.partFormInput0 = Utils.findRequiredViewAsType(source, R.id.part_form_input_0, "field 'partFormInput0'", RelativeLayout.class);
    target.textInputLeft1 = Utils.findRequiredViewAsType(source, R.id.text_input_left_1, "field 'textInputLeft1'", TextView.class);
    target.textIntputRight1 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_1, "field 'textIntputRight1'", TextView.class);
    // Rows 1 to 4 follow one pattern: fetch once as a View, cast it into the field, remember the
    // View, then attach the listener, so the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.part_form_input_1, "field 'partFormInput1' and method 'onClick'");
    target.partFormInput1 = Utils.castView(view, R.id.part_form_input_1, "field 'partFormInput1'", RelativeLayout.class);
    partFormInput1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textInputLeft2 = Utils.findRequiredViewAsType(source, R.id.text_input_left_2, "field 'textInputLeft2'", TextView.class);
    target.textIntputRight2 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_2, "field 'textIntputRight2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.part_form_input_2, "field 'partFormInput2' and method 'onClick'");
    target.partFormInput2 = Utils.castView(view, R.id.part_form_input_2, "field 'partFormInput2'", RelativeLayout.class);
    partFormInput2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textInputLeft3 = Utils.findRequiredViewAsType(source, R.id.text_input_left_3, "field 'textInputLeft3'", TextView.class);
    target.textIntputRight3 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_3, "field 'textIntputRight3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.part_form_input_3, "field 'partFormInput3' and method 'onClick'");
    target.partFormInput3 = Utils.castView(view, R.id.part_form_input_3, "field 'partFormInput3'", RelativeLayout.class);
    partFormInput3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textInputLeft4 = Utils.findRequiredViewAsType(source, R.id.text_input_left_4, "field 'textInputLeft4'", TextView.class);
    target.textIntputRight4 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_4, "field 'textIntputRight4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.part_form_input_4, "field 'partFormInput4' and method 'onClick'");
    target.partFormInput4 = Utils.castView(view, R.id.part_form_input_4, "field 'partFormInput4'", RelativeLayout.class);
    partFormInput4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Row 15 is wired between rows 4 and 8; its activity field uses the underscore name
    // part_form_input_15, while this object stores it as partFormInput15View.
    view = Utils.findRequiredView(source, R.id.part_form_input_15, "field 'part_form_input_15' and method 'onClick'");
    target.part_form_input_15 = Utils.castView(view, R.id.part_form_input_15, "field 'part_form_input_15'", RelativeLayout.class);
    partFormInput15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.textInputLeft8 = Utils.findRequiredViewAsType(source, R.id.text_input_left_8, "field 'textInputLeft8'", TextView.class);
    target.textIntputRight8 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_8, "field 'textIntputRight8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.part_form_input_8, "field 'partFormInput8' and method 'onClick'");
    target.partFormInput8 = Utils.castView(view, R.id.part_form_input_8, "field 'partFormInput8'", RelativeLayout.class);
    partFormInput8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // editInputLeft9 is bound as a TextView despite its name; the cast is checked against TextView
    // only.
    target.editInputLeft9 = Utils.findRequiredViewAsType(source, R.id.edit_input_left_9, "field 'editInputLeft9'", TextView.class);
    // This view gets a text watcher instead of a click listener; the description names both the
    // field and onAfterTextChanged.
    view = Utils.findRequiredView(source, R.id.text_intput_right_9, "field 'textIntputRight9' and method 'onAfterTextChanged'");
    target.textIntputRight9 = Utils.castView(view, R.id.text_intput_right_9, "field 'textIntputRight9'", TextView.class);
    textIntputRight9View = view;
    // Only afterTextChanged forwards to the activity, and the other two callbacks stay empty, so
    // the activity receives the final Editable after each edit rather than the change ranges. The
    // watcher is added through a TextView cast because view is typed as View.
    textIntputRight9Watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(textIntputRight9Watcher);
    // part_form_input_9 gets its own click listener, separate from the watcher on
    // text_intput_right_9, so the two views reach different activity methods.
    view = Utils.findRequiredView(source, R.id.part_form_input_9, "field 'partFormInput9' and method 'onClick'");
    target.partFormInput9 = Utils.castView(view, R.id.part_form_input_9, "field 'partFormInput9'", RelativeLayout.class);
    partFormInput9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textInputLeft10 = Utils.findRequiredViewAsType(source, R.id.text_input_left_10, "field 'textInputLeft10'", TextView.class);
    target.textIntputRight10 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_10, "field 'textIntputRight10'", TextView.class);

    // The country field is a TextView with a click listener, stored here as countryView; its
    // activity field keeps the underscore name.
    view = Utils.findRequiredView(source, R.id.text_intput_right_country, "field 'text_intput_right_country' and method 'onClick'");
    target.text_intput_right_country = Utils.castView(view, R.id.text_intput_right_country, "field 'text_intput_right_country'", TextView.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Fields 14 and 15 are bound without listeners; the rows part_form_input_14 and
    // part_form_input_15 carry the click listeners instead.
    target.textIntputRight14 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_14, "field 'textIntputRight14'", TextView.class);
    target.textIntputRight15 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_15, "field 'textIntputRight15'", TextView.class);
    view = Utils.findRequiredView(source, R.id.part_form_input_10, "field 'partFormInput10' and method 'onClick'");
    target.partFormInput10 = Utils.castView(view, R.id.part_form_input_10, "field 'partFormInput10'", RelativeLayout.class);
    partFormInput10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textGerenMobile1 = Utils.findRequiredViewAsType(source, R.id.text_geren_mobile_1, "field 'textGerenMobile1'", TextView.class);

    // Only a listener is attached to part_form_input_14; no activity field receives it, so
    // partFormInput14View is the sole reference used to detach it.
    view = Utils.findRequiredView(source, R.id.part_form_input_14, "method 'onClick'");
    partFormInput14View = view;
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
    AddFamilyAc target = this.target;
    // this.target is nulled right after this check, so a second unbind() fails here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity holds no references to views from this layout
    // after unbind.
    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.textHeaderRightImg = null;
    target.textHeaderRightText1 = null;
    target.textHeaderRightText2 = null;
    target.partLayouyToolbar = null;
    target.layoutGerenHeader = null;
    target.textGerenMobile = null;
    target.homeShowCase = null;
    target.homeShowMore = null;
    target.textInputLeft0 = null;
    target.textIntputRight0 = null;
    target.partFormInput0 = null;
    target.textInputLeft1 = null;
    target.textIntputRight1 = null;
    target.partFormInput1 = null;
    target.textInputLeft2 = null;
    target.textIntputRight2 = null;
    target.partFormInput2 = null;
    target.textInputLeft3 = null;
    target.textIntputRight3 = null;
    target.partFormInput3 = null;
    target.textInputLeft4 = null;
    target.textIntputRight4 = null;
    target.partFormInput4 = null;
    target.part_form_input_15 = null;

    target.textInputLeft8 = null;
    target.textIntputRight8 = null;
    target.partFormInput8 = null;
    target.editInputLeft9 = null;
    target.textIntputRight9 = null;
    target.partFormInput9 = null;
    target.textInputLeft10 = null;
    target.textIntputRight10 = null;
    target.text_intput_right_country = null;

    target.textIntputRight14 = null;
    target.textIntputRight15 = null;
    target.partFormInput10 = null;
    target.btnNext = null;
    target.textGerenMobile1 = null;

    // Each listener is detached from the exact view it was attached to, and then the reference is
    // dropped, so the anonymous listeners no longer tie the views to the activity.
    backView.setOnClickListener(null);
    backView = null;
    partFormInput1View.setOnClickListener(null);
    partFormInput1View = null;
    partFormInput2View.setOnClickListener(null);
    partFormInput2View = null;
    partFormInput3View.setOnClickListener(null);
    partFormInput3View = null;
    partFormInput4View.setOnClickListener(null);
    partFormInput4View = null;
    partFormInput15View.setOnClickListener(null);
    partFormInput15View = null;
    partFormInput8View.setOnClickListener(null);
    partFormInput8View = null;
    ((TextView) textIntputRight9View).removeTextChangedListener(textIntputRight9Watcher);
    // The watcher was removed just above using both stored references, which is why both are
    // nulled only afterwards.
    textIntputRight9Watcher = null;
    textIntputRight9View = null;
    partFormInput9View.setOnClickListener(null);
    partFormInput9View = null;
    countryView.setOnClickListener(null);
    countryView = null;
    partFormInput10View.setOnClickListener(null);
    partFormInput10View = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    // partFormInput14View is the last view detached; its view had no activity field to null above.
    partFormInput14View.setOnClickListener(null);
    partFormInput14View = null;
  }
}
