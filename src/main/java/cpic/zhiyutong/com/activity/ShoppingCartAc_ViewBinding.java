/*
 * Binds ShoppingCartAc's view fields to the layout by id and connects the title bar's back icon to
 * its onClick. unbind undoes both. Only the back icon gets a listener here; the no-data view and
 * checkout text get theirs in ShoppingCartAc.init.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;
import cpic.zhiyutong.com.widget.TitleBar;
import cpic.zhiyutong.com.widget.XListView.XListView;

public class ShoppingCartAc_ViewBinding implements Unbinder {
    private ShoppingCartAc target;

    private View view2131296751;

    @UiThread
    public ShoppingCartAc_ViewBinding(ShoppingCartAc target) {
        // With no source view given, the views are looked up in the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShoppingCartAc_ViewBinding(final ShoppingCartAc target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when an id is absent from the layout or has the wrong type,
        // so the layout must contain all six ids.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_shoppingCart, "field 'tvPrice'", TextView.class);
        target.tvClearing = Utils.findRequiredViewAsType(source, R.id.tv_clearing_shoppingCart, "field 'tvClearing'", TextView.class);
        target.rlSettlement = Utils.findRequiredViewAsType(source, R.id.rl_settlement_shoppingCart, "field 'rlSettlement'", RelativeLayout.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list_shoppingCart, "field 'lvList'", XListView.class);
        target.tbTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_titleBar_shoppingCart, "field 'tbTitleBar'", TitleBar.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData_shoppingCart, "field 'llNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_titltBar, "method 'onClick'");
        view2131296751 = view;
        // Taps pass through ButterKnife's debouncing listener before reaching onClick, which also
        // applies its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCartAc target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.tvClearing = null;
        target.rlSettlement = null;
        target.lvList = null;
        target.tbTitleBar = null;
        target.llNoData = null;

        // Removes the click listener so the view no longer holds a reference to the activity.
        view2131296751.setOnClickListener(null);
        view2131296751 = null;
    }
}
