/*
 * Receives engine events. BaseVoiceEngine stores one instance and gives subclasses access through
 * getCallback; onRanges and onSegment carry VoiceRange and VoiceSegment values.
 */
package com.melvovex.app.manager.voice;

/**
 * Callbacks from a voice engine.
 */
public interface VoiceListener {
    void onReady();

    void onProgress(int position, int bufferLevel);

    void onError(int errorCode, String message);

    void onSegment(VoiceSegment segment);

    void onText(String text);

    void onRanges(VoiceRange[] ranges, int count);

    void onComplete();

    void onWarning(int warningCode, String message);

    void onClear();

    void onStatus(int status, String message);
}
