/*
 * Connects ResetPwThree's annotated fields and handlers to views found under a source view. Each
 * required view is looked up by id, cast to its field type and assigned to target. Text changes on
 * text_input_left_1 go to onAfterTextChanged, and clicks on btn_next and text_header_back go to
 * onClick through debouncing listeners. The references kept for those three views let unbind
 * detach every listener, clear the fields and drop target, after which a second unbind throws.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class ResetPwThree_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind treats null as the marker that
     * bindings were already cleared.
     */
    private ResetPwThree target;

    /**
     * Kept so unbind can remove the watcher and click listeners from the same views they were
     * added to.
     */
    private View textInputLeft1View;
    private TextWatcher textInputLeft1Watcher;
    private View btnNextView;
    private View textHeaderBackView;

    @UiThread
    public ResetPwThree_ViewBinding(ResetPwThree target) {
        // Binds against the activity's decor view, so views anywhere in its content layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPwThree_ViewBinding(final ResetPwThree target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method that need this view, and appears in
        // the error raised when the id is absent.
        view = Utils.findRequiredView(source, R.id.text_input_left_1, "field 'textInputLeft1' and method 'onAfterTextChanged'");
        target.textInputLeft1 = Utils.castView(view, R.id.text_input_left_1, "field 'textInputLeft1'", EditText.class);
        textInputLeft1View = view;
        // Only afterTextChanged is forwarded; the other two callbacks do nothing.
        textInputLeft1Watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.onAfterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(textInputLeft1Watcher);
        target.textInputLeft2 = Utils.findRequiredViewAsType(source, R.id.text_input_left_2, "field 'textInputLeft2'", EditText.class);
        target.partFormInput2 = Utils.findRequiredViewAsType(source, R.id.part_form_input_2, "field 'partFormInput2'", RelativeLayout.class);
        target.textInputLeft3 = Utils.findRequiredViewAsType(source, R.id.text_input_left_3, "field 'textInputLeft3'", EditText.class);
        target.partFormInput3 = Utils.findRequiredViewAsType(source, R.id.part_form_input_3, "field 'partFormInput3'", RelativeLayout.class);
        target.partFormInputVcode = Utils.findRequiredViewAsType(source, R.id.part_form_input_vcode, "field 'partFormInputVcode'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        // DebouncingOnClickListener suppresses back-to-back clicks, on top of the
        // ButtonUtils.isFastClick check inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.partFormInputVcodeImg = Utils.findRequiredViewAsType(source, R.id.part_form_input_vcode_img, "field 'partFormInputVcodeImg'", RelativeLayout.class);
        target.textSwichText = Utils.findRequiredViewAsType(source, R.id.text_swich_text, "field 'textSwichText'", TextView.class);
        // text_header_back has no field on the target; only the view reference is kept, for
        // unbind.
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
        ResetPwThree target = this.target;
        // A second call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields releases the views while the activity object may still be
        // referenced.
        target.textInputLeft1 = null;
        target.textInputLeft2 = null;
        target.partFormInput2 = null;
        target.textInputLeft3 = null;
        target.partFormInput3 = null;
        target.partFormInputVcode = null;
        target.btnNext = null;
        target.partFormInputVcodeImg = null;
        target.textSwichText = null;

        ((TextView) textInputLeft1View).removeTextChangedListener(textInputLeft1Watcher);
        textInputLeft1Watcher = null;
        textInputLeft1View = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        textHeaderBackView.setOnClickListener(null);
        textHeaderBackView = null;
    }
}
