/*
 * Connects the permission screen layout to RightsManagementActivity. The constructor fills the
 * activity's three status TextViews and sends clicks on the back view and on the camera, storage
 * and location rows to target.onClick. unbind reverses this: it clears the activity's fields,
 * removes the four listeners and drops every stored reference.
 */
package cpic.zhiyutong.com.allnew.ui.mine.privacy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class RightsManagementActivity_ViewBinding implements Unbinder {
    private RightsManagementActivity target;

    /**
     * These four fields keep the clickable views only so that unbind can remove their listeners.
     */
    private View view2131297390;
    private View view2131296832;
    private View view2131296896;
    private View view2131296854;

    @UiThread
    public RightsManagementActivity_ViewBinding(RightsManagementActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RightsManagementActivity_ViewBinding(final RightsManagementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent or the view is not a TextView, and
        // the quoted text names the field in that error.
        target.text_camera_permissions = Utils.findRequiredViewAsType(source, R.id.text_camera_permissions, "field 'text_camera_permissions'", TextView.class);
        target.text_store_permissions = Utils.findRequiredViewAsType(source, R.id.text_store_permissions, "field 'text_store_permissions'", TextView.class);
        target.text_location_permissions = Utils.findRequiredViewAsType(source, R.id.text_location_permissions, "field 'text_location_permissions'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
        view2131297390 = view;
        // Each listener is a DebouncingOnClickListener that forwards the clicked view, so onClick
        // can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_camera_permissions, "method 'onClick'");
        view2131296832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_store_permissions, "method 'onClick'");
        view2131296896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_location_permissions, "method 'onClick'");
        view2131296854 = view;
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
        // The local copy lets the activity's fields be cleared after this.target is set to null. A
        // second unbind throws at the check instead.
        RightsManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_camera_permissions = null;
        target.text_store_permissions = null;
        target.text_location_permissions = null;

        // Removing the listeners stops the anonymous classes, which hold the activity, from
        // keeping it reachable through the views.
        view2131297390.setOnClickListener(null);
        view2131297390 = null;
        view2131296832.setOnClickListener(null);
        view2131296832 = null;
        view2131296896.setOnClickListener(null);
        view2131296896 = null;
        view2131296854.setOnClickListener(null);
        view2131296854 = null;
    }
}
