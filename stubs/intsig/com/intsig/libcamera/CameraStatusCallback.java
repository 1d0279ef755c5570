// Stand-in for the intsig card-scan camera SDK (com.intsig.libcamera, not served by any registry): what
// LegacyCameraView asks of and reports to its host screen.
package com.intsig.libcamera;

import android.graphics.Canvas;
import android.hardware.Camera;

public interface CameraStatusCallback {

    /** Wanted preview size, or null for the camera's default. */
    Size getPreviewSize();

    /** Wanted picture size, or null for the camera's default. */
    Size getPictureSize();

    void onConnect(Camera.Size previewSize, Camera.Size pictureSize);

    void onError(int errNo);

    void onClose();

    void onPreview(byte[] data, int width, int height);

    void onPicture(byte[] data);

    void onRender(Canvas canvas);

    class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
