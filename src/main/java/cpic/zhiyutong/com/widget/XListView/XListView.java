/*
 * Adds pull-to-refresh to ListView through a zero-height TextView header whose height follows the
 * finger. While the list is at its first item, onTouchEvent grows or shrinks the header. On
 * release it either locks the header at the refresh height, sets mPullRefreshing and calls
 * onRefresh, or collapses the header. stopRefresh clears the flag and collapses the header. While
 * mPullRefreshing is true, touches no longer move the header.
 */
package cpic.zhiyutong.com.widget.XListView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 支持下拉刷新的ListView：列表在顶部时下拉出现头部，拉过一定高度松手即回调onRefresh，
 * 数据加载完后调用stopRefresh收起头部
 */
public class XListView extends ListView {

    /**
     * Finger travel is divided by this, so a 54px drag grows the header by 30px.
     */
    private static final float OFFSET_RADIO = 1.8f;
    private static final int REFRESH_HEIGHT_DP = 60;

    private TextView mHeaderView;
    private int mHeaderHeight = 0;
    /**
     * This is 60dp in pixels, 120px at density 2. Releasing with the header at or above it starts
     * a refresh.
     */
    private int mRefreshHeight;
    /**
     * -1 means there is no reference point; the next event sets one, so its delta is 0.
     */
    private float mLastY = -1;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;
    private IXListViewListener mListViewListener;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        mRefreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, REFRESH_HEIGHT_DP, getResources().getDisplayMetrics());
        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Added as a non-selectable header, so it cannot be picked as a list item.
        addHeaderView(mHeaderView, null, false);
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    /**
     * 停止刷新，收起头部
     */
    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
        }
        setHeaderHeight(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Resets the reference when a second finger comes or goes, so the next move starts
                // a fresh delta instead of jumping.
                mLastY = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (mHeaderHeight > 0 || deltaY > 0)) {
                    setHeaderHeight((int) (mHeaderHeight + deltaY / OFFSET_RADIO));
                    setSelection(0);
                }
                break;
            // Any other action, chiefly up and cancel, ends the gesture.
            default:
                mLastY = -1;
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0) {
                    if (mHeaderHeight >= mRefreshHeight) {
                        // The flag is set before setHeaderHeight, so the label update there is
                        // skipped and the refreshing text set below is not overwritten.
                        mPullRefreshing = true;
                        setHeaderHeight(mRefreshHeight);
                        mHeaderView.setText("正在刷新...");
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        if (height < 0) {
            height = 0;
        }
        mHeaderHeight = height;
        // While refreshing, the label keeps the text set when the refresh began.
        if (!mPullRefreshing) {
            mHeaderView.setText(height >= mRefreshHeight ? "松开刷新数据" : "下拉刷新");
        }
        ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
        lp.height = height;
        mHeaderView.setLayoutParams(lp);
    }

    /**
     * 下拉刷新、加载更多的回调
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
