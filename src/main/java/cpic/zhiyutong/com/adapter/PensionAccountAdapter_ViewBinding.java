/*
 * Connects the adapter's two view fields to views found by id under a source view, and sets them
 * back to null on unbind.
 */
package cpic.zhiyutong.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class PensionAccountAdapter_ViewBinding implements Unbinder {
    private PensionAccountAdapter target;

    @UiThread
    public PensionAccountAdapter_ViewBinding(PensionAccountAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given type.
        // The quoted field name goes into that error message.
        target.text_info_next_right = Utils.findRequiredViewAsType(source, R.id.text_info_next_right, "field 'text_info_next_right'", TextView.class);
        target.yinhang = Utils.findRequiredViewAsType(source, R.id.yinhang, "field 'yinhang'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PensionAccountAdapter target = this.target;
        // target is cleared before the fields, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_info_next_right = null;
        target.yinhang = null;
    }
}
