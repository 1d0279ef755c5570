/*
 * Binds ClaimAcThree's next button and its three TextViews to the layout. It routes clicks on the
 * next button and the header back view to the activity's onClick through debouncing listeners.
 * unbind clears the four fields and both listeners, and it can run only once.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class ClaimAcThree_ViewBinding implements Unbinder {
  private ClaimAcThree target;

  private View textHeaderBackView;

  private View btnNextView;

  @UiThread
  public ClaimAcThree_ViewBinding(ClaimAcThree target) {
    // Binds against the decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimAcThree_ViewBinding(final ClaimAcThree target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this single view gets the field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'title'", TextView.class);
    // Each required lookup throws IllegalStateException if its id is missing or the view has the
    // wrong type.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text_2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_header_back, "method 'onClick'");
    textHeaderBackView = view;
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
    ClaimAcThree target = this.target;
    // The first unbind nulls target, so repeating the call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.title = null;
    target.text = null;
    target.text_2 = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
