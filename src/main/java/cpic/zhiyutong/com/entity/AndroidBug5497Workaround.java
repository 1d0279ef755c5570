/*
 * Resizes an activity's content child when the visible window height changes, as when a soft
 * keyboard opens or closes. The constructor hooks a global-layout listener on the first child of
 * android.R.id.content; each pass compares the visible frame height with the last one and, on
 * change, sets the child's height and requests layout. Bar values and the previous height are
 * static, shared by every instance.
 */
package cpic.zhiyutong.com.entity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

	static int barH;
	static int barH2;
	static boolean barBl;
	// To use this class, simply invoke assistActivity() on an Activity that
	// already has its content view set.

	public static void assistActivity(Activity activity, int barHeight, int statusBarHeight, boolean bL) {
	
		barH = barHeight;
		barH2 = statusBarHeight;
		barBl = bL;
		
		new AndroidBug5497Workaround(activity);
	}
	
	/**
	 * Uses whatever barH and barH2 the last three-argument call stored, or 0 if none was made.
	 */
	public static void assistActivity(Activity activity) {
		
		new AndroidBug5497Workaround(activity);
	}

	private View mChildOfContent;
	private FrameLayout.LayoutParams frameLayoutParams;
	

	/**
	 * Needs the content view already set, since getChildAt(0) must return a view.
	 */
	private AndroidBug5497Workaround(Activity activity) {
		FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
		mChildOfContent = content.getChildAt(0);
		mChildOfContent.getViewTreeObserver()
				.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					public void onGlobalLayout() {
						possiblyResizeChildOfContent();
					}
				});
		frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();

	}

	private static int usableHeightPrevious;

	private void possiblyResizeChildOfContent() {
		int usableHeightNow = computeUsableHeight();
		if (usableHeightNow != usableHeightPrevious) {
			int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
			int heightDifference = usableHeightSansKeyboard - usableHeightNow;
			// Worked case: root 2000, visible 1200, difference 800 > 500, so the keyboard branch
			// runs; with barH not 1 the height becomes 1200 + barH2.
			if (heightDifference > (usableHeightSansKeyboard / 4)) {
				// keyboard probably just became visible
				if (barH == 1) {
					if (barH2 == 75) {
						frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + barH2;
					} else {
						frameLayoutParams.height = (usableHeightSansKeyboard - heightDifference);
					}
				} else {
					frameLayoutParams.height = (usableHeightSansKeyboard - heightDifference) + barH2;
				}
			} else {
				// keyboard probably just became hidden
				if (barH == 1) {
					if (barH2 == 75) {
						frameLayoutParams.height = usableHeightSansKeyboard + barH2;
					} else if (barH2 == 195) {
						frameLayoutParams.height = (usableHeightSansKeyboard - barH2 + 75);
					} else {
						frameLayoutParams.height = usableHeightSansKeyboard - barH2;
					}
				} else {
					frameLayoutParams.height = usableHeightSansKeyboard;
				}
			}
			mChildOfContent.requestLayout();
			usableHeightPrevious = usableHeightNow;
		}
	}

	private int computeUsableHeight() {
		Rect r = new Rect();
		mChildOfContent. getWindowVisibleDisplayFrame(r);
		return (r.bottom - r.top);
	}
	
	/**
	 * Makes the next layout pass resize again, unless the visible height is itself 0.
	 */
	public static void setUsableHeight() {
		usableHeightPrevious =  0;
	}

}
