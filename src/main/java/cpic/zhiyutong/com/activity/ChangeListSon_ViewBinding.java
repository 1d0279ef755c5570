/*
 * Wires ChangeListSon's annotated fields and its click handler to views found under a root view;
 * this is the binding class that ButterKnife.bind(target, view) creates for that activity. The
 * two-argument constructor fills seven view fields and sends clicks on the header back button, the
 * submit area and the code button to target.onClick through debouncing listeners. It keeps those
 * three views so that unbind can detach them later. unbind clears everything once and throws on a
 * second call.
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

public class ChangeListSon_ViewBinding implements Unbinder {
    private ChangeListSon target;

    private View headerBackView;
    private View noDataShoppingCartView;
    private View vcodeView;

    @UiThread
    public ChangeListSon_ViewBinding(ChangeListSon target) {
        // The single-argument form binds against the activity's whole window decor view.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeListSon_ViewBinding(final ChangeListSon target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws, naming the field, if the id is absent or the view has
        // the wrong type, so the layout and the fields must stay in step.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
        target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", TextView.class);
        target.text_info_jiaoyi =  Utils.findRequiredViewAsType(source, R.id.text_info_jiaoyi, "field 'text_info_jiaoyi'", TextView.class);
        target.text_info_name =  Utils.findRequiredViewAsType(source, R.id.text_info_name, "field 'text_info_name'", TextView.class);
        target.text_info_jiaoyi2 = Utils.findRequiredViewAsType(source, R.id.text_info_jiaoyi2, "field 'text_info_jiaoyi2'", TextView.class);
        target.text_info_jiaoyi3 =  Utils.findRequiredViewAsType(source, R.id.text_info_jiaoyi3, "field 'text_info_jiaoyi3'", TextView.class);
        // The clicked view is passed through, so onClick tells the three buttons apart by their
        // id.
        view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
        headerBackView = view;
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
        vcodeView = view;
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
        ChangeListSon target = this.target;
        // Because target is nulled first, any second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.textHeaderTitle = null;
        target.text8 = null;
        target.text_info_jiaoyi = null;
        target.text_info_name = null;
        target.text_info_jiaoyi2 = null;
        target.text_info_jiaoyi3 = null;

        // The listeners are removed so that the views no longer hold references to the activity.
        headerBackView.setOnClickListener(null);
        headerBackView = null;
        noDataShoppingCartView.setOnClickListener(null);
        noDataShoppingCartView = null;
        vcodeView.setOnClickListener(null);
        vcodeView = null;
    }
}
