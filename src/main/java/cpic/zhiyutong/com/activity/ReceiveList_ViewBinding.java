/*
 * Binds ReceiveList's RecyclerView, header title and txt_remind TextView from a source view, and
 * connects the header back view to the activity's onClick; unbind, allowed once, clears those
 * fields and the listener.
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

public class ReceiveList_ViewBinding implements Unbinder {
    private ReceiveList target;

    private View headerBackView;

    @UiThread
    public ReceiveList_ViewBinding(ReceiveList target) {
        // Uses the decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiveList_ViewBinding(final ReceiveList target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is missing from source or the view has
        // the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
        target.txt_remind = Utils.findRequiredViewAsType(source, R.id.txt_remind, "field 'txt_remind'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
        headerBackView = view;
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
        ReceiveList target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.textHeaderTitle = null;
        target.txt_remind = null;

        headerBackView.setOnClickListener(null);
        headerBackView = null;
    }
}
