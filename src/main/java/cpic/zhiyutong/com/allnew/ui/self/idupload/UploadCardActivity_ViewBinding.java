/*
 * Wires UploadCardActivity's views into its fields and sends clicks on five views to the
 * activity's single onClick handler, then undoes that wiring on unbind. The one-argument
 * constructor searches the activity window's decor view. The two-argument constructor does the
 * lookups, field assignments and listener setup, view by view. Each clickable view is also kept in
 * a private field so unbind can detach its listener, and unbind may run only once, after which
 * target is null.
 */
package cpic.zhiyutong.com.allnew.ui.self.idupload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class UploadCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private UploadCardActivity target;

  /**
   * These view references exist only so unbind can remove the listeners; the activity's own fields
   * are cleared separately.
   */
  private View txtDocumentTypeView;
  private View imgIdCardHeadView;
  private View imgIdCardBackView;
  private View txtEnterView;
  private View textHeaderBackView;

  @UiThread
  public UploadCardActivity_ViewBinding(UploadCardActivity target) {
    // Searching the decor view means the activity's layout must already be attached to its window
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadCardActivity_ViewBinding(final UploadCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent under
    // source; castView then checks that the view really is a TextView before the field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.txt_document_type, "field 'txtDocumentType' and method 'onClick'");
    target.txtDocumentType = Utils.castView(view, R.id.txt_document_type, "field 'txtDocumentType'", TextView.class);
    txtDocumentTypeView = view;
    // Every listener forwards to the same target.onClick, so the activity tells the views apart by
    // the View it receives; debouncing drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_id_card_head, "field 'imgIdCardHead' and method 'onClick'");
    target.imgIdCardHead = Utils.castView(view, R.id.img_id_card_head, "field 'imgIdCardHead'", ImageView.class);
    imgIdCardHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_id_card_back, "field 'imgIdCardBack' and method 'onClick'");
    target.imgIdCardBack = Utils.castView(view, R.id.img_id_card_back, "field 'imgIdCardBack'", ImageView.class);
    imgIdCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_enter, "field 'txtEnter' and method 'onClick'");
    target.txtEnter = Utils.castView(view, R.id.txt_enter, "field 'txtEnter'", TextView.class);
    txtEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The header back view is bound for clicks only; no activity field receives it, so unbind only
    // has to clear its listener.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    textHeaderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    UploadCardActivity target = this.target;
    // A second unbind fails fast instead of calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these activity fields are null, so activity code must not use them once the
    // binding is released.
    target.txtDocumentType = null;
    target.imgIdCardHead = null;
    target.imgIdCardBack = null;
    target.txtEnter = null;

    // Removing each listener drops the reference from the view to the anonymous listener and,
    // through it, to the activity.
    txtDocumentTypeView.setOnClickListener(null);
    txtDocumentTypeView = null;
    imgIdCardHeadView.setOnClickListener(null);
    imgIdCardHeadView = null;
    imgIdCardBackView.setOnClickListener(null);
    imgIdCardBackView = null;
    txtEnterView.setOnClickListener(null);
    txtEnterView = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
