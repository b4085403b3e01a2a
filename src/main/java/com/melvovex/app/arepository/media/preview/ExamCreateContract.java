/*
 * One eagerly created, process-wide instance holds a single flag that setEnabled overwrites. The
 * flag starts true, so sound is allowed until someone calls setEnabled(false).
 */
package com.melvovex.app.arepository.media.preview;

/**
 * Whether the rest of the app may play sound while a preview video is playing: the video
 * preview turns it off when playback starts and back on when it ends or closes.
 */
public class ExamCreateContract {

    private static final ExamCreateContract INSTANCE = new ExamCreateContract();

    private boolean enabled = true;

    public static ExamCreateContract getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
