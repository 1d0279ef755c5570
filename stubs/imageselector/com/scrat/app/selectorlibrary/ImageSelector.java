// Stand-in for ImageSelector (com.scrat.app.selectorlibrary, not served by any registry): show() starts
// the album screen for a result; getImagePaths() reads the picked image paths from the result Intent.
package com.scrat.app.selectorlibrary;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public class ImageSelector {

    static final String EXTRA_MAX = "max";
    static final String EXTRA_PATHS = "image_paths";

    public static void show(Activity activity, int requestCode, int maxCount) {
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class).putExtra(EXTRA_MAX, maxCount), requestCode);
    }

    public static List<String> getImagePaths(Intent data) {
        return data.getStringArrayListExtra(EXTRA_PATHS);
    }
}
