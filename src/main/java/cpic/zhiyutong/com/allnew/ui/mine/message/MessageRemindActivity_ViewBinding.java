/*
 * Looks up the three CheckBox fields of MessageRemindActivity in a view tree and assigns them to
 * the activity. No click listeners are set here. The one-argument constructor searches the
 * window's decor view. unbind nulls the fields and throws if it is called twice.
 */
package cpic.zhiyutong.com.allnew.ui.mine.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class MessageRemindActivity_ViewBinding implements Unbinder {
    private MessageRemindActivity target;

    @UiThread
    public MessageRemindActivity_ViewBinding(MessageRemindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageRemindActivity_ViewBinding(MessageRemindActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing any of these ids fails here.
        target.checkboxSetting = Utils.findRequiredViewAsType(source, R.id.checkbox_setting, "field 'checkboxSetting'", CheckBox.class);
        target.checkboxSystemMessage = Utils.findRequiredViewAsType(source, R.id.checkbox_system_message, "field 'checkboxSystemMessage'", CheckBox.class);
        target.checkboxClaims = Utils.findRequiredViewAsType(source, R.id.checkbox_claims, "field 'checkboxClaims'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageRemindActivity target = this.target;
        // The target is cleared first, so a second call throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkboxSetting = null;
        target.checkboxSystemMessage = null;
        target.checkboxClaims = null;
    }
}
