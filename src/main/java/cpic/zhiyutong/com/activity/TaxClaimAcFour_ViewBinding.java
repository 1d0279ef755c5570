/*
 * Connects TaxClaimAcFour's four RecyclerViews, next button, title and four text views to views
 * under a root. It sends clicks on the next and back buttons to target.onClick through debouncing
 * listeners. The two clickable views are kept in fields so unbind can detach them. unbind nulls
 * every bound field and removes both listeners, and a second call throws.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class TaxClaimAcFour_ViewBinding implements Unbinder {
    private TaxClaimAcFour target;
    private View view2131297382;
    private View view2131296402;

    @UiThread
    public TaxClaimAcFour_ViewBinding(TaxClaimAcFour target) {
        // Looks views up under the window's decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaxClaimAcFour_ViewBinding(final TaxClaimAcFour target, View source) {
        this.target = target;

        View view;
        // Throws if a view with this id is missing or is not a RecyclerView, naming the field in
        // the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView_2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recyclerView_2'", RecyclerView.class);
        target.recyclerView_3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_3, "field 'recyclerView_3'", RecyclerView.class);
        target.recyclerView_4 = Utils.findRequiredViewAsType(source, R.id.recycler_view_4, "field 'recyclerView_4'", RecyclerView.class);
        // btn_next serves as both a field and a click source, so one lookup is cast for the field
        // and also receives the listener.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131296402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'title'", TextView.class);
        target.text_1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text_1'", TextView.class);
        target.text_2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text_2'", TextView.class);
        target.text_3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text_3'", TextView.class);
        target.text_4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text_4'", TextView.class);
        // The back view has no field on the target; it is held here only so unbind can clear its
        // listener.
        view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
        view2131297382 = view;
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
        TaxClaimAcFour target = this.target;
        // Clearing the target first makes a repeated unbind fail here instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.recyclerView_2 = null;
        target.recyclerView_3 = null;
        target.recyclerView_4 = null;
        target.btnNext = null;
        target.title = null;
        target.text_1 = null;
        target.text_2 = null;
        target.text_3 = null;
        target.text_4 = null;

        // Detaching the listeners removes their references to the activity.
        view2131296402.setOnClickListener(null);
        view2131296402 = null;
        view2131297382.setOnClickListener(null);
        view2131297382 = null;
    }
}
