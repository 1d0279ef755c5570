// Stand-in for the intsig card-scan camera SDK (com.intsig.libcamera, not served by any registry): keeps the
// last detected card corners (4 x,y points in preview coordinates) and rates them: 1 stable, -1 too small
// (under 1/16 of the preview area).
package com.intsig.libcamera;

import java.util.Arrays;

public class FrameManager {

    private final int width;
    private final int height;
    private final LegacyCameraView view;
    private final float[] frame = new float[8];

    public FrameManager(int width, int height, LegacyCameraView view) {
        this.width = width;
        this.height = height;
        this.view = view;
    }

    public int addFrame(int[] corners) {
        float area = 0;
        for (int i = 0; i < 8; i++) frame[i] = corners[i];
        for (int i = 0; i < 8; i += 2) area += frame[i] * frame[(i + 3) % 8] - frame[(i + 2) % 8] * frame[i + 1];
        return Math.abs(area) / 2 < width * height / 16f ? -1 : 1;
    }

    public float[] getFrame() {
        return frame;
    }

    /** Shows the newly detected outline at once. */
    public void makeSureAnim() {
        view.requestRender();
    }

    public void resetFrame() {
        Arrays.fill(frame, 0);
    }
}
