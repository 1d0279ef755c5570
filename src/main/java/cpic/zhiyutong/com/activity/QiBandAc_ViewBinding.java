/*
 * Binds views of a QiBandAc screen to its fields and routes clicks from four views to its onClick
 * method, then undoes both in unbind. The constructor looks up each view by resource id under a
 * source view, casting it where a field needs a type. It keeps the clickable views in private
 * fields so unbind can detach their listeners. unbind may run once after construction; a second
 * call throws.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class QiBandAc_ViewBinding implements Unbinder {
  private QiBandAc target;

  /**
   * The four clickable views are kept here only so unbind can clear their listeners, since three
   * of them have no field on the target.
   */
  private View textHeaderBackView;

  private View textToBandView;

  private View textGoQiyeView;

  private View textToUnbandView;

  @UiThread
  public QiBandAc_ViewBinding(QiBandAc target) {
    // The window's decor view is the search root, so every id must appear somewhere in the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiBandAc_ViewBinding(final QiBandAc target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, and the quoted description names the field in
    // that error.
    target.textInputLeft1 = Utils.findRequiredViewAsType(source, R.id.text_input_left_1, "field 'textInputLeft1'", EditText.class);
    // text_to_band is both a field and a click source, so it is found once untyped, cast for the
    // field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.text_to_band, "field 'textToBand' and method 'onClick'");
    target.textToBand = Utils.castView(view, R.id.text_to_band, "field 'textToBand'", Button.class);
    textToBandView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick reaches the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.partHasUnbanded = Utils.findRequiredViewAsType(source, R.id.part_has_unbanded, "field 'partHasUnbanded'", LinearLayout.class);
    target.partHasBanded = Utils.findRequiredViewAsType(source, R.id.part_has_banded, "field 'partHasBanded'", RelativeLayout.class);
    target.textBandName = Utils.findRequiredViewAsType(source, R.id.text_band_name, "field 'textBandName'", TextView.class);
    target.textBandCode = Utils.findRequiredViewAsType(source, R.id.text_band_code, "field 'textBandCode'", TextView.class);
    target.textHeaderImg = Utils.findRequiredViewAsType(source, R.id.text_header_img, "field 'textHeaderImg'", FrameLayout.class);
    target.textHeaderImg2 = Utils.findRequiredViewAsType(source, R.id.text_header_img_2, "field 'textHeaderImg2'", ImageView.class);
    target.imgPeople = Utils.findRequiredViewAsType(source, R.id.img_people, "field 'imgPeople'", ImageView.class);
    target.textHeaderWelcome = Utils.findRequiredViewAsType(source, R.id.text_header_welcome, "field 'textHeaderWelcome'", TextView.class);
    target.layoutLogo = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'layoutLogo'", LinearLayout.class);
    // All four listeners call the same onClick, so that method must tell the views apart by the id
    // of v.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    textHeaderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_to_unband, "method 'onClick'");
    textToUnbandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_go_qiye, "method 'onClick'");
    textGoQiyeView = view;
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
    QiBandAc target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any repeat call throw, even if a later step fails.
    this.target = null;

    target.textInputLeft1 = null;
    target.textToBand = null;
    target.partHasUnbanded = null;
    target.partHasBanded = null;
    target.textBandName = null;
    target.textBandCode = null;
    target.textHeaderImg = null;
    target.textHeaderImg2 = null;
    target.imgPeople = null;
    target.textHeaderWelcome = null;
    target.layoutLogo = null;

    // Each listener captures target, so leaving listeners on the views would keep the activity
    // reachable after unbind.
    textToBandView.setOnClickListener(null);
    textToBandView = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    textToUnbandView.setOnClickListener(null);
    textToUnbandView = null;
    textGoQiyeView.setOnClickListener(null);
    textGoQiyeView = null;
  }
}
