/*
 * Wires the view fields, click handlers and one text watcher of PeopleEditAc to views found under
 * a root view, and unbind reverses all of it. Each required view is looked up by id and cast to
 * the type of its field, failing if it is missing or has another type. Seven views send clicks to
 * the activity's single onClick through debouncing listeners, and the EditText bound as
 * textIntputRight7 forwards each edit to onAfterTextChanged. The views that received listeners,
 * and the watcher itself, are kept in private fields so that unbind can detach them.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class PeopleEditAc_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings have already been released.
   */
  private PeopleEditAc target;

  private View partFormInput1View;

  private View partFormInput2View;

  private View textIntputRight1View;

  /**
   * The watcher instance is kept because removing it later needs the same object that was added.
   */
  private TextWatcher textIntputRight7TextWatcher;

  private View textIntputRight7View;

  private View partFormInput3View;

  private View partFormInput12View;

  private View textHeaderBackView;

  private View textHeaderRightText1View;

  @UiThread
  public PeopleEditAc_ViewBinding(PeopleEditAc target) {
    // Searches from the decor view, so it works only after the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleEditAc_ViewBinding(final PeopleEditAc target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found once, cast for the field and kept
    // untyped for the listener, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.part_form_input_1, "field 'partFormInput1' and method 'onClick'");
    target.partFormInput1 = Utils.castView(view, R.id.part_form_input_1, "field 'partFormInput1'", RelativeLayout.class);
    partFormInput1View = view;
    // Every click listener here calls the same target.onClick, so the activity tells the views
    // apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_form_input_2, "field 'partFormInput2' and method 'onClick'");
    target.partFormInput2 = Utils.castView(view, R.id.part_form_input_2, "field 'partFormInput2'", RelativeLayout.class);
    partFormInput2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that are only fields get no listener, so unbind only has to null them.
    target.textInputLeft1 = Utils.findRequiredViewAsType(source, R.id.text_input_left_1, "field 'textInputLeft1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_intput_right_1, "field 'textIntputRight1' and method 'onClick'");
    target.textIntputRight1 = Utils.castView(view, R.id.text_intput_right_1, "field 'textIntputRight1'", TextView.class);
    textIntputRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.text_intput_right_2 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_2, "field 'text_intput_right_2'", TextView.class);
    target.text_intput_right_3 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_3, "field 'text_intput_right_3'", TextView.class);
    target.textInputLeft7 = Utils.findRequiredViewAsType(source, R.id.text_input_left_7, "field 'textInputLeft7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_intput_right_7, "field 'textIntputRight7' and method 'onAfterTextChanged'");
    target.textIntputRight7 = Utils.castView(view, R.id.text_intput_right_7, "field 'textIntputRight7'", EditText.class);
    textIntputRight7View = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are empty, so the
    // activity sees each finished edit as the full Editable.
    textIntputRight7TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(textIntputRight7TextWatcher);
    // partFormInput7 gets no listener of its own; edits in that row reach the activity only
    // through the watcher above.
    target.partFormInput7 = Utils.findRequiredViewAsType(source, R.id.part_form_input_7, "field 'partFormInput7'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.part_form_input_3, "field 'part_form_input_3' and method 'onClick'");
    target.part_form_input_3 = Utils.castView(view, R.id.part_form_input_3, "field 'part_form_input_3'", RelativeLayout.class);
    partFormInput3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both right-hand views of row 12 are bound as plain TextViews without listeners; clicks for
    // that row come only from partFormInput12.
    target.textInputLeft12 = Utils.findRequiredViewAsType(source, R.id.text_input_left_12, "field 'textInputLeft12'", TextView.class);
    target.textInputRight12_2 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_12_2, "field 'textInputRight12_2'", TextView.class);
    target.textIntputRight12 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_12, "field 'textIntputRight12'", TextView.class);
    view = Utils.findRequiredView(source, R.id.part_form_input_12, "field 'partFormInput12' and method 'onClick'");
    target.partFormInput12 = Utils.castView(view, R.id.part_form_input_12, "field 'partFormInput12'", RelativeLayout.class);
    partFormInput12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The header back view is bound both as a field and as a click source, unlike in the pension
    // screen, where it is a click source only.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    textHeaderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_header_right_text_1, "field 'textHeaderRightText1' and method 'onClick'");
    target.textHeaderRightText1 = Utils.castView(view, R.id.text_header_right_text_1, "field 'textHeaderRightText1'", TextView.class);
    textHeaderRightText1View = view;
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
    PeopleEditAc target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first so that the activity no longer reaches any view once it is
    // unbound.
    target.partFormInput1 = null;
    target.partFormInput2 = null;
    target.textInputLeft1 = null;
    target.textIntputRight1 = null;
    target.text_intput_right_2 = null;
    target.text_intput_right_3 = null;
    target.textInputLeft7 = null;
    target.textIntputRight7 = null;
    target.partFormInput7 = null;
    target.part_form_input_3 = null;
    target.textInputLeft12 = null;
    target.textInputRight12_2 = null;
    target.textIntputRight12 = null;
    target.partFormInput12 = null;
    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.textHeaderRightText1 = null;

    // Each stored view has its listener removed before the reference is dropped, which breaks the
    // link from the view to the activity held by the anonymous listener.
    partFormInput1View.setOnClickListener(null);
    partFormInput1View = null;
    partFormInput2View.setOnClickListener(null);
    partFormInput2View = null;
    textIntputRight1View.setOnClickListener(null);
    textIntputRight1View = null;
    ((TextView) textIntputRight7View).removeTextChangedListener(textIntputRight7TextWatcher);
    // With the watcher detached just above through the same instance that was added, the stored
    // watcher and view references are released.
    textIntputRight7TextWatcher = null;
    textIntputRight7View = null;
    partFormInput3View.setOnClickListener(null);
    partFormInput3View = null;
    partFormInput12View.setOnClickListener(null);
    partFormInput12View = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    textHeaderRightText1View.setOnClickListener(null);
    textHeaderRightText1View = null;
  }
}
