/*
 * Looks up the views a SelfFragment needs inside a given root view, stores them in its fields, and
 * attaches debounced click listeners that forward taps on the header right view to ImageClick and
 * on the draggable button to onViewClicked. The constructor does all of this at once; unbind must
 * follow exactly once and undoes it.
 */
package cpic.zhiyutong.com.allnew.ui.self.selfservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.allnew.widget.DragFloatActionButton;

public class SelfFragment_ViewBinding implements Unbinder {
    private SelfFragment target;

    /**
     * Kept only so unbind can detach the listeners set on these two views.
     */
    private View viewHeaderRightImg;
    private View viewCustomerButton;

    @UiThread
    public SelfFragment_ViewBinding(final SelfFragment target, View source) {
        this.target = target;

        View view;
        target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
        // The required lookups throw when the id is absent from source, with a message naming the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.text_header_right_img, "field 'text_header_right_img' and method 'ImageClick'");
        target.text_header_right_img = Utils.castView(view, R.id.text_header_right_img, "field 'text_header_right_img'", TextView.class);
        viewHeaderRightImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ImageClick();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.customer_button, "field 'customerButton' and method 'onViewClicked'");
        target.customerButton = Utils.castView(view, R.id.customer_button, "field 'customerButton'", DragFloatActionButton.class);
        viewCustomerButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelfFragment target = this.target;
        // A second unbind call fails here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textHeaderTitle = null;
        target.text_header_right_img = null;
        target.recyclerView = null;
        target.customerButton = null;

        // Listeners are removed because each anonymous listener holds the fragment; clearing them
        // lets the fragment be released.
        viewHeaderRightImg.setOnClickListener(null);
        viewHeaderRightImg = null;
        viewCustomerButton.setOnClickListener(null);
        viewCustomerButton = null;
    }
}
