/*
 * Binds the image view and two option rows of ImageViewAc to its fields and sends clicks on those
 * rows and the header back view to its onClick. unbind reverses this once. The back view is looked
 * up only to get a listener, because the activity has no field for it.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class ImageViewAc_ViewBinding implements Unbinder {
  private ImageViewAc target;

  private View viewPartDelete;

  private View viewPartReupload;

  private View viewTextHeaderBack;

  @UiThread
  public ImageViewAc_ViewBinding(ImageViewAc target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageViewAc_ViewBinding(final ImageViewAc target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.part_delete, "field 'part_delete' and method 'onClick'");
    target.part_delete = Utils.castView(view, R.id.part_delete, "field 'part_delete'", LinearLayout.class);
    viewPartDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_reupload, "field 'part_reupload' and method 'onClick'");
    target.part_reupload = Utils.castView(view, R.id.part_reupload, "field 'part_reupload'", LinearLayout.class);
    viewPartReupload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This lookup is still required, so the layout must contain text_header_back even though no
    // field receives it.
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    viewTextHeaderBack = view;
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
    ImageViewAc target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.part_delete = null;
    target.part_reupload = null;

    // Detaching each listener drops its reference to the activity before the stored view is
    // released.
    viewPartDelete.setOnClickListener(null);
    viewPartDelete = null;
    viewPartReupload.setOnClickListener(null);
    viewPartReupload = null;
    viewTextHeaderBack.setOnClickListener(null);
    viewTextHeaderBack = null;
  }
}
