// Stand-in for the intsig card-scan camera SDK (com.intsig.libcamera, not served by any registry): a view
// driving android.hardware.Camera. start() opens the camera and feeds preview frames to the callback,
// stop() releases it, takePicture() hands the JPEG to onPicture, requestRender() redraws through onRender.
package com.intsig.libcamera;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

public class LegacyCameraView extends View {

    public boolean boolOneshotPreviewCallback = true;
    public Camera mCamera;
    public Camera.Size mPreviewSize;
    private CameraStatusCallback callback;

    public LegacyCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(CameraStatusCallback callback) {
        this.callback = callback;
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            callback.onError(1);
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (callback.getPreviewSize() != null) parameters.setPreviewSize(callback.getPreviewSize().width, callback.getPreviewSize().height);
        if (callback.getPictureSize() != null) parameters.setPictureSize(callback.getPictureSize().width, callback.getPictureSize().height);
        mCamera.setParameters(parameters);
        mPreviewSize = mCamera.getParameters().getPreviewSize();
        setResumeCamera(this);
        mCamera.startPreview();
        callback.onConnect(mPreviewSize, mCamera.getParameters().getPictureSize());
    }

    /** (Re)attaches the frame callback of the given view's camera, e.g. after a resume. */
    public void setResumeCamera(LegacyCameraView view) {
        Camera.PreviewCallback frames = new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                callback.onPreview(data, mPreviewSize.width, mPreviewSize.height);
            }
        };
        if (view.boolOneshotPreviewCallback) view.mCamera.setOneShotPreviewCallback(frames);
        else view.mCamera.setPreviewCallback(frames);
    }

    public void stop() {
        if (mCamera == null) return;
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
        callback.onClose();
    }

    public void takePicture() {
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                callback.onPicture(data);
            }
        });
    }

    public void requestRender() {
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (callback != null) callback.onRender(canvas);
    }
}
