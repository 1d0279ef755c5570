/*
 * Binds GridSelectAc's header texts, grid, title bar and next button from the layout, and sends
 * taps on the back header and the next button to its onClick through debouncing listeners. unbind
 * may run only once: it clears the target, nulls the five fields and detaches both listeners, and
 * it throws if called again.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class GridSelectAc_ViewBinding implements Unbinder {
  private GridSelectAc target;

  private View textHeaderBackView;

  private View btnNextView;

  /**
   * The decor view is the lookup root, so the activity's content view must be set before this
   * binding is built.
   */
  @UiThread
  public GridSelectAc_ViewBinding(GridSelectAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GridSelectAc_ViewBinding(final GridSelectAc target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing, and castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.text_header_back, "field 'textHeaderBack' and method 'onClick'");
    target.textHeaderBack = Utils.castView(view, R.id.text_header_back, "field 'textHeaderBack'", TextView.class);
    textHeaderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.part_layout_title, "field 'title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GridSelectAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeaderBack = null;
    target.textHeaderTitle = null;
    target.recyclerView = null;
    target.title = null;
    target.btnNext = null;

    // The two stored views let the listeners, which capture target, be removed after the target's
    // fields are gone.
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
