// Stand-in for SpringView (not served by any registry): a FrameLayout that hosts one content view.
// Pulling down while the content is at its top asks the listener to refresh (the header shows
// until onFinishFreshAndLoad()); pulling up while it is at its bottom asks it to load more.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.DefaultHeader;

public class SpringView extends FrameLayout {
    /** How the header moves with the content; the stand-in draws it the same way for each. */
    public enum Type {OVERLAP, FOLLOW}

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private Type type = Type.OVERLAP;
    private OnFreshListener listener;
    private DefaultHeader header;
    private boolean enableHeader = true;
    private boolean enableFooter = true;
    private boolean busy;
    private float downY;
    private final int touchSlop;
    private final int triggerDistance;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(DefaultHeader header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** Turns both pull to refresh and pull to load more on or off. */
    public void setEnable(boolean enable) {
        this.enableHeader = enable;
        this.enableFooter = enable;
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    /** Ends the refresh in progress and hides the header. */
    public void onFinishFreshAndLoad() {
        busy = false;
        if (header != null) {
            // The header is hidden at once here, while the library springs it back with an
            // animation.
            header.setVisibility(GONE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (busy || listener == null || content == null) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return (dy > touchSlop && enableHeader && !content.canScrollVertically(-1))
                    || (dy < -touchSlop && enableFooter && !content.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (busy || listener == null) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (header != null && dy > 0 && enableHeader) {
                    // The header only appears at the top and does not move with the finger, while
                    // the library drags the content and header along with the pull.
                    header.setVisibility(VISIBLE);
                    header.onState(false, dy >= triggerDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dy >= triggerDistance && enableHeader) {
                    busy = true;
                    if (header != null) {
                        header.setVisibility(VISIBLE);
                        header.onState(true, false);
                    }
                    listener.onRefresh();
                } else if (dy <= -triggerDistance && enableFooter) {
                    listener.onLoadmore();
                } else if (header != null) {
                    header.setVisibility(GONE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (header != null && !busy) {
                    header.setVisibility(GONE);
                }
                return true;
        }
        return false;
    }
}
