/*
 * Declares the package-private contract that BaseVoiceEngine implements and that engines such as
 * StubVoiceEngine complete. Most operations return an int status code; in the stub, 0 comes with a
 * no-op and -14 with a refused prepare or start.
 */
package com.melvovex.app.manager.voice;

import com.melvovex.app.model.SpeekerDataInfo;

/**
 * Operations a voice engine implements.
 */
interface VoiceEngine {
    int setRoute(int route);
    int setRouteEnabled(int route, boolean enabled);
    int setPosition(long position);
    int seekTo(long position, int mode);
    int setRange(long start, long end, int mode);
    int setSpeaker(SpeekerDataInfo speaker);
    int setSource(String source);
    int setLooping(boolean looping);
    /**
     * BaseVoiceEngine.prepareAndStart reaches this after prepare, and it is the only operation
     * declared to throw a checked exception.
     */
    int doStart(String uri, String path, int mode, int option) throws Exception;
    int setMicEnabled(boolean enabled);
    void setVolume(int volume);
    int setSpeed(int speed);
    int setSpeakerOn(boolean on);
    void stop();
    int prepare();
    int setMuted(boolean muted);
    int setBufferSize(int size);
    boolean isPlaying();
    int setPaused(boolean paused);
    int setPitch(int pitch);
    int getDuration();
    long getCurrentPosition();
    boolean isReady();
    boolean isBusy();
    int getVolume();
    int getSpeed();
    int getStatus();
    int getErrorCode();
    int getBufferLevel();
    int getChannelCount();
    long getStartTime();
    long getEndTime();
    boolean isSendingVoice();
    boolean isReceivingAudio();
    void release();
}
