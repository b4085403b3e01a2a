/*
 * Implements every engine operation as a no-op, so callers can hold an engine that never plays or
 * records. Setters and getters return 0 or false, and stop, setVolume and release do nothing.
 * prepare and doStart return -14, so prepareAndStart from the base class also returns -14. The
 * listener goes to the base class and is never invoked here.
 */
package com.melvovex.app.manager.voice;

import com.melvovex.app.model.SpeekerDataInfo;

/**
 * Engine that does nothing; preparing and starting report error -14.
 */
public class StubVoiceEngine extends BaseVoiceEngine {

    /**
     * The base class stores the listener, but no method here calls it, so a caller gets no onError
     * or onReady callback after a -14.
     */
    public StubVoiceEngine(VoiceListener listener) {
        super(listener);
    }

    @Override
    public int setRoute(int route) {
        return 0;
    }

    @Override
    public int setRouteEnabled(int route, boolean enabled) {
        return 0;
    }

    @Override
    public int setPosition(long position) {
        return 0;
    }

    @Override
    public int seekTo(long position, int mode) {
        return 0;
    }

    @Override
    public int setRange(long start, long end, int mode) {
        return 0;
    }

    @Override
    public int setSpeaker(SpeekerDataInfo speaker) {
        return 0;
    }

    @Override
    public int setSource(String path) {
        return 0;
    }

    @Override
    public int setLooping(boolean looping) {
        return 0;
    }

    @Override
    public int doStart(String path, String from, int code, int flag) throws Exception {
        // Returns -14 without reading any argument, so every start attempt reports the same
        // failure.
        return -14;
    }

    @Override
    public int setMicEnabled(boolean enabled) {
        return 0;
    }

    @Override
    public void setVolume(int volume) {
    }

    @Override
    public int setSpeed(int speed) {
        return 0;
    }

    @Override
    public int setSpeakerOn(boolean on) {
        return 0;
    }

    @Override
    public void stop() {
    }

    @Override
    public int prepare() {
        // Returns the same -14 as doStart. prepareAndStart calls this first and then doStart, so
        // the caller sees -14.
        return -14;
    }

    @Override
    public int setBufferSize(int size) {
        return 0;
    }

    @Override
    public int setMuted(boolean muted) {
        return 0;
    }

    @Override
    public int setPitch(int pitch) {
        return 0;
    }

    @Override
    public int setPaused(boolean paused) {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        // Stays false, as does isReady, so a caller polling state sees an engine that never
        // becomes active.
        return false;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isBusy() {
        return false;
    }

    @Override
    public int getVolume() {
        return 0;
    }

    @Override
    public int getSpeed() {
        return 0;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public int getErrorCode() {
        return 0;
    }

    @Override
    public int getBufferLevel() {
        return 0;
    }

    @Override
    public int getChannelCount() {
        return 0;
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    @Override
    public long getEndTime() {
        return 0;
    }

    @Override
    public boolean isSendingVoice() {
        return false;
    }

    @Override
    public boolean isReceivingAudio() {
        return false;
    }

    @Override
    public void release() {
    }
}
