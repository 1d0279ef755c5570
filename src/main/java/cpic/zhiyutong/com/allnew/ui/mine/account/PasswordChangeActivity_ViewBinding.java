/*
 * Connects PasswordChangeActivity to its layout. It looks up the three EditText fields and the
 * confirm TextView in a view tree and assigns them to the activity's fields. Taps on the confirm
 * view are routed to onViewClicked through a DebouncingOnClickListener. The one-argument
 * constructor uses the window's decor view as the tree to search. unbind clears everything and
 * throws if it is called a second time.
 */
package cpic.zhiyutong.com.allnew.ui.mine.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class PasswordChangeActivity_ViewBinding implements Unbinder {
    private PasswordChangeActivity target;

    /**
     * Kept so that unbind can detach the click listener after the target's fields have been
     * cleared.
     */
    private View txtEnterView;

    @UiThread
    public PasswordChangeActivity_ViewBinding(PasswordChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PasswordChangeActivity_ViewBinding(final PasswordChangeActivity target, View source) {
        this.target = target;

        View view;
        target.editOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'editOldPassword'", EditText.class);
        target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
        target.editAgainNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_again_new_password, "field 'editAgainNewPassword'", EditText.class);
        // A required lookup, so a layout without txt_enter fails here with an error naming the
        // field and method.
        view = Utils.findRequiredView(source, R.id.txt_enter, "field 'txtEnter' and method 'onViewClicked'");
        target.txtEnter = Utils.castView(view, R.id.txt_enter, "field 'txtEnter'", TextView.class);
        txtEnterView = view;
        // The debouncing listener ignores rapid repeated taps, so one quick double tap does not
        // submit the password change twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordChangeActivity target = this.target;
        // The target is cleared first, so a second unbind call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editOldPassword = null;
        target.editNewPassword = null;
        target.editAgainNewPassword = null;
        target.txtEnter = null;

        // Removing the listener stops later taps from reaching an activity whose views are already
        // cleared.
        txtEnterView.setOnClickListener(null);
        txtEnterView = null;
    }
}
