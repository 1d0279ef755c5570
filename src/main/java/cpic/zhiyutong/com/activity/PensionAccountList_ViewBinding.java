/*
 * Connects a PensionAccountList screen to its layout. The constructor looks up each view by id and
 * stores it in the activity's package-visible fields. It also attaches click listeners that all
 * forward to the activity's single onClick, which must tell the source apart by view id. Views
 * that only carry a click handler are kept in this object's own fields so unbind can detach their
 * listeners. unbind may run once; after it, the activity's view fields and these references are
 * all null.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PensionAccountList_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings were already
   * released.
   */
  private PensionAccountList target;

  /**
   * Kept only so unbind can remove the listener; the other four ...View fields play the same role.
   */
  private View llNoDataView;

  private View textHeaderBackView;

  private View btnNextView;

  private View partLayoutAddFamilyView;

  private View imgEditorView;

  @UiThread
  public PensionAccountList_ViewBinding(PensionAccountList target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PensionAccountList_ViewBinding(final PensionAccountList target, View source) {
    this.target = target;

    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    View view;
    // The description string goes into the error raised when the id is absent, naming both the
    // field and the click method that need this view.
    view = Utils.findRequiredView(source, R.id.ll_noData_shoppingCart, "field 'llNoData' and method 'onClick'");
    target.llNoData = Utils.castView(view, R.id.ll_noData_shoppingCart, "field 'llNoData'", LinearLayout.class);
    llNoDataView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, then hands the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textIntputName = Utils.findRequiredViewAsType(source, R.id.text_info_name, "field 'textIntputName'", TextView.class);
    target.textIntputSf = Utils.findRequiredViewAsType(source, R.id.text_info_sf, "field 'textIntputSf'", TextView.class);
    target.textIntputHello = Utils.findRequiredViewAsType(source, R.id.text_info_hello, "field 'textIntputHello'", TextView.class);
    target.textInfoNextRight = Utils.findRequiredViewAsType(source, R.id.text_info_next_right, "field 'textInfoNextRight'", TextView.class);
    target.hFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'hFrame'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    textHeaderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_next, part_layout_add_family and img_editor are bound only for clicks, so no activity
    // field receives them.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_layout_add_family, "method 'onClick'");
    partLayoutAddFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_editor, "method 'onClick'");
    imgEditorView = view;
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
    PensionAccountList target = this.target;
    // A second unbind call fails here instead of reaching the listener references already set to
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderTitle = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.textIntputName = null;
    target.textIntputSf = null;
    target.textIntputHello = null;
    target.textInfoNextRight = null;
    target.hFrame = null;
    target.textHeaderBack = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners or, through them, the activity.
    llNoDataView.setOnClickListener(null);
    llNoDataView = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    partLayoutAddFamilyView.setOnClickListener(null);
    partLayoutAddFamilyView = null;
    imgEditorView.setOnClickListener(null);
    imgEditorView = null;
  }
}
