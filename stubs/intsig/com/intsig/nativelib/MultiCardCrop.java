// Stand-in for the intsig card-scan native engine (com.intsig.nativelib, not served by any registry): there
// is no native engine here. InitEngine succeeds (0) and DetectMultiCard finds no card (corners left 0).
package com.intsig.nativelib;

import android.content.Context;

public class MultiCardCrop {

    public static int InitEngine(Context context, String appKey) {
        return 0;
    }

    public static int DetectMultiCard(byte[] data, int width, int height, int[] corners) {
        return 0;
    }

    public static void ReleaseMemory() {
    }
}
