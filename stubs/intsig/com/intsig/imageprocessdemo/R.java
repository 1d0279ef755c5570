// Stand-in for the intsig card-scan SDK's resource class (com.intsig.imageprocessdemo.R, not served by any
// registry): the SDK's layouts, ids and strings are the app's own resources, so these read the app's R.
package com.intsig.imageprocessdemo;

public final class R {

    public static final class layout {
        public static final int activity_capture = cpic.zhiyutong.com.R.layout.activity_capture;
        public static final int camera = cpic.zhiyutong.com.R.layout.camera;
    }

    public static final class id {
        public static final int cameraView = cpic.zhiyutong.com.R.id.cameraView;
        public static final int camera_top_rel = cpic.zhiyutong.com.R.id.camera_top_rel;
    }

    public static final class string {
        public static final int msg_too_small = cpic.zhiyutong.com.R.string.msg_too_small;
        public static final int msg_less_corner = cpic.zhiyutong.com.R.string.msg_less_corner;
    }
}
