/*
 * Wires HospitalFindAc's annotated views: the constructor finds each view by id in the source
 * view, casts it to its declared type and stores it in the activity's field. Clicks on the back
 * button, the city text and the triangle icon are routed to target.onClick through debouncing
 * listeners. The three clickable views are kept so unbind can detach their listeners; unbind nulls
 * the activity fields and these references, and a second call throws IllegalStateException.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class HospitalFindAc_ViewBinding implements Unbinder {
  private HospitalFindAc target;

  private View textHeaderBackView;

  private View tvSpListView;

  private View xiasanjiaoView;

  @UiThread
  public HospitalFindAc_ViewBinding(HospitalFindAc target) {
    // Without an explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalFindAc_ViewBinding(final HospitalFindAc target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    textHeaderBackView = view;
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.et_selectText = Utils.findRequiredViewAsType(source, R.id.et_selectText, "field 'et_selectText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sp_list, "field 'tv_cityname' and method 'onClick'");
    target.tv_cityname = Utils.castView(view, R.id.tv_sp_list, "field 'tv_cityname'", TextView.class);
    tvSpListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The triangle icon is not stored in any activity field; it is bound only for its click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_xiasanjiao, "method 'onClick'");
    xiasanjiaoView = view;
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
    HospitalFindAc target = this.target;
    // target is nulled on the first call, which is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.textHeaderRightImg = null;
    target.textHeaderRightText1 = null;
    target.textHeaderRightText2 = null;
    target.recyclerView = null;
    target.et_selectText = null;
    target.tv_cityname = null;

    // Detaches the click listeners so the views no longer reference the activity through them.
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    tvSpListView.setOnClickListener(null);
    tvSpListView = null;
    xiasanjiaoView.setOnClickListener(null);
    xiasanjiaoView = null;
  }
}
