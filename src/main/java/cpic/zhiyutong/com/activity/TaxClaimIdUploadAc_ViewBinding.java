/*
 * Connects TaxClaimIdUploadAc's five view fields to its layout and sends taps on the back text,
 * both images and the Next button to the activity's onClick. The four clickable views are kept in
 * fields so unbind can remove their listeners and clear every reference.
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

public class TaxClaimIdUploadAc_ViewBinding implements Unbinder {
  private TaxClaimIdUploadAc target;

  private View view2131297382;

  private View view2131296688;

  private View view2131296689;

  private View view2131296402;

  @UiThread
  public TaxClaimIdUploadAc_ViewBinding(TaxClaimIdUploadAc target) {
    // Uses the activity's decor view as the root in which all the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxClaimIdUploadAc_ViewBinding(final TaxClaimIdUploadAc target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and its description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    view2131297382 = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap on Next does not start the
    // upload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imbUpload, "field 'imbUpload' and method 'onClick'");
    target.imbUpload = Utils.castView(view, R.id.imbUpload, "field 'imbUpload'", ImageView.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbUploadB, "field 'imbUploadB' and method 'onClick'");
    target.imbUploadB = Utils.castView(view, R.id.imbUploadB, "field 'imbUploadB'", ImageView.class);
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because target is set to null on the first call. The call clears the
    // view fields and detaches every listener.
    TaxClaimIdUploadAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.imbUpload = null;
    target.imbUploadB = null;
    target.btnNext = null;

    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
