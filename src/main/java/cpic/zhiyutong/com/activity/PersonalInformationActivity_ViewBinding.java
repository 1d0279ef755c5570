/*
 * Binds PersonalInformationActivity's annotated fields from a source view and attaches debounced
 * click listeners to seven views. Every listener calls the same onClick, which tells the views
 * apart by id. Four clickable views also fill activity fields through castView. layout_id_card,
 * layout_country and layout_work get only listeners, so the activity holds no reference to them.
 * Any lookup throws if its view is missing or of the wrong type. unbind nulls the fields and then
 * detaches all seven listeners, and a second unbind throws.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  /**
   * This and the six fields after it keep each clickable view so that unbind can remove its
   * listener, including the three views that have no activity field.
   */
  private View textHeaderBackView;

  private View layoutIdCardTimeView;

  private View layoutProvincesView;

  private View btnNextView;

  private View layoutIdCardView;

  private View layoutCountryView;

  private View layoutWorkView;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    // A view that is both a field and a click target is found once and then cast to its declared
    // type; castView throws if the view there is not a TextView.
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    textHeaderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtDocumentNum = Utils.findRequiredViewAsType(source, R.id.txt_document_num, "field 'txtDocumentNum'", TextView.class);
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
    target.txtIdCard = Utils.findRequiredViewAsType(source, R.id.txt_id_card, "field 'txtIdCard'", TextView.class);
    target.txtIdCardTime = Utils.findRequiredViewAsType(source, R.id.txt_id_card_time, "field 'txtIdCardTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_id_card_time, "field 'layouIdCardTime' and method 'onClick'");
    // The target field is named layouIdCardTime, spelled as the activity declares it.
    target.layouIdCardTime = Utils.castView(view, R.id.layout_id_card_time, "field 'layouIdCardTime'", RelativeLayout.class);
    layoutIdCardTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txtCountry'", TextView.class);
    target.txtProvinces = Utils.findRequiredViewAsType(source, R.id.txt_provinces, "field 'txtProvinces'", TextView.class);
    // edit_address is bound as a TextView, so the view with that id must be a TextView or a
    // subclass of it.
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_provinces, "field 'layoutProvinces' and method 'onClick'");
    target.layoutProvinces = Utils.castView(view, R.id.layout_provinces, "field 'layoutProvinces'", RelativeLayout.class);
    layoutProvincesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", RelativeLayout.class);
    target.txtWork = Utils.findRequiredViewAsType(source, R.id.txt_work, "field 'txtWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    // The next button is both a field and a click target, so it takes the same find-then-cast path
    // as the header back view.
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only a listener is attached here; the description names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.layout_id_card, "method 'onClick'");
    layoutIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_country, "method 'onClick'");
    layoutCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_work, "method 'onClick'");
    layoutWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // A second call finds target already null and throws, because target is cleared on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.txtName = null;
    target.txtDocumentNum = null;
    target.txtSex = null;
    target.txtIdCard = null;
    target.txtIdCardTime = null;
    target.layouIdCardTime = null;
    target.txtCountry = null;
    target.txtProvinces = null;
    target.editAddress = null;
    target.layoutProvinces = null;
    target.layoutAddress = null;
    target.txtWork = null;
    target.btnNext = null;

    // The listeners are removed through this class's own references, which still hold the views
    // after the activity's fields have been nulled.
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    layoutIdCardTimeView.setOnClickListener(null);
    layoutIdCardTimeView = null;
    layoutProvincesView.setOnClickListener(null);
    layoutProvincesView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    layoutIdCardView.setOnClickListener(null);
    layoutIdCardView = null;
    layoutCountryView.setOnClickListener(null);
    layoutCountryView = null;
    layoutWorkView.setOnClickListener(null);
    layoutWorkView = null;
  }
}
