/*
 * Binds ResetPwSuccess's header views and its button for ButterKnife. The header back view and
 * btnNext both forward clicks to target.onClick through debouncing listeners; the title view is
 * only assigned. unbind nulls the three fields and removes both listeners, and a second call
 * throws.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class ResetPwSuccess_ViewBinding implements Unbinder {
    private ResetPwSuccess target;

    /**
     * The clickable views are held so their listeners can be removed in unbind.
     */
    private View view2131297382;
    private View view2131296363;

    @UiThread
    public ResetPwSuccess_ViewBinding(ResetPwSuccess target) {
        // The window's decor view is the lookup root, which requires setContentView to have run.
        // ResetPwSuccess binds after it in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPwSuccess_ViewBinding(final ResetPwSuccess target, View source) {
        this.target = target;

        View view;
        // The back view serves as both a field and a click source, so it is looked up once and
        // then cast. The lookup throws if the id or its class does not match.
        view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
        target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
        view2131297382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title view is needed only as a field, so it has no listener.
        target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        view2131296363 = view;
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
        ResetPwSuccess target = this.target;
        // Nulling target first makes any later unbind call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textHeaderBack = null;
        target.textHeaderTitle = null;
        target.btnNext = null;

        // Removing the listeners drops the anonymous classes that keep the activity reachable from
        // its views.
        view2131297382.setOnClickListener(null);
        view2131297382 = null;
        view2131296363.setOnClickListener(null);
        view2131296363 = null;
    }
}
