/*
 * Events a CaptureButton raises; the long passed to onRecordShort and onRecordEnd is the recording
 * time in milliseconds.
 */
package com.melvovex.app.arepository.media.camera.lib.listener;

/**
 * What a capture button reports: a tap takes a picture, a long press records.
 */
public interface CaptureListener {
    void onTakePicture();

    void onRecordShort(long time);

    void onRecordStart();

    void onRecordEnd(long time);

    void onRecordError();
}
