/*
 * Binds the views of an IdUploadAc screen to its fields and sends clicks on four of them to the
 * activity's onClick, then undoes this on unbind. The constructor looks up each view by id under
 * the source view and casts it to its declared widget type. Each clickable view is also kept in a
 * private field so unbind can detach its listener. The layout must already be set before
 * construction, because every lookup is required, and unbind may run only once per binding.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class IdUploadAc_ViewBinding implements Unbinder {
  private IdUploadAc target;

  private View viewTextHeaderBack;

  private View viewImbUpload;

  private View viewImbUploadB;

  private View viewBtnNext;

  @UiThread
  public IdUploadAc_ViewBinding(IdUploadAc target) {
    // This form searches from the window's decor view, so the activity must have set its content
    // view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdUploadAc_ViewBinding(final IdUploadAc target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    viewTextHeaderBack = view;
    // Each listener forwards to the same target.onClick, which must tell the four views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title gets a field but no listener, so it has no stored view field and nothing to detach
    // in unbind.
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imbUpload, "field 'imbUpload' and method 'onClick'");
    target.imbUpload = Utils.castView(view, R.id.imbUpload, "field 'imbUpload'", ImageView.class);
    viewImbUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbUploadB, "field 'imbUploadB' and method 'onClick'");
    target.imbUploadB = Utils.castView(view, R.id.imbUploadB, "field 'imbUploadB'", ImageView.class);
    viewImbUploadB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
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
    IdUploadAc target = this.target;
    // Clearing target on the first call makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.imbUpload = null;
    target.imbUploadB = null;
    target.btnNext = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, and the view
    // fields are nulled after them.
    viewTextHeaderBack.setOnClickListener(null);
    viewTextHeaderBack = null;
    viewImbUpload.setOnClickListener(null);
    viewImbUpload = null;
    viewImbUploadB.setOnClickListener(null);
    viewImbUploadB = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
