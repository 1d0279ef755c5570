/*
 * Connects ShowPdfAc's fields to views found under a root view and sends clicks on the bottom row,
 * the agreement image and the back button to target.onClick through debouncing listeners. The
 * clickable views are kept in fields so unbind can later detach their listeners. After binding,
 * unbind clears the target's fields and listeners, and it may run only once.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import cpic.zhiyutong.com.R;

public class ShowPdfAc_ViewBinding implements Unbinder {
    private ShowPdfAc target;
    private View view2131297382;
    private View view2131296825;
    private View view2131297549;

    @UiThread
    public ShowPdfAc_ViewBinding(ShowPdfAc target) {
        // Uses the window's decor view as the lookup root, so it needs the content view to be set
        // already, as ShowPdfAc does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowPdfAc_ViewBinding(final ShowPdfAc target, View source) {
        this.target = target;

        View view;
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
        // A required lookup throws if the id is absent; the message names both the field and the
        // click method that needed it.
        view = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom' and method 'onClick'");
        target.layoutBottom = Utils.castView(view, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        view2131296825 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_note_img, "field 'textNoteImg' and method 'onClick'");
        target.textNoteImg = Utils.castView(view, R.id.text_note_img, "field 'textNoteImg'", ImageView.class);
        view2131297549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
        view2131297382 = view;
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
        ShowPdfAc target = this.target;
        // The target is cleared before anything else, so a second unbind call fails here instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfView = null;
        target.textHeaderTitle = null;
        target.layoutBottom = null;
        target.textNoteImg = null;

        // Removing each listener drops the anonymous listener's reference to the activity, so the
        // activity is no longer reachable from those views.
        view2131296825.setOnClickListener(null);
        view2131296825 = null;
        view2131297549.setOnClickListener(null);
        view2131297549 = null;
        view2131297382.setOnClickListener(null);
        view2131297382 = null;
    }
}
