/*
 * Binds ResetPwOne's view fields, a text watcher on the mobile field, and two click targets for
 * ButterKnife. The watcher forwards only afterTextChanged to onAfterTextChanged. Next and the
 * header back view are routed to target.onClick through debouncing listeners. unbind removes the
 * watcher and both listeners and nulls every field it assigned, and it may run only once.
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

public class ResetPwOne_ViewBinding implements Unbinder {
    private ResetPwOne target;

    /**
     * The mobile field and its watcher are both kept, because removeTextChangedListener needs the
     * same watcher instance.
     */
    private View view2131297428;
    private TextWatcher view2131297428TextWatcher;
    private View view2131296402;
    private View view2131297382;

    @UiThread
    public ResetPwOne_ViewBinding(ResetPwOne target) {
        // The decor view serves as the lookup root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPwOne_ViewBinding(final ResetPwOne target, View source) {
        this.target = target;

        View view;
        target.textIntputRightVcode = Utils.findRequiredViewAsType(source, R.id.text_intput_right_vcode, "field 'textIntputRightVcode'", TextView.class);
        target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
        target.textInputLeftVcode = Utils.findRequiredViewAsType(source, R.id.text_input_left_vcode, "field 'textInputLeftVcode'", EditText.class);
        // This id is both a field and the source of the change callback, so it is looked up once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.text_input_left_1, "field 'textInputLeft1' and method 'onAfterTextChanged'");
        target.textInputLeft1 = Utils.castView(view, R.id.text_input_left_1, "field 'textInputLeft1'", EditText.class);
        view2131297428 = view;
        // beforeTextChanged and onTextChanged are empty. Only the after-change callback forwards,
        // which matches the AFTER_TEXT_CHANGED annotation on the target method.
        view2131297428TextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                target.onAfterTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131297428TextWatcher);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131296402 = view;
        // Debouncing drops extra clicks until the next frame, and the activity's own fast-click
        // check follows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.partFormInputVcode = Utils.findRequiredViewAsType(source, R.id.part_form_input_vcode, "field 'partFormInputVcode'", RelativeLayout.class);
        target.partFormInputVcodeImg = Utils.findRequiredViewAsType(source, R.id.part_form_input_vcode_img, "field 'partFormInputVcodeImg'", RelativeLayout.class);
        // The header back view gets only a click listener. ResetPwOne declares no field for it, so
        // nothing is assigned.
        view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
        view2131297382 = view;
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
        ResetPwOne target = this.target;
        // A second call throws "Bindings already cleared." rather than repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textIntputRightVcode = null;
        target.textType = null;
        target.textInputLeftVcode = null;
        target.textInputLeft1 = null;
        target.btnNext = null;
        target.partFormInputVcode = null;
        target.partFormInputVcodeImg = null;

        ((TextView) view2131297428).removeTextChangedListener(view2131297428TextWatcher);
        // The references are dropped only after the watcher has been detached from the field.
        view2131297428TextWatcher = null;
        view2131297428 = null;
        // Clearing the click listeners releases the anonymous classes that hold the activity.
        view2131296402.setOnClickListener(null);
        view2131296402 = null;
        view2131297382.setOnClickListener(null);
        view2131297382 = null;
    }
}
