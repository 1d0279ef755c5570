/*
 * Binds AuthenticationThree's nine annotated views from a source view and routes clicks on the
 * face button and the back header, through debouncing listeners, to its single onClick; unbind
 * reverses this once. The two clickable views are cached here so that their listeners can still be
 * removed after the activity's fields are cleared.
 */
package cpic.zhiyutong.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

public class AuthenticationThree_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, so a null value marks the binding as already released.
   */
  private AuthenticationThree target;

  private View btnFaceView;
  private View textHeaderBackView;

  @UiThread
  public AuthenticationThree_ViewBinding(AuthenticationThree target) {
    // The lookup root defaults to the window decor view, which holds the content view once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationThree_ViewBinding(final AuthenticationThree target, View source) {
    this.target = target;

    View view;
    target.textIntputRight1 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_1, "field 'textIntputRight1'", TextView.class);
    target.textIntputRight2 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_2, "field 'textIntputRight2'", TextView.class);
    target.textIntputRight3 = Utils.findRequiredViewAsType(source, R.id.text_intput_right_3, "field 'textIntputRight3'", TextView.class);
    target.textHeaderWelcome = Utils.findRequiredViewAsType(source, R.id.text_header_welcome, "field 'textHeaderWelcome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_face, "field 'btnFace' and method 'onClick'");
    target.btnFace = Utils.castView(view, R.id.btn_face, "field 'btnFace'", Button.class);
    btnFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_message = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'layout_message'", LinearLayout.class);
    target.txt_birthday = Utils.findRequiredViewAsType(source, R.id.txt_birthday, "field 'txt_birthday'", TextView.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    // view_line is a plain View, so no cast follows the required lookup.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // The back header has no field on the activity; only its click is bound.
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
    AuthenticationThree target = this.target;
    // Calling unbind twice throws rather than detaching listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textIntputRight1 = null;
    target.textIntputRight2 = null;
    target.textIntputRight3 = null;
    target.textHeaderWelcome = null;
    target.btnFace = null;
    target.layout_message = null;
    target.txt_birthday = null;
    target.txt_sex = null;
    target.view_line = null;

    // Clearing the click listeners drops the anonymous listeners that hold the activity; after
    // this, taps on these views do nothing.
    btnFaceView.setOnClickListener(null);
    btnFaceView = null;
    textHeaderBackView.setOnClickListener(null);
    textHeaderBackView = null;
  }
}
