/*
 * Declares the callbacks a camera component reports through: the captured bitmap and its
 * orientation, the saved bitmap with its file path, touch-focus coordinates, zoom changes and
 * error codes.
 */
package com.melvovex.app.arepository.media.camera.lib.listener;

import android.graphics.Bitmap;

public interface CameraCaptureListener {
    void onPictureTaken(Bitmap initialSaveBitmap, boolean isVertical);
    void onPictureSaved(Bitmap finalSaveBitmap, String filePath);
    boolean onTouchFocus(float x, float y);
    void onZoomChanged(int currentZoom);
    void onErrorCode(int errorCode);
}
