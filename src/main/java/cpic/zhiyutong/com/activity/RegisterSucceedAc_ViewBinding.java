/*
 * Binds RegisterSucceedAc's view fields and its two click targets for ButterKnife. The constructor
 * looks up each id under a root view and assigns it into the activity's package-visible fields.
 * Both buttons are routed to target.onClick through a debouncing listener. unbind detaches the
 * listeners and clears every reference it set, and it may run only once.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class RegisterSucceedAc_ViewBinding implements Unbinder {
    private RegisterSucceedAc target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View view2131297362;
    private View view2131297361;

    @UiThread
    public RegisterSucceedAc_ViewBinding(RegisterSucceedAc target) {
        // Uses the window's decor view as the root, so it must run after setContentView.
        // RegisterSucceedAc keeps that order in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterSucceedAc_ViewBinding(final RegisterSucceedAc target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class makes the lookup throw at bind time rather
        // than leaving a null field.
        target.textA1 = Utils.findRequiredViewAsType(source, R.id.text_a_1, "field 'textA1'", TextView.class);
        target.textA2 = Utils.findRequiredViewAsType(source, R.id.text_a_2, "field 'textA2'", TextView.class);
        target.editInputQiye = Utils.findRequiredViewAsType(source, R.id.edit_input_qiye, "field 'editInputQiye'", EditText.class);
        target.textA3 = Utils.findRequiredViewAsType(source, R.id.text_a_3, "field 'textA3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_btn_sanke, "field 'textBtnSanke' and method 'onClick'");
        target.textBtnSanke = Utils.castView(view, R.id.text_btn_sanke, "field 'textBtnSanke'", TextView.class);
        view2131297362 = view;
        // ButterKnife's debouncing drops further clicks until the next frame. The activity's
        // isFastClick check applies on top of that.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_btn_qiye, "field 'textBtnQiye' and method 'onClick'");
        target.textBtnQiye = Utils.castView(view, R.id.text_btn_qiye, "field 'textBtnQiye'", TextView.class);
        view2131297361 = view;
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
        RegisterSucceedAc target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textA1 = null;
        target.textA2 = null;
        target.editInputQiye = null;
        target.textA3 = null;
        target.textBtnSanke = null;
        target.textBtnQiye = null;

        // Removing the listeners keeps the views from holding the activity through the anonymous
        // classes.
        view2131297362.setOnClickListener(null);
        view2131297362 = null;
        view2131297361.setOnClickListener(null);
        view2131297361 = null;
    }
}
