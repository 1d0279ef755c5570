// Stand-in for the intsig card-scan native engine (com.intsig.nativelib, not served by any registry): there
// is no native engine here. InitEngine is the SDK's licence check on the app key and refuses every key
// (-1, non-zero), so the scan screen reports the code and closes; DetectMultiCard finds no card.
package com.intsig.nativelib;

import android.content.Context;

public class MultiCardCrop {

    public static int InitEngine(Context context, String appKey) {
        return -1;
    }

    public static int DetectMultiCard(byte[] data, int width, int height, int[] corners) {
        return 0;
    }

    public static void ReleaseMemory() {
    }
}
