/*
 * Connects the privacy settings layout to PrivacySettingsActivity. The constructor finds the back
 * view and the rights-management row and sends their clicks to target.onClick. unbind later
 * removes both listeners. The two view fields keep those views only so that unbind can reach them.
 */
package cpic.zhiyutong.com.allnew.ui.mine.privacy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class PrivacySettingsActivity_ViewBinding implements Unbinder {
    private PrivacySettingsActivity target;

    private View view2131297390;
    private View view2131296893;

    @UiThread
    public PrivacySettingsActivity_ViewBinding(PrivacySettingsActivity target) {
        // With no explicit root, lookups search the window's decor view, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacySettingsActivity_ViewBinding(final PrivacySettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the source hierarchy, and the quoted
        // text names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
        view2131297390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_rights_management, "method 'onClick'");
        view2131296893 = view;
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
        // A second call to unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297390.setOnClickListener(null);
        view2131297390 = null;
        view2131296893.setOnClickListener(null);
        view2131296893 = null;
    }
}
