/*
 * Lets a floating action button be dragged within its parent and snapped to the nearer side edge
 * on release, while plain taps still reach the normal click handling. ACTION_DOWN records the
 * start point and parent size, ACTION_MOVE moves the view only after travel passes the touch slop,
 * and ACTION_UP animates the snap. isDrag decides whether the superclass sees each event.
 */
package cpic.zhiyutong.com.allnew.widget;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 可拖动的悬浮按钮：在父布局内随手指移动，松手后贴靠到较近的左边或右边；没有拖动时按点击处理
 */
public class DragFloatActionButton extends FloatingActionButton {

    private int parentWidth;
    private int parentHeight;
    private int lastX;
    private int lastY;
    private boolean isDrag;
    private final int touchSlop;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDrag = false;
                // Keeps ancestor views from intercepting the gesture while the button is being
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;
                if (getParent() instanceof View) {
                    View parent = (View) getParent();
                    parentWidth = parent.getWidth();
                    parentHeight = parent.getHeight();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored while no positive parent size has been recorded.
                if (parentWidth <= 0 || parentHeight <= 0) {
                    break;
                }
                int dx = rawX - lastX;
                int dy = rawY - lastY;
                if (!isDrag && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    break;
                }
                isDrag = true;
                // Clamps so the button stays fully inside the parent: with parent width 1080,
                // button width 150 and getX() 1000, a dx of 100 gives min(1100, 930) = 930.
                float x = Math.max(0, Math.min(getX() + dx, parentWidth - getWidth()));
                float y = Math.max(0, Math.min(getY() + dy, parentHeight - getHeight()));
                setX(x);
                setY(y);
                lastX = rawX;
                lastY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                if (isDrag) {
                    setPressed(false);
                    // 贴边
                    float targetX = getX() + getWidth() / 2f <= parentWidth / 2f ? 0 : parentWidth - getWidth();
                    animate().x(targetX).setDuration(200).start();
                    return true;
                }
                break;
            default:
                break;
        }
        // Gestures that are not drags go to FloatingActionButton so clicks still fire. During a
        // drag every event is consumed and no click results.
        return !isDrag ? super.onTouchEvent(event) : true;
    }
}
