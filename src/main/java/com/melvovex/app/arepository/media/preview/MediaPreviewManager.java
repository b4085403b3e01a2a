/*
 * A single eagerly created instance holds the closed flag, which starts false and changes only
 * through setClosed.
 */
package com.melvovex.app.arepository.media.preview;

/**
 * Remembers whether the media preview has been closed.
 */
public class MediaPreviewManager {

    private static final MediaPreviewManager INSTANCE = new MediaPreviewManager();

    private boolean closed;

    public static MediaPreviewManager getInstance() {
        return INSTANCE;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }
}
