/*
 * Binds InsurancePolicyListActivity's recycler view and its change message text, routing taps on
 * the text to the activity's onClick through a debouncing listener. The text view is also stored
 * here so unbind can detach its listener after nulling the activity's fields. unbind throws if
 * called twice.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class InsurancePolicyListActivity_ViewBinding implements Unbinder {
	private InsurancePolicyListActivity target;

	private View txtChangeMsgView;

	@UiThread
	public InsurancePolicyListActivity_ViewBinding(InsurancePolicyListActivity target) {
		// With only the activity given, lookups start at the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public InsurancePolicyListActivity_ViewBinding(final InsurancePolicyListActivity target,
												   View source) {
		this.target = target;

		View view;
		// The recycler view is only assigned and never clicked, so it gets no stored reference
		// here.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.txt_change_msg, "field 'txt_change_msg' and method 'onClick'");
		target.txt_change_msg = Utils.castView(view, R.id.txt_change_msg, "field 'txt_change_msg'", TextView.class);
		txtChangeMsgView = view;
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
		InsurancePolicyListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.txt_change_msg = null;

		txtChangeMsgView.setOnClickListener(null);
		txtChangeMsgView = null;
	}
}
