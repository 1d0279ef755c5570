/*
 * Connects BankChangeHintActivity's two text links to its fields and to its onClick handler, and
 * keeps each clicked view so unbind can remove the listener later. The constructor that takes only
 * the activity searches from the window's decor view. unbind may be called once and throws if the
 * bindings were already cleared.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class BankChangeHintActivity_ViewBinding implements Unbinder {
	private BankChangeHintActivity target;

	private View txtSupportBankView;
	private View txtNextView;

	@UiThread
	public BankChangeHintActivity_ViewBinding(BankChangeHintActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BankChangeHintActivity_ViewBinding(final BankChangeHintActivity target, View source) {
		this.target = target;

		View view;
		// Each view is found once and reused both as the cast field and as the listener host; a
		// missing ID makes findRequiredView throw with this description.
		view = Utils.findRequiredView(source, R.id.txt_support_bank, "field 'txt_support_bank' and method 'onClick'");
		target.txt_support_bank = Utils.castView(view, R.id.txt_support_bank, "field 'txt_support_bank'", TextView.class);
		txtSupportBankView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_next, "field 'txt_next' and method 'onClick'");
		target.txt_next = Utils.castView(view, R.id.txt_next, "field 'txt_next'", TextView.class);
		txtNextView = view;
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
		BankChangeHintActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txt_support_bank = null;
		target.txt_next = null;

		// Listeners are cleared through the stored views because the activity's fields were nulled
		// just above.
		txtSupportBankView.setOnClickListener(null);
		txtSupportBankView = null;
		txtNextView.setOnClickListener(null);
		txtNextView = null;
	}
}
