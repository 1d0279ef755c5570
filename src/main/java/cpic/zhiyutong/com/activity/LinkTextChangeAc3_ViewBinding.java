/*
 * Wires a LinkTextChangeAc3 screen's views into its fields and sends their events back into it.
 * Clicks on the back header, the two code views and the next button all go to onClick. Edits in
 * the first input go to onAfterTextChanged, and spinner picks go to onSpinnerItemSelected with the
 * position. The constructor finds each view by id under the source view and throws when one is
 * missing or has the wrong type. Views that carry a listener are also kept privately so that
 * unbind, which may run only once, can detach exactly those listeners after nulling the screen's
 * fields.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

import me.shihao.library.XRadioGroup;

public class LinkTextChangeAc3_ViewBinding implements Unbinder {
    /**
     * Screen whose fields are filled here; unbind sets this to null, which is also how a second
     * unbind is detected.
     */
    private LinkTextChangeAc3 target;

    /**
     * Only views given a listener in the constructor are kept, so unbind can remove those
     * listeners later; views with no listener are not stored here.
     */
    private View viewXTextHeaderBack;
    private View viewXTvInputLeft1;
    /**
     * The same watcher instance must be passed to removeTextChangedListener, because a text
     * watcher is removed by identity.
     */
    private TextWatcher viewXTvInputLeft1TextWatcher;
    private View viewXTvIntputRightVcodeImg;
    private View viewXTvIntputRightVcode;
    private View viewXBtnNext;
    private View viewXTextIntputSelectSpinner;

    @UiThread
    public LinkTextChangeAc3_ViewBinding(LinkTextChangeAc3 target) {
        // Roots every lookup at the window's decor view, so each id may sit anywhere in the
        // window, but the content view must already be set or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LinkTextChangeAc3_ViewBinding(final LinkTextChangeAc3 target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error message if the id is absent, naming both the
        // field and the method that depend on it.
        view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
        target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
        viewXTextHeaderBack = view;
        // Clicks pass through a debouncing listener, so quick repeated taps reach onClick once
        // rather than once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views share one onClick, which has to tell them apart by the
                // view passed in.
                target.onClick(v);
            }
        });
        target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
        target.textHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.text_header_right_img, "field 'textHeaderRightImg'", TextView.class);
        target.textHeaderRightText1 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_1, "field 'textHeaderRightText1'", TextView.class);
        target.textHeaderRightText2 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_2, "field 'textHeaderRightText2'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_label_x_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_label_x_2, "field 'tv_2'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_label_x_3, "field 'tv_3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_input_left_1, "field 'et_1' and method 'onAfterTextChanged'");
        // The cast only checks for TextView, which is all addTextChangedListener below needs.
        target.et_1 = Utils.castView(view, R.id.tv_input_left_1, "field 'et_1'", TextView.class);
        viewXTvInputLeft1 = view;
        // Only afterTextChanged forwards, so the screen receives the whole Editable after each
        // edit, not the range that changed.
        viewXTvInputLeft1TextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(viewXTvInputLeft1TextWatcher);
        // These two inputs get no listener, so no reference to them is kept for unbind.
        target.et_2 = Utils.findRequiredViewAsType(source, R.id.et_input_left_vcode_img, "field 'et_2'", EditText.class);
        target.et_3 = Utils.findRequiredViewAsType(source, R.id.et_input_left_vcode, "field 'et_3'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_intput_right_vcode_img, "field 'tv_imgCode' and method 'onClick'");
        target.tv_imgCode = Utils.castView(view, R.id.tv_intput_right_vcode_img, "field 'tv_imgCode'", TextView.class);
        viewXTvIntputRightVcodeImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_intput_right_vcode, "field 'tv_vCode' and method 'onClick'");
        target.tv_vCode = Utils.castView(view, R.id.tv_intput_right_vcode, "field 'tv_vCode'", TextView.class);
        viewXTvIntputRightVcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_Next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_Next, "field 'btnNext'", Button.class);
        viewXBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.textSwichRadiogroup = Utils.findRequiredViewAsType(source, R.id.text_swich_radiogroup, "field 'textSwichRadiogroup'", XRadioGroup.class);
        target.textSwichRadio1 = Utils.findRequiredViewAsType(source, R.id.text_swich_radio1, "field 'textSwichRadio1'", RadioButton.class);
        target.textG1 = Utils.findRequiredViewAsType(source, R.id.text_g_1, "field 'textG1'", TextView.class);
        target.textSwichRadio2 = Utils.findRequiredViewAsType(source, R.id.text_swich_radio2, "field 'textSwichRadio2'", RadioButton.class);
        target.textG2 = Utils.findRequiredViewAsType(source, R.id.text_g_2, "field 'textG2'", TextView.class);
        target.layoutRadio1 = Utils.findRequiredViewAsType(source, R.id.layout_radio_1, "field 'layoutRadio1'", FrameLayout.class);
        target.layoutRadio2 = Utils.findRequiredViewAsType(source, R.id.layout_radio_2, "field 'layoutRadio2'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.text_intput_select_spinner, "field 'textIntputSelectSpinner' and method 'onSpinnerItemSelected'");
        target.textIntputSelectSpinner = Utils.castView(view, R.id.text_intput_select_spinner, "field 'textIntputSelectSpinner'", Spinner.class);
        viewXTextIntputSelectSpinner = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Only the position is forwarded. Android also reports an initial selection when
                // the spinner is first laid out, so this can run without a user choice.
                target.onSpinnerItemSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LinkTextChangeAc3 target = this.target;
        // A second unbind throws instead of passing silently, since target is the only state
        // marking the binding as live.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the binding counts as finished even if a later line
        // throws.
        this.target = null;

        // Nulls each bound field so the screen stops referencing its views; after this, the
        // screen's code must not touch them.
        target.textHeaderBack = null;
        target.textHeaderTitle = null;
        target.textHeaderRightImg = null;
        target.textHeaderRightText1 = null;
        target.textHeaderRightText2 = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
        target.et_1 = null;
        target.et_2 = null;
        target.et_3 = null;
        target.tv_imgCode = null;
        target.tv_vCode = null;
        target.btnNext = null;
        target.textSwichRadiogroup = null;
        target.textSwichRadio1 = null;
        target.textG1 = null;
        target.textSwichRadio2 = null;
        target.textG2 = null;
        target.layoutRadio1 = null;
        target.layoutRadio2 = null;
        target.textIntputSelectSpinner = null;

        // Listener removal uses the privately kept views, because the screen's own fields were
        // just nulled above.
        viewXTextHeaderBack.setOnClickListener(null);
        viewXTextHeaderBack = null;
        ((TextView) viewXTvInputLeft1).removeTextChangedListener(viewXTvInputLeft1TextWatcher);
        viewXTvInputLeft1TextWatcher = null;
        viewXTvInputLeft1 = null;
        viewXTvIntputRightVcodeImg.setOnClickListener(null);
        viewXTvIntputRightVcodeImg = null;
        viewXTvIntputRightVcode.setOnClickListener(null);
        viewXTvIntputRightVcode = null;
        viewXBtnNext.setOnClickListener(null);
        viewXBtnNext = null;
        ((AdapterView<?>) viewXTextIntputSelectSpinner).setOnItemSelectedListener(null);
        viewXTextIntputSelectSpinner = null;
    }
}
