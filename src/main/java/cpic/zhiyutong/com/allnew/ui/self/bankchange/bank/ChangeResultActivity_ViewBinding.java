/*
 * Wires ChangeResultActivity's four text views into its fields, and two of them also act as click
 * sources for its onClick handler. Plain fields use findRequiredViewAsType, which finds and casts
 * in one step. Clickable views are found first so the same view can be stored for later listener
 * removal. unbind clears the activity reference, the fields and both listeners, and throws if run
 * again.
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

public class ChangeResultActivity_ViewBinding implements Unbinder {
	private ChangeResultActivity target;

	/**
	 * Only the two clickable views are kept; the title and supplement fields need no cleanup
	 * beyond being nulled.
	 */
	private View txtContinueChangeView;
	private View txtCompleteView;

	@UiThread
	public ChangeResultActivity_ViewBinding(ChangeResultActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChangeResultActivity_ViewBinding(final ChangeResultActivity target, View source) {
		this.target = target;

		View view;
		target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
		target.txt_supplement = Utils.findRequiredViewAsType(source, R.id.txt_supplement, "field 'txt_supplement'", TextView.class);
		view = Utils.findRequiredView(source, R.id.txt_continue_change, "field 'txt_continue_change' and method 'onClick'");
		target.txt_continue_change = Utils.castView(view, R.id.txt_continue_change, "field 'txt_continue_change'", TextView.class);
		txtContinueChangeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_complete, "field 'txt_complete' and method 'onClick'");
		target.txt_complete = Utils.castView(view, R.id.txt_complete, "field 'txt_complete'", TextView.class);
		txtCompleteView = view;
		// Both listeners forward to the same onClick, which tells them apart by view ID, and they
		// debounce so a double tap is delivered once.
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
		ChangeResultActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txt_title = null;
		target.txt_supplement = null;
		target.txt_continue_change = null;
		target.txt_complete = null;

		txtContinueChangeView.setOnClickListener(null);
		txtContinueChangeView = null;
		txtCompleteView.setOnClickListener(null);
		txtCompleteView = null;
	}
}
