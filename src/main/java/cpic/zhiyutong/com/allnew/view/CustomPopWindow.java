/*
 * Wraps a PopupWindow behind a builder. The builder writes settings straight into a private
 * CustomPopWindow, create() turns them into the PopupWindow, and showAtLocation displays it,
 * optionally dimming the host Activity's window first. Calls run in that order: builder setters,
 * then create(), then showAtLocation. The dismiss listener undoes the dimming, so whichever way
 * the popup closes, full window alpha comes back.
 */
package cpic.zhiyutong.com.allnew.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow的封装，用PopupWindowBuilder设置内容、大小、背景变暗、点外部是否消失，create后showAtLocation显示
 */
public class CustomPopWindow {

    private Context mContext;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean isBackgroundDark = false;
    /**
     * Window alpha used while the popup is shown with dimming on; 1.0 is put back on dismiss.
     */
    private float mBackgroundDarkValue = 0.7f;
    private boolean enableOutsideTouchDismiss = true;
    private PopupWindow mPopupWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    /**
     * View, size and outside-touch choices are read only here, so changing them after create()
     * does not affect the built window; the dimming flag is read later, at show time.
     */
    private PopupWindow build() {
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (enableOutsideTouchDismiss) {
            mPopupWindow.setOutsideTouchable(true);
        } else {
            mPopupWindow.setOutsideTouchable(false);
            // Returning true consumes the touch so the popup stays open. This happens for an
            // ACTION_OUTSIDE event, or for an ACTION_DOWN whose local position lies outside the
            // content bounds, such as y = -10 or x equal to the content width.
            mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // 外部点击不处理，弹窗保持
                    return event.getAction() == MotionEvent.ACTION_OUTSIDE
                            || (event.getAction() == MotionEvent.ACTION_DOWN
                            && (x < 0 || x >= mContentView.getWidth() || y < 0 || y >= mContentView.getHeight()));
                }
            });
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        return mPopupWindow;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow != null) {
            if (isBackgroundDark) {
                setWindowAlpha(mBackgroundDarkValue);
            }
            mPopupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    /**
     * Closing also runs the dismiss listener, which restores the window alpha.
     */
    public void dissmiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Does nothing unless the context is an Activity, so a popup built with another kind of
     * context neither dims nor restores.
     */
    private void setWindowAlpha(float alpha) {
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }

    public static class PopupWindowBuilder {
        private CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        /**
         * 弹出时背景是否变暗
         */
        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mCustomPopWindow.isBackgroundDark = dark;
            return this;
        }

        /**
         * 点击弹窗外部是否消失
         */
        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            mCustomPopWindow.enableOutsideTouchDismiss = dismiss;
            return this;
        }

        public CustomPopWindow create() {
            mCustomPopWindow.build();
            return mCustomPopWindow;
        }
    }
}
