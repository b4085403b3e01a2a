/*
 * Declares five callbacks with no shown callers: refresh settings, recording start, upload of a
 * clip by path with an int, a game-state load by id, and release.
 */
package com.melvovex.app.container.acmp.ui.tper.contract2;

/**
 * Callbacks of RecordAudioButtonLayout: a recording starts, its length grows each second, a
 * finished clip (path and seconds), a failed recording, and a clip shorter than the minimum.
 */
public interface RecordAudioListener {

    void refreshSettings();

    void onRecordStart();

    void uploadAudio(String path, int from);

    void loadPlayerGameState(int godGameId);

    public void release();
}
