/*
 * Binds ReceiveListSon2's nine TextView fields and its three clickable views from a source view,
 * and sends every click to the activity's onClick. unbind undoes the binding by clearing those
 * fields and detaching the listeners; it may run only once.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class ReceiveListSon2_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on this to reject a second call.
     */
    private ReceiveListSon2 target;

    /**
     * The three click targets are kept only so that unbind can detach their listeners.
     */
    private View headerBackView;
    private View noDataShoppingCartView;
    private View rightVcodeView;

    @UiThread
    public ReceiveListSon2_ViewBinding(ReceiveListSon2 target) {
        // This form binds against the window's decor view, so the layout must already be set; the
        // activity binds against its inflated root instead, through ButterKnife.bind(this,
        // viewRoot) and the two-argument form.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiveListSon2_ViewBinding(final ReceiveListSon2 target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is absent from source or the
        // view is not a TextView.
        target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
        target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
        target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
        target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
        target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
        headerBackView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // dispatched; all three listeners call the same onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_noData_shoppingCart, "method 'onClick'");
        noDataShoppingCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_intput_right_vcode, "method 'onClick'");
        rightVcodeView = view;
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
        ReceiveListSon2 target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textHeaderTitle = null;
        target.text7 = null;
        target.text6 = null;
        target.text5 = null;
        target.text4 = null;
        target.text3 = null;
        target.text2 = null;
        target.text1 = null;
        target.text8 = null;

        // Listeners are removed so that these views no longer hold the activity through their
        // callbacks.
        headerBackView.setOnClickListener(null);
        headerBackView = null;
        noDataShoppingCartView.setOnClickListener(null);
        noDataShoppingCartView = null;
        rightVcodeView.setOnClickListener(null);
        rightVcodeView = null;
    }
}
