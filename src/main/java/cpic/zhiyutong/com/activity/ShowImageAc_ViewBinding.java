/*
 * Finds the back text and the reupload and delete areas of ShowImageAc by id, stores them in its
 * fields, and routes clicks on all three to onClick through ButterKnife's debouncing listener.
 * unbind clears the fields and removes each listener. A second unbind throws
 * IllegalStateException.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class ShowImageAc_ViewBinding implements Unbinder {
    private ShowImageAc target;

    private View view2131297382;
    private View view2131297101;
    private View view2131297034;

    @UiThread
    public ShowImageAc_ViewBinding(ShowImageAc target) {
        // Searches the window's decor view, so this constructor only works after the content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowImageAc_ViewBinding(final ShowImageAc target, View source) {
        this.target = target;

        View view;
        // Each of the three ids must exist in the layout and cast to the declared type, or binding
        // fails at that view.
        view = Utils.findRequiredView(source, R.id.text_header_back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.text_header_back, "field 'back'", TextView.class);
        view2131297382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The reupload area is wired the same way, so its clicks also go to onClick.
        view = Utils.findRequiredView(source, R.id.part_reupload, "field 'part_reupload' and method 'onClick'");
        target.part_reupload = Utils.castView(view, R.id.part_reupload, "field 'part_reupload'", LinearLayout.class);
        view2131297101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.part_delete, "field 'part_delete' and method 'onClick'");
        target.part_delete = Utils.castView(view, R.id.part_delete, "field 'part_delete'", LinearLayout.class);
        view2131297034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Clears the fields first, then detaches the three listeners, so none of them keeps the
     * activity alive after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShowImageAc target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.part_reupload = null;
        target.part_delete = null;

        view2131297382.setOnClickListener(null);
        view2131297382 = null;
        view2131297101.setOnClickListener(null);
        view2131297101 = null;
        view2131297034.setOnClickListener(null);
        view2131297034 = null;
    }
}
