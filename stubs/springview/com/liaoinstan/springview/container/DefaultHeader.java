// Stand-in for SpringView (not served by any registry): the stock refresh header, a line of text
// that SpringView shows above its content while the pull is in progress and while refreshing.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultHeader extends TextView {
    public DefaultHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText("下拉刷新");
    }

    /** Text for the header's states: pulling, far enough to release, refreshing. */
    public void onState(boolean refreshing, boolean releaseToRefresh) {
        setText(refreshing ? "正在刷新..." : releaseToRefresh ? "松开刷新" : "下拉刷新");
    }
}
