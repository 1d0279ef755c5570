// Stand-in for XTabLayout (not served by any registry): the design library's TabLayout under the
// name the app uses; XTabLayout.Tab, OnTabSelectedListener, getTabAt and setupWithViewPager are
// TabLayout's own.
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class XTabLayout extends TabLayout {
    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
