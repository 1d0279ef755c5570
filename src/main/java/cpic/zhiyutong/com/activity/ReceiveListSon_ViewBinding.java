/*
 * Binds ReceiveListSon's header title, three spinners, three clickable TextViews, three
 * display-only TextViews and two more click targets from a source view. Spinner selections go to
 * the activity's onItemSelected, and each of the eight clickable views goes to its single onClick.
 * The saved view references exist so that unbind can detach every listener; unbind also nulls the
 * activity's fields and may run only once.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class ReceiveListSon_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind, which marks the binding as used up.
     */
    private ReceiveListSon target;

    /**
     * Spinner references are kept as plain Views and cast to AdapterView whenever their listener
     * is set or removed.
     */
    private View spinner1View;
    private View spinner2View;
    private View spinner3View;
    private View right1View;
    private View right2View;
    private View right3View;
    private View headerBackView;
    private View btnNextView;

    @UiThread
    public ReceiveListSon_ViewBinding(ReceiveListSon target) {
        // Binds against the decor view, so it works only after the activity's content view has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiveListSon_ViewBinding(final ReceiveListSon target, View source) {
        this.target = target;

        View view;
        target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
        // The view is found first and then cast, so the same view both fills the field and
        // receives the listener; castView throws, naming the field, if the view is not a Spinner.
        view = Utils.findRequiredView(source, R.id.text_intput_select_spinner1, "field 'spinnerText1' and method 'onItemSelected'");
        target.spinnerText1 = Utils.castView(view, R.id.text_intput_select_spinner1, "field 'spinnerText1'", Spinner.class);
        spinner1View = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Selections are passed on with the spinner as parent, so the activity's
            // onItemSelected can tell the three spinners apart by that argument.
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                target.onItemSelected(parent, selectedView, position, id);
            }

            // Left empty, so when a spinner loses its selection the activity is not told.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Same pattern as the first spinner: only selections are passed on.
        view = Utils.findRequiredView(source, R.id.text_intput_select_spinner2, "field 'spinnerText2' and method 'onItemSelected'");
        target.spinnerText2 = Utils.castView(view, R.id.text_intput_select_spinner2, "field 'spinnerText2'", Spinner.class);
        spinner2View = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                target.onItemSelected(parent, selectedView, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view = Utils.findRequiredView(source, R.id.text_intput_select_spinner3, "field 'spinnerText3' and method 'onItemSelected'");
        target.spinnerText3 = Utils.castView(view, R.id.text_intput_select_spinner3, "field 'spinnerText3'", Spinner.class);
        spinner3View = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                target.onItemSelected(parent, selectedView, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Each right-side TextView is both a field and a click target; all clicks go to one
        // onClick, which branches on the view id.
        view = Utils.findRequiredView(source, R.id.text_intput_right_1, "field 'text_intput_right_1' and method 'onClick'");
        target.text_intput_right_1 = Utils.castView(view, R.id.text_intput_right_1, "field 'text_intput_right_1'", TextView.class);
        right1View = view;
        // Debouncing drops a repeat click that arrives before the first has been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_intput_right_2, "field 'text_intput_right_2' and method 'onClick'");
        target.text_intput_right_2 = Utils.castView(view, R.id.text_intput_right_2, "field 'text_intput_right_2'", TextView.class);
        right2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_intput_right_3, "field 'text_intput_right_3' and method 'onClick'");
        target.text_intput_right_3 = Utils.castView(view, R.id.text_intput_right_3, "field 'text_intput_right_3'", TextView.class);
        right3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three TextViews are display fields only and get no listener.
        target.txtUserName2 = Utils.findRequiredViewAsType(source, R.id.txtUserName2, "field 'txtUserName2'", TextView.class);
        target.txtWangdian2 = Utils.findRequiredViewAsType(source, R.id.txtWangdian2, "field 'txtWangdian2'", TextView.class);
        target.selectText2 = Utils.findRequiredViewAsType(source, R.id.selectText2, "field 'selectText2'", TextView.class);
        // Header back and btnNext only take clicks: no field is filled, only the listener is set
        // and the reference saved for unbind.
        view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
        headerBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClick'");
        btnNextView = view;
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
        ReceiveListSon target = this.target;
        // Throws on a second call, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The local copy of target keeps the activity reachable while its fields are nulled, even
        // though this.target is already null.
        target.textHeaderTitle = null;
        target.spinnerText1 = null;
        target.spinnerText2 = null;
        target.spinnerText3 = null;
        target.text_intput_right_1 = null;
        target.text_intput_right_2 = null;
        target.text_intput_right_3 = null;
        target.txtUserName2 = null;
        target.txtWangdian2 = null;
        target.selectText2 = null;

        ((AdapterView<?>) spinner1View).setOnItemSelectedListener(null);
        spinner1View = null;
        ((AdapterView<?>) spinner2View).setOnItemSelectedListener(null);
        spinner2View = null;
        ((AdapterView<?>) spinner3View).setOnItemSelectedListener(null);
        spinner3View = null;
        // The click listeners on the clickable views are removed after the spinner listeners
        // above; each reference is nulled once its listener is gone.
        right1View.setOnClickListener(null);
        right1View = null;
        right2View.setOnClickListener(null);
        right2View = null;
        right3View.setOnClickListener(null);
        right3View = null;
        headerBackView.setOnClickListener(null);
        headerBackView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
