// Stand-in for MultiImageSelector (me.nereo.multi_image_selector, not served by any registry): the chained
// options, and start() opening the picker screen for a result carrying the paths in "select_result".
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class MultiImageSelector {

    public static final String EXTRA_RESULT = "select_result";
    static final String EXTRA_COUNT = "max_select_count";
    static final String EXTRA_SHOW_CAMERA = "show_camera";
    static final String EXTRA_MULTI = "select_count_mode";

    private boolean showCamera;
    private int count = 9;
    private boolean multi;

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector multi() {
        multi = true;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MultiImageSelectorActivity.class)
                .putExtra(EXTRA_SHOW_CAMERA, showCamera).putExtra(EXTRA_COUNT, count).putExtra(EXTRA_MULTI, multi), requestCode);
    }
}
