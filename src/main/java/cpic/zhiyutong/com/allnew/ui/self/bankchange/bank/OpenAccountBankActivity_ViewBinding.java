/*
 * Connects an OpenAccountBankActivity to its views through Butter Knife. The constructor finds the
 * recycler view and the choose-bank text view by id, stores them in the activity's fields and
 * sends taps on the text view to the activity's onClick. unbind undoes this once.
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

public class OpenAccountBankActivity_ViewBinding implements Unbinder {
  private OpenAccountBankActivity target;

  /**
   * Keeps the tapped view so unbind can still detach its listener after the activity's field is
   * nulled.
   */
  private View viewTxtChooseBank;

  @UiThread
  public OpenAccountBankActivity_ViewBinding(OpenAccountBankActivity target) {
    // With no source view given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAccountBankActivity_ViewBinding(final OpenAccountBankActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_choose_bank, "field 'txt_choose_bank' and method 'onClick'");
    target.txt_choose_bank = Utils.castView(view, R.id.txt_choose_bank, "field 'txt_choose_bank'", TextView.class);
    viewTxtChooseBank = view;
    // The debouncing listener collapses taps in quick succession, so a double tap calls onClick
    // once.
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
    OpenAccountBankActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txt_choose_bank = null;

    viewTxtChooseBank.setOnClickListener(null);
    viewTxtChooseBank = null;
  }
}
