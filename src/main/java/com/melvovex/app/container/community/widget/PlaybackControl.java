/*
 * Declares playback commands, each paired with a variant taking a millisecond position.
 */
package com.melvovex.app.container.community.widget;

public interface PlaybackControl {
    void play();
    void playFrom(long millis);
    void pause();
    void pauseAt(long millis);
    void stop();
    void stopAt(long millis);
}
