/*
 * Connects a PaySelectList to its views. The recycler view and title are looked up by id as
 * required views, and the back view gets a debounced listener that forwards to the activity's
 * onClick. unbind clears all of these, and can be called only once.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class PaySelectList_ViewBinding implements Unbinder {
    private PaySelectList target;

    private View view2131297382;

    @UiThread
    public PaySelectList_ViewBinding(PaySelectList target) {
        // Defaults the search root to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * PaySelectList binds through this form, passing its inflated layout as the source before that
     * layout is attached.
     */
    @UiThread
    public PaySelectList_ViewBinding(final PaySelectList target, View source) {
        this.target = target;

        // A required lookup fails with an error naming the field if an id is missing or has the
        // wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
        view2131297382 = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
        view2131297382.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySelectList target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.textHeaderTitle = null;

        view2131297382.setOnClickListener(null);
        view2131297382 = null;
    }
}
