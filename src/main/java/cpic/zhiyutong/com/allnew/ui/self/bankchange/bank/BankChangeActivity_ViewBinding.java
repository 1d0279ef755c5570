/*
 * Binds the bank change screen's views to BankChangeActivity's fields and routes taps on six views
 * to its single onClick method. The constructor looks up each view by ID under a root and casts it
 * to the field's widget type. For clickable views it also installs a debouncing listener that
 * calls back into the activity. unbind reverses this: it drops the activity reference, nulls every
 * bound field and clears each stored listener, and it may run only once per binding.
 */
package cpic.zhiyutong.com.allnew.ui.self.bankchange.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class BankChangeActivity_ViewBinding implements Unbinder {
	private BankChangeActivity target;

	/**
	 * Views that got click listeners are kept here, apart from the activity's fields, so unbind
	 * can still detach their listeners after those fields are nulled; layoutBankNameView has no
	 * matching field at all.
	 */
	private View txtNextView;
	private View txtBirthdayView;
	private View txtSexView;
	private View txtAddressView;
	private View imgOcrView;
	private View layoutBankNameView;

	@UiThread
	public BankChangeActivity_ViewBinding(BankChangeActivity target) {
		// Uses the window's decor view as the lookup root, so any view in the activity's whole
		// hierarchy can be found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BankChangeActivity_ViewBinding(final BankChangeActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the ID is absent from the layout, and the quoted description
		// names the field and method so the failure says which binding is missing.
		view = Utils.findRequiredView(source, R.id.txt_next, "field 'txt_next' and method 'onClick'");
		target.txt_next = Utils.castView(view, R.id.txt_next, "field 'txt_next'", TextView.class);
		txtNextView = view;
		// The debouncing listener swallows a second tap that arrives before the first is handled,
		// so a double tap reaches onClick once; every clickable view shares that one handler,
		// which must tell them apart by view ID.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.txt_id_card = Utils.findRequiredViewAsType(source, R.id.txt_id_card, "field 'txt_id_card'", TextView.class);
		target.txt_id_card_num = Utils.findRequiredViewAsType(source, R.id.txt_id_card_num, "field 'txt_id_card_num'", EditText.class);
		view = Utils.findRequiredView(source, R.id.txt_birthday, "field 'txt_birthday' and method 'onClick'");
		target.txt_birthday = Utils.castView(view, R.id.txt_birthday, "field 'txt_birthday'", TextView.class);
		txtBirthdayView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_sex, "field 'txt_sex' and method 'onClick'");
		target.txt_sex = Utils.castView(view, R.id.txt_sex, "field 'txt_sex'", TextView.class);
		txtSexView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
		target.txt_bank_name = Utils.findRequiredViewAsType(source, R.id.txt_bank_name, "field 'txt_bank_name'", TextView.class);
		target.img_bank = Utils.findRequiredViewAsType(source, R.id.img_bank, "field 'img_bank'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.txt_address, "field 'txt_address' and method 'onClick'");
		target.txt_address = Utils.castView(view, R.id.txt_address, "field 'txt_address'", TextView.class);
		txtAddressView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.layout_address = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layout_address'", LinearLayout.class);
		target.edit_bank_name = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'edit_bank_name'", EditText.class);
		view = Utils.findRequiredView(source, R.id.img_ocr, "field 'img_ocr' and method 'onClick'");
		target.img_ocr = Utils.castView(view, R.id.img_ocr, "field 'img_ocr'", ImageView.class);
		imgOcrView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.chb_choose = Utils.findRequiredViewAsType(source, R.id.chb_choose, "field 'chb_choose'", CheckBox.class);
		// This row only needs a click handler, so it is found and stored but never assigned to an
		// activity field.
		view = Utils.findRequiredView(source, R.id.layout_bank_name, "method 'onClick'");
		layoutBankNameView = view;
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
		BankChangeActivity target = this.target;
		// A second unbind finds target already null and fails fast rather than nulling the fields
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txt_next = null;
		target.txt_id_card = null;
		target.txt_id_card_num = null;
		target.txt_birthday = null;
		target.txt_sex = null;
		target.txt_name = null;
		target.txt_bank_name = null;
		target.img_bank = null;
		target.txt_address = null;
		target.layout_address = null;
		target.edit_bank_name = null;
		target.img_ocr = null;
		target.chb_choose = null;

		// Each listener captures the activity as a final variable, so removing it breaks that
		// reference from the views.
		txtNextView.setOnClickListener(null);
		txtNextView = null;
		txtBirthdayView.setOnClickListener(null);
		txtBirthdayView = null;
		txtSexView.setOnClickListener(null);
		txtSexView = null;
		txtAddressView.setOnClickListener(null);
		txtAddressView = null;
		imgOcrView.setOnClickListener(null);
		imgOcrView = null;
		layoutBankNameView.setOnClickListener(null);
		layoutBankNameView = null;
	}
}
