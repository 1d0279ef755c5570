/*
 * Binds a LinkTextChangeAc screen's header views and next button into its fields. Clicks on back,
 * next and the iv_check_phone, iv_check_mail and iv_check_address views all go to the screen's
 * single onClick. The constructor finds each view by id under the source view and throws when one
 * is missing or has the wrong type. The five clickable views are held privately so that unbind,
 * which may run only once, can clear their listeners after nulling the target's fields.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class LinkTextChangeAc_ViewBinding implements Unbinder {
    private LinkTextChangeAc target;

    private View viewXTextHeaderBack;
    private View viewXBtnNext;
    /**
     * These three views have no field on the screen, only a click handler, so these references are
     * the only ones kept to them.
     */
    private View viewXIvCheckPhone;
    private View viewXIvCheckMail;
    private View viewXIvCheckAddress;

    @UiThread
    public LinkTextChangeAc_ViewBinding(LinkTextChangeAc target) {
        // Roots lookups at the window's decor view, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LinkTextChangeAc_ViewBinding(final LinkTextChangeAc target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
        target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
        viewXTextHeaderBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
        target.textHeaderRightImg = Utils.findRequiredViewAsType(source, R.id.text_header_right_img, "field 'textHeaderRightImg'", TextView.class);
        target.textHeaderRightText1 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_1, "field 'textHeaderRightText1'", TextView.class);
        target.textHeaderRightText2 = Utils.findRequiredViewAsType(source, R.id.text_header_right_text_2, "field 'textHeaderRightText2'", TextView.class);
        // The view is found by R.id.btn_next; the field name btn_Next differs in case, and only
        // the id decides which view is bound.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_Next' and method 'onClick'");
        target.btn_Next = Utils.castView(view, R.id.btn_next, "field 'btn_Next'", Button.class);
        viewXBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // It is still a required lookup with no field behind it, so a layout without this id makes
        // binding throw.
        view = Utils.findRequiredView(source, R.id.iv_check_phone, "method 'onClick'");
        viewXIvCheckPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This shares onClick with the other four views, so the handler must branch on the
                // view it receives.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check_mail, "method 'onClick'");
        viewXIvCheckMail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check_address, "method 'onClick'");
        viewXIvCheckAddress = view;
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
        LinkTextChangeAc target = this.target;
        // A repeat call throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textHeaderBack = null;
        target.textHeaderTitle = null;
        target.textHeaderRightImg = null;
        target.textHeaderRightText1 = null;
        target.textHeaderRightText2 = null;
        // Only the six stored fields are cleared; the three check views never became fields on the
        // screen.
        target.btn_Next = null;

        viewXTextHeaderBack.setOnClickListener(null);
        viewXTextHeaderBack = null;
        viewXBtnNext.setOnClickListener(null);
        viewXBtnNext = null;
        // The check views are detached through the private references, since they are reachable
        // nowhere else.
        viewXIvCheckPhone.setOnClickListener(null);
        viewXIvCheckPhone = null;
        viewXIvCheckMail.setOnClickListener(null);
        viewXIvCheckMail = null;
        viewXIvCheckAddress.setOnClickListener(null);
        viewXIvCheckAddress = null;
    }
}
