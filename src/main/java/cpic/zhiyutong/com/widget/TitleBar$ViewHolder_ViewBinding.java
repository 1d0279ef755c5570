/*
 * Fills the back icon and title fields of TitleBar.ViewHolder from a root view and clears them
 * again on unbind. ButterKnife.bind in ViewHolder finds this class by its name.
 */
package cpic.zhiyutong.com.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class TitleBar$ViewHolder_ViewBinding implements Unbinder {
  private TitleBar.ViewHolder target;

  @UiThread
  public TitleBar$ViewHolder_ViewBinding(TitleBar.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view is
    // not of the given type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back_titltBar, "field 'ivBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName_titltBar, "field 'tvTitleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleBar.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
  }
}
