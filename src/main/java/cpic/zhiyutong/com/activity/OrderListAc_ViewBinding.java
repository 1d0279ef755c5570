/*
 * Connects an OrderListAc to its layout. Each bound field is looked up by id under a root view,
 * and the back and cart views get listeners that forward to the activity's onClick. unbind
 * reverses this by clearing the fields and listeners, after which the binding no longer references
 * the activity or its views.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

import me.shihao.library.XRadioGroup;

public class OrderListAc_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
     */
    private OrderListAc target;

    /**
     * The two clickable views are kept so that unbind can detach their listeners.
     */
    private View view2131297382;
    private View view2131297227;

    @UiThread
    public OrderListAc_ViewBinding(OrderListAc target) {
        // When no root is given, the window's decor view is searched, which covers all the content
        // the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderListAc_ViewBinding(final OrderListAc target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails here with an error
        // naming the field, so layout edits must keep these ids and types.
        target.partMenuTopTitle1 = Utils.findRequiredViewAsType(source, R.id.part_menu_top_title_1, "field 'partMenuTopTitle1'", RadioButton.class);
        target.partMenuTopBottom1 = Utils.findRequiredView(source, R.id.part_menu_top_bottom_1, "field 'partMenuTopBottom1'");
        target.partMenuTopLayout1 = Utils.findRequiredViewAsType(source, R.id.part_menu_top_layout_1, "field 'partMenuTopLayout1'", RelativeLayout.class);
        target.partMenuTopTitle2 = Utils.findRequiredViewAsType(source, R.id.part_menu_top_title_2, "field 'partMenuTopTitle2'", RadioButton.class);
        target.partMenuTopBottom2 = Utils.findRequiredView(source, R.id.part_menu_top_bottom_2, "field 'partMenuTopBottom2'");
        target.partMenuTopLayout2 = Utils.findRequiredViewAsType(source, R.id.part_menu_top_layout_2, "field 'partMenuTopLayout2'", RelativeLayout.class);
        target.xRadioGroup = Utils.findRequiredViewAsType(source, R.id.x_radio_group, "field 'xRadioGroup'", XRadioGroup.class);
        target.layoutToolbatMenu = Utils.findRequiredViewAsType(source, R.id.layout_toolbat_menu, "field 'layoutToolbatMenu'", RelativeLayout.class);
        target.framLayout = Utils.findRequiredViewAsType(source, R.id.framLayout, "field 'framLayout'", FrameLayout.class);
        target.shopcarNum = Utils.findRequiredViewAsType(source, R.id.shopcar_num, "field 'shopcarNum'", TextView.class);
        view2131297382 = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
        // The debouncing listener filters rapid repeat clicks before forwarding, on top of the
        // isFastClick check inside onClick.
        view2131297382.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131297227 = Utils.findRequiredView(source, R.id.shopcar_layout, "method 'onClick'");
        view2131297227.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListAc target = this.target;
        // A second unbind call throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.partMenuTopTitle1 = null;
        target.partMenuTopBottom1 = null;
        target.partMenuTopLayout1 = null;
        target.partMenuTopTitle2 = null;
        target.partMenuTopBottom2 = null;
        target.partMenuTopLayout2 = null;
        target.xRadioGroup = null;
        target.layoutToolbatMenu = null;
        target.framLayout = null;
        target.shopcarNum = null;

        // Listeners are removed before the references are dropped, so the views stop calling back
        // into the released activity.
        view2131297382.setOnClickListener(null);
        view2131297382 = null;
        view2131297227.setOnClickListener(null);
        view2131297227 = null;
    }
}
